/*
 * Shows a list of bitmaps as reusable item views: a null final entry becomes an "add photo" tile,
 * and every other entry shows its bitmap with a delete button. Taps go to the PhotoActionListener
 * given through setListener. Calls to changeSize and setVideo only store a flag, which getView
 * reads, so a change shows only on item views bound after it.
 */
package com.daltavia.business.moment.publish.ui.publish.adapter

import android.content.Context
import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.cardview.widget.CardView
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.business.moment.publish.R
import com.daltavia.core.uikit.emoji.utils.NoDoubleClickListener
import app.media.file.DensityUtils
import java.util.ArrayList

/**
 * The list is kept by reference, so entries the caller adds or removes show up in the next
 * getCount and getView calls.
 */
class PhotoAdapter(private val context: Context, private val list: ArrayList<Bitmap?>) : BaseAdapter() {

    private var listener: PhotoActionListener? = null
    /**
     * When true, getView shows the play icon on every item, the add tile included; a delete tap
     * sets it back to false.
     */
    private var isVideo = false
    /**
     * When true, getView sets fixed sizes of 88, 80 and 24 dp; when false, sizes are left as they
     * are, so a reused view keeps sizes set on an earlier bind.
     */
    private var changeSize = false

    init {
        AppMethodBeat.i(253155)
        AppMethodBeat.o(253155)
    }

    fun changeSize(changeSize: Boolean) {
        this.changeSize = changeSize
    }

    override fun getCount(): Int {
        AppMethodBeat.i(253156)
        val size = list.size
        AppMethodBeat.o(253156)
        return size
    }

    override fun getItem(position: Int): Bitmap? {
        AppMethodBeat.i(253157)
        // Throws IndexOutOfBoundsException if position is outside the list; it returns null for
        // the add tile entry.
        val bitmap = list[position]
        AppMethodBeat.o(253157)
        return bitmap
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, view: View?, parent: ViewGroup): View {
        AppMethodBeat.i(253159)
        val item: View
        val viewHolder: ViewHolder

        // Reuses the recycled row when there is one; its ViewHolder was stored in the tag when the
        // row was first inflated.
        if (view == null) {
            item = View.inflate(context, R.layout.moment_publish_item_creat_moment_add_img, null)
            viewHolder = ViewHolder(item)
            item.tag = viewHolder
        } else {
            item = view
            viewHolder = item.tag as ViewHolder
        }

        // A trailing null entry is the "add photo" slot
        if (position == list.size - 1 && list[position] == null) {
            // Example: for [b1, b2, null], position 2 is the add tile, so its delete button is
            // hidden and the add icon is shown; a null anywhere else goes to the bitmap branch
            // instead.
            viewHolder.view.findViewById<ImageView>(R.id.img_delete).visibility = View.GONE
            val imgPhoto = viewHolder.view.findViewById<ImageView>(R.id.img_photo)
            imgPhoto.setImageResource(R.drawable.moment_publish_icon_moment_add_image)
            imgPhoto.setOnClickListener(object : View.OnClickListener {
                @SensorsDataInstrumented
                override fun onClick(v: View?) {
                    NBSActionInstrumentation.onClickEventEnter(v)
                    AppMethodBeat.i(253152)
                    listener?.clickAddPhoto()
                    AppMethodBeat.o(253152)
                    NBSActionInstrumentation.onClickEventExit()
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                }
            })
        } else {
            viewHolder.view.findViewById<ImageView>(R.id.img_delete).visibility = View.VISIBLE
            val imgPhoto = viewHolder.view.findViewById<ImageView>(R.id.img_photo)
            imgPhoto.setOnClickListener(null)

            imgPhoto.setImageBitmap(list[position])
            imgPhoto.setOnClickListener(object : View.OnClickListener {
                @SensorsDataInstrumented
                override fun onClick(v: View?) {
                    NBSActionInstrumentation.onClickEventEnter(v)
                    AppMethodBeat.i(253153)
                    // The listener captures position from this bind, and a recycled row gets a new
                    // listener on every getView, so a tap reports the current index.
                    listener?.clickImageOrVideo(position)
                    AppMethodBeat.o(253153)
                    NBSActionInstrumentation.onClickEventExit()
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                }
            })
        }
        // Attached on every bind, also for the add tile, where the button is hidden; isVideo is
        // cleared only when a listener is set.
        viewHolder.view.findViewById<ImageView>(R.id.img_delete).setOnClickListener(object : NoDoubleClickListener(1000L) {
            override fun onNoDoubleClick(v: View) {
                AppMethodBeat.i(253154)
                if (listener != null) {
                    listener!!.clickDelete(position)
                    isVideo = false
                }
                AppMethodBeat.o(253154)
            }
        })

        // Set on every bind so a recycled row does not keep the play icon from its last use.
        viewHolder.view.findViewById<ImageView>(R.id.play).visibility = if (isVideo) View.VISIBLE else View.GONE

        if (changeSize) {
            // DensityUtils.dpToPx turns the dp sizes into pixels for the layout params of the
            // container, the card and the delete button.
            viewHolder.view.findViewById<RelativeLayout>(R.id.layout_photos).layoutParams.height = DensityUtils.dpToPx(88)
            viewHolder.view.findViewById<RelativeLayout>(R.id.layout_photos).layoutParams.width = DensityUtils.dpToPx(88)

            viewHolder.view.findViewById<CardView>(R.id.cardView).layoutParams.height = DensityUtils.dpToPx(80)
            viewHolder.view.findViewById<CardView>(R.id.cardView).layoutParams.width = DensityUtils.dpToPx(80)

            viewHolder.view.findViewById<ImageView>(R.id.img_delete).layoutParams.height = DensityUtils.dpToPx(24)
            viewHolder.view.findViewById<ImageView>(R.id.img_delete).layoutParams.width = DensityUtils.dpToPx(24)
        }

        AppMethodBeat.o(253159)
        return item
    }

    /**
     * Holds only the root view, so getView looks up the child views with findViewById on each
     * bind.
     */
    inner class ViewHolder(val view: View) {
        init {
            AppMethodBeat.i(253150)
            AppMethodBeat.o(253150)
        }
    }

    fun setListener(listener: PhotoActionListener) {
        AppMethodBeat.i(253160)
        this.listener = listener
        AppMethodBeat.o(253160)
    }

    fun setVideo(isVideo: Boolean) {
        this.isVideo = isVideo
    }

    /**
     * Positions passed to clickDelete and clickImageOrVideo are indexes into the adapter's list at
     * bind time.
     */
    interface PhotoActionListener {
        fun clickAddPhoto()
        fun clickDelete(position: Int)
        fun clickImageOrVideo(position: Int)
    }
}
