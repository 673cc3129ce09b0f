// Stand-in for Forge's PacketDistributor: the only target here is the integrated server.
package net.minecraftforge.network;

public final class PacketDistributor {
    public static final PacketDistributor SERVER = new PacketDistributor();

    private PacketDistributor() {}

    public PacketDistributor noArg() {
        return this;
    }
}
