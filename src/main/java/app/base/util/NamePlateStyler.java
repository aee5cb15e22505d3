package app.base.util;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

/**
 * Colours a gift cell's nameplate tag from the colour strings the server sends with the plate
 * (#RRGGBB or #AARRGGBB). An empty or malformed colour leaves the tag as the layout drew it.
 */
public final class NamePlateStyler {
    public static final NamePlateStyler instance = new NamePlateStyler();

    private NamePlateStyler() {
    }

    public void applyBackground(TextView view, Context context, String color) {
        Integer parsed = parse(color);
        if (parsed != null) {
            view.setBackgroundColor(parsed);
        }
    }

    public void applyTextColor(TextView view, Context context, String color) {
        Integer parsed = parse(color);
        if (parsed != null) {
            view.setTextColor(parsed);
        }
    }

    private static Integer parse(String color) {
        if (TextUtils.isEmpty(color)) {
            return null;
        }
        try {
            return Color.parseColor(color);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
