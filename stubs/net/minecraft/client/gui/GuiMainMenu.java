// Stand-in for Minecraft 1.8.9's GuiMainMenu, so that the mod runs without the game.
package net.minecraft.client.gui;

public class GuiMainMenu extends GuiScreen {
}
