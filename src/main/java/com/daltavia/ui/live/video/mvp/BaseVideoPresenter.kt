/*
 * Supplies shared room and member queries for video-room presenters. The constructor reads the
 * current member, configuration model and V3 configuration once from the application context, so
 * later stored changes are only seen by a presenter built afterwards. Most room queries go through
 * getRoom, which reads the manager's room state on every call, so results follow the live room and
 * come out false when the manager, room or member id is missing. Each lifecycle callback only
 * calls the inherited implementation.
 */
package com.daltavia.ui.live.video.mvp

import android.app.Dialog
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.model.config.ConfigurationModel
import com.daltavia.model.config.V3Configuration
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.model.ext.inVideoInvide
import com.daltavia.model.ext.inVideoRoom
import com.daltavia.ui.live.video.bean.VideoRoom
import com.daltavia.ui.live.video.manager.IBaseLifeCyclePresenter
import com.daltavia.ui.me.bean.CurrentMember
import app.di.AppContext as AppContextHolder
import app.media.file.TextUtils2
import app.util.PrefUtils
import app.live.privateblind.LiveVideoManager
import app.core.ui.live.video.view.LiveRoomCallbacks

open class BaseVideoPresenter(var dialogManager: LiveRoomCallbacks?, val roomManager: LiveVideoManager?) : IBaseLifeCyclePresenter {
    /**
     * Uses the runtime class, so each subclass gets its own simple name for logging without
     * overriding.
     */
    open val tag: String = javaClass.simpleName
    var currentMember: CurrentMember? = null
    var configurationModel: ConfigurationModel? = null
    /**
     * Only the init block assigns this, because the setter is private.
     */
    var v3Configuration: V3Configuration? = null
        private set

    /**
     * Does nothing while dialogManager is null, since it is mutable and may be cleared.
     */
    fun addDialog(dialog: Dialog) {
        AppMethodBeat.i(284734)
        dialogManager?.addToDialogSet(dialog)
        AppMethodBeat.o(284734)
    }

    /**
     * Values are snapshots taken when the presenter is built, not re-read later.
     */
    init {
        AppMethodBeat.i(284733)
        currentMember = ExtCurrentMember.mine(AppContextHolder.getAppContext())
        configurationModel = PrefUtils.getConfigurationModel(AppContextHolder.getAppContext())
        v3Configuration = PrefUtils.getV3Configuration(AppContextHolder.getAppContext())
        AppMethodBeat.o(284733)
    }

    fun getRoom(): VideoRoom? {
        AppMethodBeat.i(284735)
        val manager = roomManager
        val videoRoomExt = manager?.roomState
        // Returns null if either the manager or its room state is missing.
        val videoRoom = if (manager != null && videoRoomExt != null) videoRoomExt.getVideoRoom() else null
        AppMethodBeat.o(284735)
        return videoRoom
    }

    fun isRoomMemberMale(): Boolean {
        AppMethodBeat.i(284737)
        // A missing room or member compares null with 0, so the result is false rather than an
        // exception.
        val isMale = getRoom()?.member?.sex == 0
        AppMethodBeat.o(284737)
        return isMale
    }

    fun isInVideoInvide(): Boolean {
        AppMethodBeat.i(284738)
        val currentVideoRoom = getRoom()

        // Only whether the extension returns a non-null value matters; a null member id is still
        // passed through to it.
        val inVideoInvide = currentVideoRoom?.inVideoInvide(currentMember?.id)
        val isInVideoInvide = inVideoInvide != null
        AppMethodBeat.o(284738)
        return isInVideoInvide
    }

    fun isInVideoRoom(): Boolean {
        AppMethodBeat.i(284739)
        val currentVideoRoom = getRoom()
        val inVideoRoom = currentVideoRoom?.inVideoRoom(currentMember?.id)
        val isInVideoRoom = inVideoRoom != null
        AppMethodBeat.o(284739)
        return isInVideoRoom
    }

    fun isUserInRoom(): Boolean {
        AppMethodBeat.i(284740)
        val videoRoomExt = roomManager?.roomState
        // Reads the room state directly instead of going through getRoom, and asks it whether the
        // member id is contained.
        val isUserInRoom = videoRoomExt != null && videoRoomExt.containsMember(currentMember?.id)
        AppMethodBeat.o(284740)
        return isUserInRoom
    }

    fun isSelfMale(): Boolean {
        AppMethodBeat.i(284742)
        // The emptiness check matters: with a null maleId and a null member id, the equality alone
        // would be true and would wrongly report the user as the male side.
        val isSelfMale =
            !TextUtils2.isEmptyText(getRoom()?.maleId) && getRoom()?.maleId == currentMember?.id
        AppMethodBeat.o(284742)
        return isSelfMale
    }


    @OnLifecycleEvent(value = Lifecycle.Event.ON_CREATE)
    override fun onCreate(owner: LifecycleOwner) {
        AppMethodBeat.i(284743)
        super.onCreate(owner)
        AppMethodBeat.o(284743)
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_DESTROY)
    override fun onDestroy(owner: LifecycleOwner) {
        AppMethodBeat.i(284744)
        super.onDestroy(owner)
        AppMethodBeat.o(284744)
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_PAUSE)
    override fun onPause(owner: LifecycleOwner) {
        AppMethodBeat.i(284745)
        super.onPause(owner)
        AppMethodBeat.o(284745)
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_RESUME)
    override fun onResume(owner: LifecycleOwner) {
        AppMethodBeat.i(284746)
        super.onResume(owner)
        AppMethodBeat.o(284746)
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_START)
    override fun onStart(owner: LifecycleOwner) {
        AppMethodBeat.i(284747)
        super.onStart(owner)
        AppMethodBeat.o(284747)
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_STOP)
    override fun onStop(owner: LifecycleOwner) {
        AppMethodBeat.i(284748)
        super.onStop(owner)
        AppMethodBeat.o(284748)
    }
}
