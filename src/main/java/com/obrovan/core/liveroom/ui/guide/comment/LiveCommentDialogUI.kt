/*
 * Runs a full-screen rating dialog for a live session: the user picks a rating title, checks tags
 * drawn from the live configuration for that title, may type a reason, and submits through
 * LiveCommentViewModel. onCreate reads the message and popup type from the intent, then initView
 * wires the title grid, submit button and reason field, initCommetnTags fills the tag lists and
 * the content-to-code map, and initStateObserver shows each result the view model emits. Choosing
 * a title calls setDate, which rebuilds options and the flow layout through inflateView; tag taps
 * keep tagIndex and tagsList in step with the views. Submit turns tagsList into a comma string for
 * postGuestComment or code:content entries for postAudienceComment. The companion reads per-invite
 * dates cached as JSON maps to tell whether the dialog was shown or the comment sent today.
 */
package com.obrovan.core.liveroom.ui.guide.comment

import android.content.Context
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
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.obrovan.core.live.base.R
import com.obrovan.core.liveroom.ui.guide.comment.bean.LiveCommentMessage
import com.obrovan.core.liveroom.ui.guide.comment.bean.LiveCommentTitleTag.LiveCommentTag
import com.obrovan.core.liveroom.ui.guide.comment.bean.ReportOption
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.daltavia.base.common.utils.JsonUtil
import com.daltavia.core.uikit.view.BaseFlowLayout
import com.daltavia.core.uikit.view.recycleview.UiKitGridDividerItemDecoration
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collect
import app.core.base.storage.prefs.AppContextProvider
import app.modules.base.common.utils.DateFormatUtils
import shared.module.core.utils.density.DensityUtil
import com.app.core.common.toast.MessageUtil
import app.common.feature.log.LogManager
import platform.core.live.base.config.LiveConfigProvider
import java.util.LinkedHashMap
import kotlin.collections.HashMap

/**
 * Popup type decides the mode: POP_TYPE_DEFAULT (-1) is the guest flow with three titles, and any
 * other value from the intent is the audience flow with two titles and tap-outside dismissal.
 */
@NBSInstrumented
@AndroidEntryPoint
class LiveCommentDialogUI : Hilt_LiveCommentDialogUI() {

    /**
     * Index of the selected title in appraiseTitleOptions, or -1 before the adapter reports a
     * selection; the submit button is only made visible from that selection callback.
     */
    private var optionsIndex = -1
    /**
     * In guest mode onCreate inserts the complaint title at index 0, giving complaint,
     * unsatisfied, satisfied at indices 0, 1, 2; the audience keeps unsatisfied at 0 and satisfied
     * at 1.
     */
    private val appraiseTitleOptions = mutableListOf("不满意", "满意")
    val appraiseOptions = mutableListOf<ReportOption>()
    private val noSatisfactionList = arrayListOf<String>()
    private val satisfactionList = arrayListOf<String>()
    private val complaintList = arrayListOf<String>() // 投诉标签集合
    /**
     * Index-aligned with the tags shown in the flow layout: entry i backs the view made for tag i,
     * and the click handler in inflateView updates its isChecked by that index.
     */
    val options = mutableListOf<ReportOption>()
    /**
     * Indices into options of the tags currently checked, used to detect a second tap that
     * unchecks.
     */
    val tagIndex = mutableListOf<Int>()
    /**
     * Texts of checked tags in tap order; submit reads only this list, not the views.
     */
    val tagsList = mutableListOf<String>()
    private val mViewModel:LiveCommentViewModel by viewModels()
    private lateinit var decoration: UiKitGridDividerItemDecoration
    private var liveCommentMessage: LiveCommentMessage? = null
    private var popupType = POP_TYPE_DEFAULT
    private var sensorsClicked = false
    private var mContext: Context? = null
    /**
     * Filled by the three init*Tags methods; when the same content appears in several config lists
     * the last write wins, in the order satisfied, unsatisfied, complaint.
     */
    private var commentTagsMap = HashMap<String, Int>() // 评论的标签 Map
    /**
     * Rebuilt on each submit as code:content strings for the audience request.
     */
    private var commentTagsList = arrayListOf<String>() // 评论的标签 List


