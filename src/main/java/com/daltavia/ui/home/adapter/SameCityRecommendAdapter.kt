/*
 * Drives a home-page RecyclerView that places four fixed header rows above the member rows
 * supplied by the parent HomePageListAdapterNew. The header rows are a chat-matching entry, a
 * live-matching entry, a title row and an empty spacer. Every data index is shifted by the header
 * count, and the view-type, create and bind overrides send headers to their own holders while
 * member rows are filled by bindNormalItem2. The owner supplies header data through
 * setChatMatchMembers and setLiveMembers, which rebind rows 0 and 1. The live row runs an endless
 * ViewPager2 that a main-thread Handler advances every 30 seconds until release is called, and the
 * chat row's count is queried on an IO thread and written on the main thread.
 */
package com.daltavia.ui.home.adapter

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.daltavia.core.common.listeners.NoDoubleClickListener
import com.daltavia.core.uikit.view.stateview.StateTextView
import com.daltavia.ui.home.LiveMatchingFragment
import com.daltavia.ui.me.bean.LiveStatus
import com.daltavia.ui.me.bean.V2Member
import com.daltavia.ui.message.heart.HeartBeatListFragment
import app.core.base.utils.text.StringUtils
import app.base.core.common.utils.ActivityStateUtils
import app.core.common.log.Logger3
import app.core.base.sensors.SensorsTracker
import app.core.base.storage.prefs.AppContextProvider
import app.media.file.DensityUtils
import app.core.base.image.loader.ImageLoader
import base.core.common.navigation.ConversationDialogConfig
import base.core.common.navigation.DialogLauncher
import app.common.feature.message.db.executor.TaskExecutor
import app.modules.feature.message.util.ChatRouter
import app.modules.feature.message.util.trackClick
import app.util.ConfigManager
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import me.daltavia.R
import java.lang.ref.WeakReference

/**
 * memberList and usePayBehaviorV2 go straight to the parent; mContext is kept for the spacer view,
 * the app-visibility check and launching the live-matching screen.
 */
