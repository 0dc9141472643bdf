// Stand-in, not the game's code
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.*;

import java.util.*;

import net.minecraft.client.renderer.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

import org.joml.*;

public class ItemRenderer {
    public final List<ItemStack> drawn = new ArrayList<>();
    public final List<Matrix4f> poses = new ArrayList<>();

    /**
     * Only records the stack and a pose copy; draws nothing.
     */
    public void renderStatic(ItemStack stack, ItemDisplayContext context, int packedLight, int packedOverlay,
            PoseStack poseStack, MultiBufferSource buffer, Level level, int seed) {
        drawn.add(stack);
        poses.add(new Matrix4f(poseStack.last().pose()));
    }
}
