/*
 * Updates a refinery entity on each call, doing nothing on the client. On the first call it takes
 * a world-wide id and is centred on its block. It then turns one item from slot 9 into fuel units
 * in DATA_paliwo and raises one of four fill-level flags from the crude oil counted in slots 0 to
 * 8. While DATA_wlaczony is set it emits smoke and burns fuel on a 30-call counter kept in
 * persistent NBT, then it clamps DATA_automat. It finishes by calling three other procedures,
 * which read the fuel, flags and mode already written during this call.
 */
package net.selvolor.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.selvolor.entity.RafinaEntity;
import net.selvolor.init.SelvolorModItems;
import net.selvolor.network.SelvolorModVariables;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.IItemHandlerModifiable;

public class RafinaOnEntityTickUpdateProcedure {
	/**
	 * A null entity returns at once. For an entity that is not a RafinaEntity every data read
	 * falls back to 0 or false and every data write is skipped, but the inventory code still runs
	 * through the item handler capability. The x, y and z arguments are used only to place the
	 * bottle sound.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// sumator adds up the crude oil found in slots 0 to 8. iterator steps in lockstep with the
		// loop index and serves as the slot number.
		double sumator = 0;
		double iterator = 0;
		// Inventory and synced data fields are changed only on the logical server, and Minecraft
		// sends changed entity data fields on to clients.
		if (!world.isClientSide()) {
			// a refinery without an id gets the next one and is snapped to the block centre
			if ((entity instanceof RafinaEntity _datEntI ? _datEntI.getEntityData().get(RafinaEntity.DATA_rafineria) : 0) == 0) {
				// The shared counter is raised before it is read, so the first refinery gets 1 and
				// 0 keeps meaning "no id yet". If the counter stands at 4, this refinery becomes
				// 5, and syncData sends the new counter out so later refineries continue from it.
				SelvolorModVariables.MapVariables.get(world).rafineria = SelvolorModVariables.MapVariables.get(world).rafineria + 1;
				SelvolorModVariables.MapVariables.get(world).syncData(world);
				if (entity instanceof RafinaEntity _datEntSetI)
					_datEntSetI.getEntityData().set(RafinaEntity.DATA_rafineria, (int) (SelvolorModVariables.MapVariables.get(world).rafineria));
				// Mode 0 is only a start value: the clamp near the end of this same call raises it
				// to 1, so a new refinery begins in mode 1.
				if (entity instanceof RafinaEntity _datEntSetI)
					_datEntSetI.getEntityData().set(RafinaEntity.DATA_automat, 0);
				{
					Entity _ent = entity;
					// Math.floor then +0.5 puts the entity on the centre of the block column it
					// stands in. For example, x 10.7, x 10.3 and x 10.5 all become 10.5. Y is kept
					// as it is.
					_ent.teleportTo(Math.floor((entity.getX())) + 0.5, (entity.getY()), Math.floor((entity.getZ())) + 0.5);
					// This branch is taken only when the entity is a player. A refinery is moved
					// by teleportTo alone.
					if (_ent instanceof ServerPlayer _serverPlayer)
						_serverPlayer.connection.teleport(Math.floor((entity.getX())) + 0.5, (entity.getY()), Math.floor((entity.getZ())) + 0.5, _ent.getYRot(), _ent.getXRot());
				}
			}
			// slot 9 takes fuel; one item is consumed per tick while there is room in the tank
			if (new Object() {
				public ItemStack getItemStack(int sltid, Entity entity) {
					if (entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).orElse(null) instanceof IItemHandlerModifiable _modHandlerEntGetSlot) {
						return _modHandlerEntGetSlot.getStackInSlot(sltid).copy();
					}
					return ItemStack.EMPTY;
				}
			}.getItemStack(9, entity).getItem() == Items.COAL && (entity instanceof RafinaEntity _datEntI ? _datEntI.getEntityData().get(RafinaEntity.DATA_paliwo) : 0) + 10 <= 5000) {
				if (entity instanceof RafinaEntity _datEntSetI)
					_datEntSetI.getEntityData().set(RafinaEntity.DATA_paliwo, (entity instanceof RafinaEntity _datEntI ? _datEntI.getEntityData().get(RafinaEntity.DATA_paliwo) : 0) + 10);
				// The slot shrinks by writing back a copy with count minus one. A last item goes
				// to count 0, which leaves the slot empty.
				if (entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).orElse(null) instanceof IItemHandlerModifiable _modHandlerEntSetSlot) {
					ItemStack _setstack = new Object() {
						public ItemStack getItemStack(int sltid, Entity entity) {
							if (entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).orElse(null) instanceof IItemHandlerModifiable _modHandlerEntGetSlot) {
								return _modHandlerEntGetSlot.getStackInSlot(sltid).copy();
							}
							return ItemStack.EMPTY;
						}
					}.getItemStack(9, entity).copy();
					_setstack.setCount(new Object() {
						public ItemStack getItemStack(int sltid, Entity entity) {
							if (entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).orElse(null) instanceof IItemHandlerModifiable _modHandlerEntGetSlot) {
								return _modHandlerEntGetSlot.getStackInSlot(sltid).copy();
							}
							return ItemStack.EMPTY;
						}
					}.getItemStack(9, entity).getCount() - 1);
					_modHandlerEntSetSlot.setStackInSlot(9, _setstack);
				}
			}
			if (new Object() {
				public ItemStack getItemStack(int sltid, Entity entity) {
					if (entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).orElse(null) instanceof IItemHandlerModifiable _modHandlerEntGetSlot) {
						return _modHandlerEntGetSlot.getStackInSlot(sltid).copy();
					}
					return ItemStack.EMPTY;
				}
			}.getItemStack(9, entity).getItem() == Blocks.COAL_BLOCK.asItem() && (entity instanceof RafinaEntity _datEntI ? _datEntI.getEntityData().get(RafinaEntity.DATA_paliwo) : 0) + 90 <= 5000) {
				if (entity instanceof RafinaEntity _datEntSetI)
					_datEntSetI.getEntityData().set(RafinaEntity.DATA_paliwo, (entity instanceof RafinaEntity _datEntI ? _datEntI.getEntityData().get(RafinaEntity.DATA_paliwo) : 0) + 90);
				if (entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).orElse(null) instanceof IItemHandlerModifiable _modHandlerEntSetSlot) {
					ItemStack _setstack = new Object() {
						public ItemStack getItemStack(int sltid, Entity entity) {
							if (entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).orElse(null) instanceof IItemHandlerModifiable _modHandlerEntGetSlot) {
								return _modHandlerEntGetSlot.getStackInSlot(sltid).copy();
							}
							return ItemStack.EMPTY;
						}
					}.getItemStack(9, entity).copy();
					_setstack.setCount(new Object() {
						public ItemStack getItemStack(int sltid, Entity entity) {
							if (entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).orElse(null) instanceof IItemHandlerModifiable _modHandlerEntGetSlot) {
								return _modHandlerEntGetSlot.getStackInSlot(sltid).copy();
							}
							return ItemStack.EMPTY;
						}
					}.getItemStack(9, entity).getCount() - 1);
					_modHandlerEntSetSlot.setStackInSlot(9, _setstack);
				}
			}
			if (new Object() {
				public ItemStack getItemStack(int sltid, Entity entity) {
					if (entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).orElse(null) instanceof IItemHandlerModifiable _modHandlerEntGetSlot) {
						return _modHandlerEntGetSlot.getStackInSlot(sltid).copy();
					}
					return ItemStack.EMPTY;
				}
			}.getItemStack(9, entity).getItem() == Items.CHARCOAL && (entity instanceof RafinaEntity _datEntI ? _datEntI.getEntityData().get(RafinaEntity.DATA_paliwo) : 0) + 10 <= 5000) {
				if (entity instanceof RafinaEntity _datEntSetI)
					_datEntSetI.getEntityData().set(RafinaEntity.DATA_paliwo, (entity instanceof RafinaEntity _datEntI ? _datEntI.getEntityData().get(RafinaEntity.DATA_paliwo) : 0) + 10);
				if (entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).orElse(null) instanceof IItemHandlerModifiable _modHandlerEntSetSlot) {
					ItemStack _setstack = new Object() {
						public ItemStack getItemStack(int sltid, Entity entity) {
							if (entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).orElse(null) instanceof IItemHandlerModifiable _modHandlerEntGetSlot) {
								return _modHandlerEntGetSlot.getStackInSlot(sltid).copy();
							}
							return ItemStack.EMPTY;
						}
					}.getItemStack(9, entity).copy();
					_setstack.setCount(new Object() {
						public ItemStack getItemStack(int sltid, Entity entity) {
							if (entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).orElse(null) instanceof IItemHandlerModifiable _modHandlerEntGetSlot) {
								return _modHandlerEntGetSlot.getStackInSlot(sltid).copy();
							}
							return ItemStack.EMPTY;
						}
					}.getItemStack(9, entity).getCount() - 1);
					_modHandlerEntSetSlot.setStackInSlot(9, _setstack);
				}
			}
			// liquid fuels return an empty phial
			if (new Object() {
				public ItemStack getItemStack(int sltid, Entity entity) {
					if (entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).orElse(null) instanceof IItemHandlerModifiable _modHandlerEntGetSlot) {
						return _modHandlerEntGetSlot.getStackInSlot(sltid).copy();
					}
					return ItemStack.EMPTY;
				}
			}.getItemStack(9, entity).getItem() == SelvolorModItems.ENGINEOIL.get() && (entity instanceof RafinaEntity _datEntI ? _datEntI.getEntityData().get(RafinaEntity.DATA_paliwo) : 0) + 300 <= 5000) {
				if (entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).orElse(null) instanceof IItemHandlerModifiable _modHandlerEntSetSlot) {
					ItemStack _setstack = new Object() {
						public ItemStack getItemStack(int sltid, Entity entity) {
							if (entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).orElse(null) instanceof IItemHandlerModifiable _modHandlerEntGetSlot) {
								return _modHandlerEntGetSlot.getStackInSlot(sltid).copy();
							}
							return ItemStack.EMPTY;
						}
					}.getItemStack(9, entity).copy();
					_setstack.setCount(new Object() {
						public ItemStack getItemStack(int sltid, Entity entity) {
							if (entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).orElse(null) instanceof IItemHandlerModifiable _modHandlerEntGetSlot) {
								return _modHandlerEntGetSlot.getStackInSlot(sltid).copy();
							}
							return ItemStack.EMPTY;
						}
					}.getItemStack(9, entity).getCount() - 1);
					_modHandlerEntSetSlot.setStackInSlot(9, _setstack);
				}
				if (entity instanceof RafinaEntity _datEntSetI)
					_datEntSetI.getEntityData().set(RafinaEntity.DATA_paliwo, (entity instanceof RafinaEntity _datEntI ? _datEntI.getEntityData().get(RafinaEntity.DATA_paliwo) : 0) + 300);
				if (world instanceof ServerLevel _level) {
					// The phial drops 3 blocks out at yaw plus 90 degrees and about 1 block up,
					// adjusted by pitch. With yaw 0 and pitch 0, cos 90° is 0 and sin 90° is 1, so
					// it lands at x, y+1, z+3.
					ItemEntity entityToSpawn = new ItemEntity(_level, (entity.getX() + Math.cos((entity.getYRot() + 90) * (Math.PI / 180)) * 3),
							(entity.getY() + Math.sin(entity.getXRot() * (Math.PI / 180)) * -1 + 1), (entity.getZ() + Math.sin((entity.getYRot() + 90) * (Math.PI / 180)) * 3),
							new ItemStack(SelvolorModItems.PHIAL.get()));
					// For 10 ticks the dropped phial cannot be picked up.
					entityToSpawn.setPickUpDelay(10);
					_level.addFreshEntity(entityToSpawn);
				}
				// The sound plays at the block containing the x, y and z arguments. In playSound,
				// a null player means no listener is left out.
				if (world instanceof Level _level) {
					if (!_level.isClientSide()) {
						_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.get(new ResourceLocation("item.bottle.fill")), SoundSource.NEUTRAL, 1, 1);
					} else {
						_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.get(new ResourceLocation("item.bottle.fill")), SoundSource.NEUTRAL, 1, 1, false);
					}
				}
			}
			if (new Object() {
				public ItemStack getItemStack(int sltid, Entity entity) {
					if (entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).orElse(null) instanceof IItemHandlerModifiable _modHandlerEntGetSlot) {
						return _modHandlerEntGetSlot.getStackInSlot(sltid).copy();
					}
					return ItemStack.EMPTY;
				}
			}.getItemStack(9, entity).getItem() == SelvolorModItems.GASOLINE.get() && (entity instanceof RafinaEntity _datEntI ? _datEntI.getEntityData().get(RafinaEntity.DATA_paliwo) : 0) + 200 <= 5000) {
				if (entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).orElse(null) instanceof IItemHandlerModifiable _modHandlerEntSetSlot) {
					ItemStack _setstack = new Object() {
						public ItemStack getItemStack(int sltid, Entity entity) {
							if (entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).orElse(null) instanceof IItemHandlerModifiable _modHandlerEntGetSlot) {
								return _modHandlerEntGetSlot.getStackInSlot(sltid).copy();
							}
							return ItemStack.EMPTY;
						}
					}.getItemStack(9, entity).copy();
					_setstack.setCount(new Object() {
						public ItemStack getItemStack(int sltid, Entity entity) {
							if (entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).orElse(null) instanceof IItemHandlerModifiable _modHandlerEntGetSlot) {
								return _modHandlerEntGetSlot.getStackInSlot(sltid).copy();
							}
							return ItemStack.EMPTY;
						}
					}.getItemStack(9, entity).getCount() - 1);
					_modHandlerEntSetSlot.setStackInSlot(9, _setstack);
				}
				if (entity instanceof RafinaEntity _datEntSetI)
					_datEntSetI.getEntityData().set(RafinaEntity.DATA_paliwo, (entity instanceof RafinaEntity _datEntI ? _datEntI.getEntityData().get(RafinaEntity.DATA_paliwo) : 0) + 200);
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, (entity.getX() + Math.cos((entity.getYRot() + 90) * (Math.PI / 180)) * 3),
							(entity.getY() + Math.sin(entity.getXRot() * (Math.PI / 180)) * -1 + 1), (entity.getZ() + Math.sin((entity.getYRot() + 90) * (Math.PI / 180)) * 3),
							new ItemStack(SelvolorModItems.PHIAL.get()));
					entityToSpawn.setPickUpDelay(10);
					_level.addFreshEntity(entityToSpawn);
				}
				if (world instanceof Level _level) {
					if (!_level.isClientSide()) {
						_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.get(new ResourceLocation("item.bottle.fill")), SoundSource.NEUTRAL, 1, 1);
					} else {
						_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.get(new ResourceLocation("item.bottle.fill")), SoundSource.NEUTRAL, 1, 1, false);
					}
				}
			}
			// count the crude oil held in slots 0-8 to set the fill level flags
			for (int index0 = 0; index0 < 9; index0++) {
				if (new Object() {
					public ItemStack getItemStack(int sltid, Entity entity) {
						if (entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).orElse(null) instanceof IItemHandlerModifiable _modHandlerEntGetSlot) {
							return _modHandlerEntGetSlot.getStackInSlot(sltid).copy();
						}
						return ItemStack.EMPTY;
					}
				}.getItemStack((int) (iterator), entity).getItem() == SelvolorModItems.ROPAA.get()) {
					sumator = sumator + (double) new Object() {
						public ItemStack getItemStack(int sltid, Entity entity) {
							if (entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).orElse(null) instanceof IItemHandlerModifiable _modHandlerEntGetSlot) {
								return _modHandlerEntGetSlot.getStackInSlot(sltid).copy();
							}
							return ItemStack.EMPTY;
						}
					}.getItemStack((int) (iterator), entity).getCount();
				}
				iterator = iterator + 1;
			}
			// All four flags are cleared before one is set, so after this block at most one flag
			// is true, and none is true when no crude oil is present.
			if (entity instanceof RafinaEntity _datEntSetL)
				_datEntSetL.getEntityData().set(RafinaEntity.DATA_bardzo_malo, false);
			if (entity instanceof RafinaEntity _datEntSetL)
				_datEntSetL.getEntityData().set(RafinaEntity.DATA_malo, false);
			if (entity instanceof RafinaEntity _datEntSetL)
				_datEntSetL.getEntityData().set(RafinaEntity.DATA_prawie_full, false);
			if (entity instanceof RafinaEntity _datEntSetL)
				_datEntSetL.getEntityData().set(RafinaEntity.DATA_full, false);
			// The comparisons are strict. A total of 432 sets prawie_full, not full, and 144 sets
			// bardzo_malo. A total of 300 falls in the band above 288, giving prawie_full.
			if (sumator > 432) {
				if (entity instanceof RafinaEntity _datEntSetL)
					_datEntSetL.getEntityData().set(RafinaEntity.DATA_full, true);
			} else if (sumator > 288) {
				if (entity instanceof RafinaEntity _datEntSetL)
					_datEntSetL.getEntityData().set(RafinaEntity.DATA_prawie_full, true);
			} else if (sumator > 144) {
				if (entity instanceof RafinaEntity _datEntSetL)
					_datEntSetL.getEntityData().set(RafinaEntity.DATA_malo, true);
			} else if (sumator > 0) {
				if (entity instanceof RafinaEntity _datEntSetL)
					_datEntSetL.getEntityData().set(RafinaEntity.DATA_bardzo_malo, true);
			}
			// while running: smoke from the chimney and one fuel unit burned every 30 ticks
			if ((entity instanceof RafinaEntity _datEntB ? _datEntB.getEntityData().get(RafinaEntity.DATA_wlaczony) : false) == false) {
			} else {
				// Each smoke type has its own 60% roll and sends (int)(random*3) particles, so 0,
				// 1 or 2. They rise from 0.4 blocks out at yaw plus 135 degrees and about 5 blocks
				// up. With yaw 0 that is roughly x-0.28, z+0.28.
				if (Math.random() < 0.6) {
					if (world instanceof ServerLevel _level)
						_level.sendParticles(ParticleTypes.LARGE_SMOKE, (entity.getX() + Math.cos((entity.getYRot() + 135) * (Math.PI / 180)) * 0.4),
								(entity.getY() + Math.sin(entity.getXRot() * (Math.PI / 180)) * -1 + 5), (entity.getZ() + Math.sin((entity.getYRot() + 135) * (Math.PI / 180)) * 0.4),
								(int) (Math.random() * 3), 0, 0.1, 0, 0.025);
				}
				if (Math.random() < 0.6) {
					if (world instanceof ServerLevel _level)
						_level.sendParticles(ParticleTypes.SMOKE, (entity.getX() + Math.cos((entity.getYRot() + 135) * (Math.PI / 180)) * 0.4),
								(entity.getY() + Math.sin(entity.getXRot() * (Math.PI / 180)) * -1 + 5), (entity.getZ() + Math.sin((entity.getYRot() + 135) * (Math.PI / 180)) * 0.4),
								(int) (Math.random() * 3), 0, 0.1, 0, 0.025);
				}
				// The counter is checked before it is incremented, and a missing key reads as 0.
				// Starting from 0, the 31st running call finds 30, burns one unit and resets the
				// counter. The next increment brings it to 1, and from then on a unit burns every
				// 30 calls. The counter is kept in persistent NBT, so it is saved with the entity.
				if (entity.getPersistentData().getDouble("czas") == 30) {
					entity.getPersistentData().putDouble("czas", 0);
					if (entity instanceof RafinaEntity _datEntSetI)
						_datEntSetI.getEntityData().set(RafinaEntity.DATA_paliwo, (entity instanceof RafinaEntity _datEntI ? _datEntI.getEntityData().get(RafinaEntity.DATA_paliwo) : 0) - 1);
				}
				entity.getPersistentData().putDouble("czas", (entity.getPersistentData().getDouble("czas") + 1));
			}
			// keep the mode in the range 1-3
			if ((entity instanceof RafinaEntity _datEntI ? _datEntI.getEntityData().get(RafinaEntity.DATA_automat) : 0) >= 4) {
				if (entity instanceof RafinaEntity _datEntSetI)
					_datEntSetI.getEntityData().set(RafinaEntity.DATA_automat, 3);
			}
			if ((entity instanceof RafinaEntity _datEntI ? _datEntI.getEntityData().get(RafinaEntity.DATA_automat) : 0) <= 0) {
				if (entity instanceof RafinaEntity _datEntSetI)
					_datEntSetI.getEntityData().set(RafinaEntity.DATA_automat, 1);
			}
			// These calls come last, so they see the fuel, fill-level flags and clamped mode
			// written earlier in this call.
			Rafineria2tikiProcedure.execute(world, entity);
			Rafineria3tikiProcedure.execute(world, entity);
			Rafineriatiki4Procedure.execute(world, x, y, z, entity);
		}
	}
}
