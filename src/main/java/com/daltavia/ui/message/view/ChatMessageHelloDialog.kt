/*
 * Shows a full-screen dialog with two tabs, a topic list (ChatTopicFragment) and an editable
 * greeting page (EditChatTopicFragment), both built through TabLayoutManager. A topic picked on
 * either tab is passed up through onHotAndHelloTopicLister. onCreate sets the style first, then
 * onCreateView runs initView before initLister so the click and keyboard hooks find the inflated
 * views. A runnable posted 500 ms later registers a keyboard listener that lifts the content and
 * forwards input changes to the greeting tab; onDestroy drops it if still pending. Tab switches
 * send an exposure tracking event.
 */
package com.daltavia.ui.message.view

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.sensorsdata.analytics.android.sdk.autotrack.aop.FragmentTrackHelper
import com.daltavia.base.sensors.model.SensorsModel
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.ui.me.bean.CurrentMember
import com.daltavia.ui.message.fragment.ChatTopicFragment
import com.daltavia.ui.message.fragment.EditChatTopicFragment
import com.daltavia.utils.SoftInputUtil
import com.daltavia.view.tablayout.TabLayoutManager
import app.core.base.sensors.SensorsTracker
import me.daltavia.R

@SuppressLint("ValidFragment")
class ChatMessageHelloDialog(private var hotTopic: Boolean = false) : DialogFragment() {
    private val mMyTopicTitle = "热聊话题"
    private val mMyHelloTitle = "我的招呼"
    /**
     * Both positions stay -1 until initView asks TabLayoutManager for them; initFragment matches
     * fragments against these values.
     */
    private var mMyTopicPosition = -1
    private var mHelloPosition = -1
    private var mTabLayoutManager: TabLayoutManager? = null
    private var mView: View? = null
    private var chatTopicFragment: ChatTopicFragment? = null
    /**
     * Internal so InputAdjustRunnable can reach it to forward keyboard changes; null until the
     * greeting tab's fragment is created.
     */
    internal var editChatTopicFragment: EditChatTopicFragment? = null
    private var currentMember: CurrentMember? = null

    /**
     * 热聊热招回调
     */
    var onHotAndHelloTopicLister: HotTopicListener? = null
    /**
     * Holds the delayed InputAdjustRunnable; onDestroy clears its queue so the runnable cannot
     * fire after the dialog is gone.
     */
    var mHandler = Handler()
        get() = field
        set(pHandler) = run { field = pHandler }

    /**
     * Hides the keyboard, makes a tap on rl_root hide the keyboard and dismiss, then schedules the
     * keyboard listener. It does nothing useful if mView is still null.
     */
    private fun initLister() {
        val softInputUtil = SoftInputUtil()
        softInputUtil.hideSoftInput(mView?.findViewById<RelativeLayout>(R.id.rl_root))
        mView?.findViewById<RelativeLayout>(R.id.rl_root)?.setOnClickListener {
            SoftInputUtil().hideSoftInput(mView?.findViewById<RelativeLayout>(R.id.rl_root))
            dismiss()
        }
        val layout = mView?.findViewById<LinearLayout>(R.id.ll_root)
        if (layout != null) {
            // The listener is attached 500 ms later rather than at once; if ll_root is missing, no
            // listener is posted.
            mHandler.postDelayed(InputAdjustRunnable(layout, this), 500)
        }
    }

    /**
     * 输入框状态改变后 layout 移动位置
     */
    private class InputAdjustRunnable(
        private val layout: LinearLayout,
        private val dialog: ChatMessageHelloDialog
    ) :
        Runnable {
        /**
         * Registers on the ll_root layout and keeps the dialog reference only to reach
         * editChatTopicFragment.
         */
        override fun run() {
            SoftInputUtil().addSoftInputListener(layout, object : SoftInputUtil.SoftInputChangeListener {
                override fun onSoftInputVisibilityChanged(show: Boolean, status: Int, height: Int) {
                    if (show) {
                        // Lifts the layout by two thirds of the keyboard height, always starting
                        // from 0; for a 900 px keyboard it animates from 0 to -600 over 200 ms.
                        val animator = ObjectAnimator.ofFloat(
                            layout, "translationY",
                            0.toFloat(), -(height.toFloat() * 2 / 3)
                        )
                        with(animator) {
                            duration = 200
                            start()
                        }
                    } else {
                        // On hide the offset snaps back to 0 with no animation.
                        layout.translationY = 0.toFloat()
                    }
                }

                override fun onInputChanged(
                    show: Boolean,
                    status: Int,
                    height: Int,
                    changedHeight: Int
                ) {
                    super.onInputChanged(show, status, height, changedHeight)
                    // Forwards every input change to the greeting tab; if that fragment has not
                    // been created yet, the call is skipped.
                    dialog.editChatTopicFragment?.setInputChanged(
                        show,
                        status,
                        height,
                        changedHeight
                    )
                }
            })
        }
    }

