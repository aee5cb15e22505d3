/*
 * Shows a full-screen rating dialog after a live session, where the user picks an overall rating,
 * optionally ticks tags and types a reason, and then submits. onCreate reads a LiveCommentMessage
 * and a popup type from the intent, and the popup type decides the mode throughout. The default
 * value -1 gives guest mode, with three ratings including a complaint; any other value gives
 * audience mode, with two ratings. Tag texts come from the cached configuration and go into
 * per-rating lists and a text-to-code map; picking a rating rebuilds the tag chips, and tapping
 * chips fills tagsList and tagIndex. The submit handler turns these into either a comma-joined
 * reason for submitGuestComment or a code:text list for submitAudienceComment. On success it
 * records the member id, posts EventCommentResult, and then closes or shows the add-friend prompt;
 * companion helpers guard the launch and check per-day state.
 */
package com.daltavia.ui.matchmaker

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.CheckedTextView
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.obrovan.yueai.R.color
import com.obrovan.yueai.R.drawable
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.daltavia.base.sensors.model.SensorsModel
import com.daltavia.event.EventBusManager
import com.daltavia.ui.gift.widget.GridDividerItemDecoration
import com.daltavia.ui.home.adapter.ReportCenterOptionsAdapter
import com.daltavia.ui.live.base.BaseLiveRoomActivity
import com.daltavia.ui.live.video.bean.CommentResult
import com.daltavia.ui.live.video.bean.LiveCommentMessage
import com.daltavia.ui.live.video.bean.LiveCommentTitleTag
import com.daltavia.ui.live.video.events.EventCommentResult
import com.daltavia.ui.member_detail.view.BaseFlowLayout as FlowLayout
import com.daltavia.ui.live.video.widget.view.RealAuthGuideDialog
import com.daltavia.ui.pay.PayRoseProductActivity
import com.daltavia.ui.wallet.model.ReportOption

import app.di.AppContext
import app.di.PopupGuard
import app.base.core.common.utils.ActivityStateUtils
import app.core.base.sensors.SensorsTracker
import app.core.base.toast.ToastUtils
import shared.common.live.video.room.dialog.DialogEventListener
import app.core.module.service.ServiceLocator
import app.core.service.locator.lifecycle.activity.ActivityLifecycleListener
import app.core.util.Logger2
import shared.common.tools.NoClearPrefUtils
import app.util.PrefUtils
import app.media.file.ActivityUtils
import app.media.file.DateUtils
import app.media.file.DensityUtils
import app.network.api.ApiClient

import me.daltavia.R

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * All selection state lives in fields of this instance, filled in onCreate from the intent and
 * then changed by the click handlers.
 */
@NBSInstrumented
class LiveCommentDialogActivity : Activity() {
    /**
     * 选中的标签内容
     */
    val tagsList: MutableList<String> = arrayListOf()

    /**
     * Rating labels in grid order; onCreate inserts "投诉" at index 0 in guest mode, so optionsIndex
     * indexes this list directly: guest ["投诉","不满意","满意"], audience ["不满意","满意"].
     */
    private val appraiseTitleOptions = mutableListOf("不满意", "满意")
    private var mContext: Context? = null
    private var liveCommentMessage: LiveCommentMessage? = null
    /**
     * Stays -1 (guest mode) unless the intent carries another value; initView, initCommetnTags,
     * the submit handler and both tracking methods read it to choose columns, tag source, submit
     * path and label.
     */
    private var popupType: Int = POP_TYPE_DEFAULT

    /**
     * Created only when null, so calling initView again would not add a second divider to the
     * rating grid.
     */
    private var decoration: GridDividerItemDecoration? = null

    /**
     * 投诉标签集合
     */
    private val complaintList = arrayListOf<String>()

    /**
     * 满意的集合标签
     */
    private val satisfactionList = arrayListOf<String>()

    /**
     * 不满意的集合标签
     */
    private val noSatisfactionList = arrayListOf<String>()

