// Stand-in for Minecraft's net.minecraft.nbt.ListTag.
package net.minecraft.nbt;

import java.util.ArrayList;
import java.util.List;

public class ListTag implements Tag {
    private final List<Tag> values = new ArrayList<>();

    /**
     * Takes any tag type; Minecraft's refuses one unlike its elements.
     */
    public boolean add(Tag tag) {
        return values.add(tag);
    }

    public Tag get(int index) {
        return values.get(index);
    }

    public int size() {
        return values.size();
    }

    @Override
    public byte getId() {
        return 9;
    }

    @Override
    public ListTag copy() {
        ListTag copy = new ListTag();
        values.forEach(tag -> copy.add(tag.copy()));
        return copy;
    }
}
