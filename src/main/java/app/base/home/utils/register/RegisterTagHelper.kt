package app.base.home.utils.register

import app.core.base.storage.prefs.AppContextProvider
import com.daltavia.home_common.bean.CardMember

/** The tag (make-friends purpose) a member chose when registering, kept per member in the app's store. */
object RegisterTagHelper {
    private fun key(member: CardMember?) = "register_tag_purpose_${member?.id}"

    /** The member chose a register tag, so the home cards ask for members that fit it. */
    @JvmStatic
    fun checkRegisterTag(member: CardMember?): Boolean = member?.id != null && getPurpose(member).isNotEmpty()

    @JvmStatic
    fun getPurpose(member: CardMember?): String = AppContextProvider.getStore().getString(key(member), "") ?: ""
}
