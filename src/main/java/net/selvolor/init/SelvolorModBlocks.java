/*
 * Declares every block of the mod as a deferred entry in the block register under the "selvolor"
 * namespace, each built by the no-argument constructor of its own block class.
 * SelvolorModBlockEntities reads thirteen of these fields directly to build block-entity types, so
 * it depends on this register being filled first.
 */
package net.selvolor.init;

import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.selvolor.block.AntitankmineBlock;
import net.selvolor.block.AntitankminerecpBlock;
import net.selvolor.block.BatteryCompartmentBlock;
import net.selvolor.block.Casing2Block;
import net.selvolor.block.CasingBlock;
import net.selvolor.block.FabrBlock;
import net.selvolor.block.FabricatorBlock;
import net.selvolor.block.GeneratorBlock;
import net.selvolor.block.LandmineBlock;
import net.selvolor.block.LandminerecpBlock;
import net.selvolor.block.LaptopBlock;
import net.selvolor.block.LightblockBlock;
import net.selvolor.block.MCaseBlock;
import net.selvolor.block.MachineryBlock;
import net.selvolor.block.McaseemptyBlock;
import net.selvolor.block.OilBlock;
import net.selvolor.block.PlatiniumoreBlock;
import net.selvolor.block.StorageBlock;
import net.selvolor.block.TankBlock;
import net.selvolor.block.TitaniumoreBlock;
import net.selvolor.block.TungstenoreBlock;

public class SelvolorModBlocks {
	/**
	 * The register must be attached to the mod event bus before the block registry event, or none
	 * of the fields below ever resolve.
	 */
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, "selvolor");
	/**
	 * Each supplier builds a new block only when the registry event fires, so get() on these
	 * fields throws before then. Keys become "selvolor:<name>" ids, which saved worlds use to find
	 * placed blocks, so renaming one breaks existing saves. Keys must be unique in this register.
	 */
	public static final RegistryObject<Block> ANTITANKMINE = REGISTRY.register("antitankmine", () -> new AntitankmineBlock());
	/**
	 * Eight blocks have no block-entity type: the two mines, the two recp blocks, the three ores
	 * and oil. They hold no per-position data beyond their block state.
	 */
	public static final RegistryObject<Block> LANDMINE = REGISTRY.register("landmine", () -> new LandmineBlock());
	/**
	 * SelvolorModBlockEntities reads this field and GENERATOR through STORAGE, MCASEEMPTY, LAPTOP
	 * and LIGHTBLOCK. Removing or renaming any of them breaks that file.
	 */
	public static final RegistryObject<Block> M_CASE = REGISTRY.register("m_case", () -> new MCaseBlock());
	public static final RegistryObject<Block> GENERATOR = REGISTRY.register("generator", () -> new GeneratorBlock());
	public static final RegistryObject<Block> FABRICATOR = REGISTRY.register("fabricator", () -> new FabricatorBlock());
	public static final RegistryObject<Block> FABR = REGISTRY.register("fabr", () -> new FabrBlock());
	public static final RegistryObject<Block> TANK = REGISTRY.register("tank", () -> new TankBlock());
	public static final RegistryObject<Block> CASING = REGISTRY.register("casing", () -> new CasingBlock());
	public static final RegistryObject<Block> CASING_2 = REGISTRY.register("casing_2", () -> new Casing2Block());
	public static final RegistryObject<Block> BATTERY_COMPARTMENT = REGISTRY.register("battery_compartment", () -> new BatteryCompartmentBlock());
	public static final RegistryObject<Block> MACHINERY = REGISTRY.register("machinery", () -> new MachineryBlock());
	public static final RegistryObject<Block> STORAGE = REGISTRY.register("storage", () -> new StorageBlock());
	/**
	 * The key "platiniumore" also appears in SelvolorModFeatures. This is allowed because
	 * uniqueness is checked per register, and the two ids live in different registries.
	 */
	public static final RegistryObject<Block> PLATINIUMORE = REGISTRY.register("platiniumore", () -> new PlatiniumoreBlock());
	public static final RegistryObject<Block> TUNGSTENORE = REGISTRY.register("tungstenore", () -> new TungstenoreBlock());
	public static final RegistryObject<Block> TITANIUMORE = REGISTRY.register("titaniumore", () -> new TitaniumoreBlock());
	/**
	 * The world-gen entry for oil in SelvolorModFeatures is keyed "oil_feature", not "oil", so
	 * code that pairs blocks with features by key cannot assume identical names.
	 */
	public static final RegistryObject<Block> OIL = REGISTRY.register("oil", () -> new OilBlock());
	/**
	 * MCASEEMPTY and M_CASE are separate blocks with separate keys, each paired with its own
	 * block-entity type.
	 */
	public static final RegistryObject<Block> MCASEEMPTY = REGISTRY.register("mcaseempty", () -> new McaseemptyBlock());
	public static final RegistryObject<Block> LANDMINERECP = REGISTRY.register("landminerecp", () -> new LandminerecpBlock());
	public static final RegistryObject<Block> ANTITANKMINERECP = REGISTRY.register("antitankminerecp", () -> new AntitankminerecpBlock());
	public static final RegistryObject<Block> LAPTOP = REGISTRY.register("laptop", () -> new LaptopBlock());
	/**
	 * Entries are queued in field initialisation order, which is the order the register adds them
	 * when the event fires.
	 */
	public static final RegistryObject<Block> LIGHTBLOCK = REGISTRY.register("lightblock", () -> new LightblockBlock());
}
