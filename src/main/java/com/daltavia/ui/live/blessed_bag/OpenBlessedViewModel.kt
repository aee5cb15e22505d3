/*
 * Sends the open-lucky-bag request and turns its single callback into UI signals. A non-null
 * response posts a success event with the record, publishes the record, posts a finish event and
 * triggers a refresh. An API result without a response shows a toast. It then either reports
 * insufficient roses or finishes the bag. With neither, the throwable goes to the shared network
 * error handler.
 */
package com.daltavia.ui.live.blessed_bag

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.daltavia.event.EventBusManager
import com.daltavia.ui.gift.bean.GiftConsumeRecord
import app.di.AppContext
import app.core.common.code.ApiCode as EnumApiCode
import app.core.base.track.ActionTracker
import app.core.base.track.SourceTracker.Source
import app.core.base.track.SourceTracker
import app.core.base.toast.ToastUtils
import lib.core.live.gift.blessed.BlessedBagRequest
import lib.core.live.gift.blessed.event.BlessedBagFinishEvent
import lib.base.feature.live.blessed.event.BlessedBagEvent as BlessedBagSuccessEvent
import app.network.api.ApiClient
import com.daltavia.model.net.IApiResult

/**
 * 打开红包
 */
class OpenBlessedViewModel : ViewModel() {
    /**
     * Receives only the insufficient-roses text; other errors are shown as toasts only.
     */
    val messageLiveData = MutableLiveData<String>()
    val giftRecordLiveData = MutableLiveData<GiftConsumeRecord>()
    /**
     * Carries no payload: observers react to the emission itself, which is posted as null after
     * each successful open.
     */
    val refreshLiveData = MutableLiveData<Any>()

    fun openBlessedBag(bagId: String?, sessionId: String?, memberId: String?, msgItem: String?) {
        BlessedBagRequest().openBlessedBag(bagId, sessionId, memberId, msgItem,
            { response, apiResult, throwable ->
                if (response != null) {
                    // For one bag id, the success event with the response is always posted before
                    // the finish event.
                    EventBusManager.getEventBus().post(BlessedBagSuccessEvent(bagId, response))
                    giftRecordLiveData.postValue(response)
                    EventBusManager.getEventBus().post(BlessedBagFinishEvent(bagId))
                    refreshLiveData.postValue(null)
                } else {
                    if (apiResult != null) {
                        // On insufficient roses, no finish event is posted, so the bag is not
                        // marked finished. The attempt is tracked and recorded as a source
                        // instead.
                        if (apiResult.code == EnumApiCode.ERROR_CODE_50002.code) {
                            ToastUtils.show("玫瑰不足", 5000)
                            ActionTracker.trackEvent(ActionTracker.EventName.OPEN_BLESSED_BAG.value)
                            SourceTracker.record(Source.OPEN_BLESSED_BAG.key)
                            messageLiveData.postValue("玫瑰不足")
                        } else {
                            // Any other API error shows the server's error text and still finishes
                            // the bag, so it is not left pending.
                            ToastUtils.show((apiResult as IApiResult).error, 5000)
                            EventBusManager.getEventBus()
                                .post(BlessedBagFinishEvent(bagId))
                        }
                    } else {
                        // When there is no response and no API result, a null throwable means
                        // nothing is shown or posted.
                        throwable?.let {
                            ApiClient.handleError(
                                AppContext.getContext(),
                                "请求错误",
                                it
                            )
                        }
                    }
                }
            })
    }
}
