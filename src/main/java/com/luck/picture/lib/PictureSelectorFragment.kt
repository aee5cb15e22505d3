package com.luck.picture.lib

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.entity.LocalMediaFolder
import com.luck.picture.lib.interfaces.PictureSelectorFragmentListener
import com.luck.picture.lib.listener.OnQueryDataResultListener
import com.luck.picture.lib.model.LocalMediaLoader

/**
 * The album grid of the app's PictureSelector fork, shown inside a screen (the publish page's bottom
 * sheet) instead of as its own Activity. It loads the device's media with the library's loader,
 * lets the user check up to the config's maximum, and reports the checked list to its listener as
 * PictureSelector's result Intent: on every change when the argument "is_checked_data_callback" is
 * set, and on "完成" with isComplete. The close button reports a cancel. With the config's isCamera
 * the first cell is the camera (look and listener from [PictureForkOptions]).
 */
class PictureSelectorFragment : Fragment() {

    private var mListener: PictureSelectorFragmentListener? = null
    private val mMedias = ArrayList<LocalMedia>()
    private val mSelected = ArrayList<LocalMedia>()
    private var mTitleBar: View? = null
    private var mOkView: TextView? = null
    private val mAdapter = MediaAdapter()

    fun setPictureSelectorFragmentListener(listener: PictureSelectorFragmentListener?) {
        mListener = listener
    }

    /** Checks the given media (matched by path) in the grid, as chosen before the grid existed. */
    fun setBindSelectImages(images: List<LocalMedia>?) {
        mSelected.clear()
        images?.forEach { media -> if (mSelected.none { it.path == media.path }) mSelected.add(media) }
        updateOk()
        mAdapter.notifyDataSetChanged()
    }

    /**
     * Fades the title bar in as the hosting sheet slides up: hidden while collapsed (offset 0),
     * fully shown when expanded (offset 1). Without "show_title_slide_anim" only a sheet of its own
     * ([fromSheet]) animates it.
     */
    fun notifyTitleAnimWithSlide(slideOffset: Float, fromSheet: Boolean) {
        if (!fromSheet && arguments?.getBoolean("show_title_slide_anim") != true) return
        val bar = mTitleBar ?: return
        val ratio = slideOffset.coerceIn(0f, 1f)
        bar.alpha = ratio
        bar.translationY = -bar.height * (1f - ratio)
        bar.visibility = if (ratio == 0f) View.INVISIBLE else View.VISIBLE
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val root = LinearLayout(context)
        root.orientation = LinearLayout.VERTICAL

        val bar = FrameLayout(context)
        val close = TextView(context)
        close.text = "取消"
        close.setPadding(dp(context, 16), dp(context, 12), dp(context, 16), dp(context, 12))
        close.visibility = if (arguments?.getBoolean("show_title_close_button") == true) View.VISIBLE else View.GONE
        close.setOnClickListener { mListener?.onSelectedImages(null, true, false) }
        bar.addView(close, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.START or Gravity.CENTER_VERTICAL))
        val title = TextView(context)
        title.text = "相册"
        bar.addView(title, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        val ok = TextView(context)
        ok.setPadding(dp(context, 16), dp(context, 12), dp(context, 16), dp(context, 12))
        ok.setOnClickListener { if (mSelected.isNotEmpty()) deliver(true) }
        bar.addView(ok, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END or Gravity.CENTER_VERTICAL))
        if (arguments?.getBoolean("show_title_slide_anim") == true) {
            bar.alpha = 0f
            bar.visibility = View.INVISIBLE
        }
        root.addView(bar, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        mTitleBar = bar
        mOkView = ok

        val list = RecyclerView(context)
        list.layoutManager = GridLayoutManager(context, SPAN_COUNT)
        list.adapter = mAdapter
        root.addView(list, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        updateOk()
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        LocalMediaLoader(requireContext(), PictureSelectionConfig.getInstance())
            .loadAllMedia(object : OnQueryDataResultListener<LocalMediaFolder>() {
                override fun onComplete(data: List<LocalMediaFolder>?) {
                    // The loader's first folder is the one holding every medium.
                    mMedias.clear()
                    data?.firstOrNull()?.data?.let { mMedias.addAll(it) }
                    if (isAdded) mAdapter.notifyDataSetChanged()
                }
            })
    }

    override fun onDestroyView() {
        mTitleBar = null
        mOkView = null
        super.onDestroyView()
    }

    private fun toggle(media: LocalMedia) {
        val index = mSelected.indexOfFirst { it.path == media.path }
        if (index >= 0) {
            mSelected.removeAt(index)
        } else {
            val max = PictureSelectionConfig.getInstance().maxSelectNum.takeIf { it > 0 } ?: DEFAULT_MAX
            if (mSelected.size >= max) return
            mSelected.add(media)
        }
        updateOk()
        mAdapter.notifyDataSetChanged()
        if (arguments?.getBoolean("is_checked_data_callback") == true) deliver(false)
    }

    private fun deliver(complete: Boolean) {
        mListener?.onSelectedImages(PictureSelector.putIntentResult(ArrayList(mSelected)), false, complete)
    }

    private fun updateOk() {
        mOkView?.text = if (mSelected.isEmpty()) "完成" else "完成(${mSelected.size})"
    }

    private fun dp(context: Context, value: Int): Int =
        (value * context.resources.displayMetrics.density + 0.5f).toInt()

    private fun hasCameraCell(): Boolean = PictureSelectionConfig.getInstance().isCamera

    private fun onCameraClick(context: Context) {
        // The app's camera answers first; true means it wants the library's own capture, which
        // this in-page grid does not have, so the tap ends here either way.
        PictureForkOptions.cameraSelectListener?.onCameraSelect(context)
    }

    private fun loadThumb(image: ImageView, path: String?, cellSize: Int) {
        val engine = PictureSelectionConfig.imageEngine
        if (engine != null) {
            engine.loadGridImage(image.context, path, image)
            return
        }
        // Without an engine the thumbnail is decoded here, sampled down to the cell size times
        // the fork's sizeMultiplier.
        image.setImageBitmap(null)
        path ?: return
        val target = (cellSize * PictureForkOptions.sizeMultiplier).toInt().coerceAtLeast(1)
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(path, bounds)
        var sample = 1
        while (bounds.outWidth / (sample * 2) >= target && bounds.outHeight / (sample * 2) >= target) sample *= 2
        BitmapFactory.decodeFile(path, BitmapFactory.Options().apply { inSampleSize = sample })?.let { image.setImageBitmap(it) }
    }

    private inner class MediaAdapter : RecyclerView.Adapter<MediaHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MediaHolder {
            val cell = FrameLayout(parent.context)
            val size = parent.resources.displayMetrics.widthPixels / SPAN_COUNT
            cell.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size)
            val image = ImageView(parent.context)
            image.scaleType = ImageView.ScaleType.CENTER_CROP
            cell.addView(image, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            val num = TextView(parent.context)
            num.setTextColor(Color.WHITE)
            num.setPadding(8, 4, 8, 4)
            cell.addView(num, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP or Gravity.END))
            return MediaHolder(cell, image, num, size)
        }

