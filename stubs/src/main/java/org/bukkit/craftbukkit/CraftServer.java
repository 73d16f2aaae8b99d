// Stand-in for the server's CraftServer.
package org.bukkit.craftbukkit;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Properties;
import java.util.Scanner;
import java.util.Set;

import net.minecraft.server.ServerConfigurationManager;

import org.bukkit.OfflinePlayer;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class CraftServer implements CommandSender {
	private final Map<String, Set<String>> lists = new HashMap<>();
	private final ServerConfigurationManager handle = new ServerConfigurationManager();
	private final JavaPlugin plugin;

	public CraftServer() throws Exception {
		for(String list: new String[] {"ban", "ban-ip", "whitelist"})
			lists.put(list, new HashSet<>());
		Properties yml = new Properties();
		yml.load(getClass().getResourceAsStream("/plugin.yml"));
		plugin = (JavaPlugin)Class.forName(yml.getProperty("main")).getDeclaredConstructor().newInstance();
		plugin.initialize(this, yml.getProperty("name"));
	}

	public ServerConfigurationManager getHandle() {
		return handle;
	}

	public OfflinePlayer getOfflinePlayer(String name) {
		return new OfflinePlayer() {
			public String getName() {
				return name;
			}
			public boolean isBanned() {
				return lists.get("ban").contains(name);
			}
			public boolean isWhitelisted() {
				return lists.get("whitelist").contains(name);
			}
			public Player getPlayer() {
				return null;
			}
		};
	}

	public Set<String> getIPBans() {
		return lists.get("ban-ip");
	}

	/**
	 * True just when someone is whitelisted, whereas the real server reads its whitelist setting.
	 */
	public boolean hasWhitelist() {
		return !lists.get("whitelist").isEmpty();
	}

	/**
	 * Every permission is granted here, unlike the real server, which checks the sender.
	 */
	public boolean hasPermission(String permission) {
		return true;
	}

	public void sendMessage(String message) {
		System.out.println(message.replaceAll("\u00A7.", ""));
	}

	public void dispatch(String line) {
		String[] words = line.split(" ");
		Set<String> list = lists.get(words[0]);
		if(list != null)
			list.add(words[1]);
		else
			plugin.onCommand(this, () -> words[0], words[0], Arrays.copyOfRange(words, 1, words.length));
	}

	public static void main(String[] args) throws Exception {
		CraftServer server = new CraftServer();
		Scanner in = new Scanner(System.in);
		while(in.hasNextLine())
			server.dispatch(in.nextLine());
	}
}
