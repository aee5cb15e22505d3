/*
 * Shows a screen where the signed-in member picks one purpose tag from a list passed in the
 * fragment arguments, then posts that tag to the server. onCreate stores the host activity as the
 * context. onCreateView inflates the layout once and runs initView, which loads the avatar, builds
 * one clickable TextView per tag, wires the close, submit and ignore buttons, and sets whether
 * submit is enabled. Tag clicks share mCurrPressedView and mCurrSelectedTag, so only one tag is
 * highlighted at a time. Submit finishes the activity only after a success code, while close and
 * ignore record an analytics click and finish at once.
 */
package com.daltavia.ui.home

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.obrovan.yueai.R
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.sensorsdata.analytics.android.sdk.autotrack.aop.FragmentTrackHelper
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.base.sensors.model.SensorsJsonObject
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.model.net.ApiResult
import app.network.api.ApiClient
import app.core.base.sensors.SensorsTracker
import app.core.common.code.ApiCode
import app.core.base.callback.ApiCallback
import app.media.file.DensityUtils
import app.media.file.StatusBarUtils
import app.media.file.TextUtils2
import app.util.ImageLoader
import app.core.util.Logger2
import kotlinx.android.synthetic.main.fragment_make_friends_purpose.view.*

@NBSInstrumented
class MakeFriendsPurposeFragment : Fragment(), View.OnClickListener {

    @JvmField
    var _nbs_trace: NBSTraceUnit? = null

    // Log tag for the Logger2 calls, taken from the class's simple name.
    private val TAG = MakeFriendsPurposeFragment::class.java.simpleName

    // Set to the host activity in onCreate, which runs before onCreateView, so it is available
    // when the tag views and avatar are built.
    private var mContext: Context? = null

    /**
     * 点击时选中标签标记
     */
    private var mCurrPressedView: TextView? = null

    /**
     * 弹窗View
     */
    private var mView: View? = null

    /**
     * 选中的标签
     */
    private var mCurrSelectedTag: String? = null

    /**
     * 交友目的选项
     */
    private var mPurposeTags: List<String>? = null

    companion object {
        /**
         * The caller must put a string ArrayList under this key in the fragment arguments;
         * initView reads it with getStringArrayList.
         */
        const val INTENT_KEY_PURPOSE_TAGS = "purpose_tags"
    }

