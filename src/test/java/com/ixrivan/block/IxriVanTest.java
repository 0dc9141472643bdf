package com.ixrivan.block;

import static org.junit.jupiter.api.Assertions.*;

import com.ixrivan.*;
import com.ixrivan.item.*;
import com.ixrivan.registry.*;
import com.mojang.blaze3d.vertex.*;

import java.util.*;

import net.minecraft.client.*;
import net.minecraft.core.*;
import net.minecraft.core.component.*;
import net.minecraft.locale.*;
import net.minecraft.nbt.*;
import net.minecraft.network.chat.*;
import net.minecraft.network.protocol.game.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.food.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraftforge.event.*;
import net.minecraftforge.registries.*;

import org.joml.Matrix4f;
import org.junit.jupiter.api.*;

class IxriVanTest {
    static final BlockPos FIRE = new BlockPos(0, 64, 0);
    static final BlockPos SPOT = FIRE.above();
    final Level level = new Level(false);
    final Player player = new Player();

    static {
        Example.loadMod();
    }

    CampfireSkewerBlockEntity place(ItemStack skewer, boolean lit, int ticks) {
        level.setBlock(FIRE, Blocks.CAMPFIRE.defaultBlockState().setValue(CampfireBlock.LIT, lit), Block.UPDATE_ALL);
        Example.useItemOn(level, FIRE, skewer, player);
        tick(ticks);
        return (CampfireSkewerBlockEntity) level.getBlockEntity(SPOT);
    }

    CampfireSkewerBlockEntity place(Item meat, int ticks) {
        return place(SkewerData.create(ModItems.MEAT_SKEWER.get(), meat), true, ticks);
    }

    void tick(int ticks) {
        for (int i = 0; i < ticks; i++) level.tickBlockEntities();
    }

    String shown() {
        return player.messages.get(player.messages.size() - 1).getString();
    }

    static String names(ItemStack... stacks) {
        return String.join(", ", Arrays.stream(stacks).map(stack -> stack.getHoverName().getString()).toList());
    }

    static FoodProperties food(ItemStack stack) {
        return stack.get(DataComponents.FOOD);
    }

    @Test
    void loadingRegistersEachEntry() {
        assertEquals("ixrivan:campfire_skewer ixrivan:campfire_skewer ixrivan:meat_skewer ixrivan:cooked_meat_skewer ixrivan:skewer",
                ForgeRegistries.BLOCKS.getKey(ModBlocks.CAMPFIRE_SKEWER.get()) + " "
                + ForgeRegistries.BLOCK_ENTITY_TYPES.getKey(ModBlockEntities.CAMPFIRE_SKEWER.get()) + " "
                + ForgeRegistries.ITEMS.getKey(ModItems.MEAT_SKEWER.get()) + " "
                + ForgeRegistries.ITEMS.getKey(ModItems.COOKED_MEAT_SKEWER.get()) + " "
                + ForgeRegistries.RECIPE_SERIALIZERS.getKey(ModRecipes.SKEWER.get()));
    }

    @Test
    void oneStickAndOneRawMeatAloneCraftASkewer() {
        assertEquals("Raw Rabbit Skewer", names(Example.craft(3, 2, null, Items.STICK, null, null, null, Items.RABBIT)));
        assertTrue(Example.craft(3, 1, Items.STICK, Items.STICK, Items.BEEF).isEmpty());
        assertTrue(Example.craft(3, 1, Items.STICK, Items.CHICKEN, Items.BEEF).isEmpty());
        assertTrue(Example.craft(2, 1, Items.STICK, Items.COOKED_BEEF).isEmpty());
        assertTrue(Example.craft(2, 1, Items.PORKCHOP, null).isEmpty());
        assertFalse(Example.recipe().canCraftInDimensions(1, 1));
    }

    @Test
    void theFoodTabAloneListsEachRawSkewerThenItsCookedOne() {
        var tab = new BuildCreativeModeTabContentsEvent(CreativeModeTabs.FOOD_AND_DRINKS);
        var other = new BuildCreativeModeTabContentsEvent(CreativeModeTabs.INGREDIENTS);
        Example.loadMod().post(tab);
        Example.loadMod().post(other);
        assertEquals("Raw Beef Skewer, Steak Skewer, Raw Porkchop Skewer, Cooked Porkchop Skewer, Raw Chicken Skewer, "
                + "Cooked Chicken Skewer, Raw Mutton Skewer, Cooked Mutton Skewer, Raw Rabbit Skewer, Cooked Rabbit Skewer",
                names(tab.getEntries().toArray(new ItemStack[0])));
        assertEquals(food(new ItemStack(Items.COOKED_CHICKEN)), food(tab.getEntries().get(5)));
        assertTrue(other.getEntries().isEmpty());
    }

    @Test
    void aSkewerGoesOnALitCampfireWithRoomAbove() {
        ItemStack skewer = SkewerData.create(ModItems.MEAT_SKEWER.get(), Items.MUTTON);
        place(skewer, false, 0);
        assertEquals("The campfire is not lit", shown());
        level.setBlock(SPOT, Blocks.CAMPFIRE.defaultBlockState(), Block.UPDATE_ALL);
        place(skewer, true, 0);
        assertEquals("Something is in the way above the campfire", shown());
        assertEquals(InteractionResult.PASS, Example.useItemOn(level, SPOT.above(), skewer, player));
        level.removeBlock(SPOT, false);
        player.setYRot(90);
        assertTrue(place(skewer, true, 0).getDisplayStack().is(Items.MUTTON));
        assertEquals(Direction.WEST, level.getBlockState(SPOT).getValue(CampfireSkewerBlock.FACING));
        assertEquals("[SoundEvent[location=minecraft:item.firecharge.use]]", level.sounds.toString());
        assertTrue(skewer.isEmpty());
        // In creative the skewer stays; one with no meat stored cooks beef.
        player.getAbilities().instabuild = true;
        skewer = new ItemStack(ModItems.MEAT_SKEWER.get());
        level.removeBlock(SPOT, false);
        assertTrue(place(skewer, true, 0).getDisplayStack().is(Items.BEEF));
        assertEquals(1, skewer.getCount());
    }

