/*
 * Handles a pick in the magic-expression dialog. It builds a request body whose meta content is
 * the emoji's SVGA URL, sends it as a "magic_emoji" message addressed with the current video
 * room's ids, then dismisses the dialog. With no room or presenter, nothing is sent, but the
 * dialog still closes.
 */
package com.daltavia.ui.live.pk_live

import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.model.config.MaskedMagicEmojiBean
import com.daltavia.ui.live.pk_live.bean.PkSendMessageBean
import com.daltavia.ui.live.pk_live.bean.PkSendMessageRequestBody
import com.daltavia.ui.live.pk_live.dialog.PkMagicExpressionDialog
import app.core.base.utils.text.StringUtils
import java.util.Random

class MagicEmojiSelectListener(
    private val dialog: PkMagicExpressionDialog,
    private val fragment: PkLiveOperateFragment
) : PkMagicExpressionDialog.EmojiClickListener {

    override fun onEmojiClick(item: MaskedMagicEmojiBean.EmojiBean) {

        AppMethodBeat.i(278382)

        item?.run {
            fragment.getVideoRoom()?.apply {

                val body = PkSendMessageRequestBody()
                body.meta = PkSendMessageBean().apply {
                    // svgaUrl is evaluated once here, so the random suffix is chosen once and the
                    // content argument below matches the meta.
                    content = svgaUrl
                }
                fragment.liveMsgPresenter?.sendPkMessage(
                    roomId = room_id,
                    liveId = live_id,
                    chatRoomId = chat_room_id,
                    content = body.meta?.content,
                    type = "magic_emoji",
                    recomId = recom_id,
                    meta = body
                )
            }
        }
        dialog.dismiss()

        AppMethodBeat.o(278382)
    }

    // is_sifter 时在 svga 文件名后拼接 1..count 的随机序号
    private val MaskedMagicEmojiBean.EmojiBean.svgaUrl
        get() = if (is_sifter && count > 0 && !StringUtils.isEmpty(svga)
            && svga?.endsWith(".svga") == true
        ) {
            // nextInt(count) yields 0..count-1, so adding 1 gives 1..count. For example, count 3
            // turns "a.svga" into "a_1.svga", "a_2.svga" or "a_3.svga", cutting the name at the
            // first ".svga".
            val suffix = Random().nextInt(count) + 1
            val fileNamePrefix = svga!!.subSequence(
                startIndex = 0,
                endIndex = svga!!.indexOf(".svga")
            )
            "${fileNamePrefix}_$suffix.svga"
        } else svga
}
