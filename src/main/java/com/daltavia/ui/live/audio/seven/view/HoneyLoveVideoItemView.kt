/*
 * Renders one seat tile of a video room: seat 0 is the host tile, seats 1 to 3 use male styling
 * and seats 4 to 6 use female styling. setView binds the tile. It stores the seat, member, room,
 * cdn flag and listener in fields, because the helpers and later clicks read them there. It then
 * shows either the empty-seat state with apply buttons or the occupied state, built by the mic,
 * camera, nickname, rose-count, video and noble-icon helpers in turn. The openCamera and isApplyed
 * fields carry state from one bind or tap to the next. Taps become ButtonAction events on the
 * ItemActionListener, and the apply and camera actions fire only after the matching permission is
 * granted through PermissionGrantedCallback.
 */
package com.daltavia.ui.live.audio.seven.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import app.common.base.permission.PermissionUtils
import app.core.base.sensors.SensorsTracker
import app.media.file.AvatarUrlHelper
import app.media.file.DensityUtils
import app.media.file.TextUtils2
import app.core.module.permission.PermissionManager
import com.daltavia.core.permission.module.ModulePermission
import app.base.core.permission.type.group.camera.CameraPermission
import app.base.core.permission.type.group.audio.AudioPermission
import app.live.room.button.ButtonAction
import app.util.ImageLoader
import app.core.util.Logger2
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.base.sensors.model.SensorsModel
import com.daltavia.core.rtc.service.IRtcService
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.model.ext.isMemberOnStage
import com.daltavia.model.ext.memberCanCamera
import com.daltavia.model.ext.memberCanSpeak
import com.daltavia.model.live.LiveMember
import com.daltavia.ui.base.view.CustomSVGAImageView
import com.daltavia.ui.live.audio.seven.bean.Room
import com.daltavia.ui.live.base.view.TextLoadingView
import com.daltavia.ui.live.base.view.VideoBaseView
import com.daltavia.ui.live.video.bean.LiveContribution
import com.daltavia.ui.me.bean.CurrentMember
import com.daltavia.ui.me.bean.NobleVipClientBean
import com.daltavia.ui.me.bean.V2Member
import com.daltavia.core.uikit.view.stateview.StateTextView
import me.daltavia.R

@NBSInstrumented
class HoneyLoveVideoItemView : VideoBaseView, View.OnClickListener {

    private val TAG = HoneyLoveVideoItemView::class.java.simpleName
    /**
     * Last cdn flag given to setView; it picks the transparent tile background when true and the
     * video background colour when false.
     */
    private var currentCdnMode = true
    private var member: V2Member? = null
    private var listener: VideoItemView.ItemActionListener? = null
    private var view: View? = null
    /**
     * Whether this tile treats the member's camera as on. setCameraStatus sets it from the room on
     * every bind and the camera button flips it between binds. When true, it hides the avatar
     * overlay and suppresses the speak effect.
     */
    private var openCamera = false
    private var currentMember: CurrentMember? = null
    /**
     * Id of the member whose video this tile last showed. setVideo compares against it to detect a
     * new occupant, setView clears it for empty seats, and setBreakRule matches it against the
     * current user.
     */
    var memberId: String? = null
    private var room: Room? = null
    /**
     * Seat index from the last setView, kept for the apply buttons, their click callbacks and the
     * speak effect, which all run after setView returns.
     */
    private var currSeat = 0
    /**
     * Last value passed to setApplyBtn, kept so that rebinding an empty seat redraws the apply
     * buttons in the same applied or not-applied state.
     */
    private var isApplyed = false // 判断当前用户是否已申请上麦

    /**
     * All three constructors route through init, so inflation and sizing happen however the view
     * is created.
     */
    constructor(context: Context) : super(context) {
        AppMethodBeat.i(269515)
        init(null /*attrs*/, 0 /*defStyle*/)
        AppMethodBeat.o(269515)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        AppMethodBeat.i(269516)
        init(attrs, 0 /*defStyle*/)
        AppMethodBeat.o(269516)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        AppMethodBeat.i(269517)
        init(attrs, defStyleAttr)
        AppMethodBeat.o(269517)
    }

