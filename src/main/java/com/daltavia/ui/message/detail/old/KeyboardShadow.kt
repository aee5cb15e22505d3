/*
 * Tracks soft keyboard visibility for the message screen and mirrors it into PopupGuard's global
 * flag. The listener is registered in onCreate, and the returned Unregistrar is kept until
 * onDestroy.
 */
package com.daltavia.ui.message.detail.old

import androidx.lifecycle.LifecycleOwner
import com.daltavia.ui.message.detail.BaseMessageUI
import com.daltavia.ui.message.detail.BaseShadow
import app.di.PopupGuard
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener
import net.yslibrary.android.keyboardvisibilityevent.Unregistrar

class KeyboardShadow(host: BaseMessageUI) : BaseShadow<BaseMessageUI>(host) {

    private var unregistrar: Unregistrar? = null

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)

        // 监听键盘推
        unregistrar = KeyboardVisibilityEvent.registerEventListener(
            getHost(),
            object : KeyboardVisibilityEventListener {
                override fun onVisibilityChanged(isOpen: Boolean) {
                    PopupGuard.setSoftKeyboardShowing(isOpen)
                }
            }
        )
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)

        // Unregistering stops further callbacks. The flag is then forced to false so it does not
        // stay true after the screen closes with the keyboard open.
        unregistrar?.unregister()
        PopupGuard.setSoftKeyboardShowing(false)
    }

}
