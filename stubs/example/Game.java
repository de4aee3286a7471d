// Stands in for the game: loads the mod and runs a death through the mixin's wrapper.
package example;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;

import de.maxhenkel.gravestone.GraveUtils;

import dev.ryanhcode.sable.companion.SableCompanion;
import dev.ryanhcode.sable.companion.SubLevelAccess;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.UUID;

import net.solralio.gravestonesablecompat.GravestoneSableCompat;
import net.solralio.gravestonesablecompat.mixin.DeathEventsMixin;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class Game {
    public static void main(String[] args) throws Exception {
        new GravestoneSableCompat();
        System.out.println("Grave at " + playerDeath(Arrays.stream(args).mapToDouble(Double::parseDouble).toArray()));
    }

    public static BlockPos playerDeath(double... a) throws Exception {
        Player player = new Player("Steve", new Vec3(a[0], a[1], a[2]));
        if (a.length > 3) {
            SableCompanion.INSTANCE.subLevels.put(player, new SubLevelAccess(UUID.randomUUID(), "ship", new SubLevelAccess.Pose(new Vec3(a[3], a[4], a[5]))));
        }
        Method wrapper = DeathEventsMixin.class.getDeclaredMethod("gravestone_sable_compat$redirectToSubLevel", Level.class, BlockPos.class, Operation.class, Player.class);
        wrapper.setAccessible(true);
        Operation<BlockPos> search = args -> GraveUtils.getGraveStoneLocation((Level) args[0], (BlockPos) args[1]);
        // Here the handler is called by reflection on a fresh DeathEventsMixin, whereas in the
        // game Mixin merges it into its target class and runs it there.
        return (BlockPos) wrapper.invoke(new DeathEventsMixin(), new Level(), BlockPos.containing(player.position()), search, player);
    }
}
