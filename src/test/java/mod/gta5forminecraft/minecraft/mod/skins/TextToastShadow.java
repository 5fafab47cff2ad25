package mod.gta5forminecraft.minecraft.mod.skins;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

/**
 * Fixes the host, not the app: Android gives a text toast its transient_notification view for apps
 * that target SDK 29 or lower, as this one does, while Robolectric's toast has no view.
 */
@Implements(Toast.class)
public class TextToastShadow extends ShadowToast {

	@Implementation
	protected static Toast makeText(Context context, CharSequence text, int duration) {
		Resources system = Resources.getSystem();
		View view = LayoutInflater.from(context).inflate(
				system.getIdentifier("transient_notification", "layout", "android"), null);
		((TextView) view.findViewById(system.getIdentifier("message", "id", "android"))).setText(text);
		Toast toast = new Toast(context);
		toast.setView(view);
		toast.setDuration(duration);
		toast.setText(text);
		return toast;
	}
}
