package client.base.moment.common.route

import com.daltavia.business.moment.ui.fragment.MemberDetailFragment
import com.daltavia.business.moment.ui.fragment.MomentCommentFragment
import com.daltavia.business.moment.ui.fragment.RecommendMomentFragment

/** Answers the moment pages' classes for hosts that embed them ("/moment/memberClass" ...). */
object MomentClassRouter {

    /** The member page's moment list. */
    @JvmStatic
    fun getMemberClass(args: Map<String, Any?>): Class<*> = MemberDetailFragment::class.java

    /** The moment tab's recommended list. */
    @JvmStatic
    fun getRecommendClass(args: Map<String, Any?>): Class<*> = RecommendMomentFragment::class.java

    /** A moment's comment list (with its card when asked), for hosts that show it in a sheet. */
    @JvmStatic
    fun getCommentClass(args: Map<String, Any?>): Class<*> = MomentCommentFragment::class.java
}
