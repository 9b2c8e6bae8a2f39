package cz.gardatro.vigo.helpers;

import android.content.Context;
import android.graphics.Typeface;

import java.lang.reflect.Field;

import timber.log.Timber;

/**
 * Replaces one of Typeface's static default faces (SERIF, MONOSPACE...) with a font from the
 * assets, so every view that uses that face draws with the app font.
 */
public class TypefaceUtil {

    /**
     * The asset must exist: a missing font file throws. Where the field can't be written, the
     * default face stays and the failure is logged.
     */
    public static void overrideFont(Context context, String defaultFontNameToOverride, String customFontFileNameInAssets) {
        Typeface customFontTypeface = Typeface.createFromAsset(context.getAssets(), customFontFileNameInAssets);
        try {
            Field defaultFontTypefaceField = Typeface.class.getDeclaredField(defaultFontNameToOverride);
            defaultFontTypefaceField.setAccessible(true);
            defaultFontTypefaceField.set(null, customFontTypeface);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            Timber.e(e, "Can not set custom font %s instead of %s", customFontFileNameInAssets, defaultFontNameToOverride);
        }
    }
}
