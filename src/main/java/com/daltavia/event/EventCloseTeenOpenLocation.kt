/*
 * Fieldless event; only its type carries meaning for subscribers.
 */
package com.daltavia.event

class EventCloseTeenOpenLocation : EventBaseModel()
