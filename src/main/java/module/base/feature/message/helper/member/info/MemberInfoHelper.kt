package module.base.feature.message.helper.member.info

import app.common.feature.log.LogManager
import app.network.api.ApiClient
import app.network.api.getMemberInfo
import com.daltavia.core.common.utils.lifecycle.WrapLivedata
import com.daltavia.ui.me.bean.V2Member
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.Collections
import java.util.WeakHashMap

/**
 * Loads the chat page's other member from the server into the page's member LiveData; a later
 * [refresh] of the same member loads them again on every page showing them.
 */
class MemberInfoHelper {
    private var liveData: WrapLivedata<V2Member>? = null
    private var memberId: String? = null
    /** The member last shown, as the server gave it. */
    var shownMember: V2Member? = null
        private set

    init {
        helpers.add(this)
    }

    fun setOtherMemberLiveData(data: WrapLivedata<V2Member>?) {
        liveData = data
    }

    fun requestMemberInfo(id: String) {
        memberId = id
        ApiClient.getApi().getMemberInfo(id, "conversation", null, null).enqueue(object : Callback<V2Member> {
            override fun onResponse(call: Call<V2Member>, response: Response<V2Member>) {
                val member = response.body()
                if (response.isSuccessful && member != null) liveData?.postValue(member)
                else LogManager.getLogger().w(TAG, "requestMemberInfo :: member $id: ${response.code()}")
            }

            override fun onFailure(call: Call<V2Member>, t: Throwable) {
                LogManager.getLogger().e(TAG, "requestMemberInfo :: member $id failed: ${t.message}")
            }
        })
    }

    fun showMemberInfo(member: V2Member) {
        shownMember = member
        LogManager.getLogger().i(TAG, "showMemberInfo :: ${member.id}")
    }

    companion object {
        private const val TAG = "MemberInfoHelper"
        private val helpers: MutableSet<MemberInfoHelper> = Collections.newSetFromMap(WeakHashMap())

        /** Loads member [memberId] again on every chat page that shows them. */
        @JvmStatic
        fun refresh(memberId: String?) {
            if (memberId.isNullOrEmpty()) return
            helpers.toList().filter { it.memberId == memberId }.forEach { it.requestMemberInfo(memberId) }
        }
    }
}
