// Stand-in, not Forge's code
package net.minecraftforge.registries;

public record RegisterEvent(ForgeRegistry<?> registry) {
}
