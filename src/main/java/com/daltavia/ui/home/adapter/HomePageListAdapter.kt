package com.daltavia.ui.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import app.util.ImageLoader
import app.util.LiveStatusBinder
import com.daltavia.model.config.V3Configuration
import com.daltavia.model.config.V3ModuleConfig
import com.daltavia.ui.me.bean.LiveStatus
import com.daltavia.ui.me.bean.V2Member
import com.obrovan.yueai.R

/**
 * Member list adapter of the home pages. On its own it shows each member as a row with avatar,
 * name and a check box (the quick-follow sheet); HomePageListAdapterNew builds the home cards on
 * the state kept here.
 */
open class HomePageListAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var context: Context? = null
    var list: ArrayList<V2Member>? = null
    var v3Configuration: V3Configuration? = null
    var moduleConfig: V3ModuleConfig? = null
    var liveStatusHelper: LiveStatusBinder? = null
    var avatarSize: Int = 0
    /** True on the same-city list, false on the recommend list. */
    var isRecommend: Boolean = false
    var comeFrom: String? = null
    /** The viewer's own province; members of it show their city. */
    var province: String? = null
    var isShowLocalCity: Boolean = false
    var listener: AdapterClickListener? = null

    private var checkListener: CheckListener? = null
    private var rowType: Int = VIEW_TYPE_PLAIN
    private var headerCount: Int = 0
    private var trackEnabled: Boolean = false

    constructor(context: Context, list: ArrayList<V2Member>) : this() {
        this.context = context
        this.list = list
    }

    @JvmName("setAdapterClickListener") fun setListener(listener: AdapterClickListener?) {
        this.listener = listener
    }

    fun setCheckListener(listener: CheckListener?) {
        checkListener = listener
    }

    /** VIEW_TYPE_CHECK shows a check box on each row. */
    fun setViewType(type: Int) {
        rowType = type
    }

    /** Rows ahead of the members (headers), so data index + count gives the adapter row. */
    fun setHeaderCount(count: Int) {
        headerCount = count
    }

    fun getHeaderCount(): Int = headerCount

    private var loading: Boolean = false

    /** Whether a page of members is being fetched; the list's owner clears it when the page arrived. */
    fun setLoading(loading: Boolean) {
        this.loading = loading
    }

    fun isLoading(): Boolean = loading

    open fun setTrackEnabled(enabled: Boolean) {
        trackEnabled = enabled
    }

    open fun notifyItemViewChanged(pos: Int) {
        notifyItemChanged(pos + headerCount)
    }

    /** Only HomePageListAdapterNew reports member clicks; the plain list sends nothing. */
    open fun trackMemberClick(member: V2Member?, trackAction: String?) {
    }

    open fun handleItemClick(liveStatus: LiveStatus?, member: V2Member, position: Int) {
        listener?.onLiveClick(member, position)
        trackMemberClick(member, "点击")
    }

    /** Shows one moment picture in a card: its first ImageView gets the picture, a second view marks a video. */
    fun loadMomentImage(card: CardView, imageType: String?, imageUrl: String?) {
        val image = (0 until card.childCount).map { card.getChildAt(it) }.firstOrNull { it is ImageView } as? ImageView
        if (image != null) {
            ImageLoader.getInstance().loadUrlRoundedWithPlaceholder(context, image, imageUrl, 4f, R.drawable.daltavia_img_avatar_bg_home)
        }
        val videoMark = (0 until card.childCount).map { card.getChildAt(it) }.firstOrNull { it !== image }
        videoMark?.visibility = if (imageType == "video") View.VISIBLE else View.GONE
    }

    override fun getItemCount(): Int = list?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context ?: parent.context).inflate(R.layout.home_me_item_member_check, parent, false)
        return MemberViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val member = list?.getOrNull(position) ?: return
        val row = holder as? MemberViewHolder ?: return
        ImageLoader.getInstance().loadCircleUrl(context, row.avatar, member.avatar_url, R.drawable.daltavia_img_avatar_bg_home)
        row.name.text = member.nickname
        row.check.setOnCheckedChangeListener(null)
        row.check.visibility = if (rowType == VIEW_TYPE_CHECK) View.VISIBLE else View.GONE
        row.check.isChecked = member.is_checked
        row.check.setOnCheckedChangeListener { _, isChecked -> checkListener?.onItemChecked(position, isChecked) }
        row.itemView.setOnClickListener {
            if (rowType == VIEW_TYPE_CHECK) {
                row.check.isChecked = !row.check.isChecked
            } else {
                handleItemClick(member.live_status, member, position)
            }
        }
        row.avatar.setOnClickListener { listener?.onAvatarClick(member, position) }
    }

    class MemberViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val avatar: ImageView = view.findViewById(R.id.img_avatar)
        val name: TextView = view.findViewById(R.id.text_name)
        val check: CheckBox = view.findViewById(R.id.check_box)
    }

    interface AdapterClickListener {
        fun onAvatarClick(member: V2Member?, position: Int)

        fun onLiveClick(member: V2Member?, position: Int)

        fun onSayHiClick(view: View, member: V2Member?, position: Int)
    }

    interface CheckListener {
        fun onItemChecked(position: Int, isChecked: Boolean)
    }

    companion object {
        const val VIEW_TYPE_PLAIN = 0
        const val VIEW_TYPE_CHECK = 1
    }
}
