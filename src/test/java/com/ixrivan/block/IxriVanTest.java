/*
 * Runs the mod end to end through Example's helpers, one scenario per test. JUnit builds a new
 * instance per test, so each test starts with an empty Level and a fresh Player, while the bus,
 * the recipe and the shared ItemRenderer's lists carry over between tests. Tick counts are checked
 * against an 800-tick cook.
 */
package com.ixrivan.block;

import static org.junit.jupiter.api.Assertions.*;

import com.ixrivan.*;
import com.ixrivan.crafting.*;
import com.ixrivan.item.*;
import com.ixrivan.registry.*;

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
import net.minecraft.world.item.crafting.*;
import net.minecraftforge.event.*;
import net.minecraftforge.registries.*;

import org.joml.Matrix4f;
import org.junit.jupiter.api.*;

class IxriVanTest extends Example {
    /**
     * A raw skewer of the given meat, placed on a lit campfire and ticked.
     */
    CampfireSkewerBlockEntity place(Item meat, int ticks) {
        return place(SkewerData.create(ModItems.MEAT_SKEWER.get(), meat), true, ticks);
    }

    @Test
    void loadingRegistersTheBlockEntityTypeAndTheRecipeSerializer() {
        assertEquals("ixrivan:campfire_skewer", ForgeRegistries.BLOCK_ENTITY_TYPES.getKey(ModBlockEntities.CAMPFIRE_SKEWER.get()).toString());
        assertEquals("ixrivan:skewer", ForgeRegistries.RECIPE_SERIALIZERS.getKey(ModRecipes.SKEWER.get()).toString());
    }

    @Test
    void oneStickAndOneRawMeatAloneCraftASkewer() {
        // A 3×1 row with one empty slot still crafts; an extra stick or a lone meat does not, and
        // a 1×1 grid fails on size alone.
        assertEquals("Raw Rabbit Skewer", name(craft(3, 1, null, Items.STICK, Items.RABBIT)));
        assertTrue(craft(3, 1, Items.STICK, Items.STICK, Items.BEEF).isEmpty());
        assertTrue(craft(2, 1, Items.BEEF, null).isEmpty());
        assertFalse(new SkewerCraftingRecipe(CraftingBookCategory.MISC).canCraftInDimensions(1, 1));
    }

    @Test
    void theFoodTabAloneListsEachRawSkewerThenItsCookedOne() {
        var tab = new BuildCreativeModeTabContentsEvent(CreativeModeTabs.FOOD_AND_DRINKS);
        var other = new BuildCreativeModeTabContentsEvent(CreativeModeTabs.INGREDIENTS);
        MOD_BUS.post(tab);
        MOD_BUS.post(other);
        // Five meats, each raw skewer then its cooked one, make 10 entries; in MeatMap order raw
        // chicken is the third meat, so it lands at index 2 × 2 = 4 and its cooked skewer at 5.
        assertEquals(10, tab.getEntries().size());
        assertEquals("Raw Chicken Skewer", name(tab.getEntries().get(4)));
        assertEquals(new ItemStack(Items.COOKED_CHICKEN).get(DataComponents.FOOD), tab.getEntries().get(5).get(DataComponents.FOOD));
        assertTrue(other.getEntries().isEmpty());
    }

    @Test
    void aRawSkewerGoesOnALitCampfireWithRoomAbove() {
        ItemStack skewer = SkewerData.create(ModItems.MEAT_SKEWER.get(), Items.MUTTON);
        place(skewer, false, 0);
        assertEquals("The campfire is not lit", player.messages.get(0).getString());
        player.setYRot(90);
        // Yaw 90 gives fromYRot index floor(1.5) & 3 = 1, WEST; a successful placement uses up the
        // stack and posts no message.
        assertEquals(Direction.WEST, place(skewer, true, 0).getBlockState().getValue(CampfireSkewerBlock.FACING));
        assertTrue(skewer.isEmpty());
        // The emptied stack still names its item, so its use runs again and is refused because
        // SPOT is taken; that notice is message 1.
        place(skewer, true, 0);
        assertEquals("The space above is occupied", player.messages.get(1).getString());
    }

