// Stand-in for Minecraft 1.8.9's EntityPlayerSP (SRG names), so that the mod runs without the game.
// Held movement keys move it a step each tick, unless a solid block is in the way.
package net.minecraft.client.entity;

import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.IChatComponent;
import net.minecraft.world.World;

public class EntityPlayerSP extends EntityPlayer implements ICommandSender {
    private final String brand;

    public EntityPlayerSP(World world, String brand) {
        super(world, "Player");
        this.brand = brand;
    }

    public String func_142021_k() {
        return brand;
    }

    public void func_145747_a(IChatComponent message) {
        Main.show("[chat] " + message.func_150260_c());
    }

    /**
     * Chat is printed, not sent to a server.
     */
    public void func_71165_d(String message) {
        Main.show("[sent] " + message);
    }

    public void func_71053_j() {
        Minecraft.func_71410_x().func_147108_a(null);
    }

    /**
     * Unlike the game's momentum physics, held keys move the player a fixed 0.2 per tick, or 0.06
     * with field_74311_E held.
     */
    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        GameSettings keys = Minecraft.func_71410_x().field_71474_y;
        int forward = (keys.field_74351_w.func_151470_d() ? 1 : 0) - (keys.field_74368_y.func_151470_d() ? 1 : 0);
        int strafe = (keys.field_74370_x.func_151470_d() ? 1 : 0) - (keys.field_74366_z.func_151470_d() ? 1 : 0);
        double yaw = Math.toRadians(field_70177_z);
        double speed = keys.field_74311_E.func_151470_d() ? 0.06D : 0.2D;
        field_70159_w = Math.round((strafe * Math.cos(yaw) - forward * Math.sin(yaw)) * 1.0E6D) / 1.0E6D * speed;
        field_70179_y = Math.round((forward * Math.cos(yaw) + strafe * Math.sin(yaw)) * 1.0E6D) / 1.0E6D * speed;
        if (!blocked(field_70165_t + field_70159_w, field_70161_v)) field_70165_t += field_70159_w;
        if (!blocked(field_70165_t, field_70161_v + field_70179_y)) field_70161_v += field_70179_y;
    }

    private boolean blocked(double x, double z) {
        return field_70170_p.isSolid(x - 0.3D, field_70163_u, z - 0.3D, x + 0.3D, field_70163_u + field_70131_O, z + 0.3D);
    }
}
