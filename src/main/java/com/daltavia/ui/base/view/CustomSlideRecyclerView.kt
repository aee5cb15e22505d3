/*
 * A vertical RecyclerView that pages one item at a time and tells a SlideListener which page was
 * selected, reselected or detached. initView must run first: it attaches a PagerSnapHelper and a
 * SlideLayoutManager, which stores each scroll delta in diffY and allows vertical scrolling only
 * while intercept is true. The first page is reported when the item at checkedPosition first
 * attaches. Later pages are reported when a settling scroll ends in idle. When the selected page
 * detaches, the sign of diffY says whether the move was forward or back. intercept can be set
 * directly or, after registerAppBus(true), through event-bus events.
 */
package com.daltavia.ui.base.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import app.core.util.Logger2
import com.obrovan.core.liveroom.repo.bean.EventScrollRoom
import com.daltavia.event.EventBusManager
import com.daltavia.ui.live.video.events.EventIntercept
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CustomSlideRecyclerView : RecyclerView {

    private val TAG = CustomSlideRecyclerView::class.java.simpleName
    /**
     * -1 means no page has been reported yet, so any snapped position counts as a new selection
     * and no detach is reported.
     */
    private var selectedPosition = -1
    /**
     * Position whose first attach produces the initial onPageSelected, and the position initView
     * scrolls to.
     */
    private var checkedPosition = 0
    /**
     * Read by SlideLayoutManager.canScrollVertically; while false the layout manager refuses
     * vertical scrolling, so drags do not move the pages.
     */
    private var intercept = true
    private var linearLayoutManager: LinearLayoutManager? = null
    private var pagerSnapHelper: PagerSnapHelper? = null
    private var listener: SlideListener? = null
    /**
     * Last dy given to scrollVerticallyBy. A value above zero, such as 40, means the list moved
     * toward later items, and the detach handler reports it as forward.
     */
    private var diffY = 0
    /**
     * Set on SETTLING so that only an IDLE which follows a settle is treated as the end of a page
     * change.
     */
    private var scrollStateSettling = false

    constructor(context: Context): super(context)

    constructor(context: Context, attrs: AttributeSet): super(context, attrs)

    class SlideLayoutManager : LinearLayoutManager {

        private val recyclerView: CustomSlideRecyclerView

        // Keeps the owning view so it can read intercept and write diffY on it.
        constructor(view: CustomSlideRecyclerView, context: Context, orientation: Int, reverseLayout: Boolean) : super(context, orientation, reverseLayout) {
            recyclerView = view
        }

        override fun canScrollVertically(): Boolean {
            return recyclerView.intercept
        }

        override fun onLayoutChildren(recycler: Recycler?, state: RecyclerView.State?) {
            // Any exception during layout is swallowed, and that layout pass is skipped.
            try {
                super.onLayoutChildren(recycler, state)
            } catch (e: Exception) {
            }
        }

        override fun scrollVerticallyBy(dy: Int, recycler: Recycler?, state: RecyclerView.State?): Int {
            // Recorded before delegating, so detach callbacks fired during this scroll already see
            // the direction.
            recyclerView.diffY = dy
            Logger2.d(recyclerView.TAG, "MyLinearLayoutManager :: scrollVerticallyBy :: diffY = ${recyclerView.diffY}")
            try {
                return super.scrollVerticallyBy(dy, recycler, state)
            } catch (e: Exception) { }
            // Reached only when the super call throws; reporting 0 means no distance was consumed.
            return 0
        }
    }

    /**
     * Guards the one-time initial report; resetCheckedPosition clears it to re-arm it.
     */
    private var firstViewAttachedToWindow = false
    private fun initListener() {
        addOnChildAttachStateChangeListener(object : OnChildAttachStateChangeListener {
            override fun onChildViewAttachedToWindow(view: View) {
                // Falls back to 0 when no layout manager is set.
                val position = layoutManager?.getPosition(view) ?: 0
                Logger2.d(TAG,
                    "initListener :: OnChildAttachStateChangeListener -> onChildViewAttachedToWindow ::" +
                            "\nposition = $position ")
                // Example: checkedPosition 3 with 10 items. Items 2, 3 and 4 may all attach, but
                // only item 3 calls onPageSelected(3, 9).
                if (!firstViewAttachedToWindow) {
                    if (position == checkedPosition) {
                        firstViewAttachedToWindow = true
                        listener?.onPageSelected(position, (layoutManager?.itemCount ?: 0) - 1)
                        selectedPosition = position
                    }
                }
            }

            override fun onChildViewDetachedFromWindow(view: View) {
                val position = layoutManager?.getPosition(view) ?: 0
                Logger2.d(TAG,
                    "initListener :: OnChildAttachStateChangeListener -> onChildViewDetachedFromWindow ::" +
                            "\nposition = $position, selectedPosition = $selectedPosition, diffY = $diffY")
                //下一页
                if (position == selectedPosition) {
                    // Zero or a negative delta is reported as backward.
                    if (diffY > 0) {
                        listener?.onPageDetached(true, position)
                    } else {
                        listener?.onPageDetached(false, position)
                    }
                }
            }
        })
    }

    /**
     * Calling this again only updates the position and listener, because the helper and layout
     * manager are created once. A negative checkedPosition skips the initial scroll.
     */
    fun initView(checkedPosition: Int, listener: SlideListener?) {
        this.checkedPosition = checkedPosition
        this.listener = listener
        if (pagerSnapHelper == null) {
            pagerSnapHelper = PagerSnapHelper()

            pagerSnapHelper?.attachToRecyclerView(this)
        }
        if (linearLayoutManager == null) {
            linearLayoutManager = SlideLayoutManager(this, context, LinearLayoutManager.VERTICAL, false)

            layoutManager = linearLayoutManager
            // The attach listener is added on the first call only, so each callback fires once.
            initListener()
        }

        if (checkedPosition >= 0) {
            (layoutManager as LinearLayoutManager).scrollToPositionWithOffset(checkedPosition, 0)
        }

    }

    override fun onScrollStateChanged(state: Int) {
        Logger2.d(TAG, "onScrollStateChanged :: state = $state")
        when(state) {
            //拖拽到松开，确定选中的position
            SCROLL_STATE_SETTLING -> scrollStateSettling = true
            SCROLL_STATE_IDLE -> {
                if (scrollStateSettling) {

                    // If no snap view is found, position 0 is used.
                    val position = pagerSnapHelper?.findSnapView(layoutManager)?.let { layoutManager?.getPosition(it) } ?: 0
                    Logger2.d(TAG, "onScrollStateChanged :: SCROLL_STATE_IDLE :: position = $position, selectedPosition = $selectedPosition")
                    // Example: selectedPosition 2. Snapping to 3 calls onPageSelected(3,
                    // lastIndex) and stores 3; snapping back to 2 calls onPageReselected instead.
                    if (position != selectedPosition) {
                        listener?.onPageSelected(position, (layoutManager?.itemCount ?: 0) - 1)
                        selectedPosition = position
                    } else {
                        listener?.onPageReselected(position, (layoutManager?.itemCount ?: 0) - 1)
                    }

                    scrollStateSettling = false
                }
            }
        }
        super.onScrollStateChanged(state)
    }

    fun registerAppBus(register: Boolean) {
        if (register) {
            EventBusManager.register(this)
        }else {
            EventBusManager.unregister(this)
        }
    }

    /**
     * With the defaults, the next attach of item 0 is reported as the first page again.
     */
    fun resetCheckedPosition(checkedPosition: Int = 0, selectedPosition: Int = -1) {
        this.checkedPosition = checkedPosition
        this.selectedPosition = selectedPosition
        this.firstViewAttachedToWindow = false
    }

    fun setInterceptTouchEvent(intercept: Boolean) {
        this.intercept = intercept
    }

    /**
     * Both bus handlers overwrite the same flag, so the most recent event wins. They run on the
     * main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun setInterceptTouchEvent(intercept: EventIntercept) {
        this.intercept = intercept.interceptEvent
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun setScroll(event: EventScrollRoom) {
        this.intercept = event.scroll
    }

    /**
     * Supports a single view type: onCreateViewHolder ignores parent and viewType.
     */
    abstract class BaseSlideDataAdapter<T, K : BaseSlideViewHolder> : RecyclerView.Adapter<K>() {

        abstract fun createHolder(): K

        abstract fun getDataList(): List<T>?

        abstract fun bindItem(holder: K, position: Int)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): K {
            return createHolder()
        }

        override fun onBindViewHolder(holder: K, position: Int) {
            bindItem(holder, position)
        }

        override fun getItemCount(): Int {
            val list = getDataList()
            // A null or empty list gives 0 items, so lastIndex in the listener becomes -1.
            return if (list.isNullOrEmpty()) 0 else list.size
        }
    }

    open class BaseSlideViewHolder protected constructor(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * lastIndex is always itemCount - 1.
     */
    interface SlideListener {

        fun onPageDetached(forward: Boolean, position: Int)

        fun onPageSelected(position: Int, lastIndex: Int)

        fun onPageReselected(position: Int, lastIndex: Int)
    }
}
