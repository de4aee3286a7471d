// Stand-in for Sable's companion API.
package dev.ryanhcode.sable.companion;

import java.util.IdentityHashMap;
import java.util.Map;

import net.minecraft.world.entity.player.Player;

public class SableCompanion {
    public static final SableCompanion INSTANCE = new SableCompanion();
    public final Map<Player, SubLevelAccess> subLevels = new IdentityHashMap<>();

    public SubLevelAccess getTrackingOrVehicleSubLevel(Player player) {
        return subLevels.get(player);
    }
}
