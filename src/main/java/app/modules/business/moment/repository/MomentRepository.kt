package app.modules.business.moment.repository

import app.core.base.network.factory.ApiFactory
import com.daltavia.feature.moment.common.bean.Moment
import com.daltavia.feature.moment.common.bean.MomentTheme
import io.reactivex.Observable
import retrofit2.Response
import shared.modules.moment.business.api.FriendCardRequest

/** The moment themes ("life marks") from the server. */
class MomentRepository {

    private val api: FriendCardRequest get() = ApiFactory.create(FriendCardRequest::class.java)

    /** The themes to publish under. */
    fun getThemes(): Observable<Response<List<MomentTheme>>> = api.getThemeList()

    /** The newest moments published under theme [themeId]. */
    fun getThemeMoments(themeId: String?): Observable<Response<List<Moment>>> = api.getThemeMomentList(themeId, "0")

    /** Creates a theme titled [title]. */
    fun addTheme(title: String): Observable<Response<MomentTheme>> = api.addTheme(title)
}
