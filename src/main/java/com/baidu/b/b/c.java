/*
 * Indexes the source's list once, at construction, in a HashMap keyed by a(), so a later duplicate
 * key replaces an earlier entry. a() returns a new list in HashMap order, which has no set
 * sequence.
 */
package com.baidu.b.b;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class c {
  public interface a {
    List<com.baidu.b.b.a> a();
  }

  private Map<String, com.baidu.b.b.a> b;

  private c.a a;

  public c(final c.a source) {
    AppMethodBeat.i(23604);
    this.b = new HashMap<>();
    this.a = source;
    for (com.baidu.b.b.a item : source.a()) {
      this.b.put(item.a(), item);
    }
    AppMethodBeat.o(23604);
  }

  public List<com.baidu.b.b.a> a() {
    AppMethodBeat.i(23605);
    List<com.baidu.b.b.a> list = new ArrayList<>(this.b.values());
    AppMethodBeat.o(23605);
    return list;
  }
}
