package com.daltavia.ui.live.group.model

import lib.core.base.model.bean.BaseBean

/**
 * isBigCard defaults to true, and conversationId may be null.
 */
class PrivateSmallTeam(var conversationId :String? = null, var isBigCard :Boolean = true) : BaseBean()
