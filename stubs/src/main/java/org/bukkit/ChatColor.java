// Stand-in for Bukkit's ChatColor.
package org.bukkit;

public class ChatColor {
	public static final String DARK_RED = "\u00A74", DARK_GRAY = "\u00A78", GRAY = "\u00A77", GREEN = "\u00A7a", RED = "\u00A7c";
}
