package app.media.file;

import android.os.Build;
import android.text.TextUtils;

import java.lang.reflect.Method;

/**
 * Reads Android system properties (android.os.SystemProperties, hidden API) and tells which ROM
 * the device runs, for the status bar's dark-icon switch: 1 MIUI, 2 Flyme, 3 stock Android 6.0 or
 * later, 4 none of these (no light status bar).
 */
public class SystemPropertyUtils {
  public static final int ROM_MIUI = 1;
  public static final int ROM_FLYME = 2;
  public static final int ROM_MARSHMALLOW = 3;
  public static final int ROM_OTHER = 4;

  /** The property's value, or "" when it is unset or cannot be read. */
  public static String getProperty(String key) {
    try {
      Class<?> cls = Class.forName("android.os.SystemProperties");
      Method get = cls.getMethod("get", String.class, String.class);
      Object value = get.invoke(null, key, "");
      return value == null ? "" : value.toString();
    } catch (Exception e) {
      return "";
    }
  }

  public static boolean isMiui() {
    return !TextUtils.isEmpty(getProperty("ro.miui.ui.version.name"));
  }

  public static boolean isFlyme() {
    String display = Build.DISPLAY;
    return display != null && display.toLowerCase().contains("flyme");
  }

  public static int getRomType() {
    if (isMiui()) {
      return ROM_MIUI;
    }
    if (isFlyme()) {
      return ROM_FLYME;
    }
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      return ROM_MARSHMALLOW;
    }
    return ROM_OTHER;
  }
}
