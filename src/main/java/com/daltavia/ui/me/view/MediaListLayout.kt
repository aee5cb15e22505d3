/*
 * Loads the current member's own moments and shows their images or video covers as a horizontal
 * strip of thumbnails, followed by a publish tile. Construction inflates the layout and starts the
 * request through initData. A non-empty reply goes to initRecyclerView, which creates the adapter
 * once, and then to sortData, which refills mList. ItemAdapter reads that same list, so a refill
 * only needs a notify call. LoadListener is told whether media was loaded or the result was empty,
 * and the view hides itself when there is nothing to show.
 */
package com.daltavia.ui.me.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.shared.feature.moment.utils.ScreenUtils
import app.media.file.TextUtils2
import app.base.core.image.loader.ImageUtils
import app.core.base.network.factory.ApiFactory
import app.core.base.sensors.SensorsTracker
import app.media.file.DensityUtils
import app.base.framework.config.check.ConfigChecker
import app.core.common.model.bean.BaseBean
import shared.module.core.common.request.requestExecutor
import shared.modules.moment.business.api.FriendCardRequest
import app.util.PageRouter
import com.obrovan.yueai.R
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.daltavia.feature.moment.common.bean.Moment
import com.daltavia.interfaces.NoDoubleClickListener
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.ui.gift.widget.GridDividerItemDecoration

class MediaListLayout : LinearLayout {
    /**
     * 内容视图
     */
    var mView: View? = null

    /**
     * 适配器
     */
    var mAdapter: ItemAdapter? = null

    /**
     * 数据集合
     */
    var mList = ArrayList<MediaData>()

