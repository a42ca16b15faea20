// Stand-in for Minecraft's net.minecraft.nbt.Tag: a value in saved data.
package net.minecraft.nbt;

public interface Tag {
    byte TAG_LONG = 4;
    byte TAG_COMPOUND = 10;

    byte getId();

    Tag copy();
}
