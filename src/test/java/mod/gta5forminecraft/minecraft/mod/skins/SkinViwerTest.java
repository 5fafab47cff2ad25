/*
 * Checks that SkinViwer looks up its Theme extra by name as a drawable. Two different themes are
 * used so that a fixed image could not pass.
 */
package mod.gta5forminecraft.minecraft.mod.skins;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SkinViwerTest {

	@Test
	public void showsTheSkinThatItsThemeNames() {
		// The arrays are parallel: each theme name pairs with the resource id its image must come
		// from, so "s5" must yield R.drawable.s5.
		String[] themes = { "s5", "s9" };
		int[] images = { R.drawable.s5, R.drawable.s9 };
		for (int i = 0; i < themes.length; i++) {
			Intent intent = new Intent().putExtra("Theme", themes[i]);
			SkinViwer viewer = Robolectric.buildActivity(SkinViwer.class, intent).setup().get();
			ImageView skin = viewer.findViewById(R.id.skin);
			// The shown drawable is compared by the resource id it was created from, not by its
			// pixels.
			assertEquals(images[i], shadowOf(skin.getDrawable()).getCreatedFromResId());
		}
	}
}
