/*
 * Sets the mod up at load time. It registers the trash menu type through a deferred register on
 * the mod bus and registers the network. On the client it also hooks the key mappings, a per-tick
 * handler and, during client setup, config loading and the screen for the trash menu. The menu
 * factory ignores its extra data buffer and builds the menu from the window id and the player
 * inventory alone.
 */
package com.welvonor.trashslot;

import com.welvonor.trashslot.client.ClientControls;
import com.welvonor.trashslot.gui.TrashMenu;
import com.welvonor.trashslot.gui.TrashScreen;
import com.welvonor.trashslot.network.TrashSlotNetwork;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.resources.Identifier;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.bus.BusGroup;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod(TrashSlotMod.MOD_ID)
public final class TrashSlotMod {
    public static final String MOD_ID = "trashslot";
    public static final DeferredRegister<MenuType<?>> MENU_TYPES =
            DeferredRegister.create(ForgeRegistries.MENU_TYPES, MOD_ID);
    public static final RegistryObject<MenuType<TrashMenu>> TRASH_MENU = MENU_TYPES.register("trash",
            () -> IForgeMenuType.create((windowId, inventory, data) -> new TrashMenu(windowId, inventory)));

    public TrashSlotMod(FMLJavaModLoadingContext context) {
        BusGroup modBus = context.getModBusGroup();
        // This registration runs in the constructor, before registry events fire, so the trash
        // menu entry already exists when TRASH_MENU.get() is called in client setup.
        MENU_TYPES.register(modBus);
        FMLClientSetupEvent.getBus(modBus).addListener(this::clientSetup);
        TrashSlotNetwork.register();
        // Key mappings and the client tick listener use client-only classes, so they are attached
        // only on the client distribution.
        if (FMLEnvironment.dist == Dist.CLIENT) {
            RegisterKeyMappingsEvent.BUS.addListener(event -> {
                event.register(ClientControls.OPEN);
                event.register(ClientControls.SETTINGS);
            });
            TickEvent.ClientTickEvent.Post.BUS.addListener(event -> ClientControls.tick());
        }
    }

    public static Identifier id(String path) {
        return Identifier.fromNamespaceAndPath(MOD_ID, path);
    }

    private void clientSetup(final FMLClientSetupEvent event) {
        if (FMLEnvironment.dist != Dist.CLIENT) return;
        // enqueueWork runs both steps on the main thread rather than on the parallel setup thread.
        event.enqueueWork(ClientControls::initialize);
        event.enqueueWork(() -> MenuScreens.register(TRASH_MENU.get(),
                (menu, inventory, title) -> new TrashScreen(menu, inventory, title)));
    }
}
