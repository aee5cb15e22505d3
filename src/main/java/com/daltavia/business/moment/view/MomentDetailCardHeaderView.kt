/*
 * Renders the header of a moment card: avatar and nickname, live badge, date, an owner-only more
 * button, a certification icon, and the content text with its expand label and link and mention
 * clicks. bindData stores the moment, page stat and card type, then runs the setters in a fixed
 * order. The click handlers read those fields when tapped, so they always act on the latest bound
 * moment. The expand state lives on the Moment's isExpand flag, which checkContentExpandState, the
 * label click handler and the line-count callback all read. setTheme is independent of binding and
 * only recolours views.
 */
package com.daltavia.business.moment.view

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.annotation.AttrRes
import com.ctetin.expandabletextviewlibrary.app.LinkType
import com.ctetin.expandabletextviewlibrary.app.StatusType
import app.core.base.image.loader.ImageLoader
import app.modules.business.moment.MomentAnalytics
import com.daltavia.business.moment.R
import shared.module.moment.business.event.ClickEvent
import shared.module.moment.business.live.svga.LiveSvgHelper as LiveStatusBinder
import com.daltavia.business.moment.ui.activity.MomentDetailActivity
import shared.module.moment.business.utils.CertHelper as CertIconHelper
import com.daltavia.business.moment.utils.MomentContentParser
import shared.module.core.account.MemberCache as CurrentMemberHelper
import com.daltavia.core.analysis.event.bean.ExposeEvent
import shared.module.core.analysis.event.track.TrackBuilder as ExposeBuilder
import app.media.file.DensityUtils
import app.core.module.router.ArouterHelper
import com.daltavia.feature.moment.common.bean.Moment
import com.daltavia.feature.moment.common.bean.MomentV3Configuration
import app.modules.feature.moment.common.config.MomentConfigHolder
import app.common.feature.moment.common.theme.CardThemeStyle as MomentTheme
import com.daltavia.ui.emoji.emoji.ExpandableEmojiTextView
import kotlinx.android.synthetic.main.moment_detail_card_header.view.*

class MomentDetailCardHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    // The bound item, replaced on each bindData call. When it is null, the avatar and name setters
    // skip their work, and the content is treated as empty and hidden.
    private var moment: Moment? = null
    private var pageStat: String? = null
    // Card type, read only by getDotPage to choose the analytics page name.
    private var model: MomentCardView.MomentCardType? = null
    // Read once at construction and passed to CertIconHelper on every bind.
    private var v3Configuration: MomentV3Configuration? = null
    private val TAG = MomentDetailCardHeaderView::class.java.name

    init {
        // The layout must be inflated before any synthetic view reference below is used. Emoji
        // size is 24dp converted to pixels.
        inflate(context, R.layout.moment_detail_card_header, this)
        text_content.setEmojiconSize(DensityUtils.dpToPx(24f).toInt())
        v3Configuration = MomentConfigHolder.config()
    }

    // Syncs the label text with moment.isExpand. Only the expanded case pushes a status to the
    // text view; the collapsed case leaves the view's current status as it is.
    private fun checkContentExpandState() {
        val isExpand = moment?.isExpand ?: false
        MomentAnalytics.logger.i(TAG, "expandStatus :: isExpand = $isExpand")
        val text: String
        if (isExpand) {
            (text_content as ExpandableEmojiTextView).setCurrStatus(StatusType.STATUS_EXPAND)
            text = "收起"
        } else {
            text = "展开全文"
        }
        tv_moment_item_expand.text = text
    }

    // The page stat takes precedence over the card type. For example, pageStat
    // "page_moment_detail" with VIEW_TYPE_FOLLOW gives "dt_blog", while another page with
    // VIEW_TYPE_FOLLOW gives "blog_friend". An unmatched or null type gives "".
    private fun getDotPage(): String {
        return if (pageStat == "page_moment_detail") "dt_blog" else when (model) {
            MomentCardView.MomentCardType.VIEW_TYPE_FOLLOW -> "blog_friend"
            MomentCardView.MomentCardType.VIEW_TYPE_RECOMMEND -> "blog_recom"
            MomentCardView.MomentCardType.VIEW_TYPE_MEMBER_MOMENT -> "dt_user"
            else -> ""
        }
    }

    // Handles a LINK_TYPE tap by opening the tapped text as page_url in the webview route. Null or
    // empty text does nothing.
    private fun handleClickedLink(linkText: String?) {
        MomentAnalytics.logger.i(TAG, "handleClickedLink :: linkText = $linkText")
        if (linkText.isNullOrEmpty()) {
            return
        }
        ArouterHelper.build("/webview").apply {
            addParam("page_url", linkText)
        }.navigate()
    }

    // Matching is by substring, in member order. For example, mention text "@Anna" with members
    // [Ann, Anna] opens Ann, because "@Anna" contains "Ann".
    private fun matchingClickedMentionPerson(mentionText: String?) {
        MomentAnalytics.logger.i(TAG, "matchingClickedMentionPerson :: mentionText = $mentionText")
        if (mentionText.isNullOrEmpty() || moment?.members.isNullOrEmpty()) {
            return
        }
        // Only the first mentioned member whose nickname matches is opened
        for (member in moment!!.members) {
            MomentAnalytics.logger.i(TAG, "matchingClickedMentionPerson :: nickname = ${member.nickname}")
            if (mentionText.contains(member.nickname!!)) {
                ArouterHelper.build("/member/detail").apply {
                    addParam("target_id", member.id)
                    addParam("detail_from", "moment_recommend_user")
                    addParam("source_id", moment!!.moment_id)
                }.navigate()
                // Tracked after navigation starts, using the page name from getDotPage and the
                // moment's recomId.
                MomentAnalytics.track(
                    ExposeBuilder().apply {
                        setPage(getDotPage())
                        setAction("click")
                        setContentType("user")
                        setRecomId(moment!!.recomId)
                        setMemberId(member.id, true)
                    }
                )
                break
            }
        }
    }

    private fun setAvatarAndName() {
        // With no moment or member, the previous avatar and name stay on a reused view.
        moment?.member?.let { member ->
            ImageLoader.load(img_avatar, member.avatar_url, R.drawable.moment_shape_oval_gray, true)
            text_nickname.text = member.nickname
        }
    }

    private fun setListener() {
        // A new listener is set on every bind, so only one stays attached.
        tv_moment_item_expand.setOnClickListener {
            val isExpand = moment?.isExpand ?: false
            MomentAnalytics.logger.i(TAG, "setListener :: OnClickListener -> onClick expand :: isExpand = $isExpand")
            moment?.isExpand = !isExpand
            // The event reads the label before it is updated below. Tapping while collapsed
            // therefore logs "点击展开全文".
            MomentAnalytics.track(
                ClickEvent(
                    moment?.member?.id,
                    moment?.member?.onlineState,
                    "点击",
                    "moment",
                    "点击${tv_moment_item_expand.text}"
                )
            )
            val expandStatus = if (moment?.isExpand == true) {
                tv_moment_item_expand.text = "收起"
                StatusType.STATUS_EXPAND
            } else {
                tv_moment_item_expand.text = "展开全文"
                StatusType.STATUS_CONTRACT
            }
            (text_content as ExpandableEmojiTextView).setCurrStatus(expandStatus)
        }
    }

    private fun setLiveStatus() {
        // Passes the possibly null live status; LiveStatusBinder decides what the container shows.
        LiveStatusBinder.showLiveStatus(moment?.live_status, rl_moment_live_svga)
    }

    private fun setMomentContent() {
        MomentAnalytics.logger.i(TAG, "setMomentContent :: content = ${moment?.content}")

        // Inside MomentDetailActivity the text is made non-collapsible before its content is set.
        if (context is MomentDetailActivity) {
            text_content.setNeedExpend(false)
            text_content.setExpandAble(false)
        }
        // Empty or null content hides the text, the expand label and the bottom view together.
        if (TextUtils.isEmpty(moment?.content)) {
            text_content.text = ""
            text_content.visibility = GONE
            tv_moment_item_expand.visibility = GONE
            v_moment_item_bottom.visibility = GONE
        } else {
            // For example, members Ann and Bo produce the prefix "@Ann @Bo ". No members produce
            // "".
            var atNickNameStr = ""
            val parsedContent =
                MomentContentParser.parse(moment?.content, text_content)
            // Mentioned members are shown as "@nickname " in front of the content
            moment?.members?.run {
                if (!isNullOrEmpty()) {
                    forEach { member ->
                        atNickNameStr += "@" + member.nickname + " "
                    }
                }
            }
            text_content.setContent(atNickNameStr + parsedContent)
            text_content.setLinkClickListener { type, content, selfContent ->
                MomentAnalytics.logger.i(
                    TAG, "setMomentContent :: OnLinkClickListener -> onLinkClickListener ::\n" +
                            "type = $type, content = $content, selfContent = $selfContent"
                )
                when (type) {
                    LinkType.LINK_TYPE -> handleClickedLink(content)
                    LinkType.MENTION_TYPE -> matchingClickedMentionPerson(content)
                    // A SELF link opens selfContent in the webview and logs an exposure event.
                    // contentId falls back to "0" when moment_id is null, and selfOld falls back
                    // to 0.
                    LinkType.SELF -> {
                        ArouterHelper.build("/webview").apply {
                            addParam("page_url", selfContent)
                        }.navigate()
                        ExposeEvent(
                            momentId = moment?.member?.id,
                            filter = moment?.momentType,
                            isInSession = moment?.living() ?: false,
                            videoScene = moment?.live_status?.scene_type,
                            targetOld = moment?.member?.age.toString(),
                            targetMomentSex = moment?.member?.getSensorsSex(),
                            targetLiveId = moment?.live_status?.scene_id,
                            themeName = moment?.moment_tag?.name,
                            contentId = "${moment?.moment_id ?: 0}",
                            selfOld = moment?.member?.age ?: 0,
                            recomId = moment?.recomId,
                            exptRecomId = moment?.exptRecomId,
                            flag = "点击文案链接"
                        ).let { MomentAnalytics.track(it) }
                    }
                }
            }
            // Runs once the text view has measured its lines. The label is hidden inside
            // MomentDetailActivity or when the text cannot expand.
            text_content.setOnGetLineCountListener { lineCount, canExpand ->
                MomentAnalytics.logger.i(
                    TAG, "setMomentContent :: OnGetLineCountListener -> onGetLineCount ::\n" +
                            "canExpand = $canExpand"
                )
                if (context is MomentDetailActivity || !canExpand) {
                    tv_moment_item_expand.text = ""
                    tv_moment_item_expand.visibility = GONE
                } else {
                    // The label is filled only when empty, so a value already set by
                    // checkContentExpandState or a click is kept. The mapping here matches
                    // checkContentExpandState: expanded gives "收起".
                    if (TextUtils.isEmpty(tv_moment_item_expand.text)) {
                        tv_moment_item_expand.text =
                            if (moment?.isExpand == true) "收起" else "展开全文"
                    }
                    tv_moment_item_expand.visibility = VISIBLE
                }
            }
            text_content.visibility = VISIBLE
            v_moment_item_bottom.visibility = VISIBLE
            // Runs after the content and listeners are set, so the label and view status match
            // isExpand for this moment.
            checkContentExpandState()
        }
    }

    private fun setMomentDate() {
        // A null moment or time_desc clears the date instead of keeping the old one.
        tv_moment_item_date.text = moment?.time_desc ?: ""
    }

    private fun setMoreButton() {
        // Shown only when the moment belongs to the current member id. A null moment hides it.
        moreButton.visibility = if (moment?.isCurrMemberMoment(CurrentMemberHelper.getMemberId()) == true) VISIBLE else GONE
    }

    fun bindData(
        moment: Moment?,
        pageStat: String?,
        model: MomentCardView.MomentCardType?
    ) {
        // All three fields are overwritten before the setters run, because the setters and later
        // clicks read them.
        this.moment = moment
        this.pageStat = pageStat
        this.model = model

        setAvatarAndName()
        setLiveStatus()
        setMomentDate()
        setMoreButton()
        setMomentContent()
        // Attached after the content is set. Its handler toggles moment.isExpand, which
        // setMomentContent has already reflected.
        setListener()
        // The certification icon is positioned using the date view, so it is done last, after the
        // date is set.
        CertIconHelper.showCertification(v3Configuration, iv_cert, moment?.member, tv_moment_item_date)
    }

    // A theme id of zero or less leaves the layout colours unchanged. Otherwise the theme's colour
    // string is parsed with Color.parseColor, which throws IllegalArgumentException if it cannot
    // be parsed.
    fun setTheme() {
        val theme = MomentTheme
        MomentAnalytics.logger.i(TAG, "setTheme :: theme_id = ${theme.getThemeId()}, textColor = ${theme.getTextColor()}")
        if (theme.getThemeId() > 0) {
            moreButton.setColorFilter(Color.parseColor(theme.getTextColor()))
            text_nickname.setTextColor(Color.parseColor(theme.getTextColor()))
            tv_moment_item_date.setTextColor(Color.parseColor(theme.getTextColor()))
            text_content.setTextColor(Color.parseColor(theme.getTextColor()))
            tv_moment_item_expand.setTextColor(Color.parseColor(theme.getTextColor()))
        }
    }

}
