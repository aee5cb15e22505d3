package app.media.file;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class TextUtils2 {
  /** The same rule as isEmptyText. */
  public static boolean isEmpty(CharSequence text) {
    return isEmptyText(text);
  }

  /** The same rule as isEmptyText. */
  public static boolean textEmpty(CharSequence text) {
    return isEmptyText(text);
  }

  /**
   * Returns true for null, empty, or text that is "null" or "nul" ignoring case. The length checks
   * run before trimming, so " nul" (length 4) is not treated as empty.
   */
  public static boolean isEmptyText(CharSequence paramCharSequence) {
    AppMethodBeat.i(255531);
    boolean bool = true;
    if (paramCharSequence != null && paramCharSequence.length() != 0) {
      if (paramCharSequence.length() == 4
          && "null".equals(paramCharSequence.toString().toLowerCase().trim())) {
        AppMethodBeat.o(255531);
        return true;
      }
      if (paramCharSequence.length() == 3
          && "nul".equals(paramCharSequence.toString().toLowerCase().trim())) {
        AppMethodBeat.o(255531);
        return true;
      }
      AppMethodBeat.o(255531);
      return false;
    }
    AppMethodBeat.o(255531);
    return bool;
  }

  /** Null or 0. */
  public static boolean isNullOrZero(Integer value) {
    return value == null || value == 0;
  }

  public static boolean isEmptyObject(Object paramObject) {
    AppMethodBeat.i(255532);
    if (paramObject == null) {
      AppMethodBeat.o(255532);
      return true;
    }
    // Any object whose toString is empty or "null" counts as empty too.
    boolean bool = isEmptyText(paramObject.toString());
    AppMethodBeat.o(255532);
    return bool;
  }
}
