/*
 * Mutable event with a show flag (default false) and optional tagName.
 */
package com.daltavia.event

class EventShowMeRedDot(var isShow: Boolean = false, var tagName: String? = null) : EventBaseModel()
