/*
 * Renders the footer of a moment card: read count, like count and like button, and comment count,
 * plus a row of recommended members that reuses its child views. bindData stores the moment,
 * position, page tag, like animation view and card type, then refreshes reads, likes and comments
 * from that stored state. dotPage turns the stored page tag and card type into the page name sent
 * with click tracking. setTheme reads the stored moment's like state, so it should run after
 * bindData, and it overrides the text colors that setPraise picked.
 */
package com.daltavia.business.moment.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.annotation.AttrRes
import androidx.core.content.ContextCompat

import com.daltavia.business.moment.R
import com.daltavia.business.moment.view.MomentCardView.MomentCardType
import com.daltavia.business.moment.view.MomentRecommendView.ClickListener
import com.daltavia.core.uikit.view.UiKitSVGAImageView
import com.daltavia.feature.moment.common.bean.Moment
import com.daltavia.feature.moment.common.bean.MomentMember

import shared.module.core.analysis.event.track.TrackBuilder as TrackEvent
import app.core.module.router.ArouterHelper
import shared.module.core.account.MemberCache as AccountManager
import app.modules.business.moment.MomentAnalytics
import app.common.feature.moment.common.theme.CardThemeStyle as SkinConfig

class MomentCardFooterView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, @AttrRes defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val TAG = MomentCardFooterView::class.java.name
    private var position = -1
    private var moment: Moment? = null
    private var pageStat: String? = null
    /**
     * Resolved once when the view is built and reused as both the width and height of the like
     * button on each bind.
     */
    private val laudButtonSize: Int = resources.getDimensionPixelSize(R.dimen.moment_image_size_20dp)
    private var likeSVGAImageView: UiKitSVGAImageView? = null
    private var mModel: MomentCardType? = null

    init {

        // The layout is attached to this view, so all later findViewById calls look inside it.
        inflate(context, R.layout.moment_card_footer, this)
    }

    /**
     * 装配推荐视图
     *
     * @param recommendLayout
     * @param members
     */
    private fun createAndAddRecommendView(
        recommendLayout: LinearLayout, members: List<MomentMember>?, moment: Moment) {
        // A null or empty list hides the whole row and leaves any existing children in place.
        if (members == null || members.isEmpty()) {
            recommendLayout.visibility = View.GONE
            return
        }

        // 设置推荐成员列表的视图可见
        recommendLayout.visibility = View.VISIBLE

        // 如果当前的子视图的数量比推荐用户的数量要多;则移除多余的视图
        if (recommendLayout.childCount > members.size) {
            // Drops only the trailing surplus, for example 5 children and 3 members gives
            // removeViews(3, 2), so the first 3 views stay for reuse.
            recommendLayout.removeViews(
                members.size, recommendLayout.childCount - members.size
            )
        }

        val totalCount = members.size
        for (i in 0 until totalCount) {

            var view: MomentRecommendView? = null
            // 优化;将已有的视图复用
            if (recommendLayout.childCount > i) {
                // Assumes every child in the row is a MomentRecommendView; any other child type
                // makes this cast throw.
                view = recommendLayout.getChildAt(i) as MomentRecommendView
                view.setLayoutAvatarSize(40)
            }
            // 如果已有的视图的数量不足;则创建新的围视图
            if (view == null) {
                view = MomentRecommendView(context)
                view.setLayoutAvatarSize(40)
                recommendLayout.addView(view)
            }

            val params = view.getRootLayout().layoutParams as RelativeLayout.LayoutParams

            // 更新边距
            run {
                val margin = 0
                params.setMargins(margin, margin, margin, margin)
            }

            // The margin per gap is 0, so with any member count this is 0, and the width set below
            // works out to 0 / totalCount = 0.
            val totalMarginSize = (totalCount - 1) * 0

            // 总计需要用掉的像素数
            run {
                val totalPixelUsed = totalMarginSize
                // 保留掉的空隙的像素
                val pixelRemaining = 0 - totalPixelUsed
                params.width = pixelRemaining / totalCount
            }
            val showBottomView = false

            // The listener captures the moment parameter, not the field, so clicks report the
            // moment this row was built for.
            view.setView(members[i], totalCount == 1, showBottomView, object : ClickListener {
                override fun onMemberClick(memberID: String) {
                    // start 推荐卡片的用户
                    val uri = ArouterHelper.build("/member/detail")
                    uri.putParam("target_id", memberID)
                    uri.putParam("detail_from", "moment_recommend_user")
                    uri.putParam("source_id", moment.moment_id)
                    uri.navigate()

                    var trackBean = TrackEvent()
                    // dotPage is read when the click happens, so it reflects the page tag and card
                    // type from the latest bindData call.
                    trackBean.setPage(dotPage)
                    trackBean.setAction("click")
                    trackBean.setElement("user")
                    trackBean.setRecomId(moment.recomId)
                    trackBean.setMemberId(memberID, true)
                    MomentAnalytics.track(trackBean)

                }

                override fun onDeleteClick() {}
            })

            val member_detail_page = "page_member_detail"
            // The theme colors are applied only on the member detail page with an active theme;
            // elsewhere the reused views keep whatever colors they already had.
            if (member_detail_page == pageStat) {
                val skinConfig: SkinConfig = SkinConfig
                if (skinConfig.getThemeId() > 0) {
                    // Color.parseColor throws IllegalArgumentException if the theme string is not
                    // a valid color.
                    view.getRootLayout().setNormalBackgroundColor(Color.parseColor(skinConfig.getBgColor()))
                    view.getRootLayout().setPressedBackgroundColor(Color.parseColor(skinConfig.getBgColor()))
                    view.findViewById<TextView>(R.id.nickname).setTextColor(Color.parseColor(skinConfig.getTextColor()))
                    view.findViewById<TextView>(R.id.info).setTextColor(Color.parseColor(skinConfig.getTextColor()))
                }
            }
        }
    }

    /**
     * 表示是在哪个埋点页面调用的卡片组件
     *
     * @return
     */
    private val dotPage: String
        get() {
            // The moment detail page wins over the card type, so a friend card on that page still
            // reports "dt_blog".
            if ("page_moment_detail" == pageStat) {
                return "dt_blog"
            }
            val model = mModel
            return if (model != null) {
                // Any other card type, or no card type, gives an empty page name.
                when (model) {
                    MomentCardType.MY_MOMENT -> {
                        return "dt_user"
                    }
                    MomentCardType.RECOMMEND_MOMENT -> {
                        return "blog_recom"
                    }
                    MomentCardType.FRIEND_MOMENT -> {
                        return "blog_friend"
                    }
                    else -> {}
                }
                ""
            } else ""
        }

    /**
     * 设置评论的文案样式
     */
    private fun setComment() {
        val commentCount: String?
        val textSize: Float
        // A null moment or a null count counts as 0, so the placeholder label is shown at the
        // larger size; a count of 5 shows "5" at 12sp.
        if ((moment?.comment_count?:0) > 0) {
            commentCount = moment?.comment_count.toString()
            textSize = 12f
        } else {
            commentCount = "评论"
            textSize = 13f
        }
        findViewById<TextView>(R.id.commentCountText).text = commentCount
        findViewById<TextView>(R.id.commentCountText).setTextSize(textSize)
    }

    /**
     * 设置点赞的文案样式
     */
    private fun setPraise() {
        val likeCount: Int = moment?.like_count ?: 0
        val likeText: String?
        val textSize: Float
        val textColor: Int
        // The same rule as comments: 0 or null shows the label "赞" at 13sp, and a positive count
        // shows the number at 12sp.
        if (likeCount > 0) {
            likeText = moment?.like_count.toString()
            textSize = 12f
        } else {
            likeText = "赞"
            textSize = 13f
        }
        findViewById<TextView>(R.id.text_praise_count).text = likeText
        findViewById<TextView>(R.id.text_praise_count).setTextSize(textSize)

        // Only an explicit true marks the moment as liked; a null moment gets the not-liked color.
        textColor = if (moment?.is_like == true) {
            R.color.moment_text_is_like_color
        } else {
            R.color.moment_text_like_count_color
        }
        findViewById<TextView>(R.id.text_praise_count).setTextColor(
            ContextCompat.getColor(context, textColor)
        )

        // When no animation view is passed, the button is not given a new one on this bind.
        if (likeSVGAImageView != null) {
            findViewById<MomentLaudButton>(R.id.img_praise).setLikeSVGAImageView(
                likeSVGAImageView!!
            )
        }

        findViewById<MomentLaudButton>(R.id.img_praise).setButtonSize(
            laudButtonSize, laudButtonSize
        )
    }

    /**
     * 设置阅读数的样式
     */
    private fun setReads() {
        // Reads are shown only to the moment's own author and only when the count is above 0; the
        // elvis binds before the comparison, so a null count counts as 0.
        if (moment != null && moment!!.isCurrMemberMoment(AccountManager.getMemberId()) && moment?.read_count?:0 > 0) {
            findViewById<TextView>(R.id.tv_moment_footer_reads).text = context.getString(
                R.string.moment_card_reads, moment?.read_count
            )
            findViewById<TextView>(R.id.tv_moment_footer_reads).visibility = View.VISIBLE
        } else {
            // The text is cleared along with hiding it, so a recycled card does not keep an old
            // count.
            findViewById<TextView>(R.id.tv_moment_footer_reads).text = ""
            findViewById<TextView>(R.id.tv_moment_footer_reads).visibility = View.GONE
        }
    }

    /**
     * 绑定数据
     *
     * @param moment
     * @param model
     */
    fun bindData(moment: Moment?, position: Int, likeSVGAImageView: UiKitSVGAImageView?, pageStat: String?, model: MomentCardType?) {
        // The fields are stored first because setReads, setPraise and setComment read them, not
        // the parameters.
        this.moment = moment
        this.position = position
        this.pageStat = pageStat
        this.likeSVGAImageView = likeSVGAImageView
        mModel = model

        // 设置阅读数的文案样式
        setReads()

        // 设置点赞的文案样式
        setPraise()

        // 设置评论的文案样式
        setComment()
    }

    fun setTheme() {
        val skinConfig: SkinConfig = SkinConfig
        // With no active theme (id 0 or below) nothing changes and the colors from setPraise stay.
        if (skinConfig.getThemeId() > 0) {
            findViewById<TextView>(R.id.tv_moment_footer_reads).setTextColor(Color.parseColor(skinConfig.getTextColor()))
            if (moment != null && moment!!.is_like) {
                // A liked moment clears the filter so the icon keeps its own colors; otherwise it
                // is tinted with the theme text color.
                findViewById<MomentLaudButton>(R.id.img_praise).getSVGAEffectButton().customImageView.setColorFilter(0)
            } else {
                findViewById<MomentLaudButton>(R.id.img_praise).getSVGAEffectButton().customImageView.setColorFilter(Color.parseColor(skinConfig.getTextColor()))
            }
            findViewById<TextView>(R.id.text_praise_count).setTextColor(Color.parseColor(skinConfig.getTextColor()))
            findViewById<ImageView>(R.id.commentBtn).setColorFilter(Color.parseColor(skinConfig.getTextColor()))
            findViewById<TextView>(R.id.commentCountText).setTextColor(Color.parseColor(skinConfig.getTextColor()))
        }
    }
}