    /**
     * "投诉、不满意、满意"标题
     */
    val appraiseOptions: MutableList<ReportOption> = arrayListOf()

    /**
     * "投诉、不满意、满意标签"集合
     */
    val options: MutableList<ReportOption> = arrayListOf()

    /**
     * 用来记录选中标签的 index
     */
    val tagIndex: MutableList<Int> = arrayListOf()

    /**
     * 投诉、不满意、满意 选中的 option 的 index
     */
    private var optionsIndex = -1

    /**
     * Set after the first rating tap, so each dialog instance tracks at most one
     * common_popup_click event.
     */
    private var sensorsClicked = false

    /**
     * Set once the add-friend prompt is shown; onBackPressed checks it, so the first back press
     * shows the prompt and a later one leaves.
     */
    private var mShowAddFriend = false

    /**
     * 提交的评价标签（code:内容）
     */
    private var commentTagsList: ArrayList<String> = ArrayList()

    /**
     * 标签内容到标签 code 的映射
     */
    private var commentTagsMap: HashMap<String, Int> = HashMap()

    /**
     * Builds one CheckedTextView chip per text and resets the selection; when called through
     * setDate, chip i matches options[i]. Each click toggles by looking up i in tagIndex and
     * updates tagsList to match.
     */
    private fun inflateView(datas: List<String>) {
        tagIndex.clear()
        tagsList.clear()
        // 创建流布局参数
        val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT)
        val topC = DensityUtils.dp2px(8.0f)
        val leftC = DensityUtils.dp2px(5.0f)
        params.setMargins(leftC, topC, leftC, topC)
        findViewById<FlowLayout>(R.id.options_flow_layout)?.removeAllViews()
        // 循环创建标签
        for (i in 0 until datas.size) {
            // Padding is 10dp horizontally and 6dp vertically; a single line with at most 12 ems
            // keeps a long tag to one row. All chips share one params object with 5dp side margins
            // and 8dp top and bottom margins.
            val tv = CheckedTextView(mContext)
            val cv = DensityUtils.dp2px(10.0f)
            val ch = DensityUtils.dp2px(6.0f)
            tv.setPadding(cv, ch, cv, ch)
            tv.text = datas[i]
            tv.setTextColor(ContextCompat.getColor(mContext!!, color.text_common_color))
            tv.textSize = 12f
            tv.setMaxEms(12)
            tv.setSingleLine()
            tv.setBackgroundResource(drawable.bg_appraise_options)
            tv.layoutParams = params
            findViewById<FlowLayout>(R.id.options_flow_layout).addView(tv, params)
            tv.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // The chip is removed before its state changes and re-added at index i further
                    // down, so it keeps its original slot in the layout.
                    findViewById<FlowLayout>(R.id.options_flow_layout).removeView(tv)
                    tv.isChecked = true
                    // The chip starts as checked; finding i in tagIndex means it was already
                    // selected, so this click unchecks it and drops the index and its text.
                    // Example: tagIndex [2], tap chip 2 → unchecked, tagIndex [], tagsList loses
                    // options[2].option.
                    val mIterator = tagIndex.iterator()

                    while (mIterator.hasNext()) {
                        if (i == mIterator.next()) {
                            tv.isChecked = false
                            mIterator.remove()
                            tagsList.remove(options[i].option)
                        }
                    }
                    // A newly selected chip turns orange and its index and text are appended, so
                    // tagsList keeps tap order, which is the order the submit joins them in.
                    if (tv.isChecked) {
                        options[i].isChecked = true
                        tv.setTextColor(ContextCompat.getColor(mContext!!, color.orange_color))
                        tagIndex.add(i)
                        options[i].option?.let { tagsList.add(it) }
                    } else {
                        options[i].isChecked = false
                        tv.setTextColor(ContextCompat.getColor(mContext!!, color.text_common_color))
                    }
                    findViewById<FlowLayout>(R.id.options_flow_layout).addView(tv, i)
                    // Any chip tap makes submit clickable again, including a tap that unselects
                    // the last tag.
                    findViewById<TextView>(R.id.tv_anonymous_submit).setTextColor(ContextCompat.getColor(mContext!!, color.text_common_color))
                    findViewById<TextView>(R.id.tv_anonymous_submit).isClickable = true
                }
            })
        }
    }

    /**
     * Fills the tag lists and commentTagsMap from the configuration cached in PrefUtils, using
     * common_comment in guest mode and audience_comment otherwise. If no configuration is cached,
     * every list stays empty and a rating then shows no chips.
     */
    private fun initCommetnTags() {
        val configurationAddedModal = PrefUtils.getConfigurationModel(this)
        var audienceComment: LiveCommentTitleTag? = null
        var commonComment: LiveCommentTitleTag? = null
        if (null != configurationAddedModal) {
            audienceComment = configurationAddedModal.configurationAdded?.audience_comment
            commonComment = configurationAddedModal.configurationAdded?.common_comment
        }
        // Only guest mode fills complaintList, since only guest mode offers the complaint rating.
        if (popupType == POP_TYPE_DEFAULT) {
            initSatisfyarrsTags(commonComment?.satisfyarrs)
            initUnsatisfyarrsTags(commonComment?.unsatisfyarrs)
            initComplaintTags(commonComment?.unsatisfyarrs)
        } else {
            initSatisfyarrsTags(audienceComment?.satisfyarrs)
            initUnsatisfyarrsTags(audienceComment?.unsatisfyarrs)
        }
    }

    /**
     * Entries with empty content are skipped. Because all three loaders write into the same
     * commentTagsMap, a text found in several lists keeps the code of the last one loaded.
     */
    private fun initComplaintTags(unsatisfyarrs: List<LiveCommentTitleTag.LiveCommentTag>?) {
        if (!unsatisfyarrs.isNullOrEmpty()) {
            for (complaintItem in unsatisfyarrs) {
                if (!TextUtils.isEmpty(complaintItem.commentcontent)) {
                    complaintList.add(complaintItem.commentcontent!!)
                    commentTagsMap[complaintItem.commentcontent!!] = complaintItem.commentcode
                }
            }
        }
    }

    private fun initSatisfyarrsTags(satisfyarrs: List<LiveCommentTitleTag.LiveCommentTag>?) {
        if (!satisfyarrs.isNullOrEmpty()) {
            for (satisfactionItem in satisfyarrs) {
                if (!TextUtils.isEmpty(satisfactionItem.commentcontent)) {
                    satisfactionList.add(satisfactionItem.commentcontent!!)
                    commentTagsMap[satisfactionItem.commentcontent!!] = satisfactionItem.commentcode
                }
            }
        }
    }

    private fun initUnsatisfyarrsTags(unsatisfyarrs: List<LiveCommentTitleTag.LiveCommentTag>?) {
        if (!unsatisfyarrs.isNullOrEmpty()) {
            for (noSatisfactionItem in unsatisfyarrs!!) {
                if (!TextUtils.isEmpty(noSatisfactionItem.commentcontent)) {
                    noSatisfactionList.add(noSatisfactionItem.commentcontent!!)
                    commentTagsMap[noSatisfactionItem.commentcontent!!] = noSatisfactionItem.commentcode
                }
            }
        }
    }

    /**
     * Wires up the rating grid, tag chips, reason field, submit and close buttons. It reads
     * appraiseTitleOptions, popupType and mContext, so onCreate must set all three first.
     */
    private fun initView() {
        // Only audience mode closes on a tap of the root layout; guest mode closes through the
        // close button or back.
        if (popupType != POP_TYPE_DEFAULT) {
            findViewById<RelativeLayout>(R.id.rootLayout).setOnClickListener {
                finish()
            }
        }

        // Submit stays hidden until a rating is picked, so optionsIndex has been set from the grid
        // by the time it can be tapped.
        findViewById<TextView>(R.id.tv_anonymous_submit).visibility = View.GONE

        // Uses three columns in guest mode and two in audience mode, one per rating.
        val layoutManager = GridLayoutManager(mContext, if (popupType == POP_TYPE_DEFAULT) 3 else 2)
        findViewById<RecyclerView>(R.id.rv_appraise_title).layoutManager = layoutManager

        if (decoration == null) {
            decoration = GridDividerItemDecoration(if (popupType == POP_TYPE_DEFAULT) 10 else 30)
            findViewById<RecyclerView>(R.id.rv_appraise_title).addItemDecoration(decoration!!)
        }

        for (i in 0 until appraiseTitleOptions.size) {
            appraiseOptions.add(ReportOption(false, appraiseTitleOptions[i]))
        }
        var adapter: ReportCenterOptionsAdapter? = null
        if (mContext != null)
            adapter = ReportCenterOptionsAdapter(mContext!!, appraiseOptions, object : ReportCenterOptionsAdapter.OptionSelectListener {
                override fun onOptionSelected(index: Int) {
                    // Marks only the tapped rating as checked and records its index; the chips and
                    // subtitle below follow from it.
                    optionsIndex = -1
                    for (i in 0 until appraiseOptions.size) {
                        appraiseOptions[i].isChecked = i == index
                        if (i == index) {
                            optionsIndex = index
                        }
                    }
                    findViewById<FlowLayout>(R.id.options_flow_layout).removeAllViews()
                    // Audience mode has no complaint entry, so adding 1 maps its indices onto the
                    // same branches: audience 0 (不满意) → 1, audience 1 (满意) → 2 → else.
                    when (if (popupType == POP_TYPE_DEFAULT) optionsIndex else optionsIndex + 1) {
                        0 -> {
                            setDate(complaintList)
                            findViewById<TextView>(R.id.tv_subtitle).text = "太差了，我要投诉"
                            sensorsClick("投诉")
                        }
                        1 -> {
                            setDate(noSatisfactionList)
                            findViewById<TextView>(R.id.tv_subtitle).text = "不满意，各方面都很差"
                            sensorsClick("不满意")

                        }
                        else -> {
                            setDate(satisfactionList)
                            findViewById<TextView>(R.id.tv_subtitle).text = "满意，无可挑剔"
                            sensorsClick("满意")

                        }
                    }
                    // optionsIndex indexes appraiseTitleOptions directly in both modes, so the
                    // hint names the chosen rating; for example, guest index 1 gives 填写其他不满意的理由.
                    findViewById<EditText>(R.id.et_other_reason).hint = "填写其他${appraiseTitleOptions[optionsIndex]}的理由"
                    findViewById<TextView>(R.id.tv_subtitle).visibility = View.VISIBLE
                    findViewById<FlowLayout>(R.id.options_flow_layout).visibility = View.VISIBLE
                    findViewById<EditText>(R.id.et_other_reason).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tv_anonymous_submit).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tv_anonymous_hint).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tv_reminder).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tv_reminder).visibility = View.VISIBLE
                }
            })

        findViewById<RecyclerView>(R.id.rv_appraise_title).adapter = adapter


        /**
         * 提交按钮点击事件
         */
        findViewById<TextView>(R.id.tv_anonymous_submit).setOnClickListener {
            // Builds the guest reason. With no tags it is just the trimmed free text; otherwise it
            // is the tag texts joined by commas, with the free text added after the last tag when
            // non-empty. Example: tags [A,B] with text C give "A,B,C"; tags [A] with empty text
            // give "A".
            val commutStr = StringBuilder()
            if (tagsList.size == 0) {
                // commentTagsList is cleared on each tap, so repeated submits do not pile up
                // entries.
                commentTagsList.clear()
                commutStr.append(findViewById<EditText>(R.id.et_other_reason).text.trim().toString())
            } else {
                commentTagsList.clear()
                for (i in 0 until tagsList.size) {
                    // Only tags known to commentTagsMap enter the audience list, each as
                    // "code:text"; for example, a tag mapped to code 5 becomes "5:" plus its text.
                    // The guest string takes every tag text regardless of the map.
                    if (!TextUtils.isEmpty(tagsList[i]) && commentTagsMap.containsKey(tagsList[i])) {
                        commentTagsList.add("${commentTagsMap[tagsList[i]].toString()}:${tagsList[i]}")
                    }
                    commutStr.append(tagsList[i])
                    if (i == (tagsList.size - 1)) {
                        if (!TextUtils.isEmpty(findViewById<EditText>(R.id.et_other_reason).text.trim().toString())) {
                            commutStr.append(",")
                            commutStr.append(findViewById<EditText>(R.id.et_other_reason).text.trim().toString())
                        }
                    } else {
                        commutStr.append(",")
                    }
                }
            }

            // Guest mode sends the joined string through postGuestComment; any other popup type
            // sends the code list through postAudienceComment. Both paths need liveCommentMessage.
            if (popupType == getDefaultPopType()) {
                // Maps the guest rating index to the server type: complaint 0 → 3, unsatisfied 1 →
                // 0, satisfied 2 → 1. Type 0 is the one postGuestComment refuses without a reason.
                val type = when (optionsIndex) {
                    0 -> 3
                    1 -> 0
                    else -> 1
                }

                if (liveCommentMessage != null) {
                    postGuestComment(type, commutStr.toString(), liveCommentMessage!!)
                }
            } else if (null != liveCommentMessage) {
                // Passes the raw grid index; postAudienceComment converts it to the value it
                // sends.
                postAudienceComment(optionsIndex)
            }
        }

        // Any typed text makes submit clickable; clearing the field leaves it as it was.
        findViewById<EditText>(R.id.et_other_reason).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (s.toString().isNotEmpty()) {
                    findViewById<TextView>(R.id.tv_anonymous_submit).setTextColor(ContextCompat.getColor(mContext!!, color.text_common_color))
                    findViewById<TextView>(R.id.tv_anonymous_submit).isClickable = true
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        /**
         * 解决输入框被输入法遮盖问题
         */
        findViewById<EditText>(R.id.et_other_reason).onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                // Switches from the pan mode set in onCreate to resize once the reason field gains
                // focus.
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            }
        }

        // When the message asks for a friend prompt, the dialog content is hidden and the
        // add-friend prompt is shown instead of closing; dismissing that prompt finishes the
        // activity.
        findViewById<LinearLayout>(R.id.closeBtn).setOnClickListener {
            if (liveCommentMessage?.is_need_friend == true) {
                findViewById<RelativeLayout>(R.id.rootLayout).visibility = View.GONE
                showAddFriend()
            } else {
                finish()
            }
        }
    }

    /**
     * 观众评价提交
     */
    private fun postAudienceComment(type: Int) {
        // Audience index 1 (满意) is sent as 0 and index 0 (不满意) as 1. The free text is then added
        // to the list the submit handler built, and the request carries the member id, the
        // converted value, popupType and the list.
        val rightFixType = when (type) {
            1 -> 0
            else -> 1
        }
        val commentContent = findViewById<EditText>(R.id.et_other_reason)?.text?.toString()?.trim()

        if (!TextUtils.isEmpty(commentContent)) {
            // The free text travels as a pseudo tag with code 10000, after the chosen tag entries;
            // the list is rebuilt on every submit, so the text is added once.
            commentTagsList.add("10000:${commentContent}")
        }
        // Here type 0 is the unsatisfied rating; if there are neither tags nor text, only a
        // warning is shown and nothing is sent.
        if (type == 0 && commentTagsList.isEmpty()) {
            ToastUtils.showWarningToast("不满意需填写理由")
            return
        }

        Logger2.d(TAG, "postAudienceComment = id ${liveCommentMessage?.member?.id}  " + " type = $rightFixType" +
                "  popupType = $popupType  commentTagsList = $commentTagsList")
        ApiClient.getInstance().submitAudienceComment(liveCommentMessage?.member?.id, rightFixType, popupType, commentTagsList)
            .enqueue(object : Callback<CommentResult> {
                override fun onResponse(
                    call: Call<CommentResult>?,
                    response: Response<CommentResult>?,
                ) {
                    // Replies may arrive after the activity is gone; this check on mContext stops
                    // any UI work in that case.
                    if (!ActivityUtils.isContextValid(mContext)) {
                        return
                    }
                    if (response != null && response.isSuccessful) {
                        // Stores the member id under live_comment_success, the key
                        // isTodayCommentSuccess reads.
                        NoClearPrefUtils.saveString(mContext, "live_comment_success", liveCommentMessage?.member?.id)
                        NoClearPrefUtils.clearAll()
                        ToastUtils.showToast("感谢您的评价!")
                        val result: CommentResult? = response.body()
                        result?.comment_success = true
                        result?.member_id = liveCommentMessage?.member?.id
                        // Listeners get the response body marked as successful and carrying the
                        // member id; a null body posts an event holding null.
                        EventBusManager.post(EventCommentResult(result))
                        finish()
                    } else response?.let { ApiClient.showErrorResponse(mContext, it) }
                }

                override fun onFailure(
                    call: Call<CommentResult>?,
                    t: Throwable?,
                ) {
                    if (!ActivityUtils.isContextValid(mContext)) {
                        return
                    }
                    ApiClient.showFailureToast(mContext, "请求失败", t)
                }
            })
    }

    /**
     * 嘉宾评价提交
     */
    private fun postGuestComment(type: Int, reason: String?, liveCommentMessage: LiveCommentMessage) {
        // Validates, then posts invite id, type and reason. The caller passes the field itself
        // (already checked non-null), so the parameter and this.liveCommentMessage are the same
        // object.
        Logger2.d(TAG, "postGuestComment :: invite_id = ${this.liveCommentMessage!!.invite_id}, type= $type, reason = $reason")
        if (type == 0 && TextUtils.isEmpty(reason)) {
            ToastUtils.showWarningToast("不满意需填写理由")
            return
        }

        // No request is sent without a usable invite id: a null invite_id becomes "0" and is
        // rejected like "0".
        if (liveCommentMessage.invite_id ?: "0" == "0") {
            return
        }

        ApiClient.getInstance().submitGuestComment(liveCommentMessage.invite_id, type, reason).enqueue(object : Callback<CommentResult> {
            override fun onResponse(call: Call<CommentResult>, response: Response<CommentResult>?) {
                if (!ActivityUtils.isContextValid(mContext)) {
                    return
                }
                if (response != null && response.isSuccessful) {
                    NoClearPrefUtils.saveString(mContext, "live_comment_success", liveCommentMessage.member?.id)
                    NoClearPrefUtils.clearAll()
                    val result: CommentResult? = response.body()
                    result?.comment_success = true
                    result?.member_id = this@LiveCommentDialogActivity.liveCommentMessage?.member?.id
                    EventBusManager.post(EventCommentResult(result))
                    ToastUtils.showToast("感谢您的评价!")
                    // Only a satisfied rating (type 1) moves on to the add-friend prompt, and only
                    // when the message asks for it; every other result closes the dialog.
                    if (type == 1 && this@LiveCommentDialogActivity.liveCommentMessage?.is_need_friend == true) {
                        findViewById<RelativeLayout>(R.id.rootLayout).visibility = View.GONE
                        showAddFriend()
                    } else {
                        finish()
                    }
                } else response?.let { ApiClient.showErrorResponse(mContext, it) }
            }

            override fun onFailure(call: Call<CommentResult>, t: Throwable) {
                if (!ActivityUtils.isContextValid(mContext)) {
                    return
                }
                ApiClient.showFailureToast(mContext, "请求失败", t)
            }
        })
    }

    /**
     * Tracks the first rating tapped, labelled by mode: 连麦评价弹窗 in guest mode, 看播评价弹窗 in audience
     * mode.
     */
    private fun sensorsClick(title: String?) {
        if (!sensorsClicked) {
            val sensorsData = SensorsTracker.trackerInstance
            val sensorsModel = SensorsModel.build()
                .common_popup_position("bottom")
                .common_popup_type(if (popupType == POP_TYPE_DEFAULT) "连麦评价弹窗" else "看播评价弹窗")
                .common_popup_button_content(title)
                .title(sensorsData.getCurrentPage())
            sensorsData.track("common_popup_click", sensorsModel)
            sensorsClicked = true
        }
    }

    /**
     * Sent once from onCreate, with the tracker's referring event and current page.
     */
    private fun sensorsExpose() {
        val sensorsData = SensorsTracker.trackerInstance
        val sensorsModel = SensorsModel.build()
            .common_popup_position("bottom")
            .common_popup_type(if (popupType == POP_TYPE_DEFAULT) "连麦评价弹窗" else "看播评价弹窗")
            .common_popup_expose_refer_event(sensorsData.getReferEvent())
            .title(sensorsData.getCurrentPage())
        sensorsData.track("common_popup_expose", sensorsModel)
    }

    /**
     * Replaces options with unchecked entries for the given texts, then builds chips from the same
     * list, so options and chips share indices.
     */
    private fun setDate(list: List<String>) {
        options.clear()
        for (i in 0 until list.size) {
            options.add(ReportOption(false, list[i]))
        }
        inflateView(list)
    }

    /**
     * Returns without doing anything if the activity is no longer valid or no message was passed.
     * Otherwise it shows the prompt with the message, and its dismissal finishes the activity.
     */
    private fun showAddFriend() {
        if (!ActivityStateUtils.isValid(this) || liveCommentMessage == null) {
            return
        }
        val ui = AddFriendUI(this)
        ui.data = liveCommentMessage!!
        ui.setOnDismissListener(object : DialogInterface.OnDismissListener {
            override fun onDismiss(di: DialogInterface?) {
                finish()
            }
        })
        ui.show()
        // Set after show(), so a second back press falls through to the default handling.
        mShowAddFriend = true
    }

    /**
     * The first back press shows the add-friend prompt instead of leaving. The flag is also set
     * here, so the next press leaves even if showAddFriend returned early.
     */
    override fun onBackPressed() {
        if (!mShowAddFriend) {
            showAddFriend()
            mShowAddFriend = true
            return
        }
        super.onBackPressed()
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Pan mode applies until the reason field gains focus and switches to resize; the window
        // is stretched to full screen after the content is set.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        setContentView(R.layout.daltavia_dialog_live_comment)
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        mContext = this
        // A missing extra, or one of another type, leaves liveCommentMessage null, which turns off
        // both submit paths and the add-friend prompt.
        liveCommentMessage = intent.getSerializableExtra("liveCommentMessage") as? LiveCommentMessage
        popupType = intent.getIntExtra(POP_TYPE, POP_TYPE_DEFAULT)
        // Must run before initView, which copies appraiseTitleOptions into the rating grid and
        // reads it for the hint.
        if (popupType == POP_TYPE_DEFAULT) {
            appraiseTitleOptions.add(0, "投诉")
        }
        // Tag lists are loaded after the views; they are read only when a rating is tapped.
        initView()
        initCommetnTags()
        sensorsExpose()
    }

    public override fun onDestroy() {
        super.onDestroy()
    }


    public override fun onPause() {
        super.onPause()
        // Reports pause and resume to the ActivityLifecycleListener registered in ServiceLocator,
        // when one is present.
        ServiceLocator.get(ActivityLifecycleListener::class.java)?.onPause(this)
    }

    public override fun onResume() {
        super.onResume()
        ServiceLocator.get(ActivityLifecycleListener::class.java)?.onResume(this)
    }

    /** Where a comment popup was asked from (its action_from). */
    enum class SourceType { PARTY_ROOM }

    companion object {
        private val TAG = LiveCommentDialogActivity::class.java.simpleName

        private const val POP_TYPE = "popupType"
        /**
         * -1 marks guest mode; AUTO_POPUP and CLICK_COMMENT_BTN_POPUP both select audience mode.
         */
        private const val POP_TYPE_DEFAULT = -1

        /**
         * 自动弹窗
         */
        const val AUTO_POPUP = 0

        /**
         * 点击评价按钮弹窗
         */
        const val CLICK_COMMENT_BTN_POPUP = 1

        fun getPopTypeKey(): String = POP_TYPE
        fun getDefaultPopType(): Int = POP_TYPE_DEFAULT

        /**
         * 今天是否已经显示（针对 id）
         */
        @JvmStatic
        fun isTodayCommentShowed(context: Context, id: String?): Boolean {
            // Looks up the stored time for id in the show_live_comment_dialog map. It returns true
            // only when that time is non-empty and DateUtils.isToday accepts it; a missing map or
            // id gives false.
            val map = NoClearPrefUtils.getMapByKey(context, "show_live_comment_dialog")
            val time = if (null != map) map[id] else ""
            return if (!TextUtils.isEmpty(time)) DateUtils.isToday(time!!) else false
        }

        /**
         * 今天是否已经评价成功（针对 id）
         */
        @JvmStatic
        fun isTodayCommentSuccess(context: Context, id: String?): Boolean {
            // Same check as isTodayCommentShowed, made against the live_comment_success map that a
            // successful submit writes to.
            val map = NoClearPrefUtils.getMapByKey(context, "live_comment_success")
            val time = if (null != map) map[id] else ""
            return if (!TextUtils.isEmpty(time)) DateUtils.isToday(time!!) else false
        }


        /**
         * 展示评价弹窗
         */
        fun showCommentDialog(context: Context, liveCommentMessage: LiveCommentMessage?) {
            // Skips the popup while the running live room reports a RealAuthGuideDialog on screen;
            // otherwise it starts guest mode with no action_from.
            val currentActivity = PopupGuard.findRunningActivity(BaseLiveRoomActivity::class.java)
            val dialogEventListener: DialogEventListener? = currentActivity?.fragmentInterface
            if (currentActivity != null && dialogEventListener != null
                && dialogEventListener.isShowingDialog(RealAuthGuideDialog::class.java)
            ) {
                return
            }
            startCommentDialog(context, liveCommentMessage, null)
        }

        /**
         * popupType = AUTO_POPUP(自动弹窗); popupType = CLICK_COMMENT_BTN_POPUP(点击评价按钮弹窗)
         */
        fun startCommentDialog(context: Context, liveCommentMessage: LiveCommentMessage?, actionFrom: String?, popupType: Int = getDefaultPopType()) {
            Logger2.d(TAG, "show :: invite_id = ${liveCommentMessage?.invite_id}  popupType = $popupType")
            // Guest mode needs an invite id other than "0", the same rule postGuestComment
            // applies.
            if (popupType == getDefaultPopType() && (liveCommentMessage?.invite_id ?: "0") == "0") {
                return
            }
            // Allows one dialog at a time: an open, non-finishing instance blocks a second launch.
            val currentActivity = PopupGuard.findRunningActivity(LiveCommentDialogActivity::class.java)
            if (currentActivity != null && !currentActivity.isFinishing) {
                Logger2.d(TAG, "show :: activity is showing，so return!")
                return
            }
            // Any open PayRoseProductActivity is closed before the dialog starts.
            PayRoseProductActivity.finishExisting(AppContext.getContext())

            val intent = Intent(context, LiveCommentDialogActivity::class.java)
            // NEW_TASK lets a non-activity context start the dialog; NO_HISTORY keeps it off the
            // back stack once the user leaves it.
            intent.flags = Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_NEW_TASK
            intent.putExtra("liveCommentMessage", liveCommentMessage)
            intent.putExtra(getPopTypeKey(), popupType)
            intent.putExtra("action_from", actionFrom)
            context.startActivity(intent)
        }
    }
}
