/*
 * Records and checks, per current member, that the member was kicked out of a room. Two kinds of
 * preference entries are used: a JSON map under "kicked_out_rooms_<memberId>" from a lookup key to
 * a room id, and a timestamp under "kicked_out_time_<memberId>_<roomId>". saveKickOutRoomId fills
 * the map and setKickoutTime stamps the room. isMeKickedOutWithCache resolves a key through
 * getKickedOutWithCache, then asks isMeKickedOut whether the stamp is recent enough. Save and
 * lookup prefix the key by the same rule, so they must get matching key and roomType to reach one
 * entry.
 */
package com.daltavia.ui.login.bean;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.daltavia.model.ext.ExtCurrentMember;

import app.media.file.TextUtils2;
import app.core.util.Logger2;
import app.common.util.SpUtils;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.HashMap;

public class KickoutEvent implements Serializable {
    /**
     * Kick-out window in milliseconds for the two-argument isMeKickedOut: 21600000 ms is six
     * hours.
     */
    private static long KICKED_TIME_LIMIT;
    private static final String TAG;
    public static String OTHER_ROOM;
    public static String THREE_VIDEO_ROOM;
    public static String PK_VIDEO_ROOM;
    public static String FIVE_AUDIO_ROOM;
    public static String SEVEN_VIDEO_ROOM;
    public static String SMALL_TEAM_ROOM;
    public static String MASK_ROOM;
    private String reason;

    static {
        AppMethodBeat.i(288649);
        TAG = KickoutEvent.class.getSimpleName();
        KICKED_TIME_LIMIT = 21600000L;
        OTHER_ROOM = "other";
        THREE_VIDEO_ROOM = "three_video";
        PK_VIDEO_ROOM = "pk_video";
        FIVE_AUDIO_ROOM = "five_audio";
        SEVEN_VIDEO_ROOM = "seven_video";
        SMALL_TEAM_ROOM = "small_team";
        MASK_ROOM = "mask_room";
        AppMethodBeat.o(288649);
    }

    public KickoutEvent(String reason) {
        this.reason = reason;
    }

    public static String getKickedOutWithCache(Context context, String key, String roomType) {
        AppMethodBeat.i(288650);
        Logger2.d(TAG, "getKickedOutWithCache :: key = " + key + ", roomType = " + roomType);
        // An empty key returns before any preferences are read.
        if (TextUtils2.isEmptyText(key)) {
            AppMethodBeat.o(288650);
            return "";
        }
        String roomsJson = SpUtils.getString(context, "kicked_out_rooms_" + ExtCurrentMember.mine(context).id);
        Logger2.d(TAG, "getKickedOutWithCache :: roomsStr = " + roomsJson);
        String roomId = null;
        try {
            if (!TextUtils2.isEmptyText(roomsJson)) {
                Type type = new TypeToken<HashMap<String, String>>() {
                }.getType();
                Gson gson = new Gson();
                HashMap<String, String> rooms = gson.fromJson(roomsJson, type);
                Logger2.d(TAG, "getKickedOutWithCache :: rooms = " + rooms);
                // Keys are prefixed with the room type unless they already contain it
                if (!TextUtils2.isEmptyText(roomType) && !key.contains(roomType)) {
                    // Example: with roomType "pk_video", key "42" becomes "pk_video_42", while
                    // "pk_video_42" is kept as is.
                    key = roomType + "_" + key;
                }
                Logger2.d(TAG, "getKickedOutWithCache :: key = " + key);
                if (rooms != null && rooms.containsKey(key)) {
                    roomId = rooms.get(key);
                }
            }
        } catch (Exception e) {
            // Malformed JSON is swallowed here; roomId stays null and the method returns an empty
            // string.
            e.printStackTrace();
        }
        Logger2.d(TAG, "getKickedOutWithCache :: roomId = " + roomId);
        // Null and empty both become "", so callers never receive null.
        String result = !TextUtils2.isEmptyText(roomId) ? roomId : "";
        AppMethodBeat.o(288650);
        return result;
    }

    public static long getKickoutTime(Context context, String roomId) {
        AppMethodBeat.i(288651);
        // Reads 0 when no kick-out was stamped for this member and room.
        long kickoutTime = SpUtils.getLong(context, "kicked_out_time_" + ExtCurrentMember.mine(context).id + "_" + roomId, 0L);
        Logger2.d(TAG, "getKickoutTime :: kickedOutTime = " + kickoutTime);
        AppMethodBeat.o(288651);
        return kickoutTime;
    }

