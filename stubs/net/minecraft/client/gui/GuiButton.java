// Stand-in for Minecraft 1.8.9's GuiButton (SRG names), so that the mod runs without the game.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public class GuiButton extends Gui {
    public int field_146127_k;
    public int field_146128_h;
    public int field_146129_i;
    public String field_146126_j;

    public GuiButton(int id, int x, int y, String text) {
        this.field_146127_k = id;
        this.field_146128_h = x;
        this.field_146129_i = y;
        this.field_146126_j = text;
    }

    public void func_146112_a(Minecraft mc, int mouseX, int mouseY) {
        func_73732_a(mc.field_71466_p, field_146126_j, field_146128_h + 100, field_146129_i + 6, 0xE0E0E0);
    }
}
