/*
 * Boots the mod as Forge would, then drives one meat skewer through crafting, placement, cooking,
 * rendering and pickup. Static initialization builds every shared part before any method here
 * runs: IxriVan on MOD_BUS, one RegisterEvent per registry, the renderer event and the skewer
 * recipe. Each instance owns its own Level and Player, while the bus, recipe and renderer event
 * are static and shared with the tests that extend this class.
 */
package com.ixrivan;

import com.google.gson.*;
import com.ixrivan.block.*;
import com.ixrivan.client.*;
import com.ixrivan.event.*;
import com.ixrivan.registry.*;
import com.mojang.blaze3d.vertex.*;

import java.io.*;
import java.util.*;

import net.minecraft.client.*;
import net.minecraft.core.*;
import net.minecraft.locale.*;
import net.minecraft.resources.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.phys.*;
import net.minecraftforge.client.event.*;
import net.minecraftforge.event.*;
import net.minecraftforge.eventbus.*;
import net.minecraftforge.eventbus.api.*;
import net.minecraftforge.fml.javafmlmod.*;
import net.minecraftforge.registries.*;

/** The game's part: loads the mod as Forge does and walks one skewer from grid to plate. */
public class Example {
    public static final BlockPos FIRE = new BlockPos(0, 64, 0);
    public static final BlockPos SPOT = FIRE.above();
    public static final IEventBus MOD_BUS = new EventBus();
    private static final EntityRenderersEvent.RegisterRenderers RENDERERS = new EntityRenderersEvent.RegisterRenderers();
    private static final CustomRecipe RECIPE;
    public final Level level = new Level(false);
    public final Player player = new Player();

    static {
        // As Forge does: construct the mod, subscribe its mod-bus classes, register in the game's order.
        new IxriVan(new FMLJavaModLoadingContext(MOD_BUS));
        MOD_BUS.register(ModBusEvents.class);
        MOD_BUS.register(ClientModEvents.class);
        Language.load("minecraft");
        Language.load("ixrivan");
        for (ForgeRegistry<?> registry : List.of(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS,
                ForgeRegistries.BLOCK_ENTITY_TYPES, ForgeRegistries.RECIPE_SERIALIZERS)) {
            MOD_BUS.post(new RegisterEvent(registry));
        }
        // Posted after the registry loop because ClientModEvents reads
        // ModBlockEntities.CAMPFIRE_SKEWER while handling it, and the loop is what registers that
        // type.
        MOD_BUS.post(RENDERERS);
        // The game reads recipe files once, at load.
        JsonObject json = JsonParser.parseReader(new InputStreamReader(
                Example.class.getResourceAsStream("/data/ixrivan/recipe/skewer.json"))).getAsJsonObject();
        ResourceLocation type = ResourceLocation.tryParse(json.get("type").getAsString());
        // The JSON's type field picks the serializer; craft then checks every grid against this
        // single recipe.
        RECIPE = (CustomRecipe) ForgeRegistries.RECIPE_SERIALIZERS.getValue(type).fromJson(json);
    }

    /** Crafts a grid given row by row, null for an empty slot. */
    public static ItemStack craft(int width, int height, Item... grid) {
        // Null slots become ItemStack.EMPTY, so craft(2, 1, STICK, MUTTON) yields one row of two
        // stacks.
        CraftingInput input = CraftingInput.of(width, height,
                Arrays.stream(grid).map(item -> item == null ? ItemStack.EMPTY : new ItemStack(item)).toList());
        // A grid too small for the recipe fails before matches runs, and any failure returns
        // ItemStack.EMPTY rather than null.
        boolean fits = RECIPE.canCraftInDimensions(width, height) && RECIPE.matches(input, null);
        return fits ? RECIPE.assemble(input, null) : ItemStack.EMPTY;
    }

    public static String name(ItemStack stack) {
        return stack.getHoverName().getString();
    }

    /**
     * Rebuilds the campfire at FIRE with the given lit state on every call, uses the stack on it
     * from the main hand, runs the ticks and returns the block entity at SPOT. A plain stick's use
     * does nothing, so passing one only relights or douses the fire.
     */
    public CampfireSkewerBlockEntity place(ItemStack stack, boolean lit, int ticks) {
        level.setBlock(FIRE, Blocks.CAMPFIRE.defaultBlockState().setValue(CampfireBlock.LIT, lit), Block.UPDATE_ALL);
        stack.getItem().useOn(new UseOnContext(level, player, InteractionHand.MAIN_HAND, stack, hit(FIRE)));
        tick(ticks);
        return (CampfireSkewerBlockEntity) level.getBlockEntity(SPOT);
    }

    public void tick(int ticks) {
        for (int i = 0; i < ticks; i++) level.tickBlockEntities();
    }

    /**
     * Returns the newest player message after clicking SPOT with an empty hand; if no message was
     * ever posted, get(size - 1) throws IndexOutOfBoundsException.
     */
    public String rightClick() {
        level.getBlockState(SPOT).useWithoutItem(level, player, hit(SPOT));
        return player.messages.get(player.messages.size() - 1).getString();
    }

    private static BlockHitResult hit(BlockPos pos) {
        return new BlockHitResult(null, null, pos, false);
    }

    /**
     * Returns the last stack the shared ItemRenderer recorded, which belongs to this call only if
     * the skewer renderer drew an item.
     */
    public static ItemStack render(CampfireSkewerBlockEntity skewer, float partialTick) {
        RENDERERS.getBlockEntityRenderer(ModBlockEntities.CAMPFIRE_SKEWER.get()).create(null)
                .render(skewer, partialTick, new PoseStack(), null, 0, 0);
        List<ItemStack> drawn = Minecraft.getInstance().getItemRenderer().drawn;
        return drawn.get(drawn.size() - 1);
    }

    public static void main(String[] args) {
        BuildCreativeModeTabContentsEvent tab = new BuildCreativeModeTabContentsEvent(CreativeModeTabs.FOOD_AND_DRINKS);
        MOD_BUS.post(tab);
        System.out.println("Food & Drinks tab: " + tab.getEntries().stream().map(Example::name).toList());
        ItemStack skewer = craft(2, 1, Items.STICK, Items.MUTTON);
        System.out.println("Crafted from a stick and mutton: " + name(skewer));
        Example game = new Example();
        // Yaw 270 gives Direction.fromYRot index floor(270 / 90 + 0.5) & 3 = 3, EAST, the facing
        // the skewer takes.
        game.player.setYRot(270);
        CampfireSkewerBlockEntity cooking = game.place(skewer, true, 400);
        System.out.println("On a lit campfire, facing " + cooking.getBlockState().getValue(CampfireSkewerBlock.FACING)
                + ", 400 ticks later: " + game.rightClick());
        // 400 more lit ticks make 800, the full cook the tests assert, so the next right-click
        // takes the cooked skewer into inventory slot 0.
        game.tick(400);
        System.out.println("Drawn: " + name(render(cooking, 0f)) + "; 800 ticks: " + game.rightClick() + ", took "
                + name(game.player.getInventory().items.get(0)) + "; sounds " + game.level.sounds);
    }
}
