package common.lib.ui.gift.callback

import com.daltavia.ui.gift.bean.Gift

/** Told which gift of a gift list is selected now (null clears the selection). */
interface GiftSelectListener {
    fun onGiftSelected(gift: Gift?)
}
