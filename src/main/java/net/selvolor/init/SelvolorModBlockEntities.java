/*
 * Registers one block-entity type for each machine-like block under the "selvolor" namespace,
 * pairing it with that block's entry from SelvolorModBlocks and a constructor reference for its
 * block-entity class. Every field goes through the private register helper. The helper puts both
 * the block lookup and the type construction inside a supplier, which the deferred register calls
 * when the registry is filled. Until then the fields are empty handles.
 */
package net.selvolor.init;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.selvolor.block.entity.BatteryCompartmentBlockEntity;
import net.selvolor.block.entity.Casing2BlockEntity;
import net.selvolor.block.entity.CasingBlockEntity;
import net.selvolor.block.entity.FabrBlockEntity;
import net.selvolor.block.entity.FabricatorBlockEntity;
import net.selvolor.block.entity.GeneratorBlockEntity;
import net.selvolor.block.entity.LaptopBlockEntity;
import net.selvolor.block.entity.LightblockBlockEntity;
import net.selvolor.block.entity.MCaseBlockEntity;
import net.selvolor.block.entity.MachineryBlockEntity;
import net.selvolor.block.entity.McaseemptyBlockEntity;
import net.selvolor.block.entity.StorageBlockEntity;
import net.selvolor.block.entity.TankBlockEntity;

public class SelvolorModBlockEntities {
	/**
	 * Nothing reaches the game until this register is attached to the mod event bus. Before the
	 * registry event fires, the RegistryObject fields hold nothing and get() on them throws.
	 */
	public static final DeferredRegister<BlockEntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES,
			"selvolor");

	/**
	 * Each key must be unique in this register, or the repeated name is rejected when it is added.
	 * Every entry reuses the key of its block in SelvolorModBlocks, as with "m_case".
	 */
	public static final RegistryObject<BlockEntityType<?>> M_CASE = register("m_case", SelvolorModBlocks.M_CASE, MCaseBlockEntity::new);

	/**
	 * Each type here lists a single valid block, so only placed instances of that block count as
	 * holders of this block entity.
	 */
	public static final RegistryObject<BlockEntityType<?>> GENERATOR = register("generator", SelvolorModBlocks.GENERATOR, GeneratorBlockEntity::new);

	public static final RegistryObject<BlockEntityType<?>> FABRICATOR = register("fabricator", SelvolorModBlocks.FABRICATOR, FabricatorBlockEntity::new);

	public static final RegistryObject<BlockEntityType<?>> FABR = register("fabr", SelvolorModBlocks.FABR, FabrBlockEntity::new);

	public static final RegistryObject<BlockEntityType<?>> TANK = register("tank", SelvolorModBlocks.TANK, TankBlockEntity::new);

	public static final RegistryObject<BlockEntityType<?>> CASING = register("casing", SelvolorModBlocks.CASING, CasingBlockEntity::new);

	public static final RegistryObject<BlockEntityType<?>> CASING_2 = register("casing_2", SelvolorModBlocks.CASING_2, Casing2BlockEntity::new);

	public static final RegistryObject<BlockEntityType<?>> BATTERY_COMPARTMENT = register("battery_compartment",
			SelvolorModBlocks.BATTERY_COMPARTMENT, BatteryCompartmentBlockEntity::new);

	public static final RegistryObject<BlockEntityType<?>> MACHINERY = register("machinery", SelvolorModBlocks.MACHINERY, MachineryBlockEntity::new);

	public static final RegistryObject<BlockEntityType<?>> STORAGE = register("storage", SelvolorModBlocks.STORAGE, StorageBlockEntity::new);

	public static final RegistryObject<BlockEntityType<?>> MCASEEMPTY = register("mcaseempty", SelvolorModBlocks.MCASEEMPTY, McaseemptyBlockEntity::new);

	public static final RegistryObject<BlockEntityType<?>> LAPTOP = register("laptop", SelvolorModBlocks.LAPTOP, LaptopBlockEntity::new);

	public static final RegistryObject<BlockEntityType<?>> LIGHTBLOCK = register("lightblock", SelvolorModBlocks.LIGHTBLOCK, LightblockBlockEntity::new);

	/**
	 * registryname becomes the id "selvolor:<registryname>".
	 */
	private static RegistryObject<BlockEntityType<?>> register(String registryname, RegistryObject<Block> block, BlockEntityType.BlockEntitySupplier<?> supplier) {
		// block.get() sits inside the lambda so it is read only when this register is filled,
		// after the block register has run; reading it at class load would throw. The builder
		// takes the supplier and the one block given, and the null argument is passed on as it
		// stands.
		return REGISTRY.register(registryname, () -> BlockEntityType.Builder.m_155273_(supplier, block.get()).m_58966_(null));
	}

}
