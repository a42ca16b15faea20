// Stand-in for Minecraft's net.minecraft.network.chat.Component: a text shown to players.
package net.minecraft.network.chat;

public interface Component {
    /** The plain text; a translatable text without a language loaded shows its key. */
    String getString();

    static MutableComponent literal(String text) {
        return new MutableComponent(text);
    }

    static MutableComponent translatable(String key) {
        return new MutableComponent(key);
    }
}
