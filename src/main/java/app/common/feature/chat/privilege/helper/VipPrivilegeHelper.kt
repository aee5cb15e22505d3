package app.common.feature.chat.privilege.helper

import android.content.Context
import app.core.common.code.ApiCode
import app.di.AppContext
import app.network.api.ApiClient
import app.util.PageRouter
import com.daltavia.model.config.NewBannerType
import com.daltavia.model.ext.ExtCurrentMember
import retrofit2.Response

/**
 * The VIP privileges of chatting: a greeting or message refused because only VIP members may send
 * it (the server's "no VIP" code) sends the member to the VIP purchase; the scene a request is
 * made in says whether a VIP made it.
 */
object VipPrivilegeHelper {

    /** The scene sent with greetings and messages: "vip" for a VIP member, else "normal". */
    @JvmStatic
    fun currentScene(): String {
        val member = ExtCurrentMember.mine(AppContext.getContext())
        return if (member.vip || member.is_vip) "vip" else "normal"
    }

    @JvmStatic
    fun getScene(): String = currentScene()

    @JvmStatic
    fun getPrivilege(): String = currentScene()

    /** The privilege a greeting is sent with, reported along with it. */
    fun getPrivilegeConfig(): String = currentScene()

    @JvmStatic
    fun privilegeSource(): String = currentScene()

    /** How many privileges a VIP member gets ("立享N项特权"): one per privilege banner type. */
    @JvmStatic
    fun getPrivilegeCount(): Int = NewBannerType.BANNER_MAP.size

    @JvmStatic
    fun privilegeCount(): Int = getPrivilegeCount()

    /** The privileges as the VIP strips of the me page and the member drawer name them ("N大权益"): their count. */
    @JvmStatic
    fun privilegeName(): String = getPrivilegeCount().toString()

    @JvmStatic
    fun getVipName(): String = privilegeName()

    /**
     * Whether [response] was refused for want of VIP; if so the VIP purchase is opened and true is
     * returned, else nothing happens.
     */
    @JvmStatic
    fun checkMessageCountLimit(context: Context?, response: Response<*>?): Boolean {
        if (response == null || response.isSuccessful) return false
        if (ApiClient.parseError(response)?.code != ApiCode.ERROR_CODE_50051.code) return false
        PageRouter.gotoBuyVipFrom(context, null)
        return true
    }

    @JvmStatic
    fun isIntercepted(context: Context?, response: Response<*>?): Boolean = checkMessageCountLimit(context, response)

    /** A refused greeting or message: the VIP purchase when VIP is wanted, else the server's message. */
    @JvmStatic
    fun handleResponse(context: Context?, response: Response<*>?) {
        if (!checkMessageCountLimit(context, response)) ApiClient.showErrorResponse(context, response)
    }

    /** [handleResponse]; [sendEvent] is whether the greeting would have been announced. */
    @JvmStatic
    fun handleFailure(context: Context?, response: Response<*>?, sendEvent: Boolean) = handleResponse(context, response)

    @JvmStatic
    fun handleRequestError(context: Context?, response: Response<*>?, sayHi: Boolean) = handleResponse(context, response)
}
