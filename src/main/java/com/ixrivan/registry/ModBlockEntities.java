/*
 * Registers the block entity type behind the campfire skewer block under the "ixrivan" namespace,
 * building it lazily inside a supplier.
 */
package com.ixrivan.registry;

import com.ixrivan.block.CampfireSkewerBlockEntity;

import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModBlockEntities {
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES =
            DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "ixrivan");

    /**
     * The supplier calls ModBlocks.CAMPFIRE_SKEWER.get(), so the block must already be registered
     * when this runs; the type is bound to that single block.
     */
    public static final RegistryObject<BlockEntityType<CampfireSkewerBlockEntity>> CAMPFIRE_SKEWER =
            BLOCK_ENTITIES.register("campfire_skewer", () ->
                    BlockEntityType.Builder.of(CampfireSkewerBlockEntity::new, ModBlocks.CAMPFIRE_SKEWER.get()).build(null));
}
