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
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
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
    private static IEventBus modBus;
    private static EntityRenderersEvent.RegisterRenderers renderers;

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

    public static InteractionResult useItemOn(Level level, BlockPos pos, ItemStack stack, Player player) {
        return stack.getItem().useOn(new UseOnContext(level, player, InteractionHand.MAIN_HAND, stack, hit(pos)));
    }

    public static InteractionResult useBlock(Level level, BlockPos pos, Player player) {
        return level.getBlockState(pos).useWithoutItem(level, player, hit(pos));
    }

    private static BlockHitResult hit(BlockPos pos) {
        return new BlockHitResult(new Vec3(pos.getX(), pos.getY(), pos.getZ()), Direction.UP, pos, false);
    }

    /** Draws a skewer with the renderer registered for its type. */
    public static void render(CampfireSkewerBlockEntity skewer, float partialTick, PoseStack poseStack) {
        renderers.getBlockEntityRenderer(ModBlockEntities.CAMPFIRE_SKEWER.get())
                .create(new BlockEntityRendererProvider.Context()).render(skewer, partialTick, poseStack, null, 0, 0);
    }

    public static void main(String[] args) {
        loadMod();
        BuildCreativeModeTabContentsEvent tab = new BuildCreativeModeTabContentsEvent(CreativeModeTabs.FOOD_AND_DRINKS);
        modBus.post(tab);
        tab.getEntries().forEach(stack -> System.out.println("Food & Drinks tab: " + stack.getHoverName().getString()));
        ItemStack skewer = craft(3, 1, Items.STICK, null, Items.MUTTON);
        List<Component> hint = new ArrayList<>();
        skewer.getItem().appendHoverText(skewer, null, hint, null);
        System.out.println("Crafted: " + skewer.getHoverName().getString() + " (" + hint.get(0).getString() + ")");

        Level level = new Level(false);
        BlockPos fire = new BlockPos(0, 64, 0);
        level.setBlock(fire, Blocks.CAMPFIRE.defaultBlockState(), Block.UPDATE_ALL);
        Player player = new Player();
        player.setYRot(270);
        useItemOn(level, fire, skewer, player);
        BlockState placed = level.getBlockState(fire.above());
        System.out.println("Put on a lit campfire: " + ForgeRegistries.BLOCKS.getKey(placed.getBlock()) + " facing "
                + placed.getValue(CampfireSkewerBlock.FACING) + ", " + level.sounds + ", left in hand " + skewer.getCount());
        CampfireSkewerBlockEntity cooking = (CampfireSkewerBlockEntity) level.getBlockEntity(fire.above());
        for (int ticks = 1; !cooking.isCooked(); ticks++) {
            level.tickBlockEntities();
            if (ticks % 200 == 0) System.out.println(ticks + " ticks: " + cooking.statusMessage().getString());
        }
        render(cooking, 0f, new PoseStack());
        System.out.println("Drawn: " + Minecraft.getInstance().getItemRenderer().drawn.get(0).getHoverName().getString());
        useBlock(level, fire.above(), player);
        System.out.println("Right-click: " + player.messages.get(0).getString() + "; took "
                + player.getInventory().items.get(0).getHoverName().getString() + ", " + level.sounds);
    }
}
