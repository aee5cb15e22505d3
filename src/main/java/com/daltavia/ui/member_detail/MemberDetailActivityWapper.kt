/*
 * Shows a member's profile detail screen by collecting routing parameters into fields and passing
 * them to one fragment. onCreate sets up an edge-to-edge layout, inflates the container and runs
 * router injection. It then fills memberInfo, targetId and the other intent values through
 * initData. Only on a fresh start does showMemberDetailFrament copy every field into an arguments
 * Bundle and add the fragment; after recreation, targetId comes from the state written by
 * onSaveInstanceState.
 */
package com.daltavia.ui.member_detail

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.Fragment
import app.media.file.ActivityUtils
import app.media.file.TextUtils2
import app.core.module.router.ArouterHelper
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.ui.base.BaseActivity
import com.daltavia.ui.me.bean.V2Member
import me.daltavia.R

/**
 * Title     : 个人资料详情
 */
@NBSInstrumented
class MemberDetailActivityWapper : BaseActivity() {

    /**
     * Routing parameters forwarded to the fragment. initData re-reads some of them from the
     * intent, while exp_id, videoRoomId, fromSingle and cupid are assigned only by the injection
     * class.
     */
    var comeFrom: String? = null
    var ignoreVisitor = false
    var teamId: String? = null
    var liveRoomId: String? = null
    var unreal: Int? = null
    var recomid: String? = null
    var exp_id: String? = null
    var videoRoomId: String? = null
    var fromSingle: Boolean = false
    var cupid: String? = null
    var actionFrom: String? = null

    private val TAG = MemberDetailActivityWapper::class.java.simpleName
    private var isRouter = false

    var memberInfo: V2Member? = null

    var targetId: String? = null

    var sourceId: String? = null

    /**
     * Sent to the fragment as "relationship_friend"; nothing in this class reads it from the
     * intent.
     */
    var isRelationship = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 与Android P矩形刘海屏适配
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            if (window != null && window.attributes != null) {
                val lp = window.attributes
                // Short-edges mode lets the window draw into the display cutout on API 28+. With
                // the flags below, content is laid out behind the status bar.
                lp.layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            }
            if (window != null && window.decorView != null) {
                window.decorView.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            }
        }

        ActivityUtils.setup(this)
        setContentView(R.layout.fragment_layout)
        ArouterHelper.inject(this)
        isRouter = true
        // A member that is already set and has a non-empty id is kept. Otherwise the "member_info"
        // extra is tried, and a missing or wrong-typed extra leaves null because of the safe cast.
        if (memberInfo == null || TextUtils2.textEmpty(memberInfo?.id)) {
            memberInfo = intent.getSerializableExtra("member_info") as? V2Member
        }
        if (savedInstanceState != null) {
            targetId = savedInstanceState.getString("target_id")
        }
        // initData runs after injection, so intent extras replace values already assigned for the
        // keys it reads. A key absent from the intent sets that string field back to null.
        initData(savedInstanceState)
        // On recreation the fragment manager restores the fragment added earlier, so adding it
        // again would stack a second copy.
        if (savedInstanceState == null) {
            showMemberDetailFrament()
        }
    }

    private fun initData(bundle: Bundle?) {
        // For example, after rotation the bundle holds the saved target_id, so the intent value is
        // not consulted.
        targetId = if (bundle != null) {
            bundle.getString("target_id")
        }else{
            intent?.getStringExtra("target_id")
        }
        sourceId=intent?.getStringExtra("source_id")
        comeFrom = intent?.getStringExtra("detail_from")
        ignoreVisitor = intent?.getBooleanExtra("ignore_visitor", false) ?: false
        teamId = intent?.getStringExtra("team_id")
        liveRoomId = intent?.getStringExtra("live_room_id")
        unreal = intent?.getIntExtra("member_unreal", 0)
        recomid = intent?.getStringExtra("recommend_id")
        actionFrom = intent?.getStringExtra("action_from")
    }


    override fun getDataWithRefresh() {

    }

    /**
     * targetId is the only field saved; initData takes the others from the intent again on
     * recreation.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putString("target_id", targetId)
        super.onSaveInstanceState(outState)
    }

    private fun showMemberDetailFrament() {
        val mine = ExtCurrentMember.mine(this)
        val fragment: Fragment = MemberDetailInnerFragmentB()
        val bundle = Bundle()
        bundle.putString("target_id", targetId)
        bundle.putString("source_id", sourceId)
        bundle.putString("detail_from", comeFrom)
        bundle.putBoolean("ignore_visitor", ignoreVisitor)
        bundle.putString("team_id", teamId)
        bundle.putInt("member_unreal", unreal ?: 0)
        bundle.putString("recommend_id", recomid)
        bundle.putString("exp_id", exp_id)
        bundle.putString("video_room_id", videoRoomId)
        bundle.putBoolean("fromSingle", fromSingle)
        bundle.putString("cupid", cupid)
        bundle.putSerializable("member_info", memberInfo)
        bundle.putString("live_room_id", liveRoomId)
        bundle.putBoolean("relationship_friend", isRelationship)
        bundle.putString("action_from", actionFrom)
        bundle.putBoolean("is_member_detail", true)
        fragment.arguments = bundle
        val supportFragmentManager = supportFragmentManager
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        // The commit is asynchronous, so the fragment attaches to fragmentLayout after onCreate
        // returns.
        fragmentTransaction.add(R.id.fragmentLayout, fragment)
        fragmentTransaction.commit()
    }
}
