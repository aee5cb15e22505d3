package lib.shared.app.message.utils

import app.common.feature.message.bean.Conversation
import app.core.feature.config.cache.AppConfigCache
import app.di.AppContext
import com.daltavia.model.config.V3Configuration

/** Switches of the conversation page that come from the server configuration. */
object ConversationConfigUtil {

    /** Whether "add friend" opens the add-friend dialog (server switch add_friend_dialog = "1"). */
    @JvmStatic
    fun useAddFriendDialog(): Boolean = AppConfigCache.instance.value("add_friend_dialog") == "1"

    /** Whether the relation views of [conversation] stay hidden for a protected new member. */
    @JvmStatic
    fun isNewUserHideView(conversation: Conversation?): Boolean =
        conversation != null && V3Configuration.NewMemberGuideStrategyConfig.isTargetUser(AppContext.getContext())
}
