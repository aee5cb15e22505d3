package com.daltavia.model.ext

import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.ui.me.bean.Register
import app.di.PopupGuard
import app.media.file.TextUtils2
import app.util.PrefUtils

fun Register.authSuccess(): Boolean {
    AppMethodBeat.i(262523)
    // Counts as registered when either auth_id or user_id is non-empty, so a response carrying
    // only one of them still passes.
    val authenticated = !TextUtils2.isEmptyText(auth_id) || !TextUtils2.isEmptyText(user_id)
    AppMethodBeat.o(262523)
    return authenticated
}

/**
 * Writes both keys read back by getLocalRegister; commit runs after both saves so they are
 * persisted together.
 */
fun Register.doSaveFile() {
    AppMethodBeat.i(262524)
    PrefUtils.saveString("pre_local_user_id", user_id)
    PrefUtils.saveString("pre_local_user_token", token)
    PrefUtils.commit()
    AppMethodBeat.o(262524)
}


/** [authSuccess] of [register], for callers that pass the register as an argument. */
@JvmName("authSuccessOf") fun authSuccess(register: Register): Boolean = register.authSuccess()

/** [doSaveFile] of [register], for callers that pass the register as an argument. */
@JvmName("doSaveFileOf") fun doSaveFile(register: Register) = register.doSaveFile()

/**
 * 读取本地保存的用户 id 和 token，任一为空时返回 null
 */
fun getLocalRegister(): Register? {
    AppMethodBeat.i(262525)
    val user_id = PrefUtils.getString(PopupGuard.app(), "pre_local_user_id")
    val token = PrefUtils.getString(PopupGuard.app(), "pre_local_user_token")
    // Both values must be present; a stored id without a token yields null rather than a
    // half-filled Register.
    if (!TextUtils2.isEmptyText(user_id) && !TextUtils2.isEmptyText(token)) {
        val register = Register()
        register.user_id = user_id
        register.token = token
        AppMethodBeat.o(262525)
        return register
    }
    AppMethodBeat.o(262525)
    return null
}
