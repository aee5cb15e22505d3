/*
 * Stores a map of Long values in shared preferences under the single key "enter_room_time", as
 * this class serialized to JSON with Gson. putTime reads the stored JSON, parses it, adds or
 * replaces one entry and commits the whole map back. getTime parses the same string and looks up
 * one key. Both calls rebuild the map from the stored string each time, so no state is held in
 * memory between calls.
 */
package com.daltavia.ui.live.base.model

import android.content.Context
import app.media.file.TextUtils2
import app.core.common.model.bean.BaseBean
import app.core.util.Logger2
import app.util.PrefUtils
import com.google.gson.Gson
import com.tencent.matrix.trace.core.AppMethodBeat

/**
 * @description 加入房间计时模型类
 */
class EnterRoomTimes : BaseBean() {
    /**
     * Map that is serialized as the JSON body; it is null when the stored JSON has no "times"
     * field.
     */
    var times: HashMap<String, Long>? = null

    companion object {
        init {
            AppMethodBeat.i(270352)
            AppMethodBeat.o(270352)
        }

        private val tagValue = EnterRoomTimes::class.java.simpleName

        fun getTAG(): String {
            AppMethodBeat.i(270349)
            val tag = tagValue
            AppMethodBeat.o(270349)
            return tag
        }

        /**
         * Returns 0 when the key is null or empty, nothing is stored, parsing throws or the key is
         * absent; for example stored {"times":{"r1":1700}} gives 1700 for key "r1" and 0 for key
         * "r2".
         */
        fun getTime(context: Context, key: String?): Long {
            AppMethodBeat.i(270350)
            Logger2.d(getTAG(), "getTime :: key = $key")
            if (!TextUtils2.isEmptyText(key)) {
                val savedTimesStr = PrefUtils.getString(context, "enter_room_time")
                Logger2.d(getTAG(), "getTime :: savedTimesStr = $savedTimesStr")
                if (!TextUtils2.isEmptyText(savedTimesStr)) {
                    try {
                        val enterRoomTimes =
                            Gson().fromJson(savedTimesStr, EnterRoomTimes::class.java)
                        if (enterRoomTimes != null && enterRoomTimes.times != null && enterRoomTimes.times!!.containsKey(
                                key
                            )
                        ) {
                            // containsKey was checked above, so a null here means the key maps to
                            // null; the exception this throws is caught below and the method
                            // returns 0.
                            val times = enterRoomTimes.times!![key!!]!!
                            AppMethodBeat.o(270350)
                            return times
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            AppMethodBeat.o(270350)
            return 0
        }

        /**
         * Null or empty keys are ignored; otherwise the whole stored map is rewritten with this
         * one entry added or replaced.
         */
        fun putTime(context: Context, key: String?, value: Long) {
            var enterRoomTimes: EnterRoomTimes?
            AppMethodBeat.i(270351)
            Logger2.d(getTAG(), "putTime :: key = $key, value = $value")
            if (TextUtils2.isEmptyText(key)) {
                AppMethodBeat.o(270351)
                return
            }
            val gson = Gson()
            val savedTimesStr = PrefUtils.getString(context, "enter_room_time")
            Logger2.d(getTAG(), "putTime :: savedTimesStr = $savedTimesStr")
            enterRoomTimes = if (TextUtils2.isEmptyText(savedTimesStr)) null
            else try {
                gson.fromJson(savedTimesStr, EnterRoomTimes::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            Logger2.d(getTAG(), "putTime :: enterRoomTimes = $enterRoomTimes")
            // A missing or unparsable record, or one without a times map, starts again from an
            // empty map, so a corrupt record's earlier entries are dropped.
            if (enterRoomTimes == null || enterRoomTimes.times == null) {
                enterRoomTimes = EnterRoomTimes()
                enterRoomTimes.times = HashMap()
            }
            enterRoomTimes.times!![key!!] = value
            val newTimesStr = gson.toJson(enterRoomTimes)
            Logger2.d(getTAG(), "putTime :: newTimesStr = $newTimesStr")
            PrefUtils.saveStringCommit(context, "enter_room_time", newTimesStr)
            AppMethodBeat.o(270351)
        }
    }
}
