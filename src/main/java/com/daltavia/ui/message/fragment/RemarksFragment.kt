/*
 * Shows and edits two remark texts for one target id, and manages that target's list of video
 * moments. onCreateView inflates the view once and then runs initData and initView. initData reads
 * the target_id and half_screen arguments. initView wires the widgets and posts a fetch 300 ms
 * later. The fetch result fills both text fields and is appended to splendidMoments. Saving posts
 * both texts. Deleting goes through showDeleteDialog, requestRemoveData and handleRemoveData, and
 * an EventBus event can also remove a moment by video id. halfScreen decides whether closing
 * removes this fragment or finishes the host activity.
 */
package com.daltavia.ui.message.fragment

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputEditText
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.event.EventBusManager
import com.daltavia.interfaces.NoDoubleClickListener
import com.daltavia.model.net.ApiResult
import com.daltavia.ui.base.DaltaviaBaseFragment
import com.daltavia.ui.base.view.CustomTextHintDialog
import com.daltavia.ui.me.bean.RemarksInfoData
import com.daltavia.ui.me.bean.SplendidMomentDataBean
import com.daltavia.ui.message.event.EventDeleteSplendidMomentVideo
import com.daltavia.view.common.Loading
import com.daltavia.view.common.TitleBar2
import app.core.common.log.Logger3
import app.core.base.sensors.SensorsTracker
import app.core.base.toast.ToastUtils
import app.util.ImageLoader
import base.core.common.navigation.DialogLauncher
import app.media.file.ActivityUtils
import app.media.file.StatusBarUtils
import app.media.file.TextUtils2
import app.network.api.ApiClient
import me.daltavia.R
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Holds the screen state for one target. splendidMoments is the backing list, and
 * splendidMomentAdapter, when set, is notified after each change to that list.
 */
@NBSInstrumented
class RemarksFragment : DaltaviaBaseFragment() {

    @JvmField
    var _nbs_trace: NBSTraceUnit? = null

    val TAG: String = RemarksFragment::class.java.simpleName
    /**
     * Serves as both the LengthFilter cap on the two input fields and the denominator of their
     * counters, so one change updates both. For example, 37 typed characters show as "37/100".
     */
    val MAX_INPUT_TEXT_LENGTH = 100
    var splendidMomentAdapter: SplendidMomentAdapter? = null
    /**
     * Read from arguments in initData. When true, the overlay views are shown and closing removes
     * this fragment. When false, the screen is a full page: back finishes the activity and the
     * status bar turns white.
     */
    var halfScreen = false
    /**
     * Set from the "target_id" argument and used as the key for the fetch, save and delete calls.
     * If it is empty, initData finishes the activity and requestSaveRemarks returns early.
     */
    private var targetId: String? = ""
    private var mView: View? = null
    /**
     * True between onResume and onPause. In full-screen mode, the title bar click finishes the
     * activity only while this is true.
     */
    private var isResume = false
    /**
     * Fetch results are appended with addAll, never replaced. Removals go by index through
     * handleRemoveData.
     */
    var splendidMoments: MutableList<SplendidMomentDataBean>? = mutableListOf()
    /**
     * Kept as a field so the dialog's own click listeners can dismiss it. showDeleteDialog
     * replaces it on each call.
     */
    var deleteDialog: CustomTextHintDialog? = null

    /**
     * With true, the default, it shows the spinner and disables save. With false, it hides the
     * spinner and re-enables save. If mView is null, nothing changes.
     */
    private fun changeViewStatus(loading: Boolean = true) {
        AppMethodBeat.i(296929)
        Logger3.debug(TAG, "changeViewStatus($loading)")
        if (loading) {
            mView?.let { it.findViewById<Loading>(R.id.loading_remarks)?.show() }
            mView?.let { it.findViewById<Button>(R.id.yd_btn_save)?.isEnabled = false }
        } else {
            mView?.let { it.findViewById<Loading>(R.id.loading_remarks)?.hide() }
            mView?.let { it.findViewById<Button>(R.id.yd_btn_save)?.isEnabled = true }
        }
        AppMethodBeat.o(296929)
    }

