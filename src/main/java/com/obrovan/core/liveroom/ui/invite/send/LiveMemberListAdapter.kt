/*
 * Binds invite candidates to rows showing an avatar, the nickname with online state, an
 * age/height/location/salary line and several badges, and tracks which rows the user has checked.
 * Check state lives in selectedIds, keyed by member id rather than position, and each bind derives
 * the checkbox from it again. getSelectedMembers turns those ids back into members. roseMode
 * switches checking to single selection and, together with showRoseIcons, gates the rose badges.
 * showNewMale and a config flag read once at construction gate the new-male and consume-grade
 * badges.
 */
package com.obrovan.core.liveroom.ui.invite.send

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.obrovan.core.live.base.R
import com.obrovan.core.live.base.databinding.LiveBaseItemInviteUserBinding
import com.obrovan.core.liveroom.ui.invite.bean.InviteListMember
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.core.common.listeners.NoDoubleClickListener
import app.core.base.utils.text.StringUtils
import app.core.base.image.loader.ImageLoader
import app.di.AppContext
import app.core.module.router.ArouterHelper
import platform.core.live.base.config.LiveConfigProvider
import app.live.base.common.ui.member.grade.ConsumeGradeHelper

class LiveMemberListAdapter constructor(memberList: List<InviteListMember>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val members = memberList
    /**
     * Ids in the order they were checked. Because it stores ids and not positions, checks survive
     * row recycling and scrolling.
     */
    private val selectedIds = ArrayList<String>()
    /**
     * Read only in bindItem and in the check listener, so rows already on screen show a change
     * only after they are bound again.
     */
    var roseMode = false
    /**
     * Has no effect unless roseMode is also true, since both rose badges require the two flags
     * together.
     */
    var showRoseIcons = false
    var showNewMale = false

    private var holdManEnabled = false

    /**
     * Read once per adapter: a missing config or a null hold_man_guest leaves the consume-grade
     * badge off for this adapter's whole life.
     */
    init {
        AppMethodBeat.i(61492)
        LiveConfigProvider.getConfig()?.apply {
            this@LiveMemberListAdapter.holdManEnabled = hold_man_guest?.valid() ?: false
        }
        AppMethodBeat.o(61492)
    }

    /**
     * The result follows check order, not list order. An id with no matching member is skipped,
     * and if ids repeat, only the first matching member is returned.
     */
    fun getSelectedMembers(): List<InviteListMember> {
        AppMethodBeat.i(61494)
        val selected = ArrayList<InviteListMember>()
        selectedIds.forEach { id ->
            members.firstOrNull { it.id == id }?.let {
                selected.add(it)
            }
        }
        AppMethodBeat.o(61494)
        return selected
    }

    override fun getItemCount(): Int {
        AppMethodBeat.i(61493)
        val count = members.size
        AppMethodBeat.o(61493)
        return count
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        AppMethodBeat.i(61495)
        // Every holder comes from createHolder, so the cast to LiveMemberListHolder always holds.
        bindItem(holder as LiveMemberListHolder, position)
        AppMethodBeat.o(61495)
    }

    fun bindItem(holder: LiveMemberListHolder, position: Int) {
        AppMethodBeat.i(61496)
        val item = members[position]
        holder.binding.ivItemViewInviteAvatar.let {
            ImageLoader.loadImage(it, item.avatar_url, isCircle = true)
        }
        holder.binding.cbItemViewInviteSelect.let {
            // The tag carries the row's id into the listener, which reads the view's current tag
            // rather than capturing a position.
            it.tag = item.id
            it.setOnCheckedChangeListener { buttonView, isChecked ->
                AppMethodBeat.i(61489)
                val id = buttonView.tag?.toString()
                if (id != null) {
                    if (isChecked) {
                        // single selection: a new check replaces the previous one
                        if (roseMode) {
                            // Clearing before adding keeps selectedIds at most one entry in rose
                            // mode. The previously checked row is bound again so its box unchecks.
                            selectedIds.filter { it != id }.forEach { old ->
                                members.indexOfFirst { it.id == old }.takeIf { it >= 0 }?.let { notifyItemChanged(it) }
                            }
                            selectedIds.clear()
                        }
                        if (!selectedIds.contains(id)) {
                            selectedIds.add(id)
                        }
                    } else {
                        selectedIds.remove(id)
                    }
                }
                AppMethodBeat.o(61489)
            }
            // The listener is attached before this assignment, so a state change here runs it with
            // this row's tag. It then only adds an id that is already present or removes one that
            // is absent, so selectedIds is unchanged.
            it.isChecked = selectedIds.contains(item.id)
        }
        holder.binding.root.let {
            it.setOnClickListener {
                AppMethodBeat.i(61490)
                // performClick toggles the checkbox, which fires the listener above, so tapping
                // anywhere on the row selects the row the same way as tapping the box.
                holder.binding.cbItemViewInviteSelect.performClick()
                AppMethodBeat.o(61490)
            }
        }
        // For example, nickname "Ann" while online gives "Ann · " plus the online label, and an
        // empty nickname gives the label alone.
        var info = if (StringUtils.isEmpty(item.nickname)) "" else item.nickname
        if (item.is_online) {
            info += if (StringUtils.isEmpty(info)) "在线" else " · 在线"
        }
        holder.binding.tvItemViewInviteNickname.let {
            it.text = info
        }
        holder.binding.imgOnline.visibility = if (item.is_online) View.VISIBLE else View.GONE
        // Each part is skipped when zero or empty. For example, age 25, height 170, empty location
        // and salary "S" give "25岁 · 170cm · S".
        val baseInfoStr = (if (item.age == 0) "" else "${item.age}岁") +
                (if (item.height == 0) "" else " · ${item.height}cm") +
                (if (StringUtils.isEmpty(item.location)) "" else " · ${item.location}") +
                (if (StringUtils.isEmpty(item.salary)) "" else " · ${item.salary}")
        holder.binding.baseInfoText.text = baseInfoStr

        // Both likes show the "three" icon, male only shows "one" and female only shows "two".
        // Every branch sets the visibility, so a recycled row never keeps a stale icon.
        if (item.male_like && item.female_like) {
            holder.binding.ivItemViewInvitePraise.visibility = View.VISIBLE
            holder.binding.ivItemViewInvitePraise.setImageResource(R.drawable.daltavia_icon_praise_three)
        } else if (item.male_like) {
            holder.binding.ivItemViewInvitePraise.visibility = View.VISIBLE
            holder.binding.ivItemViewInvitePraise.setImageResource(R.drawable.daltavia_icon_praise_one)
        } else if (item.female_like) {
            holder.binding.ivItemViewInvitePraise.visibility = View.VISIBLE
            holder.binding.ivItemViewInvitePraise.setImageResource(R.drawable.daltavia_icon_praise_two)
        } else {
            holder.binding.ivItemViewInvitePraise.visibility = View.GONE
        }

        // A request also marks the container as selected, so its background can use a selected
        // state.
        if (item.request) {
            holder.binding.ivItemViewInviteLike.visibility = View.VISIBLE
            holder.binding.ivItemViewInviteLike.setImageResource(R.drawable.icon_live_invite_red_like)
            holder.binding.layoutVideoinviteDialog.isSelected = true
        } else {
            holder.binding.ivItemViewInviteLike.visibility = View.GONE
            holder.binding.layoutVideoinviteDialog.isSelected = false
        }

        // Both the item flag and the adapter-wide showNewMale are required, and the ring and the
        // icon always switch together.
        if (item.is_new_male && showNewMale) {
            holder.binding.ivNewMaleRing.visibility = View.VISIBLE
            holder.binding.ivNewMale.visibility = View.VISIBLE
        } else {
            holder.binding.ivNewMaleRing.visibility = View.GONE
            holder.binding.ivNewMale.visibility = View.GONE
        }

        // Grades outside 1..5, for example 0, hide the badge. If the drawable cannot be resolved,
        // the view stays visible with whatever image it last held.
        if (holdManEnabled && item.consume_grade in 1..5) {
            holder.binding.ivMaleConsumeGrade.visibility = View.VISIBLE
            ConsumeGradeHelper.getIconRes(item.consume_grade).apply {
                // 获取 Drawable 资源
                val drawable = ResourcesCompat.getDrawable(AppContext.getContext().resources, this, null)
                // 设置转换后的 Drawable
                if (drawable != null) {
                    holder.binding.ivMaleConsumeGrade.setImageDrawable(drawable)
                }
            }
        } else {
            holder.binding.ivMaleConsumeGrade.visibility = View.GONE
        }

        // Visible only when the member has roses and both showRoseIcons and roseMode are true.
        holder.binding.imageEnoughRose
            .visibility = if (item.has_rose && showRoseIcons && roseMode) View.VISIBLE else View.GONE
        holder.binding.newMemberImg.visibility = if (item.has_card) View.GONE else View.GONE
        holder.binding.imageHaveBuyRose
            .visibility = if (item.has_purchase && showRoseIcons && roseMode) View.VISIBLE else View.GONE
        // The icon is shown for members whose auth did not succeed.
        holder.binding.noAuthIconView.visibility = if (item.auth_success) View.GONE else View.VISIBLE
        // A null icon_data falls through to the elvis branch below. Otherwise the icon appears
        // only for a quality user whose iconStatus is 0.
        item.icon_data?.apply {
            if (!item.is_quality_user || iconStatus != 0) {
                holder.binding.ivIconData.visibility = View.GONE
                return@apply
            }
            holder.binding.ivIconData.visibility = View.VISIBLE
            holder.binding.ivIconData.let {
                ImageLoader.loadImage(it, iconAvatar, 0, false)
            }
            // The click opens /web/quick_web with h5Link as its url parameter, and only when
            // h5Link is non-empty. When the icon is hidden, it keeps its earlier listener but
            // cannot be tapped.
            holder.binding.ivIconData.setOnClickListener(object : NoDoubleClickListener(1000L) {
                override fun onNoDoubleClick(v: View?) {
                    AppMethodBeat.i(61491)
                    v?.let {
                        if (!StringUtils.isEmpty(h5Link)) {
                            val routeBuilder = ArouterHelper.build("/web/quick_web")
                            routeBuilder.withParam("url", h5Link)
                            routeBuilder.navigate()
                        }
                    }
                    AppMethodBeat.o(61491)
                }
            })
        } ?: let {
            holder.binding.ivIconData.visibility = View.GONE
        }
        AppMethodBeat.o(61496)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        AppMethodBeat.i(61497)
        val holder = createHolder(parent, viewType)
        AppMethodBeat.o(61497)
        return holder
    }

    fun createHolder(parent: ViewGroup, viewType: Int): LiveMemberListHolder {
        AppMethodBeat.i(61498)
        // Inflated with the parent for layout params but not attached, because RecyclerView
        // attaches the row itself.
        val binding = LiveBaseItemInviteUserBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val holder = LiveMemberListHolder(binding)
        AppMethodBeat.o(61498)
        return holder
    }

    class LiveMemberListHolder(val binding: LiveBaseItemInviteUserBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            AppMethodBeat.i(61488)
            AppMethodBeat.o(61488)
        }
    }
}
