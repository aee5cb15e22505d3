/*
 * Builds a grid of live-room tool buttons from a list of LiveVideoButtonBean entries, sorting each
 * entry into one of two view types by its livetype. Each entry with livetype 0 becomes a single
 * top cell showing an icon and a title. Every other entry becomes a full-width bottom row with
 * four fixed buttons. When the adapter is attached to a GridLayoutManager it installs a span
 * lookup that uses the same view-type rule. Binding dispatches on the holder class, and every
 * click goes to one ButtonClickListener with a bean and a position.
 */
package com.daltavia.ui.live.video.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util.ImageLoader
import com.obrovan.yueai.R
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.ui.live.video.bean.LiveVideoButtonBean

class LiveVideoButtonToolSetAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View-type codes: 0 is a top cell and 1 is a bottom row; getItemViewType and the span lookup
     * both compare against these fields.
     */
    private var topViewType = 0
    private val bottomViewType  = 1
    private var context: Context? = null
    private var buttonBeans: ArrayList<LiveVideoButtonBean>? = null
    private var listener: ButtonClickListener? = null
    /**
     * Offset used only to adjust the position reported for top-cell clicks.
     */
    private var headerCount: Int = 0

    /**
     * The no-argument constructor leaves context, data and listener null, so getItemCount returns
     * 0.
     */
    constructor()

    constructor(context: Context?, buttonBeans: ArrayList<LiveVideoButtonBean>?, listener: ButtonClickListener?, headerCount: Int) : this() {
        this.context = context
        this.buttonBeans = buttonBeans
        this.listener = listener
        this.headerCount = headerCount
    }

    fun getBottomViewType(): Int {
        return bottomViewType
    }

    /**
     * The bottom row holds four sub-layouts that reuse the ids icon_image and title_tv; each
     * lookup is scoped to its own sub-layout so the same id reaches a different view each time.
     */
    fun bindBottomViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        AppMethodBeat.i(283216)
        val recordingLayout = holder.itemView.findViewById<View>(R.id.recording)
        recordingLayout.findViewById<ImageView>(R.id.icon_image).setImageResource(R.drawable.recording_icon)
        val recordingTv = recordingLayout.findViewById<TextView>(R.id.title_tv)
        recordingTv?.setText(context?.resources?.getString(R.string.live_video_recording))
        val uploadLyaout = holder.itemView.findViewById<View>(R.id.upload)
        uploadLyaout.findViewById<ImageView>(R.id.icon_image).setImageResource(R.drawable.upload_icon)
        val uploadTv = uploadLyaout.findViewById<TextView>(R.id.title_tv)
        uploadTv?.setText(context?.resources?.getString(R.string.live_video_upload))
        val politicsLayout = holder.itemView.findViewById<View>(R.id.politics)
        politicsLayout.findViewById<ImageView>(R.id.icon_image).setImageResource(R.drawable.politics_icon)
        val politicsTv = politicsLayout.findViewById<TextView>(R.id.title_tv)
        politicsTv?.setText(context?.resources?.getString(R.string.live_video_politics))
        val onlineLayout = holder.itemView.findViewById<View>(R.id.online)
        onlineLayout.findViewById<ImageView>(R.id.icon_image).setImageResource(R.drawable.online_icon)
        val onlineTv = onlineLayout.findViewById<TextView>(R.id.title_tv)
        onlineTv?.setText(context?.resources?.getString(R.string.live_video_online))
        // Each click builds a fresh bean with only buttontype set and passes the adapter position
        // unchanged, unlike top cells.
        holder.itemView.findViewById<View>(R.id.recording).setOnClickListener {
            val bean = LiveVideoButtonBean()
            bean.buttontype = LiveVideoButtonBean.ButtonType.RECORDING
            listener?.onButtonClick(bean, position)
        }

        holder.itemView.findViewById<View>(R.id.upload).setOnClickListener {
            val bean = LiveVideoButtonBean()
            bean.buttontype = LiveVideoButtonBean.ButtonType.UPLOAD
            listener?.onButtonClick(bean, position)
        }

        holder.itemView.findViewById<View>(R.id.politics).setOnClickListener {
            val bean = LiveVideoButtonBean()
            bean.buttontype = LiveVideoButtonBean.ButtonType.POLITICE
            listener?.onButtonClick(bean, position)
        }

        holder.itemView.findViewById<View>(R.id.online).setOnClickListener {
            val bean = LiveVideoButtonBean()
            bean.buttontype = LiveVideoButtonBean.ButtonType.ONLINE
            listener?.onButtonClick(bean, position)
        }
        AppMethodBeat.o(283216)
    }

    override fun getItemCount(): Int {
        AppMethodBeat.i(283214)
        val count = buttonBeans?.size ?: 0
        AppMethodBeat.o(283214)
        return count
    }

    /**
     * livetype 0 maps to a top cell; any other value, or a null list, maps to a bottom row.
     */
    override fun getItemViewType(position: Int): Int {
        AppMethodBeat.i(283215)
        var viewType = buttonBeans?.get(position)
        val result = if (viewType?.livetype == 0) {
            topViewType
        } else {
            bottomViewType
        }
        AppMethodBeat.o(283215)
        return result
    }

    /**
     * GAME, TOPIC, OPEN_MIC and CLOSE_MIC get a built-in drawable and a hard-coded title; any
     * other type loads the bean's icon URL as a circle, with an avatar background as placeholder,
     * and shows the bean's own title.
     */
    fun bindTopViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        AppMethodBeat.i(283217)
        val buttonBean = buttonBeans?.get(position)
        val itemView = holder.itemView
        if (buttonBean?.buttontype == LiveVideoButtonBean.ButtonType.GAME) {
            itemView.findViewById<ImageView>(R.id.icon_image).setImageResource(R.drawable.game_icon)
            val textView = itemView.findViewById<TextView>(R.id.title_tv)
            textView.text = "默契游戏"
        } else if (buttonBean?.buttontype == LiveVideoButtonBean.ButtonType.TOPIC) {
            itemView.findViewById<ImageView>(R.id.icon_image).setImageResource(R.drawable.topic_icon)
            val textView = itemView.findViewById<TextView>(R.id.title_tv)
            textView.text = "聊天话题"
        } else if (buttonBean?.buttontype == LiveVideoButtonBean.ButtonType.OPEN_MIC) {
            itemView.findViewById<ImageView>(R.id.icon_image).setImageResource(R.drawable.icon_open_all_mic)
            val textView = itemView.findViewById<TextView>(R.id.title_tv)
            textView.text = "全房解麦"
        } else if (buttonBean?.buttontype == LiveVideoButtonBean.ButtonType.CLOSE_MIC) {
            itemView.findViewById<ImageView>(R.id.icon_image).setImageResource(R.drawable.icon_close_all_mic)
            val textView = itemView.findViewById<TextView>(R.id.title_tv)
            textView.text = "全房闭麦"
        } else {
            ImageLoader.getInstance().loadCircleUrl(context, itemView.findViewById<ImageView>(R.id.icon_image), buttonBean?.icon, R.drawable.daltavia_img_avatar_bg)
            val textView = itemView.findViewById<TextView>(R.id.title_tv)
            textView.text = buttonBean?.title
        }
        // The position is captured when the item is bound. It is shifted by headerCount and 2, so
        // with headerCount 3 a cell at position 5 reports 4.
        itemView.setOnClickListener {
            listener?.onButtonClick(buttonBean, position - headerCount + 2)
        }
        AppMethodBeat.o(283217)
    }

    /**
     * The span lookup is set only if the RecyclerView already has a GridLayoutManager when this
     * adapter is attached.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        AppMethodBeat.i(283218)
        super.onAttachedToRecyclerView(recyclerView)
        val layoutManager = recyclerView.layoutManager
        if (layoutManager is GridLayoutManager) {
            layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    AppMethodBeat.i(283213)
                    // Calls this adapter's getItemViewType, so the span width follows the same
                    // livetype rule as view creation.
                    val type = getItemViewType(position)
                    // The bottom tool row spans the whole grid width
                    val spanSize = if (type != topViewType && type == getBottomViewType()) {

                        // A bottom row takes 4 spans and a top cell takes 1; in a four-column
                        // grid, four top cells fill one line and each bottom row fills a line
                        // alone.
                        4
                    } else {
                        1
                    }
                    AppMethodBeat.o(283213)
                    return spanSize
                }
            }
        }
        AppMethodBeat.o(283218)
    }

    /**
     * Dispatch uses the holder class that onCreateViewHolder picked from the view type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        AppMethodBeat.i(283219)
        if (holder is TopViewHolder) {
            bindTopViewHolder(holder, position)
        } else if (holder is BottomViewHolder) {
            bindBottomViewHolder(holder, position)
        }
        AppMethodBeat.o(283219)
    }

    /**
     * Any view type other than topViewType gets the bottom layout. Each branch closes its
     * AppMethodBeat.o before returning so the i/o pair stays matched.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        AppMethodBeat.i(283220)
        if (viewType == topViewType) {
            val topView = LayoutInflater.from(context).inflate(R.layout.tab_item_layout, parent, false)
            val holder = TopViewHolder(topView)
            AppMethodBeat.o(283220)
            return holder
        }else{
            val bottomView = LayoutInflater.from(context).inflate(R.layout.tab_bottom_item_layout, parent, false)
            val holder = BottomViewHolder(bottomView)
            AppMethodBeat.o(283220)
            return holder
        }
    }

    /**
     * Keeps its item view in rootView; binding reads holder.itemView instead.
     */
    inner class TopViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
        private var rootView: View

        init {
            AppMethodBeat.i(283206)
            rootView = itemView
            AppMethodBeat.o(283206)
        }

    }

    inner class BottomViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
        private var rootView: View

        init {
            AppMethodBeat.i(283204)
            rootView = itemView
            AppMethodBeat.o(283204)
        }

    }

    /**
     * Receives the bound bean, or a new bean with only buttontype set for bottom-row buttons,
     * along with the adjusted or raw position described above.
     */
    interface ButtonClickListener {
        fun onButtonClick(buttontype: LiveVideoButtonBean?, position: Int)
    }
}
