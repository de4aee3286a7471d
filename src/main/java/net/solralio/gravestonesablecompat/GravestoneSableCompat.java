package net.solralio.gravestonesablecompat;

import net.neoforged.fml.common.Mod;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Gravestone Sable Compat — NeoForge entry point.
 *
 * <p>Holds the mod id and logger and logs a message on startup.
 */
@Mod(GravestoneSableCompat.MOD_ID)
public class GravestoneSableCompat {

    public static final String MOD_ID = "gravestone_sable_compat";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    public GravestoneSableCompat() {
        LOGGER.info("Gravestone Sable Compat loaded — graves will now follow Sable sub-levels.");
    }
}
