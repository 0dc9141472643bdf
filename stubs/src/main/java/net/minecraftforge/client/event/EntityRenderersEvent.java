// Stand-in, not Forge's code
package net.minecraftforge.client.event;

import java.util.*;

import net.minecraft.client.renderer.blockentity.*;
import net.minecraft.world.level.block.entity.*;

public class EntityRenderersEvent {
    public static class RegisterRenderers {
        private final Map<BlockEntityType<?>, BlockEntityRendererProvider<?>> renderers = new HashMap<>();

        public <T extends BlockEntity> void registerBlockEntityRenderer(BlockEntityType<? extends T> type,
                BlockEntityRendererProvider<T> provider) {
            renderers.put(type, provider);
        }

        /**
         * Forge's event has no such lookup; it exists only here.
         */
        public <T extends BlockEntity> BlockEntityRendererProvider<T> getBlockEntityRenderer(BlockEntityType<T> type) {
            return (BlockEntityRendererProvider<T>) renderers.get(type);
        }
    }
}
