// Stand-in for Forge's RegisterEvent: posted on the mod bus when the loader fires registration.
package net.minecraftforge.registries;

public final class RegisterEvent {}
