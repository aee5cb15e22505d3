/*
 * Pairs a message id with its ApplyHead result; either may be null.
 */
package com.daltavia.ui.message.bean

import app.core.common.model.bean.BaseBean

class ApplyHeadResultBean(var msgId: String?, var applyHead: ApplyHead?) : BaseBean()
