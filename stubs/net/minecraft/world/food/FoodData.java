// Stand-in for Minecraft's FoodData (the game is not served here).
package net.minecraft.world.food;

/**
 * Stores food levels but never drains them over time, unlike the game.
 */
public class FoodData {
	private int foodLevel = 20;
	private float saturationLevel = 5.0F;

	public void eat(int nutrition, float saturation) {
		foodLevel = Math.min(nutrition + foodLevel, 20);
		saturationLevel = Math.min(saturationLevel + nutrition * saturation * 2.0F, foodLevel);
	}

	public int getFoodLevel() {
		return foodLevel;
	}

	public void setFoodLevel(int v) {
		foodLevel = v;
	}

	public boolean needsFood() {
		return foodLevel < 20;
	}
}
