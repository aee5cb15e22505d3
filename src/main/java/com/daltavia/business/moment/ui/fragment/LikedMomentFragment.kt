package com.daltavia.business.moment.ui.fragment

import android.content.Context
import app.core.base.network.factory.ApiFactory
import com.daltavia.business.moment.view.MomentCardView
import com.daltavia.feature.moment.common.bean.Moment
import io.reactivex.Observable
import retrofit2.HttpException
import shared.modules.moment.business.api.FriendCardRequest

/**
 * The moments of the member's friends (the "好友动态" page and tab): pages of the "friend"
 * category, each after the last moment shown; a failed request is the page's error.
 */
class LikedMomentFragment : BaseMomentFragment() {

    override var pageStat = "page_friend_moment"

    override fun getSensorTitle(): String = "好友动态"

    override fun getDotPage(): String = "blog_friend"

    override fun initView() {
        model = MomentCardView.MomentCardType.LIKED_MOMENT
        isFriend = true
        super.initView()
    }

    override suspend fun getDataObservable(
        context: Context,
        pageState: Boolean,
        page: Int,
        extra: Any?
    ): Observable<out List<Any>> {
        if (pageState || page == 0) {
            mPage = 1
        }
        val momentId = if (mPage == 1) null else (extra as? Moment)?.moment_id
        return ApiFactory.ApiBuilder.create(FriendCardRequest::class.java)
            .getRecommendMoments("friend", null, null, momentId, mPage)
            .map { response ->
                if (!response.isSuccessful) throw HttpException(response)
                response.body()?.moment_list.orEmpty()
            }
    }
}
