package com.ixrivan.block;

import static com.ixrivan.Example.SPOT;
import static com.ixrivan.Example.name;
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
import net.minecraft.world.food.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.minecraftforge.event.*;
import net.minecraftforge.registries.*;

import org.joml.Matrix4f;
import org.junit.jupiter.api.*;

class IxriVanTest {
    final Example game = new Example();

    static {
        Example.loadMod();
    }

    CampfireSkewerBlockEntity place(Item meat, int ticks) {
        return game.place(SkewerData.create(ModItems.MEAT_SKEWER.get(), meat), true, ticks);
    }

    void light(boolean lit) {
        game.level.setBlock(Example.FIRE, Blocks.CAMPFIRE.defaultBlockState().setValue(CampfireBlock.LIT, lit), Block.UPDATE_ALL);
    }

    static FoodProperties food(ItemStack stack) {
        return stack.get(DataComponents.FOOD);
    }

    @Test
    void loadingRegistersTheBlockEntityTypeAndTheRecipeSerializer() {
        assertEquals("ixrivan:campfire_skewer", ForgeRegistries.BLOCK_ENTITY_TYPES.getKey(ModBlockEntities.CAMPFIRE_SKEWER.get()).toString());
        assertEquals("ixrivan:skewer", ForgeRegistries.RECIPE_SERIALIZERS.getKey(ModRecipes.SKEWER.get()).toString());
    }

    @Test
    void oneStickAndOneRawMeatAloneCraftASkewer() {
        assertEquals("Raw Rabbit Skewer", name(Example.craft(3, 1, null, Items.STICK, Items.RABBIT)));
        assertTrue(Example.craft(3, 1, Items.STICK, Items.STICK, Items.BEEF).isEmpty());
        assertTrue(Example.craft(2, 1, Items.STICK, Items.COOKED_BEEF).isEmpty());
        assertFalse(Example.recipe().canCraftInDimensions(1, 1));
    }

    @Test
    void theFoodTabAloneListsEachRawSkewerThenItsCookedOne() {
        var tab = new BuildCreativeModeTabContentsEvent(CreativeModeTabs.FOOD_AND_DRINKS);
        var other = new BuildCreativeModeTabContentsEvent(CreativeModeTabs.INGREDIENTS);
        Example.loadMod().post(tab);
        Example.loadMod().post(other);
        assertEquals("[Raw Beef Skewer, Steak Skewer, Raw Porkchop Skewer, Cooked Porkchop Skewer, Raw Chicken Skewer, "
                + "Cooked Chicken Skewer, Raw Mutton Skewer, Cooked Mutton Skewer, Raw Rabbit Skewer, Cooked Rabbit Skewer]",
                tab.getEntries().stream().map(Example::name).toList().toString());
        assertTrue(other.getEntries().isEmpty());
    }

    @Test
    void aSkewerGoesOnALitCampfireWithRoomAbove() {
        ItemStack skewer = SkewerData.create(ModItems.MEAT_SKEWER.get(), Items.MUTTON);
        game.place(skewer, false, 0);
        assertEquals("The campfire is not lit", game.shown());
        game.player.setYRot(90);
        assertTrue(game.place(skewer, true, 0).getDisplayStack().is(Items.MUTTON));
        assertEquals(Direction.WEST, game.level.getBlockState(SPOT).getValue(CampfireSkewerBlock.FACING));
        assertEquals("[SoundEvent[location=minecraft:item.firecharge.use]]", game.level.sounds.toString());
        assertTrue(skewer.isEmpty());
        game.place(skewer, true, 0);
        assertEquals("Something is in the way above the campfire", game.shown());
    }

    @Test
    void cookingTakes800LitTicksAndPausesWhileUnlit() {
        CampfireSkewerBlockEntity skewer = place(Items.PORKCHOP, 400);
        light(false);
        game.tick(400);
        assertEquals("Paused at 50%: the campfire is out", skewer.statusMessage().getString());
        light(true);
        game.tick(399);
        assertFalse(skewer.isCooked());
        game.tick(1);
        assertTrue(skewer.isCooked());
        assertEquals("minecraft:block.amethyst_block.chime", game.level.sounds.get(1).location().toString());
        game.level.removeBlock(Example.FIRE, false);
        game.tick(1);
        assertEquals("Cooked Porkchop Skewer", name(game.level.drops.get(0)));
    }

