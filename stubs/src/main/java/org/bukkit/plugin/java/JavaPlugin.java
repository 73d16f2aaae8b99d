// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.craftbukkit.CraftServer;

public abstract class JavaPlugin {
	private CraftServer server;
	private String name;

	/**
	 * The real class is set up with its loader and description instead.
	 */
	public void initialize(CraftServer server, String name) {
		this.server = server;
		this.name = name;
	}

	public CraftServer getServer() {
		return server;
	}

	public String getName() {
		return name;
	}

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		return false;
	}
}
