package app.live.pkstate

import app.live.pkrtc.ModuleStarter

/** The PK room kept in the float window. */
object PkLiveState {

    /** Forgets the kept room; with [release] it is also left (its RTC channel and chat room). */
    @JvmStatic
    fun reset(release: Boolean) = if (release) ModuleStarter.release() else ModuleStarter.clear()
}
