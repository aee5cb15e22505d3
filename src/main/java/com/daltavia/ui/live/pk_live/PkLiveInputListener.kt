/*
 * Connects the PK input view to the fragment's message presenter. Sent text, a chosen emoji GIF
 * and a picked image file become sendPkMessage or sendPicMessage calls addressed with the current
 * video room's ids. Keyboard changes toggle a placeholder view and the room's scroll state. A send
 * is skipped when the input is empty or there is no video room. The keyboard is hidden inside the
 * send callbacks, not immediately.
 */
package com.daltavia.ui.live.pk_live

import android.view.View
import app.core.util.Logger2
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.ui.live.pk_live.bean.PkSendMessageBean
import com.daltavia.ui.live.pk_live.bean.PkSendMessageRequestBody
import com.daltavia.ui.live.pk_live.dialog.ChoosePicUI
import com.daltavia.ui.live.pk_live.view.PKLiveInputEditView
import app.core.base.utils.text.StringUtils
import me.daltavia.R

class PkLiveInputListener(
    private val inputView: PKLiveInputEditView,
    private val fragment: PkLiveOperateFragment
) : PKLiveInputEditView.OnInputListener {

    override fun onTextSend(textContent: String?) {

        AppMethodBeat.i(278353)

        // The textContent!! below relies on this check having excluded null.
        if (!StringUtils.isEmpty(textContent)) {
            fragment.getVideoRoom()?.apply {
                fragment.liveMsgPresenter?.sendPkMessage(
                    roomId = room_id,
                    liveId = live_id,
                    chatRoomId = chat_room_id,
                    content = textContent!!,
                    recomId = recom_id
                ) {
                    // 滚动消息列表到回调返回的位置
                    AppMethodBeat.i(278345)
                    // Scrolls to the position the presenter's callback supplies. The safe-call
                    // chain does nothing if any layer of the view binding is null.
                    fragment.liveVideoChatView
                        ?.binding
                        ?.msgLayout
                        ?.msgList
                        ?.scrollToPosition(it)
                    inputView.hideKeyboardView()
                    AppMethodBeat.o(278345)
                }
            }
        }

        AppMethodBeat.o(278353)

    }

    override fun onEmojiGifSelected(emojiGifUrl: String?) {

        AppMethodBeat.i(278352)

        if (!StringUtils.isEmpty(emojiGifUrl)) {
            fragment.getVideoRoom()?.apply {
                val body = PkSendMessageRequestBody()
                // A GIF travels as meta.url, with null content and type "image".
                body.meta = PkSendMessageBean().apply { url = emojiGifUrl }
                fragment.liveMsgPresenter?.sendPkMessage(
                    roomId = room_id,
                    liveId = live_id,
                    chatRoomId = chat_room_id,
                    content = null,
                    type = "image",
                    recomId = recom_id,
                    meta = body
                ) {
                    //隐藏键盘面板
                    AppMethodBeat.i(278347)
                    inputView.hideKeyboardView()
                    AppMethodBeat.o(278347)
                }
            }
        }

        AppMethodBeat.o(278352)
    }

    override fun onImageClicked() {

        AppMethodBeat.i(278351)

        // When preCheckAuth returns true, no picker opens. The trace is closed on the next line
        // because the early return skips the final AppMethodBeat.o.
        if (fragment.preCheckAuth()) {
            AppMethodBeat.o(278351)
            return
        }
        val choosePicUI = ChoosePicUI()
        // For each file the picker returns, sends it as a picture message for the current room,
        // then dismisses the picker. dismissAllowingStateLoss avoids the exception a plain dismiss
        // would throw after state is saved.
        choosePicUI.mCallback = { file ->

            // 从文件选择
            AppMethodBeat.i(278349)
            fragment.getVideoRoom()?.apply {
                fragment.liveMsgPresenter?.sendPicMessage(
                    roomId = room_id,
                    liveId = live_id,
                    chatRoomId = chat_room_id,
                    file = file,
                    recomId = recom_id
                )
            }
            choosePicUI.dismissAllowingStateLoss()
            AppMethodBeat.o(278349)
        }
        // Shown through the child fragment manager, so the picker is tied to this fragment.
        choosePicUI.show(fragment.childFragmentManager, "ChoosePicUI")

        AppMethodBeat.o(278351)
    }

    override fun onEmojiHintWindowVisibilityChanged(visible: Boolean) {

    }

    override fun onKeyboardStateChanged(inputVisible: Boolean, showEmojiPanel: Boolean, panelHeight: Int) {

        AppMethodBeat.i(278354)

        Logger2.d(
            fragment.TAG,
            "initEditInputView :: onKeyboardViewVisibility :: visible = $inputVisible, isKeyboardVisible = $showEmojiPanel"
        )
        // The placeholder view live_pk_gone_input_view is visible exactly while the input is
        // visible, and gone otherwise.
        if (inputVisible) fragment.self?.findViewById<View>(R.id.live_pk_gone_input_view)?.visibility =
            View.VISIBLE
        else fragment.self?.findViewById<View>(R.id.live_pk_gone_input_view)?.visibility =
            View.GONE

        // Passes the inverse of inputVisible: false while typing, matching KeyboardShowRunnable,
        // and true once the input closes.
        fragment.refreshScrollVideoRoom(!inputVisible)

        AppMethodBeat.o(278354)
    }
}