    @Test
    void rightClickShowsTheStatusAndTakesACookedSkewer() {
        place(Items.CHICKEN, 781);
        game.rightClick();
        assertEquals("Cooking: 97% (1s left)", game.shown());
        game.tick(19);
        game.rightClick();
        assertEquals("Done! Right-click to take it", game.shown());
        assertEquals("Cooked Chicken Skewer", name(game.player.getInventory().items.get(0)));
        assertTrue(game.level.getBlockState(SPOT).is(Blocks.AIR));
        assertTrue(game.level.drops.isEmpty());
    }

    @Test
    void breakingDropsTheRawSkewer() {
        place(Items.MUTTON, 1);
        game.level.removeBlock(SPOT, false);
        assertEquals("Raw Mutton Skewer", name(game.level.drops.get(0)));
    }

    @Test
    void aCookedSkewerEatsItsMeatsFoodOrItsOwn() {
        ItemStack cooked = SkewerData.create(ModItems.COOKED_MEAT_SKEWER.get(), Items.COOKED_RABBIT);
        assertEquals("Cooked Rabbit Skewer", name(cooked));
        assertEquals(food(new ItemStack(Items.COOKED_RABBIT)), food(cooked));
        assertEquals(new FoodProperties.Builder().nutrition(8).saturationModifier(0.8f).build(),
                food(SkewerData.create(ModItems.COOKED_MEAT_SKEWER.get(), Items.STICK)));
        assertEquals(16, cooked.getMaxStackSize());
    }

    @Test
    void theSkewerKeepsItsStateThroughSaveLoadAndTheUpdatePacket() {
        CampfireSkewerBlockEntity skewer = place(Items.RABBIT, 123);
        CompoundTag tag = new CompoundTag();
        skewer.saveAdditional(tag, null);
        CampfireSkewerBlockEntity loaded = new CampfireSkewerBlockEntity(SPOT, skewer.getBlockState());
        loaded.loadAdditional(tag, null);
        assertEquals("Paused at 15%: the campfire is out", loaded.statusMessage().getString());
        game.tick(677);
        loaded.onDataPacket(null, (ClientboundBlockEntityDataPacket) skewer.getUpdatePacket(), null);
        assertEquals("Cooked Rabbit Skewer", name(loaded.toItemStack()));
        // An id that doesn't parse shows as beef.
        tag.putString("RawMeat", "Not An Id");
        loaded.loadAdditional(tag, null);
        assertTrue(loaded.getDisplayStack().is(Items.BEEF));
    }

    @Test
    void theRendererDrawsTheMeatTurnedToTheFacingAndSpinning() {
        game.player.setYRot(270);
        Example.render(place(Items.CHICKEN, 10), 0.5f, new PoseStack());
        var drawn = Minecraft.getInstance().getItemRenderer();
        assertTrue(drawn.drawn.get(drawn.drawn.size() - 1).is(Items.CHICKEN));
        Matrix4f expected = new Matrix4f().translate(0.5f, 0.5f, 0.5f).rotateY((float) Math.toRadians(90))
                .rotateX((float) Math.toRadians(10.5 * 1.5)).scale(0.62f);
        assertTrue(expected.equals(drawn.poses.get(drawn.poses.size() - 1), 1e-5f));
    }

    @Test
    void theNamesAndHintReadInEnglish() {
        List<Component> hint = new ArrayList<>();
        ModItems.MEAT_SKEWER.get().appendHoverText(null, null, hint, null);
        assertEquals("Cook it on a lit campfire", hint.get(0).getString());
        assertEquals("Meat Skewer", name(new ItemStack(ModItems.MEAT_SKEWER.get())));
        assertEquals("Cooked Meat Skewer", name(new ItemStack(ModItems.COOKED_MEAT_SKEWER.get())));
        assertEquals("Campfire Skewer", Language.getInstance().getOrDefault("block.ixrivan.campfire_skewer"));
    }
}
