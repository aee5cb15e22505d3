/*
 * Sets the status bar colour and light or dark icons according to the ROM type reported by
 * SystemPropertyUtils.getRomType. The public entry points funnel into applyStatusBarStyle, which
 * logs the ROM and hands off to applyRomStatusBar; that picks the MIUI, Flyme or Android M icon
 * setter and then paints the background. MIUI and Flyme flags are reached by reflection on
 * platform classes and fields, and failures there are caught. setGrayMask stands apart and
 * desaturates a whole window through a hardware layer paint.
 */
package app.media.file;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.obrovan.yueai.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import app.core.common.log.Logger3;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class StatusBarUtils {
  public static final String TAG = StatusBarUtils.class.getSimpleName();

  /**
   * Reads the platform's status_bar_height dimension; returns 0 when the resource is absent or the
   * lookup throws.
   */
  public static int getStatusBarHeight(Context context) {
    AppMethodBeat.i(255518);
    int height = 0;
    int resourceId = 0;
    try {
      resourceId =
          context
              .getResources()
              .getIdentifier("status_bar_height", "dimen", "android");
      if (resourceId > 0) {
        height = context.getResources().getDimensionPixelSize(resourceId);
      }
    } catch (Exception e) {
    }
    AppMethodBeat.o(255518);
    return height;
  }

  /**
   * Icons are dark only when the resolved data of miStatusBarTextDark is exactly 1; any other
   * value gives light icons.
   */
  public static void applyMiuiStatusBar(Activity activity) {
    AppMethodBeat.i(255519);
    applyStatusBarStyle(
        activity,
        ThemeAttrUtils.resolveAttribute(activity, R.attr.miStatusBarBgColor).data,
        ThemeAttrUtils.resolveAttribute(activity, R.attr.miStatusBarTextDark).data == 1);
    AppMethodBeat.o(255519);
  }

  /**
   * Always requests dark icons with the given colour.
   */
  public static void applyStatusBarColor(Activity activity, int color) {
    AppMethodBeat.i(255520);
    applyStatusBarStyle(activity, color, true);
    AppMethodBeat.o(255520);
  }

  /**
   * Only ROM_MIUI, ROM_FLYME and ROM_MARSHMALLOW reach applyRomStatusBar; ROM_OTHER only logs, and
   * any other value does nothing.
   */
  public static void applyStatusBarStyle(Activity activity, int color, boolean darkIcons) {
    AppMethodBeat.i(255521);
    int romType = SystemPropertyUtils.getRomType();
    if (romType != SystemPropertyUtils.ROM_MIUI) {
      if (romType != SystemPropertyUtils.ROM_FLYME) {
        if (romType != SystemPropertyUtils.ROM_MARSHMALLOW) {
          if (romType == SystemPropertyUtils.ROM_OTHER)
            Logger3.debug(TAG, "当前系统浅色状态栏不可用");
        }
        else {
          Logger3.debug(TAG, "当前系统为Android M或以上 深色文字状态栏可用");
          applyRomStatusBar(activity, color, darkIcons);
        }
      }
      else {
        Logger3.debug(TAG, "当前系统为Flyme4或以上 深色文字状态栏可用");
        applyRomStatusBar(activity, color, darkIcons);
      }
    }
    else {
      Logger3.debug(TAG, "当前系统为MIUI6或以上 深色文字状态栏可用");
      applyRomStatusBar(activity, color, darkIcons);
    }
    AppMethodBeat.o(255521);
  }

  public static void setMarshmallowDarkIcons(Activity activity, boolean darkIcons) {
    AppMethodBeat.i(255522);
    View decorView = activity.getWindow().getDecorView();
    if (darkIcons) {
      // Both branches replace the whole visibility mask, so flags set earlier (layout or
      // fullscreen) are cleared.
      decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
    else {
      decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
    }
    AppMethodBeat.o(255522);
  }

  /**
   * Returns true only when the reflective flag update succeeds, and false for a null activity. On
   * failure it falls back to the standard light-status-bar flag on Android M and later, but still
   * returns false.
   */
  public static boolean setFlymeDarkIcons(Activity activity, boolean darkIcons) {
    AppMethodBeat.i(255523);
    boolean applied = false;
    if (activity != null) {
      try {
        android.view.WindowManager.LayoutParams layoutParams = activity.getWindow().getAttributes();
        Field layoutParamsExCls = WindowManager.LayoutParams.class.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
        Field layoutParamsExFlag = WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");
        layoutParamsExCls.setAccessible(true);
        layoutParamsExFlag.setAccessible(true);
        int darkFlag = layoutParamsExCls.getInt(null);
        int flags = layoutParamsExFlag.getInt(layoutParams);
        // Sets or clears only the dark-icon bit: with darkFlag 0x200 and flags 0x201, clearing
        // gives 0x001 and setting leaves 0x201.
        if (darkIcons)
          flags = darkFlag | flags;
        else
          flags = ~darkFlag & flags;
        layoutParamsExFlag.setInt(layoutParams, flags);
        // Writing the field alone does not refresh the window; setAttributes makes it take the
        // changed params.
        activity.getWindow().setAttributes(layoutParams);
        applied = true;
      }
      catch (Exception e) {
        Logger3.info(TAG, "set flyme status bar fail :" + e.toString());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
          if (darkIcons) {
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
          }
          else {
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
          }
        }
      }
    }
    AppMethodBeat.o(255523);
    return applied;
  }

  /**
   * getRomType is queried again here; any type without a case, ROM_OTHER included, changes neither
   * icons nor background. In every case the icons are set before the background.
   */
  public static void applyRomStatusBar(Activity activity, int color, boolean darkIcons) {
    AppMethodBeat.i(255524);
    switch (SystemPropertyUtils.getRomType()) {
      default:
        break;
      case SystemPropertyUtils.ROM_MARSHMALLOW:
        setMarshmallowDarkIcons(activity, darkIcons);
        setStatusBarBackground(activity, color);
        break;
      case SystemPropertyUtils.ROM_FLYME:
        setFlymeDarkIcons(activity, darkIcons);
        setStatusBarBackground(activity, color);
        break;
      case SystemPropertyUtils.ROM_MIUI:
        setMiuiDarkIcons(activity, darkIcons);
        setStatusBarBackground(activity, color);
    }
    AppMethodBeat.o(255524);
  }

  /**
   * Returns false if any reflective step fails, for example when the MIUI layout params class is
   * absent, and true otherwise.
   */
  public static boolean setMiuiDarkIcons(Activity activity, boolean darkIcons) {
    AppMethodBeat.i(255525);
    Class windowClass = activity.getWindow().getClass();
    try {
      Class layoutParamsClass = Class.forName("android.view.MiuiWindowManager$LayoutParams");
      Field field = layoutParamsClass.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
      // The field is static, so the object passed to getInt is ignored.
      int darkModeFlag = field.getInt(layoutParamsClass);
      Class[] paramTypes = new Class[2];
      paramTypes[1] = paramTypes[0] = Integer.TYPE;
      Method method = windowClass.getMethod("setExtraFlags", paramTypes);
      Window window = activity.getWindow();
      // The second argument is always the dark-mode flag and the first is that flag or 0, so dark
      // and light differ only in that bit.
      method.invoke(window, new Object[] { Integer.valueOf(darkIcons ? darkModeFlag : 0), Integer.valueOf(darkModeFlag) });
      if (darkIcons) {
        Window window1 = activity.getWindow();
        // Both flags are needed for an opaque custom colour with dark icons.
        window1.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window1.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window1.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
      }
      AppMethodBeat.o(255525);
      return true;
    }
    catch (Exception e) {
      e.printStackTrace();
      AppMethodBeat.o(255525);
      return false;
    }
  }

  /**
   * applyRomStatusBar must run first: its icon setters replace the whole visibility mask, while
   * the OR here keeps their flags and adds 0x500 on top.
   */
  public static void applyTransparentStatusBar(Activity activity, int color, boolean darkIcons) {
    AppMethodBeat.i(255526);
    applyRomStatusBar(activity, color, darkIcons);
    View decorView = activity.getWindow().getDecorView();
    int flag = 0x500;
    int originFlag = decorView.getSystemUiVisibility();
    decorView.setSystemUiVisibility(originFlag | flag);
    AppMethodBeat.o(255526);
  }

  /**
   * Does nothing below Lollipop; the background-drawing flag is required for setStatusBarColor to
   * take effect, and exceptions are only printed.
   */
  public static void setStatusBarBackground(Activity activity, int color) {
    AppMethodBeat.i(255527);
    try {

      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
      }
    }
    catch (Exception e) {
      e.printStackTrace();
    }

    AppMethodBeat.o(255527);
  }

  /** Turns the whole window grey (a mourning day's look) or back to colour. */
  public static void setGrayMask(boolean gray, Window window) {
    if (window == null) {
      return;
    }
    View decor = window.getDecorView();
    if (gray) {
      // Saturation 0 maps every colour to grey; putting the filter on a hardware layer of the
      // decor view applies it to everything drawn in the window.
      android.graphics.ColorMatrix matrix = new android.graphics.ColorMatrix();
      matrix.setSaturation(0f);
      android.graphics.Paint paint = new android.graphics.Paint();
      paint.setColorFilter(new android.graphics.ColorMatrixColorFilter(matrix));
      decor.setLayerType(View.LAYER_TYPE_HARDWARE, paint);
    } else {
      // Dropping the layer also drops its paint and filter, which restores colour.
      decor.setLayerType(View.LAYER_TYPE_NONE, null);
    }
  }
}
