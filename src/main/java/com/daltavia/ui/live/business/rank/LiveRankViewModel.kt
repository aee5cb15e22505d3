/*
 * Turns a live room's IM message stream into ranking and boost-gift events, and fetches rank
 * banners on request. Construction starts a collector in viewModelScope that parses each message's
 * content as JSON and branches on its msgType. Banners arrive from RankRepo through a callback.
 * All results leave through three shared flows with no replay, so a subscriber that starts after
 * an emit misses that value.
 */
package com.daltavia.ui.live.business.rank

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.feature.business.live.room.data.source.ImDataSource
import app.module.ui.live.business.rank.repo.RankRepo
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.base.common.utils.JsonUtil
import com.daltavia.ui.live.video.bean.VideoBannerModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class LiveRankViewModel(
    private val imDataSource: ImDataSource,
    private val rankRepo: RankRepo
) : ViewModel() {

    /**
     * Holds the day, week and month figures in that order.
     */
    private val rankingFlow: MutableSharedFlow<Triple<Int, Int, Int>> = MutableSharedFlow()
    private val bannerFlow: MutableSharedFlow<VideoBannerModel?> = MutableSharedFlow()
    private val boostGiftFlow: MutableSharedFlow<Boolean> = MutableSharedFlow()

    init {
        // The collector runs until viewModelScope is cancelled when the view model is cleared.
        initViewModel()
    }

    fun getBannerFlow(): Flow<VideoBannerModel?> = bannerFlow

    fun getBannerData(roomId: String?, rankType: String?) {
        viewModelScope.launch {
            rankRepo.loadBanner(roomId, rankType) {
                // The callback is not a suspend context, so the emit is launched as its own
                // coroutine.
                viewModelScope.launch {
                    bannerFlow.emit(it)
                }
            }
        }
    }

    /** The banners of page [pageName] for [source], as the room's fragments ask for them. */
    fun loadBannerData(source: String?, pageName: String?) = getBannerData(source, pageName)

    fun getBoostGiftFlow(): Flow<Boolean> = boostGiftFlow

    fun getRankingFlow(): Flow<Triple<Int, Int, Int>> = rankingFlow

    fun initViewModel() {
        viewModelScope.launch {
            // Collect IM messages in a child coroutine of the view model scope
            launch {
                imDataSource.messageFlow().collect {
                    val json = JsonUtil.toJsonObject(it.getContent())
                    // A null parse result or an unmatched msgType matches neither branch, and the
                    // message is dropped.
                    when (json?.opt("msgType")) {
                        "VIDEO_ROOM_RANKING_UPDATE" -> {
                            val ranking = json?.optJSONObject("ranking")
                            // A missing ranking object gives 0 through the elvis operator, and a
                            // missing key gives 0 from optInt.
                            val day = ranking?.optInt("day") ?: 0
                            val week = ranking?.optInt("week") ?: 0
                            val month = ranking?.optInt("month") ?: 0

                            rankingFlow.emit(Triple(day, week, month))
                        }
                        "BOOST_GIFT_LIST" -> {
                            // Carries no payload and only signals that a boost-gift list message
                            // arrived.
                            boostGiftFlow.emit(true)
                        }
                    }
                }
            }
        }
    }
}
