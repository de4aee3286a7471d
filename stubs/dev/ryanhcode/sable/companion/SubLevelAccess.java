// Stand-in for a Sable sub-level: a plot with its origin in the world.
package dev.ryanhcode.sable.companion;

import java.util.UUID;

import net.minecraft.world.phys.Vec3;

public record SubLevelAccess(UUID getUniqueId, String getName, Pose logicalPose) {
    public record Pose(Vec3 origin) {
        public Vec3 transformPositionInverse(Vec3 world) {
            return new Vec3(world.x() - origin.x(), world.y() - origin.y(), world.z() - origin.z());
        }
    }
}
