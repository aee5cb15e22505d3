/*
 * Backs the live-room member detail dialog with one LiveData field per kind of result. Each
 * request method passes its arguments to a repository call, and the callback posts the result into
 * one field, so the dialog reads outcomes by observing fields rather than from return values.
 * postValue lets callbacks finish on any thread. Repeated posts before the main thread runs
 * deliver only the latest value. inviteMini is the one method that checks its input first and
 * reports by toast instead of through a field.
 */
package com.daltavia.ui.live.video.manager

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import lib.core.module.live.video.repository.LiveMemberDetailRepository
import com.obrovan.yueai.R
import com.daltavia.model.live.RoomRole
import com.daltavia.model.net.ApiResult
import com.daltavia.ui.live.blessed_bag.bean.BlessedBagBean
import com.daltavia.ui.live.group.model.SmallTeam
import com.daltavia.ui.live.group.model.SmallTeamInfo
import com.daltavia.ui.live.video.bean.ExtInfoBean
import com.daltavia.ui.live.video.bean.MemberInfoExt
import app.core.base.utils.text.StringUtils
import com.app.core.common.toast.MessageUtil
import lib.core.module.live.blessedbag.BlessedBagRepository

/**
 * @Description 成员详情页面viewModel
 */
 class LiveMemberDetailDialogViewModel : ViewModel() {
    /**
     * Shared by every request method except requestBlessedBag, which builds its own
     * BlessedBagRepository on each call.
     */
    private val repository = LiveMemberDetailRepository()

    val roomRole = MutableLiveData<RoomRole>()
    val myRoomRole = MutableLiveData<RoomRole>()
    val muteResult = MutableLiveData<Boolean>()
    val followResult = MutableLiveData<Boolean>()
    val blockResult = MutableLiveData<Boolean>()
    val apiResult = MutableLiveData<ApiResult>()
    val reportResult = MutableLiveData<Int>()
    val inviteResult = MutableLiveData<Boolean>()

    // 查询成员详情的结果
    var extInfo = MutableLiveData<ExtInfoBean?>()

    val smallTeamInfo = MutableLiveData<SmallTeamInfo>()
    val smallTeamInfoResult = MutableLiveData<SmallTeamInfo>()
    val memberInfo = MutableLiveData<MemberInfoExt?>()
    val smallTeam = MutableLiveData<SmallTeam>()

    val kickResult = MutableLiveData<Boolean>()
    val unmuteResult = MutableLiveData<Boolean>()

    val lockResult = MutableLiveData<Boolean>()
    val setAdminResult= MutableLiveData<Boolean>()
    val smallTeamUpdate = MutableLiveData<SmallTeam>()
    var unlockResult = MutableLiveData<Boolean>()

    // 福袋相关请求
    var blessedBag = MutableLiveData<BlessedBagBean?>()

    /**
     * The block check result is posted to unlockResult, so anything observing this check must
     * watch that field.
     */
    fun requestBlock(curMemberId: String?, toId: String?) {
        repository.checkBlock(curMemberId, toId) {
            unlockResult.postValue(it)
        }
    }

    // 空实现
    fun clearBlessedBag(roomId: String?) {
    }

    // 空实现
    fun clearSmallTeam(roomId: String?) {
    }

    /**
     * Returns early with a toast when either id is empty. The invite type is fixed as "mini". Only
     * a true result shows the sent toast, and no LiveData is updated either way.
     */
    fun inviteMini(sceneId: String?, userId: String?) {
        if (StringUtils.isEmpty(sceneId)) {
            MessageUtil.showToastRes(R.string.live_group_toast_no_id)
            return
        }
        if (StringUtils.isEmpty(userId)) {
            MessageUtil.showToastRes(R.string.live_group_toast_no_uid)
            return
        }
        repository.inviteMini(sceneId, userId, "mini") {
            if (it) {
                MessageUtil.showToast("邀请已发送，等待对方接受")
            }
        }
    }

    /**
     * The follow result is posted to kickResult, not followResult.
     */
    fun requestFollow(targetId: String?, followType: String?) {
        repository.follow(targetId, followType) {
            kickResult.postValue(it)
        }
    }

    fun reportMember(roomId: String?, targetId: String?, reason: HashMap<String, Any>) {
        repository.report(roomId, targetId, reason) {
            reportResult.postValue(it)
        }
    }

    fun requestApi(videoRoom: String?) {
        repository.requestApi(videoRoom) {
            apiResult.postValue(it)
        }
    }

    /**
     * The kick duration is forwarded unchanged, and the result is posted to setAdminResult.
     */
    fun requestKick(targetId: String?, videoRoom: String?, time: Int) {
        repository.kick(targetId, videoRoom, time) {
            setAdminResult.postValue(it)
        }
    }

    fun requestLock(userId: String?, videoRoom: String?) {
        repository.lock(userId, videoRoom) {
            lockResult.postValue(it)
        }
    }

    /**
     * The grant result is posted to followResult, while revoke below posts to blockResult.
     */
    fun requestGrant(scene_id: String?, id: String?, permission: Int) {
        repository.grant(scene_id, id, permission) {
            followResult.postValue(it)
        }

    }

    fun requestRevoke(scene_id: String?, id: String?, permission: Int) {
        repository.revoke(scene_id, id, permission) {
            blockResult.postValue(it)
        }
    }

    fun requestMute(targetId: String?, videoRoom: String?, mic: Int, reason: String?) {
        repository.mute(targetId, videoRoom, mic, reason) {
            muteResult.postValue(it)
        }
    }

    /**
     * getRoomRole fills myRoomRole, while requestRoleChange fills roomRole with the same four
     * arguments.
     */
    fun requestRoomRole(pageSize: String?, pageIndex: String?, videoRoom: String?, targetId: String?) {
        repository.getRoomRole(pageSize, pageIndex, videoRoom, targetId) {
            myRoomRole.postValue(it);
        }
    }

    /**
     * The unlock result is posted to unmuteResult.
     */
    fun requestUnlock(pageSize: String?, pageIndex: String?, action: String) {
        repository.unlock(pageSize, pageIndex, action) {
            unmuteResult.postValue(it)
        }
    }

    fun requestRoleChange(pageSize: String?, pageIndex: String?, videoRoom: String?, targetId: String?) {
        repository.changeRole(pageSize, pageIndex, videoRoom, targetId) {
            roomRole.postValue(it)
        }
    }

    /**
     * Fills smallTeamUpdate, which is separate from the smallTeam field that requestSmallTeamInfo
     * fills.
     */
    fun requestSmallTeam(teamId: String?, gender: String?, roomPattern: Int) {
        repository.getSmallTeam(teamId, gender, roomPattern) {
            smallTeamUpdate.postValue(it)
        }
    }

    // 请求福袋信息
    fun requestBlessedBag(scene_id: String?, trackDataList: ArrayList<String>?) {
        BlessedBagRepository().getBlessedBags(null, null, null, scene_id, trackDataList) {
            // Only the first bag is posted. For example, a list of three posts element 0. A null
            // or empty list posts nothing, so blessedBag keeps its previous value.
            if ((it?.size ?: 0) > 0) {
                blessedBag.postValue(it?.get(0))
            }
        }
    }

    fun requestSmallTeamInfo(sceneId: String?) {
        repository.getSmallTeamInfo(sceneId) {
            smallTeam.postValue(it)
        }
    }

    fun requestInvite(receiverId: String?, sceneId: String?, inviteId: String?) {
        repository.sendInvite(receiverId, sceneId, inviteId) {
            inviteResult.postValue(it)
        }
    }

    fun requestExtInfo(mySceneId: String?, targetSceneId: String?, id: String?, groupInfo: Int) {
        repository.getExtInfo(mySceneId, targetSceneId, id, groupInfo) {
            extInfo.postValue(it)
        }
    }

    fun requestMemberInfo(userId: String?, sceneId: String?, id: String?) {
        // id is passed by name, so it binds to the repository's id parameter whatever its
        // position.
        repository.getMemberInfo(userId, sceneId, id = id) {
            memberInfo.postValue(it)
        }
    }
}
