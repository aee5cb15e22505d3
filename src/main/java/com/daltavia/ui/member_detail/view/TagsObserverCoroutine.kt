/*
 * Relays every value of the model's tagsFlow to the view's tag handler inside a coroutine that
 * runs as long as its scope.
 */
package com.daltavia.ui.member_detail.view

import com.daltavia.ui.member_detail.info.MemberInfoViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun CoroutineScope.tagsObserverCoroutine(model: MemberInfoViewModel, view: NewMemberDetailBaseInfoView) {
    launch {
        model.tagsFlow.collect {
            view.internalNotifyTagsChanged(it)
        }
    }
}
