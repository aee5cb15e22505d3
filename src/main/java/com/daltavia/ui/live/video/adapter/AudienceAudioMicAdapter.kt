/*
 * A RecyclerView adapter draws each audio-chat mic seat in an AudienceAudioMicItemView and sends
 * seat and mic-button taps to the caller's callbacks. Each position gets a seat label from its
 * index, and its element in memberList fills the seat or, when null, shows it as empty. The
 * current user's seat gets its own mic layout, while other users get a mic button whose state
 * comes from canSpeak and isHasOpenedMic. submitMembers maps each entry through deepCopy on the
 * main thread, computes the diff in the background, then stores the new list and dispatches the
 * changes back on the main thread.
 */
package com.daltavia.ui.live.video.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.media.file.DensityUtils
import common.modules.base.utils.thread.MainThreadHelper
import app.util.ConfigManager
import app.di.AppContext
import app.media.file.TextUtils2
import lib.core.effect.svga.AssetPaths.EffectPathResolver
import app.common.feature.log.LogManager
import app.extlib.download.MicIconHelper
import com.daltavia.core.uikit.view.stateview.StateRelativeLayout
import com.daltavia.model.config.V3Configuration
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.ui.base.view.CustomSVGAImageView
import com.daltavia.ui.live.video.bean.AudiencenSampleMember
import com.daltavia.ui.live.video.widget.view.AudienceAudioMicItemView
import com.daltavia.ui.me.bean.CurrentMember
import com.daltavia.view.common.CustomAvatarWithRole
import me.daltavia.R

/**
 * @Describe 语聊麦位列表
 */
class AudienceAudioMicAdapter(context: Context?, var memberList: List<AudiencenSampleMember?>?, val onSeatClick: ((memberId: String?) -> Unit)?, val onMicClick: ((memberId: String?) -> Unit)?) : RecyclerView.Adapter<AudienceAudioMicAdapter.ItemHolder>() {

    /**
     * Resolved once per adapter, and each bind compares member ids against it to choose between
     * the own-seat layout and the other-user layout.
     */
    private val currentMember: CurrentMember = ExtCurrentMember.mine(AppContext.getContext())
    /**
     * Read once at construction and never reassigned in this class, so isAudioMicBrand reflects
     * the configuration present when the adapter was built.
     */
    private var configuration: V3Configuration? = ConfigManager.getV3Configuration()
    private val TAG = AudienceAudioMicAdapter::class.java.simpleName

    //麦位编号偏移量
    private val seatOffset = 11

    //第 (specialSeatIndex - 1) 个位置的麦位编号固定为2
    private val specialSeatIndex = 8

    //是否开启麦位品牌装扮
    val isAudioMicBrand: Boolean
        get() {
            // A null configuration or any flag value other than 1 turns branding off.
            return configuration?.audience_audio_mic_brand == 1
        }

    override fun getItemCount(): Int {
        // A null list shows no seats.
        return memberList?.size ?: 0
    }

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        initView(holder, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        return ItemHolder(LayoutInflater.from(parent.context).inflate(R.layout.video_audience_mic_audio_item, parent, false))
    }

    fun initView(holder: ItemHolder, position: Int) {
        // Worked example: position 0 gives "11", position 6 gives "17", position 7 gives "2"
        // instead of "18", and position 8 gives "19".
        val seat = if (position == specialSeatIndex - 1) "2" else (position + seatOffset).toString()
        // Safe to index because getItemCount uses the same list, but the element may be null,
        // which means an empty seat.
        val member = memberList?.get(position)

        LogManager.getLogger().i(TAG, "initView  position = $position  seat = $seat  member = ${member?.nickname}")

        updateMicView(holder.rootView.findViewById(R.id.itemMicView), seat, member)
        // The listener captures the member from this bind, so a tap on an empty seat passes a null
        // id; rebinding replaces the listener.
        holder.rootView.findViewById<AudienceAudioMicItemView>(R.id.itemMicView).setOnClickListener {
            onSeatClick?.invoke(member?.id)
        }
    }

