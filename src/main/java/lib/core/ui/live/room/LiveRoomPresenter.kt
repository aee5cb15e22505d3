package lib.core.ui.live.room

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import app.core.base.network.factory.ApiFactory
import app.core.ui.live.room.action.LiveRoomUtils
import com.daltavia.ui.live.base.model.BaseLiveRoom
import com.daltavia.ui.live.video.bean.VideoRoom
import com.daltavia.ui.me.bean.LiveStatus
import lib.core.ui.live.video.contract.LiveRoomView
import me.daltavia.R
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Fills the sliding room list of [view]: asks for the rooms after the last one, appends the new
 * ones to [list] (the list the screen's adapter shows), tells [showGuide] whether there is a room
 * to slide to, and hands the hosts' live states to [filterRooms] so ended rooms can be dropped.
 */
class LiveRoomPresenter(
    private var view: LiveRoomView?,
    private val list: ArrayList<BaseLiveRoom?>,
    private val showGuide: (Boolean) -> Unit,
    private val filterRooms: (List<LiveStatus>?) -> Unit
) {

    private interface Service {
        @GET("v3/video_rooms/slide")
        fun getSlideRooms(
            @Query("room_id") roomId: String?,
            @Query("from") from: String?,
            @Query("first") first: Int
        ): Call<List<VideoRoom>>

        @GET("v3/members/live_status")
        fun getLiveStatuses(@Query("member_ids[]") memberIds: List<String>): Call<List<LiveStatus>>
    }

    private val api: Service get() = ApiFactory.instance.create(Service::class.java)

    private var enterFrom: String? = null
    private var requesting = false
    private var generation = 0

    /** Where the member came into the room list from; sent with each request. */
    fun setEnterFrom(from: String?) {
        enterFrom = from
    }

    /**
     * Asks for the rooms after [room]. On the [first] request the launch room [videoRoom] stands
     * in for [room] when that has no id.
     */
    fun requestSlideRooms(room: BaseLiveRoom?, first: Boolean = false, videoRoom: VideoRoom? = null) {
        if (requesting || view == null) return
        val roomId = room?.room_id ?: videoRoom?.room_id ?: return
        requesting = true
        val started = generation
        api.getSlideRooms(roomId, enterFrom, if (first) 1 else 0).enqueue(object : Callback<List<VideoRoom>> {
            override fun onResponse(call: Call<List<VideoRoom>>, response: Response<List<VideoRoom>>) {
                requesting = false
                if (started != generation || view == null) return
                val known = list.mapNotNull { it?.room_id }.toHashSet()
                val added = response.body().orEmpty().filter { it.room_id != null && known.add(it.room_id!!) }
                    .mapNotNull { LiveRoomUtils.instance.toBaseLiveRoom(it) }
                if (added.isNotEmpty()) {
                    val start = list.size
                    list.addAll(added)
                    adapter()?.notifyItemRangeInserted(start, added.size)
                }
                showGuide(list.size > 1)
                requestLiveStatuses()
            }

            override fun onFailure(call: Call<List<VideoRoom>>, t: Throwable) {
                requesting = false
            }
        })
    }

    /** Asks whether the hosts of the listed rooms are still live. */
    private fun requestLiveStatuses() {
        val ids = list.mapNotNull { it?.member?.id }.distinct()
        if (ids.isEmpty()) return
        val started = generation
        api.getLiveStatuses(ids).enqueue(object : Callback<List<LiveStatus>> {
            override fun onResponse(call: Call<List<LiveStatus>>, response: Response<List<LiveStatus>>) {
                if (started != generation || view == null || !response.isSuccessful) return
                filterRooms(response.body())
            }

            override fun onFailure(call: Call<List<LiveStatus>>, t: Throwable) {}
        })
    }

    /** Starts over (the screen switched to another room): answers of earlier requests are dropped. */
    fun reset() {
        generation++
        requesting = false
    }

    /** The screen closes: nothing more is delivered. */
    fun release() {
        reset()
        view = null
    }

    private fun adapter(): RecyclerView.Adapter<*>? =
        (view as? Activity)?.findViewById<RecyclerView>(R.id.recyclerView)?.adapter
}
