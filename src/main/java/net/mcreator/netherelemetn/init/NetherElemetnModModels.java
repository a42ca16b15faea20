package net.mcreator.netherelemetn.init;

import net.mcreator.netherelemetn.client.model.Modellantern_soul;
import net.mcreator.netherelemetn.client.model.Modelpig_boss_final_mcl;
import net.mcreator.netherelemetn.client.model.Modelthe_soul;
import net.mcreator.netherelemetn.client.model.Modelwither_skeleton;
import net.mcreator.netherelemetn.client.model.Modelwraith;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

@EventBusSubscriber(Dist.CLIENT)
public class NetherElemetnModModels {
	@SubscribeEvent
	public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
		event.registerLayerDefinition(Modellantern_soul.LAYER_LOCATION, Modellantern_soul::createBodyLayer);
		event.registerLayerDefinition(Modelpig_boss_final_mcl.LAYER_LOCATION, Modelpig_boss_final_mcl::createBodyLayer);
		event.registerLayerDefinition(Modelwraith.LAYER_LOCATION, Modelwraith::createBodyLayer);
		event.registerLayerDefinition(Modelthe_soul.LAYER_LOCATION, Modelthe_soul::createBodyLayer);
		event.registerLayerDefinition(Modelwither_skeleton.LAYER_LOCATION, Modelwither_skeleton::createBodyLayer);
	}
}
