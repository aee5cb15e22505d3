/*
 * Receives the loaded popup config for a member and decides between showing the hello dialog and
 * sending the greeting at once. The dialog gets a HelloDialogCallback that reads this object's
 * fields, so both paths end the same way. The direct path first checks the hello limit and stops
 * when it applies.
 */
package com.daltavia.ui.home

import android.content.Context
import android.view.View
import lib.common.core.event.bus.EventBusHelper
import com.app.core.event.bus.model.HelloEvent
import com.app.core.event.bus.model.HelloInfo
import app.modules.feature.message.util.ChatRouter
import app.core.feature.member.api.MemberApi
import com.daltavia.ui.home.bean.MemberPopupConfigBean
import com.daltavia.ui.home.dialog.HomePageHelloDialog
import com.daltavia.ui.me.bean.V2Member
import kotlin.jvm.internal.Ref

/**
 * dialogContextRef.element must hold a non-null Context whenever a dialog or the limit check runs,
 * since both cast it without a null check.
 */
class MemberPopupCallback(val homeFragment: HomeFragment, val view: View?,
                          val dialogContextRef: Ref.ObjectRef<Any?>,
                          val member: V2Member?,
                          val helloInfo: HelloInfo?, val position: Int) : ChatRouter.PopupConfigCallback {

    override fun onPopupConfigLoaded(data: MemberPopupConfigBean.MemberPopupConfigData?) {
        var needPopup = false
        // With null data nothing happens, and view's clickable state is left unchanged.
        data ?: return
        data.run {
            needPopup = hello?.isPopup() ?: false
        }
        if (needPopup) {
            // The view is made clickable again before the dialog opens, so the member can be
            // tapped again.
            view?.isClickable = true
            val sayHelloDialog = HomePageHelloDialog(dialogContextRef.element as Context, member, HelloDialogCallback(this))
            sayHelloDialog.show()
        } else {
            // 该直接执行就执行
            if (MemberApi.isHelloLimited(dialogContextRef.element as Context)) {
                view?.isClickable = true
                return
            }

            // A non-null helloInfo is posted as an event; otherwise the home fragment greets the
            // member at this position itself.
            if (helloInfo != null) {
                EventBusHelper.post(HelloEvent(helloInfo.id, helloInfo.name, helloInfo.type,
                        time = helloInfo.time))
            } else {
                homeFragment.sayHiHello(view, member, position)
            }
        }
    }
}
