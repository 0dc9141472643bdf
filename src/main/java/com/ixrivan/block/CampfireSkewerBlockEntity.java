/*
 * Holds the state of a skewer standing on a campfire: the raw meat it carries, the cooked item it
 * turns into, and a tick counter. serverTick advances the counter only while the block below is a
 * lit campfire. When the counter reaches COOK_TICKS it marks the skewer cooked, pushes an update
 * to clients and plays a chime, and it removes the skewer as soon as the campfire is gone. Meat
 * ids are resolved through itemOrBeef for drawing, for the inventory pickup and for the status
 * line. Saving and client sync share the same tag, written by saveAdditional and read by
 * loadAdditional.
 */
package com.ixrivan.block;

import com.ixrivan.item.SkewerData;
import com.ixrivan.registry.ModBlockEntities;
import com.ixrivan.registry.ModItems;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.CampfireBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.registries.ForgeRegistries;

import org.jetbrains.annotations.Nullable;

/** Cooks progressively while the campfire (one below) is lit. */
public class CampfireSkewerBlockEntity extends BlockEntity {
    /** Full cook = 800 ticks = 40s of a lit campfire. */
    public static final int COOK_TICKS = 800;

    /** What's on the skewer, as registry ids (so draws look right when cooked). */
    private ResourceLocation rawMeat = ForgeRegistries.ITEMS.getKey(Items.BEEF);
    /**
     * Stays whatever loadAdditional or startCooking last set, so a tag without a CookedMeat key
     * leaves the beef default in place.
     */
    private ResourceLocation cookedMeat = ForgeRegistries.ITEMS.getKey(Items.COOKED_BEEF);
    /**
     * Ranges from 0 to COOK_TICKS; serverTick clamps it at the top.
     */
    private int progress;
    /**
     * Once set, only startCooking or a loaded tag clears it again.
     */
    private boolean cooked;
    /** Transient (not saved): cleared to suppress dropping the skewer's contents. */
    private boolean dropContents = true;

