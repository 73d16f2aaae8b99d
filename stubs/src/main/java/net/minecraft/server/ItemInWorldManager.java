// Stand-in for the server's ItemInWorldManager.
package net.minecraft.server;

public class ItemInWorldManager {
	public ItemInWorldManager(WorldServer world) {
	}
}
