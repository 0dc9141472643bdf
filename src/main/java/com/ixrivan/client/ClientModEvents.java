/*
 * On the client's mod bus, binds CampfireSkewerRenderer to the campfire skewer block entity type
 * when renderers are registered; Example registers this class on MOD_BUS and posts that event
 * itself.
 */
package com.ixrivan.client;

import com.ixrivan.registry.ModBlockEntities;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "ixrivan", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ClientModEvents {
    @SubscribeEvent
    public static void onRegisterRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerBlockEntityRenderer(ModBlockEntities.CAMPFIRE_SKEWER.get(), CampfireSkewerRenderer::new);
    }
}
