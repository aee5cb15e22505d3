/*
 * Wraps a mutable, nullable list of privacy switch items.
 */
package com.daltavia.ui.me.bean

import app.core.common.model.bean.BaseBean

class SecretSwitchBean(var status_list: MutableList<SecretSwitchItem>?) : BaseBean()
