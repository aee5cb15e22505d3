package app.base.feature.cupid.utils

import app.di.AppContext
import com.daltavia.model.ext.ExtCurrentMember
import common.modules.base.utils.thread.MainThreadHelper

/** The matchmaker ("红娘") side of the home tabs. */
object CupidUtils {

    /** Whether the stored current member is a matchmaker. */
    @JvmStatic
    fun isEnabled(): Boolean = ExtCurrentMember.mine(AppContext.getAppContext()).isMatchmaker

    /** The matchmaker state read again from the member just stored (as [isEnabled] reads it). */
    @JvmStatic
    fun refreshMatchmakerState(): Boolean = isEnabled()

    /** Runs [block] on the main thread (at once when already there). */
    @JvmStatic
    fun runOnUi(block: () -> Unit) = MainThreadHelper.runOnMainThread(Runnable { block() })
}
