/*
 * Base for keyed, timestamped entries that handle a request and report an e_2 result, plus a
 * helper b that saves and loads JSON state in a key-value store. An entry must receive a(a_2)
 * before use; it keeps the environment and opens the "cs" store from it. Subclasses of b fill and
 * read the JSON through their abstract methods, and b's a() and b() load or save it under a name
 * derived from the key.
 */
package com.baidu.b.b;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import com.baidu.b.h_2;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.Comparator;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class a {
  public static class a_2 {
    public com.baidu.b.e.a b;
    public Context a;
  }

  public static class c {
  }

  public static class e_2 {
    /**
     * Result code: 0 means success and is what a() tests, and -1 comes from b().
     */
    public int b;
    public h_2.a a;
    public Exception c;

    public static e_2 a(final int code) {
      AppMethodBeat.i(23599);
      e_2 result = new e_2(code, null, null);
      AppMethodBeat.o(23599);
      return result;
    }

    public static e_2 a(final h_2.a value) {
      AppMethodBeat.i(23600);
      e_2 result = new e_2(0, value, null);
      AppMethodBeat.o(23600);
      return result;
    }

    public static e_2 b() {
      AppMethodBeat.i(23601);
      e_2 result = new e_2(-1, null, null);
      AppMethodBeat.o(23601);
      return result;
    }

    public e_2(final int code, final h_2.a value, final Exception exception) {
      this.b = code;
      this.a = value;
      this.c = exception;
    }

    public boolean a() {
      return this.b == 0;
    }
  }

  public static class d {
    public boolean a;
  }

  public static abstract class b {
    private com.baidu.b.e.a.a_2 a;
    private String b;
    private String c;
    /**
     * Pending-save flag. It starts true and is cleared after any successful load or save, so b()
     * writes again only after a(true).
     */
    private boolean d = true;

    public b(final com.baidu.b.e.a.a_2 store, final String key) {
      this.a = store;
      this.b = key;
      // Name is the key's platform-charset bytes in Base64 without padding or line breaks.
      this.c = "target-pkg-" + Base64.encodeToString(key.getBytes(), Base64.NO_PADDING
          | Base64.NO_WRAP);
    }

    public abstract void a(JSONObject object) throws JSONException;

    public void a(final boolean enabled) {
      this.d = enabled;
    }

    /**
     * Returns true only when stored text exists and parses; a parse or subclass error gives false
     * and leaves the flag as it was.
     */
    public boolean a() {
      String data = this.a.a(this.c, true);
      if (!TextUtils.isEmpty(data)) {
        try {
          JSONObject json = new JSONObject(data);
          a(json);
          a(false);
          return true;
        } catch (Exception e) {
          return false;
        }
      }
      return false;
    }

    public abstract void b(JSONObject object) throws JSONException;

    /**
     * Returns false without writing when the flag is clear, or when building or storing fails.
     */
    public boolean b() {
      if (this.d) {
        try {
          JSONObject json = new JSONObject();
          b(json);

          this.a.a(this.c, json.toString(), true);
          a(false);
          return true;
        } catch (Exception e) {
          return false;
        }
      } else {
        return false;
      }
    }
  }

  private final String d_3;
  public a_2 a_4;
  public com.baidu.b.e.a.a_2 b_3;
  /**
   * Orders entries newest timestamp first, then by key.
   */
  public static Comparator<a> c_3 = new com.baidu.b.b.b();
  private long e;

  public a(final String key, final long timestamp) {
    this.d_3 = key;
    this.e = timestamp;
  }

  public String a() {
    return this.d_3;
  }

  public final void a(final a_2 environment) {
    this.a_4 = environment;
    this.b_3 = environment.b.b().a("cs");
  }

  public abstract void a(c marker);

  public abstract e_2 a(String endpoint, d toggle);

  public long b() {
    return this.e;
  }
}
