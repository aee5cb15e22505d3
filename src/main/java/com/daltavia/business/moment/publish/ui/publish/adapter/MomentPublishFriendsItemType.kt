/*
 * Binds one recommended-member row: it loads the avatar, shows the nickname, and drives a checkbox
 * from the bean's member_rank. The caller's selectedMembers map is shared by every row, and its
 * size sets a limit of two checked members. The bind order matters. The old checked listener is
 * detached, the box is reset, the rank is applied and the map is filled, and only then are the
 * listeners attached, so setting the box during bind never reaches the callback. A tap on the row
 * only flips the checkbox, and the checkbox's own listener then updates member_rank and notifies
 * the callback.
 */
package com.daltavia.business.moment.publish.ui.publish.adapter

import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.business.moment.publish.R
import com.daltavia.core.account.bean.BaseMemberBean
import com.daltavia.core.uikit.emoji.utils.NoDoubleClickListener

import lib.common.core.uikit.list.adapter.base.AdapterItemType
import app.core.base.image.loader.ImageLoader
import com.app.core.common.toast.MessageUtil
import shared.base.platform.service.provider.ui.callback.ItemClickCallback

import java.util.HashMap

/**
 * description: moment publish page recommend friends item view
 */
class MomentPublishFriendsItemType(
    bean: BaseMemberBean?,
    val selectedMembers: HashMap<String, BaseMemberBean>?,
    val callback: ItemClickCallback<BaseMemberBean>?
) : AdapterItemType<BaseMemberBean, RecyclerView.ViewHolder>(bean) {

    override fun getLayoutId() = R.layout.moment_publish_friends_item_view

    override fun onBindView(holder: RecyclerView.ViewHolder, position: Int) {
        AppMethodBeat.i(253132)
        // 头像
        holder.itemView.findViewById<ImageView>(R.id.iv_friends_item_avatar)
            .let { iv ->
                ImageLoader.loadImage(iv, getData()?.avatar_url, R.drawable.moment_publish_img_avatar_bg, true)
            }
        // 昵称
        holder.itemView.findViewById<TextView>(R.id.tv_friends_item_nickname)
            .let { textView ->
                val nickname = getData()?.nickname ?: ""
                textView.text = nickname
            }

        // 是否选中
        holder.itemView.findViewById<CheckBox>(R.id.rb_friends_item_btn).setOnCheckedChangeListener(null)
        // Recycled holders keep the previous row's checked state, so the box is cleared before
        // member_rank is applied.
        holder.itemView.findViewById<CheckBox>(R.id.rb_friends_item_btn).isChecked = false
        // Any non-zero member_rank counts as selected. A null bean or null rank falls back to 0
        // and the box stays unchecked, while a rank of 1 checks it.
        if ((getData()?.member_rank ?: 0) != 0) {
            holder.itemView.findViewById<CheckBox>(R.id.rb_friends_item_btn)
                .let { checkBox ->
                    checkBox.isChecked = true
                    // 未存在则添加
                    if (getData()?.id != null && selectedMembers?.containsKey(getData()!!.id!!) != true) {
                        // The member is added only when its id is non-null and not already a key,
                        // so binding the same row again does not add it twice. This class only
                        // adds entries and never removes them.
                        selectedMembers?.put(getData()!!.id!!, getData()!!)
                    }
                }
        }
        // 父布局点击操作
        holder.itemView.findViewById<RelativeLayout>(R.id.cl_friends_item_base)
            .setOnClickListener(object : NoDoubleClickListener() {
                override fun onNoDoubleClick(v: View) {
                    AppMethodBeat.i(253129)
                    // The state is read before toggling, because the limit applies only when going
                    // from unchecked to checked.
                    val checked =
                        holder.itemView.findViewById<CheckBox>(R.id.rb_friends_item_btn).isChecked
                    // 未选中时才验证其他状态
                    if (!checked) {
                        // 推荐的好友超过限定个数
                        if ((selectedMembers?.size ?: 0) >= 2) {
                            // With two members already in the map, tapping a third unchecked row
                            // shows the toast and leaves it unchecked. Unchecking is always
                            // allowed.
                            MessageUtil.showToast(R.string.moment_publish_toast_recommend_member_limit)
                            AppMethodBeat.o(253129)
                            return
                        }
                    }
                    // Setting isChecked here fires the checked-change listener below, which
                    // repeats the limit check and updates the bean.
                    holder.itemView.findViewById<CheckBox>(R.id.rb_friends_item_btn)
                        .let { checkBox ->
                            checkBox.isChecked = !checked
                        }
                    AppMethodBeat.o(253129)
                }
            })
        // 选中回调
        holder.itemView.findViewById<CheckBox>(R.id.rb_friends_item_btn)
            .setOnCheckedChangeListener { buttonView, isChecked ->
                AppMethodBeat.i(253130)
                // 推荐的好友已超出限定个数
                if (isChecked && (selectedMembers?.size ?: 0) >= 2) {
                    // The same limit is checked here because the checkbox can also be toggled
                    // directly, not only through the row click.
                    MessageUtil.showToast(R.string.moment_publish_toast_recommend_member_limit)
                    holder.itemView.findViewById<CheckBox>(R.id.rb_friends_item_btn).isChecked =
                        false
                    AppMethodBeat.o(253130)
                    return@setOnCheckedChangeListener
                }

                // member_rank mirrors the box as 1 or 0, so the next bind of this bean restores
                // the same state.
                getData()?.member_rank = if (isChecked) 1 else 0
                // The callback gets the checkbox view and the bean on every accepted toggle, both
                // check and uncheck.
                callback?.onItemClick(holder.itemView.findViewById<CheckBox>(R.id.rb_friends_item_btn), getData())
                AppMethodBeat.o(253130)
            }

        AppMethodBeat.o(253132)
    }
}
