package pelderel.bukkit.oopsban;

import java.net.InetSocketAddress;

import net.minecraft.server.EntityPlayer;
import net.minecraft.server.ItemInWorldManager;
import net.minecraft.server.MinecraftServer;

import org.bukkit.ChatColor;
import org.bukkit.OfflinePlayer;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.craftbukkit.CraftServer;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerLoginEvent;
import org.bukkit.event.player.PlayerPreLoginEvent;
import org.bukkit.plugin.RegisteredListener;
import org.bukkit.plugin.java.JavaPlugin;

public class OopsBan extends JavaPlugin {
	@Override
	public boolean onCommand(CommandSender sender, Command command, String alias, String[] args) {
		if(command.getName().equals("oopsban")) { // If the oopsban command was entered.
			// Permission check:
			if(!sender.hasPermission("oopsban.use")) {
				sender.sendMessage(ChatColor.RED+"You do not have permission to use this command.");
				return true;
			}
			// Check input:
			if(args.length == 1 || args.length == 2) {
				// Try to get the offline player:
				OfflinePlayer player = this.getServer().getOfflinePlayer(args[0]);
				if(player != null) {
					boolean shown_something = false;
					String ip = "0.0.0.0";
					int port = 25565;
					if(args.length == 2) {
						// Accepts "ip" or "ip:port". An argument with more than one colon leaves
						// the default address and port unchanged without any message.
						String[] info = args[1].split(":");
						if(info.length == 1 || info.length == 2) {
							ip = info[0];
							if(info.length == 2) {
								try {
									port = Integer.parseInt(info[1]);
									// Constructing an address rejects ports outside 0 to 65535,
									// for example 70000. NumberFormatException extends
									// IllegalArgumentException, so this one catch handles both
									// non-numeric and out-of-range ports.
									new InetSocketAddress(port);
								} catch(IllegalArgumentException e) {
									sender.sendMessage(ChatColor.RED+"Error: Port must be a number.");
									return true;
								}
							}
						}
					}
					// Check bans:
					if(player.isBanned()) {
						sender.sendMessage(ChatColor.DARK_RED+args[0]+ChatColor.RED+" is banned.");
						shown_something = true;
					}
					// Check IP bans:
					if(!ip.equals("0.0.0.0")) {
						if(this.getServer().getIPBans().contains(ip)) {
							sender.sendMessage(ChatColor.DARK_RED+ip+ChatColor.RED+" is banned.");
							shown_something = true;
						}
					}
					// Check whitelist
					if(this.getServer().hasWhitelist()) {
						if(!player.isWhitelisted()) {
							sender.sendMessage(ChatColor.DARK_RED+args[0]+ChatColor.RED+" is not whitelisted.");
							shown_something = true;
						}
					}
					// Check plugins:
					Player cp = null;
					// An online player is used directly. Otherwise a detached entity in the first
					// world is built, so that PlayerLoginEvent has a Player to carry.
					if(player.getPlayer() != null)
						cp = player.getPlayer();
					else {
						// Player is not on, need org.bukkit.event.player.PlayerLoginEvent, so make a new player:
						MinecraftServer server = ((CraftServer)this.getServer()).getHandle().server;
						EntityPlayer tempEnt = new EntityPlayer(server, server.getWorldServer(0), player.getName(), new ItemInWorldManager(server.getWorldServer(0)));
						cp = tempEnt.getBukkitEntity();
					}
					//PlayerLoginEvent
					for(RegisteredListener l: PlayerLoginEvent.getHandlerList().getRegisteredListeners()) {
						// A fresh event is made for each listener, so a refusal set by one plugin
						// does not carry over to the next listener and each plugin is judged
						// alone.
						PlayerLoginEvent e = new PlayerLoginEvent(cp);
						try {
							l.callEvent(e);
							if(e.getResult() != PlayerLoginEvent.Result.ALLOWED) {
								sender.sendMessage(ChatColor.GRAY + l.getPlugin().getName() + ChatColor.DARK_GRAY + " blocked the login with the message " + ChatColor.GRAY + e.getKickMessage());
								if(!shown_something)
									shown_something = true;
							}
						} catch (Exception e1) {
							sender.sendMessage(ChatColor.RED+"Error while testing "+l.getPlugin().getName()+" for PlayerLoginEvent cancelling.");
						}
					}
					//PlayerPreLoginEvent
					for(RegisteredListener l: PlayerPreLoginEvent.getHandlerList().getRegisteredListeners()) {
						// The address is resolved from the given or default ip. A host that cannot
						// be resolved gives a null address to the event.
						PlayerPreLoginEvent e = new PlayerPreLoginEvent(player.getName(), new InetSocketAddress(ip,port).getAddress());
						try {
							l.callEvent(e);
							if(e.getResult() != PlayerPreLoginEvent.Result.ALLOWED) {
								sender.sendMessage(ChatColor.GRAY + l.getPlugin().getName() + ChatColor.DARK_GRAY + " blocked the login with the message " + ChatColor.GRAY + e.getKickMessage());
								if(!shown_something)
									shown_something = true;
							}
						} catch(Exception e1) {
							sender.sendMessage(ChatColor.RED+"Error while testing "+l.getPlugin().getName()+" for PlayerPreLoginEvent cancelling.");
						}
					}
					// The flag is set by a name ban, an IP ban, a missing whitelist entry or any
					// refusing listener.
					if(!shown_something) {
						sender.sendMessage(ChatColor.GREEN+args[0]+" does not seem to be banned.");
					}
				}
			} else {
				sender.sendMessage(ChatColor.DARK_GRAY+"Usage: "+ChatColor.GRAY+"/oopsban <player> [ip[:port]]");
			}
		}
		// Returns true on every path, so Bukkit never adds its own usage message.
		return true;
	}
}
