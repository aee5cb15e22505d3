/*
 * Holds the user's collected GIF addresses and shows them through an EmojiLayout of GIF type. It
 * starts with the no-data text visible. Once addCollectionGif or a non-empty setList puts data in
 * gifList, setView passes the list to the layout, hides that text and places the layout in
 * fl_container. Adding a single GIF first requests the storage permission group and inserts it
 * only after the permission is granted.
 */
package com.daltavia.ui.emoji.emoji

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.yanzhenjie.permission.Action
import com.yanzhenjie.permission.AndPermission
import com.yanzhenjie.permission.Permission
import app.media.file.TextUtils2
import app.core.base.toast.ToastUtils
import me.daltavia.R

class EmojiCollectionView : RelativeLayout {
    private var mView: View? = null
    var emojiLayout: EmojiLayout? = null
    val permissions: Array<String> = Permission.Group.STORAGE
    private var gifList: ArrayList<String> = ArrayList()
    private var listener: EmojiNormalView.EmojiClickListener? = null

    constructor(context: Context, listener: EmojiNormalView.EmojiClickListener?) : super(context) {
        this.listener = listener
        init()
    }

    /**
     * This constructor leaves listener null, so the EmojiLayout built in init gets no click
     * listener.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    private fun init() {
        mView = LinearLayout.inflate(context, R.layout.emoji_nodata, this)
        val mNoDataView = mView!!.findViewById<TextView>(R.id.text_nodata)
        mNoDataView.visibility = View.VISIBLE
        if (emojiLayout == null) {
            emojiLayout = EmojiLayout(context, EmojiLayout.EmojiType.GIF, listener)
        }
    }

    private fun setView() {
        emojiLayout?.setGifList(gifList)
        val mNoDataView = mView!!.findViewById<TextView>(R.id.text_nodata)
        mNoDataView.visibility = View.GONE
        // removeAllViews first detaches emojiLayout from the container, because adding a view that
        // already has a parent throws on repeated setView calls.
        mView?.findViewById<LinearLayout>(R.id.fl_container)?.removeAllViews()
        mView?.findViewById<LinearLayout>(R.id.fl_container)?.addView(emojiLayout)
    }

    /**
     * 添加一个gif
     *
     * @param gif
     */
    fun addCollectionGif(gif: String?) {
        // Empty input returns before any permission request is made.
        if (TextUtils2.isEmptyText(gif)) {
            return
        }
        AndPermission.with(context)
            .permission(*permissions)
            .onGranted(object : Action {
                override fun onAction(list: List<String>) {
                    // Runs only once the permission is granted; the GIF goes to index 0, so the
                    // newest addition shows first, and unlike setList no duplicate check is made.
                    if (gif != null && !gif.isBlank()) {
                        gifList.add(0, gif)
                        setView()
                    }
                    else {
                        ToastUtils.show("收藏失败")
                    }
                }
            }).start()
    }

    fun setList(list: ArrayList<String>?) {
        // Each entry is appended only if it is not already in gifList, keeping the existing order;
        // a null or empty list changes nothing and skips setView.
        if (list != null && !list!!.isEmpty()) {
            for (gif in list!!) {
                if (!gifList.contains(gif)) {
                    gifList.add(gif)
                }
            }
            setView()
        }
    }


}
