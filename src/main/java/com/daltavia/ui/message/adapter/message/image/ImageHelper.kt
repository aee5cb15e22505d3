/*
 * Shows one chat image message in an ImageView and opens it full screen on tap. Empty content gets
 * a placeholder. Otherwise the view is tagged with a resized URL. GIFs then load straight into a
 * fixed 90dp square. Other images are fetched as a bitmap first, and ImageLoadCallback sizes the
 * view from that bitmap before showing it. The tag written here is the value ImageLoadCallback
 * checks, so it must be set before any load starts.
 */
package com.daltavia.ui.message.adapter.message.image

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import app.di.AppContext
import app.media.file.AvatarUrlHelper
import app.media.file.DensityUtils
import com.obrovan.yueai.R
import com.daltavia.ui.emoji.EmojiManager
import com.daltavia.ui.message.bean.Image
import com.daltavia.ui.message.bean.MessageUIBean
import com.daltavia.ui.picture_viewer.ImageViewerActivity
import app.core.base.utils.text.StringUtils
import app.media.file.DensityUtils as SizeUtils
import app.core.base.image.loader.ImageLoader
import app.common.feature.log.LogManager
import app.core.main.message.model.ChatMessage
import app.common.feature.message.bean.Conversation

object ImageHelper {
    private val TAG = ImageHelper::class.java.simpleName

    fun bindImage(view: ImageView, bean: MessageUIBean) {
        val context = view.context
        setImage(context, view, bean.mMessage, bean.mConversation, bean.mImage, bean.mItemPosition)
    }

    fun setImage(context: Context, view: ImageView, chatMessage: ChatMessage?, conversation: Conversation?, image: Image?, position: Int?) {
        view.visibility = View.VISIBLE
        // An empty or null content shows the placeholder drawable and clears the tag and click
        // listener left on the recycled view.
        if (StringUtils.isEmpty(image?.content)) {
            view.setTag(R.id.daltavia_tag_message, null)
            view.setOnClickListener(null)
            view.setImageResource(R.drawable.daltavia_shape_msg_left_bg)
            return
        }

        // The resize request uses the view's current layout width and height, which an earlier
        // bind of this recycled view may already have changed.
        val image_url = AvatarUrlHelper.getResizedUrl(image?.content, view.layoutParams.width, view.layoutParams.height)
        LogManager.getLogger().i(TAG, "position = ${position},setImage :: image_url = $image_url")
        // A bitmap that arrives after the view has been rebound to another URL is dropped by
        // ImageLoadCallback, because that URL no longer matches this tag.
        view.setTag(R.id.daltavia_tag_message, image_url)

        var checkGif = EmojiManager.instance.isGifUrl(image_url)
        // These dimension values only matter for non-GIF images, where ImageLoadCallback falls
        // back to them if the bitmap comes back null.
        var width = AppContext.getContext().getResources().getDimensionPixelSize(R.dimen.daltavia_image_msg_width)
        var height = AppContext.getContext().getResources().getDimensionPixelSize(R.dimen.daltavia_image_msg_height)
        // GIFs skip the bitmap step: the size is fixed at 90dp by 90dp and written to the layout
        // params before loading.
        if (checkGif) {
            width = DensityUtils.dp2px(90f)
            height = DensityUtils.dp2px(90f)

            view.layoutParams.width = width
            view.layoutParams.height = height

            ImageLoader.loadImage(view, image_url, 0, false, SizeUtils.toPx(10), null, null, null)
        }

        // For non-GIF images, nothing is shown until the callback has resized the view and starts
        // the display load itself.
        if (!checkGif) ImageLoader.loadBitmap(context, image_url, 0, 0, false, null, null, null, ImageLoadCallback(view, image_url, position, width, height))

        // The viewer gets a one-item list holding the original content, not the resized URL. It
        // also gets the other member's nickname and the message id, either of which may be null.
        view.setOnClickListener {
            val imgList: java.util.ArrayList<String> = arrayListOf()
            imgList.add(image?.content ?: "")

            val intent = Intent(context, ImageViewerActivity::class.java)
            intent.putExtra("friend_nickname", conversation?.otherSideMember()?.nickname)
            intent.putExtra("msg_id", chatMessage?.msgId)
            intent.putStringArrayListExtra("imgList", imgList)
            context.startActivity(intent)
        }
    }
}
