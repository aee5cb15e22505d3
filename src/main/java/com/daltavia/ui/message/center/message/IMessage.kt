/*
 * One contract: send starts delivery of a single outgoing message.
 */
package com.daltavia.ui.message.center.message

interface IMessage {

    fun send()
}
