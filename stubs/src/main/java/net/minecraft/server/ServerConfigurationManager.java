// Stand-in for the server's ServerConfigurationManager.
package net.minecraft.server;

public class ServerConfigurationManager {
	public final MinecraftServer server = new MinecraftServer();
}
