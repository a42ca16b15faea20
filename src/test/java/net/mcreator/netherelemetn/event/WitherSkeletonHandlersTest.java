package net.mcreator.netherelemetn.event;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import net.mcreator.netherelemetn.TestGame;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.monster.WitherSkeleton;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.EntityJoinLevelEvent;
import org.junit.jupiter.api.Test;

class WitherSkeletonHandlersTest {
    private final ServerLevel nether = TestGame.newServer().getLevel(Level.NETHER);

    private static long withBow(List<? extends WitherSkeleton> skeletons) {
        return skeletons.stream().filter(skeleton -> skeleton.getItemBySlot(EquipmentSlot.MAINHAND).is(Items.BOW)).count();
    }

    @Test
    void aQuarterOfWitherSkeletonsGetABowRolledOnce() {
        List<WitherSkeleton> skeletons = new ArrayList<>();
        for (int i = 0; i < 200; i++) {
            WitherSkeleton skeleton = EntityType.WITHER_SKELETON.create(nether);
            nether.addFreshEntity(skeleton);
            skeletons.add(skeleton);
        }
        long bows = withBow(skeletons);
        assertTrue(bows > 20 && bows < 100, bows + " bows");
        skeletons.forEach(skeleton -> NeoForge.EVENT_BUS.post(new EntityJoinLevelEvent(skeleton, nether)));
        assertEquals(bows, withBow(skeletons));
    }
}
