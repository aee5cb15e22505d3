package app.core.ui.login.register.manager

import android.content.Context
import android.content.Intent
import app.util.PrefUtils
import com.daltavia.ui.login.NewUIBaseInfoActivity

/** The registration of a new member: after the account is made, the base info is filled in. */
class RegisterManager private constructor() {

    /** Opens the base info page of a member registering ([byPhone]: through the phone login, else WeChat). */
    fun startRegister(context: Context, byPhone: Boolean) {
        PrefUtils.saveBoolean("register_status", true)
        PrefUtils.saveBoolean("phone_status", byPhone)
        PrefUtils.commit()
        context.startActivity(Intent(context, NewUIBaseInfoActivity::class.java))
    }

    companion object {
        private val INSTANCE = RegisterManager()

        @JvmStatic
        fun getInstance(): RegisterManager = INSTANCE
    }
}