    /**
     * 更新麦位view
     */
    fun updateMicView(view: AudienceAudioMicItemView?, seat: String, member: AudiencenSampleMember?) {
        // Forced visible on every bind, so a recycled view is never left hidden.
        view?.visibility = View.VISIBLE

        if (member != null) {
            //麦位角色
            view?.findViewById<CustomAvatarWithRole>(R.id.avatar)?.setAvatarRole(member.brand?.decorate)

            //麦位用户头像
            view?.findViewById<CustomAvatarWithRole>(R.id.avatar)?.setAvatar(member.avatar_url)
            // The animated frame is used only when branding is on and the member has an svga_name;
            // if no file path resolves, the static decoration is shown instead.
            if (isAudioMicBrand && !TextUtils2.isEmpty(member.brand?.svga_name)) {
                val path = EffectPathResolver.getSvgaFilePath(member.brand?.svga_name)
                if (!TextUtils2.isEmpty(path)) {
                    view?.findViewById<CustomAvatarWithRole>(R.id.avatar)?.setStartSvgIcon(path, member.brand?.decorate)
                } else {
                    view?.findViewById<CustomAvatarWithRole>(R.id.avatar)?.setAvatarRole(member.brand?.decorate)
                }
            } else {
                // Stopping the animation here keeps a recycled view from playing the previous
                // occupant's frame.
                view?.findViewById<CustomAvatarWithRole>(R.id.avatar)?.setStopSvgIcon()
                view?.findViewById<CustomAvatarWithRole>(R.id.avatar)?.setAvatarRole(member.brand?.decorate)
            }

            //上麦按钮
            view?.findViewById<ImageView>(R.id.image_audio_mic)?.setOnClickListener {
                // Taps only go to onMicClick when the seat belongs to the current user.
                if (currentMember.id == member.id) {
                    onMicClick?.invoke(member.id)
                }
            }

            // The own-seat branch swaps the shared mic button for the dedicated
            // layout_audio_mic_me controls.
            if (member.id == currentMember.id) {
                //自己 禁麦按钮
                view?.findViewById<StateRelativeLayout>(R.id.layout_audio_mic_me)?.visibility = View.VISIBLE
                view?.findViewById<ImageView>(R.id.image_audio_mic)?.visibility = View.GONE
                //麦位正在说话场景
                if (member.canSpeak) {
                    view?.findViewById<ImageView>(R.id.image_audio_mic_me)?.let {
                        // The last argument is true for the own-seat icon and false for the
                        // other-user icon.
                        MicIconHelper.updateMicIcon(member, true, it, true)
                    }
                } else {
                    //麦位关闭 闭麦 或者 禁麦状态
                    view?.findViewById<CustomSVGAImageView>(R.id.svga_speaking)?.stopEffect()
                    // Stopping and then clearing the speaking animation removes any leftover frame
                    // when the user cannot speak.
                    view?.findViewById<CustomSVGAImageView>(R.id.svga_speaking)?.clear()
                    view?.findViewById<ImageView>(R.id.image_audio_mic_me)?.let {
                        MicIconHelper.updateMicIcon(member, false, it, true)
                    }
                }
                (view?.findViewById<CustomSVGAImageView>(R.id.svga_speaking)?.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                    // The own seat shifts the speaking animation by 13dp, and the other-user
                    // branch resets the margin to 0, because recycled views keep their layout
                    // params.
                    leftMargin = DensityUtils.dp2px(13)
                }
            } else {
                (view?.findViewById<CustomSVGAImageView>(R.id.svga_speaking)?.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                    leftMargin = 0
                }
                view?.findViewById<StateRelativeLayout>(R.id.layout_audio_mic_me)?.visibility = View.GONE
                //其他人上麦按钮
                if (member.canSpeak) {
                    //开启状态，显示关麦按钮
                    view?.findViewById<ImageView>(R.id.image_audio_mic)?.visibility = View.VISIBLE
                    view?.findViewById<ImageView>(R.id.image_audio_mic)?.let {
                        MicIconHelper.updateMicIcon(member, true, it, false)
                    }
                } else if (member.isHasOpenedMic) {
                    //开启状态 关闭 闭麦 或者 禁麦状态
                    view?.findViewById<ImageView>(R.id.image_audio_mic)?.visibility = View.VISIBLE
                    // The user has opened the mic but cannot speak now, so the button stays
                    // visible with the inactive icon and the speaking animation stops.
                    view?.findViewById<CustomSVGAImageView>(R.id.svga_speaking)?.stopEffect()
                    view?.findViewById<CustomSVGAImageView>(R.id.svga_speaking)?.clear()
                    view?.findViewById<ImageView>(R.id.image_audio_mic)?.let {
                        MicIconHelper.updateMicIcon(member, false, it, false)
                    }
                } else {
                    //关闭 闭麦 或者 禁麦状态
                    view?.findViewById<CustomSVGAImageView>(R.id.svga_speaking)?.stopEffect()
                    view?.findViewById<CustomSVGAImageView>(R.id.svga_speaking)?.clear()
                    // With the mic neither speaking nor opened, the button is hidden.
                    view?.findViewById<ImageView>(R.id.image_audio_mic)?.visibility = View.GONE
                }
            }

            //管理员标记显示
            if (member.isManager) {
                // The badge is set in both branches so a recycled view drops a previous manager's
                // badge.
                view?.findViewById<ImageView>(R.id.image_manager)?.visibility = View.VISIBLE
            } else {
                view?.findViewById<ImageView>(R.id.image_manager)?.visibility = View.GONE
            }

            // Shown again because the empty-seat branch hides the avatar.
            view?.findViewById<CustomAvatarWithRole>(R.id.avatar)?.visibility = View.VISIBLE
        } else {
            //空麦位
            view?.findViewById<CustomSVGAImageView>(R.id.svga_speaking)?.stopEffect()
            // The empty-seat branch resets every element that the occupied-seat branch may have
            // shown.
            view?.findViewById<CustomSVGAImageView>(R.id.svga_speaking)?.clear()
            view?.findViewById<ImageView>(R.id.image_audio_mic)?.visibility = View.GONE
            view?.findViewById<StateRelativeLayout>(R.id.layout_audio_mic_me)?.visibility = View.GONE
            view?.findViewById<CustomAvatarWithRole>(R.id.avatar)?.visibility = View.GONE
            view?.findViewById<ImageView>(R.id.image_manager)?.visibility = View.GONE
            view?.findViewById<CustomAvatarWithRole>(R.id.avatar)?.setStopSvgIcon()
        }
    }

    /**
     * Only the root view is held, so child views are looked up with findViewById on each bind.
     */
    inner class ItemHolder(val rootView: View) : RecyclerView.ViewHolder(rootView)

    /**
     * The caller may pass a null list, and the adapter then holds null and shows no seats.
     */
    fun submitMembers(list: List<AudiencenSampleMember?>?) {
        MainThreadHelper.runOnMainThread {
            //在主线程中先deep copy
            val deepCopyModel = list?.map { it?.deepCopy() }
            //然后切子线程去diff
            MainThreadHelper.runInBackground {
                // The old list is memberList at diff time and the new one is the caller's list,
                // with move detection on; the adapter stores the deepCopy results, not the
                // caller's objects.
                val diffResult = DiffUtil.calculateDiff(VideoAudienceAudioDiffCallback(memberList, list), true)
                // The list is assigned before dispatchUpdatesTo so that item counts and binds
                // during the dispatch see the new data.
                MainThreadHelper.runOnMainThread {
                    //然后赋值给data source
                    memberList = deepCopyModel
                    //最后分发diff差量更新列表刷新
                    diffResult.dispatchUpdatesTo(this@AudienceAudioMicAdapter)
                }
            }
        }
    }
}
