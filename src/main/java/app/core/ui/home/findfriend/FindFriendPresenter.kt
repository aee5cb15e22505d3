package app.core.ui.home.findfriend

import app.core.base.network.factory.ApiFactory
import com.app.ui.home.contract.FindFriendListContract
import com.app.ui.home.manager.LogFlusher
import com.daltavia.ui.home.bean.FindFriendRoomBean
import com.daltavia.ui.home.bean.FindTabBean
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The find-friend lists' requests: a tab page's rooms, page by page, for its category (with the
 * small-team and seven-friend rooms only where those features are on); for the category tabs'
 * host, the tabs themselves, kept in [LogFlusher].
 */
class FindFriendPresenter(private val view: FindFriendView?) {

    private var smallTeamShow = false
    private var makeFriendShow = false

    /** The tabs' host: the category tabs are fetched and kept for its next showing. */
    constructor(listView: FindFriendListContract) : this(null as FindFriendView?) {
        service().getCategoryTabs().enqueue(object : Callback<List<FindTabBean>> {
            override fun onResponse(call: Call<List<FindTabBean>>, response: Response<List<FindTabBean>>) {
                val tabs = response.body()
                if (response.isSuccessful && tabs != null) LogFlusher.setTabList(tabs)
            }

            override fun onFailure(call: Call<List<FindTabBean>>, t: Throwable) {}
        })
    }

    private interface Service {
        /** One page of the rooms of a category (path assumed). */
        @GET("v3/find_friend/rooms")
        fun getRooms(
            @Query("page") page: Int,
            @Query("category") category: String,
            @Query("small_team") smallTeam: Boolean,
            @Query("seven_friend") sevenFriend: Boolean
        ): Call<ArrayList<FindFriendRoomBean>>

        /** The category tabs (path assumed). */
        @GET("v3/find_friend/categories")
        fun getCategoryTabs(): Call<List<FindTabBean>>
    }

    private fun service() = ApiFactory.instance.create(Service::class.java)

    fun setSmallTeamShow(show: Boolean) {
        smallTeamShow = show
    }

    fun setMakeFriendShow(show: Boolean) {
        makeFriendShow = show
    }

    /** Page [page] of [category]'s rooms to the view; null to it when the request fails. */
    fun loadRooms(page: Int, category: String) {
        service().getRooms(page, category, smallTeamShow, makeFriendShow)
            .enqueue(object : Callback<ArrayList<FindFriendRoomBean>> {
                override fun onResponse(
                    call: Call<ArrayList<FindFriendRoomBean>>,
                    response: Response<ArrayList<FindFriendRoomBean>>
                ) {
                    view?.loadVideoRooms(if (response.isSuccessful) response.body() else null, category)
                }

                override fun onFailure(call: Call<ArrayList<FindFriendRoomBean>>, t: Throwable) {
                    view?.loadVideoRooms(null, category)
                }
            })
    }
}
