// Stand-in for Bukkit's HandlerList.
package org.bukkit.event;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.plugin.RegisteredListener;

public class HandlerList {
	private final List<RegisteredListener> listeners = new ArrayList<>();

	/**
	 * Real Bukkit returns an array here, not this live list.
	 */
	public List<RegisteredListener> getRegisteredListeners() {
		return listeners;
	}
}
