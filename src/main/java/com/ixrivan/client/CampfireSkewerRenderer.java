/*
 * Draws the skewer's display stack as a fixed-context item each frame, centred in the block at rod
 * height, turned to the block's FACING and spinning. The spin angle comes from game time plus the
 * partial tick, so it moves smoothly between ticks. At 1.5 degrees per tick a full turn takes 240
 * ticks. Push and pop around the transforms keep them from leaking into other rendering.
 */
package com.ixrivan.client;

import com.ixrivan.block.CampfireSkewerBlock;
import com.ixrivan.block.CampfireSkewerBlockEntity;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.core.Direction;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;

/**
 * Draws the skewered meat as an ordinary item, spinning about the stick axis
 * (local X) and turned to the block's facing.
 */
public class CampfireSkewerRenderer implements BlockEntityRenderer<CampfireSkewerBlockEntity> {
    /**
     * Height in block units, so 0.5 is half a block up.
     */
    private static final float ROD_Y = 0.5f;
    private static final float MEAT_SCALE = 0.62f;
    private static final float MEAT_SPIN_SPEED = 1.5f; // deg/tick
    private final ItemRenderer itemRenderer;

    public CampfireSkewerRenderer(BlockEntityRendererProvider.Context context) {
        this.itemRenderer = Minecraft.getInstance().getItemRenderer();
    }

    @Override
    public void render(CampfireSkewerBlockEntity be, float partialTick, PoseStack poseStack,
                       MultiBufferSource buffer, int packedLight, int packedOverlay) {
        ItemStack meat = be.getDisplayStack();
        if (meat.isEmpty()) return;

        // With no level the time is 0 and only the partial tick turns the item.
        long time = be.getLevel() == null ? 0L : be.getLevel().getGameTime();
        // For example, time 100 and partialTick 0.5 give 100.5 * 1.5 = 150.75 degrees.
        float spin = (time + partialTick) * MEAT_SPIN_SPEED;
        float facingDeg = facingDegrees(be.getBlockState().getValue(CampfireSkewerBlock.FACING));

        poseStack.pushPose();
        // Block-local center, raised to the rod's height.
        poseStack.translate(0.5, ROD_Y, 0.5);
        // Orient toward the facing: rotate about Y per the BlockState.
        poseStack.mulPose(Axis.YP.rotationDegrees(facingDeg));
        // Spin about X (local along-the-stick axis).
        poseStack.mulPose(Axis.XP.rotationDegrees(spin));
        poseStack.scale(MEAT_SCALE, MEAT_SCALE, MEAT_SCALE);

        // The block's packed light is passed on; the final 0 is the render seed.
        itemRenderer.renderStatic(meat, ItemDisplayContext.FIXED,
                packedLight, OverlayTexture.NO_OVERLAY, poseStack, buffer, be.getLevel(), 0);
        poseStack.popPose();
    }

    private static float facingDegrees(Direction facing) {
        return switch (facing) {
            case SOUTH -> 180f;
            case WEST -> 270f;
            case EAST -> 90f;
            // NORTH and any vertical direction get no turn.
            default -> 0f;
        };
    }
}
