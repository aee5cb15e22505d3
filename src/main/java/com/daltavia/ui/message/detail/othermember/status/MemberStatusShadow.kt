package com.daltavia.ui.message.detail.othermember.status

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.daltavia.ui.me.bean.V2Member
import com.daltavia.ui.message.detail.BaseMessageUI
import com.daltavia.ui.message.detail.BaseShadow
import lib.shared.app.message.status.MemberStatusCache

/**
 * Keeps the other member's live state in MemberStatusCache whenever their info loads, and tells the
 * page (with the time) that it changed.
 */
class MemberStatusShadow(host: BaseMessageUI) : BaseShadow<BaseMessageUI>(host) {

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        host.mViewModel?.memberInfoLiveData()?.observeWithVersion(true, host, Observer<V2Member> { member ->
            MemberStatusCache.putLiveStatus(member.id, member.live_status)
            host.mViewModel?.mMemberStatusLiveData?.postValue(System.currentTimeMillis())
        })
    }
}
