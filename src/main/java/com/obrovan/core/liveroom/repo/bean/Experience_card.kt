/*
 * String constants for an experience card's status values and for the names of card categories.
 */
package com.obrovan.core.liveroom.repo.bean

const val STATUS_USED = "used"




const val STATUS_NORMAL = "normal"




const val CATEGORY_AUDIO_BLIND_DATE = "audio_private_card"




const val CATEGORY_VIDEO_BLIND_DATE = "video_blind_date"




const val CATEGORY_VIDEO_PRIVATE_BLIND_DATE = "video_private_card"
