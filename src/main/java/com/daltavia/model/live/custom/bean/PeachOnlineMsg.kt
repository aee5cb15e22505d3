/*
 * Immutable message holding a title, target id and avatar URL. SerializedName maps the snake_case
 * JSON keys to camelCase properties.
 */
package com.daltavia.model.live.custom.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PeachOnlineMsg(
    val title: String?,
    @SerializedName("target_id")
    val targetId: String?,
    @SerializedName("avatar_url")
    val avatarUrl: String?
)
