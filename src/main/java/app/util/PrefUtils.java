/*
 * Stores app settings and cached objects in one MMKV key-value store opened in multi-process mode,
 * and copies the legacy SharedPreferences file into it once. Two static fields are shared by every
 * method: mmkv, which the getters read directly, and editor, which comes from mmkv.edit() and
 * which the setters write through. The static initializer opens both, and most accessors reopen
 * them if they are null. Setters come in two forms: one that puts and then commits at once, and
 * one that only puts and leaves commit() to the caller. Objects and maps are stored as Gson JSON
 * strings and read back with TypeTokens; a missing or unparsable value gives null or an empty map
 * rather than an exception. Many methods take a Context they never read.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;
import com.daltavia.base.location.model.LocationModel;
import com.daltavia.business.moment.publish.bean.MomentSave;
import com.daltavia.feature.moment.common.bean.MomentConfigEntity;
import com.daltavia.model.config.ConfigurationModel;
import com.daltavia.model.config.ModuleConfiguration;
import com.daltavia.model.config.V3Configuration;
import com.daltavia.model.config.V3ModuleConfig;
import com.daltavia.ui.gift.bean.GiftClickTabInfo;
import com.daltavia.ui.live.audio.seven.bean.Room;
import com.daltavia.ui.live.group.model.Song;
import com.daltavia.ui.live.video.bean.LocalFilterAgesInfo;
import com.daltavia.ui.me.bean.Provinces;
import com.daltavia.ui.message.LocalPushMsg;

import app.di.PopupGuard;
import app.media.file.TextUtils2;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

public class PrefUtils {

    /**
     * Setters put through this editor; the Commit variants, putTags, saveMapEntry, commit and
     * clearAll also commit it. It is null only until initEditor runs, which every setter checks
     * for.
     */
    public static SharedPreferences.Editor editor;
    /**
     * The single backing store; all typed getters read from it directly rather than through
     * editor.
     */
    public static MMKV mmkv;

    static {
        // Opening the store when the class loads lets the static getters and setters work without
        // a separate setup call.
        initEditor();
    }

    /**
     * Returns null both when nothing is stored and when the JSON fails to parse, so callers cannot
     * tell these two cases apart; for example, a stored ["a","b"] gives a two-element list.
     */
    public static ArrayList<String> getStringList(Context context, String key) {
        String s = getStringDefault(context, key, "");
        if (TextUtils2.isEmptyText(s)) {
            return null;
        } else {
            ArrayList<String> list = null;
            try {
                Type type = new TypeToken<ArrayList<String>>() {
                }.getType();
                Gson gson = new Gson();
                list = gson.fromJson(s, type);
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
            return list;
        }
    }


    // Version 3 configuration
    @Deprecated
    @Nullable
    public static V3Configuration getV3Configuration(Context context) {
        // The Context is not read; the value comes entirely from ConfigManager.
        return ConfigManager.getV3Configuration();
    }

    @Deprecated
    @Nullable
    public static V3ModuleConfig getV3ModuleConfig(Context context) {
        return ConfigManager.getV3ModuleConfig();
    }

    /**
     * Makes sure mmkv exists before asking it for an editor; calling this again replaces editor
     * with a new one from the same store.
     */
    public static void initEditor() {
        if (mmkv == null) {
            initMmkv();
        }
        editor = mmkv.edit();
    }

    // Opens the MMKV store and imports the legacy SharedPreferences once
    public static void initMmkv() {
        // The legacy "daltavia" SharedPreferences file is opened before the MMKV store so it can be
        // imported; the MMKV store shares the same id and is opened in multi-process mode so
        // several processes see one store.
        SharedPreferences oldMmkv = PopupGuard.getAppContext().getSharedPreferences("daltavia", Context.MODE_PRIVATE);
        mmkv = MMKV.mmkvWithID("daltavia", MMKV.MULTI_PROCESS_MODE);
        // The import flag is kept inside the MMKV store itself, so the legacy file is copied once
        // per store rather than on every process start.
        if (!isSpImported()) {
            mmkv.importFromSharedPreferences(oldMmkv);
            // The flag is written only after the import, so an import that throws leaves it unset
            // and the import is tried again on the next initMmkv.
            mmkv.encode("is_import_mmkv", true);
        }
    }

    public static boolean containsKey(String key) {
        return mmkv.containsKey(key);
    }

    public static boolean isSpImported() {
        return mmkv.decodeBool("is_import_mmkv", false);
    }

    /**
     * True when no timestamp is stored under key (getLong's -1 default) or when the stored one
     * falls on a different calendar day from now, using the default time zone. For example, a
     * value from 23:50 yesterday gives true at 00:10 today, while one from 00:05 today gives
     * false.
     */
    public static boolean isNotToday(Context context, String key) {
        long time = getLong(context, key);
        if (time == -1) {
            return true;
        }
        Calendar old = Calendar.getInstance();
        old.setTime(new Date(time));
        Calendar current = Calendar.getInstance();
        current.setTimeInMillis(System.currentTimeMillis());
        return !((old.get(Calendar.YEAR) == current.get(Calendar.YEAR)) && (old.get(Calendar.MONTH) == current.get(Calendar.MONTH)) && (old.get(Calendar.DATE) == current.get(Calendar.DATE)));
    }

    /**
     * Puts the value, commits, and returns the result of commit; the Context argument is never
     * read.
     */
    @Deprecated
    public static boolean saveBooleanCommit(Context context, String key, boolean value) {
        if (editor == null) {
            initEditor();
        }
        editor.putBoolean(key, value);
        return editor.commit();
    }

    /**
     * This overload commits; the Context-free overload below only puts.
     */
    public static void putBoolean(Context context, String key, boolean value) {
        saveBooleanCommit(context, key, value);
    }

    /** Stages [value] like saveBoolean; commit() persists it. */
    public static void putBoolean(String key, boolean value) {
        saveBoolean(key, value);
    }

    /**
     * Recreates editor if it is null, then only puts the value; nothing here calls commit.
     */
    public static void saveBoolean(String key, boolean value) {
        if (editor == null) {
            initEditor();
        }
        editor.putBoolean(key, value);
    }

    /**
     * A null context stores nothing. A null bean overwrites any saved JSON with an empty string
     * rather than removing the key.
     */
    public static void saveFilterAges(Context context, LocalFilterAgesInfo bean) {
        if (context == null) {
            return;
        }
        if (bean == null) {
            saveStringCommit(context, "pref_key_filter_ages", "");
            return;
        }
        String s = new Gson().toJson(bean);
        saveStringCommit(context, "pref_key_filter_ages", s);
    }

    public static void saveFilterProvinces(Context context, Provinces province) {
        if (context == null) {
            return;
        }
        if (province == null) {
            saveStringCommit(context, "pref_key_filter_provinces", "");
            return;
        }
        String s = new Gson().toJson(province);
        saveStringCommit(context, "pref_key_filter_provinces", s);
    }

    public static void saveClickGiftTabs(Context context, HashMap<String, GiftClickTabInfo.GiftClickTabPair> bean) {
        if (context == null) {
            return;
        }
        // Unlike the filter savers, a null or empty map leaves the previously saved tabs in place
        // instead of clearing them.
        if (bean == null || bean.isEmpty()) {
            return;
        }
        String s = new Gson().toJson(bean);
        saveStringCommit(context, "pref_key_click_gift_TAB", s);
    }

    @Deprecated
    public static boolean saveIntCommit(Context context, String key, int value) {
        if (editor == null) {
            initEditor();
        }
        editor.putInt(key, value);
        return editor.commit();
    }

    /**
     * Only puts the value, like saveBoolean; call commit() to flush it.
     */
    public static void saveInt(String key, int value) {
        if (editor == null) {
            initEditor();
        }
        editor.putInt(key, value);
    }

    public static void saveLocalPushMsg(Context context, LocalPushMsg msg) {
        if (context == null) {
            return;
        }
        // Same pattern as the filter savers: a null message stores an empty string in place of
        // JSON.
        if (msg == null) {
            saveStringCommit(context, "pref_key_local_push_msg", "");
        } else {
            String s = new Gson().toJson(msg);
            saveStringCommit(context, "pref_key_local_push_msg", s);
        }
    }

    @Deprecated
    public static boolean saveLongCommit(Context context, String key, long value) {
        if (editor == null) {
            initEditor();
        }
        editor.putLong(key, value);
        return editor.commit();
    }

    /**
     * Commits at once, like the Context-taking putBoolean.
     */
    public static void putLong(Context context, String key, long value) {
        saveLongCommit(context, key, value);
    }

    public static void saveLong(String key, long value) {
        if (editor == null) {
            initEditor();
        }
        editor.putLong(key, value);
    }

    /**
     * The filter, gift-tab and push-message savers all write through this method, so their JSON is
     * committed immediately.
     */
    @Deprecated
    public static boolean saveStringCommit(Context context, String key, String value) {
        if (editor == null) {
            initEditor();
        }
        editor.putString(key, value);
        return editor.commit();
    }

    /**
     * Writes and commits the value at once, as putBoolean and putLong do.
     */
    public static void putString(Context context, String key, String value) {
        saveStringCommit(context, key, value);
    }

    /** Stages [value] like saveString; commit() persists it. */
    public static void putString(String key, String value) {
        saveString(key, value);
    }

    public static void saveString(String key, String value) {
        if (editor == null) {
            initEditor();
        }
        editor.putString(key, value);
    }

    /** Keeps the member's A/B test [tags] (as JSON) under [key], for the push channel's tag upload. */
    public static void putTags(String key, java.util.Map<String, Object> tags) {
        if (editor == null) {
            initEditor();
        }
        editor.putString(key, new Gson().toJson(tags));
        editor.commit();
    }

    /**
     * Joins the elements with the « character, which getStringArray splits on; for example,
     * {"a","b"} is stored as a«b. Elements must not contain « themselves, or they come back as
     * several elements. A null array throws before anything is written.
     */
    @Deprecated
    public static boolean saveStringArray(Context context, String key, String[] array) {
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < array.length; i++) {
            buffer.append(array[i]);
            if (i < array.length - 1) {
                buffer.append("«");
            }
        }
        if (editor == null) {
            initEditor();
        }
        editor.putString(key, buffer.toString());
        return editor.commit();
    }

    @Nullable
    public static void saveVideoWelcomeTime(Context context, String videoRoomId) {
        // Returns without writing for any id that TextUtils2 reports as empty, so no blank key is
        // added to the map.
        boolean isContains = TextUtils2.isEmptyText(videoRoomId);
        if (isContains) {
            return;
        }
        // Reads, changes and writes back the whole JSON map. A missing or unparsable map starts
        // over as an empty one, this room id is set to the current epoch millis, and the map is
        // written through saveString, which does not commit.
        HashMap<String, Long> beans = getVideoWelcomeMap(context);
        if (beans == null) {
            beans = new HashMap<>();
        }
        beans.put(videoRoomId, System.currentTimeMillis());

        String s = new Gson().toJson(beans);
        saveString("prefutils_enter_video_welcome", s);
    }

    /**
     * Flushes the values put by saveBoolean, saveInt, saveLong, saveString and the Context-free
     * put overloads.
     */
    public static void commit() {
        if (editor == null) {
            initEditor();
        }
        editor.commit();
    }


    /**
     * Stores [value] under [key] in the map saved as JSON under [keyName]. Enum values keep their
     * class, so getMapByKey gives back the same constant.
     */
    public static void saveMapEntry(Context context, String keyName, String key, Object value) {
        // Empty keys or map names are ignored. Any value that is not an enum is stored through
        // String.valueOf, so a number 5 comes back from getMapByKey as the String "5" and a null
        // as "null"; only strings and enums keep their type.
        if (TextUtils2.isEmptyText(key) || TextUtils2.isEmptyText(keyName)) {
            return;
        }
        HashMap<String, String> beans = getStringMap(context, keyName);
        // getDeclaringClass is used rather than getClass, so a constant with its own body still
        // records the enum type. For example, constant ON of an enum Mode nested in Outer in
        // package pkg becomes "pkg.Outer$Mode#ON".
        beans.put(key, value instanceof Enum
                ? ((Enum<?>) value).getDeclaringClass().getName() + ENUM_SEPARATOR + ((Enum<?>) value).name()
                : String.valueOf(value));

        String s = new Gson().toJson(beans);
        saveString(keyName, s);
        // Commits at once, unlike saveVideoWelcomeTime, which also writes a JSON map but through
        // saveString.
        commit();
    }

    /**
     * Clears the MMKV store, including the import flag, and then the legacy daltavia file as well,
     * so a later initMmkv finds no old data to import again. The second clear uses apply, so it
     * finishes asynchronously, and any exception from it is only printed.
     */
    public static void clearAll(Context context){
        if(editor == null){
            initEditor();
        }
        editor.clear();
        editor.commit();

        try {
            SharedPreferences sharedPreferences = context.getSharedPreferences("daltavia",
                    Context.MODE_PRIVATE);
            // This local editor hides the static field and belongs to the legacy SharedPreferences
            // file, not to MMKV.
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.clear();
            editor.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Nullable
    public static LocationModel getLocationModel(Context context) {
        // Null when nothing is stored or the JSON does not parse; the exception is only printed.
        String s = getStringDefault(context, "baidu_loaction", "");
        if (TextUtils2.isEmptyText(s)) {
            return null;
        } else {
            LocationModel location = null;
            try {
                Type type = new TypeToken<LocationModel>() {
                }.getType();
                Gson gson = new Gson();
                location = gson.fromJson(s, type);
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
            return location;
        }
    }

    public static boolean getBoolean(Context context, String key) {
        return getBooleanDefault(context, key, false);
    }

    public static boolean getBoolean(Context context, String key, boolean def) {
        return getBooleanDefault(context, key, def);
    }

    /**
     * All typed getters follow this shape: they reopen the store if needed, read straight from
     * mmkv with the given default, and ignore the Context.
     */
    public static boolean getBooleanDefault(Context context, String key, boolean def) {
        if (mmkv == null) {
            initMmkv();
        }
        return mmkv.getBoolean(key, def);
    }

    @Deprecated
    @Nullable
    public static ConfigurationModel getConfigurationModel(Context context) {
        return ConfigManager.getConfig();
    }

    /**
     * This alias is not deprecated but still goes through the deprecated getConfigurationModel.
     */
    @Nullable
    public static ConfigurationModel getConfiguration(Context context) {
        return getConfigurationModel(context);
    }

    /**
     * Maps each room id to the epoch millis of its last saveVideoWelcomeTime call. Null when
     * nothing is stored or the JSON does not parse, in which case the saver starts a new map.
     */
    @Nullable
    public static HashMap<String, Long> getVideoWelcomeMap(Context context) {
        String s = getStringDefault(context, "prefutils_enter_video_welcome", "");
        if (!TextUtils2.isEmptyText(s)) {
            try {
                Type type = new TypeToken<HashMap<String, Long>>() {
                }.getType();
                Gson gson = new Gson();
                return gson.fromJson(s, type);
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        } else {
            return null;
        }

    }

    /**
     * A null context gives null, matching the early return in saveFilterAges.
     */
    public static LocalFilterAgesInfo getFilterAges(Context context) {
        if (context == null) {
            return null;
        }
        String s = getString(context, "pref_key_filter_ages");
        if (!TextUtils2.isEmptyText(s)) {
            LocalFilterAgesInfo bean = null;
            try {
                Type type = new TypeToken<LocalFilterAgesInfo>() {
                }.getType();
                Gson gson = new Gson();
                bean = gson.fromJson(s, type);
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
            return bean;
        }
        return null;
    }

    public static Provinces getFilterProvinces(Context context) {
        if (context == null) {
            return null;
        }
        String s = getString(context, "pref_key_filter_provinces");
        if (!TextUtils2.isEmptyText(s)) {
            Provinces bean = null;
            try {
                Type type = new TypeToken<Provinces>() {
                }.getType();
                Gson gson = new Gson();
                bean = gson.fromJson(s, type);
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
            return bean;
        } else {
            return null;
        }
    }

    public static HashMap<String, GiftClickTabInfo.GiftClickTabPair> getClickGiftTabs(Context context) {
        String s = getStringDefault(context, "pref_key_click_gift_TAB", "");
        // Logs the raw cached JSON at error level on every read.
        Log.e("PrefUtils", "getClickGiftModeCacheBean :: " + s);
        if (!TextUtils2.isEmptyText(s)) {
            HashMap<String, GiftClickTabInfo.GiftClickTabPair> bean = null;
            try {
                Type type = new TypeToken<HashMap<String, GiftClickTabInfo.GiftClickTabPair>>() {
                }.getType();
                Gson gson = new Gson();
                bean = gson.fromJson(s, type);
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
            return bean;
        }
        return null;
    }

    public static int getInt(Context context, String key, int defaultValue) {
        return getIntDefault(context, key, defaultValue);
    }

    /**
     * With the -1 default, an unset key and a stored -1 read the same.
     */
    public static int getInt(Context context, String key) {
        return getIntDefault(context, key, -1);
    }

    public static int getIntDefault(Context context, String key, int defaultValue) {
        if (mmkv == null) {
            initMmkv();
        }
        return mmkv.getInt(key, defaultValue);
    }

    public static ArrayList<Song> getLocalMusic(Context context) {
        String s = getStringDefault(context, "local_music", "");
        Log.e("getLocalMusic", "getLocalMusic: " + s);
        if (!TextUtils2.isEmptyText(s)) {
            ArrayList<Song> songs = null;
            try {
                Type type = new TypeToken<ArrayList<Song>>() {
                }.getType();
                Gson gson = new Gson();
                songs = gson.fromJson(s, type);
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
            return songs;
        } else {
            return null;
        }
    }

    /**
     * isNotToday treats this -1 default as "never recorded"; a key that really holds -1 reads the
     * same way.
     */
    public static long getLong(Context context, String key) {
        return getLongDefault(context, key, -1);
    }

    public static long getLong(Context context, String key, long defaultValue) {
        return getLongDefault(context, key, defaultValue);
    }

    public static long getLongDefault(Context context, String key, long defaultValue) {
        if (mmkv == null) {
            initMmkv();
        }
        return mmkv.getLong(key, defaultValue);
    }

    public static ModuleConfiguration getModuleConfiguration(Context context) {
        return ConfigManager.INSTANCE.getModuleConfig();
    }

    @Nullable
    public static MomentConfigEntity getMomentConfig(Context context) {
        String s = getStringDefault(context, "moment_config", "");
        if (!TextUtils2.isEmptyText(s)) {
            MomentConfigEntity entity = null;
            try {
                Type type = new TypeToken<MomentConfigEntity>() {
                }.getType();
                Gson gson = new Gson();
                entity = gson.fromJson(s, type);
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
            return entity;
        } else {
            return null;
        }
    }


    @Nullable
    public static Room getRoom(Context context) {
        String s = getStringDefault(context, "prefutils_room", "");
        if (!TextUtils2.isEmptyText(s)) {
            Room room = null;
            try {
                Type type = new TypeToken<Room>() {
                }.getType();
                Gson gson = new Gson();
                room = gson.fromJson(s, type);
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }

            return room;
        } else {
            return null;
        }
    }

    /**
     * The map saved by saveMapEntry under [key] (empty when none or broken), with enum values
     * restored to their constants.
     */
    @SuppressWarnings("unchecked")
    public static <T> HashMap<String, T> getMapByKey(Context context, String key) {
        // Each stored string goes through restoreMapValue. The cast to T is unchecked, so a caller
        // expecting a type other than String or the stored enum fails only when it uses a value.
        HashMap<String, T> values = new HashMap<>();
        for (java.util.Map.Entry<String, String> e : getStringMap(context, key).entrySet()) {
            values.put(e.getKey(), (T) restoreMapValue(e.getValue()));
        }
        return values;
    }

    /**
     * Java class names cannot contain #, so the first # in a stored value always marks the end of
     * the class name.
     */
    private static final String ENUM_SEPARATOR = "#";

    /**
     * Never returns null: a missing, empty or unparsable value, or a JSON null, gives a new empty
     * map, so saveMapEntry can put into the result directly.
     */
    private static HashMap<String, String> getStringMap(Context context, String key) {
        String s = getStringDefault(context, key, "");
        if (TextUtils2.isEmptyText(s)) {
            return new HashMap<>();
        }
        try {
            Type type = new TypeToken<HashMap<String, String>>() {
            }.getType();
            HashMap<String, String> beans = new Gson().fromJson(s, type);
            return beans != null ? beans : new HashMap<>();
        } catch (Exception e) {
            e.printStackTrace();
            return new HashMap<>();
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Object restoreMapValue(String value) {
        // sep > 0 requires a non-empty class-name part, so a value with no # or one starting with
        // # comes back as plain text.
        int sep = value == null ? -1 : value.indexOf(ENUM_SEPARATOR);
        if (sep > 0) {
            try {
                // A plain string that happens to contain #, such as "a#b", also gets here: forName
                // fails, the exception is printed and the text comes back unchanged. The same
                // happens when the named constant no longer exists, because valueOf throws.
                Class<?> cls = Class.forName(value.substring(0, sep));
                if (cls.isEnum()) {
                    return Enum.valueOf((Class) cls, value.substring(sep + 1));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return value;
    }

    @Nullable
    public static MomentSave getMomentSave(Context context) {
        // Null when no draft is stored or the JSON does not parse.
        String s = getStringDefault(context, "save_moment", "");
        if (!TextUtils2.isEmptyText(s)) {
            MomentSave momentSave = null;

            try {
                Type type = new TypeToken<MomentSave>() {
                }.getType();
                Gson gson = new Gson();
                momentSave = gson.fromJson(s, type);
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }

            return momentSave;
        } else {
            return null;
        }
    }

    public static int getScreenHeight(Context context) {
        // These defaults are returned until a real value has been saved under each key.
        return getIntDefault(context, "screen_height", 800);
    }

    public static int getScreenWidth(Context context) {
        return getIntDefault(context, "screen_width", 480);
    }

    public static int getStatusBarHeight(Context context) {
        return getIntDefault(context, "statusbar_height", 18);
    }

    public static String getString(Context context, String key) {
        return getStringDefault(context, key, null);
    }

    public static String getStringDefault(Context context, String key, String defaultValue) {
        if (mmkv == null) {
            initMmkv();
        }
        return mmkv.getString(key, defaultValue);
    }

    /**
     * A missing key gives an empty array rather than null.
     */
    public static String[] getStringArray(Context context, String key) {
        String s = getString(context, key);
        if (null == s) {
            return new String[]{};
        }
        return s.split("«");
    }
}
