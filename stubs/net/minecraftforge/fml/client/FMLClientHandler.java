// Stand-in for Forge 1.8.9's FMLClientHandler, so that the mod runs without the game.
// It opens no connection: a connect to a server is only shown.
package net.minecraftforge.fml.client;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.main.Main;
import net.minecraft.client.multiplayer.ServerData;

public class FMLClientHandler {
    private static final FMLClientHandler instance = new FMLClientHandler();

    public static FMLClientHandler instance() {
        return instance;
    }

    public void connectToServer(GuiScreen parent, ServerData server) {
        Main.show("[connect] " + server.field_78847_a + " " + server.field_78845_b);
    }
}
