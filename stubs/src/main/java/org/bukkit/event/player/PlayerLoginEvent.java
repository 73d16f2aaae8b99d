// Stand-in for Bukkit's PlayerLoginEvent.
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;

/**
 * Real Bukkit declares the kick result on this class.
 */
public class PlayerLoginEvent extends Event {
	private static final HandlerList handlers = new HandlerList();
	private final Player player;

	public PlayerLoginEvent(Player player) {
		this.player = player;
	}

	public Player getPlayer() {
		return player;
	}

	public static HandlerList getHandlerList() {
		return handlers;
	}
}
