/*
 * Serializable bean carrying one immutable unread reply count.
 */
package com.daltavia.business.moment.bean

import app.core.common.model.bean.BaseBean
import java.io.Serializable

class ReplyNotificationTip(val unReadCount: Int) : BaseBean(), Serializable