    /**
     * Acts only in half-screen mode, where it removes this fragment. commitAllowingStateLoss lets
     * the removal go through even after the state has been saved. In full-screen mode it does
     * nothing.
     */
    private fun closeHalfFragment(saved: Boolean) {
        AppMethodBeat.i(296930)
        if (halfScreen) {
            Logger3.debug(TAG, "click Transparent Background, finish RemarksFragment")
            fragmentManager?.beginTransaction()?.remove(this)?.commitAllowingStateLoss()
        }
        AppMethodBeat.o(296930)
    }

    /**
     * A null member_remark or recommend_remark leaves its field as it is. A non-null video_list is
     * appended to splendidMoments and the adapter is notified. For example, 0 items plus 3
     * returned gives 3.
     */
    private fun handleRemarksInfoData(data: RemarksInfoData) {
        AppMethodBeat.i(296932)
        Logger3.debug(TAG, "remarksInfoData : ${data.toJson()}")

        data.member_remark?.let {
            mView?.findViewById<TextInputEditText>(R.id.input_et_remarks)?.setText(it)
        }

        data.recommend_remark?.let {
            mView?.findViewById<TextInputEditText>(R.id.tx_et_remarks_recommend_member)?.setText(it)
        }

        Logger3.debug(TAG, "remarksInfoData.video_list.size is ${data.video_list?.size}")
        data.video_list?.let {
            Logger3.debug(TAG, "it.size() == ${it.size}")
            splendidMoments?.apply {
                addAll(it)
            }
            Logger3.debug(TAG, "splendidMoments.size() is ${splendidMoments?.size}")
            splendidMomentAdapter?.notifyDataSetChanged()
        }

        AppMethodBeat.o(296932)
    }

    /**
     * Must run before initView, because initView reads halfScreen. An empty target_id finishes the
     * activity, but the rest of this method still runs. halfScreen falls back to false when the
     * argument or the arguments bundle is missing.
     */
    private fun initData() = AppMethodBeat.i(296935).run {
        targetId = arguments?.getString("target_id", "")
        if (TextUtils2.isEmptyText(targetId)) {
            activity?.finish()
        }
        Logger3.debug(TAG, "initData::: targetId = $targetId")
        halfScreen = arguments?.getBoolean("half_screen", false) ?: false
        Logger3.debug(TAG, "initData:: halfScreen = $halfScreen")
        AppMethodBeat.o(296935)
    }

