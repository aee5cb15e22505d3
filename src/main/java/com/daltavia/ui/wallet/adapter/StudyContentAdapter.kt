/*
 * Lists StudyContent names and passes row clicks to an OnItemClickListener. The adapter itself is
 * the click listener for every row. It is registered once when the row view is created. Binding
 * stores the row's position in the view tag, and onClick reads that tag back and forwards it with
 * the view. The listener can be replaced at any time through setOnItemClickListener, and later
 * clicks go to the new one.
 */
package com.daltavia.ui.wallet.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.core.util.ui.click.OnItemClickListener
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.ui.wallet.model.StudyContent

@NBSInstrumented
class StudyContentAdapter(var mContext: Context, private val studyContentList: List<StudyContent>?, var mOnItemClickListener: OnItemClickListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), View.OnClickListener {
    override fun getItemCount(): Int {
        AppMethodBeat.i(301087)
        // also closes the trace after the size has been computed, so the size is still returned.
        return (studyContentList?.size ?: 0).also { AppMethodBeat.o(301087) }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        AppMethodBeat.i(301088)
        // The cast picks the StudyViewHolder overload below, so this call does not recurse.
        onBindViewHolder(viewHolder as StudyViewHolder, position)
        AppMethodBeat.o(301088)
    }

    @SensorsDataInstrumented
    override fun onClick(view: View?) {
        NBSActionInstrumentation.onClickEventEnter(view)
        AppMethodBeat.i(301090)
        // Relies on the Int tag set during bind. A row whose item was null has no tag set there.
        mOnItemClickListener.onItemClick(view!!, (view.tag as Int))
        AppMethodBeat.o(301090)
        NBSActionInstrumentation.onClickEventExit()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        AppMethodBeat.i(301091)
        val viewHolder = createStudyViewHolder(viewGroup, viewType)
        AppMethodBeat.o(301091)
        return viewHolder
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        AppMethodBeat.i(301095)
        // Takes effect on the next click, because onClick reads this field each time.
        mOnItemClickListener = onItemClickListener
        AppMethodBeat.o(301095)
    }

    fun onBindViewHolder(holderV2: StudyViewHolder, position: Int) {
        AppMethodBeat.i(301089)
        val studyContent: StudyContent? = studyContentList?.get(position)
        studyContent?.let {
            holderV2.titleView.setText(studyContent.name)
            // onClick reads this back as the item index.
            holderV2.itemView.setTag(position)
        }
        AppMethodBeat.o(301089)
    }

    fun createStudyViewHolder(viewGroup: ViewGroup, viewType: Int): StudyViewHolder {
        AppMethodBeat.i(301092)
        val view: View = LayoutInflater.from(mContext).inflate(2131427855, viewGroup, false)
        // One shared listener is attached per created view, not per bind.
        view.setOnClickListener(this)
        val studyViewHolder = StudyViewHolder(view)
        AppMethodBeat.o(301092)
        return studyViewHolder
    }
}
