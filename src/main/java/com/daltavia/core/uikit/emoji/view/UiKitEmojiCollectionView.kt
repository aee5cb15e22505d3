/*
 * Keeps a list of collected GIF URLs and shows them through a UiKitEmojiLayout that it creates
 * itself. Until a non-empty list is set or a GIF is collected, only the no-data text is visible.
 * Collecting first requests the GIF permission group, then hands the path to GifCollector and puts
 * the resulting URL at the front of the list. Every change to the list goes through setView, which
 * pushes the whole list to the layout and puts that layout back into the container.
 */
package com.daltavia.core.uikit.emoji.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.daltavia.core.uikit.R
import lib.core.uikit.common.gif.GifCollector
import lib.core.uikit.util.toast.showToast
import lib.permission.api.PermissionGroup
import lib.permission.api.PermissionRequest
import lib.permission.api.PermissionUtils

/**
 *
 * 收藏view
 */
class UiKitEmojiCollectionView : RelativeLayout {

    private var mView: View? = null
    /**
     * Always created in init because it is still null when init runs, and the attribute
     * constructor leaves it with a null listener.
     */
    public var emojiLayout: UiKitEmojiLayout? = null
    private val gifList = ArrayList<String>()
    /**
     * The permissions that must be granted before collecting.
     */
    val permissions: Array<String> = PermissionGroup.Groups.GIF
    private var listener: UiKitEmojiNormalView.OnEmojiClickListener? = null

    constructor(context: Context,
            listener: UiKitEmojiNormalView.OnEmojiClickListener?) : super(context) {
        this.listener = listener
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    private fun init() {
        mView = LinearLayout.inflate(context, R.layout.uikit_emoji_view_normal_view, this)
        mView!!.findViewById<TextView>(R.id.text_nodata).visibility = VISIBLE
        if (emojiLayout == null) {
            emojiLayout = UiKitEmojiLayout(context, UiKitEmojiLayout.EmojiType.GIF, listener)
        }
    }

    /**
     * 收藏gif并添加到list中
     *
     */
    fun addCollectionGif(path: String?) {
        // A null or empty path returns before any permission request.
        if (TextUtils.isEmpty(path)) return
        //检查权限
        PermissionRequest.from(context).permissions(permissions)
            .callback(object : PermissionUtils {
                override fun onGranted(permissions: List<String>?) {
                    GifCollector.instance()
                        .collect(this@UiKitEmojiCollectionView.context, path!!,
                            object : GifCollector.Callback {
                                override fun onCollectionSuccess(url: String) {
                                    // An empty URL shows a failure toast and leaves the list
                                    // unchanged.
                                    if (TextUtils.isEmpty(url)) {
                                        showToast("收藏失败")
                                        return
                                    }
                                    // New collections go to index 0, so the newest GIF is shown
                                    // first.
                                    gifList.add(0, url)
                                    setView()
                                }
                            })
                }
            }).start()
    }

    fun setList(list: ArrayList<String>?) {
        // A null or empty list changes nothing, so the no-data text stays visible if nothing was
        // collected before.
        if (list.isNullOrEmpty()) return
        for (g in list) {
            // Example: gifList [a, b] merged with [b, c] becomes [a, b, c], skipping duplicates
            // and keeping the existing order.
            if (!gifList.contains(g)) {
                gifList.add(g)
            }
        }
        setView()
    }

    private fun setView() {
        // Passes the same gifList instance each time, so the layout gets the full current list.
        emojiLayout?.setGifList(gifList)
        mView!!.findViewById<TextView>(R.id.text_nodata).visibility = GONE
        // The layout is removed before being added again, because adding a view that already has a
        // parent throws IllegalStateException.
        mView?.findViewById<LinearLayout>(R.id.fl_container)?.removeAllViews()
        mView?.findViewById<LinearLayout>(R.id.fl_container)?.addView(emojiLayout)
    }
}
