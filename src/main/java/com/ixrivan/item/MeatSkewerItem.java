package com.ixrivan.item;

import com.ixrivan.MeatMap;
import com.ixrivan.block.CampfireSkewerBlock;
import com.ixrivan.block.CampfireSkewerBlockEntity;
import com.ixrivan.registry.ModBlocks;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.CampfireBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.Nullable;

/**
 * Raw skewer item. The meat it cooks is read from the stack via {@link SkewerData}.
 *
 * <p><b>Right-click a Campfire</b>:
 * <ol>
 *   <li>If the campfire is unlit or the space above is occupied, the player
 *       gets a message and nothing is placed.</li>
 *   <li>Reads the meat from the skewer stack (defaults to {@code minecraft:beef}
 *       if no meat is stored).</li>
 *   <li>Looks up the cooked variant via {@link MeatMap#cook}. If unknown, the
 *       interaction passes.</li>
 *   <li>Places a {@link CampfireSkewerBlock} on top of the campfire, seeds its
 *       block entity with the meat type, and consumes one skewer from the
 *       player's hand (not in creative).</li>
 * </ol>
 */
public class MeatSkewerItem extends Item {

    public MeatSkewerItem(Properties props) {
        super(props);
    }

    @Override
    public InteractionResult useOn(UseOnContext ctx) {
        Level level = ctx.getLevel();
        BlockPos firePos = ctx.getClickedPos();
        BlockState fireState = level.getBlockState(firePos);
        // Passing lets other blocks handle the click normally; only campfires are used.
        if (!(fireState.getBlock() instanceof CampfireBlock)) {
            return InteractionResult.PASS;
        }

        Player player = ctx.getPlayer();
        // Both client and server return success so the hand swings and the click is consumed, but
        // only the server sends the message, so it is not shown twice.
        if (!fireState.getValue(CampfireBlock.LIT)) {
            if (!level.isClientSide) message(player, "ixrivan.message.not_lit");
            return InteractionResult.sidedSuccess(level.isClientSide);
        }

        BlockPos spot = firePos.above();
        // Placement needs a replaceable block above, such as air or grass, so existing blocks are
        // never overwritten.
        if (!level.getBlockState(spot).canBeReplaced()) {
            if (!level.isClientSide) message(player, "ixrivan.message.occupied");
            return InteractionResult.sidedSuccess(level.isClientSide);
        }

        ItemStack stack = ctx.getItemInHand();
        // Read the meat stored on this skewer; default to beef when none is stored.
        Item rawMeat = SkewerData.getMeat(stack);
        // A skewer without stored meat, or with an ID that no longer parses, cooks as beef.
        if (rawMeat == null) rawMeat = Items.BEEF;
        Item cookedMeat = MeatMap.cook(rawMeat);
        // Checked before any world change, so an unmappable meat leaves the campfire and the stack
        // untouched.
        if (cookedMeat == null) return InteractionResult.PASS;

        // Block placement, seeding and item use happen only on the server; the client just reports
        // success.
        if (!level.isClientSide) {
            BlockState skewerState = ModBlocks.CAMPFIRE_SKEWER.get().defaultBlockState()
                    .setValue(CampfireSkewerBlock.FACING, ctx.getHorizontalDirection());
            level.setBlock(spot, skewerState, Block.UPDATE_ALL);
            BlockEntity be = level.getBlockEntity(spot);
            // The block entity is checked by type rather than assumed, so a failed placement just
            // skips seeding.
            if (be instanceof CampfireSkewerBlockEntity skewer) {
                skewer.startCooking(rawMeat, cookedMeat);
            }
            level.playSound(null, spot, SoundEvents.FIRECHARGE_USE, SoundSource.BLOCKS, 0.6f, 1.4f);
            // A null player, such as a non-player user, still uses up an item; only creative
            // players keep it.
            if (player == null || !player.getAbilities().instabuild) {
                stack.shrink(1);
            }
        }

        return InteractionResult.sidedSuccess(level.isClientSide);
    }

    // -------------------------------------------------------------------------
    // Display
    // -------------------------------------------------------------------------

    /**
     * Overrides the display name to include the stored meat type.
     */
    @Override
    public Component getName(ItemStack stack) {
        Item meat = SkewerData.getMeat(stack);
        if (meat == null) return super.getName(stack);
        return Component.translatable("ixrivan.skewer.named",
                Component.translatable(meat.getDescriptionId()));
    }

    @Override
    public void appendHoverText(ItemStack stack, Item.TooltipContext ctx, List<Component> tooltip, TooltipFlag flag) {
        tooltip.add(Component.translatable("ixrivan.skewer.raw_hint").withStyle(ChatFormatting.GRAY));
    }

    /**
     * Messages go to the action bar; with no player there is nobody to tell, so the call does
     * nothing.
     */
    private static void message(@Nullable Player player, String key) {
        if (player != null) {
            player.displayClientMessage(Component.translatable(key), true);
        }
    }
}
