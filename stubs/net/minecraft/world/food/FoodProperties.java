// Stand-in for Minecraft's FoodProperties (the game is not served here).
package net.minecraft.world.food;

public class FoodProperties {
	private final int nutrition;
	private final float saturationModifier;
	private final boolean meat, canAlwaysEat, fastFood;

	FoodProperties(int nutrition, float saturationModifier, boolean meat, boolean canAlwaysEat, boolean fastFood) {
		this.nutrition = nutrition;
		this.saturationModifier = saturationModifier;
		this.meat = meat;
		this.canAlwaysEat = canAlwaysEat;
		this.fastFood = fastFood;
	}

	public int getNutrition() {
		return nutrition;
	}

	public float getSaturationModifier() {
		return saturationModifier;
	}

	public boolean canAlwaysEat() {
		return canAlwaysEat;
	}

	public boolean isFastFood() {
		return fastFood;
	}

	public static class Builder {
		private int nutrition;
		private float saturationModifier;
		private boolean meat, canAlwaysEat, fastFood;

		public Builder nutrition(int n) {
			nutrition = n;
			return this;
		}

		public Builder m_38760_(int n) {
			return nutrition(n);
		}

		public Builder saturationMod(float f) {
			saturationModifier = f;
			return this;
		}

		public Builder m_38758_(float f) {
			return saturationMod(f);
		}

		public Builder meat() {
			meat = true;
			return this;
		}

		public Builder m_38757_() {
			return meat();
		}

		public Builder alwaysEat() {
			canAlwaysEat = true;
			return this;
		}

		public Builder m_38765_() {
			return alwaysEat();
		}

		public Builder fast() {
			fastFood = true;
			return this;
		}

		/**
		 * Unlike the game's builder, this one takes no status effects, so the food it builds
		 * carries none.
		 */
		public FoodProperties build() {
			return new FoodProperties(nutrition, saturationModifier, meat, canAlwaysEat, fastFood);
		}

		public FoodProperties m_38767_() {
			return build();
		}
	}
}
