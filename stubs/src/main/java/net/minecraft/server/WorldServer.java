// Stand-in for the server's WorldServer.
package net.minecraft.server;

public class WorldServer {
}
