/*
 * Wraps android.util.Log in static methods and cannot be instantiated. Debug output is switched
 * off by a compile-time constant, and t() writes long text at info level in pieces.
 */
package com.ss.videoarch.liveplayer.log;

import android.util.Log;

public final class MyLog {

  private MyLog() {
  }

  private static final boolean DEBUG = false;
  private static final boolean INFO = true;

  public static void d(final String tagStr, final String info) {
    // DEBUG is the constant false, so d() never writes anything.
    if (DEBUG) {
      Log.d(tagStr, info);
    }
  }

  public static void i(String tagStr, String info) {
      Log.i(tagStr, info);
  }

  public static void e(final String tagStr, final String info) {
    Log.e(tagStr, info);
  }

  public static void w(final String tagStr, final String info) {
    Log.w(tagStr, info);
  }

  // Splits long messages into chunks so logcat does not truncate them
  public static void t(final String tagStr, final String info) {
    if (tagStr == null || tagStr.length() == 0
            || info == null || info.length() == 0) {
      return;
    }

    int idx = 0;
    int maxLength = 3072;
    String sub;
    int infoLength = info.length();
    // A 7000-character message is logged as 3072, 3072 and then 856 characters. A message of
    // exactly 3072 characters skips the loop and is logged once.
    while (infoLength > maxLength) {
      sub = info.substring(idx, idx + maxLength);
      idx += maxLength;
      Log.i(tagStr, sub);
      infoLength -= maxLength;
    }
    sub = info.substring(idx, idx + infoLength);
    Log.i(tagStr, sub);
  }
}
