/*
 * Picks a hint's text. With a memberId it returns female_content when that id is the current
 * member, otherwise male_content; without one, it chooses by the current member's gender.
 */
package com.daltavia.model.ext

import android.content.Context
import app.media.file.TextUtils2
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.ui.message.bean.Hint

fun Hint.getContent(context: Context?, memberId: String): String? {
    AppMethodBeat.i(262515)
    val currentMember = ExtCurrentMember.mine(context)
    if (!TextUtils2.isEmptyText(memberId)) {
        val content = if (memberId == currentMember.id) female_content else male_content;
        AppMethodBeat.o(262515)
        return content
    }
    val content = if (currentMember.isFemale()) female_content else male_content
    AppMethodBeat.o(262515)
    return content
}