    public CampfireSkewerBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.CAMPFIRE_SKEWER.get(), pos, state);
    }

    /** Seed a fresh campfire skewer with meat + its pre-computed cooked result. */
    public void startCooking(Item raw, Item cookedResult) {
        // Resets progress and cooked so reseeding an existing skewer starts from zero, then syncs
        // so clients draw the new meat.
        this.rawMeat = ForgeRegistries.ITEMS.getKey(raw);
        this.cookedMeat = ForgeRegistries.ITEMS.getKey(cookedResult);
        this.progress = 0;
        this.cooked = false;
        setChanged();
        sendUpdateToClients();
    }

    /**
     * The checks run in order: campfire present, then not yet cooked, then lit.
     */
    public static void serverTick(Level level, BlockPos pos, BlockState state, CampfireSkewerBlockEntity be) {
        BlockState fuel = level.getBlockState(pos.below());
        // The skewer must not exist without a campfire below; remove the block if it's gone.
        if (!(fuel.getBlock() instanceof CampfireBlock)) {
            level.removeBlock(pos, false);
            return;
        }
        // This comes after the campfire check so a cooked skewer is still removed when its
        // campfire disappears.
        if (be.cooked) return;
        // An unlit fire pauses cooking without losing progress.
        if (!fuel.getValue(CampfireBlock.LIT)) return;
        be.progress++;
        // Marks the entity for saving every tick, but clients get an update only when cooking
        // finishes, so client-side progress is not refreshed per tick.
        be.setChanged();
        if (be.progress >= COOK_TICKS) {
            be.progress = COOK_TICKS;
            be.cooked = true;
            be.sendUpdateToClients();
            // A null player makes the sound play for everyone nearby.
            level.playSound(null, pos, SoundEvents.AMETHYST_BLOCK_CHIME, SoundSource.BLOCKS, 0.8f, 1.2f);
        }
    }

    public boolean isCooked() {
        return cooked;
    }

    public boolean shouldDropContents() {
        return dropContents;
    }

    public void setDropContents(boolean dropContents) {
        this.dropContents = dropContents;
    }

    /** The item to draw on the skewer in the world. */
    public ItemStack getDisplayStack() {
        return new ItemStack(itemOrBeef(cooked ? cookedMeat : rawMeat));
    }

    /** The item that represents this pickup back in inventory (cooked state kept). */
    public ItemStack toItemStack() {
        if (cooked) {
            return SkewerData.create(ModItems.COOKED_MEAT_SKEWER.get(), itemOrBeef(cookedMeat));
        }
        return SkewerData.create(ModItems.MEAT_SKEWER.get(), itemOrBeef(rawMeat));
    }

    /** Progress/pause/done status line. */
    public Component statusMessage() {
        if (cooked) {
            return Component.translatable("ixrivan.status.done");
        }
        // Widened to long before multiplying; for example progress 400 gives 400 * 100 / 800 = 50
        // percent.
        int percent = (int) ((long) progress * 100 / COOK_TICKS);
        // Rounds up to whole seconds at 20 ticks per second: progress 790 gives (10 + 19) / 20 =
        // 1, and progress 0 gives 819 / 20 = 40.
        int secondsLeft = (COOK_TICKS - progress + 19) / 20;
        // A missing or unlit campfire reports paused rather than cooking.
        if (!isFireLit()) {
            return Component.translatable("ixrivan.status.paused", percent);
        }
        return Component.translatable("ixrivan.status.cooking", percent, secondsLeft);
    }

    private boolean isFireLit() {
        // Level is null before the entity is placed in a world.
        if (level == null) return false;
        BlockState fuel = level.getBlockState(worldPosition.below());
        return fuel.getBlock() instanceof CampfireBlock && fuel.getValue(CampfireBlock.LIT);
    }

    private static Item itemOrBeef(@Nullable ResourceLocation id) {
        // The id is null when tryParse rejected a stored string; it and any unregistered id fall
        // back to beef.
        Item item = id == null || !ForgeRegistries.ITEMS.containsKey(id) ? null : ForgeRegistries.ITEMS.getValue(id);
        return item == null ? Items.BEEF : item;
    }

    private void sendUpdateToClients() {
        // Only the server sends; old and new state are the same because only entity data changed.
        if (level != null && !level.isClientSide) {
            level.sendBlockUpdated(worldPosition, getBlockState(), getBlockState(), Block.UPDATE_CLIENTS);
        }
    }

    @Override
    protected void saveAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.saveAdditional(tag, registries);
        // Null ids are skipped, so a later load keeps the field's current value for that key.
        if (rawMeat != null) tag.putString("RawMeat", rawMeat.toString());
        if (cookedMeat != null) tag.putString("CookedMeat", cookedMeat.toString());
        tag.putInt("Progress", progress);
        tag.putBoolean("Cooked", cooked);
    }

    @Override
    protected void loadAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.loadAdditional(tag, registries);
        if (tag.contains("RawMeat")) rawMeat = ResourceLocation.tryParse(tag.getString("RawMeat"));
        if (tag.contains("CookedMeat")) cookedMeat = ResourceLocation.tryParse(tag.getString("CookedMeat"));
        progress = tag.getInt("Progress");
        cooked = tag.getBoolean("Cooked");
    }

    @Override
    public CompoundTag getUpdateTag(HolderLookup.Provider registries) {
        CompoundTag tag = new CompoundTag();
        // Reuses saveAdditional so clients receive exactly the fields that are saved to disk.
        saveAdditional(tag, registries);
        return tag;
    }

    @Override
    @Nullable
    public Packet<ClientGamePacketListener> getUpdatePacket() {
        return ClientboundBlockEntityDataPacket.create(this);
    }

    @Override
    public void onDataPacket(Connection connection, ClientboundBlockEntityDataPacket pkt, HolderLookup.Provider registries) {
        // Applies the packet's tag with the same reader used for disk loads.
        if (pkt.getTag() != null) loadAdditional(pkt.getTag(), registries);
    }
}
