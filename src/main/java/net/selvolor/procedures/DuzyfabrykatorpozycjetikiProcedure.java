package net.selvolor.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;

public class DuzyfabrykatorpozycjetikiProcedure {
	/**
	 * Stores on the controller where its parts stand for the way it faces: the three battery
	 * compartments ("bateria1..3" + x/y/z, rows 0, 1 and 2 behind the controller), the two
	 * tanks ("zbiornik1..2" + x/y/z) and the two storage parts ("magazyn1..2" + x/y/z). The layout is FabrpolnocProcedure's, turned with the
	 * controller as FabrpoludnieProcedure, FabrwschodProcedure and FabrzachodProcedure turn it.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z) {
		if (world.isClientSide())
			return;
		BlockPos _bp = BlockPos.containing(x, y, z);
		BlockEntity _blockEntity = world.getBlockEntity(_bp);
		BlockState _bs = world.getBlockState(_bp);
		if (_blockEntity == null)
			return;
		Direction kierunek = Direction.NORTH;
		Property<?> _property = _bs.getBlock().getStateDefinition().getProperty("facing");
		if (_property != null && _bs.getValue(_property) instanceof Direction _dir)
			kierunek = _dir;
		String[] nazwy = {"bateria1", "bateria2", "bateria3", "zbiornik1", "zbiornik2", "magazyn1", "magazyn2"};
		double[][] pozycje = {{-1, 0, 0}, {-1, 0, 1}, {-1, 0, 2}, {2, -1, 0}, {2, 0, 0}, {2, 0, 1}, {2, 0, 2}};
		for (int i = 0; i < nazwy.length; i++) {
			double dx = pozycje[i][0];
			double dz = pozycje[i][2];
			if (kierunek == Direction.SOUTH) {
				dx = -pozycje[i][0];
				dz = -pozycje[i][2];
			} else if (kierunek == Direction.EAST) {
				dx = -pozycje[i][2];
				dz = pozycje[i][0];
			} else if (kierunek == Direction.WEST) {
				dx = pozycje[i][2];
				dz = -pozycje[i][0];
			}
			_blockEntity.getPersistentData().putDouble(nazwy[i] + "x", x + dx);
			_blockEntity.getPersistentData().putDouble(nazwy[i] + "y", y + pozycje[i][1]);
			_blockEntity.getPersistentData().putDouble(nazwy[i] + "z", z + dz);
		}
		if (world instanceof Level _level)
			_level.sendBlockUpdated(_bp, _bs, _bs, 3);
	}
}
