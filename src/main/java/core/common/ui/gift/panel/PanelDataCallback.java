package core.common.ui.gift.panel;

import android.view.View;

import com.daltavia.ui.gift.bean.Gift;

/**
 * What the gift panel's lists report when the user taps or holds a gift. The tabs and adapters
 * name it GiftClickListener, GiftItemListener, OnGiftClickListener or OnGiftItemClickListener.
 */
public interface PanelDataCallback {
    /** A gift was tapped; repeatClickView is the combo button of its cell, or null. */
    default void onClick(Gift gift, int position, View repeatClickView) {
        onGiftItemClick(gift, position, repeatClickView);
    }

    default void onGiftItemClick(Gift gift, int position, View repeatClickView) {
    }

    default void onLongClick(Gift gift, int position) {
    }
}
