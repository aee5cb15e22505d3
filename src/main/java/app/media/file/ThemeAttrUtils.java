package app.media.file;

import android.content.Context;
import android.util.TypedValue;

/** Resolves a theme attribute of the context's theme; an attribute the theme lacks gives data 0. */
public class ThemeAttrUtils {
  public static TypedValue resolveAttribute(Context context, int attr) {
    TypedValue value = new TypedValue();
    if (context != null) {
      context.getTheme().resolveAttribute(attr, value, true);
    }
    return value;
  }
}
