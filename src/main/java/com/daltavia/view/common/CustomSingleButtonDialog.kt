package com.daltavia.view.common

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import com.daltavia.ui.logout.PhoneAuthenticationActivity
import lib.core.auth.login.onekey.PermissionUtils

/** A prompt with one button that leads to the page fixing what the prompt names. */
class CustomSingleButtonDialog(context: Context) : AlertDialog(context) {

    companion object {
        /** Asks the member to verify their phone number; the button opens the phone authentication page. */
        @JvmStatic
        fun showPhoneAuthDialog(context: Context, description: String?, from: String?): CustomSingleButtonDialog {
            val dialog = CustomSingleButtonDialog(context)
            dialog.setMessage(description)
            dialog.setButton(BUTTON_POSITIVE, "去认证") { _, _ ->
                context.startActivity(Intent(context, PhoneAuthenticationActivity::class.java).putExtra("from", from))
            }
            dialog.show()
            return dialog
        }

        /**
         * Opens the phone authentication page: the one-key page when a one-key login left the device's
         * number token, else the default page.
         */
        @JvmStatic
        fun showPhoneAuthPage(context: Context) {
            val callback = PhoneAuthPageCallback(context)
            val securityNum = PermissionUtils.securityNum()
            if (securityNum.isNullOrEmpty()) callback.fail(null) else callback.success(securityNum)
        }
    }
}
