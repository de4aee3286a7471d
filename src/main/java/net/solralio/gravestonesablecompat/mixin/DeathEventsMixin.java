package net.solralio.gravestonesablecompat.mixin;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;
import com.llamalad7.mixinextras.sugar.Local;

import de.maxhenkel.gravestone.events.DeathEvents;

import dev.ryanhcode.sable.companion.SableCompanion;
import dev.ryanhcode.sable.companion.SubLevelAccess;

import net.solralio.gravestonesablecompat.GravestoneSableCompat;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

/**
 * Intercepts grave placement in {@link de.maxhenkel.gravestone.events.DeathEvents} to redirect
 * the grave search position to the sub-level-local coordinate system.
 *
 * <p>Wraps the {@code GraveUtils.getGraveStoneLocation} static call inside
 * {@code DeathEvents.playerDeath}: when the dying player was on a Sable sub-level, the
 * player's world position is transformed to plot space before the grave search runs.
 */
@Mixin(value = DeathEvents.class, remap = false)
public class DeathEventsMixin {

    /**
     * Wraps rather than replaces the call, so Gravestone's own search always runs; only its
     * position argument may change.
     */
    @WrapOperation(
            method = "playerDeath",
            at = @At(
                    value = "INVOKE",
                    target = "Lde/maxhenkel/gravestone/GraveUtils;getGraveStoneLocation(Lnet/minecraft/world/level/Level;Lnet/minecraft/core/BlockPos;)Lnet/minecraft/core/BlockPos;"
            ),
            remap = false
    )
    private BlockPos gravestone_sable_compat$redirectToSubLevel(
            Level level,
            BlockPos worldPos,
            Operation<BlockPos> original,
            @Local Player player
    ) {
        // A null result leaves the original call and worldPos untouched.
        SubLevelAccess subLevel = SableCompanion.INSTANCE.getTrackingOrVehicleSubLevel(player);

        if (subLevel == null) {
            // Player is in normal world space — use the block position as-is.
            return original.call(level, worldPos);
        }

        // Transform the player's world position to plot-local coordinates.
        Vec3 worldPlayerPos = player.position();
        // The local position comes from the player's exact position, not from worldPos. The
        // inverse pose maps world space into plot space.
        Vec3 localPlayerPos = subLevel.logicalPose().transformPositionInverse(worldPlayerPos);
        // Each axis is floored, so local (2.7, -0.2, 5.0) becomes block (2, -1, 5).
        BlockPos localPos = BlockPos.containing(localPlayerPos);

        // The guard skips building the player's name string when debug logging is off.
        if (GravestoneSableCompat.LOGGER.isDebugEnabled()) {
            GravestoneSableCompat.LOGGER.debug(
                    "Player {} died on sub-level {} (name='{}'). Redirecting grave search: world {} -> plot {}",
                    player.getName().getString(),
                    subLevel.getUniqueId(),
                    subLevel.getName(),
                    worldPos,
                    localPos
            );
        }

        // The same level is passed, but now with plot-local coordinates.
        return original.call(level, localPos);
    }
}
