// Stand-in for Forge's ItemTossEvent (Forge is not served here): a player dropped a stack.
package net.minecraftforge.event.entity.item;

import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.EntityEvent;
import net.minecraftforge.eventbus.api.Cancelable;

@Cancelable
public class ItemTossEvent extends EntityEvent {
	private final Player player;

	public ItemTossEvent(ItemEntity entity, Player player) {
		super(entity);
		this.player = player;
	}

	public Player getPlayer() {
		return player;
	}

	@Override
	public ItemEntity getEntity() {
		return (ItemEntity) super.getEntity();
	}
}