    /**
     * Inflates the tile layout into this view, sizes it from the screen width and a role
     * attribute, and caches the current user.
     */
    private fun init(attrs: AttributeSet?, defStyle: Int) {
        AppMethodBeat.i(269522)
        val layoutId = R.layout.daltavia_item_honey_love_video
        view = inflate(context, layoutId, this)
        // The role is read from index 0 of the VideoItemView styleable and defaults to 1 when the
        // attribute is absent.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.VideoItemView, defStyle, 0)

        // role attribute
        val role = typedArray.getInt(0, 1)

        // The tile is a third of the screen width, for example 1080 px gives 360 px. The dimen
        // fallback applies only when that third rounds down to 0.
        val videoWidth = if (resources.displayMetrics.widthPixels / 3 == 0) {
            resources.getDimensionPixelSize(com.obrovan.yueai.R.dimen.video_item_guest_width)
        } else resources.displayMetrics.widthPixels / 3
        val layoutParam = (view?.findViewById<RelativeLayout>(R.id.videoItemLayout)?.layoutParams)
            ?.apply {
                width = videoWidth
            }
        // Role 0 gives a square tile; any other role gives a height of width times 1.2, truncated,
        // for example 360 becomes 432.
        if (role == 0) {
            layoutParam?.height = videoWidth
        } else {
            val videoHeight = (videoWidth * 1.2).toInt()
            layoutParam?.height = videoHeight
        }

        Logger2.d(
            TAG, "VideoItemView -> init :: role = $role, videoWidth = $videoWidth,"
                    + "videoHeight = ${layoutParam?.height}"
        )
        typedArray.recycle()

        // The current user is fetched once here, and every later own-tile or presenter check
        // compares against this snapshot.
        currentMember = ExtCurrentMember.mine(context)
        AppMethodBeat.o(269522)
    }

    /**
     * CAMERA and RECORD_AUDIO are each requested when present, so the video apply array asks for
     * both. With neither present, an empty array is passed. The
     * callback runs only through PermissionGrantedCallback.onGranted.
     */
    private fun requestPermission(
        permissions: Array<String>,
        callback: (() -> Unit)
    ) {
        AppMethodBeat.i(269524)
        val permissionsToRequest = mutableListOf<ModulePermission>()

        // The resulting list holds the camera before audio whatever the input order, and manifest
        // strings other than these two are ignored.
        if (permissions.contains(android.Manifest.permission.CAMERA)) {
            permissionsToRequest.add(CameraPermission)
        }
        if (permissions.contains(android.Manifest.permission.RECORD_AUDIO)) {
            permissionsToRequest.add(AudioPermission)
        }
        PermissionUtils.getInstance()
        PermissionManager.instance()
            .request(
                context, permissionsToRequest.toTypedArray(), PermissionGrantedCallback(callback)
            )
        AppMethodBeat.o(269524)
    }

    /**
     * Returns the videoLayout container from the inflated layout, or null if the layout was not
     * inflated or has no such view.
     */
    override fun getVideoLayout(): LinearLayout? {
        AppMethodBeat.i(269520)
        val layout = view?.findViewById<LinearLayout>(R.id.videoLayout)
        AppMethodBeat.o(269520)
        return layout
    }

