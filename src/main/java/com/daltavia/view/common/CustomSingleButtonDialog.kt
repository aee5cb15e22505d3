package com.daltavia.view.common

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import com.daltavia.ui.me.UploadAvatarActivity
import com.daltavia.ui.logout.PhoneAuthenticationActivity
import lib.core.auth.login.onekey.PermissionUtils

/** A prompt with one button that leads to the page fixing what the prompt names. */
class CustomSingleButtonDialog(context: Context) : AlertDialog(context) {

    /** What the prompt asks the member to complete; its button opens that page. */
    enum class Model(val buttonText: String) {
        PICTURE_AUTH("上传头像");
    }

    private var model: Model? = null

    private var pendingButtonText: CharSequence? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        pendingButtonText?.let { getButton(BUTTON_POSITIVE)?.text = it }
    }

    /**
     * A prompt filled later by [setPerfectInfoView]: its one button opens the page of the model
     * set there, then tells [listener] (null: nobody).
     */
    constructor(context: Context, listener: DialogInterface.OnClickListener?) : this(context) {
        setMessage("")
        setButton(BUTTON_POSITIVE, "去完成") { dialog, which ->
            when (model) {
                Model.PICTURE_AUTH -> context.startActivity(Intent(context, UploadAvatarActivity::class.java))
                null -> Unit
            }
            listener?.onClick(dialog, which)
        }
    }

    /** Asks the member to complete [model] with [desc] ([avatarUrl]: their avatar now, not shown); [buttonText] null: the model's text. */
    fun setPerfectInfoView(avatarUrl: String?, desc: String, buttonText: String?, model: Model) {
        this.model = model
        setMessage(desc)
        pendingButtonText = buttonText ?: model.buttonText
        getButton(BUTTON_POSITIVE)?.text = pendingButtonText
    }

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
