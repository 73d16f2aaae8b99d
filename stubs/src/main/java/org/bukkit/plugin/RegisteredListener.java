// Stand-in for Bukkit's RegisteredListener.
package org.bukkit.plugin;

import org.bukkit.event.Event;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Real Bukkit's is a class.
 */
public interface RegisteredListener {
	JavaPlugin getPlugin();
	void callEvent(Event event);
}
