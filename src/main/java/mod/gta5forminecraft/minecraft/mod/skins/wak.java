/*
 * Declares an empty public class that has no fields, methods or constructors.
 */
package mod.gta5forminecraft.minecraft.mod.skins;

public class wak {
}
