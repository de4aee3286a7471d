// Stand-in for Minecraft's Player.
package net.minecraft.world.entity.player;

import net.minecraft.network.chat.Component;
import net.minecraft.world.phys.Vec3;

/**
 * Unlike this record of a name and position, Minecraft's Player is an abstract entity class that
 * the game builds.
 */
public record Player(String name, Vec3 position) {
    public Component getName() {
        return () -> name;
    }
}
