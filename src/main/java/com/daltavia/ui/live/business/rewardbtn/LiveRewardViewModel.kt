/*
 * Fetches challenge reward details for a live room and publishes them as a stream. getRewardData
 * calls the repository inside viewModelScope, maps a non-null ChallengeDetail into a
 * CupidRewardItem and emits it on a shared flow that getRewardFlow returns as a read-only Flow.
 */
package com.daltavia.ui.live.business.rewardbtn

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.daltavia.ui.live.group.model.ChallengeDetail

import app.core.base.utils.text.StringUtils
import app.core.base.log.Logger
import app.core.feature.live.business.reward.bean.CupidRewardItem
import app.core.feature.live.business.reward.repo.RewardRepo

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class LiveRewardViewModel(private val rewardRepo: RewardRepo) : ViewModel() {

    private val TAG = LiveRewardViewModel::class.java.simpleName
    /**
     * No replay: items emitted while nobody collects are dropped.
     */
    private val rewardSharedFlow = MutableSharedFlow<CupidRewardItem>()

    fun getRewardFlow(): Flow<CupidRewardItem> {
        return rewardSharedFlow
    }

    fun getRewardData(roomId: String?, roomType: String?) {
        Logger.i(TAG, "reward -> getRewardData :: roomId = $roomId, roomType = $roomType")
        // A null or empty room id skips the request.
        if (StringUtils.isEmpty(roomId)) return
        viewModelScope.launch {
            rewardRepo.fetchChallengeDetail(roomId, roomType) { detail: ChallengeDetail? ->
                if (detail != null) {
                    val item = CupidRewardItem(detail.is_begin_challenge,
                            detail.is_show_challenge_enter,
                            detail.challenge_enter_h5_url,
                            detail.challenge_award_center)

                    // Emitting runs in its own coroutine in viewModelScope, cancelled when the
                    // ViewModel is cleared.
                    viewModelScope.launch {
                        rewardSharedFlow.emit(item)
                    }
                }
            }
        }
    }

}
