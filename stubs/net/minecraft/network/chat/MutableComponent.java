// Stand-in for Minecraft's MutableComponent (the game is not served here).
package net.minecraft.network.chat;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.locale.Language;

public class MutableComponent implements Component {
	private final String text;
	private final String key;
	private final Object[] args;
	private final List<Component> siblings = new ArrayList<>();

	MutableComponent(String text, String key, Object[] args) {
		this.text = text;
		this.key = key;
		this.args = args;
	}

	/** The translation key of a translatable component, null for literal text. */
	public String getKey() {
		return key;
	}

	public MutableComponent append(Component other) {
		siblings.add(other);
		return this;
	}

	public MutableComponent append(String other) {
		return append(Component.literal(other));
	}

	@Override
	public String getString() {
		StringBuilder b = new StringBuilder();
		if (key != null) {
			String pattern = Language.getInstance().getOrDefault(key);
			Object[] shown = new Object[args.length];
			for (int i = 0; i < args.length; i++)
				shown[i] = args[i] instanceof Component c ? c.getString() : args[i];
			try {
				// String.format takes any Java specifier, beyond the game's %s and %n$s.
				b.append(args.length == 0 ? pattern : String.format(pattern, shown));
			} catch (RuntimeException e) {
				b.append(pattern);
			}
		} else {
			b.append(text);
		}
		for (Component c : siblings)
			b.append(c.getString());
		return b.toString();
	}

	@Override
	public boolean equals(Object o) {
		// Compares rendered text only; the game compares contents, style and siblings.
		return o instanceof Component c && c.getString().equals(getString());
	}

	@Override
	public int hashCode() {
		return getString().hashCode();
	}

	@Override
	public String toString() {
		return getString();
	}
}
