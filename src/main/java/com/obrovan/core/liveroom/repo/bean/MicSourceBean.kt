/*
 * Holds six optional strings keyed by mic mode; each defaults to null, so any missing field stays
 * null.
 */
package com.obrovan.core.liveroom.repo.bean

data class MicSourceBean(
                val audience_mic: String? = null,
                val audio_stage: String? = null,
                val audio_mic: String? = null,
                val mic_close: String? = null,
                val mic_open: String? = null,
                val video_stage: String? = null)
