package com.daltavia.base.push.push.getui

import com.igexin.sdk.PushService

/**
 * 个推的守护 - Service（继承个推的[PushService]）
 */
class GetuiPushDaemonService : PushService() {
}
