/*
 * Shows a centered dialog that lists recommended members in a two-column grid and lets the user
 * follow all of them with one button. The member list comes from the "memberList" argument read in
 * onCreate, and it feeds both the adapter and the title count. The button joins every member id
 * into a comma-separated string, sends a follow request without a greeting, and then dismisses the
 * dialog. The responses go to small ApiCallback subclasses that only show a toast on the success
 * code. onStart sizes and styles the dialog window each time the dialog starts.
 */
package com.daltavia.ui.abtest.onekeyattention

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obrovan.yueai.R
import com.daltavia.model.net.ApiResult
import com.daltavia.ui.abtest.onekeyattention.adapter.OneKeyAttentionAdapter
import com.daltavia.ui.me.bean.V2Member
import app.core.base.sensors.SensorsTracker
import app.core.base.callback.ApiCallback
import app.core.common.code.ApiCode
import app.core.base.toast.ToastUtils
import app.di.AppContext
import app.core.util.Logger2
import app.media.file.DensityUtils
import app.network.api.ApiClient
import app.network.api.followUsers
import me.daltavia.R.id
import java.util.ArrayList

/**
 * 一键关注的中间页
 */
class OneKeyAttentionFragment_AB_1 : DialogFragment() {

    private val TAG = OneKeyAttentionFragment_AB_1::class.java.simpleName

    /**
     * Inflated once and returned again on any later onCreateView call.
     */
    private var mView: View? = null

    /**
     * Null when the argument is missing or is not an ArrayList; the readers below use safe calls.
     */
    private var attentionList: ArrayList<V2Member>? = null//关注的推荐人数据

    private var avatarAdapter: OneKeyAttentionAdapter? = null

    /**
     * Joins the member ids with commas and no trailing separator: ids a, b, c give "a,b,c". A null
     * or empty list gives an empty string, which the button treats as nothing to follow.
     */
    private fun getSelectUserIds(): String {

        val sb = StringBuilder()
        val size = attentionList?.size ?: 0
        for (i in 0 until size) {
            if (i > 0) {
                sb.append(",")
            }
            sb.append(attentionList?.get(i)?.id)
        }
        return sb.toString()
    }

    class SayHelloCallback(context: Context?) : ApiCallback<ApiResult>(context) {

        /**
         * Shows the toast only when e matches ApiCode.SUCCESS_CODE.code, and returns true for
         * every outcome.
         */
        override fun onIResult(result: ApiResult?, errorResult: ApiResult?, e: Int): Boolean {
            if ((e == ApiCode.SUCCESS_CODE.code)) {
                ToastUtils.show("发送打招呼成功")

            }
            return true
        }

    }

    class FollowUsersCallback(context: Context?) : ApiCallback<ApiResult>(context) {

        /**
         * Follows the same pattern as SayHelloCallback but with a follow-success toast.
         */
        override fun onIResult(result: ApiResult?, errorResult: ApiResult?, e: Int): Boolean {
            if ((e == ApiCode.SUCCESS_CODE.code)) {
                ToastUtils.show("关注成功")
            }
            return true
        }

    }

    /**
     * 批量关注用户，并发送打招呼内容
     */
    private fun postFollowUsers(userIds: String, content: String?) {

        // Sends the ids with "12", the greeting text and 2. The response goes to a
        // SayHelloCallback built on AppContext rather than on this fragment.
        ApiClient.getApi().followUsers(userIds, "12", content, 2)
                .enqueue(SayHelloCallback(AppContext.getContext()))
    }

    /**
     * 只关注，没有打招呼
     */
    private fun postFollowUsersWithoutSayingHello(userIds: String) {
        
        // Sends the same request with "14", empty content and 0, answered by FollowUsersCallback.
        // The callback is built on AppContext, not on this fragment, which is dismissed right
        // after the call.
        ApiClient.getApi()
                .followUsers(userIds, "14", "", 0)
                .enqueue(FollowUsersCallback(AppContext.getContext()))
    }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        
        val bundle = arguments
        // The safe cast yields null instead of throwing when the stored value has another type.
        attentionList = bundle?.getSerializable("memberList") as? ArrayList<V2Member>
        super.onCreate(savedInstanceState)
        // setStyle runs in onCreate, before the dialog is created, so the no-title style and
        // dialogTheme take effect.
        setStyle(STYLE_NO_TITLE, R.style.dialogTheme)
        
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        
        if (mView == null) {
            mView = inflater.inflate(R.layout.layout_dialog_one_key_attention, null)
        }
        return mView
    }

    override fun onResume() {
        super.onResume()
        // Records an exposure each time the fragment resumes, not only on the first show.
        SensorsTracker
                .trackerInstance
                .trackExpose("一键关注弹窗")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView()
                .findViewById<RecyclerView>(R.id.rv_member)
                .run {
                    // Two-column grid. The adapter gets the same list that the follow ids are
                    // built from.
                    layoutManager = GridLayoutManager(this@OneKeyAttentionFragment_AB_1.context, 2)
                    avatarAdapter = OneKeyAttentionAdapter(this@OneKeyAttentionFragment_AB_1.requireContext(), attentionList)
                    adapter = avatarAdapter
                }

        requireView()
                .findViewById<ImageView>(R.id.iv_close)
                .setOnClickListener {
                    dismiss()
                }

        requireView()
                .findViewById<TextView>(R.id.tv_title)
                .run {
                    // The title embeds the size of the member list.
                    text = "发现${attentionList?.size}个离你很近的人"
                }

        requireView()
                .findViewById<Button>(R.id.btn_attention)
                .setOnClickListener {
                    //一键关注 不打招呼
                    SensorsTracker
                            .trackerInstance
                            .trackClick("一键关注按钮")
                    
                    val postIds = getSelectUserIds()
                    Logger2.d(TAG, "getSelectUserIds :: postIds=$postIds")
                    // An empty id string skips the request, but the dialog is dismissed either
                    // way.
                    if (postIds.isNotEmpty()) {
                        postFollowUsersWithoutSayingHello(postIds)
                    }
                    dismiss()
                }
    }

    override fun onDestroyView() {
        
        super.onDestroyView()

    }

    override fun onStart() {
        
        super.onStart()
        
        // Window settings are applied in onStart because the dialog's window exists by then. The
        // width is 288dp converted to pixels, the height wraps content, and touches outside do not
        // cancel the dialog.
        if (dialog != null) {
            val window: Window? = dialog?.window
            val lp: WindowManager.LayoutParams? = dialog?.window?.attributes
            lp?.height = WindowManager.LayoutParams.WRAP_CONTENT
            lp?.width = DensityUtils.dp2px(288F)
            lp?.gravity = Gravity.CENTER
            dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog?.setCanceledOnTouchOutside(false)
            // setLayout applies the width and height directly on the window as well.
            window?.setLayout(lp?.width ?: 0, lp?.height ?: 0)
        }
    }

    companion object {

        const val FRAGMENT_TAG = "center_dialog"

    }
}
