/*
 * Defines sixteen client-side key mappings. Each is an anonymous KeyMapping subclass whose m_7249_
 * override turns pressed-state updates into edge events. Each edge is sent to the server through
 * SelvolorMod.PACKET_HANDLER and also passed to the matching message's pressAction with the local
 * player f_91074_. Six mappings react only to a press; the other ten also report a release,
 * carrying how long the key was held, measured against a per-key static timestamp.
 * registerKeyMappings hands all sixteen over at startup, and the nested KeyEventListener calls
 * m_90859_ on each of them every client tick while f_91080_ is null.
 */
package net.selvolor.init;

import org.lwjgl.glfw.GLFW;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.selvolor.SelvolorMod;
import net.selvolor.network.BiegdodoluMessage;
import net.selvolor.network.BiegdogoryMessage;
import net.selvolor.network.DolMessage;
import net.selvolor.network.LewoMessage;
import net.selvolor.network.LewopociskMessage;
import net.selvolor.network.NamierzanieMessage;
import net.selvolor.network.PrawoMessage;
import net.selvolor.network.PrawpociskMessage;
import net.selvolor.network.PrzodMessage;
import net.selvolor.network.ReloadMessage;
import net.selvolor.network.StrzalMessage;
import net.selvolor.network.StrzelaneieczolgMessage;
import net.selvolor.network.TurretlockMessage;
import net.selvolor.network.TylMessage;
import net.selvolor.network.WlaczswiatlaMessage;
import net.selvolor.network.WlaczwylaczczolgMessage;