    @Test
    void cookingTakes800LitTicksAndPausesWhileUnlit() {
        CampfireSkewerBlockEntity skewer = place(Items.PORKCHOP, 400);
        // The stick's use does nothing, so this only douses the fire, and 400 unlit ticks leave
        // progress at 400 / 800 = 50%.
        place(new ItemStack(Items.STICK), false, 400);
        assertEquals("Paused: 50%", skewer.statusMessage().getString());
        // Relit, 399 ticks reach 799 of 800, one short of cooked.
        place(new ItemStack(Items.STICK), true, 399);
        assertFalse(skewer.isCooked());
        tick(1);
        assertTrue(skewer.isCooked());
        // With the campfire gone, one more tick turns the skewer into a dropped cooked item.
        level.removeBlock(FIRE, false);
        tick(1);
        assertEquals("Cooked Porkchop Skewer", name(level.drops.get(0)));
    }

    @Test
    void rightClickShowsTheStatusAndTakesACookedSkewer() {
        place(Items.CHICKEN, 781);
        // 781 / 800 = 97.6% shows as 97%, and the 19 ticks left show as 1s; 19 more ticks complete
        // the cook.
        assertEquals("Cooking: 97% (1s left)", rightClick());
        tick(19);
        assertEquals("Done!", rightClick());
        assertEquals("Cooked Chicken Skewer", name(player.getInventory().items.get(0)));
        // The pickup cleared the drop flag, so removing the block dropped nothing.
        assertTrue(level.drops.isEmpty());
    }

    @Test
    void breakingDropsTheSkewer() {
        place(Items.MUTTON, 1);
        level.removeBlock(SPOT, false);
        assertEquals("Raw Mutton Skewer", name(level.drops.get(0)));
    }

    @Test
    void aCookedSkewerWithoutMeatFoodEatsItsOwn() {
        ItemStack cooked = SkewerData.create(ModItems.COOKED_MEAT_SKEWER.get(), Items.STICK);
        // A stick is not a raw meat, so the skewer's own food applies: nutrition 8, saturation 8 ×
        // 0.8 × 2 = 12.8.
        assertEquals(new FoodProperties.Builder().nutrition(8).saturationModifier(0.8f).build(), cooked.get(DataComponents.FOOD));
    }

    @Test
    void theSkewerKeepsItsStateThroughSaveLoadAndTheUpdatePacket() {
        CampfireSkewerBlockEntity skewer = place(Items.RABBIT, 123);
        CompoundTag tag = new CompoundTag();
        skewer.saveAdditional(tag, null);
        CampfireSkewerBlockEntity loaded = new CampfireSkewerBlockEntity(SPOT, skewer.getBlockState());
        loaded.loadAdditional(tag, null);
        // The copy, never added to the level, shows saved progress 123 / 800 = 15.375% as 15%.
        assertEquals("Paused: 15%", loaded.statusMessage().getString());
        tick(677);
        // 677 more ticks bring the original to 800; the update packet then carries the cooked
        // state to the copy.
        loaded.onDataPacket(null, (ClientboundBlockEntityDataPacket) skewer.getUpdatePacket(), null);
        assertEquals("Cooked Rabbit Skewer", name(loaded.toItemStack()));
        // An id that ResourceLocation.tryParse rejects, with capitals and spaces, leaves the
        // loaded meat as beef.
        tag.putString("RawMeat", "Not An Id");
        loaded.loadAdditional(tag, null);
        assertTrue(loaded.getDisplayStack().is(Items.BEEF));
    }

    @Test
    void theRendererDrawsTheMeatTurnedToTheFacingAndSpinning() {
        player.setYRot(270);
        // Yaw 270 faces EAST, turned 90 degrees about Y; at partial tick 0.5 after 10 ticks the
        // spin about X is (10 + 0.5) × 1.5 = 15.75 degrees.
        assertTrue(render(place(Items.CHICKEN, 10), 0.5f).is(Items.CHICKEN));
        List<Matrix4f> poses = Minecraft.getInstance().getItemRenderer().poses;
        Matrix4f expected = new Matrix4f().translate(0.5f, 0.5f, 0.5f).rotateY((float) Math.toRadians(90))
                .rotateX((float) Math.toRadians(10.5 * 1.5)).scale(0.62f);
        // Compared within 1e-5 to allow for float rounding.
        assertTrue(expected.equals(poses.get(poses.size() - 1), 1e-5f));
    }

    @Test
    void theNamesAndHintReadInEnglish() {
        List<Component> hint = new ArrayList<>();
        ModItems.MEAT_SKEWER.get().appendHoverText(null, null, hint, null);
        assertEquals("Cook it on a lit campfire", hint.get(0).getString());
        assertEquals("Cooked Meat Skewer", name(new ItemStack(ModItems.COOKED_MEAT_SKEWER.get())));
        assertEquals("Campfire Skewer", Language.getInstance().getOrDefault("block.ixrivan.campfire_skewer"));
    }
}
