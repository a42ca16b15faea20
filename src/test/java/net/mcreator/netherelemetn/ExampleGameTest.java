/*
 * Two end-to-end checks over the loaded mod. The first confirms loading put every entry of the
 * mod's item and block registries into the game registries and registered its three network
 * payloads. The second feeds a script to the example game and checks the printed fight, boss bar,
 * endless night start and unknown command reply. TestGame.load returns at once after its first
 * call, so the tests may run in either order.
 */
package net.mcreator.netherelemetn;

import static org.junit.jupiter.api.Assertions.*;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.util.List;

import net.mcreator.netherelemetn.init.ModItems;
import net.mcreator.netherelemetn.init.NetherElemetnModBlocks;
import net.mcreator.netherelemetn.init.NetherElemetnModItems;
import net.mcreator.netherelemetn.network.EndFogPayload;
import net.mcreator.netherelemetn.network.EndlessNightMusicPayload;
import net.mcreator.netherelemetn.network.ShakeCameraPayload;
import net.minecraft.core.registries.BuiltInRegistries;
import net.neoforged.fml.loading.ExampleGame;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;
import org.junit.jupiter.api.Test;

class ExampleGameTest {
    @Test
    void loaderRegistersEveryItemBlockAndPayload() {
        TestGame.load(); // every entity type with its attributes: MobsTest.everyRegisteredTypeMakesItsEntity
        // Every deferred entry's id must appear in the built-in item registry; a missing one fails
        // assertTrue without naming which.
        List.of(ModItems.ITEMS, NetherElemetnModItems.REGISTRY).forEach(items -> items.getEntries().forEach(item -> assertTrue(BuiltInRegistries.ITEM.containsKey(item.getId()))));
        NetherElemetnModBlocks.REGISTRY.getEntries().forEach(block -> assertTrue(BuiltInRegistries.BLOCK.containsKey(block.getId())));
        // containsAll passes even if other payloads are registered too.
        assertTrue(PayloadRegistrar.REGISTRATIONS.keySet().containsAll(List.of(EndFogPayload.TYPE, ShakeCameraPayload.TYPE, EndlessNightMusicPayload.TYPE)));
    }

    @Test
    void exampleRunsTheModsCommandShowsTheFightAndSaysWhenACommandIsUnknown() throws Exception {
        TestGame.load();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Script: summon a clanger, run 60 ticks, summon the unbreakable, run 5 ticks, start
        // endless night, then the unknown foo; each command ends in a newline so the reader yields
        // it as a line.
        ExampleGame.play(new BufferedReader(new StringReader("summon nether_elemetn:clanger\ntick 60\nsummon nether_elemetn:unbreakable\ntick 5\nestn endlessnight start\nfoo\n")), new PrintStream(out, true, StandardCharsets.UTF_8));
        // The whole output is each assertion's message, so a failure shows everything printed.
        String printed = out.toString(StandardCharsets.UTF_8);
        assertTrue(printed.contains("> Summoned nether_elemetn:unbreakable"), printed);
        // Matched exactly, newlines included: after the 60 ticks the player has lost 7 health,
        // 20.0 to 13.0, and carries the stunned effect.
        assertTrue(printed.contains("Ran 60 ticks\n[player] health 20.0 -> 13.0; effects: nether_elemetn:stunned\n"), printed);
        assertTrue(printed.contains("[received] ClientboundBossEventPacket event=\"entity.nether_elemetn.unbreakable\" remove=false"), printed);
        assertTrue(printed.contains("> Endless Night started."), printed);
        assertTrue(printed.contains("[client handled] EndlessNightMusicPayload active=true"), printed);
        // The line foo must produce this reply rather than stop the run.
        assertTrue(printed.contains("> Unknown command"), printed);
    }
}