    /**
     * Rebuilds the flow layout with one CheckedTextView per tag and resets both selection lists,
     * so switching titles drops tags checked under the previous title; setDate is the caller and
     * always passes a non-null list.
     */
    private fun inflateView(tags: List<String>?) {
        tagIndex.clear()
        tagsList.clear()
        val layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        )
        layoutParams.setMargins(
                DensityUtil.dp2px(5f),
                DensityUtil.dp2px(8f),
                DensityUtil.dp2px(5f),
                DensityUtil.dp2px(8f)
        )
        findViewById<BaseFlowLayout>(R.id.options_flow_layout)?.removeAllViews()

        for (i in tags!!.indices) {
            val tv = CheckedTextView(mContext)
            tv.setPadding(
                    DensityUtil.dp2px(10f),
                    DensityUtil.dp2px(6f),
                    DensityUtil.dp2px(10f),
                    DensityUtil.dp2px(6f)
            )
            tv.text = tags[i]
            tv.setTextColor(
                    ContextCompat.getColor(
                            mContext!!,
                            R.color.live_text_common_color
                    )
            )
            tv.textSize = 12f
            tv.maxEms = 12
            tv.setSingleLine()
            tv.setBackgroundResource(R.drawable.bg_appraise_options)
            // The same LayoutParams instance, carrying the 5dp horizontal and 8dp vertical
            // margins, is shared by every tag view.
            tv.layoutParams = layoutParams
            findViewById<BaseFlowLayout>(R.id.options_flow_layout).addView(tv, layoutParams)
            // Captures this tag's position so the listener indexes options and reinserts the view
            // at the same slot.
            val optionIndex = i
            tv.setOnClickListener {
                // The view is taken out here and re-added at optionIndex below; since the views
                // before it are still present, it returns to its original position after its state
                // changes.
                findViewById<BaseFlowLayout>(R.id.options_flow_layout).removeView(tv)
                tv.isChecked =
                        true //先置为选中，已选中的标签在下面取消选中
                // Example: tapping tag 2 twice; the first tap finds no 2 in tagIndex, so the tag
                // stays checked and 2 is added, while the second tap finds 2, unchecks the tag and
                // removes 2 and its text.
                val iterator: MutableIterator<Int> = tagIndex.iterator()
                //已选中的再次点击则移除
                while (iterator.hasNext()) {
                    val next = iterator.next()
                    if (optionIndex == next) {
                        tv.isChecked = false
                        iterator.remove()
                        tagsList.remove(options[optionIndex].option)
                    }
                }
                if (tv.isChecked) {
                    options[optionIndex].isChecked = true
                    tv.setTextColor(
                            ContextCompat.getColor(
                                    mContext!!,
                                    R.color.live_orange_color
                            )
                    )
                    tagIndex.add(optionIndex)
                    // A tag whose option text is null is marked checked but never enters tagsList,
                    // so it is not submitted.
                    options[optionIndex].option?.let { option ->
                        tagsList.add(
                                option
                        )
                    }
                } else {
                    options[optionIndex].isChecked = false
                    tv.setTextColor(
                            ContextCompat.getColor(
                                    mContext!!,
                                    R.color.live_text_common_color
                            )
                    )
                }
                findViewById<BaseFlowLayout>(R.id.options_flow_layout).addView(
                        tv,
                        optionIndex
                )
                // Any tap, checking or unchecking, re-enables the submit text; nothing here
                // disables it when the last tag is unchecked.
                findViewById<TextView>(R.id.tv_anonymous_submit).setTextColor(
                        ContextCompat.getColor(
                                mContext!!,
                                R.color.live_text_common_color
                        )
                )
                findViewById<TextView>(R.id.tv_anonymous_submit).isClickable =
                        true
            }
        }
    }

    /**
     * 加载评论标签
     */
    private fun initCommetnTags() {
        // A null configuration or missing section leaves the lists empty because each init*Tags
        // returns early on null. Guest mode reads common_comment and also fills the complaint
        // list; audience mode reads audience_comment and leaves complaints empty, and its shifted
        // index never reaches the complaint case in the selection switch.
        val liveConfiguration = LiveConfigProvider.getConfiguration()
        val configurationAdded = liveConfiguration?.configurationAdded
        val audience_comment = configurationAdded?.audience_comment
        val commonConfigurationAdded =
            liveConfiguration?.configurationAdded
        val common_comment = commonConfigurationAdded?.common_comment
        if (popupType == POP_TYPE_DEFAULT) {
            // 满意不满意标签集合
            initSatisfyarrsTags(common_comment?.satisfyarrs)
            initUnsatisfyarrsTags(common_comment?.unsatisfyarrs)
            //投诉标签集合
            initComplaintTags(common_comment?.unsatisfyarrs)
        } else {
            // 满意不满意标签集合
            initSatisfyarrsTags(audience_comment?.satisfyarrs)
            initUnsatisfyarrsTags(audience_comment?.unsatisfyarrs)
        }
    }

    /**
     * Appends each non-empty content and records its code; a null or empty list is a no-op, and
     * entries accumulate on repeat calls since the list is never cleared.
     */
    private fun initComplaintTags(tags: List<LiveCommentTag>?) {
        if (tags == null || tags.isEmpty()) {
            return
        }
        for (tag in tags) {
            if (!TextUtils.isEmpty(tag.commentcontent)) {
                complaintList.add(tag.commentcontent!!)
                commentTagsMap[tag.commentcontent!!] = tag.commentcode
            }
        }
    }

    /**
     * Same pattern as initComplaintTags, feeding satisfactionList; these entries are written to
     * the map first, so later lists override shared contents.
     */
    private fun initSatisfyarrsTags(tags: List<LiveCommentTag>?) {
        if (tags == null || tags.isEmpty()) {
            return
        }
        for (tag in tags) {
            if (!TextUtils.isEmpty(tag.commentcontent)) {
                satisfactionList.add(tag.commentcontent!!)
                commentTagsMap[tag.commentcontent!!] = tag.commentcode
            }
        }
    }

    /**
     * Collects view model results only while the activity is at least started; each emission is
     * logged as JSON and its message shown as a toast.
     */
    private fun initStateObserver() {
        lifecycleScope.launchWhenStarted {
            mViewModel.observeComments().collect {
                LogManager.get().i(TAG,"mCommentResultState value = ${JsonUtil.toJson(it)}")
                MessageUtil.showToast(it.message)
            }
        }
    }

    /**
     * Same pattern, feeding noSatisfactionList; it runs before initComplaintTags in guest mode, so
     * complaint codes override any shared content.
     */
    private fun initUnsatisfyarrsTags(tags: List<LiveCommentTag>?) {
        if (tags == null || tags.isEmpty()) {
            return
        }
        for (tag in tags) {
            if (!TextUtils.isEmpty(tag.commentcontent)) {
                noSatisfactionList.add(tag.commentcontent!!)
                commentTagsMap[tag.commentcontent!!] = tag.commentcode
            }
        }
    }

    /**
     * Runs before initCommetnTags in onCreate, which works because the tag lists are read only
     * when a title is tapped.
     */
    private fun initView() {
        // Only the audience dialog closes on a tap on the root layout.
        if (popupType != POP_TYPE_DEFAULT) {
            findViewById<RelativeLayout>(R.id.rootLayout).setOnClickListener {
                finish()
            }
        }

        // Submit stays hidden until a title is selected.
        findViewById<TextView>(R.id.tv_anonymous_submit).visibility = View.GONE
        // Three columns hold the three guest titles, two hold the audience titles.
        val layoutManager = GridLayoutManager(
                mContext, if (popupType == POP_TYPE_DEFAULT) {
            3
        } else {
            2
        }
        )
        findViewById<RecyclerView>(R.id.rv_appraise_title).layoutManager = layoutManager
        // The guard stops a second call from stacking another divider decoration on the same
        // RecyclerView.
        if (!::decoration.isInitialized) {
            decoration = UiKitGridDividerItemDecoration(
                    if (popupType == POP_TYPE_DEFAULT) {
                        10
                    } else {
                        30
                    }
            )
            findViewById<RecyclerView>(R.id.rv_appraise_title).addItemDecoration(decoration)
        }

        //首次进入应用评分标题数据
        for (i in appraiseTitleOptions.indices) {
            // Appends without clearing, so calling initView again would duplicate the titles.
            appraiseOptions.add(ReportOption(false, appraiseTitleOptions[i]))
        }

        // mContext is set in onCreate before initView, so the grid gets a non-null adapter.
        val mAdapter = mContext?.let {
            ReportCenterOptionsAdapter(
                    it,
                    appraiseOptions,
                    object : ReportCenterOptionsAdapter.OptionSelectListener {
                        override fun onOptionSelected(value: Int) {
                            // Marks only the selected title checked; a value outside the list
                            // leaves optionsIndex at -1.
                            optionsIndex = -1
                            for (i in appraiseOptions.indices) {
                                val appraiseOption = appraiseOptions[i]
                                appraiseOption.isChecked = value == i
                                if (value == i) {
                                    optionsIndex = value
                                }
                            }
                            findViewById<BaseFlowLayout>(R.id.options_flow_layout).removeAllViews()
                            // Shifts audience indices by one so both modes share the cases: guest
                            // 0, 1, 2 map to complaint, unsatisfied, satisfied directly, while
                            // audience 0 becomes 1 and audience 1 becomes 2, reaching else.
                            when (if (popupType == POP_TYPE_DEFAULT) optionsIndex else optionsIndex + 1) {
                                0 -> {
                                    setDate(complaintList)// 投诉
                                    findViewById<TextView>(R.id.tv_subtitle).text = "太差了，我要投诉"
                                }
                                1 -> {
                                    setDate(noSatisfactionList)// 不满意
                                    findViewById<TextView>(R.id.tv_subtitle).text = "不满意，各方面都很差"
                                }
                                else -> {
                                    setDate(satisfactionList)// 满意
                                    findViewById<TextView>(R.id.tv_subtitle).text = "满意，无可挑剔"
                                }
                            }
                            // The hint reads the title at the unshifted optionsIndex, which
                            // matches appraiseTitleOptions in both modes.
                            findViewById<EditText>(R.id.et_other_reason).hint =
                                    "填写其他" + appraiseTitleOptions[optionsIndex] + "的理由"
                            // Reveals the detail area, including the submit button hidden in
                            // initView.
                            findViewById<TextView>(R.id.tv_subtitle).visibility = View.VISIBLE
                            findViewById<ViewGroup>(R.id.options_flow_layout).visibility =
                                View.VISIBLE
                            findViewById<EditText>(R.id.et_other_reason).visibility = View.VISIBLE
                            findViewById<TextView>(R.id.tv_anonymous_submit).visibility =
                                View.VISIBLE
                            findViewById<TextView>(R.id.tv_anonymous_hint).visibility = View.VISIBLE
                            findViewById<TextView>(R.id.tv_reminder).visibility = View.VISIBLE
                            findViewById<TextView>(R.id.tv_reminder).visibility = View.VISIBLE
                        }
                    }
            )
        }
        findViewById<RecyclerView>(R.id.rv_appraise_title).adapter = mAdapter
        // Builds the guest reason string and the audience code list from the checked tags, then
        // sends according to the mode.
        findViewById<TextView>(R.id.tv_anonymous_submit).setOnClickListener {
            val sb = StringBuilder()
            commentTagsList.clear()
            // With no tags, the reason is just the trimmed free text, which may be empty.
            if (tagsList.size == 0) {
                sb.append(findViewById<EditText>(R.id.et_other_reason).text.toString().trim())
            } else {
                commentTagsList.clear()
                for (i in tagsList.indices) {
                    // 标签重构 把对应的标签码后加标签内容发送给服务器
                    if (!TextUtils.isEmpty(tagsList[i]) && commentTagsMap.containsKey(tagsList[i])) {
                        // Tags without a code in commentTagsMap still go into the reason string
                        // but are left out of commentTagsList.
                        commentTagsList.add(
                          "${commentTagsMap[tagsList[i]].toString()}:${tagsList[i]}"
                        )
                    }
                    // Joins tags with commas and appends the free text after the last one only
                    // when non-blank: tags A, B with text x give A,B,x, and with blank text give
                    // A,B.
                    if (i != tagsList.size - 1) {
                        sb.append(tagsList[i])
                        sb.append(",")
                    } else {
                        sb.append(tagsList[i])
                        findViewById<EditText>(R.id.et_other_reason).let { editText ->
                            if (!TextUtils.isEmpty(
                                        editText.text.toString().trim()
                                )
                            ) {
                                sb.append(",")
                                sb.append(editText.text.toString().trim())
                            }
                        }
                    }
                }
            }

            // Guest request types come from the title index: complaint 3, unsatisfied 0, satisfied
            // 1.
            if (popupType == POP_TYPE_DEFAULT) {
                // 嘉宾发送评论
                val commentType = when (optionsIndex) {
                    0 -> {
                        3 // 投诉
                    }
                    1 -> {
                        0 // 不满意
                    }
                    else -> {
                        1 // 满意
                    }
                }
                // Without a message from the intent, nothing is sent in either mode.
                liveCommentMessage?.let {
                    postGuestComment(commentType, sb.toString(), it)
                }
            } else {
                // 观众发送评论
                liveCommentMessage?.let { postAudienceComment(optionsIndex) }
            }
        }
        findViewById<EditText>(R.id.et_other_reason).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Only non-empty text enables submit; clearing the field does not disable it.
            override fun afterTextChanged(s: Editable?) {
                if (s.toString().isNotEmpty()) {
                    findViewById<TextView>(R.id.tv_anonymous_submit).setTextColor(
                            ContextCompat.getColor(
                                    mContext!!,
                                    R.color.live_text_common_color
                            )
                    )
                    findViewById<TextView>(R.id.tv_anonymous_submit).isClickable = true
                }
            }
        })
        // Switches to resize when the reason field gains focus and leaves it that way afterwards.
        findViewById<EditText>(R.id.et_other_reason).onFocusChangeListener =
                View.OnFocusChangeListener { _, hasFocus ->
                    if (hasFocus) {
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
                    }
                }
        // The close button dismisses in both modes.
        findViewById<LinearLayout>(R.id.closeBtn).setOnClickListener { finish() }
    }

    /**
     * Receives the audience title index, not a request type; it appends the free text, requires
     * some entry for unsatisfied, maps the index and sends it with the popup type and code list.
     */
    private fun postAudienceComment(type: Int) {
        var options = findViewById<EditText>(R.id.et_other_reason)?.text?.toString()?.trim()
        // 10000 is the code used for free text. commentTagsList is cleared on every submit click,
        // so this entry is added once per submit.
        if (!options.isNullOrEmpty()) commentTagsList.add("10000:${options}")
        // Index 0 is unsatisfied in audience mode; with no coded tags and no text a toast asks for
        // a reason and nothing is sent.
        if (type == 0 && commentTagsList.isNullOrEmpty()) {
            MessageUtil.showToast("不满意需填写理由")
            return
        }
        // 观众评论发送给服务器的评论类型（选项 1 为 0，其余为 1）
        val commentType: Int = if (type == 1) {
            0
        } else {
            1
        }
        LogManager.get().i(TAG, "postAudienceComment = id ${liveCommentMessage?.member?.id} type = $commentType  popupType = $popupType  commentTagsList = ${commentTagsList.toString()}")
        // A missing member id is sent as an empty string.
        mViewModel.commentByAudience(liveCommentMessage?.member?.id ?: "", commentType, popupType, commentTagsList)
    }

    /**
     * type is the guest request type from the submit handler, so 0 here is unsatisfied, and
     * options is the joined reason string.
     */
    private fun postGuestComment(type: Int, options: String, message: LiveCommentMessage) {
        // liveCommentMessage is non-null here because the only caller runs inside its let.
        LogManager.get().i(TAG,"postGuestComment :: invite_id = ${liveCommentMessage!!.invite_id}, type= $type, reason = $options")
        if (type == 0 && TextUtils.isEmpty(
                        options
                )
        ) {
            MessageUtil.showToast("不满意需填写理由")
            return
        }
        // A missing invite id becomes "0", and both that and an explicit "0" stop the send without
        // a toast.
        val inviteId = message.invite_id ?: "0"
        if (inviteId == "0") {
            return
        }
        mViewModel.commentByGuest(liveCommentMessage?.member?.id ?: "", inviteId, type, options)
    }

    /**
     * Replaces options with unchecked entries for the given texts before inflateView draws them,
     * keeping both index-aligned.
     */
    private fun setDate(options: List<String>) {
        this.options.clear()
        for (i in options.indices) {
            this.options.add(ReportOption(false, options[i]))
        }
        inflateView(options)
    }

    companion object {
        val TAG = LiveCommentDialogUI::class.java.simpleName
        private const val POP_TYPE = "popupType" // 弹窗类型
        /**
         * -1 marks the guest flow and is also the getIntExtra fallback when the intent carries no
         * popup type.
         */
        private const val POP_TYPE_DEFAULT = -1
        /**
         * Any non-default value selects the audience flow, and the value itself is forwarded to
         * commentByAudience.
         */
        const val CLICK_COMMENT_BTN_POPUP = 1
        const val AUTO_POPUP = 0
        val defaultPopupType: Int
            get() = POP_TYPE_DEFAULT

        /**
         * Reads a JSON object stored under key and parses it to a string map; a missing value or a
         * parse failure gives an empty map.
         */
        fun getCachedCommentTags(key: String?): Map<String, String> {
            val json = AppContextProvider.get().getString(key ?: "", "")
            if (!TextUtils.isEmpty(json)) {
                try {
                    val type = object : TypeToken<HashMap<String?, String?>?>() {}.type
                    return Gson().fromJson(json, type) as Map<String, String>
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            return LinkedHashMap()
        }

        /**
         * Keys of cached maps from invite id to a date string, checked by the two isToday methods
         * below.
         */
        private const val SHOW_LIVE_COMMENT_DIALOG = "show_live_comment_dialog"
        private const val LIVE_COMMENT_SUCCESS = "live_comment_success"

        @JvmStatic
        fun isTodayCommentShowed(context: Context, inviteLogId: String?): Boolean {
            val commentTags: Map<String, String> =
                getCachedCommentTags(SHOW_LIVE_COMMENT_DIALOG)
            val date = commentTags[inviteLogId] ?: ""
            return if (!TextUtils.isEmpty(date)) {
                DateFormatUtils.isToday(
                        date
                )
            } else false
        }

        @JvmStatic
        fun isTodayCommentSuccess(context: Context, inviteLogId: String?): Boolean {
            val commentTags: Map<String, String> =
                getCachedCommentTags(LIVE_COMMENT_SUCCESS)
            val date = commentTags[inviteLogId] ?: ""
            return if (!TextUtils.isEmpty(date)) {
                DateFormatUtils.isToday(
                        date
                )
            } else false
        }

    }

    /**
     * Order matters: the message and popup type must be read and the complaint title inserted
     * before initView builds the grid, or the guest grid would lack the complaint option.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Pan is the starting mode; focusing the reason field switches to resize.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        setContentView(R.layout.live_dialog_matchmaker_appraise)
        window.setLayout(
          ViewGroup.LayoutParams.MATCH_PARENT,
          ViewGroup.LayoutParams.MATCH_PARENT
        );
        mContext = this
        // A missing or differently typed extra leaves the message null, which stops both submit
        // paths from sending.
        liveCommentMessage = intent.getSerializableExtra("liveCommentMessage") as? LiveCommentMessage
        popupType = intent.getIntExtra(POP_TYPE, POP_TYPE_DEFAULT)
        if (popupType == POP_TYPE_DEFAULT) {
            appraiseTitleOptions.add(0, "投诉")
        }
        initView()
        initCommetnTags()
        sensorsExpose()
        initStateObserver()
    }

    private fun sensorsExpose() {
    }

    private fun sensorsClick(clickContent: String) {
    }

}
