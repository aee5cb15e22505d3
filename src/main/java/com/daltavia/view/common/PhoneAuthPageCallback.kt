/*
 * Callback for the result of the one-key phone authentication check. Both outcomes open
 * PhoneAuthContainerFragment as a transparent dialog with the same source value, "other_page".
 * They differ only in key_phone_auth_type: "default" after a failure and "one_key" after a
 * success.
 */
package com.daltavia.view.common

import android.content.Context
import android.os.Bundle
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.ui.login.auth.PhoneAuthContainerFragment
import base.core.common.navigation.ConversationDialogConfig
import base.core.common.navigation.DialogLauncher
import lib.core.auth.login.onekey.PermissionListener as PhoneAuthCallback

class PhoneAuthPageCallback(val context: Context) : PhoneAuthCallback {
    /**
     * The failure code is ignored; any failure leads to the same default page.
     */
    override fun fail(code: Int?) {
        AppMethodBeat.i(303333)
        val bundle = Bundle().apply {
            putString("key_phone_auth_type", "default")
            putString("key_phone_auth_from", "other_page")
        }
        DialogLauncher.launch(context, PhoneAuthContainerFragment::class.java, bundle, ConversationDialogConfig(transparent = true))
        AppMethodBeat.o(303333)
    }

    /**
     * securityNum is not put into the bundle; only the auth type changes.
     */
    override fun success(securityNum: String) {
        AppMethodBeat.i(303334)
        val bundle = Bundle().apply {
            putString("key_phone_auth_type", "one_key")
            putString("key_phone_auth_from", "other_page")
        }
        DialogLauncher.launch(context, PhoneAuthContainerFragment::class.java, bundle, ConversationDialogConfig(transparent = true))
        AppMethodBeat.o(303334)
    }
}
