/*
 * Top-level integer constants, exposed to Java callers through the GiftKt class.
 */
@file:JvmName("GiftKt")

package com.obrovan.core.liveroom.repo.bean

const val GIFT_BLIND_BOX = 4

const val GIFT_NAMEPLATE = 3

const val GIFT_BLESSED_BAG = 5
