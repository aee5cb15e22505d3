/*
 * A SendGiftTask bound to an outer SendGiftsView that overrides two callbacks. refreshBlindBox
 * refills blind-box data only when the gift item is shown and the blind-box layout is gone.
 * onGiftTimerTick forwards each tick to the timer presenter when a single member is selected. Both
 * flags are fixed at construction, and if either is true, the timer forwarding is blocked.
 */
package com.daltavia.ui.gift.widget;

import android.view.View;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.daltavia.ui.gift.bean.Gift;

public class GiftTimerTask extends SendGiftsView.SendGiftTask {
    public final SendGiftsView sendGiftsView;
    public final boolean flagOne;
    public final boolean flagTwo;
    @Override
    public void refreshBlindBox() {
        AppMethodBeat.i(265758);
        // Leaves early if the layout or either child view is missing, so none of them is
        // dereferenced.
        if (null == sendGiftsView.layout ||
                null == sendGiftsView.layout.daltaviaItemGift ||
                null == sendGiftsView.layout.blindBoxRl) {
            AppMethodBeat.o(265758);
            return;
        }
        if (sendGiftsView.layout.daltaviaItemGift.getVisibility() == View.VISIBLE &&
                sendGiftsView.layout.blindBoxRl.getVisibility() == View.GONE) {
            sendGiftsView.fillBlindBoxData(false);
        }
        AppMethodBeat.o(265758);
    }

    @Override
    public void onGiftTimerTick(int time) {
        AppMethodBeat.i(265759);
        // Requires exactly one member in the list, whose member_id receives the time, and both
        // flags false.
        if (sendGiftsView.mGiftSetTimerPresenter != null && sendGiftsView.memberArrayList.size() == 1 && ! flagOne && ! flagTwo) {
            sendGiftsView.mGiftSetTimerPresenter.setGiftTimer(time, sendGiftsView.memberArrayList.get(0).member_id);
        }
        AppMethodBeat.o(265759);
    }

    public GiftTimerTask(SendGiftsView sendGiftsView, final Gift gift, String starModel,  RepeatClickView mRepeatClickView, int sendType,SendGiftsView.GiftMode giftMode, boolean isSug, Boolean sendVip, boolean finalFlagOne, boolean finalFlagTwo) {
        // SendGiftTask is an inner class of SendGiftsView, so its constructor must be invoked on
        // the outer instance.
        sendGiftsView.super(gift, starModel, mRepeatClickView, sendType, giftMode, isSug, sendVip);
        this.sendGiftsView = sendGiftsView;
        flagOne = finalFlagOne;
        flagTwo = finalFlagTwo;
    }
}
