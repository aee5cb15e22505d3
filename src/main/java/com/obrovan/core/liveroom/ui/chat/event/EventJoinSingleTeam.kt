/*
 * Payload-free marker event, so its type alone carries the signal.
 */
package com.obrovan.core.liveroom.ui.chat.event

import androidx.annotation.Keep

@Keep
class EventJoinSingleTeam
