// Stand-in for the server's EntityPlayer.
package net.minecraft.server;

import org.bukkit.entity.Player;

public class EntityPlayer {
	private final String name;

	/**
	 * Only the name is kept, while the real class uses the other arguments.
	 */
	public EntityPlayer(MinecraftServer server, WorldServer world, String name, ItemInWorldManager manager) {
		this.name = name;
	}

	public Player getBukkitEntity() {
		return () -> name;
	}
}