    /**
     * The camera button is shown only on the user's own guest tile, meaning seat is not 0, the
     * viewer is not the presenter and the member is the current user. The method then brings local
     * video in line with the room's camera permission for this member.
     */
    private fun setCameraStatus(seat: Int, creator: Boolean, service: IRtcService?) {
        AppMethodBeat.i(269527)

        view?.findViewById<ImageView>(R.id.image_camera)?.let {
            it.visibility = if (seat != 0 && !creator && currentMember?.id == member?.id) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }

        // Clickability is reset first so that a reused tile which no longer belongs to the current
        // user stops reacting to taps on the camera button.
        view?.findViewById<ImageView>(R.id.image_camera)?.isClickable = false
        // 0 是创建者。 creator = true 也是创建者
        if (!creator && seat != 0 && currentMember?.id == member?.id) {
            view?.findViewById<ImageView>(R.id.image_camera)?.isClickable = true
            view?.findViewById<ImageView>(R.id.image_camera)?.setOnClickListener(this)
        }

        // Without a room, the camera counts as not allowed.
        val canCamera = room?.memberCanCamera(member?.id) ?: false
        Logger2.d(
            TAG, "setCameraStatus :: can_camera = ${room?.can_camera?.toList()
                .toString() }  seat  = $seat  member?.id = ${member?.id} canCamera = $canCamera  openCamera = $openCamera"
        )
        // On the user's own tile, when the room allows the camera and the tracked state differs,
        // local video is switched off and then on. Example: openCamera false and canCamera true
        // leads to a disable followed by an enable.
        if (currentMember?.id == member?.id && canCamera && canCamera != openCamera) {
            service?.enableLocalVideo(false)
            service?.enableLocalVideo(true)
        }
        // When the room forbids the camera, local video is disabled on every bind of the own tile,
        // whatever openCamera held.
        if (currentMember?.id == member?.id && !canCamera && service != null) {
            service.enableLocalVideo(false)
        }
        // After each bind, openCamera mirrors the room's permission, replacing any value set by
        // the camera button.
        openCamera = canCamera

