/*
 * Supplies a freshly built regex matching file names such as avatar_gift_id_123.svga, which is the
 * fixed prefix, then one to ten digits, then the .svga suffix.
 */
package com.daltavia.ui.webview

import com.tencent.matrix.trace.core.AppMethodBeat

object AvatarGiftRegexSupplier : () -> Regex {
    override fun invoke(): Regex {
        AppMethodBeat.i(301570)
        val regex = createAvatarGiftRegex()
        AppMethodBeat.o(301570)
        return regex
    }

    /**
     * Matches avatar gift svga file names.
     */
    fun createAvatarGiftRegex(): Regex {
        AppMethodBeat.i(301571)
        val regex = Regex("avatar_gift_id_\\d{1,10}\\.svga")
        AppMethodBeat.o(301571)
        return regex
    }
}
