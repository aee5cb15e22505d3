/*
 * Shows a floating room entry: a circular avatar over a looping ripple effect, and tapping it
 * enters the stored room through LiveRoomRouter. The constructor inflates the binding, then sets
 * up the effect and the click listener. setView must supply a room before a tap has a destination.
 * Avatar rotation is driven only by setVisibility: becoming visible starts a shared
 * RotateAnimController, and any other visibility stops it and drops it, so the next show builds a
 * new one.
 */
package com.daltavia.ui.live.pk_live.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.di.PopupGuard
import app.core.common.log.Logger3
import app.core.base.utils.text.StringUtils
import app.core.base.image.loader.ImageLoader
import app.modules.feature.anim.rotate.RotateAnimController
import app.extlib.download.RoomNavigator.LiveRoomRouter
import com.daltavia.core.common.listeners.NoDoubleClickListener
import me.daltavia.databinding.PkLiveAudioFloatViewBinding

class PkLiveAudioFloatView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val TAG: String = PkLiveAudioFloatView::class.java.simpleName

    /**
     * mAvatar, mRoomId and mRoomMode are written only by setView; until a valid call arrives, a
     * tap passes null room values.
     */
    private var mAvatar: String? = null
    private var mBinding: PkLiveAudioFloatViewBinding? = null
    private var mRoomId: String? = null
    private var mRoomMode: String? = null
    /**
     * Created lazily on the first show and cleared on hide; null means no controller exists.
     */
    private var mRotateAnimController: RotateAnimController? = null

    init {
        // Attaches the inflated layout to this view; mBinding must be set before initView, which
        // reads it.
        mBinding = PkLiveAudioFloatViewBinding.inflate(LayoutInflater.from(context), this, true)
        initView()
    }

    private fun initListener() {
        setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                // The fields are read at tap time, so a later setView changes the destination
                // without rebinding the listener.
                LiveRoomRouter.enterRoom(PopupGuard.getTopActivity(), mRoomId, mRoomMode)
            }
        })
    }

    private fun initSvga() {
        mBinding?.pkAudioFloatSvga?.let {
            it.setmLoops(-1)
            it.showEffect("small_team_float_view_ripple.svga")
        }
    }

    private fun initView() {
        initSvga()
        initListener()
    }

    private fun setAvatar() {
        mBinding?.pkAudioFloatAvatar?.let {
            ImageLoader.load(it, mAvatar, isCircle = true)
        }
    }

    /**
     * logo 的旋转动画
     */
    private fun setLogoRotateAnimation(type: Int) {
        Logger3.log(TAG, "pk_float -> setLogoRotateAnimation :: type = $type")
        // mBinding is null until init runs, so any setVisibility call reaching here earlier does
        // nothing.
        if (mBinding == null) {
            return
        }
        when (type) {
            // 开启自旋转
            1 -> {
                // Reused across repeated VISIBLE calls, since only type 3 clears it, so showing
                // the view twice without hiding it calls start on the same controller.
                if (mRotateAnimController == null) {
                    mRotateAnimController = RotateAnimController(mBinding!!.pkAudioFloatAvatar)
                    // 旋转周期 20s
                    mRotateAnimController?.duration = 20000
                }
                mRotateAnimController?.start()
            }

            // 暂停自旋转动画
            2 -> {
                mRotateAnimController?.isRotating = false
            }

            // 停止自旋转动画并释放
            3 -> {
                mRotateAnimController?.stop()
                mRotateAnimController = null
            }
        }
    }

    fun setView(
        roomId: String?,
        roomMode: String?,
        avatar: String?
    ) {
        // Rejects the whole update if either the id or the avatar is empty, keeping the previous
        // room and image; e.g. setView(id, mode, null) changes nothing.
        if (StringUtils.isEmpty(roomId) || StringUtils.isEmpty(avatar)) {
            return
        }

        mRoomId = roomId
        mRoomMode = roomMode
        mAvatar = avatar
        setAvatar()
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        // VISIBLE maps to type 1, while INVISIBLE and GONE both map to type 3, so hiding always
        // stops and releases the controller.
        setLogoRotateAnimation(
            if (visibility == View.VISIBLE) {
                1
            } else {
                3
            }
        )
    }

}
