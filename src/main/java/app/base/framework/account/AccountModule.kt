package app.base.framework.account

import app.core.base.storage.prefs.AppContextProvider
import com.daltavia.base.common.utils.JsonUtil
import com.daltavia.model.ext.ExtCurrentMember

/** The account module: the member logged in, in the shape a caller asks for. */
class AccountModule private constructor() {

    /** The member logged in, read into [cls] by its field names (null when it cannot be). */
    fun <T> getCurrentMember(cls: Class<T>): T? =
        JsonUtil.fromJson(JsonUtil.toJson(ExtCurrentMember.mine(AppContextProvider.getContext())), cls)

    companion object {
        private val instance = AccountModule()

        @JvmStatic
        fun get(): AccountModule = instance
    }
}
