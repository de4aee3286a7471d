// Stand-in for Gravestone's DeathEvents.
package de.maxhenkel.gravestone.events;

public class DeathEvents {
}
