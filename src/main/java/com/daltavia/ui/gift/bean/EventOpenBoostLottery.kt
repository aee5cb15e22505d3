package com.daltavia.ui.gift.bean

/**
 * 打开抽奖Event
 */
class EventOpenBoostLottery
