/*
 * Hands out one shared MomentModule whose two factories build a moment list's parts: its video
 * autoplay controller and an adapter row for each moment. Callers go through instance, then
 * getVideoManagerFactory or getItemTypeFactory, then create or createItemType. Each factory only
 * passes its arguments on to the MomentAutoPlayController or MomentType constructor, and the
 * module keeps no other state.
 */
package shared.modules.moment.business

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.daltavia.business.moment.ui.adapter.MomentType
import com.daltavia.business.moment.view.MomentCardView
import com.daltavia.core.uikit.view.UiKitRefreshLayout
import com.daltavia.core.uikit.view.recycleview.UiKitPreLoadRecyclerView
import com.daltavia.core.uikit.view.recycleview.UiKitRecyclerViewPage
import com.daltavia.feature.moment.common.bean.Moment
import lib.common.core.uikit.list.adapter.base.AdapterItemType
import moment.list.autoplay.MomentAutoPlayController

/**
 * The moment module's list parts: the controller that plays a list's videos as they scroll into
 * view, and the row type of a moment card.
 */
class MomentModule private constructor() {

    /** Builds the video autoplay controller of one moment list. */
    interface VideoManagerFactory {
        /**
         * The same videoManagerKey is also taken by ItemTypeFactory.createItemType, so a list's
         * controller and its rows can be handed one key.
         */
        fun create(
            context: Context,
            videoManagerKey: String,
            refreshLayout: UiKitRefreshLayout?,
            recyclerView: UiKitPreLoadRecyclerView?,
            page: UiKitRecyclerViewPage?,
            sourceTitle: String?,
            listener: MomentAutoPlayController.ScrollCallback
        ): MomentAutoPlayController
    }

    /** Builds the row of one moment of a list. */
    interface ItemTypeFactory {
        /**
         * The defaults of the last three parameters are declared here, so calls through this
         * interface get position 0, not a friend and no page unless they say otherwise. The return
         * type allows null.
         */
        fun createItemType(
            context: Context,
            moment: Moment,
            videoManagerKey: String,
            pageStat: String?,
            model: MomentCardView.MomentCardType?,
            selectMode: Boolean,
            showLikeButton: Boolean,
            sensorTitle: String?,
            listener: MomentType.MomentListener?,
            topMomentPosition: Int = 0,
            isFriend: Boolean = false,
            comeFromPage: String? = null
        ): AdapterItemType<*, out RecyclerView.ViewHolder>?
    }

    /**
     * Makes a new controller on each call, passing the seven arguments on in the same order; no
     * controller is cached or reused.
     */
    private val videoManagerFactory = object : VideoManagerFactory {
        override fun create(
            context: Context,
            videoManagerKey: String,
            refreshLayout: UiKitRefreshLayout?,
            recyclerView: UiKitPreLoadRecyclerView?,
            page: UiKitRecyclerViewPage?,
            sourceTitle: String?,
            listener: MomentAutoPlayController.ScrollCallback
        ) = MomentAutoPlayController(context, videoManagerKey, refreshLayout, recyclerView, page, sourceTitle, listener)
    }

    /**
     * Returns a new MomentType on each call, so this implementation never gives null. The last
     * three arguments are passed by name.
     */
    private val itemTypeFactory = object : ItemTypeFactory {
        override fun createItemType(
            context: Context,
            moment: Moment,
            videoManagerKey: String,
            pageStat: String?,
            model: MomentCardView.MomentCardType?,
            selectMode: Boolean,
            showLikeButton: Boolean,
            sensorTitle: String?,
            listener: MomentType.MomentListener?,
            topMomentPosition: Int,
            isFriend: Boolean,
            comeFromPage: String?
        ): AdapterItemType<*, out RecyclerView.ViewHolder> = MomentType(
            context, moment, videoManagerKey, pageStat, model, selectMode, showLikeButton, sensorTitle,
            listener, topMomentPosition = topMomentPosition, isFriend = isFriend, comeFromPage = comeFromPage
        )
    }

    /**
     * Returns the same factory object on every call.
     */
    fun getVideoManagerFactory(): VideoManagerFactory = videoManagerFactory

    fun getItemTypeFactory(): ItemTypeFactory = itemTypeFactory

    /**
     * The constructor is private, so this companion's instance is the one MomentModule the class
     * makes; it is built when the companion is first initialized.
     */
    companion object {
        @JvmStatic
        val instance: MomentModule = MomentModule()
    }
}
