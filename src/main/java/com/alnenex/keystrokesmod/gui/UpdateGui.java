package com.alnenex.keystrokesmod.gui;

import com.alnenex.keystrokesmod.KavenMod;
import com.alnenex.keystrokesmod.Utils;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiMainMenu;
import net.minecraft.client.gui.GuiScreen;
import net.minecraftforge.fml.common.Mod;

public class UpdateGui extends GuiScreen {
    public static boolean shownGui = false;
    private final String version;
    private final String download;

    public UpdateGui(String version, String download) {
        this.version = version;
        this.download = download;
    }

    // Once a game: offers the latest version when the API names another one than this
    public static void checkForUpdates() {
        shownGui = true;
        String latest = KavenMod.response.get("version").getAsString();
        if (!latest.equals(KavenMod.class.getAnnotation(Mod.class).version())) {
            KavenMod.guiToOpen = new UpdateGui(latest, KavenMod.response.get("download").getAsString());
        }
    }

    @Override
    public void func_73866_w_() {
        field_146292_n.add(new GuiButton(0, field_146294_l / 2 - 100, field_146295_m / 2, "Download"));
        field_146292_n.add(new GuiButton(1, field_146294_l / 2 - 100, field_146295_m / 2 + 24, "Close"));
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        func_146276_q_();
        func_73732_a(field_146289_q, "A new version of Kaven Mod is out: " + version, field_146294_l / 2, field_146295_m / 2 - 30, 0xFFFFFF);
        super.func_73863_a(mouseX, mouseY, partialTicks);
    }

    @Override
    protected void func_146284_a(GuiButton button) {
        if (button.field_146127_k == 0) {
            Utils.openUrl(download);
        } else {
            field_146297_k.func_147108_a(new GuiMainMenu());
        }
    }
}
