/*
 * Supplies a Boolean callback that ignores the result it receives.
 */
package com.daltavia.ui.live.strict.auth.dialog.invite

object NoopBooleanConsumer : Function1<Boolean, Unit> {
    override fun invoke(result: Boolean) {
    }
}
