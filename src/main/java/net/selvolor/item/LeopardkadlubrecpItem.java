package net.selvolor.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

/**
 * Recipe item for the fabricator; its material list is not in the source.
 */
public class LeopardkadlubrecpItem extends Item {
	public LeopardkadlubrecpItem() {
		super(new Item.Properties().m_41487_(1).m_41486_().m_41497_(Rarity.COMMON));
	}
}
