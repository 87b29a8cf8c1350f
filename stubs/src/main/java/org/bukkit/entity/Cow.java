// Stand-in for the server API: a mob the server can spawn by this name.
package org.bukkit.entity;

public class Cow extends LivingEntity {
}
