package core.modules.callback

import android.view.View
import com.daltavia.model.live.LiveMember

/** Taps on a room's chat rows: the gift-return button, a gift row without it, the single team's upgrade. */
interface MessageCallback<T> {
    fun onNoReturnGiftBtnClick(view: View?, member: T)
    fun onReturnGiftBtnClick(target: LiveMember?)
    fun onUpgradeSingleTeamInfo()
}
