/*
 * Shows a list of SingleGroup entries as RecyclerView rows, each with the member's avatar,
 * nickname, an age/height/location line, activity text and a strip of coloured tags, and turns row
 * taps into network calls. Data comes in through setData, which replaces the whole list, and
 * setMode decides whether each row shows its manage button. Every request (pin toggle, removal,
 * likes list, conversation lookup) calls listener onStart first and onRequestFinish on both
 * response and failure. It then checks that the context is still valid before touching the UI. Pin
 * and removal results go back through ActionListener and are not applied to the list here.
 */
package com.daltavia.ui.single_group.adapter

import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.obrovan.yueai.R
import com.daltavia.model.net.ApiResult
import com.daltavia.ui.base.view.CustomTextDialog
import com.daltavia.ui.live.base.view.GuestInfoDialog
import com.daltavia.ui.me.bean.LikedMeMember
import com.daltavia.ui.me.bean.SingleGroup
import com.daltavia.ui.menu.adapter.PopupMenuListAdapter
import com.daltavia.ui.menu.model.PopupMenuModel
import com.daltavia.ui.message.bean.v1.V1HttpConversationBean
import com.daltavia.ui.single_group.SingleGroupFragment
import com.daltavia.ui.single_group.view.BlindDateLikesDialog
import com.daltavia.view.common.CustomRelativeLayout
import app.media.file.ActivityUtils
import app.media.file.AvatarUrlHelper
import app.media.file.DensityUtils
import app.media.file.TextUtils2
import app.util.ImageLoader
import app.util.PageRouter
import app.lib.ui.popup.menu.PopupMenuHelper
import app.core.base.toast.ToastUtils
import app.network.api.ApiClient
import app.network.api.getConversation
import app.network.api.getLikedMe
import app.network.api.removeGroup
import app.network.api.setTop
import me.daltavia.R.id
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Holds a single view type, MyViewHolder, and a nullable listener, so every callback is optional.
 */
