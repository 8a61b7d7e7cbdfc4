// Stand-in for Forge 1.8.9's Event, so that the mod runs without the game.
package net.minecraftforge.fml.common.eventhandler;

public class Event {
}
