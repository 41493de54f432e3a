// Stand-in for Forge's PlayMessages (Forge is not served here): the spawn message a client copy is made from.
package net.minecraftforge.network;

import net.minecraft.world.entity.Entity;

public class PlayMessages {
	public static class SpawnEntity {
		private final int entityId;
		private final double posX, posY, posZ;

		public SpawnEntity(Entity e) {
			this.entityId = e.getId();
			this.posX = e.getX();
			this.posY = e.getY();
			this.posZ = e.getZ();
		}

		public int getEntityId() {
			return entityId;
		}
	}
}
