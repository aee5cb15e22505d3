// Stands in for the Sensors Analytics SDK's ViewUtil (com.sensorsdata.analytics.android.sdk.util), whose exposure checks the app also calls; no registry serves the SDK.
package com.sensorsdata.analytics.android.sdk.util;

import android.view.View;

public final class ViewUtil {
    private ViewUtil() {
    }

    /** True when the view is attached, shown, not fully transparent, and so are all its parents. */
    public static boolean isViewSelfVisible(View view) {
        if (view == null || view.getWindowVisibility() != View.VISIBLE) {
            return false;
        }
        View current = view;
        while (current != null) {
            if (current.getVisibility() != View.VISIBLE || current.getAlpha() <= 0f) {
                return false;
            }
            current = current.getParent() instanceof View ? (View) current.getParent() : null;
        }
        return true;
    }
}
