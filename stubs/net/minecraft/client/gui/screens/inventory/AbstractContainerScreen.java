// Stand-in for Minecraft's AbstractContainerScreen (the game is not served here): a screen over a menu,
// centred by its image size; labels are drawn relative to its top-left corner.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;

public abstract class AbstractContainerScreen<T extends AbstractContainerMenu> extends Screen implements MenuAccess<T> {
	protected final T menu;
	public final T f_97732_;
	protected final Inventory playerInventory;
	public int imageWidth = 176, imageHeight = 166, leftPos, topPos;
	public int f_97726_ = 176, f_97727_ = 166, f_97735_, f_97736_;

	public AbstractContainerScreen(T menu, Inventory inventory, Component title) {
		super(title);
		this.menu = this.f_97732_ = menu;
		this.playerInventory = inventory;
	}

	public T getMenu() {
		return menu;
	}

	@Override
	protected void m_7856_() {
		imageWidth = f_97726_;
		imageHeight = f_97727_;
		leftPos = f_97735_ = (width - f_97726_) / 2;
		topPos = f_97736_ = (height - f_97727_) / 2;
	}

	@Override
	public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTicks) {
		// Unlike Minecraft, this stub draws no slots, items or hovered-slot highlight.
		renderBg(graphics, partialTicks, mouseX, mouseY);
		super.m_88315_(graphics, mouseX, mouseY, partialTicks);
		graphics.pose().pushPose();
		graphics.pose().translate(f_97735_, f_97736_, 0);
		renderLabels(graphics, mouseX, mouseY);
		graphics.pose().popPose();
	}

	protected void renderBg(GuiGraphics graphics, float partialTicks, int mouseX, int mouseY) {
		m_7286_(graphics, partialTicks, mouseX, mouseY);
	}

	protected void m_7286_(GuiGraphics graphics, float partialTicks, int mouseX, int mouseY) {
	}

	protected void renderLabels(GuiGraphics graphics, int mouseX, int mouseY) {
		m_280003_(graphics, mouseX, mouseY);
	}

	protected void m_280003_(GuiGraphics graphics, int mouseX, int mouseY) {
		// Only the title is drawn; Minecraft also draws the player inventory's title at (8,
		// imageHeight - 94).
		graphics.drawString(font, title, 8, 6, 4210752, false);
	}

	protected void renderTooltip(GuiGraphics graphics, int mouseX, int mouseY) {
		m_280072_(graphics, mouseX, mouseY);
	}

	protected void m_280072_(GuiGraphics graphics, int mouseX, int mouseY) {
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		if (super.m_7933_(key, scanCode, modifiers))
			return true;
		// This stub closes on the fixed key code 69, where Minecraft checks the player's bound
		// inventory key.
		if (key == 69) {
			onClose();
			return true;
		}
		return false;
	}

	@Override
	public void tick() {
		containerTick();
	}

	protected void containerTick() {
		m_181908_();
	}

	public void m_181908_() {
	}

	@Override
	public void onClose() {
		minecraft.player.closeContainer();
		super.onClose();
	}
}
