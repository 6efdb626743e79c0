// Stand-in.
package net.minecraft.world.phys;

/**
 * Vertical bounds only.
 */
public class AABB {
    public final double minY;
    public final double maxY;

    public AABB(double minY, double maxY) {
        this.minY = minY;
        this.maxY = maxY;
    }
}
