package com.daltavia.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core.base.network.factory.ApiFactory
import app.core.feature.home.event.RefreshLocationEvent
import app.common.feature.chat.privilege.helper.VipPrivilegeHelper
import app.modules.feature.message.util.ChatRouter
import app.network.api.ApiService
import app.network.api.getHomeMembers
import app.util.PageRouter
import app.util.PrefUtils
import com.daltavia.event.EventBusManager
import com.daltavia.ui.home.adapter.HomePageListAdapter
import com.daltavia.ui.home.adapter.HomePageListAdapterNew
import com.daltavia.ui.me.bean.V2Member
import com.daltavia.ui.message.bean.v1.ConversationId
import com.obrovan.yueai.R
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * One member list of the home tab: the recommended members, or (argument [HOME_FILTER_SAME_CITY])
 * the members of the viewer's city, with the city and age filter the tab sets. Pages load as the
 * list scrolls to its end.
 */
class HomeFragment : Fragment() {

    /** The home tab hears about greetings sent from the list. */
    interface HomeFragmentListener {
        fun onSayHello()
    }

    private var listener: HomeFragmentListener? = null
    private val members = ArrayList<V2Member>()
    private var adapter: HomePageListAdapterNew? = null
    private var page = 1
    private var loading = false
    private var requestId = 0
    private var hasMore = true
    private var sameCity = false
    private var locationId: String? = null
    private var city: String? = null
    private var ageStart = 0
    private var ageEnd = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.home_me_fragment_home, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // As a page of the home tab's pager the view carries its page index (the pager's
        // "fragment_type" argument): the tab bar's scale transformer reads it.
        view.tag = arguments?.getInt("fragment_type")
        sameCity = arguments?.getBoolean(HOME_FILTER_SAME_CITY, false) ?: false
        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)
        val listAdapter = HomePageListAdapterNew(requireContext(), members)
        listAdapter.comeFrom = HomeFragment::class.java.simpleName
        listAdapter.isRecommend = sameCity
        listAdapter.setTrackEnabled(true)
        listAdapter.setListener(object : HomePageListAdapter.AdapterClickListener {
            override fun onAvatarClick(member: V2Member?, position: Int) = openMember(member)

            override fun onLiveClick(member: V2Member?, position: Int) = openMember(member)

            override fun onSayHiClick(view: View, member: V2Member?, position: Int) = sayHiHello(view, member, position)
        })
        adapter = listAdapter
        val layoutManager = LinearLayoutManager(requireContext())
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = listAdapter
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // The next page is asked for when the last two rows come into view.
                if (dy > 0 && layoutManager.findLastVisibleItemPosition() >= listAdapter.itemCount - 2) {
                    load(page + 1)
                }
            }
        })
        EventBusManager.register(this)
        refreshData()
    }

    override fun onDestroyView() {
        EventBusManager.unregister(this)
        super.onDestroyView()
    }

    /** The member's wished-for city was saved: the list, filtered by it, reloads. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLocationSaved(event: RefreshLocationEvent) = refreshData()

    /** Loads the list again from its first page. */
    fun refreshData() {
        hasMore = true
        loading = false
        load(1)
    }

    private fun load(pageToLoad: Int) {
        if (loading || (pageToLoad > 1 && !hasMore)) return
        loading = true
        val id = ++requestId
        ApiFactory.instance.create(ApiService::class.java)
            .getHomeMembers(pageToLoad, sameCity, locationId, city, ageStart, ageEnd)
            .enqueue(object : Callback<List<V2Member>> {
                override fun onResponse(call: Call<List<V2Member>>, response: Response<List<V2Member>>) {
                    if (id != requestId) return
                    loading = false
                    val list = response.body()
                    if (!isAdded || !response.isSuccessful || list == null) return
                    if (pageToLoad == 1) members.clear()
                    members.addAll(list)
                    hasMore = list.isNotEmpty()
                    page = pageToLoad
                    adapter?.notifyDataSetChanged()
                }

                override fun onFailure(call: Call<List<V2Member>>, t: Throwable) {
                    if (id == requestId) loading = false
                }
            })
    }

    private fun openMember(member: V2Member?) {
        PageRouter.openMemberPage(context, member?.id, HomeFragment::class.java.simpleName, member)
    }

    /**
     * Greets [member]: opens the conversation with them (a refused greeting shows the server's
     * reason, or the VIP purchase when only VIP members may greet), counts the greeting (the home
     * tab asks for notification permission at the second one) and tells the listener.
     */
    fun sayHiHello(view: View?, member: V2Member?, position: Int) {
        val memberId = member?.id ?: return
        val ctx = context ?: return
        PrefUtils.saveInt(LIKE_COUNT_KEY, PrefUtils.getIntDefault(ctx, LIKE_COUNT_KEY, 0) + 1)
        ChatRouter.sendSayHi(ctx, memberId, "0", member.recomId, member.recommended_match_message, object : ChatRouter.ConversationCallback(ctx) {
            override fun onResponse(call: Call<ConversationId>, response: Response<ConversationId>) =
                if (response.isSuccessful) super.onResponse(call, response) else VipPrivilegeHelper.handleRequestError(ctx, response, true)
        }, 1, 0, VipPrivilegeHelper.getPrivilegeConfig())
        view?.isClickable = true
        adapter?.notifyItemViewChanged(position)
        listener?.onSayHello()
    }

    fun setHomeFragmentListener(listener: HomeFragmentListener) {
        this.listener = listener
    }

    /** Whether this list is the one shown, so its rows report exposure. */
    fun setSensorsViewIds(visible: Boolean) {
        adapter?.setTrackEnabled(visible)
        adapter?.onVisibilityChanged(visible)
    }

    /** The same-city filter: [locationId]/[city] and the ages [ageStart]..[ageEnd]; the list reloads with it. */
    fun setSameCitySelectData(locationId: String?, city: String?, ageStart: Int, ageEnd: Int) {
        this.locationId = locationId
        this.city = city
        this.ageStart = ageStart
        this.ageEnd = ageEnd
        if (isAdded) refreshData()
    }

    companion object {
        /** Argument: true for the same-city list. */
        const val HOME_FILTER_SAME_CITY = "home_filter_same_city"
        private const val LIKE_COUNT_KEY = "clicked_home_like_counts"
    }
}
