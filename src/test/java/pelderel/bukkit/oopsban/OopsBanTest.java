/*
 * Runs console lines against a fresh stub server, which loads the plugin named in plugin.yml, and
 * compares all text printed to standard output with the expected lines. One test fills the ban,
 * IP-ban and whitelist lists before querying them. The other registers a listener plugin on both
 * login events and checks how a kick and a thrown exception are reported.
 */
package pelderel.bukkit.oopsban;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.bukkit.craftbukkit.CraftServer;
import org.bukkit.event.Event;
import org.bukkit.event.player.PlayerLoginEvent;
import org.bukkit.event.player.PlayerPreLoginEvent;
import org.bukkit.plugin.RegisteredListener;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.Assert;
import org.junit.Test;

public class OopsBanTest {
	private String console(String... lines) throws Exception {
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed));
		CraftServer server = new CraftServer();
		for(String line: lines)
			server.dispatch(line);
		return printed.toString();
	}

	@Test
	public void reportsTheServersLists() throws Exception {
		// Eight lines print seven: the three list lines print nothing, and the query with an
		// address prints three lines. Whitelisting Bo is what makes Al reported as not
		// whitelisted.
		Assert.assertEquals("Al does not seem to be banned.\nAl is banned.\n10.0.0.7 is banned.\nAl is not whitelisted.\n"
			+ "Usage: /oopsban <player> [ip[:port]]\nError: Port must be a number.\nError: Port must be a number.\n",
			console("oopsban Al", "ban Al", "ban-ip 10.0.0.7", "whitelist Bo", "oopsban Al 10.0.0.7:25", "oopsban", "oopsban Al 1.2.3.4:x", "oopsban Al 1.2.3.4:70000"));
	}

	@Test
	public void reportsAnotherPlugin() throws Exception {
		class Guard extends JavaPlugin implements RegisteredListener {
			public JavaPlugin getPlugin() {
				return this;
			}
			public void callEvent(Event e) {
				if(e instanceof PlayerPreLoginEvent && ((PlayerPreLoginEvent)e).getName().equals("Cy"))
					throw new RuntimeException();
				if(e instanceof PlayerLoginEvent && ((PlayerLoginEvent)e).getPlayer().getName().equals("Cy"))
					e.disallow(Event.Result.KICK_OTHER, "No.");
			}
		}
		Guard guard = new Guard();
		guard.initialize(null, "Guard");
		PlayerLoginEvent.getHandlerList().getRegisteredListeners().add(guard);
		PlayerPreLoginEvent.getHandlerList().getRegisteredListeners().add(guard);
		Assert.assertEquals("Guard blocked the login with the message No.\nError while testing Guard for PlayerPreLoginEvent cancelling.\n",
			console("oopsban Cy"));
	}
}
