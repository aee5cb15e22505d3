/*
 * A SendGiftTask that, on a rucksack gift update event, asks GiftManager again for the
 * "package_gift" list and passes the answer to handleRucksackResponse. That method stores the list
 * in the outer SendGiftsView and refreshes its RUCKSACK tab.
 */
package com.daltavia.ui.gift.widget;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.daltavia.ui.gift.bean.Gift;
import com.daltavia.ui.gift.bean.GiftResponse;
import com.daltavia.ui.gift.bean.UpdateRucksackGift;

import app.core.feature.gift.manager.GiftManager;

import kotlin.Unit;

public class RucksackRefreshTask extends SendGiftsView.SendGiftTask {
    public final SendGiftsView sendGiftsView;

    @Override
    public void onRucksackGiftUpdated(UpdateRucksackGift event) {
        AppMethodBeat.i(265757);
        GiftManager.getInstance().getGifts(false, sendGiftsView.mTag, "package_gift", 0, sendGiftsView.giftsPanelSence, "", r -> handleRucksackResponse(r));
        AppMethodBeat.o(265757);
    }

    /**
     * Declared to return kotlin Unit so it fits the callback passed to getGifts; a null response
     * changes nothing.
     */
    private Unit handleRucksackResponse(GiftResponse r) {
        AppMethodBeat.i(265756);
        if (r != null) {
            sendGiftsView.rusksackGifts = r.package_gift;
            // giftModeTabViewMap must already hold a RUCKSACK tab view, since the result of get is
            // used without a null check.
            sendGiftsView.giftModeTabViewMap.get(SendGiftsView.GiftMode.RUCKSACK).notifyList(sendGiftsView.rusksackGifts);
        }
        AppMethodBeat.o(265756);
        return null;
    }

    public RucksackRefreshTask(SendGiftsView sendGiftsView, final Gift gift, String starModel,  RepeatClickView mRepeatClickView, int sendType, SendGiftsView.GiftMode giftMode, boolean isSug, Boolean sendVip){
        sendGiftsView.super(gift,starModel,mRepeatClickView,sendType,giftMode,isSug,sendVip);
        this.sendGiftsView = sendGiftsView;
    }
}
