package com.ixrivan.block;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ixrivan.Example;
import com.ixrivan.item.SkewerData;
import com.ixrivan.registry.ModBlockEntities;
import com.ixrivan.registry.ModBlocks;
import com.ixrivan.registry.ModItems;
import com.ixrivan.registry.ModRecipes;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.component.DataComponents;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.network.chat.Style;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.CampfireBlock;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.registries.ForgeRegistries;

import org.joml.Matrix4f;
import org.junit.jupiter.api.Test;

class IxriVanTest {
    static {
        Example.loadMod();
    }

    private static final BlockPos FIRE = new BlockPos(0, 64, 0);
    private static final BlockPos SPOT = FIRE.above();
    private final Level level = new Level(false);
    private final Player player = new Player();

    private ItemStack raw(Item meat) {
        return SkewerData.create(ModItems.MEAT_SKEWER.get(), meat);
    }

    private InteractionResult place(ItemStack skewer, boolean lit) {
        level.setBlock(FIRE, Blocks.CAMPFIRE.defaultBlockState().setValue(CampfireBlock.LIT, lit), Block.UPDATE_ALL);
        return Example.useItemOn(level, FIRE, skewer, player);
    }

    private CampfireSkewerBlockEntity placed(Item meat) {
        place(raw(meat), true);
        return (CampfireSkewerBlockEntity) level.getBlockEntity(SPOT);
    }

    private void tick(int ticks) {
        for (int i = 0; i < ticks; i++) level.tickBlockEntities();
    }

    private String shown() {
        return player.messages.get(player.messages.size() - 1).getString();
    }

    private static String name(ItemStack stack) {
        return stack.getHoverName().getString();
    }

    @Test
    void loadingRegistersTheModsEntries() {
        assertEquals("ixrivan:campfire_skewer", ForgeRegistries.BLOCKS.getKey(ModBlocks.CAMPFIRE_SKEWER.get()).toString());
        assertEquals("ixrivan:campfire_skewer",
                ForgeRegistries.BLOCK_ENTITY_TYPES.getKey(ModBlockEntities.CAMPFIRE_SKEWER.get()).toString());
        assertEquals("ixrivan:meat_skewer", ForgeRegistries.ITEMS.getKey(ModItems.MEAT_SKEWER.get()).toString());
        assertEquals("ixrivan:cooked_meat_skewer", ForgeRegistries.ITEMS.getKey(ModItems.COOKED_MEAT_SKEWER.get()).toString());
        assertEquals("ixrivan:skewer", ForgeRegistries.RECIPE_SERIALIZERS.getKey(ModRecipes.SKEWER.get()).toString());
    }

    @Test
    void aStickAndARawMeatCraftASkewerOfThatMeat() {
        ItemStack skewer = Example.craft(3, 3, null, Items.STICK, null, null, null, null, Items.RABBIT, null, null);
        assertTrue(skewer.is(ModItems.MEAT_SKEWER.get()));
        assertEquals(Items.RABBIT, SkewerData.getMeat(skewer));
    }

    @Test
    void anythingButOneStickAndOneRawMeatCraftsNothing() {
        assertTrue(Example.craft(3, 1, Items.STICK, Items.STICK, Items.BEEF).isEmpty());
        assertTrue(Example.craft(3, 1, Items.STICK, Items.CHICKEN, Items.BEEF).isEmpty());
        assertTrue(Example.craft(2, 1, Items.STICK, Items.COOKED_BEEF).isEmpty());
        assertTrue(Example.craft(2, 1, Items.PORKCHOP, null).isEmpty());
        assertFalse(Example.recipe().canCraftInDimensions(1, 1));
    }

    @Test
    void theFoodTabListsEachRawSkewerThenItsCookedOne() {
        BuildCreativeModeTabContentsEvent food = new BuildCreativeModeTabContentsEvent(CreativeModeTabs.FOOD_AND_DRINKS);
        BuildCreativeModeTabContentsEvent other = new BuildCreativeModeTabContentsEvent(CreativeModeTabs.INGREDIENTS);
        Example.loadMod().post(food);
        Example.loadMod().post(other);
        List<String> names = food.getEntries().stream().map(IxriVanTest::name).toList();
        assertEquals(List.of("Raw Beef Skewer", "Steak Skewer", "Raw Porkchop Skewer", "Cooked Porkchop Skewer",
                "Raw Chicken Skewer", "Cooked Chicken Skewer", "Raw Mutton Skewer", "Cooked Mutton Skewer",
                "Raw Rabbit Skewer", "Cooked Rabbit Skewer"), names);
        assertEquals(Items.COOKED_CHICKEN.getName(null).getString(), "Cooked Chicken");
        assertEquals(new ItemStack(Items.COOKED_CHICKEN).get(DataComponents.FOOD), food.getEntries().get(5).get(DataComponents.FOOD));
        assertTrue(other.getEntries().isEmpty());
    }

