/*
 * Fieldless event; subscribers react only to its type being posted.
 */
package com.daltavia.event

class EventVipDialogDismiss : EventBaseModel()
