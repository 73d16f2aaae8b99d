// Stand-in for the server's MinecraftServer.
package net.minecraft.server;

public class MinecraftServer {
	private final WorldServer world = new WorldServer();

	public WorldServer getWorldServer(int dimension) {
		return world;
	}
}