        // With the camera off, the close-camera background and the avatar cover the video and the
        // button shows the closed icon; with it on, both covers are hidden.
        view?.findViewById<StateTextView>(R.id.text_close_camera_bg)?.visibility = if (openCamera) View.GONE else View.VISIBLE
        view?.findViewById<RelativeLayout>(R.id.layout_avatar)?.visibility = if (openCamera) View.GONE else View.VISIBLE
        view?.findViewById<ImageView>(R.id.image_camera)?.setImageResource(if (openCamera) com.obrovan.yueai.R.drawable.icon_honey_love_open_camera else com.obrovan.yueai.R.drawable.icon_honey_love_close_camera)
        AppMethodBeat.o(269527)
    }

    /**
     * The mic icon follows the room's speak permission for this member; setView calls this only
     * after a member is set.
     */
    private fun setMicStatus(seat: Int, creator: Boolean) {
        AppMethodBeat.i(269528)
        view?.findViewById<ImageView>(R.id.image_mic)?.let {
            it.setImageResource(if (room!!.memberCanSpeak(member!!.id ?: "")) com.obrovan.yueai.R.drawable.icon_open_mic else com.obrovan.yueai.R.drawable.icon_close_mic)
        }
        // Clickability is reset first so that a reused tile drops the tap handling from an earlier
        // bind.
        view?.findViewById<ImageView>(R.id.image_mic)?.isClickable = false
        // Because && binds tighter than ||, the mic stays inert on the host tile, and on guest
        // tiles it is inert only when the viewer is neither the presenter nor the tile's member.
        // Example: the presenter viewing seat 2 gets a clickable mic.
        if (seat == 0 || !creator && currentMember?.id != member?.id) {
            AppMethodBeat.o(269528)
            return
        }
        view?.findViewById<ImageView>(R.id.image_mic)?.isClickable = true
        view?.findViewById<ImageView>(R.id.image_mic)?.setOnClickListener(this)
        AppMethodBeat.o(269528)
    }

    /**
     * The host tile uses the bottom info bar for the nickname; guest tiles use the top name text
     * and hide the bottom bar.
     */
    private fun setNickname(seat: Int) {
        AppMethodBeat.i(269529)
        view?.findViewById<TextView>(R.id.nicknameText)?.text = member!!.nickname
        view?.findViewById<TextView>(R.id.nicknameText)?.visibility = if (seat == 0) View.GONE else View.VISIBLE
        view?.findViewById<TextView>(R.id.nicknameText_bottom)?.text = member!!.nickname
        view?.findViewById<RelativeLayout>(R.id.layout_top_info)?.visibility = if (seat == 0) View.GONE else View.VISIBLE
        view?.findViewById<RelativeLayout>(R.id.layout_top_info)?.visibility = View.VISIBLE
        view?.findViewById<RelativeLayout>(R.id.layout_bottom_info)?.visibility = if (seat == 0) View.VISIBLE else View.GONE
        AppMethodBeat.o(269529)
    }

    /**
     * The icon is shown and loaded from info_noble_url only when a noble icon entry is found for
     * the member's noble_name; otherwise it is hidden.
     */
    private fun setNobleIcon(member: V2Member?) {
        AppMethodBeat.i(269530)
        if (NobleVipClientBean.obtainNobleVipIcon(
                member?.noble_name,
                context
            ) != null
        ) {
            view?.findViewById<ImageView>(R.id.noble_icon)?.visibility = View.VISIBLE
            ImageLoader.getInstance().loadUrl(
                context, view?.findViewById<ImageView>(R.id.noble_icon),
                NobleVipClientBean.obtainNobleVipIcon(member?.noble_name, context)?.info_noble_url
            )
        } else {
            view?.findViewById<ImageView>(R.id.noble_icon)?.visibility = View.GONE
        }
        AppMethodBeat.o(269530)
    }

    /**
     * The rose badge sits 3 dp from the top on the host tile and 20 dp on guest tiles.
     */
    private fun setRoseCount(seat: Int, contribution: LiveContribution?) {
        AppMethodBeat.i(269531)
        (view?.findViewById<LinearLayout>(R.id.rosesLayout)?.layoutParams as? RelativeLayout.LayoutParams)?.apply {
            topMargin = DensityUtils.dpToPx(if (seat == 0) 3f else 20f)
        }
        // A missing contribution counts as 0 roses, which is still shown; only a negative count
        // hides the badge and clears its text.
        val count = contribution?.rose_count ?: 0
        if (count < 0) {
            view?.findViewById<LinearLayout>(R.id.rosesLayout)?.visibility = View.GONE
            view?.findViewById<TextView>(R.id.rosesCountText)?.text = ""
        } else {
            view?.findViewById<LinearLayout>(R.id.rosesLayout)?.visibility = View.VISIBLE
            view?.findViewById<TextView>(R.id.rosesCountText)?.text = if (TextUtils2.isEmptyObject(count)) "0" else count.toString()
        }
        AppMethodBeat.o(269531)
    }

    /**
     * The right divider is shown for seats 1, 2, 4 and 5 and the bottom divider for seats 1, 2 and
     * 3, matching their places in the grid.
     */
    private fun setSeatSerialNumber(seat: Int) {
        AppMethodBeat.i(269532)
        if (seat == 1 || seat == 2 || seat == 4 || seat == 5) {
            view?.findViewById<View>(R.id.rightDivide)?.visibility = View.VISIBLE
        }
        if (seat == 1 || seat == 2 || seat == 3) {
            view?.findViewById<View>(R.id.bottomDivide)?.visibility = View.VISIBLE
        }
        view?.findViewById<TextView>(R.id.leftSerialNumberText)?.let {
            // The label is the seat mod 3, with 0 mapped to 3, so both rows read 1, 2, 3. Example:
            // seat 4 gives 1 and seat 6 gives 0, which becomes "3".
            it.text = when (val res = seat % 3) {
                0 -> "3"
                else -> res.toString()
            }
        }
        view?.findViewById<TextView>(R.id.leftSerialNumberText)?.visibility = if (seat == 0) View.GONE else View.VISIBLE
        // Seats up to 3 get the male badge background and higher seats the female one.
        view?.findViewById<TextView>(R.id.leftSerialNumberText)?.background = if (seat <= 3) resources.getDrawable(com.obrovan.yueai.R.drawable.daltavia_shape_honey_love_radius_male) else resources.getDrawable(com.obrovan.yueai.R.drawable.daltavia_shape_honey_love_radius_female)
        (view?.findViewById<TextView>(R.id.leftSerialNumberText)?.layoutParams as RelativeLayout.LayoutParams).leftMargin = if (seat == 1 || seat == 4) DensityUtils.dpToPx(4f) else DensityUtils.dpToPx(0f)
        AppMethodBeat.o(269532)
    }

    /**
     * Tracks which member the tile shows and drives the loading overlay from that.
     */
    private fun setVideo(member: V2Member, contribution: LiveContribution?, cdnMode: Boolean) {
        AppMethodBeat.i(269533)
        Logger2.d(
            TAG, "VideoItemView -> setVideo :: memberId = $memberId, member id = ${member.id}," +
                    " firstVideoFrameShowed = ${contribution?.firstVideoFrameShowed}"
        )
        // A new occupant shows the loading overlay and records its id, so later binds for the same
        // member only check firstVideoFrameShowed.
        if (memberId != member.id) {
            showLoading()
            memberId = member.id
        } else if (contribution?.firstVideoFrameShowed == true) {
            Logger2.d(TAG, "VideoItemView -> setVideo :: firstVideoFrameShowed")
            hideLoading()
        }

        if (!openCamera) {
            hideLoading()
        }

        // 是否需要根据cdn模式，判断隐藏loading
        hideLoading()
        AppMethodBeat.o(269533)
    }

    override fun showLoading(member: V2Member?) {
    }


    /**
     * Hides the avatar placeholder and loading text, but only while a member is bound; empty seats
     * hide them in setView instead.
     */
    override fun hideLoading() {
        AppMethodBeat.i(269521)
        if (member != null) {
            view?.apply {
                findViewById<ImageView>(R.id.avatarImg)?.visibility = View.GONE
                findViewById<TextLoadingView>(R.id.textLoadingView)?.visibility = View.GONE
            }
        }
        AppMethodBeat.o(269521)
    }

    @SensorsDataInstrumented
    override fun onClick(v: View?) {
        NBSActionInstrumentation.onClickEventEnter(v)
        AppMethodBeat.i(269523)
        when (v?.id) {
            // Video apply asks for both audio and camera, and the listener receives
            // APPLY_VIDEO_MIC with the current seat only after the grant.
            R.id.text_video_apply -> {
                requestPermission(
                    arrayOf(
                        android.Manifest.permission.RECORD_AUDIO,
                        android.Manifest.permission.CAMERA
                    )
                ) {
                    AppMethodBeat.i(269510)
                    // 申请音频 + 视频
                    listener?.onMicStateChanged(
                        ButtonAction.APPLY_VIDEO_MIC, currSeat
                    )
                    AppMethodBeat.o(269510)
                }
            }

            // Audio apply asks only for the microphone, then sends APPLY_AUDIO_MIC for the current
            // seat.
            R.id.text_audio_apply -> {
                requestPermission(arrayOf(android.Manifest.permission.RECORD_AUDIO)) {
                    AppMethodBeat.i(269508)
                    listener?.onMicStateChanged(
                        ButtonAction.APPLY_AUDIO_MIC, currSeat
                    )
                    AppMethodBeat.o(269508)
                }
            }

            R.id.image_mic -> {
                // The requested action is the opposite of the room's current speak permission. A
                // missing room also counts as muted, giving OPEN_MICROPHONE.
                val action = if (room?.memberCanSpeak(member!!.id ?: "") == true) {
                    ButtonAction.CLOSE_MICROPHONE
                } else {
                    ButtonAction.OPEN_MICROPHONE
                }
                listener?.onMicClick(
                    action, member!!.id ?: ""
                )
            }

            // After the camera grant, openCamera is flipped locally and the overlays are redrawn
            // before the listener is told. The next setView resets openCamera from the room state
            // in setCameraStatus.
            R.id.image_camera -> {
                requestPermission(
                    arrayOf(
                        android.Manifest.permission.CAMERA
                    )
                ) {
                    AppMethodBeat.i(269512)
                    Logger2.d(TAG, "setView :: click  currentMember?.id = ${currentMember?.id}  memberid = ${member?.id}")
                    openCamera = !openCamera
                    view?.findViewById<StateTextView>(R.id.text_close_camera_bg)?.visibility = if (openCamera) View.GONE else View.VISIBLE
                    view?.findViewById<RelativeLayout>(R.id.layout_avatar)?.visibility = if (openCamera) View.GONE else View.VISIBLE
                    view?.findViewById<ImageView>(R.id.image_camera)?.setImageResource(
                        if (openCamera) com.obrovan.yueai.R.drawable.icon_honey_love_open_camera
                        else com.obrovan.yueai.R.drawable.icon_honey_love_close_camera
                    )
                    val action =
                        if (!openCamera) {
                            ButtonAction.CLOSE_CAMERA
                        } else {
                            ButtonAction.OPEN_CAREMA
                        }
                    listener?.onMemberMicStateChanged(action, member!!.id ?: "")
                    AppMethodBeat.o(269512)
                }
            }
        }
        AppMethodBeat.o(269523)
        NBSActionInstrumentation.onClickEventExit()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * The apply area shows only on an empty seat of the viewer's own side: male viewers on seats 1
     * to 3 and female viewers on seats 4 to 6. It is hidden when the viewer is already on stage or
     * is the presenter. Example: a female viewer on seat 2 sees nothing.
     */
    fun setApplyBtn(isApplyed: Boolean) {
        AppMethodBeat.i(269525)
        val showApply =
            currentMember?.let {
                (it.isMale() && (currSeat == 1 || currSeat == 2 || currSeat == 3))
                    || (it.isFemale() && (currSeat == 4 || currSeat == 5 || currSeat == 6))
            } ?: false
        this.isApplyed = isApplyed
        view?.findViewById<RelativeLayout>(R.id.layout_apply)?.apply {
            visibility = if (showApply && member == null) {
                if (room?.isMemberOnStage(currentMember?.id) == true) View.GONE else if (room?.presenter?.id != currentMember?.id) View.VISIBLE else View.GONE
            } else {
                View.GONE
            }
        }
        // Once applied, both apply buttons give way to the applied label, and click listeners are
        // attached only in the not-applied branch.
        if (this.isApplyed) {
            view?.findViewById<StateTextView>(R.id.text_audio_apply)?.visibility = View.GONE
            view?.findViewById<StateTextView>(R.id.text_video_apply)?.visibility = View.GONE
            view?.findViewById<TextView>(R.id.text_applyed)?.visibility = View.VISIBLE
        } else {
            view?.findViewById<StateTextView>(R.id.text_audio_apply)?.visibility = View.VISIBLE
            view?.findViewById<StateTextView>(R.id.text_video_apply)?.visibility = View.VISIBLE
            view?.findViewById<TextView>(R.id.text_applyed)?.visibility = View.GONE
            view?.findViewById<StateTextView>(R.id.text_audio_apply)?.setOnClickListener(this)
            view?.findViewById<StateTextView>(R.id.text_video_apply)?.setOnClickListener(this)
        }
        AppMethodBeat.o(269525)
    }

    /**
     * The break-rule marker can appear only on the current user's own tile. memberId is null until
     * setVideo runs, so the marker stays hidden before the first occupied bind.
     */
    override fun setBreakRule(breakRuleLocal: Boolean) {
        AppMethodBeat.i(269526)
        if (currentMember != null && memberId != null && currentMember?.id == memberId) {
            view?.findViewById<ImageView>(R.id.breakRuleLocalIv)?.visibility = if (breakRuleLocal) View.VISIBLE else View.GONE
        } else view?.findViewById<ImageView>(R.id.breakRuleLocalIv)?.visibility = View.GONE
        AppMethodBeat.o(269526)
    }

    /**
     * Binds the tile to a seat and its occupant. The fields are stored first because every helper,
     * and the click handlers installed here, read them rather than the parameters.
     */
    fun setView(
        seat: Int, member: V2Member?, room: Room?,
        contribution: LiveContribution?, service: IRtcService?, listener: VideoItemView.ItemActionListener?, currentCdnMode: Boolean
    ) {
        AppMethodBeat.i(269534)
        this.listener = listener
        this.room = room
        this.currSeat = seat
        this.currentCdnMode = currentCdnMode
        this.member = member

        // The serial number and dividers are applied for empty and occupied seats alike.
        setSeatSerialNumber(seat)

        Logger2.d(
            TAG, "VideoItemView -> setView :: seat = $seat, member = ${this.member} " +
                    " , cdnMode :  $currentCdnMode"
        )

        // Empty seat: video views are removed, the empty background for the seat's side is shown,
        // and memberId is cleared so the next occupant triggers loading.
        if (this.member == null) {
            view?.findViewById<LinearLayout>(R.id.videoLayout)?.removeAllViews()
            view?.findViewById<ImageView>(R.id.avatarImg)?.visibility = View.GONE
            view?.findViewById<RelativeLayout>(R.id.contentLayout)?.visibility = View.GONE
            view?.findViewById<TextLoadingView>(R.id.textLoadingView)?.visibility = View.GONE
            view?.findViewById<RelativeLayout>(R.id.layout_top_info)?.visibility = View.GONE
            view?.findViewById<ImageView>(R.id.noble_icon)?.visibility = View.GONE
            view?.findViewById<ImageView>(R.id.image_empty_bg)?.visibility = View.VISIBLE
            view?.findViewById<ImageView>(R.id.image_empty_bg)?.setImageResource(
                if (seat <= 3) com.obrovan.yueai.R.drawable.icon_honey_love_empty_male
                else com.obrovan.yueai.R.drawable.icon_honey_love_empty_female
            )
            setClickable(false)
            // onEmptySeatClick is invoked during the bind itself, not on a tap.
            listener?.onEmptySeatClick(seat)
            this.memberId = null

            Logger2.d(TAG, "VideoItemView -> setView :: show background，hide content!")
            clearVideoViews()

            // The host seat never offers apply buttons.
            if (seat != 0) setApplyBtn(this.isApplyed)
        } else {
            Logger2.d(TAG, "VideoItemView -> setView :: show content，hide background!")
            view?.findViewById<RelativeLayout>(R.id.contentLayout)?.visibility = View.VISIBLE
            view?.findViewById<RelativeLayout>(R.id.layout_apply)?.visibility = View.GONE
            view?.findViewById<ImageView>(R.id.image_empty_bg)?.visibility = View.GONE
            // Creator means the current user's id equals the room presenter's id.
            val creator = currentMember?.id == room?.presenter?.id
            // Mic and camera status run before setVideo because setVideo reads openCamera, which
            // setCameraStatus sets.
            setMicStatus(seat, creator)
            setCameraStatus(seat, creator, service)
            setNickname(seat)
            setRoseCount(seat, contribution)
            setVideo(this.member!!, contribution, currentCdnMode)
            setNobleIcon(this.member)
            setClickable(true)

            // Only member_id is filled in on the LiveMember handed to refreshVideo, and the
            // refresh is skipped when no RTC service is given.
            val liveMember = LiveMember().apply {
                member_id = this@HoneyLoveVideoItemView.member!!.id
            }

            if (service != null) {
                refreshVideo(
                    currentCdnMode, liveMember, service
                )
            }
            Logger2.d(
                TAG, "setView :: currentMember?.id = ${currentMember?.id}" +
                        "  memberid = ${this.member?.id}"
            )
            ImageLoader.getInstance().loadCircleUrl(
                context,
                view?.findViewById<ImageView>(R.id.image_avatar), this.member?.avatar_url,
                com.obrovan.yueai.R.drawable.daltavia_img_avatar_bg
            )
        }
        view?.findViewById<RelativeLayout>(R.id.videoItemLayout)?.setBackgroundResource(
            if (currentCdnMode) com.obrovan.yueai.R.color.transparent else com.obrovan.yueai.R.color.daltavia_more_video_bg
        )

        // The tile listener is replaced on every bind. It reads the member field at tap time but
        // keeps the seat from this bind. A tap with no member calls onEmptyMemberClick. Every tap
        // also records an analytics event with the member id and online state.
        setOnClickListener(object : View.OnClickListener {
            @SensorsDataInstrumented
            override fun onClick(v: View?) {
                NBSActionInstrumentation.onClickEventEnter(v)
                AppMethodBeat.i(269514)

                Logger2.d(
                    TAG, "VideoItemView -> setView :: on click item, member = ${this@HoneyLoveVideoItemView.member.toString()}"
                )
                if (this@HoneyLoveVideoItemView.member != null) {
                    listener?.onMemberClick(this@HoneyLoveVideoItemView.member!!)
                } else {
                    listener?.onEmptyMemberClick()
                }
                // 神策埋点
                SensorsTracker.trackEvent("mutual_click_template", SensorsModel.build().mutual_click_type("点击").mutual_object_type("member").mutual_click_refer_page(SensorsTracker.getReferPage()).element_content("${if (seat == 0) "主持人" else "${seat}号嘉宾"}视频框").mutual_object_ID(this@HoneyLoveVideoItemView.member?.id).mutual_object_status(this@HoneyLoveVideoItemView.member?.onlineState))

                AppMethodBeat.o(269514)
                NBSActionInstrumentation.onClickEventExit()
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }

        })
        AppMethodBeat.o(269534)
    }

    /**
     * With a member bound, requests the avatar sized to the tile's layout dimensions (0 for a
     * missing dimension) as the placeholder, then shows the loading text.
     */
    override fun showLoading() {
        AppMethodBeat.i(269535)
        if (member != null) {
            view?.apply {
                val videoItemLayoutParam = findViewById<RelativeLayout>(R.id.videoItemLayout)?.layoutParams

                val avatarUrl = AvatarUrlHelper.sizeHelper.getSizedUrl(member!!.avatar_url, videoItemLayoutParam?.width ?: 0, videoItemLayoutParam?.height ?: 0)
                findViewById<ImageView>(R.id.avatarImg)?.visibility = View.VISIBLE
                ImageLoader.getInstance().loadUrlWithPlaceholder(context, findViewById<ImageView>(R.id.avatarImg), avatarUrl, 0)

                findViewById<TextLoadingView>(R.id.textLoadingView)?.setVisibilityWithClearBg()
            }
        }
        AppMethodBeat.o(269535)
    }

    /**
     * The speak animation is skipped on the host tile and while the camera is on; seats up to 3
     * use the male asset, other seats the female one, and loops are set to 2.
     */
    fun showSpeakEffect() {
        AppMethodBeat.i(269536)
        if (openCamera || currSeat == 0) {
            AppMethodBeat.o(269536)
            return
        }
        view?.findViewById<CustomSVGAImageView>(R.id.svgaview_speaker)?.showEffect(
            if (currSeat <= 3) "honey_love_male_speak.svga" else "honey_love_female_speak.svga"
        )
        view?.findViewById<CustomSVGAImageView>(R.id.svgaview_speaker)?.setmLoops(2)
        AppMethodBeat.o(269536)
    }
}
