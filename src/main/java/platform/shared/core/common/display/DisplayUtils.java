package platform.shared.core.common.display;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.TypedValue;

/**
 * Screen sizes and dp conversions from the device's display metrics. {@link #screenWidth} and
 * {@link #baseScreenWidthPx} are read once (the portrait width: the shorter side).
 */
public final class DisplayUtils {

    public static int screenWidth = metrics().widthPixels;
    public static int baseScreenWidthPx = Math.min(metrics().widthPixels, metrics().heightPixels);

    private DisplayUtils() {
    }

    private static DisplayMetrics metrics() {
        return Resources.getSystem().getDisplayMetrics();
    }

    public static int getScreenWidth(Context context) {
        return (context != null ? context.getResources().getDisplayMetrics() : metrics()).widthPixels;
    }

    public static int getScreenHeight() {
        return metrics().heightPixels;
    }

    public static int getStatusBarHeight() {
        Resources res = Resources.getSystem();
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }

    /** Top inset of the content: the status bar. */
    public static int getTopInset() {
        return getStatusBarHeight();
    }

    public static float dpToPx(Context context, float dp) {
        DisplayMetrics dm = context != null ? context.getResources().getDisplayMetrics() : metrics();
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, dm);
    }

    public static int dpToPx(int dp) {
        return Math.round(dpToPx(null, dp));
    }

    public static int dp2px(float dp) {
        return Math.round(dpToPx(null, dp));
    }

    public static int dp2px(int dp) {
        return dp2px((float) dp);
    }

    /** The Activity behind {@code context}, unwrapping ContextWrappers; null if there is none. */
    public static Activity findActivity(Context context) {
        Context c = context;
        while (c != null) {
            if (c instanceof Activity) {
                return (Activity) c;
            }
            c = c instanceof ContextWrapper ? ((ContextWrapper) c).getBaseContext() : null;
        }
        return null;
    }
}
