// Stand-in for DataFixerUpper's com.mojang.serialization.Dynamic: saved data handed to a brain as it is made.
package com.mojang.serialization;

public record Dynamic<T>(T value) {
}
