/*
 * Builds a member detail page from fragment arguments. On the first onCreateView it inflates the
 * layout, sets mIsOpenLimit from the "me_page" argument, and parses the "member" JSON into a
 * V2Member. notifyView then sets up the title and status bar and fills two NewBlockListView
 * sections, the gift list and the record list. The inflated view is cached in mView, so later
 * onCreateView calls reuse it without parsing again. Lifecycle overrides report page start, resume
 * and end to the tracking SDKs, and each method is wrapped in a matching AppMethodBeat.i/o pair.
 */
package com.daltavia.ui.member_detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.obrovan.yueai.R
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.base.common.utils.JsonUtil
import com.daltavia.ui.base.DaltaviaBaseFragment
import com.daltavia.ui.base.view.NewBlockListView
import com.daltavia.ui.me.bean.V2Member
import com.daltavia.view.common.TitleBar2
import app.core.base.sensors.SensorsTracker
import app.media.file.DensityUtils
import app.media.file.StatusBarUtils
import app.media.common.CommonUtils2
import me.daltavia.R as DaltaviaR

/**
 * 嘉宾信息详情页
 */
@NBSInstrumented
class BlindInfoFragment : DaltaviaBaseFragment() {

    @JvmField
    var _nbs_trace: NBSTraceUnit? = null
    private var member: V2Member? = null
    private var mView: View? = null
    private var targetId: String? = null
    /**
     * Becomes true only for three exact "me_page" values and is never set back to false. It must
     * be set before notifyView runs, because it suppresses the gift list and is passed to the
     * record list.
     */
    private var mIsOpenLimit = false

    private fun initTitleView() {
        AppMethodBeat.i(291975)
        mView?.apply {
            // Every step uses a safe call, so a missing title bar or left image skips the click
            // listener without failing. Pressing back finishes the host activity rather than
            // popping the fragment.
            findViewById<TitleBar2>(DaltaviaR.id.titleBar)?.setMiddleTitle("嘉宾信息")?.setLeftImg(0)?.leftImg?.setOnClickListener(
                object : View.OnClickListener {
                    @SensorsDataInstrumented
                    override fun onClick(v: View?) {
                        NBSActionInstrumentation.onClickEventEnter(v)
                        AppMethodBeat.i(291972)
                        activity?.finish()
                        AppMethodBeat.o(291972)
                        NBSActionInstrumentation.onClickEventExit()
                        SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    }
                }
            )
        }
        // The value returned by DensityUtils.cupidTopicDialog becomes the spacer's height. The
        // cast uses as?, so the height is applied only when the spacer's params are
        // LinearLayout.LayoutParams.
        val statusHeight = DensityUtils.cupidTopicDialog(activity)
        val params = mView?.findViewById<View?>(DaltaviaR.id.view_statusbar)?.layoutParams as? LinearLayout.LayoutParams
        params?.height = statusHeight
        mView?.findViewById<View?>(DaltaviaR.id.view_statusbar)?.layoutParams = params
        StatusBarUtils.applyTransparentStatusBar(activity, 0, true)
        AppMethodBeat.o(291975)
    }

    private fun notifyView(member: V2Member) {
        AppMethodBeat.i(291978)
        // Each early return closes the beat marker before returning, so the i/o calls stay paired.
        // No view means nothing to fill.
        if (mView == null) {
            AppMethodBeat.o(291978)
            return
        }
        initTitleView()
        // Runs before notifyVideoLiveRecord so the gift list's limit check happens first. Each
        // method hides its own list before deciding whether to show it again.
        notifySendGiftList(member)
        notifyVideoLiveRecord(member)
        AppMethodBeat.o(291978)
    }

    private fun notifyVideoLiveRecord(member: V2Member) {
        AppMethodBeat.i(291977)
        // Hidden first, so the list stays GONE whenever the condition below fails.
        mView?.apply { findViewById<NewBlockListView>(DaltaviaR.id.videoLiveRecord)?.visibility = View.GONE }
        // Elvis binds tighter than the comparison here, so a null record list counts as size 0 and
        // keeps the section hidden.
        if (currentMember?.isMatchmaker == true &&
            member.is_matchmaker != true &&
            member.blind_date_record?.size ?: 0 > 0
        ) {
            arrayListOf<V2Member>().apply {
                (member.blind_date_record ?: listOf()).forEach {
                    // Picks the opposite side of each record based on the member's sex. For
                    // example, a member with sex 0 and two records yields those two records'
                    // female entries. Each entry's rightDesc is overwritten in place with its
                    // record's created_at.
                    add(
                        (if (member.sex == 0) it.female else it.male).apply { this.rightDesc = it.created_at }
                    )
                }
            }.run {
                // The limit flag is handed to the list before the items are added.
                mView?.apply { findViewById<NewBlockListView>(DaltaviaR.id.videoLiveRecord)?.setIsOpenLimit(mIsOpenLimit) }
                mView?.apply { findViewById<NewBlockListView>(DaltaviaR.id.videoLiveRecord)?.addRecyclerList(this@run) }
                mView?.apply { findViewById<NewBlockListView>(DaltaviaR.id.videoLiveRecord)?.visibility = View.VISIBLE }
            }
        }
        AppMethodBeat.o(291977)
    }

