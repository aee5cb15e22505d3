/*
 * Lists managers, one row each with avatar, nickname and a cancel button. A tap on the nickname
 * opens the member's detail page through PageRouter, carrying source and sourcePage. A tap on
 * cancel sends the member's id to onClickCannelManager. Rows are plain inflated views, and
 * bindHolder looks each child up by id on every bind. The members list is private and fixed when
 * the adapter is built.
 */
package com.daltavia.ui.live.pk_live.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.core.base.image.loader.ImageLoader
import app.util.PageRouter
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.core.uikit.view.stateview.StateTextView
import com.daltavia.ui.me.bean.V2Member
import me.daltavia.R

/**
 * pk 房管列表
 */
class PkLiveManagerListAdapter(
    val mContext: Context?,
    private val members: List<V2Member>?,
    val source: String?,
    val sourcePage: String?,
    val onClickCannelManager: (String) -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Keeps only the root view, so child views are looked up again on every bind.
     */
    class PkLiveManagerListViewHolder(val view: View) :
        RecyclerView.ViewHolder(view) {

        init {
            AppMethodBeat.i(278668)
            AppMethodBeat.o(278668)
        }
    }

    fun createHolder(
        parent: ViewGroup,
        viewType: Int
    ): PkLiveManagerListViewHolder {
        AppMethodBeat.i(278676)
        // Inflates with the parent's context, and attachToRoot false leaves attaching to
        // RecyclerView.
        return PkLiveManagerListViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.pk_live_item_manager_list,
                parent, false)
        ).apply {
            AppMethodBeat.o(278676)
        }
    }

    override fun onCreateViewHolder(group: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        AppMethodBeat.i(278675)
        return createHolder(group, viewType).apply {
            AppMethodBeat.o(278675)
        }
    }

    override fun getItemCount(): Int {
        AppMethodBeat.i(278672)
        // A null list gives zero rows.
        val count = members?.size ?: 0
        AppMethodBeat.o(278672)
        return count
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        AppMethodBeat.i(278673)
        // The cast holds because createHolder is the only source of holders.
        bindHolder(holder as PkLiveManagerListViewHolder, position)
        AppMethodBeat.o(278673)
    }

    fun bindHolder(holder: PkLiveManagerListViewHolder, position: Int) {
        AppMethodBeat.i(278674)
        // A null element skips every step below for this row.
        members?.get(position)?.let { member ->
            ImageLoader.load(holder.view.findViewById<ImageView>(R.id.item_iv_avatar), member?.avatar_url, isCircle = true)
            // The safe call skips this step when the layout has no view with this id.
            holder.view.findViewById<TextView>(R.id.item_tv_nickname)?.apply {
                this.text = member?.nickname
            }

            // The same nickname view is looked up a second time to attach the tap. The tap passes
            // member.id unchanged, along with source, sourcePage, false and an empty string.
            holder.view.findViewById<TextView>(R.id.item_tv_nickname)?.apply {
                this.setOnClickListener { view ->
                    NBSActionInstrumentation.onClickEventEnter(view)
                    AppMethodBeat.i(278669)
                    PageRouter.openMemberDetail(mContext, member.id,
                        source, sourcePage, false, "")
                    AppMethodBeat.o(278669)
                    NBSActionInstrumentation.onClickEventExit()
                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                }
            }

            holder.view.findViewById<StateTextView>(R.id.item_cancel_manager)?.apply {
                setOnClickListener { view ->
                    NBSActionInstrumentation.onClickEventEnter(view)
                    AppMethodBeat.i(278670)
                    // orEmpty turns a null id into an empty string, so the callback's non-null
                    // String parameter is always met.
                    onClickCannelManager.invoke(member.id.orEmpty())
                    AppMethodBeat.o(278670)
                    NBSActionInstrumentation.onClickEventExit()
                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                }
            }
        }
        AppMethodBeat.o(278674)
    }

    /**
     * Only the trace pair runs here, and there is no other setup.
     */
    init {
        AppMethodBeat.i(278671)
        AppMethodBeat.o(278671)
    }
}