        override fun getItemViewType(position: Int): Int =
            if (hasCameraCell() && position == 0) TYPE_CAMERA else TYPE_MEDIA

        override fun getItemCount(): Int = mMedias.size + if (hasCameraCell()) 1 else 0

        override fun onBindViewHolder(holder: MediaHolder, position: Int) {
            if (getItemViewType(position) == TYPE_CAMERA) {
                holder.image.scaleType = ImageView.ScaleType.CENTER
                if (PictureForkOptions.cameraIcRes != 0) holder.image.setImageResource(PictureForkOptions.cameraIcRes)
                holder.itemView.setBackgroundColor(PictureForkOptions.cameraBgColor)
                holder.num.text = ""
                holder.itemView.alpha = 1f
                holder.itemView.setOnClickListener { onCameraClick(it.context) }
                return
            }
            val media = mMedias[position - if (hasCameraCell()) 1 else 0]
            holder.image.scaleType = ImageView.ScaleType.CENTER_CROP
            holder.itemView.background = null
            loadThumb(holder.image, media.path, holder.size)
            val index = mSelected.indexOfFirst { it.path == media.path }
            media.isChecked = index >= 0
            media.num = index + 1
            holder.num.text = if (index >= 0) (index + 1).toString() else ""
            holder.itemView.alpha = if (index >= 0) 0.6f else 1f
            holder.itemView.setOnClickListener { toggle(media) }
        }
    }

    private class MediaHolder(view: View, val image: ImageView, val num: TextView, val size: Int) : RecyclerView.ViewHolder(view)

    companion object {
        private const val SPAN_COUNT = 4
        private const val DEFAULT_MAX = 9
        private const val TYPE_CAMERA = 1
        private const val TYPE_MEDIA = 2
    }
}
