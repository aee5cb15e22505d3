/*
 * Shows a list of hot topic strings in a RecyclerView and forwards a tapped topic to
 * onHotTopicLister. The view is inflated and set up once, then reused by later onCreateView calls.
 * initView loads topics for the current member into list, which is the same instance the adapter
 * reads, and then notifies the adapter. Each onResume records a popup exposure event with the
 * tracker.
 */
package com.daltavia.ui.message.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.daltavia.base.sensors.model.SensorsModel
import com.daltavia.model.config.HotTopicBean
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.ui.base.DaltaviaBaseFragment
import com.daltavia.ui.me.bean.CurrentMember
import com.daltavia.ui.message.adapter.ChatMessageHelloAdapter
import app.core.base.sensors.SensorsTracker
import me.daltavia.R

@NBSInstrumented
class ChatTopicFragment : DaltaviaBaseFragment() {

    private var mView: View? = null

    private var currentMember: CurrentMember? = null

    var list: ArrayList<String> = arrayListOf()

    private var mAdapter: ChatMessageHelloAdapter? = null

    var onHotTopicLister : OnHotTopicListener? =null

    interface OnHotTopicListener {
        fun onTopicSelected(topic: String)
    }

    override fun getDataWithRefresh() {
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Setup happens only on first inflation, so the topic load and adapter creation in
        // initView run once per fragment instance; later calls reuse mView.
        if (mView == null) {
            mView = inflater.inflate(R.layout.daltavia_fragment_chat_topic_view, container, false)
            initView()
        }
        (mView?.parent as? ViewGroup)?.removeView(mView)
        mView?.setTag(arguments?.getInt("fragment_type"))
        return mView
    }

    private fun initView() {
        currentMember = ExtCurrentMember.mine(context)

        mView?.findViewById<RecyclerView>(R.id.recycler_view)?.layoutManager = LinearLayoutManager(context)
        // The adapter receives list itself, so clearing and refilling list below changes what it
        // shows once it is notified.
        mAdapter = ChatMessageHelloAdapter(context, list, object : ChatMessageHelloAdapter.OnItemClickListener {
            override fun onItemClick(topic: String?) {
                // A null topic reaches the listener as an empty string; if no listener is set, the
                // tap does nothing.
                onHotTopicLister?.onTopicSelected(topic.orEmpty())
            }
        })
        mView?.findViewById<RecyclerView>(R.id.recycler_view)?.adapter = mAdapter

        val topicData = HotTopicBean.hotTopicData(context, currentMember)
        // When the topic data is null, the list keeps whatever it already held, including entries
        // a caller added beforehand.
        if (topicData != null) {
            list.clear()
            list.addAll(topicData)
        }
        mAdapter?.notifyDataSetChanged()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // This is sent on every resume, so returning to this fragment logs another exposure with
        // the current refer event and title.
        SensorsTracker.trackerInstance.trackEvent("common_popup_expose",
            SensorsModel.build()
                .common_popup_position("center")
                .common_popup_type("热聊话题")
                .common_popup_expose_refer_event(SensorsTracker.trackerInstance.getReferEvent())
                .title(SensorsTracker.trackerInstance.getCurrentTitle()))
    }
}