    /**
     * 刷新数据监听
     */
    var mLoadListener: LoadListener? = null

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView()
    }

    private fun initView() {
        if (mView == null) {
            mView = View.inflate(context, R.layout.v2_my_media_list_layout, this)
            // The request starts during construction, and the callbacks read mLoadListener only
            // when they run, so a listener set later sees only the callbacks that arrive after it
            // is set.
            initData()
        }
    }

    /**
     * The limit is counted in media items, not moments. Example with max 4: a moment with 3 images
     * adds 3 items, a next moment with 2 images adds only 1, and a third moment adds nothing. The
     * publish tile then makes 5 items.
     */
    private fun sortData(list: List<Moment?>?) {
        mList.clear()
        list?.forEachIndexed { _, moment ->
            val images = moment?.moment_images
            val video = moment?.moment_video
            // 最多展示 8 或 4 项
            val max = if (ConfigChecker.isMultipleColumn(context)) 8 else 4
            if (mList.size < max) {
                if (!images.isNullOrEmpty()) {
                    images.forEach { image ->
                        if (mList.size < max) {
                            mList.add(MediaData().also {
                                it.image_url = image.url
                                it.media_type = 0
                            })
                        }
                    }
                } else {
                    // A video is taken only when the moment has no images, and it adds one item. A
                    // moment with neither images nor video adds nothing.
                    video?.apply {
                        mList.add(MediaData().also {
                            it.image_url = image_url
                            it.media_type = 1
                        })
                    }
                }
            }
        }
        if (mList.isNotEmpty()) {
            mLoadListener?.onDataLoaded()
            // The publish tile is added only when there is media, so it is always the last item
            // and is never shown by itself.
            mList.add(MediaData().also {
                it.image_id = R.drawable.icon_my_moment_publish
                it.media_type = -1
            })
            mAdapter?.notifyDataSetChanged()
            visibility = View.VISIBLE
        } else {
            mLoadListener?.onDataEmpty()
            visibility = View.GONE
        }
    }

    fun initData() {
        val id = ExtCurrentMember.mine(context).id
        // With no member id the view is hidden and no listener callback is made.
        if (TextUtils2.isEmptyText(id)) {
            visibility = View.GONE
            return
        }
        ApiFactory.create(FriendCardRequest::class.java).params("self", id, "0", 30).requestExecutor {
            doSuccess = success@{ _, response ->
                if (response.isSuccessful) {
                    response.body()?.apply {
                        moment_list?.apply {
                            // Only a reply with at least one moment is shown. A successful reply
                            // that is empty or has no body falls through to the empty handling
                            // below. An unsuccessful response changes nothing.
                            if (size > 0) {
                                initRecyclerView(response.body()?.moment_list)
                                return@success
                            }
                        }
                    }
                    mLoadListener?.onDataEmpty()
                    visibility = View.GONE
                }
            }
            // A failed request reports empty but leaves the visibility as it is.
            doFailure = { _, _ ->
                mLoadListener?.onDataEmpty()
            }
        }
    }

    fun initRecyclerView(list: List<Moment?>?) {
        // The adapter, divider and layout manager are set up only once, so later calls only refill
        // the list.
        if (mAdapter == null) {
            mAdapter = ItemAdapter(context, mList)
            mView?.findViewById<RecyclerView>(me.daltavia.R.id.recycler)?.adapter = mAdapter
            mView?.findViewById<RecyclerView>(me.daltavia.R.id.recycler)?.addItemDecoration(GridDividerItemDecoration(DensityUtils.dp(4), 0))
            mView?.findViewById<RecyclerView>(me.daltavia.R.id.recycler)?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        }
        sortData(list)
    }

    fun setLoadListener(loadListener: LoadListener?) {
        mLoadListener = loadListener
    }

    /**
     * media_type is -1 for the publish tile, which uses the drawable in image_id. It is 0 for an
     * image and 1 for a video cover, and both of these use image_url.
     */
    class MediaData : BaseBean() {
        var image_id = 0
        var image_url: String? = null
        var image_count = 0
        var media_type = 0
    }

    class ItemAdapter : RecyclerView.Adapter<ItemAdapter.ItemViewHolder> {
        /**
         * 界面上下文
         */
        val context: Context?

        /**
         * 数据集合
         */
        private val mediaList: ArrayList<MediaData>

        constructor(context: Context?, mList: ArrayList<MediaData>) : super() {
            this.context = context
            // The adapter keeps the same ArrayList as the layout, so changes made by sortData are
            // seen here.
            mediaList = mList
        }

        class ItemViewHolder : RecyclerView.ViewHolder {
            /**
             * 根节点
             */
            private val rootView: View

            fun getItemRoot(): View = rootView

            constructor(view: View) : super(view) {
                rootView = view
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
            return ItemViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_media_list, parent, false))
        }

        override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
            val mediaData = mediaList[position]
            adjustImageSize(holder.getItemRoot().findViewById<ImageView?>(me.daltavia.R.id.image))
            // The image is resized first, and loading is posted to the ImageView so that it runs
            // later on the UI thread, after the new layout params are in place.
            holder.getItemRoot().findViewById<ImageView>(me.daltavia.R.id.image).post(MediaImageTask(mediaData, holder))
            val ivType = holder.getItemRoot().findViewById<ImageView>(me.daltavia.R.id.iv_type)
            // The video marker is reset on each bind because view holders are reused.
            ivType.visibility = View.GONE
            if (mediaData.media_type == 1) {
                ivType.visibility = View.VISIBLE
            }
            holder.getItemRoot().setOnClickListener(object : NoDoubleClickListener() {
                override fun onNoDoubleClick(v: View?) {
                    context?.apply {
                        // The publish tile opens the publish page. Every other tile opens the
                        // member's own moment page, and each tap is tracked.
                        if (mediaData.media_type == -1) {
                            PageRouter.gotoMomentPublish(this)
                            SensorsTracker.trackClick("我的", "发动态+")
                        } else {
                            PageRouter.gotoMomentMember(this, ExtCurrentMember.uid(), "我的个人动态页")
                            SensorsTracker.trackClick("我的", "我的动态")
                        }
                    }
                }
            })
        }

        @NBSInstrumented
        class MediaImageTask : Runnable {
            private val media: MediaData
            private val holder: ItemViewHolder

            constructor(media: MediaData, holder: ItemViewHolder) {
                this.media = media
                this.holder = holder
            }

            override fun run() {
                if (media.media_type == -1) {
                    ImageUtils.loadResource(holder.getItemRoot().findViewById<ImageView>(me.daltavia.R.id.image),
                            media.image_id)
                } else {
                    ImageUtils.loadUrl(holder.getItemRoot().findViewById<ImageView>(me.daltavia.R.id.image),
                            media.image_url)
                }
            }
        }

        override fun getItemCount(): Int = mediaList.size

        /**
         * 调整图片大小
         */
        fun adjustImageSize(image: ImageView?) {
            val width = ScreenUtils.screenWidth(context)
            val size = if (ConfigChecker.isMultipleColumn(context)) 8 else 4
            // The width left after the fixed dp margins and the gaps is split into size + 1 equal
            // squares, one for each media slot plus the tile. Example: with a width of 1080px, 3px
            // per dp and size 4, the result is (1080 - 96 - 132 - 42 - 96) / 5 = 142px.
            val tempSize = (width - DensityUtils.dp(16) * 2 - DensityUtils.dp(44) - DensityUtils.dp(14) - DensityUtils.dp(8) * size) / (size + 1)
            image?.layoutParams?.width = tempSize
            image?.layoutParams?.height = tempSize
        }
    }

    /**
     * Reports the outcome of a load. onDataLoaded fires only when media was found, and onDataEmpty
     * fires on an empty result or a failed request.
     */
    interface LoadListener {

        /**
         * 数据为空
         */
        fun onDataEmpty()

        /**
         * 数据加载完成
         */
        fun onDataLoaded()
    }
}
