/*
 * Wraps an optional list of string ids, null unless passed in.
 */
package com.daltavia.ui.message.bean

import app.core.common.model.bean.BaseBean

class ExposeBean(
        var ids: List<String>? = null
) : BaseBean()
