/*
 * Runs on the client only, as a mod-bus subscriber. When the game asks for layer definitions, it
 * registers each entity model's layer location with its createBodyLayer factory, so renderers can
 * later bake those models by location.
 */
package net.mcreator.netherelemetn.init;

import net.mcreator.netherelemetn.client.entitymodel.LanternSoulModel;
import net.mcreator.netherelemetn.client.model.Modelpig_boss_final_mcl;
import net.mcreator.netherelemetn.client.entitymodel.SoulModel;
import net.mcreator.netherelemetn.client.entitymodel.SoulfulWitherSkeletonModel;
import net.mcreator.netherelemetn.client.entitymodel.WraithModel;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

@EventBusSubscriber(value = Dist.CLIENT, bus = EventBusSubscriber.Bus.MOD)
public class NetherElemetnModModels {
	/**
	 * The factories are passed as method references and called by the game when it bakes layers,
	 * not here. A renderer that asks for one of these layer locations without an entry here has no
	 * baked model to use.
	 */
	@SubscribeEvent
	public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
		event.registerLayerDefinition(LanternSoulModel.LAYER_LOCATION, LanternSoulModel::createBodyLayer);
		event.registerLayerDefinition(Modelpig_boss_final_mcl.LAYER_LOCATION, Modelpig_boss_final_mcl::createBodyLayer);
		event.registerLayerDefinition(WraithModel.LAYER_LOCATION, WraithModel::createBodyLayer);
		event.registerLayerDefinition(SoulModel.LAYER_LOCATION, SoulModel::createBodyLayer);
		event.registerLayerDefinition(SoulfulWitherSkeletonModel.LAYER_LOCATION, SoulfulWitherSkeletonModel::createBodyLayer);
	}
}
