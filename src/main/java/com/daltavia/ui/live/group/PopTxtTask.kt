package com.daltavia.ui.live.group

/**
 * The group room's gift guide tip task (LiveGroupActivity.showPopTxt posts it; PopTxtClickListener
 * and PopTxtRunnable hide the tip): the app's [LiveGroupShowPopTxtRunnable].
 */
typealias PopTxtTask = LiveGroupShowPopTxtRunnable
