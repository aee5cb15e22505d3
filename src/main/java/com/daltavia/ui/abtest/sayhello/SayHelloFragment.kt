/*
 * Shows up to six members from the fragment's "memberList" argument as an avatar grid, with
 * options to skip, cancel or say hello to them. initDataAndView stores the argument in
 * originalList, and onViewCreated later passes it to showData, which fills the shared list that
 * the adapter also holds. The say-hello button opens a dialog and at once follows every shown
 * member with empty content; submitting the dialog sends the typed greeting to the same ids. Every
 * exit path calls finish(), which closes the host activity rather than just this fragment.
 */
package com.daltavia.ui.abtest.sayhello

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.daltavia.model.net.ApiResult
import com.daltavia.ui.abtest.sayhello.adapter.SayHelloAvatarAdapter
import com.daltavia.ui.abtest.sayhello.dialog.SayHelloDialog
import com.daltavia.ui.base.BaseFragment
import com.daltavia.ui.me.bean.V2Member
import app.network.api.ApiClient
import app.network.api.followUsers
import app.network.api.getMemberList
import app.core.base.sensors.SensorsTracker
import app.core.common.code.ApiCode
import app.core.base.callback.ApiCallback
import app.media.common.CommonUtils2
import app.di.AppContext
import app.media.file.ActivityUtils
import me.daltavia.R

class SayHelloFragment : BaseFragment() {

    private var sayHelloDialog: SayHelloDialog? = null
    private var avatarAdapter: SayHelloAvatarAdapter? = null
    /**
     * Stays null if the argument is missing or is not an ArrayList of members.
     */
    private var originalList: ArrayList<V2Member>? = null
    /**
     * The adapter and getSelectUserIds read this same instance, so it is cleared and refilled in
     * place and never replaced.
     */
    private val list = ArrayList<V2Member>()
    private val limit = 6

    /**
     * Closes the activity only when mContext is still valid, after running
     * CommonUtils2.beforeFinish on it.
     */
    fun finish() {
        val context = mContext
        if (context != null && ActivityUtils.isContextValid(context)) {
            CommonUtils2.beforeFinish(context as? Activity)
            (context as Activity).finish()
        }
    }

    /**
     * Only a success code with a non-null list reaches showData.
     */
    private fun getDataFromServer() {
        ApiClient.getInstance().getMemberList(1, "home")
            .enqueue(object : ApiCallback<List<V2Member>>(context) {
                override fun onIResult(
                    list: List<V2Member>?,
                    result: ApiResult?,
                    i: Int
                ): Boolean {
                    if (i == ApiCode.SUCCESS_CODE.value) {
                        if (list == null) {
                            return true
                        }
                        showData(list)
                    }
                    return true
                }
            })
    }

    /**
     * Ids 5, 9 and 12 give "5,9,12". An empty list gives "", which callers check so that no
     * request is sent.
     */
    private fun getSelectUserIds(): String {
        val builder = StringBuilder()
        for (index in 0 until list.size) {
            if (index > 0) {
                builder.append(",")
            }
            builder.append(list[index].id)
        }
        return builder.toString()
    }

    /**
     * Uses mode 2 with the typed greeting. The callback gets the application context, because
     * onSubmit closes the activity right after this call.
     */
    private fun postFollowUsers(userIds: String?, content: String?) {
        ApiClient.getInstance().followUsers(userIds, "13", content, 2)
            .enqueue(SendSayHelloCallback(AppContext.getContext()))
    }

    /**
     * Uses the same ids with mode 1 and empty content.
     */
    private fun postFollowUsersWithoutSayingHello(userIds: String?) {
        ApiClient.getInstance().followUsers(userIds, "13", "", 1)
            .enqueue(object : ApiCallback<ApiResult>(context) {
                override fun onIResult(
                    apiResult1: ApiResult?,
                    apiResult2: ApiResult?,
                    code: Int
                ): Boolean {
                    return false
                }
            })
    }

    override fun getLayoutId(): Int {
        return 2131427659
    }

    override fun initDataAndView() {
        val arguments = arguments
        // The cast is unchecked, so an argument of the wrong type ends up as null instead of
        // throwing.
        originalList = arguments?.getSerializable("memberList") as? ArrayList<V2Member>
    }

