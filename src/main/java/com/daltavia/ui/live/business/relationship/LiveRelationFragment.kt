/*
 * Turns add-friend messages from the live room into on-screen feedback and reports room changes
 * for statistics. Two coroutines, tied to the view lifecycle, collect the room state flow and the
 * relationship message flow. Each message is routed either to a celebration animation, posted on
 * the event bus as a gift effect, or to a friend-apply dialog. Dialog requests go through a queue
 * so that only one dialog is open at a time. The view binding is valid only between onCreateView
 * and onDestroyView.
 */
package com.daltavia.ui.live.business.relationship

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import platform.core.live.base.room.helper.LiveRoomHelper
import app.base.core.common.utils.ActivityStateUtils
import app.core.live.stats.room.LiveRoomStatsReporter
import lib.base.feature.live.room.effect.event.GiftEffectEvent as EventShowGiftEffect
import app.media.file.AvatarUrlHelper
import app.media.file.TextUtils2
import com.daltavia.event.EventBusManager
import com.daltavia.model.live.custom.CustomMsg
import com.daltavia.ui.base.view.CustomSVGAImageView
import com.daltavia.ui.gift.bean.Gift
import com.daltavia.ui.live.video.LiveApplyFriendDialog
import com.daltavia.ui.me.bean.V2Member
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import me.daltavia.databinding.LiveRelationshipFragmentBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.LinkedList

@AndroidEntryPoint
class LiveRelationFragment : Hilt_LiveRelationFragment() {
    private val TAG = LiveRelationFragment::class.java.simpleName

    private var applyFriendDialog: LiveApplyFriendDialog? = null
    /**
     * Holds nullable entries because a message's member is offered as is; null entries are skipped
     * when the next dialog is picked.
     */
    private val applyFriendQueue = LinkedList<V2Member?>()

    private val viewModel: LiveRelationViewModel by viewModel()

    private var _binding: LiveRelationshipFragmentBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    // Requests are queued; only one apply dialog is shown at a time.
    private fun applyFriendDialog(msg: CustomMsg?) {
        // The request is enqueued before the showing check, so a request that arrives while a
        // dialog is open waits for the dismiss listener to take it.
        applyFriendQueue.offer(msg?.member)
        if (applyFriendDialog?.isShowing == true) {
            return
        }
        // Takes the queue head, which may be an earlier request rather than this one; if the head
        // is null, no dialog is created on this call.
        val member = applyFriendQueue.poll()
        applyFriendDialog = if (member == null) {
            null
        } else {
            context?.let { context ->
                LiveApplyFriendDialog(
                    context,
                    member,
                    getLiveRoom()?.recomId,
                    object : LiveApplyFriendDialog.DismissListener {
                        override fun onDismissed() {
                            // Drains null entries until a member is found or the queue is empty,
                            // e.g. [null, null, A] shows A.
                            var newMember = applyFriendQueue.poll()
                            while (newMember == null && applyFriendQueue.isNotEmpty()) {
                                newMember = applyFriendQueue.poll()
                            }
                            if (newMember != null) {
                                applyFriendDialog =
                                    LiveApplyFriendDialog(
                                        context,
                                        newMember,
                                        getLiveRoom()?.recomId,
                                        this
                                    )
                                applyFriendDialog?.show()
                            } else {
                                applyFriendDialog = null
                            }
                        }
                    }
                )
            }
        }
        applyFriendDialog?.show()
    }

