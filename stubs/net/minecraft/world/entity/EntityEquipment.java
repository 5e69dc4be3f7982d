// Stand-in for the game's EntityEquipment.
package net.minecraft.world.entity;

public class EntityEquipment {}
