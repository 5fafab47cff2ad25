package mod.gta5forminecraft.minecraft.mod.skins;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;

/**
 * Shows the skin image that the "Theme" extra names (s1, s2, ...), a drawable of the same name.
 */
public class SkinViwer extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.skinviwer);
		String theme = getIntent().getExtras().getString("Theme");
		ImageView skin = findViewById(R.id.skin);
		skin.setImageResource(getResources().getIdentifier(theme, "drawable", getPackageName()));
	}
}
