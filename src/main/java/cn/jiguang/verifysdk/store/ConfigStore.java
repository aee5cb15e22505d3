/*
 * Keeps SDK configuration and channel-failure lists in one private SharedPreferences file held in
 * a static field. init must run first; until then the other methods, except clearAll which calls
 * init itself, return the caller's default or skip the write. saveConfig stamps config_birth with
 * the current time so readers can judge the config's age, and failed channels are kept as one
 * comma-joined string.
 */
package cn.jiguang.verifysdk.store;

import android.content.Context;
import android.content.SharedPreferences;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class ConfigStore {

    /**
     * Set once by init and not reset by clearAll, which empties the file's contents only.
     */
    private static SharedPreferences prefs = null;

    public static void clearChannelFails() {
        AppMethodBeat.i(18784);
        if (prefs == null) {
            AppMethodBeat.o(18784);
            return;
        }
        SharedPreferences.Editor editor = prefs.edit();
        // Stores empty strings rather than removing keys, so getFailedChannels then splits "" into
        // one empty element and returns that, not def.
        editor.putString("channel_fail_l", "");
        editor.putString("channel_fail_v", "");
        editor.apply();
        AppMethodBeat.o(18784);
    }

    public static long getConfigBirth(long def) {
        AppMethodBeat.i(18785);
        if (prefs == null) {
            AppMethodBeat.o(18785);
            return def;
        }
        // Returns def until saveConfig has written a timestamp.
        long birth = prefs.getLong("config_birth", def);
        AppMethodBeat.o(18785);
        return birth;
    }

    public static void init(Context context) {
        AppMethodBeat.i(18786);
        // Later calls, even with another Context, keep the first handle.
        if (prefs == null) {
            prefs = context.getSharedPreferences("cn.jiguang.jverify_v4", Context.MODE_PRIVATE);
        }
        AppMethodBeat.o(18786);
    }

    public static void saveConfig(String config) {
        AppMethodBeat.i(18787);
        if (prefs == null) {
            AppMethodBeat.o(18787);
            return;
        }
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("config", config);
        // apply writes to disk asynchronously, but later reads through prefs see the new values at
        // once.
        editor.putLong("config_birth", System.currentTimeMillis());
        editor.apply();
        AppMethodBeat.o(18787);
    }

    private static String readString(String key, String def) {
        AppMethodBeat.i(18788);
        if (prefs == null) {
            AppMethodBeat.o(18788);
            return def;
        }
        String s = prefs.getString(key, def);
        AppMethodBeat.o(18788);
        return s;
    }

    public static String[] getFailedChannels(String[] def) {
        AppMethodBeat.i(18789);
        if (prefs == null) {
            AppMethodBeat.o(18789);
            return def;
        }
        String s = prefs.getString("channel_fail_l", null);
        if (s == null) {
            AppMethodBeat.o(18789);
            return def;
        }
        // split drops trailing empty strings: ",a," gives ["", "a"], and only input made solely of
        // commas, such as ",", gives length 0 and returns def.
        String[] split = s.split(",");
        int count = split.length;
        AppMethodBeat.o(18789);
        return count > 0 ? split : def;
    }

    public static String getConfig(String def) {
        AppMethodBeat.i(18791);
        if (prefs == null) {
            AppMethodBeat.o(18791);
            return def;
        }
        String config = prefs.getString("config", def);
        AppMethodBeat.o(18791);
        return config;
    }

    public static void clearAll(Context context) {
        AppMethodBeat.i(18790);
        init(context);
        if (prefs != null) {
            // Removes every key in the file, config and config_birth included.
            prefs.edit().clear().apply();
        }
        AppMethodBeat.o(18790);
    }

    public static String[] getFailedVersions(String[] def) {
        AppMethodBeat.i(18792);
        if (prefs == null) {
            AppMethodBeat.o(18792);
            return def;
        }
        String s = prefs.getString("channel_fail_v", null);
        if (s == null) {
            AppMethodBeat.o(18792);
            return def;
        }
        // Same splitting rules as getFailedChannels.
        String[] split = s.split(",");
        int count = split.length;
        AppMethodBeat.o(18792);
        return count > 0 ? split : def;
    }

    public static void addFailedChannel(String channel) {
        AppMethodBeat.i(18793);
        if (prefs == null) {
            AppMethodBeat.o(18793);
            return;
        }
        // Appending always adds a comma first: an empty list plus "a" stores ",a", which reads
        // back as ["", "a"]; duplicates are not checked.
        String s = readString("channel_fail_l", "") + "," + channel;
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("channel_fail_l", s);
        editor.apply();
        AppMethodBeat.o(18793);
    }

}
