// Stand-in for Forge 1.8.9's FMLPreInitializationEvent, so that the mod runs without the game.
package net.minecraftforge.fml.common.event;

public class FMLPreInitializationEvent {
}
