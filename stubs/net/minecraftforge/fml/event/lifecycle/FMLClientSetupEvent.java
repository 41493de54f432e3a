// Stand-in for Forge's FMLClientSetupEvent (Forge is not served here): fired once on the mod bus at load.
package net.minecraftforge.fml.event.lifecycle;

import net.minecraftforge.eventbus.api.Event;

public class FMLClientSetupEvent extends Event {
	public void enqueueWork(Runnable work) {
		work.run();
	}
}