    // Builds one tag chip. The click handler captures both the TextView and tagText, so each chip
    // knows which value to store when it is tapped.
    private fun createTagView(tagText: String?): View {
        // Every AppMethodBeat.i call in this class is paired with an AppMethodBeat.o call carrying
        // the same id before the method returns.
        AppMethodBeat.i(266926)
        val textView = TextView(mContext)
        textView.text = tagText ?: ""
        textView.textSize = 16f
        textView.setTextColor(Color.parseColor("#F79D00"))
        textView.setBackgroundResource(R.drawable.selector_purpose_tag_bg)
        // The same converted 13 dp value is used for all four sides of the padding.
        val padding = DensityUtils.dp2px(13F)
        textView.setPadding(padding, padding, padding, padding)
        textView.setOnClickListener { view ->
            NBSActionInstrumentation.onClickEventEnter(view)
            AppMethodBeat.i(266918)
            // Resets the previously tapped chip to the unselected color and state, so only one
            // chip is selected. With tags A and B, tapping A and then B leaves only B selected and
            // sets mCurrSelectedTag to B. Tapping the same chip again resets it and then selects
            // it again, so a chosen tag can never be cleared.
            mCurrPressedView?.setTextColor(Color.parseColor("#F79D00"))
            mCurrPressedView?.isSelected = false
            textView.setTextColor(Color.parseColor("#FFFFFF"))
            // The selected state drives the selector background drawable, while the text color is
            // switched by hand here.
            textView.isSelected = true
            mCurrPressedView = textView
            mCurrSelectedTag = tagText
            notifyButtonClickableWithSelect()
            AppMethodBeat.o(266918)
            NBSActionInstrumentation.onClickEventExit()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        AppMethodBeat.o(266926)
        return textView
    }


    private fun initAvatarView() {
        AppMethodBeat.i(266927)
        // The avatar is loaded only when the member has a non-empty URL; otherwise the image view
        // keeps whatever the layout gives it.
        val member = ExtCurrentMember.mine(mContext)
        if (!TextUtils2.isEmptyText(member.avatar_url)) {
            ImageLoader.getInstance().loadCircleUrl(
                mContext,
                mView?.iv_friends_purpose_avatar,
                member.avatar_url,
                R.drawable.daltavia_img_avatar_bg
            )
        }
        AppMethodBeat.o(266927)
    }

    private fun initListener() {
        AppMethodBeat.i(266928)
        mView?.iv_friends_purpose_close?.setOnClickListener(this)
        mView?.tv_friends_purpose_submit?.setOnClickListener(this)
        mView?.tv_friends_purpose_ignore?.setOnClickListener(this)
        AppMethodBeat.o(266928)
    }

    private fun initTagsView() {
        AppMethodBeat.i(266929)
        // A null or empty list returns early, but the o call must still run first to keep the
        // tracing pair balanced. No chip is added in this case, so submit stays disabled.
        if (mPurposeTags.isNullOrEmpty()) {
            AppMethodBeat.o(266929)
            return
        }
        // Clears the container before adding chips, so no duplicate chips appear if this method
        // runs more than once.
        mView?.vg_friends_purpose_tags?.removeAllViews()
        mPurposeTags?.forEach {
            mView?.vg_friends_purpose_tags?.addView(createTagView(it))
        }
        AppMethodBeat.o(266929)
    }

    private fun initView() {
        AppMethodBeat.i(266930)
        // Tags come only from the fragment arguments; a missing key yields null, which
        // initTagsView treats as empty.
        mPurposeTags = arguments?.getStringArrayList(INTENT_KEY_PURPOSE_TAGS)
        Logger2.d(TAG, "initView :: mPurposeTags = $mPurposeTags")
        initAvatarView()
        initTagsView()
        initListener()
        // This must run after initListener. setOnClickListener makes a view clickable, so calling
        // this first would let the listener re-enable the submit button while no tag is chosen.
        notifyButtonClickableWithSelect()
        SensorsTracker.instance.trackEvent(
            "common_popup_expose",
            SensorsJsonObject.build().put("common_popup_type", "交友目的").put("\$title", "交友目的")
        )
        AppMethodBeat.o(266930)
    }

    // Submit is enabled at full opacity once any tag has been chosen, and disabled at half opacity
    // while mCurrSelectedTag is null.
    private fun notifyButtonClickableWithSelect() {
        AppMethodBeat.i(266931)
        if (mCurrSelectedTag != null) {
            mView?.tv_friends_purpose_submit?.isClickable = true
            mView?.tv_friends_purpose_submit?.alpha = 1.0f
        } else {
            mView?.tv_friends_purpose_submit?.isClickable = false
            mView?.tv_friends_purpose_submit?.alpha = 0.5f
        }
        AppMethodBeat.o(266931)
    }


    private fun postMakeFriendsPurpose() {
        AppMethodBeat.i(266937)
        Logger2.d(TAG, "postMakeFriendsPurpose :: mCurrSelectedTag = $mCurrSelectedTag")
        // The selected tag is sent as it stands. The disabled submit button keeps touch clicks
        // from reaching this call before a tag is chosen.
        ApiClient.getApi().postMakeFriendsPurpose(mCurrSelectedTag)
            .enqueue(object : ApiCallback<ApiResult?>(mContext) {
                override fun onIResult(body: ApiResult?, result: ApiResult?, code: Int): Boolean {
                    AppMethodBeat.i(266919)
                    Logger2.d(TAG, "postMakeFriendsPurpose :: onIResult :: code = $code" + "\nresult = $result" + "\nbody = $body")
                    // Only a success code closes the screen. Any other code leaves the activity
                    // open, so the user can submit again or leave another way.
                    if (code == ApiCode.SUCCESS_CODE.code) {
                        activity?.finish()
                    }
                    AppMethodBeat.o(266919)
                    return true
                }
            })
        AppMethodBeat.o(266937)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        AppMethodBeat.i(266932)
        super.onActivityCreated(savedInstanceState)
        // Runs once the host activity exists and sets its status bar color for this screen.
        activity?.let { StatusBarUtils.applyStatusBarColor(it, Color.parseColor("#FFF7C5")) }
        AppMethodBeat.o(266932)
    }

    @SensorsDataInstrumented
    override fun onClick(v: View?) {
        NBSActionInstrumentation.onClickEventEnter(v)
        AppMethodBeat.i(266933)
        // Close and ignore each record the same popup click event with a different button content
        // value, then finish the activity. Submit defers finishing to the server callback.
        when (v?.id) {
            R.id.iv_friends_purpose_close -> {
                SensorsTracker.instance.trackEvent(
                    "common_popup_click",
                    SensorsJsonObject.build().put("common_popup_type", "交友目的")
                        .put("common_popup_button_content", "关闭").put("\$title", "交友目的")
                )
                activity?.finish()
            }
            R.id.tv_friends_purpose_submit -> {
                postMakeFriendsPurpose()
            }
            R.id.tv_friends_purpose_ignore -> {
                SensorsTracker.instance.trackEvent(
                    "common_popup_click",
                    SensorsJsonObject.build().put("common_popup_type", "交友目的")
                        .put("common_popup_button_content", "跳过").put("\$title", "交友目的")
                )
                activity?.finish()
            }
        }
        AppMethodBeat.o(266933)
        NBSActionInstrumentation.onClickEventExit()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracingInFragment(this.javaClass.name)
        AppMethodBeat.i(266934)
        super.onCreate(savedInstanceState)
        mContext = activity
        AppMethodBeat.o(266934)
        NBSFragmentSession.fragmentOnCreateEnd(this.javaClass.name)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        NBSFragmentSession.fragmentOnCreateViewBegin(
            this.javaClass.name,
            "com.daltavia.ui.home.MakeFriendsPurposeFragment",
            container
        )
        AppMethodBeat.i(266935)
        // The view is inflated and initialized only once. Later calls return the cached mView, so
        // the chosen tag and the highlighted chip carry over.
        if (mView == null) {
            mView = inflater.inflate(R.layout.fragment_make_friends_purpose, container, false)
            initView()
        }
        AppMethodBeat.o(266935)
        NBSFragmentSession.fragmentOnCreateViewEnd(
            this.javaClass.name,
            "com.daltavia.ui.home.MakeFriendsPurposeFragment"
        )
        return mView
    }

    override fun onDestroyView() {
        AppMethodBeat.i(266936)
        // Only the superclass runs here. mView is not cleared, which is what lets onCreateView
        // reuse it.
        super.onDestroyView()
        AppMethodBeat.o(266936)
    }

    @SensorsDataInstrumented
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    @SensorsDataInstrumented
    override fun onPause() {
        // Each lifecycle override below places super between the paired tracing session calls and
        // calls the analytics fragment helper after super.
        NBSFragmentSession.getInstance().fragmentSessionPause(this.javaClass.name, this)
        super.onPause()
        FragmentTrackHelper.trackFragmentPause(this)
    }

    @SensorsDataInstrumented
    override fun onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(
            this.javaClass.name,
            "com.daltavia.ui.home.MakeFriendsPurposeFragment"
        )
        super.onResume()
        NBSFragmentSession.fragmentSessionResumeEnd(
            this.javaClass.name,
            "com.daltavia.ui.home.MakeFriendsPurposeFragment"
        )
        FragmentTrackHelper.trackFragmentResume(this)
    }

    override fun onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(
            this.javaClass.name,
            "com.daltavia.ui.home.MakeFriendsPurposeFragment",
            this
        )
        super.onStart()
        NBSFragmentSession.fragmentStartEnd(
            this.javaClass.name,
            "com.daltavia.ui.home.MakeFriendsPurposeFragment"
        )
    }

    @SensorsDataInstrumented
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    @SensorsDataInstrumented
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, this.javaClass.name)
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }

}
