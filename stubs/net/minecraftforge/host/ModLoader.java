// Part of the stand-in host (Minecraft and Forge are not served here): loads the mod once per JVM as
// Forge does. Constructs the @Mod class with a mod event bus, subscribes every
// @Mod.EventBusSubscriber class under net.selvolor to its bus, fires the registry events and the
// setup events, and registers the client's key mappings, model layers and renderers.
package net.minecraftforge.host;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.net.URL;
import java.nio.file.FileSystem;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.RegisterEvent;

public final class ModLoader {
	public static final String MOD_PACKAGE = "net.selvolor";
	private static boolean loaded;
	private static final List<Class<?>> subscribers = new ArrayList<>();
	private static Minecraft client;

	private ModLoader() {
	}

	/** The classes that were subscribed to an event bus by their @Mod.EventBusSubscriber annotation. */
	public static List<Class<?>> subscribers() {
		return Collections.unmodifiableList(subscribers);
	}

	public static Minecraft client() {
		return client;
	}

	public static synchronized void load() {
		if (loaded)
			return;
		loaded = true;
		bootstrapVanilla();
		IEventBus modBus = new IEventBus();
		FMLJavaModLoadingContext.set(new FMLJavaModLoadingContext(modBus));
		List<Class<?>> classes = scan();
		try {
			for (Class<?> c : classes)
				if (c.isAnnotationPresent(Mod.class))
					c.getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("Could not construct the mod", e.getCause() != null ? e.getCause() : e);
		}
		for (Class<?> c : classes) {
			Mod.EventBusSubscriber s = c.getAnnotation(Mod.EventBusSubscriber.class);
			if (s == null)
				continue;
			(s.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(c);
			subscribers.add(c);
		}
		// Forge posts a RegisterEvent for every registry; here only these ten registries get one,
		// so entries for any other registry are never registered.
		for (ResourceKey<?> key : List.of(Registries.BLOCK, Registries.ITEM, Registries.SOUND_EVENT, Registries.MOB_EFFECT, Registries.PARTICLE_TYPE, Registries.ENTITY_TYPE,
				Registries.BLOCK_ENTITY_TYPE, Registries.MENU, Registries.FEATURE, Registries.CREATIVE_MODE_TAB))
			modBus.post(new RegisterEvent(castKey(key)));
		modBus.post(new RegisterCapabilitiesEvent());
		modBus.post(new EntityAttributeCreationEvent());
		modBus.post(new FMLCommonSetupEvent());
		client = new Minecraft();
		modBus.post(new RegisterKeyMappingsEvent(client.options));
		modBus.post(new EntityRenderersEvent.RegisterLayerDefinitions(client.getEntityModels()));
		modBus.post(new EntityRenderersEvent.RegisterRenderers(client.getEntityRenderDispatcher()));
		modBus.post(new FMLClientSetupEvent());
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	private static ResourceKey<? extends net.minecraft.core.Registry<?>> castKey(ResourceKey key) {
		return key;
	}

	private static void bootstrapVanilla() {
		List.of(Blocks.AIR, Items.AIR, SoundEvents.GENERIC_EXPLODE, EntityType.PLAYER, DamageTypes.GENERIC, MobEffects.INVISIBILITY, ParticleTypes.FLAME, Dist.CLIENT);
	}

	/** Every class of the mod's package on the class path, found as Forge's scanner finds them. */
	private static List<Class<?>> scan() {
		List<String> names = new ArrayList<>();
		String dir = MOD_PACKAGE.replace('.', '/');
		try {
			Enumeration<URL> roots = ModLoader.class.getClassLoader().getResources(dir);
			while (roots.hasMoreElements()) {
				URL url = roots.nextElement();
				if (url.getProtocol().equals("jar")) {
					try (FileSystem fs = FileSystems.newFileSystem(URI.create(url.toString().substring(0, url.toString().indexOf("!/"))), java.util.Map.of())) {
						collect(fs.getPath("/" + dir), names);
					}
				} else {
					collect(new File(url.toURI()).toPath(), names);
				}
			}
		} catch (IOException | java.net.URISyntaxException e) {
			throw new IllegalStateException("Could not scan the mod's classes", e);
		}
		Collections.sort(names);
		List<Class<?>> classes = new ArrayList<>();
		for (String n : names) {
			try {
				classes.add(Class.forName(n, false, ModLoader.class.getClassLoader()));
			} catch (ClassNotFoundException | LinkageError e) {
				throw new IllegalStateException("Could not load " + n, e);
			}
		}
		return classes;
	}

	private static void collect(Path root, List<String> names) throws IOException {
		Path top = root;
		for (int i = 0; i < MOD_PACKAGE.split("\\.").length; i++)
			top = top.getParent();
		final Path classRoot = top;
		try (Stream<Path> files = Files.walk(root)) {
			files.filter(p -> p.toString().endsWith(".class")).forEach(p -> {
				String rel = classRoot.relativize(p).toString();
				names.add(rel.substring(0, rel.length() - 6).replace('/', '.').replace('\\', '.'));
			});
		}
	}
}
