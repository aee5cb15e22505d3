/*
 * Holds the result of checking a gift effect folder, built either from a folder with ofFile or
 * from a message with ofMessage.
 */
package com.daltavia.core.effect.manage

import com.tencent.matrix.trace.core.AppMethodBeat
import app.core.common.model.bean.BaseBean
import java.io.File

class FileCheck(
    // 礼物特效文件夹
    var giftEffectFile: File? = null,
    var message: String? = null
) : BaseBean() {

    /**
     * Only a set folder counts as verified; a message alone, or neither field, reads as
     * unverified.
     */
    val isVerified get() = giftEffectFile != null

    companion object {
        fun ofMessage(message: String): FileCheck {
            AppMethodBeat.i(256598)
            val fileCheck = FileCheck(message = message)
            AppMethodBeat.o(256598)
            return fileCheck
        }

        fun ofFile(file: File): FileCheck {
            AppMethodBeat.i(256599)
            val fileCheck = FileCheck(giftEffectFile = file)
            AppMethodBeat.o(256599)
            return fileCheck
        }
    }
}
