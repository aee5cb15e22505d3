/*
 * Gives the analytics title of a list from its card style. It also passes screen-height and
 * status-bar-height lookups on to ScreenUtils.
 */
package shared.modules.moment.business.utils

import android.content.Context
import app.shared.feature.moment.utils.ScreenUtils
import com.daltavia.business.moment.view.MomentCardView

/** Values the moment lists lay out and track with. */
object MomentUiUtils {

    /** The analytics title of the list whose cards have style [model]. */
    @JvmStatic
    fun getModelTitle(model: MomentCardView.MomentCardType?): String = when (model) {
        // Several card styles share one title; for example, RECOMMEND_MOMENT and RECOMMEND both
        // give the recommend title.
        MomentCardView.MomentCardType.RECOMMEND_MOMENT,
        MomentCardView.MomentCardType.RECOMMEND -> "动态推荐"
        MomentCardView.MomentCardType.GUEST_RECOMMEND_MOMENT -> "游客动态"
        MomentCardView.MomentCardType.MEMBER_MOMENT,
        MomentCardView.MomentCardType.MEMBER,
        MomentCardView.MomentCardType.VIEW_TYPE_MEMBER_MOMENT -> "我的动态"
        MomentCardView.MomentCardType.MEMBER_DETAIL_MOMENT -> "个人详情"
        MomentCardView.MomentCardType.MOMENT_DETAIL -> "动态详情"
        MomentCardView.MomentCardType.LIKED_MOMENT -> "赞过的动态"
        MomentCardView.MomentCardType.TAG_MOMENT -> "话题动态"
        // A null model, or any style not listed here, falls to the else branch and gets the
        // generic "动态".
        MomentCardView.MomentCardType.FRIEND,
        MomentCardView.MomentCardType.VIEW_TYPE_FOLLOW -> "好友动态"
        else -> "动态"
    }

    /**
     * Passes the context, which may be null, straight on to ScreenUtils.
     */
    @JvmStatic
    fun getScreenHeight(context: Context?): Int = ScreenUtils.getScreenHeight(context)

    @JvmStatic
    fun getStatusBarHeight(context: Context?): Int = ScreenUtils.getStatusBarHeight(context)
}
