/*
 * Sets up a panel with two entry cards of type ConversationTopView: a card for likes or say-hello
 * conversations, and a card for recent visitors. The init block inflates the layout and fills both
 * cards with default titles, texts and types. It also loads a fixed circular avatar onto the
 * visitor card. setData then sends the matching conversations to each card. showSvga and stopSvga
 * start and stop the SVGA animation on the like card only.
 */
package com.daltavia.ui.message.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.daltavia.core.uikit.emoji.view.UiKitEmojiconTextView
import com.daltavia.model.config.V3Configuration
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.ui.base.view.CustomSVGAImageView
import com.daltavia.ui.me.bean.CurrentMember
import com.daltavia.ui.message.fragment.FriendsConversationFragment
import app.core.base.image.loader.ImageLoader
import app.common.feature.message.bean.Conversation
import me.daltavia.R

/**
 * 会话页面功能入口，包含喜欢我的人/访客
 */
class ConversationFunView : LinearLayout {

    private var startIndex = -1

    /**
     * Both shorter constructors chain down to the three-argument one, with null attrs and
     * defStyleAttr 0, so the init block runs once whichever constructor is used.
     */
    constructor(context: Context?) : this(context, null)

    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    init {
        // The layout must be inflated into this view before the lookups below, because every
        // findViewById call here searches its children.
        inflate(context, 2131428577, this)

        val isFemale = ExtCurrentMember.mine(context).isFemale()
        // 喜欢我的人
        findViewById<ConversationTopView>(R.id.top_like)?.findViewById<TextView>(R.id.fun_title)?.text = "喜欢我的人"
        findViewById<ConversationTopView>(R.id.top_like)?.findViewById<UiKitEmojiconTextView>(R.id.fun_content)?.text = "查看喜欢我的人"
        // The default type is 0 for a female member and 2 otherwise; setData later replaces it
        // with the type of the conversation actually found.
        findViewById<ConversationTopView>(R.id.top_like)?.type = if (isFemale) 0 else 2

        // 访客
        findViewById<ConversationTopView>(R.id.top_visitor)?.findViewById<TextView>(R.id.fun_title)?.text = "最近访客"
        findViewById<ConversationTopView>(R.id.top_visitor)?.findViewById<UiKitEmojiconTextView>(R.id.fun_content)?.text = "查看最近访客"
        findViewById<ConversationTopView>(R.id.top_visitor)?.type = 1
        val avatar = findViewById<ConversationTopView>(R.id.top_visitor)?.findViewById<ImageView>(R.id.fun_avatar)
        val image = "http://img.media.example/public/avatars/default/recent_visitor.jpg"
        ImageLoader.loadImage(avatar, image, circle = true)
    }

    private fun playSvga(isMale: Boolean) {
        CustomSVGAImageView.drawableSetupType
        CustomSVGAImageView.drawableSetupType
        if (isMale) {
            findViewById<ConversationTopView>(R.id.top_like)?.findViewById<CustomSVGAImageView>(R.id.fun_svga)?.showEffect("avatar_banner_male.svga", null)
        } else {
            findViewById<ConversationTopView>(R.id.top_like)?.findViewById<CustomSVGAImageView>(R.id.fun_svga)?.showEffect("avatar_banner_female.svga", null)
        }
    }

    /**
     * Each conversation in the list is checked against both cards on its own. If several
     * conversations match one card, the last one wins. Example: [be-liked, say-hello] leaves
     * top_like with type 2 and the say-hello data.
     */
    fun setData(
        list: ArrayList<Conversation>,
        fragment: FriendsConversationFragment?,
        configuration: V3Configuration? = null,
        member: CurrentMember? = null
    ) {
        list.forEach {
            if (it.isBeLikedListType() || it.isSayHelloListType()) {
                findViewById<ConversationTopView>(R.id.top_like)?.type = if (it.isBeLikedListType()) 0 else 2
                findViewById<ConversationTopView>(R.id.top_like).setData(it, fragment)
            }
            if (it.isRecentVisitorType()) {
                findViewById<ConversationTopView>(R.id.top_visitor)?.type = 1
                findViewById<ConversationTopView>(R.id.top_visitor).setData(it, fragment)
            }
        }
    }

    /**
     * A null isMale gets the female asset, because only true selects the male file in playSvga.
     */
    fun showSvga(isMale: Boolean?) {
        findViewById<ConversationTopView>(R.id.top_like)?.findViewById<CustomSVGAImageView>(R.id.fun_svga)?.setmLoops(-1)
        playSvga(isMale == true)
    }

    fun stopSvga() {
        findViewById<ConversationTopView>(R.id.top_like)?.findViewById<CustomSVGAImageView>(R.id.fun_svga)?.stopEffect()
    }

}