    private fun createGiftSvga(msg: CustomMsg?): Gift {
        val gift = Gift()
        gift.svgaName = "add_friends_name.svga"
        // The three lists are filled in step, one key, one value and one setup type per dynamic
        // slot of the animation.
        val dynamicImageKeyList = mutableListOf<String>()
        val dynamicImageUrlList = mutableListOf<String>()
        val dynamicSetups = mutableListOf<Int>()
        val memberAvatarUrl = msg?.member?.avatar_url
        if (!TextUtils2.isEmptyText(memberAvatarUrl)) {
            dynamicImageKeyList.add("txy")
            AvatarUrlHelper.getAvatarUrl(memberAvatarUrl)?.also { url -> dynamicImageUrlList.add(url) }
            dynamicSetups.add(CustomSVGAImageView.imageSetupType())
        }
        val targetAvatarUrl = msg?.target?.avatar_url
        if (!TextUtils2.isEmptyText(targetAvatarUrl)) {
            dynamicImageKeyList.add("txz")
            AvatarUrlHelper.getAvatarUrl(targetAvatarUrl)?.also { url -> dynamicImageUrlList.add(url) }
            dynamicSetups.add(CustomSVGAImageView.imageSetupType())
        }
        if (!TextUtils2.isEmptyText(msg?.member?.nickname) && !TextUtils2.isEmptyText(msg?.target?.nickname)) {
            dynamicImageKeyList.add("text-nc2")
            // The value is both nicknames joined by '&', e.g. "Ann" and "Bo" give "Ann&Bo"; it is
            // added only when both are non-empty.
            dynamicImageUrlList.add("${msg?.member?.nickname}&${msg?.target?.nickname}")
            dynamicSetups.add(CustomSVGAImageView.textSetupType())
        }
        gift.dynamicImageKeyList = dynamicImageKeyList.toTypedArray()
        gift.dynamicImageUrlList = dynamicImageUrlList.toTypedArray()
        gift.dynamicSetups = dynamicSetups.toIntArray()
        return gift
    }

    private fun handleAddFriendEffect(msg: CustomMsg?) {
        // Free request: the effect plays when the current member's id equals the sender's id, or
        // when it is non-null and equals the target's id; otherwise nothing happens.
        if (msg != null && msg.free_friend_request == 1) {
            if (currentMember == null || currentMember?.id == null || currentMember?.id != msg.member.id) {
                if (currentMember?.id != null && currentMember?.id == msg.target?.id) {
                    showCustomGiftEffect(createGiftSvga(msg))
                }
            } else {
                showCustomGiftEffect(createGiftSvga(msg))
            }
        } else {
            // Paid request: the dialog opens only when both the target and the current member
            // match getFemaleId().
            if (getFemaleId() == msg?.target?.id && getFemaleId() == currentMember?.id) {
                applyFriendDialog(msg)
            }
            if (currentMember?.member_id != null && currentMember?.member_id == msg?.member?.member_id) {
                showCustomGiftEffect(createGiftSvga(msg))
                // Returning stops a second effect when the current member is both sender and
                // target.
                return
            }
            if (currentMember?.member_id != null && currentMember?.member_id == msg?.target?.member_id) {
                showCustomGiftEffect(createGiftSvga(msg))
            }
        }
    }

    private fun initViewModel() {

        // The two child launches run the collectors concurrently; both are cancelled with the view
        // lifecycle scope.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {

            launch {
                liveRoomViewModel.getLiveRoomState().collect { room ->
                    room?.let {
                        getMContext()?.also { context ->
                            LiveRoomStatsReporter.reportRoomChanged(
                                context,
                                getOldRoomId().orEmpty(),
                                LiveRoomHelper.convertRoom(room)
                            )
                        }
                    }
                }
            }

            launch {
                viewModel.getMessageFlow().collect { msg ->
                    msg?.let {
                        getMContext()?.also { context ->
                            if (ActivityStateUtils.isActivityAlive(context)) {
                                handleAddFriendEffect(msg)
                            }
                        }
                    }
                }
            }
        }
    }

    private fun showCustomGiftEffect(gift: Gift) {
        // The first two arguments are null; only the gift describes the effect.
        EventBusManager.post(EventShowGiftEffect(null, null, gift))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = LiveRelationshipFragmentBinding.inflate(inflater, container, false)
        // Runs after the binding exists, and viewLifecycleOwner is already available inside
        // onCreateView.
        initViewModel()
        return _binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference drops the destroyed view hierarchy; binding must not be read
        // after this point.
        _binding = null
    }
}
