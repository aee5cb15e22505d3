package com.daltavia.ui.pay.bean

import app.core.common.model.bean.BaseBean

/** The answer to turning off the VIP auto-renewal; the confirm dialog reads only whether the call succeeded. */
class CancelAutoRenewal : BaseBean()
