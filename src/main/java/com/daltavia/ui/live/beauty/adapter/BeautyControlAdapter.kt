package com.daltavia.ui.live.beauty.adapter

import com.daltavia.ui.live.beauty.bean.BeautyEffectModel

/** The beauty tab's list: its switch item shows the state it is in as its title. */
class BeautyControlAdapter(list: List<BeautyEffectModel>, onClick: (BeautyEffectModel) -> Unit) :
    BaseBeautyControlAdapter(list, onClick)
