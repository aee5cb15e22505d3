package base.module.feature.live.pk.contract

import com.daltavia.ui.live.pk_live.bean.PKLaunchBean

/** The PK launch list (presenters to challenge or connect with) as its presenter fills it. */
interface PkLiveLaunchView {
    /** One page of the list; null or empty when the page brought nothing. */
    fun loadPKLiveLaunchList(list: ArrayList<PKLaunchBean>?)

    /** The result of a search; [errorMessage] says why it is empty, when the server said. */
    fun loadPKLiveLaunchSearchList(list: ArrayList<PKLaunchBean>?, errorMessage: String?)
}