class SameCityRecommendAdapter(
    val mContext: Context,
    memberList: ArrayList<V2Member>,
    usePayBehaviorV2: Boolean,
) : HomePageListAdapterNew(mContext, memberList, usePayBehaviorV2) {

    /**
     * View-type ids for the header rows; onCreateViewHolder tests them before
     * strictlySelectViewType and the else branch, so a clash with a parent type would route that
     * type to a header holder.
     */
    private val TYPE_TITLE = 2
    private val TYPE_EMPTY = 3
    private val TYPE_CHAT_MATCHING = 4
    private val TYPE_LIVE_MATCHING = 5
    /**
     * Number of header rows at adapter positions 0 to 3; every position conversion and
     * getItemCount adds or subtracts it.
     */
    private val headerCount2 = 4

    /**
     * Avatars for the chat-matching row; at most the first four are drawn.
     */
    private val chatMatchMembers = arrayListOf<V2Member>()
    /**
     * Source for the live-matching pager; its size is the modulus that maps endless pager
     * positions back to members.
     */
    private val liveMembers = arrayListOf<V2Member>()
    /**
     * True until the live pager has been built for the current liveMembers; setLiveMembers sets it
     * again.
     */
    private var liveBindPending = true

    /**
     * Nullable so that release can drop it; every later post goes through a safe call and becomes
     * a no-op.
     */
    private var handler: Handler? = Handler(Looper.getMainLooper())
    /**
     * Self-rescheduling task that advances the live pager by one page every 30 seconds. It holds
     * the pager weakly so a detached view is not kept alive. When the app is not visible it drops
     * the pager and does not repost, so auto-scroll restarts only when bindLiveMatchingItem posts
     * it again.
     */
    private val autoScrollTask = object : Runnable {
        private var pagerRef: WeakReference<ViewPager2>? = null

        fun setPager(pager: ViewPager2) {
            pagerRef = WeakReference(pager)
        }

        fun clearPager() {
            pagerRef = null
        }

        override fun run() {
            if (!ActivityStateUtils.isAppVisible(mContext)) {
                clearPager()
                return
            }
            val pager = pagerRef?.get()
            if (pager != null) {
                // The pager reports Int.MAX_VALUE items and starts near the middle, so stepping
                // forward always has a next page.
                pager.currentItem = pager.currentItem + 1
            }
            handler?.postDelayed(this, 30_000)
        }
    }

    /**
     * Moves the inherited strictlySelectPosition past the four header rows; with
     * hasStrictlySelectItem false here, the value is only logged and compared in getItemViewType.
     */
    init {
        strictlySelectPosition += 4
        Logger3.info(
            "SameCityRecommendAdapter",
            "same_city -> init :: strictlySelectPosition = $strictlySelectPosition"
        )
    }

    /**
     * Always false in this adapter, so the branches below that reserve one extra slot are never
     * taken, and mapping reduces to a plain offset of headerCount2.
     */
    override fun hasStrictlySelectItem(): Boolean {
        return false
    }

    /**
     * Example: data index 0 maps to adapter position 4, the first row after the headers.
     */
    override fun toAdapterPosition(dataPos: Int): Int {
        return if (hasStrictlySelectItem()) {
            if (dataPos >= strictlySelectPosition) {
                dataPos + headerCount2 + 1
            } else {
                dataPos + headerCount2
            }
        } else {
            dataPos + headerCount2
        }
    }

    /**
     * Inverse of toAdapterPosition: adapter position 4 gives data index 0, and header positions 0
     * to 3 give negative indices.
     */
    override fun toDataPosition(adapterPos: Int): Int {
        return if (hasStrictlySelectItem()) {
            if (adapterPos >= strictlySelectPosition) {
                adapterPos - headerCount2 - 1
            } else {
                adapterPos - headerCount2
            }
        } else {
            adapterPos - headerCount2
        }
    }

    /**
     * A null or empty parent list still yields 4 rows, so the headers are always laid out.
     */
    override fun getItemCount(): Int {
        var count = list?.size ?: 0
        return if (hasStrictlySelectItem()) {
            count + headerCount2 + 1
        } else {
            count + headerCount2
        }
    }

    /**
     * The when branches are tried in order, so positions 0 to 3 are always headers and a
     * strictlySelectPosition below 4 would never match its own branch.
     */
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> {
                TYPE_CHAT_MATCHING
            }

            1 -> {
                TYPE_LIVE_MATCHING
            }

            2 -> {
                TYPE_TITLE
            }

            3 -> {
                TYPE_EMPTY
            }

            strictlySelectPosition -> {
                if (hasStrictlySelectItem()) strictlySelectViewType else getNormalViewType()
            }

            else -> {
                getNormalViewType()
            }
        }
    }

    /**
     * Fills one member row with the rounded avatar, live badge, name, gender and age label,
     * location and greeting button. A row click goes to the parent's handleItemClick with the same
     * data index.
     */
    override fun bindNormalItem2(member: V2Member, holder: MyViewHolder, dataPosition: Int) {
        val view = holder.v

        ImageLoader.load(
            view = view.findViewById(R.id.samecity_item_avatar_iv),
            url = member.avatar_url,
            radius = DensityUtils.dp2px(8),
        )
        
        bindLiveStatus(holder, member.live_status)
        
        view.findViewById<TextView>(R.id.samecity_item_nickname_tv).text =
            member.nickname ?: ""
        // The age suffix is appended only for a positive age, so an age of 0 shows the gender
        // label alone.
        var ageText = if (member.isMale()) "男" else "女"
        if (member.age > 0) {
            ageText += " | ${member.age}岁"
        }
        view.findViewById<TextView>(R.id.samecity_item_age_tv).text = ageText
        // District is preferred; an empty district falls back to city, and a missing location
        // leaves the text empty.
        val address = if (StringUtils.isEmpty(member.current_location?.district)) {
            member.current_location?.city
        } else member.current_location?.district
        view.findViewById<TextView>(R.id.samecity_item_location_tv).text = address ?: ""
        bindSayhiButton(holder, member, dataPosition)
        
        // The listener is replaced on each bind, so a recycled row acts on the member now bound to
        // it.
        view.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                handleItemClick(member.live_status, member, dataPosition)
            }
        })
    }

    /**
     * Header types inflate their own layouts, and TYPE_EMPTY uses a bare View.
     * strictlySelectViewType is delegated to the parent, and every other type gets the same-city
     * row layout in the parent's MyViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_CHAT_MATCHING -> {
                val view = LayoutInflater.from(context).inflate(
                    R.layout.daltavia_item_home_page_samecity_chat_matching,
                    parent,
                    false
                )
                ChatMatchingItemHolder(view)
            }

            TYPE_LIVE_MATCHING -> {
                val view = LayoutInflater.from(context).inflate(
                    R.layout.daltavia_item_home_page_samecity_live_matching,
                    parent,
                    false
                )
                LiveMatchingItemHolder(view)
            }

            TYPE_TITLE -> {
                val view = LayoutInflater.from(context).inflate(
                    R.layout.daltavia_item_home_page_samecity_title,
                    parent,
                    false
                )
                TitleItemHolder(view)
            }

            TYPE_EMPTY -> {
                val view = View(mContext)
                EmptyItemHolder(view)
            }

            strictlySelectViewType -> {
                super.onCreateViewHolder(parent, viewType)
            }

            else -> {
                val view = LayoutInflater.from(context).inflate(
                    R.layout.daltavia_item_home_page_samecity,
                    parent,
                    false
                )
                MyViewHolder(view)
            }
        }
    }

    /**
     * Dispatch goes by holder class rather than position, so EmptyItemHolder and MyViewHolder fall
     * through to the parent's binding.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ChatMatchingItemHolder -> {
                bindChatMatchingItem(holder)
            }

            is LiveMatchingItemHolder -> {
                bindLiveMatchingItem(holder)
            }

            is TitleItemHolder -> {
                bindTitleItem(holder)
            }

            is PermissionItemHolder -> {
                bindPermissionItem(holder)
            }

            else -> {
                super.onBindViewHolder(holder, position)
            }
        }
    }

    fun bindTitleItem(holder: TitleItemHolder) {
    }

    /**
     * Refreshes the count asynchronously, then hides every avatar slot before showing one slot per
     * member up to four, so a shorter list leaves no stale avatars visible.
     */
    fun bindChatMatchingItem(holder: ChatMatchingItemHolder) {
        val view = holder.view
        loadChatMatchCount(holder)
        view.findViewById<ImageView>(R.id.samecity_chat_matching_members_iv2).visibility = View.GONE
        view.findViewById<FrameLayout>(R.id.samecity_chat_matching_members_fl3).visibility =
            View.GONE
        view.findViewById<FrameLayout>(R.id.samecity_chat_matching_members_fl4).visibility =
            View.GONE
        view.findViewById<FrameLayout>(R.id.samecity_chat_matching_members_fl5).visibility =
            View.GONE
        // Example: with 3 members, iv2, fl3 and fl4 are shown and fl5 stays hidden.
        if (chatMatchMembers.size > 0) {
            view.findViewById<ImageView>(R.id.samecity_chat_matching_members_iv2).visibility =
                View.VISIBLE
            ImageLoader.load(
                view = view.findViewById(R.id.samecity_chat_matching_members_iv2),
                url = chatMatchMembers[0].avatar_url,
                circle = true
            )
        }
        if (chatMatchMembers.size > 1) {
            view.findViewById<FrameLayout>(R.id.samecity_chat_matching_members_fl3).visibility =
                View.VISIBLE
            ImageLoader.load(
                view = view.findViewById(R.id.samecity_chat_matching_members_iv3),
                url = chatMatchMembers[1].avatar_url,
                circle = true
            )
        }
        if (chatMatchMembers.size > 2) {
            view.findViewById<FrameLayout>(R.id.samecity_chat_matching_members_fl4).visibility =
                View.VISIBLE
            ImageLoader.load(
                view = view.findViewById(R.id.samecity_chat_matching_members_iv4),
                url = chatMatchMembers[2].avatar_url,
                circle = true
            )
        }
        if (chatMatchMembers.size > 3) {
            view.findViewById<FrameLayout>(R.id.samecity_chat_matching_members_fl5).visibility =
                View.VISIBLE
            ImageLoader.load(
                view = view.findViewById(R.id.samecity_chat_matching_members_iv5),
                url = chatMatchMembers[3].avatar_url,
                circle = true
            )
        }

        // A tap opens the full-screen list dialog and reports whether the count badge was visible,
        // then hides the badge locally; the next bind recomputes it from the database.
        view.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                DialogLauncher.show(
                    view.context,
                    HeartBeatListFragment::class.java,
                    config = ConversationDialogConfig(
                        isFullScreen = true
                    )
                )
                ChatRouter.instance.trackClick(
                    "聊天匹配",
                    view.findViewById<StateTextView>(R.id.samecity_chat_matching_members_tv).isVisible
                )
                view.findViewById<StateTextView>(R.id.samecity_chat_matching_members_tv).isVisible =
                    false
            }
        })
    }

    fun bindLiveMatchingItem(holder: LiveMatchingItemHolder) {
        // The pager is rebuilt only after setLiveMembers sets this flag or when the holder's pager
        // has no adapter yet, so rebinding the same holder on scroll keeps the current page and
        // the running auto-scroll instead of jumping back to the start.
        val view = holder.view
        if (!liveBindPending &&
            view.findViewById<ViewPager2>(R.id.samecity_live_matching_avatar_vp).adapter != null
        ) {
            return
        }

        // With an empty list the flag stays set, so the pager is built on the first bind after
        // members arrive.
        if (liveMembers.isNotEmpty()) {
            // Example: with 4 members, Int.MAX_VALUE / 2 is 1073741823, and subtracting 1073741823
            // % 4 = 3 gives 1073741820, which LiveMembersPagerAdapter maps to liveMembers[0].
            view.findViewById<ViewPager2>(R.id.samecity_live_matching_avatar_vp).adapter =
                LiveMembersPagerAdapter()
            // start near the middle of the endless pager, aligned to the first member
            view.findViewById<ViewPager2>(R.id.samecity_live_matching_avatar_vp).currentItem =
                Int.MAX_VALUE / 2 - Int.MAX_VALUE / 2 % liveMembers.size
            // Any pending tick is removed before a fresh one is posted, so rebinding never stacks
            // two runnables, and the task then points at this holder's pager.
            autoScrollTask.clearPager()
            handler?.removeCallbacks(autoScrollTask)
            handler?.postDelayed(autoScrollTask, 30_000)
            autoScrollTask.setPager(view.findViewById(R.id.samecity_live_matching_avatar_vp))
            view.findViewById<ViewPager2>(R.id.samecity_live_matching_avatar_vp).currentItem
            liveBindPending = false
        }

        // The title is the app-name string resource followed by a fixed suffix.
        view.findViewById<TextView>(R.id.samecity_live_matching_name_iv).text =
            view.context.getString(R.string.mi_app_name) + "红娘"
        // A click records a tracking event and then opens the live-matching screen with mContext.
        view.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                SensorsTracker.instance.trackClickEvent("相亲匹配")
                LiveMatchingFragment.start(mContext)
            }
        })
    }

    fun bindPermissionItem(holder: PermissionItemHolder?) {
    }

    /**
     * The badge shows only when is_live is true; a null status hides it.
     */
    fun bindLiveStatus(holder: MyViewHolder, liveStatus: LiveStatus?) {
        val view = holder.v
        val status = if (liveStatus?.is_live == true) View.VISIBLE else View.GONE
        view.findViewById<StateTextView>(R.id.samecity_item_live_status_tv).visibility = status
    }

    /**
     * The greeting style is used when recommended_match_message is "1" or the conversation id is
     * empty or "0"; otherwise the alternate text and background are shown. Both branches set all
     * three views and the background, so a recycled row never keeps the previous member's state.
     */
    fun bindSayhiButton(holder: MyViewHolder, member: V2Member, position: Int) {
        val view = holder.v
        var bgColor: Int
        if ("1" == member.recommended_match_message || StringUtils.isEmpty(member.conversation_id) || "0" == member.conversation_id) {
            bgColor = R.drawable.daltavia_selector_circle_btn2
            view.findViewById<ImageView>(R.id.samecity_item_sayhi_iv).visibility = View.VISIBLE
            view.findViewById<TextView>(R.id.samecity_item_sayhi_tv).visibility = View.VISIBLE
            view.findViewById<TextView>(R.id.samecity_item_sayhi_tv2).visibility = View.GONE
        } else {
            bgColor = R.drawable.daltavia_selector_circle_btn3
            view.findViewById<ImageView>(R.id.samecity_item_sayhi_iv).visibility = View.GONE
            view.findViewById<TextView>(R.id.samecity_item_sayhi_tv).visibility = View.GONE
            view.findViewById<TextView>(R.id.samecity_item_sayhi_tv2).visibility = View.VISIBLE
        }

        view.findViewById<LinearLayout>(R.id.samecity_item_sayhi_bt).setBackgroundResource(bgColor)

        // The click passes this member's conversation_id and the row's data index to the parent's
        // handleMessageClick.
        view.findViewById<LinearLayout>(R.id.samecity_item_sayhi_bt).setOnClickListener {
            handleMessageClick(member, it, position, member.conversation_id)
        }
    }

    /**
     * Each call starts a new query on the IO scheduler and delivers the result on the main thread,
     * where ChatMatchCountConsumer writes it to this holder.
     */
    fun loadChatMatchCount(holder: ChatMatchingItemHolder) {
        Observable.create(ChatMatchCountSource)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ChatMatchCountConsumer(holder))
    }

    /**
     * Null or empty input is ignored, so the last non-empty avatars stay on screen; otherwise the
     * list is replaced and only header row 0 is rebound.
     */
    fun setChatMatchMembers(members: List<V2Member>?) {
        if (!members.isNullOrEmpty()) {
            chatMatchMembers.clear()
            chatMatchMembers.addAll(members)
            notifyItemChanged(0)
        }
    }

    /**
     * Null or empty input is ignored as in setChatMatchMembers. The flag is set before row 1 is
     * notified, so the next bind rebuilds the pager instead of returning early.
     */
    fun setLiveMembers(members: List<V2Member>?) {
        if (!members.isNullOrEmpty()) {
            liveMembers.clear()
            liveMembers.addAll(members)
            liveBindPending = true
            notifyItemChanged(1)
        }
    }

    /**
     * The callback is removed and the handler set to null, so later binds and pending ticks post
     * nothing more.
     */
    fun release() {
        autoScrollTask.clearPager()
        handler?.removeCallbacks(autoScrollTask)
        handler = null
    }

    /**
     * Runs on the subscribing IO thread. It reads chat_sources from ConfigManager's configuration
     * (empty when absent) and the long stored under click_conversation_heat_beat (0 if unset),
     * then emits one count from msgDao and completes.
     */
    object ChatMatchCountSource : ObservableOnSubscribe<Int> {
        override fun subscribe(emitter: ObservableEmitter<Int>) {
            val dao = TaskExecutor.database().msgDao()
            val chatSources = ConfigManager.getConfiguration()?.chatMatch_sources?.chat_sources
                ?: arrayListOf()

            val receipt =
                AppContextProvider.getInstance().getLong("click_conversation_heat_beat", 0)
            emitter.onNext(dao.queryChatMatchCount(1, chatSources.toList(), receipt))
            emitter.onComplete()
        }
    }

    /**
     * Writes the count with its suffix and hides the badge when the count is zero or less.
     */
    inner class ChatMatchCountConsumer(val holder: ChatMatchingItemHolder) : Consumer<Int> {
        override fun accept(t: Int) {
            holder.view.findViewById<StateTextView>(R.id.samecity_chat_matching_members_tv).apply {
                text = "$t" + "人"
                isVisible = t > 0
            }
        }
    }

    inner class PermissionItemHolder protected constructor() : RecyclerView.ViewHolder(View(mContext))
    inner class TitleItemHolder(val view: View) : RecyclerView.ViewHolder(view)
    inner class EmptyItemHolder(val view: View) : RecyclerView.ViewHolder(view)
    inner class ChatMatchingItemHolder(val view: View) : RecyclerView.ViewHolder(view)
    inner class LiveMatchingItemHolder(val view: View) : RecyclerView.ViewHolder(view)

    /**
     * Reports Int.MAX_VALUE items so the pager can scroll forward without end. Each position reads
     * liveMembers modulo its size, which needs a non-empty list; the adapter is only installed
     * when the list is non-empty, and setLiveMembers never empties it.
     */
    inner class LiveMembersPagerAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val imageView = ImageView(parent.context)
            imageView.scaleType = ImageView.ScaleType.CENTER_CROP
            imageView.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            return MembersAvatarHolder(imageView)
        }

        /**
         * Example: with 4 members, position 1073741821 shows liveMembers[1].
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder as MembersAvatarHolder).bindMember(liveMembers[position % liveMembers.size])
        }

        override fun getItemCount(): Int {
            return Int.MAX_VALUE
        }
    }

    /**
     * Wraps a full-size center-cropped ImageView, and bindMember loads the avatar with 8dp rounded
     * corners; a null member passes a null url.
     */
    class MembersAvatarHolder(val avatarView: ImageView) :
        RecyclerView.ViewHolder(avatarView) {
        fun bindMember(member: V2Member?) {
            ImageLoader.load(
                view = avatarView,
                url = member?.avatar_url,
                radius = DensityUtils.dp2px(8)
            )
        }
    }
}
