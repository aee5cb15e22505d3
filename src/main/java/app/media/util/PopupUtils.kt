package app.media.util

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.daltavia.business.moment.bean.PopupMenuEntry
import com.daltavia.business.moment.ui.adapter.PopupMenuListAdapter

/** Helpers for popup windows and the dimming of the window behind them. */
object PopupUtils {

    /** Dismisses [window] if it shows. */
    @JvmStatic
    fun dismiss(window: PopupWindow?) {
        if (window?.isShowing == true) window.dismiss()
    }

    /** Sets the alpha of [activity]'s window (1 = no dimming). */
    @JvmStatic
    fun setWindowAlpha(activity: Activity?, alpha: Float) {
        val window = activity?.window ?: return
        window.attributes = window.attributes.apply { this.alpha = alpha }
    }

    @JvmStatic
    fun setBackgroundAlpha(activity: Activity?, alpha: Float) = setWindowAlpha(activity, alpha)

    /**
     * A popup menu [width] px wide listing [entries]; a picked entry goes to [listener], then the
     * popup closes. The window behind is dimmed while it shows (its dismiss listener restores it).
     */
    @JvmStatic
    fun createPopupMenu(
        context: Context,
        entries: ArrayList<PopupMenuEntry>,
        width: Int,
        listener: PopupMenuListAdapter.PopupMenuListener?
    ): PopupWindow {
        val list = RecyclerView(context)
        list.layoutManager = LinearLayoutManager(context)
        val window = PopupWindow(list, width, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        window.isOutsideTouchable = true
        list.adapter = PopupMenuListAdapter(context, entries, window).apply { setOnItemClickListener(listener) }
        if (context is Activity) setBackgroundAlpha(context, 0.7f)
        return window
    }
}
