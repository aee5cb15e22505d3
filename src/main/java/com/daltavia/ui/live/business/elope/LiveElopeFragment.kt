/*
 * Shows elope invites as dialogs and opens love-video rooms, driven by two flows from the view
 * model. Invites that arrive while a dialog is open wait in a list. The dialog's dismiss callback
 * clears the flag and shows the next waiting invite, so only one invite dialog is open at a time.
 */
package com.daltavia.ui.live.business.elope

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.daltavia.ui.live.love_video.LoveVideoActivity
import com.daltavia.ui.live.video.bean.ElopeInviteBean
import com.daltavia.ui.live.video.widget.view.ElopeInviteDialog
import modules.shared.base.common.model.LiveGroupModel
import app.di.PopupGuard
import app.core.ui.live.room.action.LiveRoomUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 私奔消息
 */
@AndroidEntryPoint
class LiveElopeFragment : Hilt_LiveElopeFragment() {
    private val TAG = LiveElopeFragment::class.java.simpleName
    private val viewModel: LiveElopeViewModel by viewModel()

    //是否正在展示私奔提示弹窗
    private var isElopeDialogShow = AtomicBoolean(false)

    //私奔邀约列表
    var elopeInviteList = mutableListOf<ElopeInviteBean>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Collection is set up before super.onCreateView returns, but launchWhenCreated only
        // starts collecting once the lifecycle is at least CREATED.
        initView()
        val onCreateView = super.onCreateView(inflater, container, savedInstanceState)
        return onCreateView
    }

    private fun initView() {
        initViewModel()
    }

    private fun initViewModel() {
        // Both collectors run in lifecycleScope, so they stop when the fragment's lifecycle is
        // destroyed.
        lifecycleScope.launchWhenCreated {
            launch {
                viewModel.getElopeInviteFlow().collect {
                    showElopeInviteDialog(it)
                }
            }

            launch {
                viewModel.getLoveVideoRoomFlow().collect {
                    LoveVideoActivity.openRoom(
                        PopupGuard.getTopActivity(),
                        it,
                        videoType = LiveGroupModel.NORMAL_VIDEO_TYPE,
                        oldRoomId = getOldRoomId()
                    )
                }
            }
        }
    }

    /**
     * 显示私奔邀约弹窗
     */
    fun showElopeInviteDialog(bean: ElopeInviteBean) {
        val fm = childFragmentManager
        // lifecycleScope runs on the main thread, so this check and the set below happen in order
        // for each invite.
        if (isElopeDialogShow.get()) {
            //当前正在展示私奔弹窗，缓存到列表中，等当前弹窗隐藏后在展示
            elopeInviteList.add(bean)
        } else {
            isElopeDialogShow.set(true)
            ElopeInviteDialog(bean,
                bean.member,
                LiveRoomUtils.threeVideoRoom,
                {
                    //不做处理
                },
                {
                    //弹窗隐藏后调用
                    isElopeDialogShow.set(false)
                    //展示列表中的邀请弹窗
                    elopeInviteList.firstOrNull()?.let {
                        // The invite is removed before it is shown again so it cannot show twice.
                        // For example, with A showing and B, C waiting, dismissing A shows B and
                        // leaves [C].
                        elopeInviteList.removeFirst()
                        showElopeInviteDialog(it)
                    }
                }
            ).show(fm, "ElopeInviteDialog")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