    @Test
    void aRawSkewerGoesOnALitCampfireFacingThePlayer() {
        ItemStack skewer = raw(Items.MUTTON);
        player.setYRot(90);
        assertEquals(InteractionResult.CONSUME, place(skewer, true));
        assertEquals(Direction.WEST, level.getBlockState(SPOT).getValue(CampfireSkewerBlock.FACING));
        assertTrue(((CampfireSkewerBlockEntity) level.getBlockEntity(SPOT)).getDisplayStack().is(Items.MUTTON));
        assertTrue(skewer.isEmpty());
        assertEquals(List.of(SoundEvents.FIRECHARGE_USE), level.sounds);
    }

    @Test
    void placingNeedsALitCampfireAndRoomAboveAndKeepsTheSkewerInCreative() {
        ItemStack skewer = raw(Items.BEEF);
        place(skewer, false);
        assertEquals("The campfire is not lit", shown());
        level.setBlock(SPOT, Blocks.CAMPFIRE.defaultBlockState(), Block.UPDATE_ALL);
        place(skewer, true);
        assertEquals("Something is in the way above the campfire", shown());
        assertTrue(level.getBlockState(SPOT).is(Blocks.CAMPFIRE));
        assertEquals(InteractionResult.PASS, Example.useItemOn(level, SPOT.above(), skewer, player));
        assertEquals(1, skewer.getCount());
        player.getAbilities().instabuild = true;
        level.removeBlock(SPOT, false);
        place(skewer, true);
        assertEquals(1, skewer.getCount());
        // A skewer with no stored meat cooks beef.
        place(new ItemStack(ModItems.MEAT_SKEWER.get()), true);
        assertTrue(((CampfireSkewerBlockEntity) level.getBlockEntity(SPOT)).getDisplayStack().is(Items.BEEF));
    }

    @Test
    void aSkewerCooksIn800LitTicksAndChimes() {
        CampfireSkewerBlockEntity skewer = placed(Items.BEEF);
        tick(799);
        assertFalse(skewer.isCooked());
        tick(1);
        assertTrue(skewer.isCooked());
        assertEquals(SoundEvents.AMETHYST_BLOCK_CHIME, level.sounds.get(1));
    }

    @Test
    void anUnlitFirePausesCookingAndAGoneFireRemovesTheSkewer() {
        CampfireSkewerBlockEntity skewer = placed(Items.PORKCHOP);
        tick(400);
        level.setBlock(FIRE, level.getBlockState(FIRE).setValue(CampfireBlock.LIT, false), Block.UPDATE_ALL);
        tick(1000);
        assertFalse(skewer.isCooked());
        assertEquals("Paused at 50%: the campfire is out", skewer.statusMessage().getString());
        level.setBlock(FIRE, Blocks.CAMPFIRE.defaultBlockState(), Block.UPDATE_ALL);
        tick(400);
        assertTrue(skewer.isCooked());
        level.removeBlock(FIRE, false);
        tick(1);
        assertTrue(level.getBlockState(SPOT).is(Blocks.AIR));
        assertEquals(List.of("Cooked Porkchop Skewer"), level.drops.stream().map(IxriVanTest::name).toList());
    }

    @Test
    void rightClickShowsTheStatusAndTakesACookedSkewer() {
        placed(Items.CHICKEN);
        tick(781);
        Example.useBlock(level, SPOT, player);
        assertEquals("Cooking: 97% (1s left)", shown());
        tick(19);
        Example.useBlock(level, SPOT, player);
        assertEquals("Done! Right-click to take it", shown());
        assertEquals(List.of("Cooked Chicken Skewer"), player.getInventory().items.stream().map(IxriVanTest::name).toList());
        assertTrue(level.getBlockState(SPOT).is(Blocks.AIR));
        assertTrue(level.drops.isEmpty());
    }

