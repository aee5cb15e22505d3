package core.module.listener

import android.view.View
import com.daltavia.model.live.LiveMember
import com.daltavia.ui.me.bean.Member

/** Taps in a room's chat list: a gift not returned yet ([data] names whom), returning one, the gift info. */
interface ChatItemClickListener<T> {
    fun onNoReturnGiftBtnClick(view: View?, data: T?)
    fun onReturnGiftBtnClick(member: LiveMember?)
    fun onClickSendGifInfo(list: ArrayList<Member>?)
}
