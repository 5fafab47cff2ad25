package mod.gta5forminecraft.minecraft.mod.skins;

/**
 * Holds the counter that WClicker shares between its touches and its stops.
 */
public class ListActivite {
	public static int cmpt = 0;
}
