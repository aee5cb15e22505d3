/*
 * Sorts entries by b() timestamp descending and breaks ties by String order of a() keys;
 * timestamps 5 and 3 give -1, so 5 comes first.
 */
package com.baidu.b.b;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.Comparator;

public final class b implements Comparator {
  public int a(final a first, final a second) {
    AppMethodBeat.i(23602);
    long ld = first.b() - second.b();
    if (ld != 0) {
      int order;
      if (ld > 0) {
        order = -1;
      } else {
        order = 1;
      }
      AppMethodBeat.o(23602);
      return order;
    } else {
      int byKey = first.a().compareTo(second.a());
      AppMethodBeat.o(23602);
      return byKey;
    }
  }

  @Override
  public int compare(final Object first, final Object second) {
    AppMethodBeat.i(23603);
    int result = a((a) first, (a) second);
    AppMethodBeat.o(23603);
    return result;
  }
}
