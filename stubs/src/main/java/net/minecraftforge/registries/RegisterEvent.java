// Stand-in, not Forge's code.
package net.minecraftforge.registries;

public record RegisterEvent(IForgeRegistry<?> registry) {
    public <T> IForgeRegistry<T> getForgeRegistry() { return (IForgeRegistry<T>) registry; }
}
