// Stand-in, not the game's code
package net.minecraft.world.item.context;

import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public record UseOnContext(Level getLevel, Player getPlayer, InteractionHand hand, ItemStack getItemInHand, BlockHitResult hitResult) {
    public BlockPos getClickedPos() { return hitResult.getBlockPos(); }
    public Direction getHorizontalDirection() { return getPlayer == null ? Direction.NORTH : getPlayer.getDirection(); }
}
