/*
 * Loads a Roboto weight from the app's assets and applies it to every TextView under a view,
 * recursing through nested layouts; each named setter passes a fixed asset path to
 * setFontByLocation.
 */
package au.com.prirelia.util;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class Fonts {
    /**
     * Holds only the most recently loaded typeface; each call overwrites it.
     */
    private static Typeface robotoTypeFace;

    public static void setFontRobotoRegular(Context context, View view) {
        setFontByLocation(context, view, "fonts/Roboto/Roboto-Regular.ttf");
    }

    public static void setFontRobotoMedium(Context context, View view) {
        setFontByLocation(context, view, "fonts/Roboto/Roboto-Medium.ttf");
    }

    public static void setFontRobotoThin(Context context, View view) {
        setFontByLocation(context, view, "fonts/Roboto/Roboto-Thin.ttf");
    }

    public static void setFontRobotoLight(Context context, View view) {
        setFontByLocation(context, view, "fonts/Roboto/Roboto-Light.ttf");
    }

    public static void setFontRobotoBold(Context context, View view) {
        setFontByLocation(context, view, "fonts/Roboto/Roboto-Bold.ttf");
    }

    public static void setFontRobotoBlack(Context context, View view) {
        setFontByLocation(context, view, "fonts/Roboto/Roboto-Black.ttf");
    }

    /**
     * The typeface is created from assets on every call rather than reused, and fontLocation is a
     * path inside the assets folder.
     */
    public static void setFontByLocation(Context context, View view, String fontLocation) {
        robotoTypeFace = Typeface.createFromAsset(context.getAssets(), fontLocation);
        setFont(view, robotoTypeFace);
    }

    /**
     * Buttons are TextViews and get the font too; other views that are not groups are left
     * unchanged.
     */
    private static void setFont(View view, Typeface robotoTypeFace) {
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                setFont(((ViewGroup) view).getChildAt(i), robotoTypeFace);
            }
        }
        else if (view instanceof TextView) {
            ((TextView) view).setTypeface(robotoTypeFace);
        }

    }
}
