/*
 * Shows who sent one room member roses, as a dialog backed by a list shared with the adapter.
 * showContributionList shows the dialog, which creates its views on the first show, then sets the
 * title and total, clears the old rows and hides the empty view. It then fetches the list through
 * the Retrofit service from ApiFactory. The callback drops the answer if the dialog is no longer
 * showing. Otherwise it refills the list or, on an error, shows the empty view.
 */
package com.daltavia.ui.live.base.view

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core.base.network.factory.ApiFactory
import app.network.api.ApiClient
import com.daltavia.ui.live.audio.seven.bean.RoomContribution
import com.daltavia.ui.live.base.view.adapter.LiveContributionAdapter
import me.daltavia.R
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The admiration (rose contribution) ranking of one member of a room: who sent them how many
 * roses. [showContributionList] loads the list of member [memberId] in room [roomId].
 */
class ContributionListDialog(context: Context) : Dialog(context) {

    /** The kind of room the list belongs to; it decides the member page's source and owner. */
    enum class ContributionType { VIDEO, PRIVATE_VIDEO, SEVEN_BLIND_DATE, LIVE }

    interface ContributionApi {
        @GET("v3/rooms/{room_id}/contributions")
        fun getContributions(
            @Path("room_id") roomId: String?,
            @Query("member_id") memberId: String?,
        ): Call<List<RoomContribution>>
    }

    private val contributions = ArrayList<RoomContribution>()
    private val adapter = LiveContributionAdapter(context, contributions)
    private var roseCountView: TextView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // A window feature must be requested before any content view is set, so this call comes
        // first.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.live_rest_contribution_list_dialog)
        findViewById<RecyclerView>(R.id.contribution_list).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@ContributionListDialog.adapter
        }
        roseCountView = findViewById(R.id.contribution_rose_count)
    }

    /** Shows the ranking of [nickname] ([roseCount] roses in all) and loads it. */
    fun showContributionList(roomId: String?, memberId: String?, nickname: String?, roseCount: String?, type: ContributionType?) {
        // The first show() runs onCreate, so the views and roseCountView exist before the lines
        // below use them.
        if (!isShowing) show()
        adapter.setContributionParams(type, roomId, null)
        findViewById<TextView>(R.id.contribution_title)?.text = context.getString(R.string.live_rest_contribution_title, nickname.orEmpty())
        // A total that is not a number counts as 0; for example "12" shows 12 and "abc" or null
        // shows 0.
        setAllRoseCounts(roseCount?.toIntOrNull())
        // The previous member's rows are cleared before the request, so they are not shown while
        // the new list loads.
        contributions.clear()
        adapter.notifyDataSetChanged()
        showEmpty(false)
        ApiFactory.create(ContributionApi::class.java).getContributions(roomId, memberId)
            .enqueue(object : Callback<List<RoomContribution>> {
                override fun onResponse(call: Call<List<RoomContribution>>, response: Response<List<RoomContribution>>) {
                    // If the dialog was dismissed before the answer arrived, its views are left
                    // alone.
                    if (!isShowing) return
                    if (response.isSuccessful) {
                        contributions.clear()
                        // Entries with a null member are dropped. A null body leaves the list
                        // empty, so the empty view shows.
                        response.body()?.filter { it.member != null }?.let { contributions.addAll(it) }
                        adapter.notifyDataSetChanged()
                        showEmpty(contributions.isEmpty())
                    } else {
                        ApiClient.showErrorResponse(context, response)
                        showEmpty(true)
                    }
                }

                override fun onFailure(call: Call<List<RoomContribution>>, t: Throwable) {
                    if (!isShowing) return
                    ApiClient.handleFailure(context, "请求失败", t)
                    showEmpty(true)
                }
            })
    }

    /** Updates the total of roses shown above the list (nothing before the dialog was created). */
    fun setAllRoseCounts(count: Int?) {
        // A null count is shown as 0. Before onCreate, roseCountView is null and nothing changes.
        roseCountView?.text = context.getString(R.string.live_rest_contribution_roses, count ?: 0)
    }

    private fun showEmpty(empty: Boolean) {
        findViewById<View>(R.id.contribution_empty)?.visibility = if (empty) View.VISIBLE else View.GONE
    }
}
