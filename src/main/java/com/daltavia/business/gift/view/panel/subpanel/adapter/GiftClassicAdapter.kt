/*
 * Binds gifts into a data-bound item layout for the classic gift panel. createGiftHolder inflates
 * each item and picks a light or dark background from the channel type. bindGift fills the icon,
 * name, price and description tag, then chooses between the static image, an SVGA effect and a
 * nameplate tag by gift type, and sends the gift through the listener on click. Attach and detach
 * restart or stop a visible effect, using the file path kept in the effect view's tag. Blank slots
 * are cleared by resetHolder.
 */
package com.daltavia.business.gift.view.panel.subpanel.adapter

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.daltavia.business.gift.common.bean.GiftBean
import com.daltavia.business.gift.common.widget.GiftRepeatClickView
import com.daltavia.business.gift.view.panel.R
import com.daltavia.business.gift.view.panel.databinding.GiftItemViewBinding
import com.daltavia.core.uikit.view.effect.EffectView
import com.daltavia.core.uikit.view.stateview.StateTextView
import app.core.base.utils.text.StringUtils
import app.core.base.image.loader.ImageLoader
import base.sdk.feature.gift.common.AppLogs
import app.modules.gift.base.common.panel.model.GiftChannelType
import base.sdk.feature.gift.manager.download.GiftDownloadManager
import common.module.ui.theme.widget.color.ColorValidator
import app.core.module.service.ServiceLocator
import app.core.analytics.sensors.event.click.ClickTrackEvent
import lib.common.core.analysis.tracker.sensors.TrackApi
import lib.core.effect.svga.AssetPaths.EffectPathResolver
import java.io.File

class GiftClassicAdapter : GiftBaseAdapter<RecyclerView.ViewHolder>() {

    class GiftHolder(item: GiftItemViewBinding) : RecyclerView.ViewHolder(item.root) {
        val itemLayout: LinearLayout = item.giftItemLayout
        val giftImage: ImageView = item.giftImg
        val effectView: EffectView = item.giftEffectView
        val desc: TextView = item.giftItemDesc
        val number: TextView = item.giftItemNumber
        val exclusiveDesc: TextView = item.giftItemExclusiveDesc
        var repeatClickView: GiftRepeatClickView = item.giftRepeatClickView
        var nameplateTag: StateTextView = item.giftItemNameplateTag
    }

    /**
     * Each repeat click replays the item's own click, so it goes through the send path set up in
     * bindGift.
     */
    class RepeatClickListener(val holder: GiftHolder?) :
        GiftRepeatClickView.RepeatClickListener {
        override fun onHidden() {
            holder?.repeatClickView?.visibility = View.GONE
        }

        override fun onRepeatClick() {
            holder?.itemLayout?.performClick()
        }
    }

    private val classTag = GiftClassicAdapter::class.java.simpleName

    override fun bindGiftItem(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only builds GiftHolder instances.
        bindGift(holder as GiftHolder, position)
    }

    override fun bindBlankItem(holder: RecyclerView.ViewHolder) {
        resetHolder(holder as GiftHolder)
    }

