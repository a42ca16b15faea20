// Stand-in for NeoForge's SidedThreadGroups: the thread group the server's thread runs in.
package net.neoforged.fml.util.thread;

public final class SidedThreadGroups {
    public static final ThreadGroup SERVER = new ThreadGroup("SERVER");

    private SidedThreadGroups() {
    }
}
