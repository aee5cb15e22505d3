/*
 * Callbacks a profile card fires for taps on its live, detail and gift areas.
 */
package com.daltavia.home_api.view

import com.daltavia.home_common.bean.CardMember

interface CardItemListener {
    fun onLivingClick(member: CardMember?)
    fun onDetailClick(member: CardMember?)
    fun onGiftsClick(id: String?)
}