    /**
     * Needs mView to be inflated and initData to have run, since every lookup goes through mView
     * and the layout branches on halfScreen.
     */
    private fun initView() = AppMethodBeat.i(296936).run {
        mView?.findViewById<TitleBar2>(R.id.titleBar)?.let { it ->
            it.setMiddleTitle(it.resources.getString(com.obrovan.yueai.R.string.yd_title_set_remarks))
            // In full-screen mode the title bar is pinned to the parent's top with a zero margin.
            // This is applied only when its layout params are ConstraintLayout params. Half-screen
            // mode keeps the layout's own constraint.
            if (!halfScreen) {
                val layoutParams =
                    it.findViewById<TitleBar2>(R.id.titleBar)?.layoutParams as? ConstraintLayout.LayoutParams
                if (layoutParams != null) {
                    layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                    layoutParams.topMargin = 0
                    it.findViewById<TitleBar2>(R.id.titleBar)?.layoutParams = layoutParams
                }
            }

            it.setLeftImg(0)
            it.leftImg
            // The listener covers the whole title bar. In half-screen mode a click removes the
            // fragment. Otherwise it finishes the activity, but only while resumed. The back click
            // is tracked in both cases.
            it.setOnClickListener { view ->
                NBSActionInstrumentation.onClickEventEnter(view)
                AppMethodBeat.i(296905)

                if (halfScreen) {
                    closeHalfFragment(false)
                } else {
                    if (isResume) activity?.finish()
                }

                SensorsTracker.trackerInstance.trackBackClick()
                AppMethodBeat.o(296905)
                NBSActionInstrumentation.onClickEventExit()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        }

        // The remarks fetch starts 300 ms after initView. If the save button is absent, the
        // Runnable is never posted and no fetch happens.
        mView?.findViewById<Button>(R.id.yd_btn_save)
            ?.postDelayed(object : Runnable {
                @Transient
                @JvmField
                var runnableInspect: NBSRunnableInspect? = NBSRunnableInspect()

                override fun run() {
                    runnableInspect?.preRunMethod()
                    AppMethodBeat.i(296906)
                    // The request is enqueued first and loading is shown right after. Retrofit
                    // delivers Android callbacks on the main thread, and this runs on the main
                    // thread, so changeViewStatus(false) in a callback always comes after this
                    // call.
                    requestForRemarksInfo()
                    changeViewStatus()
                    AppMethodBeat.o(296906)
                    runnableInspect?.sufRunMethod()
                }
            }, 300)

        mView?.findViewById<Button>(R.id.yd_btn_save)?.setOnClickListener(object :
            NoDoubleClickListener() {
            // Disables save at once, so a second tap cannot start another request. Either save
            // callback re-enables it through changeViewStatus(false).
            override fun onNoDoubleClick(view: View?) {
                AppMethodBeat.i(296907)
                mView?.findViewById<Button>(R.id.yd_btn_save)?.isEnabled = false

                SensorsTracker.trackerInstance.trackClick("提交_填写介绍嘉宾的信息")
                requestSaveRemarks()
                AppMethodBeat.o(296907)
            }
        })

        mView?.findViewById<TextInputEditText>(R.id.tx_et_remarks_recommend_member)
            ?.addTextChangedListener(object : TextWatcher {
                // Writes the current length over the maximum, or 0 for null or empty text. Because
                // of the LengthFilter, this counter never goes above 100/100.
                override fun afterTextChanged(text: Editable?) {
                    AppMethodBeat.i(296908)
                    if (text == null || text.isEmpty()) {
                        mView?.findViewById<TextView>(R.id.tv_word_count_of_recommend_member)
                            ?.setText("0/$MAX_INPUT_TEXT_LENGTH")
                    } else {
                        mView?.findViewById<TextView>(R.id.tv_word_count_of_recommend_member)
                            ?.setText("${text.length}/$MAX_INPUT_TEXT_LENGTH")
                    }
                    AppMethodBeat.o(296908)
                }

                override fun beforeTextChanged(
                    text: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    text: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }
            })

        mView?.findViewById<TextInputEditText>(R.id.input_et_remarks)
            ?.addTextChangedListener(object : TextWatcher {
                // Applies the same counter rule to the member remark field and its own count view.
                override fun afterTextChanged(text: Editable?) {
                    AppMethodBeat.i(296909)
                    if (text == null || text.isEmpty()) {
                        mView?.findViewById<TextView>(R.id.tv_word_count_of_et_remarks)
                            ?.setText("0/$MAX_INPUT_TEXT_LENGTH")
                    } else {
                        mView?.findViewById<TextView>(R.id.tv_word_count_of_et_remarks)
                            ?.setText("${text.length}/$MAX_INPUT_TEXT_LENGTH")
                    }
                    AppMethodBeat.o(296909)
                }

                override fun beforeTextChanged(
                    text: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    text: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

            })

        // One filter array is shared by both fields, and LengthFilter truncates input past 100
        // characters. It is set before the delayed fetch calls setText, so remarks from the server
        // are truncated too.
        val filters = arrayOf<InputFilter>(InputFilter.LengthFilter(MAX_INPUT_TEXT_LENGTH))
        mView?.findViewById<TextInputEditText>(R.id.input_et_remarks)?.filters = filters
        mView?.findViewById<TextInputEditText>(R.id.tx_et_remarks_recommend_member)?.filters =
            filters

        // Half-screen mode shows the transparent backdrop and the bottom white panel, and a tap on
        // the backdrop closes the fragment. Full-screen mode hides both views.
        if (halfScreen) {
            mView?.findViewById<View>(R.id.view_transparent_bg)?.let {
                it.visibility = View.VISIBLE
            }

            mView?.findViewById<View>(R.id.view_bottom_white_bg)?.let {
                it.visibility = View.VISIBLE
            }

            mView?.findViewById<View>(R.id.view_transparent_bg)?.let {
                it.setOnClickListener { view ->
                    NBSActionInstrumentation.onClickEventEnter(view)
                    AppMethodBeat.i(296910)
                    closeHalfFragment(false)
                    AppMethodBeat.o(296910)
                    NBSActionInstrumentation.onClickEventExit()
                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                }
            }
        } else {
            mView?.findViewById<View>(R.id.view_transparent_bg)?.let {
                it.visibility = View.GONE
            }
            mView?.findViewById<View>(R.id.view_bottom_white_bg)?.let {
                it.visibility = View.GONE
            }
        }

        AppMethodBeat.o(296936)
    }

    /**
     * Loads remarks for targetId. A non-success response or a null body leaves the fields
     * untouched, but loading is still cleared.
     */
    private fun requestForRemarksInfo() = AppMethodBeat.i(296944).run {
        ApiClient.getService().getRemarksInfo(targetId).enqueue(object : Callback<RemarksInfoData> {
            override fun onResponse(call: Call<RemarksInfoData>?, response: Response<RemarksInfoData>) = AppMethodBeat.i(296912).run {

                // Drops the result when ActivityUtils.isValid rejects the context. The o call
                // inside the return keeps every i call paired on the early exit.
                if (!ActivityUtils.isValid(context)) return@run AppMethodBeat.o(296912)

                Logger3.debug(TAG, "onResponse : ${response.body()}")
                if (response.isSuccessful && response.body() != null) {
                    handleRemarksInfoData(response.body()!!)
                }

                changeViewStatus(false)
                AppMethodBeat.o(296912)
            }

            override fun onFailure(call: Call<RemarksInfoData>?, t: Throwable?) = AppMethodBeat.i(296911).run {
                if (!ActivityUtils.isValid(context)) return@run AppMethodBeat.o(296911)
                // ApiClient.handleFailure reports the error, and then the spinner and save button
                // are restored.
                ApiClient.handleFailure(context, "请求失败", t)
                changeViewStatus(false)
                AppMethodBeat.o(296911)
            }
        })
        AppMethodBeat.o(296944)
    }

    /**
     * Returns at once for an empty targetId. Otherwise it sends the current text of both fields.
     * The !! assertions throw if either field is missing from the layout.
     */
    private fun requestSaveRemarks() = AppMethodBeat.i(296946).run {
        if (TextUtils2.isEmptyText(targetId)) return@run AppMethodBeat.o(296946)

        mView?.findViewById<Loading>(R.id.loading_remarks)?.show()

        ApiClient.getService().saveRemarks(targetId, mView?.findViewById<TextInputEditText>(R.id.input_et_remarks)!!.text.toString(),
            mView?.findViewById<TextInputEditText>(R.id.tx_et_remarks_recommend_member)!!.text.toString()).enqueue(object : Callback<ApiResult> {
            override fun onResponse(call: Call<ApiResult>?, response: Response<ApiResult>) = AppMethodBeat.i(296916).run {

                if (!ActivityUtils.isValid(context)) return@run AppMethodBeat.o(296916)

                mView?.findViewById<Loading>(R.id.loading_remarks)?.hide()

                // On success a toast is shown, and only half-screen mode closes. A full-screen
                // page stays open. Either way, changeViewStatus(false) then re-enables save.
                if (response.isSuccessful) {
                    ToastUtils.show("保存成功")
                    closeHalfFragment(true)
                } else {
                    ApiClient.handleErrorResponse(context, response)
                }
                changeViewStatus(false)

                AppMethodBeat.o(296916)
            }

            override fun onFailure(call: Call<ApiResult>?, t: Throwable?) = AppMethodBeat.i(296915).run {

                if (!ActivityUtils.isValid(context)) return@run AppMethodBeat.o(296915)

                mView?.findViewById<Loading>(R.id.loading_remarks)?.hide()

                ApiClient.handleFailure(context, "请求失败", t)
                changeViewStatus(false)
                AppMethodBeat.o(296915)
            }
        })
        AppMethodBeat.o(296946)
    }

    /**
     * The toast is shown before any check, so it appears even when nothing is removed. An empty
     * list or an out-of-range index does nothing. For example, with size 3, position 3 is ignored
     * and position 1 removes the second item.
     */
    fun handleRemoveData(position: Int, showToast: Boolean = true) = AppMethodBeat.i(296934).run {

        if (showToast) ToastUtils.show("视频已删除")

        Logger3.debug(TAG, "handleRemoveData($position)")

        if (splendidMoments.isNullOrEmpty()) return@run AppMethodBeat.o(296934)

        splendidMoments?.apply {
            if (position >= 0 && position < size) {
                removeAt(position)
                splendidMomentAdapter?.notifyDataSetChanged()
            }
        }

        AppMethodBeat.o(296934)
    }

    /**
     * Runs on the main thread. The scan keeps the index of the last item whose video_id matches,
     * then removes it without a toast. No match leaves the list unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshAfterDeleteVideoEvent(video: EventDeleteSplendidMomentVideo) = AppMethodBeat.i(296943).run {

        Logger3.debug(TAG, "refreshAfterDeleteVideoEvent : ${video.videoId}")

        splendidMoments?.apply {
            val videoList = mutableListOf<SplendidMomentDataBean>()
            var index = -1
            forEachIndexed { i, splendidMomentDataBean ->
                if (video.videoId == splendidMomentDataBean.video_id) {
                    index = i
                }
            }

            if (index >= 0 && index < size) {
                handleRemoveData(index, false)
            }
        }

        AppMethodBeat.o(296943)
    }

    override fun getDataWithRefresh() {

    }

    /**
     * Inflates only when mView is null, so a later call reuses the same view. initData and
     * initView run again on each call.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        NBSFragmentSession.fragmentOnCreateViewBegin(
            RemarksFragment::class.java.name,
            "com.daltavia.ui.message.fragment.RemarksFragment",
            container
        )
        AppMethodBeat.i(296938)

        if (mView == null) mView = inflater.inflate(R.layout.fragment_remarks_lite, container, false)

        initData()
        initView()

        // A reused view may still sit in an old parent. Detaching it here lets the framework add
        // it again.
        mView?.parent?.let { (it as? ViewGroup)?.removeView(mView) }

        // The tag becomes the "fragment_type" int, or null when there are no arguments.
        mView?.tag = arguments?.getInt("fragment_type")
        // Registers for the delete-video event. onDestroy unregisters it.
        EventBusManager.register(this)

        val view = mView
        AppMethodBeat.o(296938)
        NBSFragmentSession.fragmentOnCreateViewEnd(
            RemarksFragment::class.java.name,
            "com.daltavia.ui.message.fragment.RemarksFragment"
        )
        return view
    }

    /**
     * Only full-screen mode colours the status bar white. The half-screen overlay leaves it as it
     * is.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) = AppMethodBeat.i(296937).run {
        super.onActivityCreated(savedInstanceState)
        if (!halfScreen) activity?.let {
            StatusBarUtils.applyStatusBarColor(it, Color.WHITE)
        }
        AppMethodBeat.o(296937)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracingInFragment(RemarksFragment::class.java.name)
        super.onCreate(savedInstanceState)
        NBSFragmentSession.fragmentOnCreateEnd(RemarksFragment::class.java.name)
    }

    override fun onDestroyView() {
        AppMethodBeat.i(296940)
        super.onDestroyView()
        AppMethodBeat.o(296940)
    }

    override fun onDestroy() {
        AppMethodBeat.i(296939)
        super.onDestroy()
        // Unregisters here to match the registration in onCreateView.
        EventBusManager.unregister(this)
        AppMethodBeat.o(296939)
    }

    override fun onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(RemarksFragment::class.java.name, this)
        AppMethodBeat.i(296941)
        super.onPause()
        isResume = false
        AppMethodBeat.o(296941)
    }

    override fun onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(RemarksFragment::class.java.name, "com.daltavia.ui.message.fragment.RemarksFragment", this)
        super.onStart()
        NBSFragmentSession.fragmentStartEnd(RemarksFragment::class.java.name, "com.daltavia.ui.message.fragment.RemarksFragment")
    }

    override fun onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(
            RemarksFragment::class.java.name,
            "com.daltavia.ui.message.fragment.RemarksFragment"
        )
        AppMethodBeat.i(296942)
        super.onResume()
        isResume = true
        AppMethodBeat.o(296942)
        NBSFragmentSession.fragmentSessionResumeEnd(
            RemarksFragment::class.java.name,
            "com.daltavia.ui.message.fragment.RemarksFragment"
        )
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, RemarksFragment::class.java.name)
        super.setUserVisibleHint(isVisibleToUser)
    }

    /**
     * Deletes the video at position on the server, then removes it locally. With an empty list it
     * only refreshes the adapter. An out-of-range position, or an item with a null video_id, sends
     * no request.
     */
    fun requestRemoveData(position: Int) = AppMethodBeat.i(296945).run {

        Logger3.debug(TAG, "requestRemoveData($position)")

        if (splendidMoments.isNullOrEmpty()) {
            splendidMomentAdapter?.notifyDataSetChanged()
            return@run AppMethodBeat.o(296945)
        }

        if (splendidMoments?.isNotEmpty() == true && position < splendidMoments?.size!! && position >= 0) {

            splendidMoments?.get(position)?.apply {
                val videoId = video_id ?: return@run AppMethodBeat.o(296945)
                mView?.findViewById<Loading>(R.id.loading_remarks)?.show()
                // The captured position is used again on success. handleRemoveData then removes
                // that index and shows the deletion toast.
                ApiClient.getService().deleteVideo(videoId.toString(), targetId).enqueue(object : Callback<ApiResult> {
                    override fun onResponse(call: Call<ApiResult>?, response: Response<ApiResult>?) {
                        AppMethodBeat.i(296914)
                        if (!ActivityUtils.isValid(context)) {
                            AppMethodBeat.o(296914)
                            return
                        }
                        mView?.findViewById<Loading>(R.id.loading_remarks)?.hide()
                        // A null or non-success response keeps the item and shows a failure toast.
                        // A transport failure goes to ApiClient.handleFailure instead.
                        if (response != null && response.isSuccessful) {
                            handleRemoveData(position)
                        } else {
                            ToastUtils.show("视频删除失败")
                        }
                        AppMethodBeat.o(296914)
                    }

                    override fun onFailure(call: Call<ApiResult>?, t: Throwable?) {
                        AppMethodBeat.i(296913)
                        if (!ActivityUtils.isValid(context)) {
                            AppMethodBeat.o(296913)
                            return
                        }
                        mView?.findViewById<Loading>(R.id.loading_remarks)?.hide()
                        ApiClient.handleFailure(context, "请求失败", t)
                        AppMethodBeat.o(296913)
                    }
                })
            }
        }

        AppMethodBeat.o(296945)
    }

    /**
     * Builds a new dialog on each call and does nothing without an activity. Positive dismisses
     * and deletes the captured clickPosition. Negative only dismisses.
     */
    fun showDeleteDialog(clickPosition: Int) = AppMethodBeat.i(296947).run {

        activity?.let {
            deleteDialog =
                CustomTextHintDialog(it).setTitleText(getString(com.obrovan.yueai.R.string.dialog_title_delete_small_video))
                    .setNegativeText(getString(com.obrovan.yueai.R.string.dialog_negative_button))
                    .setPositiveText(getString(com.obrovan.yueai.R.string.dialog_positive_button))
                    .setOnClickListener(object : CustomTextHintDialog.DialogClickListener {
                        override fun onNegativeClick(customTextHintDialog: CustomTextHintDialog) {
                            AppMethodBeat.i(296917)
                            deleteDialog?.dismiss()
                            AppMethodBeat.o(296917)
                        }

                        override fun onPositiveClick(customTextHintDialog: CustomTextHintDialog) {
                            AppMethodBeat.i(296918)
                            deleteDialog?.dismiss()
                            requestRemoveData(clickPosition)
                            AppMethodBeat.o(296918)
                        }
                    })
            deleteDialog?.show()
        }

        AppMethodBeat.o(296947)
    }

    companion object {
        @JvmStatic
        fun create(targetId: String?, halfScreen: Boolean): RemarksFragment {
            AppMethodBeat.i(296891)
            val bundle = Bundle()
            bundle.putString("target_id", targetId)
            bundle.putBoolean("half_screen", halfScreen)
            val fragment = RemarksFragment()
            fragment.arguments = bundle
            AppMethodBeat.o(296891)
            return fragment
        }

        @JvmStatic
        fun start(context: Context, targetId: String?) = AppMethodBeat.i(296892).run {
            if (TextUtils2.isEmptyText(targetId)) {
                return@run AppMethodBeat.o(296892)
            }

            val bundle = Bundle()
            bundle.putString("target_id", targetId)
            DialogLauncher.launch(context, RemarksFragment::class.java, bundle)

            AppMethodBeat.o(296892)
        }
    }

    /**
     * Shows moments as thumbnails with play and remove buttons. context is lateinit and must be
     * set before the first view holder is created or bound.
     */
    class SplendidMomentAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        lateinit var context: Context
        /**
         * A null list gives a count of zero and binds nothing.
         */
        var moments: List<SplendidMomentDataBean>? = null

        /// ///////////////////////////////
        /// //////// ViewHolder /////////
        /// ///////////////////////////////

        inner class SplendidMomentVH(private val view: View) : RecyclerView.ViewHolder(view) {
            val v get() = view
        }

        /// ///////////////////////////////
        /// //////// Action /////////////
        /// ///////////////////////////////

        interface MomentActionListener {
            fun onPlay(position: Int)
            fun remove(position: Int)
        }

        @JvmField
        var listener: MomentActionListener? = null

        fun getListener(): MomentActionListener? = listener

        /**
         * The position is captured at bind time. The remove button calls listener.remove with it,
         * while both the play button and the thumbnail call onPlay. The thumbnail loads pic_url
         * with a corner radius of 10 and a default placeholder.
         */
        fun bindMoment(vh: SplendidMomentVH, position: Int) = AppMethodBeat.i(296901).run {

            moments?.get(position)?.apply {
                vh.v.findViewById<AppCompatImageButton>(R.id.ibn_remove_splendid_moment).setOnClickListener { view ->
                    NBSActionInstrumentation.onClickEventEnter(view)
                    AppMethodBeat.i(296895)
                    getListener()?.remove(position)
                    AppMethodBeat.o(296895)
                    NBSActionInstrumentation.onClickEventExit()
                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                }

                vh.v.findViewById<AppCompatImageButton>(R.id.ibn_play_splendid_moment).setOnClickListener { view ->
                    NBSActionInstrumentation.onClickEventEnter(view)
                    AppMethodBeat.i(296896)
                    getListener()?.onPlay(position)
                    AppMethodBeat.o(296896)
                    NBSActionInstrumentation.onClickEventExit()
                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                }

                vh.v.findViewById<ImageView>(R.id.iv_splendid_moment).setOnClickListener { view ->
                    NBSActionInstrumentation.onClickEventEnter(view)
                    AppMethodBeat.i(296897)
                    getListener()?.onPlay(position)
                    AppMethodBeat.o(296897)
                    NBSActionInstrumentation.onClickEventExit()
                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                }

                ImageLoader.getInstance().loadUrlRoundedWithPlaceholder(
                    context,
                    vh.v.findViewById<ImageView>(R.id.iv_splendid_moment),
                    pic_url,
                    10f,
                    com.obrovan.yueai.R.drawable.ic_edit_man_avatar_default
                )
            }

            AppMethodBeat.o(296901)
        }

        /**
         * type is not read, so every item inflates the same layout without attaching it to parent.
         */
        fun createMomentViewHolder(parent: ViewGroup, type: Int) = AppMethodBeat.i(296903).run {
            val view = LayoutInflater.from(context)
                .inflate(R.layout.item_splendid_moments_list, parent, false)

            SplendidMomentVH(view).apply {
                AppMethodBeat.o(296903)
            }

        }

        /**
         * The first run computes the size, or 0 when moments is null. The second run calls the
         * exit hook and passes that value through unchanged.
         */
        override fun getItemCount(): Int = AppMethodBeat.i(296899).run {
            moments?.size ?: 0
        }.run {
            AppMethodBeat.o(296899)
            this
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            AppMethodBeat.i(296900)
            bindMoment(holder as SplendidMomentVH, position)
            AppMethodBeat.o(296900)
        }

        override fun onCreateViewHolder(parent: ViewGroup, type: Int): RecyclerView.ViewHolder {
            AppMethodBeat.i(296902)
            val vh = createMomentViewHolder(parent, type)
            AppMethodBeat.o(296902)
            return vh
        }
    }
}