/**
 * Subscribes on the mod event bus, where RegisterKeyMappingsEvent is posted, and only for the
 * client distribution, so a dedicated server skips this class.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class SelvolorModKeyMappings {
	/**
	 * Press-only mapping on R: sends ReloadMessage(0, 0) once per press and does nothing on
	 * release.
	 */
	public static final KeyMapping RELOAD = new KeyMapping("key.selvolor.reload", GLFW.GLFW_KEY_R, "key.categories.misc") {
		// Last state seen by this mapping alone; comparing against it turns repeated calls with
		// the same state into a single edge, so holding the key sends one message rather than one
		// per call.
		private boolean isDownOld = false;
		@Override
		public void m_7249_(boolean isDown) {
			// super runs first so the inherited pressed state is updated before any message is
			// sent.
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown) {
				SelvolorMod.PACKET_HANDLER.sendToServer(new ReloadMessage(0, 0));
				ReloadMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			isDownOld = isDown;
		}
	};
	/**
	 * Press-and-release mapping on W. The same shape repeats for TYL, PRAWO, LEWO, STRZAL,
	 * BIEGDOGORY, BIEGDODOLU, STRZELANEIECZOLG, NAMIERZANIE and DOL, each with its own timestamp
	 * field.
	 */
	public static final KeyMapping PRZOD = new KeyMapping("key.selvolor.przod", GLFW.GLFW_KEY_W, "key.categories.misc") {
		private boolean isDownOld = false;
		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			// Rising edge: sends type 0 with duration 0 to the server, then calls pressAction on
			// this client with the local player as well, so both sides see the press.
			if (isDownOld != isDown && isDown) {
				SelvolorMod.PACKET_HANDLER.sendToServer(new PrzodMessage(0, 0));
				PrzodMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
				// Stamped after both calls; the release branch below reads it to compute the hold
				// time.
				PRZOD_LASTPRESS = System.currentTimeMillis();
			} else if (isDownOld != isDown && !isDown) {
				// Example: pressed at 1000000 ms and released at 1000350 ms gives dt = 350, sent
				// as PrzodMessage(1, 350); the long difference is narrowed to int.
				int dt = (int) (System.currentTimeMillis() - PRZOD_LASTPRESS);
				SelvolorMod.PACKET_HANDLER.sendToServer(new PrzodMessage(1, dt));
				PrzodMessage.pressAction(Minecraft.m_91087_().f_91074_, 1, dt);
			}
			// Updated on every call, whether or not an edge fired, so the next call compares
			// against this one.
			isDownOld = isDown;
		}
	};
	/**
	 * S key; same edge logic as PRZOD, timed with TYL_LASTPRESS.
	 */
	public static final KeyMapping TYL = new KeyMapping("key.selvolor.tyl", GLFW.GLFW_KEY_S, "key.categories.misc") {
		private boolean isDownOld = false;
		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown) {
				SelvolorMod.PACKET_HANDLER.sendToServer(new TylMessage(0, 0));
				TylMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
				TYL_LASTPRESS = System.currentTimeMillis();
			} else if (isDownOld != isDown && !isDown) {
				int dt = (int) (System.currentTimeMillis() - TYL_LASTPRESS);
				SelvolorMod.PACKET_HANDLER.sendToServer(new TylMessage(1, dt));
				TylMessage.pressAction(Minecraft.m_91087_().f_91074_, 1, dt);
			}
			isDownOld = isDown;
		}
	};
	/**
	 * D key; press and release, timed with PRAWO_LASTPRESS.
	 */
	public static final KeyMapping PRAWO = new KeyMapping("key.selvolor.prawo", GLFW.GLFW_KEY_D, "key.categories.misc") {
		private boolean isDownOld = false;
		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown) {
				SelvolorMod.PACKET_HANDLER.sendToServer(new PrawoMessage(0, 0));
				PrawoMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
				PRAWO_LASTPRESS = System.currentTimeMillis();
			} else if (isDownOld != isDown && !isDown) {
				int dt = (int) (System.currentTimeMillis() - PRAWO_LASTPRESS);
				SelvolorMod.PACKET_HANDLER.sendToServer(new PrawoMessage(1, dt));
				PrawoMessage.pressAction(Minecraft.m_91087_().f_91074_, 1, dt);
			}
			isDownOld = isDown;
		}
	};
	/**
	 * A key; press and release, timed with LEWO_LASTPRESS.
	 */
	public static final KeyMapping LEWO = new KeyMapping("key.selvolor.lewo", GLFW.GLFW_KEY_A, "key.categories.misc") {
		private boolean isDownOld = false;
		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown) {
				SelvolorMod.PACKET_HANDLER.sendToServer(new LewoMessage(0, 0));
				LewoMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
				LEWO_LASTPRESS = System.currentTimeMillis();
			} else if (isDownOld != isDown && !isDown) {
				int dt = (int) (System.currentTimeMillis() - LEWO_LASTPRESS);
				SelvolorMod.PACKET_HANDLER.sendToServer(new LewoMessage(1, dt));
				LewoMessage.pressAction(Minecraft.m_91087_().f_91074_, 1, dt);
			}
			isDownOld = isDown;
		}
	};
	/**
	 * Space key; press sends StrzalMessage(0, 0), and release sends the hold time measured from
	 * STRZAL_LASTPRESS.
	 */
	public static final KeyMapping STRZAL = new KeyMapping("key.selvolor.strzal", GLFW.GLFW_KEY_SPACE, "key.categories.misc") {
		private boolean isDownOld = false;
		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown) {
				SelvolorMod.PACKET_HANDLER.sendToServer(new StrzalMessage(0, 0));
				StrzalMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
				STRZAL_LASTPRESS = System.currentTimeMillis();
			} else if (isDownOld != isDown && !isDown) {
				int dt = (int) (System.currentTimeMillis() - STRZAL_LASTPRESS);
				SelvolorMod.PACKET_HANDLER.sendToServer(new StrzalMessage(1, dt));
				StrzalMessage.pressAction(Minecraft.m_91087_().f_91074_, 1, dt);
			}
			isDownOld = isDown;
		}
	};
	/**
	 * Left arrow; press-only, so it has no timestamp field.
	 */
	public static final KeyMapping LEWOPOCISK = new KeyMapping("key.selvolor.lewopocisk", GLFW.GLFW_KEY_LEFT, "key.categories.misc") {
		private boolean isDownOld = false;
		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown) {
				SelvolorMod.PACKET_HANDLER.sendToServer(new LewopociskMessage(0, 0));
				LewopociskMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			isDownOld = isDown;
		}
	};
	/**
	 * Right arrow; press-only like LEWOPOCISK.
	 */
	public static final KeyMapping PRAWPOCISK = new KeyMapping("key.selvolor.prawpocisk", GLFW.GLFW_KEY_RIGHT, "key.categories.misc") {
		private boolean isDownOld = false;
		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown) {
				SelvolorMod.PACKET_HANDLER.sendToServer(new PrawpociskMessage(0, 0));
				PrawpociskMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			isDownOld = isDown;
		}
	};
	/**
	 * K key; press-only, sending one WlaczwylaczczolgMessage per press.
	 */
	public static final KeyMapping WLACZWYLACZCZOLG = new KeyMapping("key.selvolor.wlaczwylaczczolg", GLFW.GLFW_KEY_K, "key.categories.misc") {
		private boolean isDownOld = false;
		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown) {
				SelvolorMod.PACKET_HANDLER.sendToServer(new WlaczwylaczczolgMessage(0, 0));
				WlaczwylaczczolgMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			isDownOld = isDown;
		}
	};
	/**
	 * Up arrow; press and release, timed with BIEGDOGORY_LASTPRESS.
	 */
	public static final KeyMapping BIEGDOGORY = new KeyMapping("key.selvolor.biegdogory", GLFW.GLFW_KEY_UP, "key.categories.misc") {
		private boolean isDownOld = false;
		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown) {
				SelvolorMod.PACKET_HANDLER.sendToServer(new BiegdogoryMessage(0, 0));
				BiegdogoryMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
				BIEGDOGORY_LASTPRESS = System.currentTimeMillis();
			} else if (isDownOld != isDown && !isDown) {
				int dt = (int) (System.currentTimeMillis() - BIEGDOGORY_LASTPRESS);
				SelvolorMod.PACKET_HANDLER.sendToServer(new BiegdogoryMessage(1, dt));
				BiegdogoryMessage.pressAction(Minecraft.m_91087_().f_91074_, 1, dt);
			}
			isDownOld = isDown;
		}
	};
	/**
	 * Down arrow; press and release, timed with BIEGDODOLU_LASTPRESS.
	 */
	public static final KeyMapping BIEGDODOLU = new KeyMapping("key.selvolor.biegdodolu", GLFW.GLFW_KEY_DOWN, "key.categories.misc") {
		private boolean isDownOld = false;
		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown) {
				SelvolorMod.PACKET_HANDLER.sendToServer(new BiegdodoluMessage(0, 0));
				BiegdodoluMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
				BIEGDODOLU_LASTPRESS = System.currentTimeMillis();
			} else if (isDownOld != isDown && !isDown) {
				int dt = (int) (System.currentTimeMillis() - BIEGDODOLU_LASTPRESS);
				SelvolorMod.PACKET_HANDLER.sendToServer(new BiegdodoluMessage(1, dt));
				BiegdodoluMessage.pressAction(Minecraft.m_91087_().f_91074_, 1, dt);
			}
			isDownOld = isDown;
		}
	};
	/**
	 * P key; press-only.
	 */
	public static final KeyMapping TURRETLOCK = new KeyMapping("key.selvolor.turretlock", GLFW.GLFW_KEY_P, "key.categories.misc") {
		private boolean isDownOld = false;
		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown) {
				SelvolorMod.PACKET_HANDLER.sendToServer(new TurretlockMessage(0, 0));
				TurretlockMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			isDownOld = isDown;
		}
	};
	/**
	 * F key; press and release, timed with STRZELANEIECZOLG_LASTPRESS.
	 */
	public static final KeyMapping STRZELANEIECZOLG = new KeyMapping("key.selvolor.strzelaneieczolg", GLFW.GLFW_KEY_F, "key.categories.misc") {
		private boolean isDownOld = false;
		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown) {
				SelvolorMod.PACKET_HANDLER.sendToServer(new StrzelaneieczolgMessage(0, 0));
				StrzelaneieczolgMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
				STRZELANEIECZOLG_LASTPRESS = System.currentTimeMillis();
			} else if (isDownOld != isDown && !isDown) {
				int dt = (int) (System.currentTimeMillis() - STRZELANEIECZOLG_LASTPRESS);
				SelvolorMod.PACKET_HANDLER.sendToServer(new StrzelaneieczolgMessage(1, dt));
				StrzelaneieczolgMessage.pressAction(Minecraft.m_91087_().f_91074_, 1, dt);
			}
			isDownOld = isDown;
		}
	};
	/**
	 * Home key; press-only.
	 */
	public static final KeyMapping WLACZSWIATLA = new KeyMapping("key.selvolor.wlaczswiatla", GLFW.GLFW_KEY_HOME, "key.categories.misc") {
		private boolean isDownOld = false;
		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown) {
				SelvolorMod.PACKET_HANDLER.sendToServer(new WlaczswiatlaMessage(0, 0));
				WlaczswiatlaMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			isDownOld = isDown;
		}
	};
	/**
	 * Z key; press and release, timed with NAMIERZANIE_LASTPRESS.
	 */
	public static final KeyMapping NAMIERZANIE = new KeyMapping("key.selvolor.namierzanie", GLFW.GLFW_KEY_Z, "key.categories.misc") {
		private boolean isDownOld = false;
		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown) {
				SelvolorMod.PACKET_HANDLER.sendToServer(new NamierzanieMessage(0, 0));
				NamierzanieMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
				NAMIERZANIE_LASTPRESS = System.currentTimeMillis();
			} else if (isDownOld != isDown && !isDown) {
				int dt = (int) (System.currentTimeMillis() - NAMIERZANIE_LASTPRESS);
				SelvolorMod.PACKET_HANDLER.sendToServer(new NamierzanieMessage(1, dt));
				NamierzanieMessage.pressAction(Minecraft.m_91087_().f_91074_, 1, dt);
			}
			isDownOld = isDown;
		}
	};
	/**
	 * Left Control; press and release, timed with DOL_LASTPRESS.
	 */
	public static final KeyMapping DOL = new KeyMapping("key.selvolor.dol", GLFW.GLFW_KEY_LEFT_CONTROL, "key.categories.misc") {
		private boolean isDownOld = false;
		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown) {
				SelvolorMod.PACKET_HANDLER.sendToServer(new DolMessage(0, 0));
				DolMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
				DOL_LASTPRESS = System.currentTimeMillis();
			} else if (isDownOld != isDown && !isDown) {
				int dt = (int) (System.currentTimeMillis() - DOL_LASTPRESS);
				SelvolorMod.PACKET_HANDLER.sendToServer(new DolMessage(1, dt));
				DolMessage.pressAction(Minecraft.m_91087_().f_91074_, 1, dt);
			}
			isDownOld = isDown;
		}
	};
	/**
	 * Press timestamps in epoch milliseconds, one per press-and-release mapping. Each is written
	 * and read only by the two branches of its own mapping; the press-only mappings have none.
	 */
	private static long PRZOD_LASTPRESS = 0;
	private static long TYL_LASTPRESS = 0;
	private static long PRAWO_LASTPRESS = 0;
	private static long LEWO_LASTPRESS = 0;
	private static long STRZAL_LASTPRESS = 0;
	private static long BIEGDOGORY_LASTPRESS = 0;
	private static long BIEGDODOLU_LASTPRESS = 0;
	private static long STRZELANEIECZOLG_LASTPRESS = 0;
	private static long NAMIERZANIE_LASTPRESS = 0;
	private static long DOL_LASTPRESS = 0;

	@SubscribeEvent
	public static void registerKeyMappings(RegisterKeyMappingsEvent event) {
		event.register(RELOAD);
		event.register(PRZOD);
		event.register(TYL);
		event.register(PRAWO);
		event.register(LEWO);
		event.register(STRZAL);
		event.register(LEWOPOCISK);
		event.register(PRAWPOCISK);
		event.register(WLACZWYLACZCZOLG);
		event.register(BIEGDOGORY);
		event.register(BIEGDODOLU);
		event.register(TURRETLOCK);
		event.register(STRZELANEIECZOLG);
		event.register(WLACZSWIATLA);
		event.register(NAMIERZANIE);
		event.register(DOL);
	}

	/**
	 * With no bus argument, this nested class subscribes to the default Forge event bus, where
	 * ClientTickEvent is posted, again for the client only.
	 */
	@Mod.EventBusSubscriber(Dist.CLIENT)
	public static class KeyEventListener {
		@SubscribeEvent
		public static void onClientTick(TickEvent.ClientTickEvent event) {
			// The m_90859_ calls run only while f_91080_ is null; otherwise every mapping is left
			// untouched for that tick.
			if (Minecraft.m_91087_().f_91080_ == null) {
				RELOAD.m_90859_();
				PRZOD.m_90859_();
				TYL.m_90859_();
				PRAWO.m_90859_();
				LEWO.m_90859_();
				STRZAL.m_90859_();
				LEWOPOCISK.m_90859_();
				PRAWPOCISK.m_90859_();
				WLACZWYLACZCZOLG.m_90859_();
				BIEGDOGORY.m_90859_();
				BIEGDODOLU.m_90859_();
				TURRETLOCK.m_90859_();
				STRZELANEIECZOLG.m_90859_();
				WLACZSWIATLA.m_90859_();
				NAMIERZANIE.m_90859_();
				DOL.m_90859_();
			}
		}
	}
}
