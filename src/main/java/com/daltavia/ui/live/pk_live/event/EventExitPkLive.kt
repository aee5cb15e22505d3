/*
 * Event object extending EventBaseModel that carries one mutable minimize flag, false by default.
 */
package com.daltavia.ui.live.pk_live.event

import com.daltavia.event.EventBaseModel

class EventExitPkLive(var minimize:Boolean = false) :EventBaseModel(){
}
