package mod.gta5forminecraft.minecraft.mod.skins;

/**
 * Audience Network placement ids that Skins and WClicker read for their banners and interstitials.
 */
public class Main {
	public static String FBBanner = "000000000000000_0000000000000000";
	public static String FBInter = "000000000000000_0000000000000001";
}
