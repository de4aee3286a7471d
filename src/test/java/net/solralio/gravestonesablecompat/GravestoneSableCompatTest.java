/*
 * Checks that the packaged metadata names this mod and a mixin config listing DeathEventsMixin,
 * and that a simulated death searches for a grave in plot space only when the player is on a
 * sub-level.
 */
package net.solralio.gravestonesablecompat;

import example.Game;

import net.solralio.gravestonesablecompat.mixin.DeathEventsMixin;
import net.minecraft.core.BlockPos;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class GravestoneSableCompatTest {

    @Test
    public void metadataNamesTheModAndItsMixin() throws Exception {
        String toml = read("META-INF/neoforge.mods.toml");
        assertTrue(toml.contains("modId = \"" + GravestoneSableCompat.MOD_ID + "\""));
        // The text between config = " and the next quote is taken as the mixin config's resource
        // name, and that file must list the mixin's simple name in quotes.
        assertTrue(read(toml.split("config = \"")[1].split("\"")[0])
                .contains("\"" + DeathEventsMixin.class.getSimpleName() + "\""));
    }

    @Test
    public void graveSearchRunsInPlotSpaceOnlyOnASubLevel() throws Exception {
        // Six values add a sub-level with origin (10, 70.4, 0): 12.7-10, 70.2-70.4 and 5-0 floor
        // to (2, -1, 5); three values add none, so the result is the floored world position.
        assertEquals(new BlockPos(2, -1, 5), Game.playerDeath(12.7, 70.2, 5.0, 10, 70.4, 0));
        assertEquals(new BlockPos(12, 70, 5), Game.playerDeath(12.7, 70.2, 5.0));
    }

    private static String read(String name) throws Exception {
        return new String(ClassLoader.getSystemResourceAsStream(name).readAllBytes());
    }
}
