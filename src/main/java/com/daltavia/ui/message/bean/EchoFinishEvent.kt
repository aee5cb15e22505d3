/*
 * Event model with no fields of its own, extending EventBaseModel.
 */
package com.daltavia.ui.message.bean

import com.daltavia.event.EventBaseModel

class EchoFinishEvent : EventBaseModel()