    private fun notifySendGiftList(member: V2Member) {
        AppMethodBeat.i(291976)
        // Returns before the GONE step, so in limited mode the gift list keeps the visibility it
        // had when inflated.
        if (mIsOpenLimit) {
            AppMethodBeat.o(291976)
            return
        }
        mView?.apply { findViewById<NewBlockListView>(DaltaviaR.id.sendGiftList)?.visibility = View.GONE }
        // Unlike the record list, this section also requires the member's sex to be 0.
        if (currentMember?.isMatchmaker == true &&
            member.is_matchmaker != true &&
            member.sex == 0 &&
            member.member_gift_list?.size ?: 0 > 0
        ) {
            arrayListOf<V2Member>().apply {
                (member.member_gift_list ?: listOf()).forEach {
                    this@apply.add(
                        it.member.apply rightDesc@{
                            // Mutates the nested member object itself. With rose_count 3, the text
                            // is send_gift_count formatted with 3 and passed through
                            // TextFormatter. A count of 0 or less gives an empty string.
                            this.rightDesc = if (it.rose_count > 0) {
                                CommonUtils2.TextFormatter(
                                    getString(
                                        R.string.send_gift_count,
                                        it.rose_count
                                    )
                                )
                            } else {
                                ""
                            }
                        }
                    )
                }
            }.run {
                mView?.apply { findViewById<NewBlockListView>(DaltaviaR.id.sendGiftList)?.addRecyclerList(this@run) }
                mView?.apply { findViewById<NewBlockListView>(DaltaviaR.id.sendGiftList)?.visibility = View.VISIBLE }
            }
        }
        AppMethodBeat.o(291976)
    }

    /**
     * Left empty because all data comes from the arguments read in onCreateView.
     */
    override fun getDataWithRefresh() {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        NBSFragmentSession.fragmentOnCreateViewBegin(BlindInfoFragment::class.java.name, "com.daltavia.ui.member_detail.BlindInfoFragment", container);
        AppMethodBeat.i(291979)
        // Inflation, argument parsing and list filling happen only once per fragment instance. A
        // recreated view hierarchy reuses the cached mView, and savedInstanceState is not read.
        if (mView == null) {
            mView = inflater.inflate(R.layout.fragment_blind_info, container, false)
            setIsOpenLimit(arguments?.getString("me_page"))

            // When parsing gives null, member stays null and notifyView is skipped. The title bar
            // and lists then stay as inflated.
            JsonUtil.instance.fromJson(arguments?.getString("member"), V2Member::class.java)?.apply {
                this@BlindInfoFragment.member = this
                targetId = this.id
            }
            member?.let {
                notifyView(it)
            }
        }
        val view = mView
        AppMethodBeat.o(291979)
        NBSFragmentSession.fragmentOnCreateViewEnd(BlindInfoFragment::class.java.name, "com.daltavia.ui.member_detail.BlindInfoFragment");
        return view
    }

    /**
     * Only exact matches set the flag. A null value or any other value leaves it as it was.
     */
    private fun setIsOpenLimit(mePage: String?) {
        AppMethodBeat.i(291983)
        if (mePage == "video_recommend_member" ||
            mePage == "video_recommend_hook_member_from_other" ||
            mePage == "video_recommend_hook_member_from_video"
        ) {
            mIsOpenLimit = true
        }
        AppMethodBeat.o(291983)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracingInFragment(BlindInfoFragment::class.java.name);
        super.onCreate(savedInstanceState)
        NBSFragmentSession.fragmentOnCreateEnd(BlindInfoFragment::class.java.name);
    }

    override fun onDestroy() {
        AppMethodBeat.i(291980)
        super.onDestroy()
        // Sends the page-end event after super.onDestroy, using the same page name that onResume
        // reports.
        SensorsTracker.trackerInstance.trackPageEnd(SensorsTracker.trackerInstance.pageEndEvent("嘉宾信息"))
        AppMethodBeat.o(291980)
    }

    override fun onDestroyView() {
        AppMethodBeat.i(291981)
        super.onDestroyView()
        AppMethodBeat.o(291981)
    }

    override fun onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(BlindInfoFragment::class.java.name, "com.daltavia.ui.member_detail.BlindInfoFragment");
        AppMethodBeat.i(291982)
        super.onResume()
        // Marks this page as both resumed and current, each time the fragment resumes.
        SensorsTracker.trackerInstance.run {
            this.onPageResume("嘉宾信息")
            this.setCurrentPage("嘉宾信息")
        }
        AppMethodBeat.o(291982)
        NBSFragmentSession.fragmentSessionResumeEnd(BlindInfoFragment::class.java.name, "com.daltavia.ui.member_detail.BlindInfoFragment");
    }

    override fun onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(BlindInfoFragment::class.java.name, this);
        super.onPause()
    }

    override fun onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(BlindInfoFragment::class.java.name, "com.daltavia.ui.member_detail.BlindInfoFragment", this);
        super.onStart()
        NBSFragmentSession.fragmentStartEnd(BlindInfoFragment::class.java.name, "com.daltavia.ui.member_detail.BlindInfoFragment");
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, BlindInfoFragment::class.java.name);
        super.setUserVisibleHint(isVisibleToUser)
    }
}
