// Stand-in for Bukkit's PlayerPreLoginEvent.
package org.bukkit.event.player;

import java.net.InetAddress;

import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;

/**
 * Real Bukkit gives this event its own result enum and disallow.
 */
public class PlayerPreLoginEvent extends Event {
	private static final HandlerList handlers = new HandlerList();
	private final String name;
	private final InetAddress address;

	public PlayerPreLoginEvent(String name, InetAddress address) {
		this.name = name;
		this.address = address;
	}

	public String getName() {
		return name;
	}

	public InetAddress getAddress() {
		return address;
	}

	public static HandlerList getHandlerList() {
		return handlers;
	}
}
