/*
 * Registers the campfire skewer block, the one MeatSkewerItem places above a lit campfire, through
 * a deferred register for the "ixrivan" namespace.
 */
package com.ixrivan.registry;

import com.ixrivan.block.CampfireSkewerBlock;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModBlocks {
    public static final DeferredRegister<Block> BLOCKS =
            DeferredRegister.create(ForgeRegistries.BLOCKS, "ixrivan");

    /**
     * No collision, no occlusion and instant breaking let the skewer sit over the fire without
     * blocking movement or culling neighbouring faces, and break in one hit.
     */
    public static final RegistryObject<Block> CAMPFIRE_SKEWER = BLOCKS.register("campfire_skewer", () ->
            new CampfireSkewerBlock(BlockBehaviour.Properties.of()
                    .noCollission()
                    .noOcclusion()
                    .instabreak()
                    .sound(SoundType.WOOD)));
}
