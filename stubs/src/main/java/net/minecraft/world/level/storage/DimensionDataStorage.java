// Stand-in for Minecraft's DimensionDataStorage: a level's saved data, written to and read from its data folder (a map of files).
package net.minecraft.world.level.storage;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.saveddata.SavedData;

public class DimensionDataStorage {
    private final Map<String, CompoundTag> folder;
    private final Map<String, SavedData> cache = new HashMap<>();

    public DimensionDataStorage(Map<String, CompoundTag> folder) {
        this.folder = folder;
    }

    @SuppressWarnings("unchecked")
    public <T extends SavedData> T computeIfAbsent(SavedData.Factory<T> factory, String name) {
        return (T) cache.computeIfAbsent(name, id -> folder.containsKey(id)
                ? factory.deserializer().apply(folder.get(id).copy(), null)
                : factory.constructor().get());
    }

    /** Writes each changed saved data to the folder. */
    public void save() {
        cache.forEach((name, data) -> {
            if (data.isDirty()) {
                folder.put(name, data.save(new CompoundTag(), null));
                data.setDirty(false);
            }
        });
    }
}
