/*
 * Maps each friend relationship in a received list onto the fragment's relationship image at the
 * same index. When a line-image config is found, the image is resized, shown and given a left or
 * right line; when none is found, the image is hidden. getOrNull skips indexes beyond the image
 * list, and a null list changes nothing. Images past the end of the received list keep their
 * earlier state.
 */
package com.obrovan.core.liveroom.ui

import android.view.View
import android.view.ViewGroup
import com.obrovan.core.liveroom.repo.datasource.server.response.FriendRelationshipBean
import com.tencent.matrix.trace.core.AppMethodBeat
import kotlinx.coroutines.flow.FlowCollector
import app.relation.config.RelationConfigProvider as RelationLineImgHelper
import app.media.file.DensityUtils

class RelationImageUpdater(val fragment: LiveRoomFragment) : FlowCollector<List<FriendRelationshipBean>?> {
    //好友关系数据
    override suspend fun emit(value: List<FriendRelationshipBean>?) {
        AppMethodBeat.i(59723)
        value?.forEachIndexed { index, friendRelationshipBean ->
            val relationLineImgConfig = RelationLineImgHelper.getRelationLineImgConfig(friendRelationshipBean?.category, friendRelationshipBean.is_high_friend_level)
            if (relationLineImgConfig != null) {
                fragment.mRelationshipImages.getOrNull(index)?.first?.let {
                    (it.layoutParams as ViewGroup.LayoutParams).let { layoutParams ->
                        if (fragment.viewModel.isAudioStageMode()) {
                            layoutParams.width = DensityUtils.dp2px(36)
                            layoutParams.height = DensityUtils.dp2px(30)
                        } else {
                            layoutParams.width = DensityUtils.dp2px(60)
                            layoutParams.height = DensityUtils.dp2px(48)
                        }
                        // Reassigning the params makes the view apply the new size.
                        it.layoutParams = layoutParams
                    }
                }
                fragment.mRelationshipImages.getOrNull(index)?.first?.visibility = View.VISIBLE
                // A true second flag selects the right-hand line, and anything else selects the
                // left.
                if (fragment.mRelationshipImages.getOrNull(index)?.second == true) {
                    fragment.mRelationshipImages.getOrNull(index)?.first?.setImageResource(relationLineImgConfig.relationCompleteRightLine)
                } else {
                    fragment.mRelationshipImages.getOrNull(index)?.first?.setImageResource(relationLineImgConfig.relationCompleteLeftLine)
                }
            } else {
                fragment.mRelationshipImages.getOrNull(index)?.first?.visibility = View.GONE
            }
        }
        AppMethodBeat.o(59723)
    }
}
