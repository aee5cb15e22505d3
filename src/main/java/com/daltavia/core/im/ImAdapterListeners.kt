package com.daltavia.core.im

import im.nim.adapter.ImAdapter
import lib.core.service.im.ImListener
import lib.core.service.im.ImManager
import lib.core.service.im.state.ImStatus

/** [listener] hears each change of the IM login status, until [removeListener]. */
fun ImAdapter.addListener(listener: ImListener<ImStatus>) = ImManager.addOnlineObserver(listener)

fun ImAdapter.removeListener(listener: ImListener<ImStatus>) = ImManager.removeOnlineObserver(listener)
