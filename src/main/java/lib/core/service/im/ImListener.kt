package lib.core.service.im

import lib.shared.core.im.bean.ImEventExtra

/** Hears one kind of IM event ([T]: the IM status, a kick-out, ...), with what came with it. */
fun interface ImListener<T> {
    fun onEvent(event: T?, extra: ImEventExtra?)
}
