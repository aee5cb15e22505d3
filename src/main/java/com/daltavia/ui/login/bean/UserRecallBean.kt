/*
 * Pairs a nullable Gift with a nullable GuestRoom list and can be Java-serialized.
 */
package com.daltavia.ui.login.bean

import app.core.common.model.bean.BaseBean
import java.io.Serializable

data class UserRecallBean(
    var gift: Gift?,
    var list: ArrayList<GuestRoom>?
) : BaseBean(), Serializable
