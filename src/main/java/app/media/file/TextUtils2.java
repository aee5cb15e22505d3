/*
 * Emptiness checks that treat null, zero-length text and the words null or nul, in any letter
 * case, as empty.
 */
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
   * Length is tested before trimming, so "NULL" and "Nul" are empty but " null" (length 5) and
   * "nul " (length 4, trims to nul, not null) are not; whitespace-only text is not empty either.
   */
  public static boolean isEmptyText(CharSequence text) {
    AppMethodBeat.i(255531);
    boolean empty = true;
    if (text != null && text.length() != 0) {
      if (text.length() == 4
          && "null".equals(text.toString().toLowerCase().trim())) {
        AppMethodBeat.o(255531);
        return true;
      }
      if (text.length() == 3
          && "nul".equals(text.toString().toLowerCase().trim())) {
        AppMethodBeat.o(255531);
        return true;
      }
      AppMethodBeat.o(255531);
      return false;
    }
    AppMethodBeat.o(255531);
    return empty;
  }

  /** Null or 0. */
  public static boolean isNullOrZero(Integer value) {
    return value == null || value == 0;
  }

  /**
   * Non-null objects go through toString, so Integer 0 is not empty while an object printing as
   * null is.
   */
  public static boolean isEmptyObject(Object value) {
    AppMethodBeat.i(255532);
    if (value == null) {
      AppMethodBeat.o(255532);
      return true;
    }
    boolean empty = isEmptyText(value.toString());
    AppMethodBeat.o(255532);
    return empty;
  }
}
