/*
 * Renders the header of one moment card: avatar, nickname, live badge, date, certification, an
 * owner-only more button, and body text that can fold and carry mention, link and custom links.
 * The host calls bindData for each moment; it stores the moment, page stat and card type in fields
 * and then fills each part, installing click, link, line-count and touch listeners that read those
 * fields when events fire. Expand state lives on the Moment itself, so it survives rebinding.
 * Expand changes and content taps go to the host through CardHeaderListener.
 */
package com.daltavia.business.moment.view

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.annotation.AttrRes
import shared.module.core.account.MemberCache as MemberSession
import app.core.module.router.ArouterHelper
import com.daltavia.core.analysis.event.bean.ExposeEvent
import shared.module.core.analysis.event.track.TrackBuilder as ExposeBuilder
import app.media.file.DensityUtils
import app.core.base.image.loader.ImageLoader
import app.modules.business.moment.MomentAnalytics
import shared.module.moment.business.event.ClickEvent as MomentClickEvent
import shared.module.moment.business.live.svga.LiveSvgHelper as MomentLiveStatusBinder
import shared.module.moment.business.utils.CertHelper as MomentCertUtils
import com.daltavia.business.moment.utils.MomentContentParser as MomentTextParser
import app.modules.feature.moment.common.config.MomentConfigHolder
import app.common.feature.moment.common.theme.CardThemeStyle as ThemeConfig
import com.ctetin.expandabletextviewlibrary.app.LinkType
import com.daltavia.business.moment.R
import com.daltavia.business.moment.ui.activity.MomentDetailActivity
import com.daltavia.feature.moment.common.bean.Moment
import com.daltavia.feature.moment.common.bean.MomentV3Configuration
import kotlinx.android.synthetic.main.moment_card_header.view.*
import kotlin.math.abs

/**
 * 动态头部
 */
class MomentCardHeaderView : FrameLayout {

