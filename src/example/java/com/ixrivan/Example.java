package com.ixrivan;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixrivan.block.CampfireSkewerBlock;
import com.ixrivan.block.CampfireSkewerBlockEntity;
import com.ixrivan.client.ClientModEvents;
import com.ixrivan.event.ModBusEvents;
import com.ixrivan.registry.ModBlockEntities;
import com.ixrivan.registry.ModBlocks;
import com.ixrivan.registry.ModItems;
import com.ixrivan.registry.ModRecipes;
import com.mojang.blaze3d.vertex.PoseStack;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.component.DataComponents;
import net.minecraft.locale.Language;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.item.crafting.CraftingInput;
import net.minecraft.world.item.crafting.CustomRecipe;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

import org.joml.Vector3f;

/** Plays the game's part: loads the mod as Forge does, then walks one skewer from the grid to the plate. */
public class Example {
    private static IEventBus modBus;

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
        modBus.post(new RegisterEvent(ForgeRegistries.BLOCKS));
        modBus.post(new RegisterEvent(ForgeRegistries.ITEMS));
        modBus.post(new RegisterEvent(ForgeRegistries.BLOCK_ENTITY_TYPES));
        modBus.post(new RegisterEvent(ForgeRegistries.RECIPE_SERIALIZERS));
        return modBus;
    }

    /** Builds the recipe a data file describes through the serializer its type names. */
    public static CustomRecipe readRecipe(String path) {
        JsonObject json = JsonParser.parseReader(new InputStreamReader(
                Example.class.getResourceAsStream(path), StandardCharsets.UTF_8)).getAsJsonObject();
        ResourceLocation type = ResourceLocation.tryParse(json.get("type").getAsString());
        return (CustomRecipe) ForgeRegistries.RECIPE_SERIALIZERS.getValue(type).fromJson(json);
    }

    public static void main(String[] args) {
        loadMod();
        System.out.println("Loaded ixrivan: " + ForgeRegistries.BLOCKS.getKey(ModBlocks.CAMPFIRE_SKEWER.get()) + ", "
                + ForgeRegistries.ITEMS.getKey(ModItems.MEAT_SKEWER.get()) + ", "
                + ForgeRegistries.ITEMS.getKey(ModItems.COOKED_MEAT_SKEWER.get()) + ", recipe serializer "
                + ForgeRegistries.RECIPE_SERIALIZERS.getKey(ModRecipes.SKEWER.get()));
        EntityRenderersEvent.RegisterRenderers renderers = new EntityRenderersEvent.RegisterRenderers();
        modBus.post(renderers);
        BuildCreativeModeTabContentsEvent tab = new BuildCreativeModeTabContentsEvent(CreativeModeTabs.FOOD_AND_DRINKS);
        modBus.post(tab);
        tab.getEntries().forEach(stack -> System.out.println("Food & Drinks tab: " + stack.getHoverName().getString()));

        List<ItemStack> grid = new ArrayList<>(Collections.nCopies(9, ItemStack.EMPTY));
        grid.set(1, new ItemStack(Items.STICK));
        grid.set(4, new ItemStack(Items.MUTTON));
        CraftingInput input = CraftingInput.of(3, 3, grid);
        Level level = new Level(false);
        CustomRecipe recipe = readRecipe("/data/ixrivan/recipe/skewer.json");
        ItemStack skewer = recipe.matches(input, level) ? recipe.assemble(input, null) : ItemStack.EMPTY;
        List<Component> hint = new ArrayList<>();
        skewer.getItem().appendHoverText(skewer, Item.TooltipContext.EMPTY, hint, TooltipFlag.NORMAL);
        System.out.println("Crafted from a stick and mutton: " + skewer.getHoverName().getString()
                + " (" + hint.get(0).getString() + ")");

        BlockPos fire = new BlockPos(0, 64, 0);
        BlockPos spot = fire.above();
        level.setBlock(fire, Blocks.CAMPFIRE.defaultBlockState(), Block.UPDATE_ALL);
        Player player = new Player();
        player.setYRot(270);
        skewer.getItem().useOn(new UseOnContext(level, player, InteractionHand.MAIN_HAND, skewer,
                new BlockHitResult(new Vec3(0.5, 65, 0.5), Direction.UP, fire, false)));
        System.out.println("Put on a lit campfire: " + level.getBlockState(spot).getBlock().getName().getString()
                + " facing " + level.getBlockState(spot).getValue(CampfireSkewerBlock.FACING)
                + ", sound " + level.sounds.get(0).location() + ", skewers left in hand " + skewer.getCount());

        BlockHitResult onSkewer = new BlockHitResult(new Vec3(0.5, 65.5, 0.5), Direction.UP, spot, false);
        CampfireSkewerBlockEntity cooking = (CampfireSkewerBlockEntity) level.getBlockEntity(spot);
        int ticks = 0;
        while (!cooking.isCooked()) {
            level.tickBlockEntities();
            if (++ticks == 200) level.getBlockState(spot).useWithoutItem(level, player, onSkewer);
        }
        System.out.println("Right-click at 200 ticks: " + player.messages.get(0).getString());
        System.out.println("Cooked after " + ticks + " ticks, sound " + level.sounds.get(1).location());

        renderers.getBlockEntityRenderer(ModBlockEntities.CAMPFIRE_SKEWER.get())
                .create(new BlockEntityRendererProvider.Context())
                .render(cooking, 0f, new PoseStack(), null, 0xF000F0, OverlayTexture.NO_OVERLAY);
        ItemRenderer drawn = Minecraft.getInstance().getItemRenderer();
        System.out.println("Drawn: " + drawn.drawn.get(0).getHoverName().getString() + " at "
                + drawn.poses.get(0).getTranslation(new Vector3f()));

        level.getBlockState(spot).useWithoutItem(level, player, onSkewer);
        ItemStack taken = player.getInventory().items.get(0);
        System.out.println("Right-click when done: " + player.messages.get(1).getString() + "; took "
                + taken.getHoverName().getString() + ", " + taken.get(DataComponents.FOOD) + "; items dropped " + level.drops.size());
    }
}
