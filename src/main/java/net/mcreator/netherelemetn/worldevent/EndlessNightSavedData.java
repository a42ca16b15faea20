package net.mcreator.netherelemetn.worldevent;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.LongTag;
import net.minecraft.nbt.Tag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.saveddata.SavedData;

/**
 * Persisted state for the "Endless Night" world event.
 * <p>
 * Stored per level. Holds whether the event is active, the portal positions,
 * which pawns (Unbreakable, Devourer, Beast) have been defeated and a flag
 * indicating whether the natural 100-day trigger has already fired.
 */
public class EndlessNightSavedData extends SavedData {
	/**
	 * Storage key for this data in the level's data storage; renaming it makes existing worlds
	 * load fresh defaults.
	 */
	private static final String ID = "nether_elemetn_endless_night";

	/** Whether the event is currently active (endless night in progress). */
	public boolean active = false;

	/** Whether the natural 100-day trigger has already been consumed (one-shot per world). */
	public boolean hasNaturallyTriggered = false;

	/** Saved value of the {@code doDaylightCycle} gamerule before the event locked it. */
	public boolean previousDoDaylightCycle = true;

	/** Whether the daylight cycle is locked during the event. */
	public boolean lockDaylightCycle = true;

	/** Positions of the portals created for the event. */
	public final List<BlockPos> portalPositions = new ArrayList<>();

	/** Position of the biggest portal; the pawns and the beacon beam are centred on it. */
	@Nullable
	public BlockPos biggestPortalPosition = null;

	/** Whether the three pawns were summoned at the start. */
	public boolean pawnsSummoned = false;

	/** Which chosen pawn has been defeated. */
	public boolean unbreakableKilled = false;
	public boolean devourerKilled = false;
	public boolean beastKilled = false;

	/** Whether the final Great Hog sequence already ran. */
	public boolean finaleTriggered = false;

	public static SavedData.Factory<EndlessNightSavedData> factory() {
		// No data-fixer type is given, so stored tags are read as they are.
		return new SavedData.Factory<>(EndlessNightSavedData::new, EndlessNightSavedData::load,
				/* fixerUpperType */ null);
	}

	/**
	 * Each level has its own instance; after changing a field, call setDirty or the change is not
	 * written.
	 */
	public static EndlessNightSavedData get(ServerLevel level) {
		return level.getDataStorage().computeIfAbsent(factory(), ID);
	}

	private static EndlessNightSavedData load(CompoundTag tag, HolderLookup.Provider provider) {
		EndlessNightSavedData data = new EndlessNightSavedData();
		data.active = tag.getBoolean("Active");
		data.hasNaturallyTriggered = tag.getBoolean("HasNaturallyTriggered");
		// A tag without the key restores true, matching the field default, because getBoolean
		// alone would give false.
		data.previousDoDaylightCycle = tag.contains("PreviousDoDaylightCycle") ? tag.getBoolean("PreviousDoDaylightCycle") : true;
		data.lockDaylightCycle = tag.contains("LockDaylightCycle") ? tag.getBoolean("LockDaylightCycle") : true;

		// getList returns an empty list when the key is absent or holds another element type, so
		// the cast only meets long elements and a missing list leaves no portals.
		ListTag portalList = tag.getList("PortalPositions", Tag.TAG_LONG);
		for (int i = 0; i < portalList.size(); i++) {
			data.portalPositions.add(BlockPos.of(((LongTag) portalList.get(i)).getAsLong()));
		}
		// The key is written only for a non-null position, so its absence restores null.
		if (tag.contains("BiggestPortalPosition")) {
			data.biggestPortalPosition = BlockPos.of(tag.getLong("BiggestPortalPosition"));
		}
		data.pawnsSummoned = tag.getBoolean("PawnsSummoned");
		data.unbreakableKilled = tag.getBoolean("UnbreakableKilled");
		data.devourerKilled = tag.getBoolean("DevourerKilled");
		data.beastKilled = tag.getBoolean("BeastKilled");
		data.finaleTriggered = tag.getBoolean("FinaleTriggered");
		return data;
	}

	@Override
	public CompoundTag save(CompoundTag tag, HolderLookup.Provider provider) {
		tag.putBoolean("Active", this.active);
		tag.putBoolean("HasNaturallyTriggered", this.hasNaturallyTriggered);
		tag.putBoolean("PreviousDoDaylightCycle", this.previousDoDaylightCycle);
		tag.putBoolean("LockDaylightCycle", this.lockDaylightCycle);

		ListTag portalList = new ListTag();
		for (BlockPos pos : this.portalPositions) {
			portalList.add(LongTag.valueOf(pos.asLong()));
		}
		tag.put("PortalPositions", portalList);
		if (this.biggestPortalPosition != null) {
			tag.putLong("BiggestPortalPosition", this.biggestPortalPosition.asLong());
		}
		tag.putBoolean("PawnsSummoned", this.pawnsSummoned);
		tag.putBoolean("UnbreakableKilled", this.unbreakableKilled);
		tag.putBoolean("DevourerKilled", this.devourerKilled);
		tag.putBoolean("BeastKilled", this.beastKilled);
		tag.putBoolean("FinaleTriggered", this.finaleTriggered);
		return tag;
	}
}