    @Test
    void breakingDropsTheRawSkewerItHolds() {
        placed(Items.MUTTON);
        level.removeBlock(SPOT, false);
        assertEquals(List.of("Raw Mutton Skewer"), level.drops.stream().map(IxriVanTest::name).toList());
    }

    @Test
    void theItemsNameTheirMeatHintAndEatItsFood() {
        List<Component> hint = new ArrayList<>();
        ItemStack skewer = raw(Items.RABBIT);
        skewer.getItem().appendHoverText(skewer, null, hint, null);
        assertEquals("Cook it on a lit campfire", hint.get(0).getString());
        assertEquals(Style.EMPTY.withColor(ChatFormatting.GRAY), ((MutableComponent) hint.get(0)).getStyle());
        ItemStack cooked = SkewerData.create(ModItems.COOKED_MEAT_SKEWER.get(), Items.COOKED_RABBIT);
        assertEquals("Cooked Rabbit Skewer", name(cooked));
        assertEquals(new ItemStack(Items.COOKED_RABBIT).get(DataComponents.FOOD), cooked.get(DataComponents.FOOD));
        // Without meat food values the cooked skewer keeps its own 8 / 0.8.
        FoodProperties fallback = new FoodProperties.Builder().nutrition(8).saturationModifier(0.8f).build();
        assertEquals(fallback, SkewerData.create(ModItems.COOKED_MEAT_SKEWER.get(), Items.STICK).get(DataComponents.FOOD));
        assertEquals(16, skewer.getMaxStackSize());
        assertEquals(16, cooked.getMaxStackSize());
    }

    @Test
    void theSkewerKeepsItsStateThroughSaveLoadAndTheUpdatePacket() {
        CampfireSkewerBlockEntity skewer = placed(Items.RABBIT);
        tick(123);
        CompoundTag tag = new CompoundTag();
        skewer.saveAdditional(tag, null);
        CampfireSkewerBlockEntity loaded = new CampfireSkewerBlockEntity(SPOT, skewer.getBlockState());
        loaded.loadAdditional(tag, null);
        assertEquals("Paused at 15%: the campfire is out", loaded.statusMessage().getString());
        assertEquals("Raw Rabbit Skewer", name(loaded.toItemStack()));
        tick(677);
        CampfireSkewerBlockEntity client = new CampfireSkewerBlockEntity(SPOT, skewer.getBlockState());
        client.onDataPacket(null, (ClientboundBlockEntityDataPacket) skewer.getUpdatePacket(), null);
        assertEquals("Cooked Rabbit Skewer", name(client.toItemStack()));
        // Unknown or unparseable ids cook and show as beef.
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
        EntityRenderersEvent.RegisterRenderers renderers = new EntityRenderersEvent.RegisterRenderers();
        Example.loadMod().post(renderers);
        player.setYRot(270);
        CampfireSkewerBlockEntity skewer = placed(Items.CHICKEN);
        tick(10);
        renderers.getBlockEntityRenderer(ModBlockEntities.CAMPFIRE_SKEWER.get()).create(new BlockEntityRendererProvider.Context())
                .render(skewer, 0.5f, new PoseStack(), null, 0, 0);
        ItemRenderer drawn = Minecraft.getInstance().getItemRenderer();
        assertTrue(drawn.drawn.get(drawn.drawn.size() - 1).is(Items.CHICKEN));
        Matrix4f expected = new Matrix4f().translate(0.5f, 0.5f, 0.5f).rotateY((float) Math.toRadians(90))
                .rotateX((float) Math.toRadians(10.5f * 1.5f)).scale(0.62f);
        assertTrue(expected.equals(drawn.poses.get(drawn.poses.size() - 1), 1e-5f));
    }

    @Test
    void theNamesReadInEnglish() {
        assertEquals("Meat Skewer", name(new ItemStack(ModItems.MEAT_SKEWER.get())));
        assertEquals("Cooked Meat Skewer", name(new ItemStack(ModItems.COOKED_MEAT_SKEWER.get())));
        assertEquals("Campfire Skewer", ModBlocks.CAMPFIRE_SKEWER.get().getName().getString());
    }
}
