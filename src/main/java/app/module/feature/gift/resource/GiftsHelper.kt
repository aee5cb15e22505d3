package app.module.feature.gift.resource

import android.content.Context
import app.base.core.AppContextHolder

/**
 * The gifts and props the app carries in its own resources, looked up by gift id: the icon is the
 * drawable `gift_props_<id>` and the name the string `gift_props_name_<id>` of the app's package.
 */
class GiftsHelper private constructor(private val contextProvider: () -> Context) {

    /** The drawable of the gift [giftId], or null when the app carries none. */
    fun getGiftIcon(giftId: Int): Int? = identifier("gift_props_$giftId", "drawable")

    /** The name of the gift [giftId], empty when the app carries none. */
    fun getGiftName(giftId: Int): String {
        val id = identifier("gift_props_name_$giftId", "string") ?: return ""
        return contextProvider().getString(id)
    }

    private fun identifier(name: String, type: String): Int? {
        val context = contextProvider()
        return context.resources.getIdentifier(name, type, context.packageName).takeIf { it != 0 }
    }

    companion object {
        @JvmStatic
        val instance: GiftsHelper by lazy { GiftsHelper { AppContextHolder.getContext() } }
    }
}
