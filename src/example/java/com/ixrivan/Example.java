package com.ixrivan;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixrivan.block.CampfireSkewerBlock;
import com.ixrivan.block.CampfireSkewerBlockEntity;
import com.ixrivan.client.ClientModEvents;
import com.ixrivan.event.ModBusEvents;
import com.ixrivan.registry.ModBlockEntities;
import com.mojang.blaze3d.vertex.PoseStack;

import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.locale.Language;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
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

    /** The recipe data/ixrivan/recipe/skewer.json describes, built by the serializer its type names. */
    public static CustomRecipe recipe() {
        JsonObject json = JsonParser.parseReader(new InputStreamReader(
                Example.class.getResourceAsStream("/data/ixrivan/recipe/skewer.json"))).getAsJsonObject();
        ResourceLocation type = ResourceLocation.tryParse(json.get("type").getAsString());
        return (CustomRecipe) ForgeRegistries.RECIPE_SERIALIZERS.getValue(type).fromJson(json);
    }

    /** Crafts a grid, row by row, with null for an empty slot. */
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

    public static void main(String[] args) {
        loadMod();
        System.out.println("Loaded ixrivan: block entity type "
                + ForgeRegistries.BLOCK_ENTITY_TYPES.getKey(ModBlockEntities.CAMPFIRE_SKEWER.get()));
        EntityRenderersEvent.RegisterRenderers renderers = new EntityRenderersEvent.RegisterRenderers();
        modBus.post(renderers);
        BuildCreativeModeTabContentsEvent tab = new BuildCreativeModeTabContentsEvent(CreativeModeTabs.FOOD_AND_DRINKS);
        modBus.post(tab);
        tab.getEntries().forEach(stack -> System.out.println("Food & Drinks tab: " + stack.getHoverName().getString()));

        ItemStack skewer = craft(3, 1, Items.STICK, null, Items.MUTTON);
        List<Component> hint = new ArrayList<>();
        skewer.getItem().appendHoverText(skewer, null, hint, null);
        System.out.println("Crafted from a stick and mutton: " + skewer.getHoverName().getString()
                + " (" + hint.get(0).getString() + ")");

        Level level = new Level(false);
        BlockPos fire = new BlockPos(0, 64, 0);
        BlockPos spot = fire.above();
        level.setBlock(fire, Blocks.CAMPFIRE.defaultBlockState(), Block.UPDATE_ALL);
        Player player = new Player();
        player.setYRot(270);
        useItemOn(level, fire, skewer, player);
        System.out.println("Put on a lit campfire: " + level.getBlockState(spot).getBlock().getName().getString()
                + " facing " + level.getBlockState(spot).getValue(CampfireSkewerBlock.FACING)
                + ", sound " + level.sounds.get(0).location() + ", skewers left in hand " + skewer.getCount());

        CampfireSkewerBlockEntity cooking = (CampfireSkewerBlockEntity) level.getBlockEntity(spot);
        int ticks = 0;
        while (!cooking.isCooked()) {
            level.tickBlockEntities();
            if (++ticks == 200) useBlock(level, spot, player);
        }
        System.out.println("Right-click after 200 ticks: " + player.messages.get(0).getString());
        System.out.println("Cooked after " + ticks + " ticks, sound " + level.sounds.get(1).location());
        renderers.getBlockEntityRenderer(ModBlockEntities.CAMPFIRE_SKEWER.get())
                .create(new BlockEntityRendererProvider.Context())
                .render(cooking, 0f, new PoseStack(), null, 0xF000F0, OverlayTexture.NO_OVERLAY);
        System.out.println("Drawn: " + Minecraft.getInstance().getItemRenderer().drawn.get(0).getHoverName().getString());

        useBlock(level, spot, player);
        ItemStack taken = player.getInventory().items.get(0);
        System.out.println("Right-click when done: " + player.messages.get(1).getString() + "; took "
                + taken.getHoverName().getString() + "; items dropped " + level.drops.size());
    }
}
