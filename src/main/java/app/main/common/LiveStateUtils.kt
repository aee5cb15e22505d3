package app.main.common

import android.content.Context
import app.di.AppUtils
import com.daltavia.ui.live.video.bean.VideoRoom

/** Where the member is in the live rooms. */
object LiveStateUtils {

    /** In a live room (on its stage or mic) now. */
    @JvmStatic
    fun isInAnyRoom(context: Context?): Boolean = AppUtils.isInAnyRoom(context)

    /** The video room the member is in now, null when none. */
    @JvmStatic
    fun getVideoRoom(context: Context?): VideoRoom? = AppUtils.getVideoRoom(context)

    /** Where member [memberId] sits in the room the member is in (the sensors' user state). */
    @JvmStatic
    fun getSeatState(context: Context?, memberId: String?): String? = AppUtils.getSeatState(context, memberId)
}
