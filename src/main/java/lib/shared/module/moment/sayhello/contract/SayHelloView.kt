package lib.shared.module.moment.sayhello.contract

import com.daltavia.feature.moment.common.bean.SayHelloResponse

/** The view of a say-hello button: told once a greeting was sent. */
interface SayHelloView {
    /** The greeting's answer [bean] (its conversation); [isNotifyChat] asks to open that conversation. */
    fun notifyButtonWithChanged(bean: SayHelloResponse?, isNotifyChat: Boolean)
}
