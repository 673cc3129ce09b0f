// Stand-in for the game's RegistryFriendlyByteBuf: the buffer that payload codecs write to.
package net.minecraft.network;

public class RegistryFriendlyByteBuf extends FriendlyByteBuf {}
