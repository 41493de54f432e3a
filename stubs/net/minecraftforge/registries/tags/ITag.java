// Stand-in for Forge's ITag (Forge is not served here): the values bound to one tag.
package net.minecraftforge.registries.tags;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Stream;

import net.minecraft.tags.TagKey;
import net.minecraft.util.RandomSource;

/**
 * A class over a mutable set with an add method, where Forge's ITag is an interface without add;
 * getRandomElement copies the whole set on each call.
 */
public class ITag<V> implements Iterable<V> {
	private final TagKey<V> key;
	private final Set<V> values;

	public ITag(TagKey<V> key, Set<V> values) {
		this.key = key;
		this.values = values;
	}

	public TagKey<V> getKey() {
		return key;
	}

	public boolean isEmpty() {
		return values.isEmpty();
	}

	public boolean contains(V value) {
		return values.contains(value);
	}

	public void add(V value) {
		values.add(value);
	}

	public Stream<V> stream() {
		return values.stream();
	}

	public Iterator<V> iterator() {
		return values.iterator();
	}

	public Optional<V> getRandomElement(RandomSource random) {
		if (values.isEmpty())
			return Optional.empty();
		List<V> list = new ArrayList<>(values);
		return Optional.of(list.get(random.nextInt(list.size())));
	}
}
