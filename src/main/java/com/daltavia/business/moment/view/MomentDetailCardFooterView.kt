/*
 * Shows the footer of a moment card with the read count, the like count and laud button, and the
 * comment count, and can fill a row of recommended members. The layout is inflated into this
 * FrameLayout in init, and every other method finds its child views by id. bindData stores the
 * moment and the page context, then refreshes reads, likes and comments from the stored moment.
 * setTheme also reads the stored moment, so it gives the right like tint only after bindData.
 * getDotPage turns the stored page stat and card type into the analytics page name used when a
 * recommended member is clicked.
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
import app.modules.business.moment.MomentAnalytics
import shared.module.core.account.MemberCache
import shared.module.core.analysis.event.track.TrackBuilder as ClickEvent
import app.core.module.router.ArouterHelper
import app.core.module.router.ArouterHelper.Route as RouteBuilder
import app.common.feature.moment.common.theme.CardThemeStyle
import com.daltavia.business.moment.R
import com.daltavia.core.uikit.view.UiKitSVGAImageView
import com.daltavia.feature.moment.common.bean.Moment
import com.daltavia.feature.moment.common.bean.MomentMember

class MomentDetailCardFooterView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, @AttrRes defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr){

    private val TAG: String = MomentDetailCardFooterView::class.java.name
    /**
     * Holds -1 until bindData stores the card's position.
     */
    private var position = -1
    /**
     * Assigned once in init from a dimension resource and used as both the width and the height of
     * the laud button.
     */
    private val laudButtonSize: Int
    /**
     * Decides the analytics page in getDotPage and whether member-detail theming applies to
     * recommended members.
     */
    private var pageStat: String? = null
    private var likeSVGAImageView : UiKitSVGAImageView? = null

    /**
     * Reuses the layout's children instead of rebuilding them: extra children are removed,
     * existing ones are rebound, and missing ones are appended. With 5 children and 3 members,
     * views 3 and 4 are removed and views 0 to 2 are rebound. A null or empty list hides the
     * layout.
     */
    private fun createAndAddRecommendView(layout: LinearLayout, memberList: List<MomentMember>?, moment: Moment) {
        if (memberList != null && memberList.isNotEmpty()) {
            layout.visibility = VISIBLE
            if (layout.childCount > memberList.size) {
                layout.removeViews(memberList.size, layout.childCount - memberList.size)
            }
            for (i in 0 until memberList.size) {
                var recommendView: MomentRecommendView? = null
                if (layout.childCount > i) {
                    // The cast throws if any child of the layout is not a MomentRecommendView.
                    recommendView = layout.getChildAt(i) as MomentRecommendView
                    recommendView.setLayoutAvatarSize(40)
                }
                if (recommendView == null) {
                    val view = MomentRecommendView(context)
                    view.setLayoutAvatarSize(40)
                    recommendView = view
                    layout.addView(recommendView)
                }
                // The cast requires the recommend view's root to sit in a RelativeLayout; its
                // margins are reset so reused views keep no old spacing.
                val params = recommendView.getRootLayout().layoutParams as RelativeLayout.LayoutParams
                params.setMargins(0, 0, 0, 0)
                val totalAvatarWidth: Int = memberList.size * 0
                val totalSpaceWidth: Int = (memberList.size - 1) * 0
                params.width = (totalAvatarWidth - totalSpaceWidth) / memberList.size
                // The second argument is true only when there is exactly one member.
                recommendView.setView(memberList[i], memberList.size == 1, false, object : MomentRecommendView.ClickListener {
                    override fun onMemberClick(memberId: String) {
                        // A tap opens the member detail page with this moment's id as the source,
                        // then logs a click using the same page name as the rest of the card.
                        val routeBuilder: RouteBuilder = ArouterHelper.build("/member/detail")
                        routeBuilder.withParam("target_id", memberId)
                        routeBuilder.withParam("detail_from", "moment_recommend_user")
                        routeBuilder.withParam("source_id", moment.moment_id)
                        routeBuilder.navigate()
                        val event = ClickEvent()
                        event.setPage(getDotPage())
                        event.setAction("click")
                        event.setElement("user")
                        event.setRecomId(moment.recomId)
                        event.setMemberId(memberId, true)
                        MomentAnalytics.track(event)
                    }

                    override fun onDeleteClick() {}
                })
                // Theming applies only on the member detail page with an active theme.
                // Color.parseColor throws IllegalArgumentException if the theme returns a color
                // string it cannot parse.
                if ("page_member_detail" == pageStat && CardThemeStyle.getThemeId() > 0) {
                    val momentDetailCardThemeStyle: CardThemeStyle = CardThemeStyle
                    recommendView.getRootLayout().setNormalBackgroundColor(Color.parseColor(momentDetailCardThemeStyle.getBgColor()))
                    recommendView.getRootLayout().setPressedBackgroundColor(Color.parseColor(momentDetailCardThemeStyle.getBgColor()))
                    recommendView.findViewById<TextView>(R.id.nickname)
                            .setTextColor(Color.parseColor(momentDetailCardThemeStyle.getTextColor()))
                    recommendView.findViewById<TextView>(R.id.info)
                            .setTextColor(Color.parseColor(momentDetailCardThemeStyle.getTextColor()))
                }
            }
        } else {
            layout.visibility = GONE
        }
    }

    /**
     * The moment detail page takes priority over the card type. Without a card type, or with a
     * type not listed below, the page is an empty string.
     */
    private fun getDotPage(): String {
        return if ("page_moment_detail" == pageStat) {
            "dt_blog"
        } else if (mModel != null) {
            when (mModel) {
                MomentCardView.MomentCardType.DYNAMIC -> "blog_friend"
                MomentCardView.MomentCardType.RECOMMEND -> "blog_recom"
                MomentCardView.MomentCardType.THREAD -> "dt_user"
                else -> ""
            }
        } else {
            ""
        }
    }

    /**
     * A positive count is shown as a number at 12sp. A zero or null count, or a null moment, shows
     * the label at 13sp instead.
     */
    private fun setComment() {
        val text: String
        val textSize: Float
        if ((moment?.comment_count ?: 0) > 0) {
            text = moment?.comment_count.toString()
            textSize = 12f
        } else {
            text = "评论"
            textSize = 13f
        }
        findViewById<TextView>(R.id.commentCountText).text = text
        (findViewById<View>(R.id.commentCountText) as TextView).textSize = textSize
    }

    /**
     * Uses the same number-or-label rule as setComment and also picks the count color from
     * is_like. The SVGA view is passed to the laud button only when it is non-null, so a null
     * leaves the button's earlier one in place.
     */
    private fun setPraise() {
        val text: String
        val textSize: Float
        if ((moment?.like_count ?: 0) > 0) {
            text = moment?.like_count.toString()
            textSize = 12f
        } else {
            text = "赞"
            textSize = 13f
        }
        findViewById<TextView>(R.id.text_praise_count).text = text
        (findViewById<View>(R.id.text_praise_count) as TextView).textSize = textSize
        findViewById<TextView>(R.id.text_praise_count).setTextColor(ContextCompat.getColor(context,
                (if (moment?.is_like == true) R.color.moment_text_is_like_color else R.color.moment_text_like_count_color)))
        if(likeSVGAImageView != null){
            findViewById<MomentLaudButton>(R.id.img_praise).setLikeSVGAImageView(likeSVGAImageView!!)
        }
        findViewById<MomentLaudButton>(R.id.img_praise).setButtonSize(laudButtonSize, laudButtonSize)
    }

    private fun setReads() {
        // Reads are shown only for a moment owned by the cached member with a positive read count.
        // Otherwise the text is cleared and the view is hidden.
        if (moment != null && moment!!.isCurrMemberMoment(MemberCache.getMemberId()) && (moment?.read_count ?: 0) > 0) {
            findViewById<TextView>(R.id.tv_moment_footer_reads).text = context.getString(R.string.moment_card_reads, moment!!.read_count)
            (findViewById<View>(R.id.tv_moment_footer_reads) as TextView).visibility = VISIBLE
        } else {
            findViewById<TextView>(R.id.tv_moment_footer_reads).text = ""
            (findViewById<View>(R.id.tv_moment_footer_reads) as TextView).visibility = GONE
        }
    }

    /**
     * Fields are stored before the refreshes because setReads, setPraise and setComment read only
     * the stored moment.
     */
    fun bindData(moment : Moment?, position : Int, likeSVGAImageView: UiKitSVGAImageView?, pageStat: String?, mModel : MomentCardView.MomentCardType?) {
        this.moment = moment
        this.position = position
        this.pageStat = pageStat
        this.likeSVGAImageView = likeSVGAImageView
        this.mModel = mModel
        setReads()
        setPraise()
        setComment()
    }

    /**
     * Does nothing when no theme is active. Otherwise it overrides the like color chosen in
     * setPraise with the theme text color.
     */
    fun setTheme() {
        val cardThemeStyle: CardThemeStyle = CardThemeStyle
        if (cardThemeStyle.getThemeId() > 0) {
            findViewById<TextView>(R.id.tv_moment_footer_reads).setTextColor(Color.parseColor(cardThemeStyle.getTextColor()))
            if (moment != null && moment?.is_like == true) {
                // A color filter of 0 keeps a liked icon from taking the theme tint, so its liked
                // look stays.
                findViewById<MomentLaudButton>(R.id.img_praise).getSVGAEffectButton().customImageView.setColorFilter(0)
            } else {
                findViewById<MomentLaudButton>(R.id.img_praise).getSVGAEffectButton().customImageView.setColorFilter(Color.parseColor(cardThemeStyle.getTextColor()))
            }
            findViewById<TextView>(R.id.text_praise_count).setTextColor(Color.parseColor(cardThemeStyle.getTextColor()))
            findViewById<ImageView>(R.id.commentBtn).setColorFilter(Color.parseColor(cardThemeStyle.getTextColor()))
            findViewById<TextView>(R.id.commentCountText).setTextColor(Color.parseColor(cardThemeStyle.getTextColor()))
        }
    }

    private var moment: Moment? = null

    private var mModel : MomentCardView.MomentCardType? = null

    /**
     * Runs after the property initializers. laudButtonSize has no initializer and must be assigned
     * here, and inflate attaches the footer layout to this view so later findViewById calls
     * resolve.
     */
    init {
        laudButtonSize = this.resources.getDimensionPixelSize(R.dimen.moment_image_size_20dp)
        inflate(context, R.layout.moment_card_footer, this)
    }
}
