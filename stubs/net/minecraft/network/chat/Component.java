// Stand-in for Minecraft's chat Component (the game is not served here): literal or translated
// text; a translation key resolves through the loaded language files.
package net.minecraft.network.chat;

public interface Component {
	String getString();

	static MutableComponent literal(String text) {
		return new MutableComponent(text, null, new Object[0]);
	}

	static MutableComponent m_237113_(String text) {
		return literal(text);
	}

	static MutableComponent translatable(String key, Object... args) {
		return new MutableComponent(null, key, args);
	}

	static MutableComponent m_237115_(String key) {
		return translatable(key);
	}

	static MutableComponent empty() {
		return literal("");
	}
}
