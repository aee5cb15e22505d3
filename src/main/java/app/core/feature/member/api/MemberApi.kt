package app.core.feature.member.api

import android.content.Context
import app.core.base.network.factory.ApiFactory
import app.core.base.toast.ToastUtils
import app.core.feature.config.cache.AppConfigCache
import app.di.PopupGuard
import app.util.PageRouter
import com.obrovan.yueai.R
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.ui.me.bean.V2Member
import retrofit2.Call
import retrofit2.Callback
import retrofit2.http.GET
import retrofit2.http.Path

/** The current member's data as the member API serves it, and its local cache. */
object MemberApi {

    /** The answer to a request for a member's info. */
    interface MemberFetchCallback : Callback<V2Member>

    /** The member endpoints these calls use. */
    interface Service {
        /** The full info of member [memberId] (the current member's own view when it is them). */
        @GET("v3/members/{member_id}/info")
        fun getMemberInfo(@Path("member_id") memberId: String?): Call<V2Member>
    }

    private fun service(): Service = ApiFactory.instance.create(Service::class.java)

    /** Drops the cached current member, so the next read loads it from storage again. */
    @JvmStatic
    fun clearCache(context: Context?) {
        ExtCurrentMember.resetCurrentMember()
    }

    /** Loads the current member's full info from the server; the answer goes to [callback] (none: the request is still sent). */
    @JvmStatic
    fun fetchMyInfo(context: Context?, callback: Callback<V2Member>?) {
        val call = service().getMemberInfo(ExtCurrentMember.mine(context).id)
        call.enqueue(callback ?: object : Callback<V2Member> {
            override fun onResponse(call: Call<V2Member>, response: retrofit2.Response<V2Member>) {}
            override fun onFailure(call: Call<V2Member>, t: Throwable) {}
        })
    }

    /** Hears the current member loaded by [getMember]; null when the request failed. */
    interface MemberCallback {
        fun onMemberLoaded(member: V2Member?)
    }

    /** Loads the current member's full info; [callback] gets it, or null on a failure. */
    @JvmStatic
    fun getMember(context: Context?, callback: MemberCallback) = fetchMyInfo(context, object : Callback<V2Member> {
        override fun onResponse(call: Call<V2Member>, response: retrofit2.Response<V2Member>) =
            callback.onMemberLoaded(if (response.isSuccessful) response.body() else null)

        override fun onFailure(call: Call<V2Member>, t: Throwable) = callback.onMemberLoaded(null)
    })

    /** Loads member [memberId]'s full info from the server; the answer goes to [callback]. */
    @JvmStatic
    fun fetchMemberInfo(memberId: String, callback: Callback<V2Member>) {
        service().getMemberInfo(memberId).enqueue(callback)
    }

    /** Opens the strictly-select page, where a member applies for the privilege to see the guests' profiles. */
    @JvmStatic
    fun openAuthPage(context: Context?) {
        val url = AppConfigCache.getStrictlySelectUrl()
        if (url.isEmpty()) return
        PageRouter.openWebPage(context, url, 0)
    }

    /** Tells a member without the strictly-select privilege that only matchmakers see these guests. */
    @JvmStatic
    fun showStrictTip(context: Context) {
        ToastUtils.show(context.getString(R.string.home_me_strict_tip))
    }

    /**
     * Whether a greeting sent without the hello dialog must not go now: the page on top forbids
     * popups (uploading an avatar, logging in, publishing, face checks, the gift panel or keyboard
     * notice showing), so the caller only makes its button clickable again.
     */
    @JvmStatic
    fun isHelloLimited(context: Context?): Boolean =
        context != null && PopupGuard.isForbidCommonDialog(context, false)

    @JvmStatic
    fun getMyInfo(context: Context?, callback: Callback<V2Member>?) = fetchMyInfo(context, callback)

    /** Reloads the current member's info (after their location changed). */
    @JvmStatic
    fun refresh(context: Context, callback: Callback<V2Member>?) = fetchMyInfo(context, callback)

    @JvmStatic
    fun fetchMyInfos(context: Context?, callback: Callback<V2Member>?) = fetchMyInfo(context, callback)

    @JvmStatic
    fun apiGetMyInfo(context: Context?, callback: Callback<V2Member>?) = fetchMyInfo(context, callback)

    @JvmStatic
    fun fetchMemberDetail(context: Context?, callback: Callback<V2Member>?) = fetchMyInfo(context, callback)

    @JvmStatic
    fun fetchMember(context: Context?, callback: Callback<V2Member>?) = fetchMyInfo(context, callback)
}
