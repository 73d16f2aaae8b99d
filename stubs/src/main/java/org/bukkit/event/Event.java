// Stand-in for Bukkit's Event.
package org.bukkit.event;

public abstract class Event {
	public enum Result { ALLOWED, KICK_OTHER }
	private Result result = Result.ALLOWED;
	private String kickMessage;

	public Result getResult() {
		return result;
	}

	public String getKickMessage() {
		return kickMessage;
	}

	/**
	 * Real Bukkit declares disallow on the login events instead.
	 */
	public void disallow(Result result, String message) {
		this.result = result;
		kickMessage = message;
	}
}
