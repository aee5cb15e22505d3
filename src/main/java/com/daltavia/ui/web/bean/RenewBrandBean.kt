/*
 * A BaseBean carrying one immutable gift id that is set at construction.
 */
package com.daltavia.ui.web.bean

import app.core.common.model.bean.BaseBean

class RenewBrandBean(val mGiftId: Int) : BaseBean()
