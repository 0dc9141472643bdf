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
import net.minecraft.client.renderer.blockentity.*;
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
import net.minecraftforge.fml.common.*;
import net.minecraftforge.fml.javafmlmod.*;
import net.minecraftforge.registries.*;

/** Plays the game's part: loads the mod as Forge does, then walks one skewer from the grid to the plate. */
public class Example {
    public static final BlockPos FIRE = new BlockPos(0, 64, 0);
    public static final BlockPos SPOT = FIRE.above();
    private static IEventBus modBus;
    private static EntityRenderersEvent.RegisterRenderers renderers;
    public final Level level = new Level(false);
    public final Player player = new Player();

    /** Constructs the mod, puts its mod-bus subscribers on the bus and runs registration, once. */
    public static synchronized IEventBus loadMod() {
        if (modBus != null) return modBus;
        modBus = new EventBus();
        new IxriVan(new FMLJavaModLoadingContext(modBus));
        for (Class<?> subscriber : List.of(ModBusEvents.class, ClientModEvents.class)) {
            if (subscriber.getAnnotation(Mod.EventBusSubscriber.class).bus() == Mod.EventBusSubscriber.Bus.MOD) {
                modBus.register(subscriber);
            }
        }
        Language.load("minecraft");
        Language.load(IxriVan.class.getAnnotation(Mod.class).value());
        for (IForgeRegistry<?> registry : List.of(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS,
                ForgeRegistries.BLOCK_ENTITY_TYPES, ForgeRegistries.RECIPE_SERIALIZERS)) {
            modBus.post(new RegisterEvent(registry));
        }
        renderers = new EntityRenderersEvent.RegisterRenderers();
        modBus.post(renderers);
        return modBus;
    }

    /** The recipe data/ixrivan/recipe/skewer.json describes, built by the serializer its type names. */
    public static CustomRecipe recipe() {
        JsonObject json = JsonParser.parseReader(new InputStreamReader(
                Example.class.getResourceAsStream("/data/ixrivan/recipe/skewer.json"))).getAsJsonObject();
        ResourceLocation type = ResourceLocation.tryParse(json.get("type").getAsString());
        return (CustomRecipe) ForgeRegistries.RECIPE_SERIALIZERS.getValue(type).fromJson(json);
    }

    /** Crafts a grid given row by row, null for an empty slot. */
    public static ItemStack craft(int width, int height, Item... grid) {
        List<ItemStack> items = new ArrayList<>();
        for (Item item : grid) items.add(item == null ? ItemStack.EMPTY : new ItemStack(item));
        CraftingInput input = CraftingInput.of(width, height, items);
        CustomRecipe recipe = recipe();
        boolean fits = recipe.canCraftInDimensions(width, height) && recipe.matches(input, null);
        return fits ? recipe.assemble(input, null) : ItemStack.EMPTY;
    }

    public static String name(ItemStack stack) {
        return stack.getHoverName().getString();
    }

    /** Sets a campfire, lit or not, at FIRE, right-clicks it with the skewer, then ticks. */
    public CampfireSkewerBlockEntity place(ItemStack skewer, boolean lit, int ticks) {
        level.setBlock(FIRE, Blocks.CAMPFIRE.defaultBlockState().setValue(CampfireBlock.LIT, lit), Block.UPDATE_ALL);
        skewer.getItem().useOn(new UseOnContext(level, player, InteractionHand.MAIN_HAND, skewer, hit(FIRE)));
        tick(ticks);
        return (CampfireSkewerBlockEntity) level.getBlockEntity(SPOT);
    }

    public void rightClick() {
        level.getBlockState(SPOT).useWithoutItem(level, player, hit(SPOT));
    }

    private static BlockHitResult hit(BlockPos pos) {
        return new BlockHitResult(new Vec3(pos.getX(), pos.getY(), pos.getZ()), Direction.UP, pos, false);
    }

    public void tick(int ticks) {
        for (int i = 0; i < ticks; i++) level.tickBlockEntities();
    }

    /** The last action-bar message the player was shown. */
    public String shown() {
        return player.messages.get(player.messages.size() - 1).getString();
    }

    /** Draws a skewer with the renderer registered for its type; returns what was drawn. */
    public static ItemStack render(CampfireSkewerBlockEntity skewer, float partialTick) {
        renderers.getBlockEntityRenderer(ModBlockEntities.CAMPFIRE_SKEWER.get()).create(null)
                .render(skewer, partialTick, new PoseStack(), null, 0, 0);
        List<ItemStack> drawn = Minecraft.getInstance().getItemRenderer().drawn;
        return drawn.get(drawn.size() - 1);
    }

    public static void main(String[] args) {
        loadMod();
        BuildCreativeModeTabContentsEvent tab = new BuildCreativeModeTabContentsEvent(CreativeModeTabs.FOOD_AND_DRINKS);
        modBus.post(tab);
        System.out.println("Food & Drinks tab: " + tab.getEntries().stream().map(Example::name).toList());
        ItemStack skewer = craft(3, 1, Items.STICK, null, Items.MUTTON);
        System.out.println("Crafted from a stick and mutton: " + name(skewer));
        Example game = new Example();
        game.player.setYRot(270);
        CampfireSkewerBlockEntity cooking = game.place(skewer, true, 400);
        game.rightClick();
        System.out.println("Put on a lit campfire facing " + cooking.getBlockState().getValue(CampfireSkewerBlock.FACING)
                + "; after 400 ticks: " + game.shown());
        game.tick(400);
        System.out.println("After 800 ticks, drawn: " + name(render(cooking, 0f)));
        game.rightClick();
        System.out.println("Right-click: " + game.shown() + "; took " + name(game.player.getInventory().items.get(0))
                + "; sounds " + game.level.sounds);
    }
}
