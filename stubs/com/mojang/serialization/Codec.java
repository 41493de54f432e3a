// Stand-in for DataFixerUpper's Codec (not served here): how a value is read from data files. The
// stand-in reads no world-generation data, so a codec only names the type.
package com.mojang.serialization;

public interface Codec<A> {
}
