/*
 * Binds one PK-list row from a PKLaunchBean. setData sets the section title, the live wave ring
 * and badge, the avatar, the audio/video tag, the action button and the age, location and
 * online-count chips. The button's style and click target follow the bean's live state. A later
 * block rewrites the button when pkMode is on and the anchor's audio/video kind differs from
 * audioMode. audioMode and pkMode are plain fields read only inside setData, so setAudioMode and
 * setPkMode must run before setData for a bind to reflect them.
 */
package com.daltavia.ui.live.pk_live.adapter

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obrovan.yueai.R
import com.daltavia.core.uikit.view.UiKitWaveView
import com.daltavia.core.uikit.view.stateview.StateTextView
import com.daltavia.ui.live.pk_live.bean.PKLaunchBean
import com.daltavia.ui.me.view.BaseInfoView
import com.daltavia.view.common.LiveVideoSvgView
import app.core.base.image.loader.ImageLoader
import app.media.file.TextUtils2
import me.daltavia.R.id

/**
 * 在线列表item
 */
class LaunchLivingPKViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    @JvmField
    val rootView = view
    /**
     * Set through setAudioMode and compared with bean.isAudio in setData; in pkMode a mismatch
     * replaces the invite button with a label that only routes to onClickItem.
     */
    @JvmField
    var audioMode = false
    /**
     * Set through setPkMode; when true, setData can override the button for a mismatched media
     * kind and clears the avatar frame for anchors that are not living.
     */
    @JvmField
    var pkMode = false
    fun setAudioMode(isAudioMode: Boolean) {
        audioMode = isAudioMode
    }

    /**
     * action receives the member id with type 0 when isPK is true, otherwise 1; onClickItem
     * receives the member id for row taps and for every button that does not invite. showTitle
     * only decides whether the title is visible, while its text is chosen by is_recommend.
     */
    fun setData(
        bean: PKLaunchBean,
        showTitle: Boolean,
        isPK: Boolean,
        action: (pkId: String?, type: Int) -> Unit,
        onClickItem: (pkId: String?) -> Unit,
    ) {
        if (showTitle) {
            rootView?.findViewById<TextView>(id.pk_title)?.visibility = View.VISIBLE
            if (bean.is_recommend == true) {
                rootView?.findViewById<TextView>(id.pk_title)?.text = "为你推荐"
            } else {
                rootView?.findViewById<TextView>(id.pk_title)?.text = "好友主播"
            }
        } else {
            rootView?.findViewById<TextView>(id.pk_title)?.visibility = View.GONE
        }

        // Any of the three active states shows the wave ring and the animated badge; otherwise
        // both are hidden so a recycled row does not keep them.
        if (bean.isLiving || bean.isBattling || bean.isConnecting) {
            rootView?.findViewById<UiKitWaveView>(id.pk_iconLiving)?.visibility = View.VISIBLE
            rootView?.findViewById<UiKitWaveView>(id.pk_iconLiving)?.setColor(
                Color.parseColor("#409EFF"))
            rootView?.findViewById<RelativeLayout>(id.pk_avatar_live_status)
                ?.setBackgroundResource(R.drawable.shape_pk_living_bottom_avatar_bg2)
            rootView?.findViewById<LiveVideoSvgView>(id.pk_svg_live_status)
                ?.setSvg("live_status_white_new.svga")
            rootView?.findViewById<RelativeLayout>(id.pk_avatar_live_status)?.visibility =
                View.VISIBLE
        } else {
            rootView?.findViewById<RelativeLayout>(id.pk_avatar_live_status)?.visibility =
                View.GONE
            rootView?.findViewById<UiKitWaveView>(id.pk_iconLiving)?.visibility = View.GONE
        }
        // The frame background set right after this is cleared further down for non-living anchors
        // in pkMode, so these steps must stay in this order.
        ImageLoader.loadImage(
            rootView?.findViewById<ImageView>(id.pk_iv_avatar),
            bean.member?.avatar_url,
            isCircle = true
        )
        rootView?.findViewById<ImageView>(id.pk_iv_avatar)
            ?.setBackgroundResource(R.drawable.bg_item_list_pk_living_avatar_launch)
        rootView?.findViewById<TextView>(id.pk_tv_nickname)?.text = bean.member?.nickname

        rootView?.findViewById<StateTextView>(id.pk_tv_tag)?.visibility = View.VISIBLE
        if (bean.isAudio) {
            rootView?.findViewById<StateTextView>(id.pk_tv_tag)?.text = "语音"
        } else if (bean.isVideo) {
            rootView?.findViewById<StateTextView>(id.pk_tv_tag)?.text = "视频"
        } else {
            // The tag is hidden here and set back to VISIBLE above, so a recycled holder shows it
            // again for later audio or video beans.
            rootView?.findViewById<StateTextView>(id.pk_tv_tag)?.visibility = View.GONE
        }

        // Branch order gives isLiving priority, so a bean that is both living and battling gets
        // the invite button. Only this branch routes the button to action; the battling,
        // connecting and not-living branches route it to onClickItem.
        if (bean.isLiving) {
            rootView?.findViewById<TextView>(id.item_btn_pk)
                ?.setBackgroundResource(R.drawable.bg_btn_pk_live_list_item_connect)
            rootView?.findViewById<TextView>(id.item_btn_pk)
                ?.text = if (isPK) "邀请" else "邀请连线"
            rootView?.findViewById<TextView>(id.item_btn_pk)
                ?.setTextColor(Color.parseColor("#FFFFFF"))
            rootView?.findViewById<TextView>(id.item_btn_pk)
                ?.setOnClickListener {
                    action.invoke(bean.member?.id, if (isPK) 0 else 1)
                }
        } else if (bean.isBattling || bean.isConnecting) {
            rootView?.findViewById<TextView>(id.item_btn_pk)
                ?.setBackgroundResource(R.drawable.bg_btn_pk_live_list_item_pk)
            rootView?.findViewById<TextView>(id.item_btn_pk)
                ?.text = if (bean.isConnecting) "连线中" else "挑战中"
            rootView?.findViewById<TextView>(id.item_btn_pk)
                ?.setTextColor(Color.parseColor("#CBB0FF"))
            rootView?.findViewById<TextView>(id.item_btn_pk)
                ?.setOnClickListener {
                    onClickItem.invoke(bean.member?.id)
                }
        } else if (bean.isNoLiving) {
            // Resource id 0 removes the button background, leaving only the text.
            rootView?.findViewById<TextView>(id.item_btn_pk)?.setBackgroundResource(0)
            rootView?.findViewById<TextView>(id.item_btn_pk)
                ?.text = "暂未开播"
            rootView?.findViewById<TextView>(id.item_btn_pk)
                ?.setTextColor(Color.parseColor("#CBB0FF"))
            rootView?.findViewById<TextView>(id.item_btn_pk)
                ?.setOnClickListener {
                    onClickItem.invoke(bean.member?.id)
                }
        }


        // Female resources are the default, so any sex other than 0, including a null member, gets
        // the pink style; only sex == 0 switches to the blue style.
        var sexDrawableRes = R.drawable.daltavia_icon_sex_female
        var sexColorRes = R.drawable.daltavia_shape_pink_info_bg
        if (bean.member?.sex == 0) {
            sexDrawableRes = R.drawable.daltavia_icon_sex_male
            sexColorRes = R.drawable.daltavia_shape_blue_info_bg
        }

        rootView?.findViewById<BaseInfoView>(id.ll_item_age)?.setInfoBackground(sexColorRes)
        rootView.findViewById<BaseInfoView>(id.ll_item_age).setInfoIcon(sexDrawableRes)
        // A null member or a null age shows 25.
        rootView.findViewById<BaseInfoView>(id.ll_item_age)
            .setInfoText((bean.member?.age ?: 25).toString())

        // A null location becomes an empty string, so the chip is hidden instead of showing blank
        // text.
        val location: String = bean.member?.locationWithProvince ?: ""
        rootView.findViewById<BaseInfoView>(id.ll_item_location).setInfoText(location)
        rootView.findViewById<BaseInfoView>(id.ll_item_location).visibility =
            if (TextUtils2.isEmptyText(location)) View.GONE else View.VISIBLE

        rootView.findViewById<BaseInfoView>(id.ll_item_online_num)
            .setInfoText("${bean.room_in_people_num}人在线")

        // Runs after the state branch, so it overwrites that button setup. Example: pkMode true,
        // audioMode true, and a living video anchor; the button loses its background, shows the
        // video label, and a tap goes to onClickItem instead of action.
        if (pkMode && (bean.isConnecting || bean.isBattling || bean.isLiving)
            && audioMode != bean.isAudio
        ) {
            rootView?.findViewById<TextView>(id.item_btn_pk)
                ?.setBackgroundResource(0)
            rootView?.findViewById<TextView>(id.item_btn_pk)
                ?.text = "${
                    if (bean.isVideo) {
                        "视频"
                    } else {
                        "语音"
                    }
                }开播中"
            rootView?.findViewById<TextView>(id.item_btn_pk)
                ?.setTextColor(Color.parseColor("#CBB0FF"))
            rootView?.findViewById<TextView>(id.item_btn_pk)
                ?.setOnClickListener {
                    onClickItem.invoke(bean.member?.id)
                }
        }

        // Clears the avatar frame only in pkMode; outside pkMode, non-living anchors keep the
        // frame set above.
        if (pkMode && (bean.isNoLiving)) {
            rootView?.findViewById<ImageView>(id.pk_iv_avatar)?.setBackgroundResource(0)
        }

        // A whole-row tap always goes to onClickItem with the member id, separately from the
        // button's own listener.
        rootView?.findViewById<LinearLayout>(id.layout_item)?.setOnClickListener {
            onClickItem.invoke(bean.member?.id)
        }
    }

    /**
     * Changing the mode after setData has no effect on the row until the holder is bound again.
     */
    fun setPkMode(toMode: Boolean) {
        pkMode = toMode
    }
}
