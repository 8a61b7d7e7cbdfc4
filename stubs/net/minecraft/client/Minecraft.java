// Stand-in for Minecraft 1.8.9's Minecraft (SRG names), so that the mod runs without the game.
// It runs the game's tick and frame as 1.8.9 orders them, posting Forge's events; it draws nothing.
package net.minecraft.client;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;

import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiMainMenu;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.main.Main;
import net.minecraft.client.multiplayer.PlayerControllerMP;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.resources.IResourceManager;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.Entity;
import net.minecraft.entity.projectile.EntityFishHook;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;
import net.minecraftforge.client.event.GuiOpenEvent;
import net.minecraftforge.client.event.RenderWorldLastEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

public class Minecraft {
    private static final Minecraft instance = new Minecraft();
    public EntityPlayerSP field_71439_g;
    public World field_71441_e;
    public GuiScreen field_71462_r;
    public MovingObjectPosition field_71476_x;
    public File field_71412_D = new File(".");
    public final GameSettings field_71474_y = new GameSettings();
    public final PlayerControllerMP field_71442_b = new PlayerControllerMP();
    public final FontRenderer field_71466_p = new FontRenderer();
    public int field_71443_c = 854;
    public int field_71440_d = 480;
    private final TextureManager textureManager = new TextureManager();

    public static Minecraft func_71410_x() {
        return instance;
    }

    // Resources come from assets/<domain>/<path> on the class path
    public IResourceManager func_110442_L() {
        return location -> {
            InputStream stream = Minecraft.class.getResourceAsStream("/assets/" + location.func_110624_b() + "/" + location.func_110623_a());
            if (stream == null) throw new FileNotFoundException(location.toString());
            return () -> stream;
        };
    }

    public TextureManager func_110434_K() {
        return textureManager;
    }

    /**
     * Always false here, whereas the game returns true while its integrated single-player server
     * runs.
     */
    public boolean func_71356_B() {
        return false;
    }

    /**
     * Unlike the game, a canceled GuiOpenEvent still changes the screen, the old screen is not
     * told it closed, and a dead player gets no game-over screen.
     */
    public void func_147108_a(GuiScreen screen) {
        if (screen == null && field_71441_e == null) screen = new GuiMainMenu();
        GuiOpenEvent event = new GuiOpenEvent(screen);
        MinecraftForge.EVENT_BUS.post(event);
        field_71462_r = event.gui;
        if (field_71462_r != null) {
            ScaledResolution resolution = new ScaledResolution(this);
            field_71462_r.func_146280_a(this, resolution.func_78326_a(), resolution.func_78328_b());
        }
        Main.show("[screen] " + (field_71462_r == null ? "none" : field_71462_r.getClass().getSimpleName()));
    }

    public void runTick() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
        if (field_71439_g != null) {
            getMouseOver();
            while (field_71474_y.field_74312_F.func_151468_f()) click(field_71474_y.field_74312_F);
            while (field_71474_y.field_74313_G.func_151468_f()) click(field_71474_y.field_74313_G);
            field_71441_e.func_72939_s();
        }
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
    }

    public void renderFrame(float partialTicks) {
        field_71466_p.drawn.clear();
        MinecraftForge.EVENT_BUS.post(new TickEvent.RenderTickEvent(TickEvent.Phase.START));
        if (field_71441_e != null) MinecraftForge.EVENT_BUS.post(new RenderWorldLastEvent(partialTicks));
        if (field_71462_r != null) field_71462_r.func_73863_a(0, 0, partialTicks);
        MinecraftForge.EVENT_BUS.post(new TickEvent.RenderTickEvent(TickEvent.Phase.END));
    }

    // An attack hits the entity looked at; a use posts the interaction and uses the held item
    private void click(KeyBinding key) {
        key.clicks++;
        if (field_71462_r != null) return;
        if (key == field_71474_y.field_74312_F) {
            // An attack on a block does nothing here, where the game starts breaking it; a use
            // below never acts on the block or entity looked at.
            if (field_71476_x != null && field_71476_x.field_72313_a == MovingObjectPosition.MovingObjectType.ENTITY) field_71442_b.func_78764_a(field_71439_g, field_71476_x.field_72308_g);
            return;
        }
        boolean onBlock = field_71476_x != null && field_71476_x.field_72313_a == MovingObjectPosition.MovingObjectType.BLOCK;
        MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent(field_71439_g, onBlock ? PlayerInteractEvent.Action.RIGHT_CLICK_BLOCK : PlayerInteractEvent.Action.RIGHT_CLICK_AIR));
        field_71442_b.func_78769_a(field_71439_g, field_71441_e, field_71439_g.func_70694_bm());
    }

    // What the player looks at: a block within 4.5, or a nearer entity within 3
    public void getMouseOver() {
        // Unlike the game, reach is fixed at 4.5 for blocks and 3 for entities, and entity boxes
        // are not grown by their collision border.
        Vec3 eyes = field_71439_g.func_174824_e(1.0F);
        Vec3 look = field_71439_g.func_70676_i(1.0F);
        MovingObjectPosition hit = field_71441_e.func_72933_a(eyes, eyes.func_72441_c(look.field_72450_a * 4.5D, look.field_72448_b * 4.5D, look.field_72449_c * 4.5D));
        double reach = hit == null ? 3.0D : Math.min(3.0D, hit.field_72307_f.func_72438_d(eyes));
        Vec3 end = eyes.func_72441_c(look.field_72450_a * reach, look.field_72448_b * reach, look.field_72449_c * reach);
        for (Entity entity : field_71441_e.field_72996_f) {
            if (entity == field_71439_g || entity instanceof EntityFishHook) continue;
            MovingObjectPosition entityHit = entity.func_174813_aQ().func_72327_a(eyes, end);
            double distance = entityHit == null ? Double.MAX_VALUE : entityHit.field_72307_f.func_72438_d(eyes);
            if (distance <= reach) {
                reach = distance;
                hit = new MovingObjectPosition(entity);
            }
        }
        field_71476_x = hit;
    }
}
