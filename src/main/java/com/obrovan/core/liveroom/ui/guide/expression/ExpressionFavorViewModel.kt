/*
 * Runs the "express interest" actions: each public method logs, launches a coroutine in
 * viewModelScope, calls ExpressRepo and reports back through flows. The loading and progress
 * StateFlows are set true before a repository call and false after it, so a late collector still
 * sees the current busy state. The finish and hint SharedFlows have no replay, so an event emitted
 * while nothing is collecting is dropped. The UI should therefore start collecting before it
 * triggers an action.
 */
package com.obrovan.core.liveroom.ui.guide.expression

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obrovan.core.liveroom.ui.guide.expression.bean.ExpressionFavorMessage
import com.daltavia.core.account.bean.BaseMemberBean
import com.daltavia.core.common.api.ApiResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.core.base.storage.prefs.AppContextProvider
import app.common.feature.log.LogManager
import lib.liveroom.base.api.repo.ExpressRepo
import app.live.core.room.repo.UserRepo
import retrofit2.Response

class ExpressionFavorViewModel(
    private val userRepo: UserRepo,
    private val expressRepo: ExpressRepo
) : ViewModel() {

    private val tag = ExpressionFavorViewModel::class.java.simpleName

    val memberFlow = MutableSharedFlow<BaseMemberBean>()

    /**
     * Emits true to close the screen. A failed gift or like never emits here, but
     * postContinuousAttention always does.
     */
    private val _finishFlow = MutableSharedFlow<Boolean>()
    val finishFlow: Flow<Boolean> = _finishFlow

    private val _loadingFlow = MutableStateFlow(false)
    val loadingFlow: Flow<Boolean> = _loadingFlow

    private val _hintFlow = MutableSharedFlow<String>()
    val hintFlow: Flow<String> = _hintFlow

    private val _apiResultFlow = MutableSharedFlow<Response<ApiResult>>()
    val apiResultFlow: Flow<Response<ApiResult>> = _apiResultFlow

    val messageFlow = MutableSharedFlow<ExpressionFavorMessage>()

    private val _progressFlow = MutableStateFlow(false)
    val progressFlow: Flow<Boolean> = _progressFlow

    /**
     * Uses the progress flow rather than the loading flow. It emits finish even when the call
     * fails, so the screen closes either way and only the hint depends on success.
     */
    fun postContinuousAttention(blindDateId: String) {
        LogManager.getLogger().i(tag, "postContinuousAttention :: postContinuousAttention=$blindDateId")
        viewModelScope.launch(Dispatchers.IO) {
            _progressFlow.emit(true)
            val success = expressRepo.postContinuousAttention(blindDateId)
            if (success) {
                _hintFlow.emit("已传达给男嘉宾")
            }
            _progressFlow.emit(false)
            _finishFlow.emit(true)
        }
    }

    /**
     * Takes the same arguments as sendGift plus targetRole, which is used only to build the saved
     * state value and is not passed to the repository.
     */
    fun postLikeFemale(
        giftId: Int,
        id: String?,
        targetRole: String,
        roomId: String?,
        sourceId: String?,
        giftCount: Int,
        extraId: String?,
        priceType: Int,
        sceneType: Int,
        recomId: String,
        actionFrom: String,
        payScene: String,
    ) {
        LogManager.getLogger().d(tag, "postLike :: giftId = $giftId, targetId = $id")
        viewModelScope.launch(Dispatchers.IO) {
            _loadingFlow.emit(true)
            val record = expressRepo.sendGift(giftId, id, roomId, sourceId, giftCount, extraId, priceType, sceneType, recomId, actionFrom, payScene)
            _loadingFlow.emit(false)
            // 送礼成功
            record?.let {
                // Saves role and id joined by an underscore, for example "guest" and "42" give
                // "guest_42". A null id is written as "guest_null".
                AppContextProvider.getInstance().putString("expression_favor_state", "${targetRole}_$id")
                _finishFlow.emit(true)
            }
        }
    }

    fun postLikeMale(blindDateId: String, giftId: Int, recomId: String, payScene: String) {
        LogManager.getLogger().i(tag, "postLike :: blindDateId=$blindDateId, giftId=$giftId")
        viewModelScope.launch(Dispatchers.IO) {
            _loadingFlow.emit(true)
            // Unlike the other gift methods, this one writes no saved state, even on success.
            val record = expressRepo.postLikeMale(blindDateId, giftId, recomId, payScene)
            _loadingFlow.emit(false)
            // 送礼成功
            record?.let {
                _finishFlow.emit(true)
            }
        }
    }

    fun postNoFavor(videoRoomId: String?) {
        LogManager.getLogger().i(tag, "postNoFavor :: videoRoomId=$videoRoomId")
        // Runs on viewModelScope's default dispatcher with no busy flag. The result is discarded,
        // so the UI gets no feedback.
        viewModelScope.launch {
            expressRepo.postNoFavor(videoRoomId)
        }
    }

    /**
     * Same flow as postLikeFemale, but it saves no favor state on success.
     */
    fun sendGift(
        giftId: Int,
        id: String?,
        roomId: String?,
        sourceId: String?,
        giftCount: Int,
        extraId: String?,
        priceType: Int,
        sceneType: Int,
        recomId: String,
        actionFrom: String,
        payScene: String,
    ) {
        LogManager.getLogger().d(tag, "sendGift :: giftId = $giftId, id = $id")
        viewModelScope.launch(Dispatchers.IO) {
            _loadingFlow.emit(true)
            val record = expressRepo.sendGift(giftId, id, roomId, sourceId, giftCount, extraId, priceType, sceneType, recomId, actionFrom, payScene)
            _loadingFlow.emit(false)
            // 送礼成功
            record?.let {
                _finishFlow.emit(true)
            }
        }
    }
}