    @Test
    void cookingTakes800LitTicksPausesUnlitAndEndsWithTheFire() {
        CampfireSkewerBlockEntity skewer = place(Items.PORKCHOP, 400);
        level.setBlock(FIRE, level.getBlockState(FIRE).setValue(CampfireBlock.LIT, false), Block.UPDATE_ALL);
        tick(400);
        assertEquals("Paused at 50%: the campfire is out", skewer.statusMessage().getString());
        level.setBlock(FIRE, Blocks.CAMPFIRE.defaultBlockState(), Block.UPDATE_ALL);
        tick(399);
        assertFalse(skewer.isCooked());
        tick(1);
        assertTrue(skewer.isCooked());
        assertEquals("minecraft:block.amethyst_block.chime", level.sounds.get(1).location().toString());
        level.removeBlock(FIRE, false);
        tick(1);
        assertTrue(level.getBlockState(SPOT).is(Blocks.AIR));
        assertEquals("[Cooked Porkchop Skewer]", level.drops.stream().map(IxriVanTest::names).toList().toString());
    }

    @Test
    void rightClickShowsTheStatusAndTakesACookedSkewer() {
        place(Items.CHICKEN, 781);
        Example.useBlock(level, SPOT, player);
        assertEquals("Cooking: 97% (1s left)", shown());
        tick(19);
        Example.useBlock(level, SPOT, player);
        assertEquals("Done! Right-click to take it", shown());
        assertEquals("Cooked Chicken Skewer", names(player.getInventory().items.get(0)));
        assertTrue(level.getBlockState(SPOT).is(Blocks.AIR));
        assertTrue(level.drops.isEmpty());
    }

    @Test
    void breakingDropsTheRawSkewer() {
        place(Items.MUTTON, 1);
        level.removeBlock(SPOT, false);
        assertEquals("Raw Mutton Skewer", names(level.drops.get(0)));
    }

    @Test
    void theItemsNameTheirMeatAndACookedOneEatsItsMeatsFood() {
        List<Component> hint = new ArrayList<>();
        ModItems.MEAT_SKEWER.get().appendHoverText(null, null, hint, null);
        assertEquals("Cook it on a lit campfire", hint.get(0).getString());
        ItemStack cooked = SkewerData.create(ModItems.COOKED_MEAT_SKEWER.get(), Items.COOKED_RABBIT);
        assertEquals("Cooked Rabbit Skewer", names(cooked));
        assertEquals(food(new ItemStack(Items.COOKED_RABBIT)), food(cooked));
        assertEquals(new FoodProperties.Builder().nutrition(8).saturationModifier(0.8f).build(),
                food(SkewerData.create(ModItems.COOKED_MEAT_SKEWER.get(), Items.STICK)));
        assertEquals(16, cooked.getMaxStackSize());
        assertEquals(16, new ItemStack(ModItems.MEAT_SKEWER.get()).getMaxStackSize());
    }

    @Test
    void theSkewerKeepsItsStateThroughSaveLoadAndTheUpdatePacket() {
        CampfireSkewerBlockEntity skewer = place(Items.RABBIT, 123);
        CompoundTag tag = new CompoundTag();
        skewer.saveAdditional(tag, null);
        CampfireSkewerBlockEntity loaded = new CampfireSkewerBlockEntity(SPOT, skewer.getBlockState());
        loaded.loadAdditional(tag, null);
        assertEquals("Paused at 15%: the campfire is out", loaded.statusMessage().getString());
        assertEquals("Raw Rabbit Skewer", names(loaded.toItemStack()));
        tick(677);
        loaded.onDataPacket(null, (ClientboundBlockEntityDataPacket) skewer.getUpdatePacket(), null);
        assertEquals("Cooked Rabbit Skewer", names(loaded.toItemStack()));
        // Ids that are unknown or don't parse cook and show as beef.
        tag.putString("RawMeat", "ixrivan:unknown");
        tag.putString("CookedMeat", "Not An Id");
        loaded.loadAdditional(tag, null);
        assertTrue(loaded.getDisplayStack().is(Items.BEEF));
        tag.putBoolean("Cooked", true);
        loaded.loadAdditional(tag, null);
        assertTrue(loaded.getDisplayStack().is(Items.BEEF));
    }

    @Test
    void theRendererDrawsTheMeatTurnedToTheFacingAndSpinning() {
        player.setYRot(270);
        Example.render(place(Items.CHICKEN, 10), 0.5f, new PoseStack());
        var drawn = Minecraft.getInstance().getItemRenderer();
        assertTrue(drawn.drawn.get(drawn.drawn.size() - 1).is(Items.CHICKEN));
        Matrix4f expected = new Matrix4f().translate(0.5f, 0.5f, 0.5f).rotateY((float) Math.toRadians(90))
                .rotateX((float) Math.toRadians(10.5 * 1.5)).scale(0.62f);
        assertTrue(expected.equals(drawn.poses.get(drawn.poses.size() - 1), 1e-5f));
    }

    @Test
    void theNamesReadInEnglish() {
        assertEquals("Meat Skewer, Cooked Meat Skewer",
                names(new ItemStack(ModItems.MEAT_SKEWER.get()), new ItemStack(ModItems.COOKED_MEAT_SKEWER.get())));
        assertEquals("Campfire Skewer", Language.getInstance().getOrDefault("block.ixrivan.campfire_skewer"));
    }
}
