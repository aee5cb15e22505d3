/*
 * Event model that wraps a single ChatMessage, which may be null.
 */
package com.daltavia.ui.message.bean.v1.event

import com.daltavia.event.EventBaseModel

import app.core.main.message.model.ChatMessage

class MsgEvent(val content: ChatMessage?) : EventBaseModel()
