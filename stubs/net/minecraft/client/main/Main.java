// Stand-in for Minecraft 1.8.9's start, net.minecraft.client.main.Main: a plain stand-in of the game.
// It loads the @Mod class named on its command line as FML would, opens the main menu, then reads one
// action a line from standard input and prints what the player would see.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityOtherPlayerMP;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiMainMenu;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityArmorStand;
import net.minecraft.entity.monster.EntityCreeper;
import net.minecraft.entity.monster.EntityEnderman;
import net.minecraft.entity.monster.EntitySilverfish;
import net.minecraft.entity.passive.EntityOcelot;
import net.minecraft.entity.projectile.EntityFishHook;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.scoreboard.ScoreObjective;
import net.minecraft.util.BlockPos;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;
import net.minecraftforge.client.ClientCommandHandler;
import net.minecraftforge.client.event.ClientChatReceivedEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.gameevent.InputEvent;

public class Main {
    // Every line shown, for tests to read
    public static final List<String> shown = Collections.synchronizedList(new ArrayList<>());
    // Real time a tick lasts, as in the game
    public static int tickMillis = 50;
    private static final int GAME_KEYS = 7;
    private static final Minecraft mc = Minecraft.func_71410_x();

    public static void main(String[] args) throws Exception {
        start(args);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null && !line.trim().equals("quit"); ) act(line);
        System.exit(0);
    }

    // [--gameDir DIR] MOD_CLASS: the mod's pre-init and init, then the main menu
    public static void start(String... args) throws Exception {
        String modClass = null;
        for (int i = 0; i < args.length; i++) {
            if (args[i].equals("--gameDir")) mc.field_71412_D = new File(args[++i]);
            else modClass = args[i];
        }
        mc.field_71412_D.mkdirs();
        Class<?> type = Class.forName(modClass);
        if (!type.isAnnotationPresent(Mod.class)) throw new IllegalArgumentException(modClass + " is no @Mod");
        Object mod = type.getDeclaredConstructor().newInstance();
        for (Object event : new Object[]{new FMLPreInitializationEvent(), new FMLInitializationEvent()}) {
            for (Method method : type.getMethods()) {
                if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) method.invoke(mod, event);
            }
        }
        mc.func_147108_a(new GuiMainMenu());
    }

    public static void show(String line) {
        shown.add(line);
        System.out.println(line);
    }

    public static void act(String line) {
        String[] w = line.trim().split("\\s+");
        try {
            if (w[0].isEmpty() || w[0].startsWith("#")) return;
            if (w[0].startsWith("/")) {
                if (mc.field_71439_g == null) throw new IllegalStateException("not in a world");
                if (ClientCommandHandler.instance.func_71556_a(mc.field_71439_g, line.trim()) == 0) mc.field_71439_g.func_71165_d(line.trim());
                return;
            }
            switch (w[0]) {
                case "tick":
                    for (int i = w.length > 1 ? Integer.parseInt(w[1]) : 1; i > 0; i--) {
                        long end = System.currentTimeMillis() + tickMillis;
                        mc.runTick();
                        mc.renderFrame(1.0F);
                        Thread.sleep(Math.max(0, end - System.currentTimeMillis()));
                    }
                    break;
                case "keys":
                    KeyBinding[] keys = mc.field_71474_y.field_74324_K;
                    for (int i = GAME_KEYS; i < keys.length; i++) show("[key] " + (i - GAME_KEYS + 1) + " '" + keys[i].func_151464_g() + "' in '" + keys[i].func_151466_e() + "'");
                    break;
                case "press":
                    mc.field_71474_y.field_74324_K[GAME_KEYS - 1 + Integer.parseInt(w[1])].press();
                    MinecraftForge.EVENT_BUS.post(new InputEvent.KeyInputEvent());
                    break;
                case "server":
                    ChatComponentText message = new ChatComponentText(line.trim().substring(6).trim());
                    MinecraftForge.EVENT_BUS.post(new ClientChatReceivedEvent(message));
                    show("[chat] " + message.func_150260_c());
                    break;
                case "spawn":
                    Entity entity = spawn(w[1], w.length > 5 ? w[5] : null);
                    entity.func_70012_b(Double.parseDouble(w[2]), Double.parseDouble(w[3]), Double.parseDouble(w[4]), 0.0F, 0.0F);
                    mc.field_71441_e.func_72838_d(entity);
                    show("[spawn] " + entity.func_70005_c_() + " id " + entity.func_145782_y());
                    break;
                case "move":
                    for (Entity e : mc.field_71441_e.field_72996_f) {
                        if (e.func_145782_y() == Integer.parseInt(w[1])) e.func_70107_b(Double.parseDouble(w[2]), Double.parseDouble(w[3]), Double.parseDouble(w[4]));
                    }
                    break;
                case "block":
                    mc.field_71441_e.func_175656_a(new BlockPos(Integer.parseInt(w[1]), Integer.parseInt(w[2]), Integer.parseInt(w[3])), Blocks.byName(w[4]));
                    break;
                case "aim":
                    EntityPlayerSP player = mc.field_71439_g;
                    double x = Integer.parseInt(w[1]) + 0.5D - player.field_70165_t, y = Integer.parseInt(w[2]) + 0.5D - player.field_70163_u - player.func_70047_e(), z = Integer.parseInt(w[3]) + 0.5D - player.field_70161_v;
                    player.field_70177_z = (float) (Math.toDegrees(Math.atan2(z, x)) - 90.0D);
                    player.field_70125_A = (float) -Math.toDegrees(Math.atan2(y, Math.sqrt(x * x + z * z)));
                    mc.getMouseOver();
                    break;
                case "pos":
                    mc.field_71439_g.func_70012_b(Double.parseDouble(w[1]), Double.parseDouble(w[2]), Double.parseDouble(w[3]), Float.parseFloat(w[4]), Float.parseFloat(w[5]));
                    mc.getMouseOver();
                    break;
                case "hold":
                    ItemStack stack = new ItemStack(Items.byName(w[2]));
                    if (w.length > 3) stack.func_151001_c(line.trim().split("\\s+", 4)[3]);
                    mc.field_71439_g.field_71071_by.field_70462_a[Integer.parseInt(w[1])] = stack;
                    mc.field_71439_g.field_71071_by.field_70461_c = Integer.parseInt(w[1]);
                    break;
                case "scoreboard":
                    mc.field_71441_e.func_96441_U().func_96530_a(1, new ScoreObjective(line.trim().substring(10).trim()));
                    break;
                case "join":
                    mc.field_71441_e = new World();
                    mc.field_71439_g = new EntityPlayerSP(mc.field_71441_e, "stand-in server");
                    mc.field_71439_g.func_70080_a(0.5D, 64.0D, 0.5D, 0.0F, 0.0F);
                    mc.field_71441_e.func_72838_d(mc.field_71439_g);
                    mc.func_147108_a(null);
                    break;
                case "leave":
                    mc.field_71441_e = null;
                    mc.field_71439_g = null;
                    mc.field_71476_x = null;
                    mc.func_147108_a(null);
                    break;
                case "status":
                    status();
                    break;
                case "screen":
                    show("[screen] " + (mc.field_71462_r == null ? "none" : mc.field_71462_r.getClass().getSimpleName()));
                    if (mc.field_71462_r != null) for (GuiButton button : mc.field_71462_r.field_146292_n) show("[button] " + button.field_146126_j);
                    for (String text : mc.field_71466_p.drawn) show("[text] " + text);
                    break;
                case "click":
                    if (mc.field_71462_r == null || !mc.field_71462_r.click(line.trim().substring(5).trim())) throw new IllegalArgumentException("no such button");
                    break;
                case "quit":
                    System.exit(0);
                default:
                    throw new IllegalArgumentException("unknown action " + w[0]);
            }
        } catch (Exception e) {
            show("[error] " + e);
        }
    }

    private static Entity spawn(String kind, String name) {
        World world = mc.field_71441_e;
        switch (kind) {
            case "enderman": return new EntityEnderman(world);
            case "creeper": return new EntityCreeper(world);
            case "silverfish": return new EntitySilverfish(world);
            case "ocelot": return new EntityOcelot(world);
            case "armorstand": return new EntityArmorStand(world);
            case "player": return new EntityOtherPlayerMP(world, name != null ? name : "Steve");
            case "goblin":
                EntityOtherPlayerMP goblin = new EntityOtherPlayerMP(world, name != null ? name : "Goblin");
                goblin.field_71071_by.field_70460_b = new ItemStack[]{new ItemStack(Items.field_151151_aj), new ItemStack(Items.field_151149_ai), new ItemStack(Items.field_151171_ah), new ItemStack(Items.field_151169_ag)};
                return goblin;
            case "bobber": return new EntityFishHook(world, 0, 0, 0, mc.field_71439_g);
            default: throw new IllegalArgumentException("unknown kind " + kind);
        }
    }

    private static void status() {
        EntityPlayerSP player = mc.field_71439_g;
        if (player == null) {
            show("[status] not in a world");
            return;
        }
        show(String.format("[status] at %.2f %.2f %.2f yaw %.1f pitch %.1f slot %d", player.field_70165_t, player.field_70163_u, player.field_70161_v, player.field_70177_z, player.field_70125_A, player.field_71071_by.field_70461_c));
        StringBuilder keys = new StringBuilder("[status] keys");
        for (int i = 0; i < GAME_KEYS; i++) {
            KeyBinding key = mc.field_71474_y.field_74324_K[i];
            keys.append(String.format(" %s %s, %d downs, %d clicks;", key.func_151464_g().substring(4), key.func_151470_d() ? "held" : "up", key.downs, key.clicks));
        }
        show(keys.toString());
        MovingObjectPosition over = mc.field_71476_x;
        show("[status] looking at " + (over == null ? "nothing" : over.field_72313_a == MovingObjectPosition.MovingObjectType.ENTITY ? "entity " + over.field_72308_g.func_145782_y() : "block " + over.func_178782_a()));
        for (Entity entity : mc.field_71441_e.field_72996_f) {
            if (entity == player) continue;
            show(String.format("[status] %s id %d at %.2f %.2f %.2f%s", entity.func_70005_c_(), entity.func_145782_y(), entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, entity instanceof EntityLivingBase ? " health " + ((EntityLivingBase) entity).func_110143_aJ() : ""));
        }
    }
}