class SingleGroupListAdapter(private val context: Context, private val listener: ActionListener?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Changed only by setData; toggleTop and deleteGroup leave it as it is and only report to the
     * listener.
     */
    private val groups = ArrayList<SingleGroup>()

    /**
     * Each request calls onStart and then onRequestFinish exactly once, on success or failure.
     * This happens before the context check, so the pair stays balanced even after the screen is
     * gone.
     */
    interface ActionListener {
        fun onStart()
        fun onRequestFinish()
        // Receives the SingleGroup returned by the server together with the position captured when
        // the row was bound.
        fun onTopToggled(group: SingleGroup, position : Int)
        // The id passed is the member's id (or "" when null), not the group's id.
        fun onGroupRemoved(id: String, position: Int)
    }

    /**
     * These dialog fields keep the last dialog shown so that an isShowing check can stop a second
     * copy from opening.
     */
    private var likesDialog: BlindDateLikesDialog? = null
    private var guestDialog: GuestInfoDialog? = null
    private var textDialog: CustomTextDialog? = null
    /**
     * Stays null until setMode is called; null is treated like any mode other than SEARCH_LIST, so
     * the manage button shows.
     */
    private var mode: SingleGroupFragment.SingleGroupMode? = null

    inner class MyViewHolder internal constructor(val v: View) : RecyclerView.ViewHolder(v)

    /**
     * Requires group.member to be non-null, since every access uses !!. Every view property is set
     * again on each bind because recycled rows keep the values from their previous item.
     */
    fun bindItem(holder: MyViewHolder, position: Int) {
        val group = groups[position];
        /**
         * Asks for an avatar URL sized to the width and height in the avatar view's layout params
         * from the inflated layout.
         */
        val avatarUrl = AvatarUrlHelper.getResizedUrl(group.member!!.avatar_url, holder.itemView.findViewById<ImageView>(id.avatar).layoutParams.width, holder.itemView.findViewById<ImageView>(id.avatar).layoutParams.height)
        ImageLoader.getInstance().loadCircleUrl(context, holder.itemView.findViewById<ImageView>(id.avatar), avatarUrl, R.drawable.daltavia_img_avatar_bg)
        holder.itemView.findViewById<TextView>(id.nickname).text = group.member!!.nickname


        val age = group.member!!.age
        val height = group.member!!.height
        val location = group.member!!.location
        /**
         * Skips age and height when they are 0. For example, age 25, height 170 and location "X"
         * give "25岁 | 170cm | X". Age 0, height 170 and an empty location give "170cm | ".
         */
        holder.itemView.findViewById<TextView>(id.baseInfoText).text = "${if (age == 0) "" else "${age}岁 | "}" +
        "${if (height == 0) "" else "${height}cm | "}" +
        "${if (TextUtils2.isEmptyText(location)) "" else location}"
        holder.itemView.findViewById<TextView>(id.activeTime).text = if (TextUtils2.isEmptyText(group.member!!.active_desc)) "" else group.member!!.active_desc


        bindTags(holder, group)
        /**
         * Search results hide the manage button, so the popup menu cannot be opened in that mode.
         */
        holder.itemView.findViewById<RelativeLayout>(id.manageButton).visibility = if (mode == SingleGroupFragment.SingleGroupMode.SEARCH_LIST) View.GONE else View.VISIBLE

          /**
           * Pinned groups get the light-gray selector; all others get the chat background.
           */
          holder.itemView.findViewById<RelativeLayout>(id.itemLayout).setBackgroundResource(if (group.top) R.drawable.daltavia_selector_btn_light_gray else R.drawable.daltavia_selector_chat_bg)
            holder.itemView.findViewById<RelativeLayout>(id.itemLayout).setOnClickListener {
            // A null group id is sent as "0".
            openConversation(group.id ?: "0")
        }


        holder.itemView.findViewById<ImageView>(id.avatar).setOnClickListener {
            // A logged-out member shows a toast instead of opening the detail page.
            if (group.member!!.logout) {
                ToastUtils.show(R.string.its_account_logout)
            } else {
                PageRouter.gotoMemberDetailWithTarget(context, group.member!!.id, null, null, group.member, null)
            }
        }


          /**
           * The position handed on is the one from bind time, and it goes with the callbacks as it
           * is.
           */
          holder.itemView.findViewById<CustomRelativeLayout>(id.manageButton).setOnClickListener { vt ->
              showPopupMenu(vt, position, group)
            }
    }
    /**
     * Menu ids are fixed: 1 toggles the pin, 2 shows guest info, 3 opens the guardian rank, 4
     * shows likes and 5 removes. Clicks are dispatched by itemId rather than index, because items
     * 3 and 4 are optional and would shift the indexes.
     */
    private fun showPopupMenu(view: View, position : Int, group: SingleGroup) {
        val list = ArrayList<PopupMenuModel>()
        if (group.top) {
            // The label of item 1 flips with the current pin state, but its action is the same
            // toggle either way.
            list.add(PopupMenuModel(1, "取消置顶"))
        } else {
            list.add(PopupMenuModel(1, "置顶"))
        }
        list.add(PopupMenuModel(2, "嘉宾信息"))
        // The guardian rank entry appears only when the member's sex equals 1.
        if (group.member!!.sex == 1) {
            list.add(PopupMenuModel(3, "守护榜"))
        }
        if (group.has_like) {
            list.add(PopupMenuModel(4, "相亲喜欢的人"))
        }
        list.add(PopupMenuModel(5, "移出"))
        // The menu is 126dp wide and drops down from the tapped manage button with no offset.
        PopupMenuHelper.createPopupMenu(context, list, DensityUtils.dp(126f), object : PopupMenuListAdapter.OnItemClickListener {
            override fun onItemClick(index: Int, model: PopupMenuModel?) {
                // A null model matches no branch, so nothing happens.
                when (model?.itemId) {
                    1 -> toggleTop(group, position)
                    2 -> {
                        if (guestDialog != null && guestDialog!!.isShowing) {
                            return
                        }
                        // Shows the dialog first, then asks it to load the member's info by id.
                        guestDialog = GuestInfoDialog(context)
                        guestDialog!!.show()
                        guestDialog!!.getMemberInfo(group.member!!.id)
                    }
                    3 -> PageRouter.openGuardianRank(context, group.member!!.id, null, null)
                    // Uses the group id, with "0" when it is null.
                    4 -> showLikesDialog(group.id ?: "0")
                    5 -> confirmRemove(group, position)
                }
            }
        }).showAsDropDown(view, 0, 0)
    }

    /**
     * Hides every child of tagLayout first, then fills tags in this order: blind-date count,
     * guardian, new_better_female, has_like, then custom tags. Views are only hidden, never
     * removed, so each row's tagLayout keeps as many children as the most tags it has ever shown.
     */
    private fun bindTags(holder: MyViewHolder, group: SingleGroup) {
        val count = holder.itemView.findViewById<LinearLayout>(id.tagLayout).childCount
        for (i in 0 until count) {
            val tagView = holder.itemView.findViewById<LinearLayout>(id.tagLayout).getChildAt(i)
            tagView.visibility = View.GONE
        }

        var tagText: String? = null
        var drawable = 0
        // The count tag appears only when blind_date_count is above 0 and uses the formatted
        // string resource.
        if(group.member!!.blind_date_count > 0) {
            addTag(holder,  context!!.getString(R.string.single_group_tag_blind_count, group.member!!.blind_date_count), R.drawable.daltavia_shape_radius_pink2)
        }

        //守护
        if (!TextUtils2.isEmptyText(group.member!!.guardian_tag)) {
            tagText = group.member!!.guardian_tag
            drawable = R.drawable.daltavia_shape_radius_blue
            addTag(holder, if (tagText == null)"" else  tagText!!, drawable)
        }

        if (!TextUtils2.isEmptyText(group.member!!.new_better_female)) {
            tagText = group.member!!.new_better_female
            drawable = R.drawable.daltavia_shape_radius_purple
            addTag(holder, if (tagText == null)"" else  tagText!!, drawable)
        }

        //有喜欢
        if(group.has_like){
            tagText = "有喜欢"
            drawable = R.drawable.daltavia_shape_radius_orange3
            addTag(holder, if (tagText == null)"" else  tagText!!, drawable)
        }
        //自定义标签
        if (group.tag != null) {
            // Each custom tag gets its own sky-blue view; a null element becomes an empty-text
            // tag.
            for (element in group.tag!!) {
                tagText = element
                drawable = R.drawable.daltavia_shape_radius_sky_blue
                addTag(holder, if (element == null)"" else  element!!, drawable)
            }
        }
    }

    /**
     * Reuses the first hidden TextView child in tagLayout and returns at once. Children that are
     * not TextViews are skipped. A new view is created only when no hidden TextView is left.
     */
    private fun addTag(holder: MyViewHolder, text: String, drawable: Int) {
        val count = holder.itemView.findViewById<LinearLayout>(id.tagLayout).childCount
        for (i in 0 until count) {
            val tagView = holder.itemView.findViewById<LinearLayout>(id.tagLayout).getChildAt(i)
            if (tagView is TextView && tagView.getVisibility() == View.GONE) {
                tagView.text = text
                tagView.setBackgroundResource(drawable)
                tagView.visibility = View.VISIBLE
                return
            }
        }
        //自动生成标签
        val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // The right margin separates a new tag from the next one; the first three arguments are
        // zero.
        layoutParams.setMargins(0, 0, context!!.resources.getDimensionPixelSize(R.dimen.margin_width_7dp), 0)
        val view = TextView(context)
        val paddingX = context!!.resources.getDimensionPixelSize(R.dimen.padding_width_5dp)
        val paddingY = context!!.resources.getDimensionPixelSize(R.dimen.padding_width_1dp)
        view.setPadding(paddingX, paddingY, paddingX, paddingY)
        view.gravity = Gravity.CENTER
        view.text = text
        view.setTextColor(ContextCompat.getColor(context!!, R.color.mi_text_white_color))
        // COMPLEX_UNIT_PX is used because getDimensionPixelSize has already converted the
        // dimension to pixels; a scaled unit would convert it twice.
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, context!!.resources.getDimensionPixelSize(R.dimen.mi_tag_text_size).toFloat())
        view.setBackgroundResource(drawable)
        view.layoutParams = layoutParams
        holder.itemView.findViewById<LinearLayout>(id.tagLayout).addView(view)
    }


    /**
     * Copies the given list into the adapter's own list, then redraws every row.
     */
    fun setData(data: List<SingleGroup>) {
        groups.clear()
        groups.addAll(data)
        notifyDataSetChanged()
    }

    fun setMode(mode: SingleGroupFragment.SingleGroupMode) {
        this.mode = mode
    }

    /**
     * Sends the opposite of the current top flag. On success, the response body must be non-null
     * because it is forced with !!.
     */
    private fun toggleTop(group: SingleGroup, position: Int) {
        listener?.onStart()
        ApiClient.api().setTop(group.id, !group.top).enqueue(object : Callback<SingleGroup> {
            override fun onResponse(call: Call<SingleGroup>, response: Response<SingleGroup>) {
                listener?.onRequestFinish()
                // Returns without any UI work when the context is no longer valid, but
                // onRequestFinish has already run.
                if (!ActivityUtils.isContextValid(context)) return
                if (response.isSuccessful) {
                    listener?.onTopToggled(response.body()!!, position)
                } else {
                    ApiClient.showResponseError(context, response)
                }
            }

            override fun onFailure(call: Call<SingleGroup>, t: Throwable) {
                listener?.onRequestFinish()
                if (!ActivityUtils.isContextValid(context)) return
                ApiClient.showError(context, "请求失败", t)
            }
        })
    }

    /**
     * Returns early while a confirmation is still showing. The delete request is sent only from
     * the positive button.
     */
    private fun confirmRemove(group: SingleGroup, position: Int) {
        if (textDialog != null && textDialog!!.isShowing) {
            return
        }
        textDialog = CustomTextDialog(context,
                object : CustomTextDialog.DefaultButtonCallback() {
                    override fun onPositiveClick(dialog: CustomTextDialog) {
                        deleteGroup(group, position)
                    }
                }
        )
        textDialog?.show()
        // The content text is set after show() is called on the dialog.
        textDialog?.setContentText("是否确定移除？")
    }

    /**
     * viewType is ignored because there is only one row layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return createHolder(parent, viewType)
    }

    fun createHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        // Passes false so the inflater does not attach the row; RecyclerView adds it itself.
        return MyViewHolder(LayoutInflater.from(context).inflate(R.layout.daltavia_item_single_group, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
       // The cast holds because onCreateViewHolder only ever returns MyViewHolder.
       bindHolder(holder as MyViewHolder, position)
    }

    fun bindHolder(holder:MyViewHolder, pos: Int) {
        bindItem(holder, pos)
    }

    override fun getItemCount(): Int {
        return groups.size
    }

    /**
     * On success, reports the member id rather than the group id, together with the bind-time
     * position.
     */
    private fun deleteGroup(group: SingleGroup, position: Int) {
        listener?.onStart()
        ApiClient.api().removeGroup(group.id).enqueue(object : Callback<ApiResult> {
            override fun onResponse(call: Call<ApiResult>, response: Response<ApiResult>) {
                listener?.onRequestFinish()
                if (!ActivityUtils.isContextValid(context)) return
                if (response.isSuccessful) {
                    listener?.onGroupRemoved(group.member!!.id ?: "", position)
                } else {
                    ApiClient.showResponseError(context, response)
                }
            }

            override fun onFailure(call: Call<ApiResult>, t: Throwable) {
                listener?.onRequestFinish()
                if (!ActivityUtils.isContextValid(context)) return
                ApiClient.showError(context, "请求失败", t)
            }
        })
    }

    /**
     * Fetches the list first and checks for an open dialog only when the response arrives. If one
     * is already showing, the fetched list is dropped. The body is passed to the dialog as it is,
     * including when it is null.
     */
    private fun showLikesDialog(id: String) {
        listener?.onStart()
        ApiClient.api().getLikedMe(id).enqueue(object : Callback<List<LikedMeMember>> {
            override fun onResponse(call: Call<List<LikedMeMember>>?, response: Response<List<LikedMeMember>>?) {
                listener?.onRequestFinish()
                if (!ActivityUtils.isContextValid(context)) return
                if (response!!.isSuccessful) {
                    if (likesDialog != null && likesDialog!!.isShowing) {
                        return
                    }
                    likesDialog = BlindDateLikesDialog(context, response.body())
                    likesDialog!!.show()
                } else {
                    ApiClient.showResponseError(context, response)
                }
            }

            override fun onFailure(call: Call<List<LikedMeMember>>?, t: Throwable?) {
                listener?.onRequestFinish()
                if (!ActivityUtils.isContextValid(context)) return
                ApiClient.showError(context, "请求失败", t)
            }
        })
    }

    /**
     * The id is the group id. Navigation happens only on a successful response with a non-null
     * body, and it uses the id of the returned conversation.
     */
    private fun openConversation(id: String) {
        listener?.onStart()
        ApiClient.api().getConversation(id).enqueue(object : Callback<V1HttpConversationBean?> {
            override fun onResponse(call: Call<V1HttpConversationBean?>, response: Response<V1HttpConversationBean?>) {
                listener?.onRequestFinish()
                if (!ActivityUtils.isContextValid(context)) return
                if (response.isSuccessful) {
                    val bean = response.body()
                    if (bean != null) {
                        PageRouter.gotoConversationById(context, bean.id)
                    }
                } else {
                    ApiClient.showResponseError(context, response)
                }
            }

            override fun onFailure(call: Call<V1HttpConversationBean?>, t: Throwable) {
                listener?.onRequestFinish()
                if (!ActivityUtils.isContextValid(context)) return
                ApiClient.showError(context, "请求失败", t)
            }
        })
    }
}
