/*
 * Bean that pairs an optional conversation id with a card-size flag.
 */
package com.daltavia.ui.live.group.model

import app.core.common.model.bean.BaseBean

class PrivateSmallTeam(var conversationId :String? = null, var isBigCard :Boolean = true) : BaseBean()
