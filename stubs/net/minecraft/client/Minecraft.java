// Stand-in for Minecraft's Minecraft client (the game is not served here): the client side of the game,
// a separate copy of the world and player filled by what the server side sends, its open screen, its
// key mappings, its models and renderers, and one client tick in Forge's order.
package net.minecraft.client;

import java.util.ArrayList;

import com.mojang.blaze3d.platform.Window;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public class Minecraft {
	private static Minecraft instance;
	public LocalPlayer player;
	public LocalPlayer f_91074_;
	public ClientLevel level;
	public ClientLevel f_91073_;
	public Screen screen;
	public Screen f_91080_;
	public final Gui gui = new Gui();
	public final Font font = new Font();
	public final Font f_91062_ = font;
	public final Options options = new Options();
	private final Window window = new Window();
	private final EntityModelSet entityModels = new EntityModelSet();
	private final EntityRenderDispatcher entityRenderDispatcher = new EntityRenderDispatcher(new net.minecraft.client.renderer.entity.EntityRendererProvider.Context(entityModels));
	private ClientPacketListener connection;

	public Minecraft() {
		instance = this;
	}

	public static Minecraft getInstance() {
		return instance;
	}

	public static Minecraft m_91087_() {
		return getInstance();
	}

	/** Joins the world: the client level and player that copy the server's. */
	public void setLevelAndPlayer(ClientLevel level, LocalPlayer player, ClientPacketListener connection) {
		this.level = this.f_91073_ = level;
		this.player = this.f_91074_ = player;
		this.connection = connection;
	}

	public ClientPacketListener getConnection() {
		return connection;
	}

	public Window getWindow() {
		return window;
	}

	public EntityModelSet getEntityModels() {
		return entityModels;
	}

	public EntityModelSet m_167973_() {
		return entityModels;
	}

	public EntityRenderDispatcher getEntityRenderDispatcher() {
		return entityRenderDispatcher;
	}

	public void setScreen(Screen newScreen) {
		if (screen != null)
			screen.removed();
		screen = f_91080_ = newScreen;
		if (newScreen != null)
			newScreen.init(this, window.getGuiScaledWidth(), window.getGuiScaledHeight());
	}

	/** The server opened a menu: build the client's menu from the extra data and open its screen. */
	public <T extends AbstractContainerMenu> void openMenuFromServer(MenuType<T> type, int id, Component title, FriendlyByteBuf extraData) {
		T menu = type.create(id, player.getInventory(), extraData);
		player.setContainerMenu(menu);
		MenuScreens.create(type, this, menu, title);
	}

	/** Copies the server menu's slots into this client's open menu of the same id. */
	public void syncMenuFromServer(AbstractContainerMenu serverMenu) {
		AbstractContainerMenu mine = player.containerMenu;
		if (mine == null || mine.containerId != serverMenu.containerId || mine == player.inventoryMenu)
			return;
		for (int i = 0; i < Math.min(mine.slots.size(), serverMenu.slots.size()); i++)
			mine.getSlot(i).set(serverMenu.getSlot(i).getItem().copy());
	}

	/** A key went down: the open screen gets it, or else every key mapping bound to it. */
	public void pressKey(int key) {
		if (screen != null) {
			screen.keyPressed(key, 0, 0);
			return;
		}
		for (KeyMapping m : new ArrayList<>(options.keyMappings))
			if (m.getKeyCode() == key) {
				m.click();
				m.setDown(true);
			}
	}

	/** Lets go of every key still held, as leaving a world does. */
	public void releaseAllKeys() {
		for (KeyMapping m : new ArrayList<>(options.keyMappings))
			if (m.isDown())
				releaseKey(m.getKeyCode());
	}

	public void releaseKey(int key) {
		for (KeyMapping m : new ArrayList<>(options.keyMappings))
			if (m.getKeyCode() == key)
				m.setDown(false);
	}

	/** One client tick: ClientTickEvent START, the screen, the client world, ClientTickEvent END. */
	public void tick() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
		if (screen != null)
			screen.tick();
		if (level != null)
			level.tick();
		MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
	}

	/** Draws the HUD: what RenderGuiEvent listeners draw over the game. */
	public GuiGraphics renderGui() {
		GuiGraphics graphics = new GuiGraphics();
		MinecraftForge.EVENT_BUS.post(new RenderGuiEvent.Pre(window, graphics, 0.0F));
		MinecraftForge.EVENT_BUS.post(new RenderGuiEvent.Post(window, graphics, 0.0F));
		return graphics;
	}

	/** Draws the open screen once. */
	public GuiGraphics renderScreen() {
		GuiGraphics graphics = new GuiGraphics();
		if (screen != null)
			screen.render(graphics, 0, 0, 0.0F);
		return graphics;
	}
}