    public static boolean isMeKickedOut(Context context, String roomId) {
        AppMethodBeat.i(288652);
        long kickoutTime = getKickoutTime(context, roomId);
        // Example: stamped at 1,000,000 and checked at 4,600,000 gives a diff of 3,600,000, under
        // 21,600,000, so true; an unstamped room reads 0, so the diff is the whole current epoch
        // time and the result is false.
        long currentTimeMillis = System.currentTimeMillis() - kickoutTime;
        Logger2.d(TAG, "isMeKickedOut :: roomId = " + roomId + ", kickedOutTime = " + kickoutTime + ", diff = " + currentTimeMillis);
        if (currentTimeMillis < KICKED_TIME_LIMIT) {
            AppMethodBeat.o(288652);
            return true;
        }
        AppMethodBeat.o(288652);
        return false;
    }

    public static boolean isMeKickedOutWithCache(Context context, String key, String roomType) {
        AppMethodBeat.i(288654);
        Logger2.d(TAG, "isMeKickedOutWithCache :: key = " + key + ", roomType = " + roomType);
        if (TextUtils2.isEmptyText(key)) {
            AppMethodBeat.o(288654);
            return false;
        }
        // With no cached room id, "" is passed on; setKickoutTime never writes an empty room id,
        // so the lookup reads 0 and this yields false.
        boolean isMeKickedOut = isMeKickedOut(context, getKickedOutWithCache(context, key, roomType));
        AppMethodBeat.o(288654);
        return isMeKickedOut;
    }

    public static void saveKickOutRoomId(Context context, String key, String roomId, String roomType) {
        AppMethodBeat.i(288655);
        Logger2.d(TAG, "saveKickOutRoom :: key = " + key + ", roomId = " + roomId);
        if (TextUtils2.isEmptyText(key) || TextUtils2.isEmptyText(roomId)) {
            AppMethodBeat.o(288655);
            return;
        }
        String roomsKey = "kicked_out_rooms_" + ExtCurrentMember.mine(context).id;
        String roomsJson = SpUtils.getString(context, roomsKey);
        Logger2.d(TAG, "saveKickOutRoom :: roomsStr = " + roomsJson);
        // Same prefix rule as getKickedOutWithCache, so a saved entry is found by a lookup with
        // the same key and roomType.
        if (!TextUtils2.isEmptyText(roomType) && !key.contains(roomType)) {
            key = roomType + "_" + key;
        }
        Logger2.d(TAG, "saveKickOutRoom :: key = " + key);
        Gson gson = new Gson();
        HashMap<String, String> map = null;
        try {
            if (!TextUtils2.isEmptyText(roomsJson)) {
                map = gson.fromJson(roomsJson, new TypeToken<HashMap<String, String>>() {
                }.getType());
                Logger2.d(TAG, "saveKickOutRoom :: rooms = " + map);
                // Already stored with the same room id: nothing to save
                if (map != null && map.containsKey(key) && roomId.equals(map.get(key))) {
                    AppMethodBeat.o(288655);
                    return;
                }
            }
        } catch (Exception e) {
            // If parsing throws, map stays null and the fresh map below replaces every entry
            // stored for this member.
            e.printStackTrace();
        }
        if (map == null) {
            map = new HashMap<>();
        }
        // An existing key with a different room id is overwritten.
        map.put(key, roomId);
        String json = gson.toJson(map);
        Logger2.d(TAG, "saveKickOutRoom :: roomsStr2 = " + json);
        if (!TextUtils2.isEmptyText(json)) {
            SpUtils.putString(context, roomsKey, json);
        }
        AppMethodBeat.o(288655);
    }

    public static void setKickoutTime(Context context, String roomId, String reason) {
        AppMethodBeat.i(288656);
        Logger2.info(TAG, "setKickoutTime-被管理员踢出房间 :: roomId = " + roomId + ", reason = " + reason);
        if (!TextUtils2.isEmptyText(roomId)) {
            // Stamped with the current wall-clock time; a later call for the same room restarts
            // the window.
            SpUtils.putLong(context, "kicked_out_time_" + ExtCurrentMember.mine(context).id + "_" + roomId, System.currentTimeMillis());
        }
        AppMethodBeat.o(288656);
    }

    public String getReason() {
        return this.reason;
    }

    /**
     * Same check with a caller-chosen window in milliseconds; timeLimit is unboxed, so null throws
     * NullPointerException.
     */
    public static boolean isMeKickedOut(Context context, String roomId, Long timeLimit) {
        AppMethodBeat.i(288653);
        long kickoutTime = getKickoutTime(context, roomId);
        long currentTimeMillis = System.currentTimeMillis() - kickoutTime;
        Logger2.d(TAG, "isMeKickedOut :: roomId = " + roomId + ", kickedOutTime = " + kickoutTime + ", diff = " + currentTimeMillis);
        if (currentTimeMillis < timeLimit.longValue()) {
            AppMethodBeat.o(288653);
            return true;
        }
        AppMethodBeat.o(288653);
        return false;
    }
}
