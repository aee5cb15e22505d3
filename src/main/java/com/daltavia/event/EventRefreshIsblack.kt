/*
 * Event with one flag, isBlack, which defaults to true.
 */
package com.daltavia.event

class EventRefreshIsblack(val isBlack: Boolean = true) : EventBaseModel()
