/*
 * Event model that adds no members to EventBaseModel; its type alone is the signal.
 */
package com.daltavia.ui.pay

import com.daltavia.event.EventBaseModel

class EventBuyRoseSuccess : EventBaseModel()
