// Stands in for the synthetic views of layout daltavia_cl_live_video_item_layout that the Kotlin Android Extensions plugin generated (current Kotlin has no such plugin).
package kotlinx.android.synthetic.main.daltavia_cl_live_video_item_layout.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.daltavia.ui.base.view.CustomSVGAImageView
import com.daltavia.ui.live.base.view.TextLoadingView
import com.daltavia.ui.live.video.single_team.SingleTeamBtnView
import com.daltavia.ui.live.video.widget.view.VideoAddFriendButton
import me.daltavia.R

/**
 * Each getter here declares a nullable type, whereas the plugin's synthetic properties had
 * platform types. Callers of this stub must therefore handle null explicitly, even where the
 * plugin would have let them use the view directly.
 */
val View.videoLayout: LinearLayout? get() = findViewById(R.id.videoLayout)
val View.bgImg: ImageView? get() = findViewById(R.id.bgImg)
val View.imgLoadingBg: ImageView? get() = findViewById(R.id.imgLoadingBg)
val View.textLoadingView: TextLoadingView? get() = findViewById(R.id.textLoadingView)
val View.text_empty: TextView? get() = findViewById(R.id.text_empty)
val View.breakRuleLocalIv: ImageView? get() = findViewById(R.id.breakRuleLocalIv)
val View.localNoNameAuthIv: ImageView? get() = findViewById(R.id.localNoNameAuthIv)
val View.rl_wreath: RelativeLayout? get() = findViewById(R.id.rl_wreath)
val View.iv_role_wap: ImageView? get() = findViewById(R.id.iv_role_wap)
val View.svgIv_manage_wap: CustomSVGAImageView? get() = findViewById(R.id.svgIv_manage_wap)
val View.switch_camera_btn: ImageView? get() = findViewById(R.id.switch_camera_btn)
val View.switch_camera_big_btn: ImageView? get() = findViewById(R.id.switch_camera_big_btn)
val View.micImg: ImageView? get() = findViewById(R.id.micImg)
val View.micImgBig: ImageView? get() = findViewById(R.id.micImgBig)
val View.svgaMicSpeaking: CustomSVGAImageView? get() = findViewById(R.id.svgaMicSpeaking)
val View.svgaMicSpeakingBig: CustomSVGAImageView? get() = findViewById(R.id.svgaMicSpeakingBig)
val View.single_team_btn: SingleTeamBtnView? get() = findViewById(R.id.single_team_btn)
val View.bottomLayout: LinearLayout? get() = findViewById(R.id.bottomLayout)
val View.bottomInfoLayout: LinearLayout? get() = findViewById(R.id.bottomInfoLayout)
val View.circleAvatar: ImageView? get() = findViewById(R.id.circleAvatar)
val View.bottomNickname: TextView? get() = findViewById(R.id.bottomNickname)
val View.bottomBaseInfo: TextView? get() = findViewById(R.id.bottomBaseInfo)
val View.bottomAddFriend: VideoAddFriendButton? get() = findViewById(R.id.bottomAddFriend)
val View.bottomGift: ImageView? get() = findViewById(R.id.bottomGift)
