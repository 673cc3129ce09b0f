// Stand-in for Forge's RegistryObject: the value of a deferred entry, there once registration has run.
package net.minecraftforge.registries;

public final class RegistryObject<T> {
    T value;

    public T get() {
        if (value == null) throw new IllegalStateException("Registry object not present: registration has not run");
        return value;
    }
}