    /**
     * Builds the view and tabs only on the first call, returning true; later calls reuse mView and
     * return false, though currentMember is re-read each time.
     */
    private fun initView(container: ViewGroup?): Boolean {
        currentMember = ExtCurrentMember.mine(context)
        if (mView == null) {
            mView = View.inflate(context, R.layout.daltavia_dialog_hot_topic_layout, container)
            mTabLayoutManager = TabLayoutManager(context)
            // Title and fragment are added in pairs, so the order sets the tab positions.
            // onPageSelected's index 0 and setCurrentItem(1) below rely on the topic tab coming
            // first.
            mTabLayoutManager?.addItemTitle(mMyTopicTitle)
            mTabLayoutManager?.addItemFragment(ChatTopicFragment::class.java)
            mTabLayoutManager?.addItemTitle(mMyHelloTitle)
            mTabLayoutManager?.addItemFragment(EditChatTopicFragment::class.java)

            mMyTopicPosition = mTabLayoutManager?.getTitlePosition(mMyTopicTitle) ?: -1
            mHelloPosition = mTabLayoutManager?.getTitlePosition(mMyHelloTitle) ?: -1
            mTabLayoutManager?.setTabLayoutMode("spread")
            mTabLayoutManager?.setTabSize(14f, 18f)
            mTabLayoutManager?.setOffscreenPageLimit(2)
            mTabLayoutManager?.setInitAndPageChangedListener(object :
                TabLayoutManager.InitAndPageChangedListener {
                // The casts hold only while each position keeps the fragment class registered for
                // it; a mismatch throws ClassCastException.
                override fun initFragment(fragment: Fragment, position: Int) {
                    when (position) {
                        mMyTopicPosition -> {
                            chatTopicFragment = fragment as ChatTopicFragment

                            chatTopicFragment?.onHotTopicLister = (object :
                                ChatTopicFragment.OnHotTopicListener {
                                override fun onTopicSelected(content: String) {
                                    onHotAndHelloTopicLister?.onTopicSelected(content)
                                }
                            })
                        }
                        mHelloPosition -> {
                            editChatTopicFragment = fragment as EditChatTopicFragment

                            editChatTopicFragment?.onHotTopicLister = (object :
                                EditChatTopicFragment.OnHotTopicListener {
                                // This tab's callback can hand back null, which HotTopicListener
                                // accepts.
                                override fun onTopicSelected(content: String?) {
                                    onHotAndHelloTopicLister?.onTopicSelected(content)
                                }
                            })
                        }
                    }
                }

                // Switching to the first tab hides the keyboard from rl_root; each switch sends a
                // popup exposure event carrying the tab title.
                override fun onPageSelected(index: Int) {
                    if (index == 0) {
                        SoftInputUtil().hideSoftInput(mView?.findViewById<RelativeLayout>(R.id.rl_root))
                        trackEvent("热聊话题")
                    } else {
                        trackEvent("我的招呼")
                    }
                }
            })
            mTabLayoutManager?.setView(
                childFragmentManager,
                mView?.findViewById(R.id.chat_viewPage),
                mView?.findViewById(R.id.chat_tabLayout)
            )
            // Opening tab: hotTopic true gives tab 0. If it is false, a loaded member who has not
            // edited a greeting gets tab 1, and a null member or one who has edited keeps the
            // default tab.
            if (!hotTopic) {
                if (currentMember != null) {
                    if (currentMember?.hasEditSayHi() != true) {
                        mTabLayoutManager?.setCurrentItem(1)
                    }
                }
            } else {
                mTabLayoutManager?.setCurrentItem(0)
            }
            return true
        }
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applies the full-screen style before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.DialogFullScreen)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        initView(container)
        initLister()
        return mView
    }

    /**
     * Receives the topic from either tab; content may be null.
     */
    interface HotTopicListener {
        fun onTopicSelected(content: String?)
    }

    override fun onDestroy() {
        super.onDestroy()
        if (mHandler != null)
            mHandler.removeCallbacksAndMessages(null)
    }

    override fun onStart() {
        super.onStart()
        // Runs after the dialog exists: it dims the background to 0.3 and blocks cancel by outside
        // touch, leaving the rl_root tap as the dismiss path. The attributes are assigned back so
        // the window applies them.
        val params = dialog?.window?.attributes
        params?.dimAmount = 0.3f
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.window?.attributes = params
    }

    /**
     * Sends "common_popup_expose" with position "center", the given type, and the tracker's refer
     * event and page title.
     */
    private fun trackEvent(type: String? = null) {
        SensorsTracker.trackerInstance.apply {
            track(
                "common_popup_expose",
                SensorsModel.build().common_popup_position("center").common_popup_type(type)
                    .common_popup_expose_refer_event(getReferEvent()).title(getPageTitle())
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * This and the following lifecycle overrides pass each event to FragmentTrackHelper for the
     * analytics SDK's fragment auto-tracking.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    override fun onPause() {
        super.onPause()
        FragmentTrackHelper.trackFragmentPause(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    override fun onResume() {
        super.onResume()
        FragmentTrackHelper.trackFragmentResume(this)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }
}
