package base.module.feature.live.pk.contract

import com.daltavia.ui.live.pk_live.bean.PKLaunchBean

/**
 * What the PK launch dialog asks of the PK room when the presenter invites: a chosen presenter of
 * the list, or (no target) a random one.
 */
interface PkLiveInviteDialogListener {

    /** Invites [target] (a member id; null: a random presenter); [source] says how it was chosen. */
    fun onPkLiveInvite(target: String?, source: Int)

    /** The presenter picked [bean] in the list (null: the random button). */
    fun onInvite(bean: PKLaunchBean?, position: Int) =
        onPkLiveInvite(bean?.member?.id, if (bean == null) SOURCE_RANDOM else SOURCE_LIST)

    companion object {
        const val SOURCE_RANDOM = 0
        const val SOURCE_LIST = 1
    }
}
