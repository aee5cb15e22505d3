// Stand-in for the Baidu location SDK's storage root (obfuscated com.baidu.b.e.a), which no registry
// serves: a folder of named key/value stores (b() is the root, a(name) one store in it, kept as a
// private preferences file); a value written "encoded" is kept as Base64 and read back decoded.
package com.baidu.b.e;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.nio.charset.StandardCharsets;

public class a {
    private final Context context;
    private final String prefix;

    public a(Context context, String prefix) {
        this.context = context.getApplicationContext();
        this.prefix = prefix;
    }

    /** The root of the stores. */
    public a b() {
        return this;
    }

    /** The store named name. */
    public a_2 a(String name) {
        return new a_2(context.getSharedPreferences(prefix + "-" + name, Context.MODE_PRIVATE));
    }

    public static class a_2 {
        private final SharedPreferences prefs;

        a_2(SharedPreferences prefs) {
            this.prefs = prefs;
        }

        /** The value under key (null when none); encoded: it was written encoded. */
        public String a(String key, boolean encoded) {
            String value = prefs.getString(key, null);
            if (value == null || !encoded) {
                return value;
            }
            return new String(Base64.decode(value, Base64.NO_WRAP), StandardCharsets.UTF_8);
        }

        public boolean a(String key, String value, boolean encoded) {
            String stored = encoded && value != null
                    ? Base64.encodeToString(value.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP) : value;
            return prefs.edit().putString(key, stored).commit();
        }
    }
}
