/*
 * Drives an entity from the server side using nearby sneaking players as operators. Each matching
 * player turns the entity to their own facing and sees its ammo on the action bar while the entity
 * has passengers. While a player's "strzelanie" flag is set, a projectile fires every third tick.
 * Ammo ("amunicja") and the fire counter ("strzelanie") live in the entity's persistent data, so
 * they carry over between ticks.
 */
package net.selvolor.procedures;

import java.text.DecimalFormat;
import java.util.Comparator;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;
import net.selvolor.entity.GrubystrzalEntity;
import net.selvolor.init.SelvolorModEntities;

public class BrowningOnEntityTickUpdateProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Everything below runs only when the level is not client-side.
		if (!world.m_5776_()) {
			// cudo lies 1 block from the entity at yaw + 270 degrees, opposite the yaw + 90 muzzle
			// offset used below. With yaw 0 it is (x, y, z - 1).
			Vec3 cudo = new Vec3(entity.m_20185_() + Math.cos(Math.toRadians(entity.m_146908_() + 270)) * 1, entity.m_20186_(), entity.m_20189_() + Math.sin(Math.toRadians(entity.m_146908_() + 270)) * 1);
			// The box extends 0.5 in every direction around cudo, and matches are visited nearest
			// first, each handled in turn.
			for (Entity entityiterator : world.m_6443_(Entity.class, new AABB(cudo, cudo).m_82400_(0.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(cudo))).toList()) {
				if (entityiterator instanceof Player && entityiterator.m_6144_()) {
					// Aiming and the ammo display need the entity to have passengers, but firing
					// below does not.
					if (entity.m_20159_()) {
						{
							Entity _ent = entity;
							_ent.m_146922_(entityiterator.m_146908_());
							_ent.m_146926_(entityiterator.m_146909_());
							_ent.m_5618_(_ent.m_146908_());
							_ent.m_5616_(_ent.m_146908_());
							// Previous rotation values are set equal to the new ones so the turn
							// is not interpolated from the old angle.
							_ent.f_19859_ = _ent.m_146908_();
							_ent.f_19860_ = _ent.m_146909_();
							if (_ent instanceof LivingEntity _entity) {
								_entity.f_20884_ = _entity.m_146908_();
								_entity.f_20886_ = _entity.m_146908_();
							}
						}
						// The true flag sends the text to the action bar instead of chat.
						if (entityiterator instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("§a" + "[Ammo: " + new DecimalFormat("##").format(entity.getPersistentData().m_128459_("amunicja")) + "/200]"), true);
					}
					// The player's "strzelanie" is read as a boolean, while the entity keeps a
					// numeric counter under the same key in its own data.
					if (entityiterator.getPersistentData().m_128471_("strzelanie")) {
						entity.getPersistentData().m_128347_("strzelanie", (entity.getPersistentData().m_128459_("strzelanie") + 1));
						// The counter goes 1, 2, 3 and a shot then resets it to 0, giving one shot
						// per three ticks. With no ammo the counter keeps rising and fires on the
						// first tick ammo is above 0. Each extra firing player in the box adds one
						// more increment per tick.
						if (entity.getPersistentData().m_128459_("strzelanie") >= 3 && entity.getPersistentData().m_128459_("amunicja") > 0) {
							entity.getPersistentData().m_128347_("amunicja", (entity.getPersistentData().m_128459_("amunicja") - 1));
							entity.getPersistentData().m_128347_("strzelanie", 0);
							if (world instanceof ServerLevel projectileLevel) {
								Projectile _entityToSpawn = new Object() {
									public Projectile getArrow(Level level, Entity shooter, float damage, int knockback) {
										// The player becomes the projectile's owner, with 9.2 base
										// damage, knockback 1 and the projectile silenced.
										AbstractArrow entityToSpawn = new GrubystrzalEntity((EntityType<? extends GrubystrzalEntity>) SelvolorModEntities.GRUBYSTRZAL.get(), level);
										entityToSpawn.m_5602_(shooter);
										entityToSpawn.m_36781_(damage);
										entityToSpawn.m_36735_(knockback);
										entityToSpawn.m_20225_(true);
										return entityToSpawn;
									}
								}.getArrow(projectileLevel, entityiterator, 9.2f, 1);
								// The spawn point is 3.1 blocks out at yaw + 90 and 0.18 up; yaw 0
								// gives (x, y + 0.18, z + 3.1).
								_entityToSpawn.m_6034_(entity.m_20185_() + Math.cos(Math.toRadians(entity.m_146908_() + 90)) * 3.1, entity.m_20186_() + 0.18, entity.m_20189_() + Math.sin(Math.toRadians(entity.m_146908_() + 90)) * 3.1);
								// Direction comes from the player's look vector, not the entity's
								// facing, at speed 2.5 with zero inaccuracy.
								_entityToSpawn.m_6686_(entityiterator.m_20154_().f_82479_, entityiterator.m_20154_().f_82480_, entityiterator.m_20154_().f_82481_, 2.5F, 0);
								projectileLevel.m_7967_(_entityToSpawn);
							}
							// Two particles appear 2 blocks out on the muzzle heading, raised by
							// the sine of the entity's pitch plus 0.2.
							if (world instanceof ServerLevel _level)
								_level.m_8767_(ParticleTypes.f_123762_, entity.m_20185_() + Math.cos(Math.toRadians(entity.m_146908_() + 90)) * 2, entity.m_20186_() + Math.sin(Math.toRadians(entity.m_146909_())) + 0.2, entity.m_20189_() + Math.sin(Math.toRadians(entity.m_146908_() + 90)) * 2, 2, 0, 0.1, 0, 0.025);
							if (world instanceof Level _level2) {
								if (!_level2.m_5776_()) {
									// The shot sound plays at the passed-in x, y, z at volume 3,
									// with no player excluded.
									_level2.m_5594_(null, BlockPos.m_274561_(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("selvolor:brown_strzal")), SoundSource.NEUTRAL,
											(float) 3, (float) 1);
								} else {
									_level2.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("selvolor:brown_strzal")), SoundSource.NEUTRAL, (float) 3, (float) 1, false);
								}
							}
						}
					}
				}
			}
		}
	}
}