    /**
     * A null or empty list closes the page at once. Otherwise at most limit entries are kept: 8
     * members keep the first 6, and 4 members keep all 4.
     */
    private fun showData(list: List<V2Member>?) {
        if (list == null || list.isEmpty()) {
            finish()
            return
        }
        this.list.clear()
        if (list.size > limit) {
            this.list.addAll(list.subList(0, limit))
        } else {
            this.list.addAll(list)
        }
        // Before onViewCreated the adapter is null, but it is later built over this same list, so
        // it still sees these members.
        avatarAdapter?.setMembers(this.list)
    }

    private fun showSayHelloDialog() {
        // The dialog is built once and reused. Each of its three listener paths dismisses it and
        // then closes the page.
        if (sayHelloDialog == null) {
            sayHelloDialog = SayHelloDialog(requireContext())
            sayHelloDialog?.setListener(object : SayHelloDialog.Listener {
                override fun onBackPressed() {
                    sayHelloDialog?.dismiss()
                    finish()
                }

                override fun onSubmit(content: String) {
                    // The ids are read again at submit time, not taken from when the dialog
                    // opened.
                    val userIds = getSelectUserIds()
                    if (userIds.isNotEmpty()) {
                        postFollowUsers(userIds, content)
                    }
                    sayHelloDialog?.dismiss()
                    finish()
                }

                override fun onCancel() {
                    sayHelloDialog?.dismiss()
                    finish()
                }
            })
        }

        sayHelloDialog?.show()
        // While the dialog is not cancelable, only the listener callbacks close it.
        sayHelloDialog?.setCancelable(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val rvAvatar = requireView().findViewById<RecyclerView>(R.id.rl_avatar)
        // With 3 columns, the six-member limit fills at most two rows.
        rvAvatar.layoutManager = GridLayoutManager(context, 3)
        avatarAdapter = SayHelloAvatarAdapter(context, list)
        rvAvatar.adapter = avatarAdapter

        requireView().findViewById<Button>(R.id.btn_cancel)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    SensorsTracker.trackerInstance.trackClick("取消")
                    finish()
                }
            })

        requireView().findViewById<TextView>(R.id.tv_skip)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    SensorsTracker.trackerInstance.trackClick("取消")
                    finish()
                }
            })

        requireView().findViewById<TextView>(R.id.btn_say_hello)
            .setOnClickListener(object : View.OnClickListener {
                // The follow request without a greeting goes out as the dialog opens, before the
                // user types anything.
                override fun onClick(v: View?) {
                    SensorsTracker.trackerInstance.trackClick("打招呼")
                    showSayHelloDialog()
                    val userIds = getSelectUserIds()
                    if (userIds.isNotEmpty()) {
                        postFollowUsersWithoutSayingHello(userIds)
                    }
                }
            })

        // Runs after the adapter exists. If there are no members, the activity closes right away.
        showData(originalList)
        val cclRecommend = requireView().findViewById<ConstraintLayout>(R.id.layout_more_member)
        cclRecommend.visibility = View.VISIBLE
        showSkip()
    }

    override fun onResume() {
        super.onResume()
        SensorsTracker.trackerInstance.trackPageView("魅力爆表打招呼页(加入新人)")
        // Pad the skip button below the status bar
        ViewCompat.setOnApplyWindowInsetsListener(
            requireView(),
            object : OnApplyWindowInsetsListener {
                override fun onApplyWindowInsets(
                    v: View,
                    insets: WindowInsetsCompat
                ): WindowInsetsCompat {
                    // Falls back to 0 when the platform insets are unavailable.
                    val statusBarHeight = insets.toWindowInsets()?.systemWindowInsetTop ?: 0
                    val headView = view?.findViewById<TextView>(R.id.tv_skip)
                    headView?.apply {
                        val left = paddingLeft
                        val top = statusBarHeight
                        val right = paddingRight
                        val bottom = paddingBottom
                        setPadding(left, top, right, bottom)
                    }
                    // Returning CONSUMED stops these insets from reaching child views.
                    return WindowInsetsCompat.CONSUMED
                }
            })
    }

    private fun showSkip() {
        val old = view?.findViewById<TextView>(R.id.tv_skip)
        old?.visibility = View.VISIBLE
    }

    override fun onDestroyView() {
        // Nulling the field makes the next showSayHelloDialog build a fresh dialog bound to the
        // new context.
        sayHelloDialog?.dismiss()
        sayHelloDialog = null
        super.onDestroyView()
    }
}
