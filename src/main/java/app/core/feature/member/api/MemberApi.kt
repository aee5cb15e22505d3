package app.core.feature.member.api

import android.content.Context
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.ui.me.bean.V2Member
import retrofit2.Callback

/** The current member's data as the member API serves it, and its local cache. */
object MemberApi {

    /** The answer to a request for a member's info. */
    interface MemberFetchCallback : Callback<V2Member>

    /** Drops the cached current member, so the next read loads it from storage again. */
    @JvmStatic
    fun clearCache(context: Context?) {
        ExtCurrentMember.resetCurrentMember()
    }
}