    private val TAG = MomentCardHeaderView::class.java.name
    private var config: MomentV3Configuration? = null
    private var moment: Moment? = null
    private var listener: CardHeaderListener? = null
    private var pageStat: String? = null
    private var model: MomentCardView.MomentCardType? = null
    private var textContentMove = false
    /**
     * Latest raw Y seen by the content touch listener; the delayed tap check compares its
     * press-down Y against this value.
     */
    var mLastY = 0F

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        @AttrRes defStyleAttr: Int = 0
    ) : super(context, attrs, defStyleAttr) {
        // Must run before any synthetic view reference below, because those views exist only after
        // the layout is inflated into this frame.
        inflate(context, R.layout.moment_card_header, this)
        text_content.setEmojiconSize(DensityUtils.dpToPx(24f).toInt())
        // Read once per view instance; bindData passes this cached value to the certification
        // helper.
        config = MomentConfigHolder.config()
    }

    /**
     * A null moment or null isExpand counts as collapsed, so the text folds and the label reads
     * "展开全文".
     */
    private fun checkContentExpandState() {
        val isExpand = (moment?.isExpand ?: false).also {
            MomentAnalytics.logger.i(TAG, "expandStatus :: isExpand = $it")
        }
        tv_moment_item_expand.text =
            if (isExpand) "收起".also { text_content.setExpand(true) } else "展开全文".also {
                text_content.setExpand(false)
            }
    }


    private fun handleClickedLink(linkText: String?) {
        MomentAnalytics.logger.i(TAG, "handleClickedLink :: linkText = $linkText")
        // A null or empty link opens nothing.
        if (TextUtils.isEmpty(linkText)) return
        ArouterHelper.route("/webview").apply {
            put("page_url", linkText)
        }.navigate()
    }

    /**
     * A detail page overrides the card type: with pageStat "page_moment_detail" and model FRIEND
     * the result is "dt_blog". Any other type or a null model gives "".
     */
    private fun getDotPage(): String {
        return when {
            pageStat == "page_moment_detail" -> "dt_blog"
            model != null -> {
                when (model) {
                    MomentCardView.MomentCardType.FRIEND -> "blog_friend"
                    MomentCardView.MomentCardType.RECOMMEND -> "blog_recom"
                    MomentCardView.MomentCardType.MEMBER -> "dt_user"
                    else -> ""
                }
            }
            else -> ""
        }
    }

    private fun matchingClickedMentionPerson(mentionText: String?) {
        MomentAnalytics.logger.i(TAG, "matchingClickedMentionPerson :: mentionText = $mentionText")
        if (TextUtils.isEmpty(mentionText) || moment?.members.isNullOrEmpty()) return
        moment!!.members.forEach { member ->
            MomentAnalytics.logger.i(
                TAG,
                "matchingClickedMentionPerson :: nickname = ${member.nickname}"
            )
            if (mentionText!!.contains(member.nickname!!)) {
                val route = ArouterHelper.route("/member/detail")
                route.put("target_id", member.id)
                route.put("detail_from", "moment_recommend_user")
                route.put("source_id", moment!!.moment_id)
                route.navigate()
                val exposeBuilder = ExposeBuilder()
                exposeBuilder.setPage(getDotPage())
                exposeBuilder.setAction("click")
                exposeBuilder.setContentType("user")
                exposeBuilder.setRecomId(moment!!.recomId)
                exposeBuilder.setMemberId(member.id, true)
                MomentAnalytics.trackExpose(exposeBuilder)
                return
            }
        }
    }


    /**
     * With no moment or no member, the avatar and nickname keep whatever they showed before.
     */
    private fun setAvatarAndName() {
        moment?.member?.let { member ->
            ImageLoader.load(
                img_avatar,
                member.avatar_url,
                R.drawable.moment_shape_oval_gray,
                true
            )
            text_nickname.text = member.nickname
        }
    }


    /**
     * 事件监听
     */
    private fun setListener() {
        // Each bind installs a new click listener that replaces the old one. The listener reads
        // the moment field when clicked, so it always acts on the latest bound moment.
        tv_moment_item_expand.setOnClickListener {
            val isExpand = (moment?.isExpand ?: false).also {
                MomentAnalytics.logger.i(
                    TAG,
                    "setListener :: OnClickListener -> onClick expand :: isExpand = $it"
                )
            }
            // The new state is written to the Moment so that checkContentExpandState restores it
            // on the next bind.
            moment?.isExpand = isExpand.not()
            // Tracked before the label changes, so the event records the action being taken, e.g.
            // "点击收起" when collapsing.
            MomentAnalytics.track(
                MomentClickEvent(
                    moment?.member?.id,
                    moment?.member?.onlineState,
                    "点击", "moment",
                    "点击${tv_moment_item_expand.text}"
                )
            )
            if (moment?.isExpand == true) {
                tv_moment_item_expand.text = "收起"
                text_content.setExpand(true)
            } else {
                tv_moment_item_expand.text = "展开全文"
                text_content.setExpand(false)
            }
            // Hosts receive the state after the toggle, matching the value just stored on the
            // moment.
            listener?.onExpandChanged(isExpand.not(), moment)
        }
    }

    private fun setLiveStatus() {
        MomentLiveStatusBinder.showLiveStatus(moment?.live_status, rl_moment_live_svga)
    }

    private fun setMomentContent() {
        MomentAnalytics.logger.i(TAG, "setMomentContent :: content = ${moment?.content}")
        // Inside the detail screen the text is always shown in full with no fold control.
        if (context is MomentDetailActivity) {
            text_content.setNeedExpend(false)
            text_content.setExpandAble(false)
        }
        // Empty content hides the text, expand label and bottom view, and returns before the link,
        // line-count and touch listeners are installed.
        if (TextUtils.isEmpty(moment?.content)) {
            text_content.text = ""
            text_content.visibility = View.GONE
            tv_moment_item_expand.visibility = View.GONE
            v_moment_item_bottom.visibility = View.GONE
            return
        }

        // 解析处理文案
        val text = MomentTextParser.parse(moment?.content, text_content)
        var youMaiMent = ""

        // Mentions become a prefix, so members "Amy" and "Bo" with text "hi" give "@Amy @Bo hi".
        // The mention-click handler then matches the tapped span against these same nicknames.
        if (moment?.members?.isNullOrEmpty() == false) {
            moment!!.members.forEach { member ->
                youMaiMent = youMaiMent.plus("@").plus(member.nickname).plus(" ")
            }
        }


        text_content.setContent(youMaiMent + text)
        text_content.setLinkClickListener { type, content, selfContent ->
            MomentAnalytics.logger.i(
                TAG, "setMomentContent :: OnLinkClickListener -> onLinkClickListener ::\n" +
                        "type = $type, content = $content, selfContent = $selfContent"
            )
            when (type) {
                LinkType.MENTION_TYPE -> matchingClickedMentionPerson(content)
                LinkType.LINK_TYPE -> {
                    handleClickedLink(content)
                }
                // For this type the target URL comes from selfContent, not content, and the tap is
                // also reported as an exposure event.
                LinkType.SELF -> {
                    ArouterHelper.route("/webview").apply {
                        put("page_url", selfContent)
                    }.navigate()
                    MomentAnalytics.track(
                        ExposeEvent(
                            flag = "点击文案链接",
                            momentId = moment?.member?.id,
                            filter = moment?.momentType,
                            isInSession = moment?.living() ?: false,
                            videoScene = moment?.live_status?.scene_type,
                            targetOld = "${moment?.member?.age}",
                            targetMomentSex = moment?.member?.getSensorsSex(),
                            targetLiveId = moment?.live_status?.scene_id,
                            themeName = moment?.moment_tag?.name,
                            contentId = "${moment?.moment_id ?: 0}",
                            selfOld = moment?.member?.age ?: 0,
                            recomId = moment?.recomId,
                            exptRecomId = moment?.exptRecomId
                        )
                    )
                }
            }
        }
        // Fires once the widget knows its line count. Outside the detail screen a foldable text
        // shows the label, filling it from the moment's state only when it is still empty.
        // Otherwise the label is cleared and hidden.
        text_content.setOnGetLineCountListener { _, canExpand ->
            MomentAnalytics.logger.i(
                TAG,
                "setMomentContent :: OnGetLineCountListener -> onGetLineCount ::\n" +
                        "canExpand = $canExpand"
            )
            if (context !is MomentDetailActivity && canExpand) {
                if (TextUtils.isEmpty(tv_moment_item_expand.text)) {
                    tv_moment_item_expand.text =
                        if (moment?.isExpand == true) "收起" else "展开全文"
                }
                tv_moment_item_expand.visibility = View.VISIBLE
            } else {
                tv_moment_item_expand.text = ""
                tv_moment_item_expand.visibility = View.GONE
            }
        }
        text_content.visibility = View.VISIBLE
        v_moment_item_bottom.visibility = View.VISIBLE
        // Sets the label and fold state now; the line-count callback may later hide the label if
        // the text fits.
        checkContentExpandState()

        // Registered on every bind that has content, replacing the previous touch listener.
        text_content.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
                MomentAnalytics.logger.i(TAG, "setOnTouchListener:: " + motionEvent.action)
                // Updated on every event, including moves, so the delayed check sees the finger's
                // most recent position.
                mLastY = motionEvent.rawY
                val downY = motionEvent.rawY
                // A callback is posted only for ACTION_DOWN, so one tap calls onContentClick at
                // most once.
                if (motionEvent.action == MotionEvent.ACTION_DOWN) {
                    // After 300 ms, movement under the touch slop counts as a content tap. If the
                    // slop were 24 px, a press at Y 500 whose last event was at 510 is a tap, but
                    // one at 560 is not. A finger still held still after 300 ms also counts.
                    postDelayed(object : Runnable {
                        override fun run() {
                            // 未超出滑动阈值时视为点击内容
                            if (abs(downY - mLastY) < ViewConfiguration.get(context).scaledTouchSlop) {
                                listener?.onContentClick(moment)
                            }
                        }
                    }, 300)
                }
                // Returning false leaves the event to the text view, so its own link spans and
                // fold handling still run.
                return false
            }
        })
    }

    private fun setMomentDate() {
        tv_moment_item_date.text = moment?.time_desc ?: ""
    }

    private fun setMoreButton() {
        // Shown only when the moment belongs to the signed-in member; a null moment hides it.
        moreButton.visibility = if (moment?.isCurrMemberMoment(MemberSession.getMemberId()) == true) {
            View.VISIBLE
        } else View.GONE
    }


    /**
     * May be called before or after bindData, since callbacks read the field only when an event
     * fires.
     */
    fun setOnClickViewListener(listener: CardHeaderListener?) {
        this.listener = listener
    }

    /**
     * Hosts must call this again for each reused card. Every field is overwritten and every part
     * redrawn, including with null values.
     */
    fun bindData(moment: Moment?, pageStat: String?, model: MomentCardView.MomentCardType?) {
        this.moment = moment
        this.pageStat = pageStat
        this.model = model
        setAvatarAndName()
        setLiveStatus()
        setMomentDate()
        setMoreButton()
        setMomentContent()
        setListener()
        // Uses the config cached at construction, and may also adjust the date view it is given.
        MomentCertUtils.showCertification(config, iv_cert, moment?.member, tv_moment_item_date)
    }

    fun setTheme() {
        MomentAnalytics.logger.i(
            TAG,
            "setTheme :: theme_id = ${ThemeConfig.getThemeId()}, textColor = ${ThemeConfig.getTextColor()}"
        )
        // Colors are applied only for a theme id above zero; otherwise the views keep their
        // current colors.
        if (ThemeConfig.getThemeId() > 0) {
            moreButton.setColorFilter(Color.parseColor(ThemeConfig.getTextColor()))
            text_nickname.setTextColor(Color.parseColor(ThemeConfig.getTextColor()))
            tv_moment_item_date.setTextColor(Color.parseColor(ThemeConfig.getTextColor()))
            text_content.setTextColor(Color.parseColor(ThemeConfig.getTextColor()))
            tv_moment_item_expand.setTextColor(Color.parseColor(ThemeConfig.getTextColor()))
        }
    }

    /**
     * Host callbacks; both may receive a null moment when the view was bound with null.
     */
    interface CardHeaderListener {

        fun onExpandChanged(isExpand: Boolean, moment: Moment?)

        fun onContentClick(moment: Moment?)

    }

}
