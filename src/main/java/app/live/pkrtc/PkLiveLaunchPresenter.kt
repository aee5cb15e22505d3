/*
 * Each call sends one asynchronous Retrofit request and passes its result straight to the view,
 * which may be null; nothing is cached, so paging and searching share only the live mode. A
 * non-2xx answer or a network failure reaches the view as a null list. Searches also pass a
 * message text.
 */
package app.live.pkrtc

import app.core.base.network.factory.ApiFactory
import base.module.feature.live.pk.contract.PkLiveLaunchView
import com.daltavia.ui.live.pk_live.bean.PKLaunchBean
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Loads the PK launch list page by page, and searches it, for the live mode set with
 * [setLiveMode] (1 video, 2 audio).
 */
class PkLiveLaunchPresenter(private val view: PkLiveLaunchView?) {

    private var liveMode = 1

    /**
     * A getter, so each request asks ApiFactory for the interface again.
     */
    private val api: PkRoomApi get() = ApiFactory.create(PkRoomApi::class.java)

    fun setLiveMode(mode: Int) {
        liveMode = mode
    }

    /** Loads [page] (from 1) of the list. */
    fun getLaunchList(page: Int) {
        // The live mode is read when the request is sent, so a later setLiveMode call affects only
        // later pages.
        api.getLaunchList(page, liveMode).enqueue(object : Callback<ArrayList<PKLaunchBean>> {
            override fun onResponse(call: Call<ArrayList<PKLaunchBean>>, response: Response<ArrayList<PKLaunchBean>>) {
                view?.loadPKLiveLaunchList(if (response.isSuccessful) response.body() else null)
            }

            override fun onFailure(call: Call<ArrayList<PKLaunchBean>>, t: Throwable) {
                view?.loadPKLiveLaunchList(null)
            }
        })
    }

    /** Searches the list by nickname or id. */
    fun search(keyword: String) {
        api.searchLaunchList(keyword, liveMode).enqueue(object : Callback<ArrayList<PKLaunchBean>> {
            override fun onResponse(call: Call<ArrayList<PKLaunchBean>>, response: Response<ArrayList<PKLaunchBean>>) {
                val list = if (response.isSuccessful) response.body() else null
                // A null body and an empty list both get the first message; a network failure gets
                // the second instead.
                view?.loadPKLiveLaunchSearchList(list, if (list.isNullOrEmpty()) "没有找到相关的红娘/月老" else null)
            }

            override fun onFailure(call: Call<ArrayList<PKLaunchBean>>, t: Throwable) {
                view?.loadPKLiveLaunchSearchList(null, "网络异常，请稍后重试")
            }
        })
    }
}
