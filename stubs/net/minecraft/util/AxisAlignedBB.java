// Stand-in for Minecraft 1.8.9's AxisAlignedBB (SRG names), so that the mod runs without the game.
package net.minecraft.util;

public class AxisAlignedBB {
    private static final EnumFacing[] MIN_SIDES = {EnumFacing.WEST, EnumFacing.DOWN, EnumFacing.NORTH};
    private static final EnumFacing[] MAX_SIDES = {EnumFacing.EAST, EnumFacing.UP, EnumFacing.SOUTH};
    public final double field_72340_a;
    public final double field_72338_b;
    public final double field_72339_c;
    public final double field_72336_d;
    public final double field_72337_e;
    public final double field_72334_f;

    public AxisAlignedBB(double x1, double y1, double z1, double x2, double y2, double z2) {
        this.field_72340_a = Math.min(x1, x2);
        this.field_72338_b = Math.min(y1, y2);
        this.field_72339_c = Math.min(z1, z2);
        this.field_72336_d = Math.max(x1, x2);
        this.field_72337_e = Math.max(y1, y2);
        this.field_72334_f = Math.max(z1, z2);
    }

    public AxisAlignedBB func_72317_d(double x, double y, double z) {
        return new AxisAlignedBB(field_72340_a + x, field_72338_b + y, field_72339_c + z, field_72336_d + x, field_72337_e + y, field_72334_f + z);
    }

    // The nearest point where the segment from start to end crosses a face of this box, and that face.
    public MovingObjectPosition func_72327_a(Vec3 start, Vec3 end) {
        double[] min = {field_72340_a, field_72338_b, field_72339_c};
        double[] max = {field_72336_d, field_72337_e, field_72334_f};
        double[] from = {start.field_72450_a, start.field_72448_b, start.field_72449_c};
        double[] to = {end.field_72450_a, end.field_72448_b, end.field_72449_c};
        double best = Double.MAX_VALUE;
        double[] hit = null;
        EnumFacing side = null;
        for (int axis = 0; axis < 3; axis++) {
            double delta = to[axis] - from[axis];
            if (delta * delta < 1.0E-7D) continue;
            for (int bound = 0; bound < 2; bound++) {
                double t = ((bound == 0 ? min : max)[axis] - from[axis]) / delta;
                if (t < 0 || t > 1 || t >= best) continue;
                double[] point = new double[3];
                boolean inside = true;
                for (int i = 0; i < 3; i++) {
                    point[i] = from[i] + (to[i] - from[i]) * t;
                    if (i != axis && (point[i] < min[i] || point[i] > max[i])) inside = false;
                }
                if (!inside) continue;
                best = t;
                hit = point;
                side = (bound == 0 ? MIN_SIDES : MAX_SIDES)[axis];
            }
        }
        return hit == null ? null : new MovingObjectPosition(new Vec3(hit[0], hit[1], hit[2]), side);
    }
}