    /**
     * Sets the label to price plus unit, adding the first count when it is above 1: price 10 with
     * counts [5] gives "10支x5", while counts [1] or an empty list keeps "10支".
     */
    private fun bindGiftInfo(holder: GiftHolder, gift: GiftBean?) {
        holder.giftImage.visibility = View.VISIBLE
        gift?.let {
            ImageLoader.loadImage(
                holder.giftImage,
                gift.icon_url,
                R.drawable.gift_img_reward_roses_icon
            )
            holder.desc.text = gift.name
            holder.number.text = "${gift.price}支"
            if (gift.counts != null && gift.counts!!.isNotEmpty() && (gift.counts?.get(
                    0
                )
                    ?: 0) > 1
            ) {
                holder.number.text = "${gift.price}支x${gift.counts?.get(0)}"
            }
            holder.exclusiveDesc.visibility = if (StringUtils.isEmpty(gift.desc)) {
                View.GONE
            } else {
                View.VISIBLE
            }
            holder.exclusiveDesc.text = if (!StringUtils.isEmpty(gift.desc)) {
                gift.desc
            } else {
                ""
            }

            // Expects the tag's background to be a shape drawable; that same drawable is
            // recoloured and set back.
            val giftItemExclusiveBgShape = holder.exclusiveDesc.background as GradientDrawable
            if (!TextUtils.isEmpty(gift.desc_bg) && !TextUtils.isEmpty(gift.desc_color)) {
                // An unparsable colour throws and is caught, leaving the colours the view had
                // before; if only the background colour fails, the parsed text colour is not
                // applied either.
                try {
                    val textColor = Color.parseColor(gift.desc_color)
                    giftItemExclusiveBgShape.setColor(Color.parseColor(gift.desc_bg))
                    holder.exclusiveDesc.setTextColor(textColor)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                // Either colour missing falls back to the yellow resource background and white
                // text.
                context?.resources?.getColor(R.color.gift_color_tag_bg_yellow)?.let {
                    giftItemExclusiveBgShape.setColor(it)
                }
                holder.exclusiveDesc.setTextColor(Color.WHITE)
            }
            holder.exclusiveDesc.background = giftItemExclusiveBgShape
        }
    }

    fun bindGift(holder: GiftHolder, position: Int) {
        // Returns early on an empty list so gifts[position] below cannot be read.
        if (gifts.size == 0) {
            return
        }
        // Local function so it can use this bind's holder and position in logs and in the
        // long-click callback.
        fun showSvga(gift: GiftBean) {
            // Holders are recycled, so the nameplate tag and long click are reset before any
            // branch turns them back on.
            holder.nameplateTag.visibility = View.GONE
            holder.itemLayout.setOnLongClickListener(null)

            when {
                // The effect plays only when the gift is not downloading and the path is
                // non-empty; a null checker counts as not downloading, and otherwise the static
                // icon stays.
                gift.gift_type == GiftBean.GIFT_TYPE_AVATAR -> {
                    val svgaFilePath = EffectPathResolver.getAvatarSvgaPath(gift.avatar_svga_name, gift.gift_id.toString())
                    val isDownloading = GiftDownloadManager.checker()?.isDownloading(gift.gift_id.toString()) == true
                    AppLogs.logger().i(classTag, "showSvga:: showSvga isDownloading = $isDownloading , gift_id = ${gift.gift_id} svgaName=$svgaFilePath position=$position")
                    if (!isDownloading && !StringUtils.isEmpty(svgaFilePath)) {
                        holder.giftImage.visibility = View.GONE
                        holder.effectView.visibility = View.VISIBLE
                        holder.effectView.mLoopCount = 0
                        // The path is kept in the tag so resumeSvga can restart the effect after
                        // the view is reattached.
                        holder.effectView.tag = svgaFilePath
                        holder.effectView.showEffectWithFile(File(svgaFilePath))
                    } else {
                        holder.giftImage.visibility = View.VISIBLE
                        holder.effectView.visibility = View.GONE
                    }
                }
                // The only branch that sets a long click, reporting the gift and position to the
                // listener.
                gift.gift_id == 480 -> {
                    // 盒子礼物单独获取svga资源
                    val svgaFilePath = EffectPathResolver.getBoxSvgaPath()
                    AppLogs.logger().d(classTag,"showSvga:: showSvga gift_id == 480 svgaFilePath=$svgaFilePath position=$position")
                    if (!TextUtils.isEmpty(svgaFilePath)) {
                        holder.giftImage.visibility = View.GONE
                        holder.effectView.visibility = View.VISIBLE
                        holder.effectView.mLoopCount = 0
                        holder.effectView.tag = svgaFilePath
                        holder.effectView.showEffectWithFile(File(svgaFilePath))
                    } else {
                        holder.giftImage.visibility = View.VISIBLE
                        holder.effectView.visibility = View.GONE
                    }
                    holder.itemLayout.setOnLongClickListener {
                        listener?.onItemLongClick(gift, position)
                        true
                    }
                }
                else -> {
                    // Nameplate gifts keep the icon that bindGiftInfo made visible and add a text
                    // tag; a colour that fails the validator is skipped, so the recycled tag keeps
                    // its earlier colour.
                    if(gift.gift_type == GiftBean.GIFT_TYPE_NAMEPLATE) {
                        if (StringUtils.isEmpty(gift.nameplate?.plate_name)) {
                            holder.nameplateTag.visibility = View.GONE
                        } else {
                            holder.nameplateTag.visibility = View.VISIBLE
                            holder.nameplateTag.text = gift.nameplate?.plate_name ?: ""
                            gift.nameplate?.let {
                                it.plate_bg?.let { color ->
                                    if (ColorValidator.isValidColor(color)) {
                                        holder.nameplateTag.setNormalBackgroundColor(Color.parseColor(color))
                                        holder.nameplateTag.setPressedBackgroundColor(Color.parseColor(color))
                                    }
                                }
                            }
                            gift.nameplate?.let {
                                it.plate_color?.let { color ->
                                    if (ColorValidator.isValidColor(color)) {
                                        holder.nameplateTag.setTextColor(Color.parseColor(color))
                                    }
                                }
                            }
                        }
                        holder.effectView.visibility = View.GONE
                    } else {
                        holder.giftImage.visibility = View.VISIBLE
                        holder.effectView.visibility = View.GONE
                        holder.nameplateTag.visibility = View.GONE
                    }
                }
            }
        }

        // bindGift is reached through the base onBindViewHolder only when position is below
        // gifts.size.
        val gift = gifts[position]
        gift?.let {
            // 礼物相关信息
            bindGiftInfo(holder, it)
            // 礼物svga
            showSvga(it)
        }

        // The repeat view is re-armed and hidden on every bind so a recycled holder does not show
        // it from an earlier gift.
        holder.repeatClickView.setListener(RepeatClickListener(holder))
        holder.repeatClickView.visibility = View.GONE

        // The click sends the gift captured at bind time; for id 480 it also reports a click event
        // when a TrackApi service is found.
        holder.itemLayout.setOnClickListener {
            listener?.onSendGift(gift, position)
            if(gift?.gift_id == 480) {
                ServiceLocator.getService(TrackApi::class.java)?.track(ClickTrackEvent("盲盒礼物"))
            }
        }
    }

    /**
     * INVISIBLE rather than GONE keeps the slot's size, so blank slots line up with filled ones.
     */
    fun resetHolder(holder: GiftHolder) {
        holder.desc.text = ""
        holder.giftImage.visibility = View.INVISIBLE
        holder.number.text = ""
        holder.repeatClickView.visibility = View.INVISIBLE
        holder.itemLayout.setOnClickListener(null)
        holder.itemLayout.setOnLongClickListener(null)
        holder.repeatClickView.setOnClickListener(null)
        holder.exclusiveDesc.visibility = View.INVISIBLE
        holder.effectView.visibility = View.GONE
        holder.nameplateTag.visibility = View.GONE
    }

    /**
     * The background is chosen once, at creation, from conversationType, so setData must have run
     * before holders are created; a null type gets the black style.
     */
    fun createGiftHolder(parent: ViewGroup, viewType: Int): GiftHolder {
        AppLogs.logger().d(classTag, "onCreateViewHolder:: ")
        val binding = DataBindingUtil.inflate<GiftItemViewBinding>(
            LayoutInflater.from(parent.context),
            R.layout.gift_item_view, parent, false
        )
        val holder = GiftHolder(binding)

        // Compares the enum values; only the two conversation types get the white background and
        // dark description text.
        if (GiftChannelType.CONVERSATION.value != conversationType?.value && GiftChannelType.CONVERSATION_CALL_GIFT.value != conversationType?.value) {
            holder.itemLayout.setBackgroundResource(R.drawable.gift_selector_item_black)
        } else {
            holder.desc.setTextColor(parent.context.resources.getColor(R.color.gift_color_text_desc_303030))
            holder.itemLayout.setBackgroundResource(R.drawable.gift_selector_item_white)
        }

        return holder
    }

    /**恢复礼物动画*/
    fun resumeSvga(holder: GiftHolder) {
        // Only effect views left visible by bindGift are restarted, from the path in their tag.
        if (holder.effectView.visibility == View.VISIBLE) {
            holder.effectView.mLoopCount = 0
            val svgaFilePath = holder.effectView.tag as? String
            AppLogs.logger().i(classTag, "onViewAttachedToWindow:: svgaFilePath=$svgaFilePath")
            if (!StringUtils.isEmpty(svgaFilePath)) {
                holder.effectView.showEffectWithFile(File(svgaFilePath))
            }
        }
    }
    /**暂停礼物动画释放资源 */
    fun pauseSvga(holder: GiftHolder) {
        // Runs the base detach handling, then stops the effect while keeping the tag so a later
        // attach can restart it.
        super.onViewDetachedFromWindow(holder)
        if (holder.effectView.visibility == View.VISIBLE) {
            val svgaFilePath = holder.effectView.tag as? String
            AppLogs.logger().i(classTag, "onViewDetachedFromWindow:: svgaFilePath=$svgaFilePath")
            holder.effectView.stopEffect()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return createGiftHolder(parent, viewType)
    }

    // item进入窗口时恢复动画，移出窗口时停止动画
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        resumeSvga(holder as GiftHolder)
    }
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        pauseSvga(holder as GiftHolder)
    }
}
