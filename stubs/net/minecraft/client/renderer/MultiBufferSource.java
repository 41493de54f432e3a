// Stand-in for Minecraft's MultiBufferSource (the game is not served here). Its BufferSource records,
// per render type, how many vertices were drawn, for tries and tests to read.
package net.minecraft.client.renderer;

import java.util.LinkedHashMap;
import java.util.Map;

import com.mojang.blaze3d.vertex.VertexConsumer;

public interface MultiBufferSource {
	VertexConsumer getBuffer(RenderType type);

	default VertexConsumer m_6299_(RenderType type) {
		return getBuffer(type);
	}

	class BufferSource implements MultiBufferSource {
		private final Map<RenderType, int[]> drawn = new LinkedHashMap<>();

		public VertexConsumer getBuffer(RenderType type) {
			int[] count = drawn.computeIfAbsent(type, t -> new int[1]);
			return (x, y, z, r, g, b, a, u, v, overlay, light, nx, ny, nz) -> count[0]++;
		}

		/** The vertices drawn with each render type so far. */
		public Map<RenderType, Integer> drawn() {
			Map<RenderType, Integer> out = new LinkedHashMap<>();
			drawn.forEach((k, v) -> out.put(k, v[0]));
			return out;
		}
	}
}
