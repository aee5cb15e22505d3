package app.core.live.stats.room

import android.content.Context
import app.core.base.sensors.SensorsTracker

/**
 * Reports which live room the member is in. The room is kept in the app's preferences; a report
 * for the room already kept is not sent again, so a room state that is emitted many times gives
 * one "live_room_changed" event per change of room.
 */
object LiveRoomStatsReporter {

    private const val PREFS = "live_room_stats"
    private const val KEY_ROOM_ID = "room_id"
    private const val KEY_ROOM_TYPE = "room_type"

    /** Reports [roomId] of type [roomType]; an empty id or the room already reported reports nothing. */
    @JvmStatic
    fun reportRoomChanged(context: Context, roomId: String, roomType: String) {
        if (roomId.isEmpty()) return
        val prefs = context.applicationContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        if (prefs.getString(KEY_ROOM_ID, null) == roomId && prefs.getString(KEY_ROOM_TYPE, null) == roomType) {
            return
        }
        prefs.edit().putString(KEY_ROOM_ID, roomId).putString(KEY_ROOM_TYPE, roomType).apply()
        SensorsTracker.track("live_room_changed", roomId, roomType)
    }

}
