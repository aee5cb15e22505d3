/*
 * Shows a moment's media full screen. onCreate lets the router fill the public fields, and
 * onViewCreated then reads them. If the routed videoInfo or the moment has a non-empty video URL,
 * the video plays; otherwise the moment's image URLs are paged through ImagePagerAdapter. In both
 * branches a tap on the media calls close().
 */
package com.daltavia.business.moment.ui.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.VideoView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import app.core.base.image.loader.ImageLoader
import app.core.module.router.ArouterHelper
import com.daltavia.business.moment.R
import com.daltavia.feature.moment.common.bean.Moment
import com.daltavia.feature.moment.common.bean.VideoInfo

/**
 * A moment's media full screen ("/media/previewNew"): its video from the routed [videoInfo] at the
 * progress it had, else its images from [img_position]. A tap on the media closes the preview.
 */
class MomentPreviewFragment : Fragment() {

    /**
     * These public vars are set by ArouterHelper.inject in onCreate, and onViewCreated reads them.
     */
    var moment: Moment? = null
    var img_position: Int = 0
    /**
     * The container_status_color below is applied to the window only while this flag is true.
     */
    var container_immersive: Boolean = true
    var container_status_color: Int = Color.BLACK
    var videoInfo: VideoInfo? = null
    var canScrollToMemberDetail: Boolean = false
    var comeFromPage: String? = null
    var sceneId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before onViewCreated so the fields already hold the routed values when the
        // view is built.
        ArouterHelper.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.moment_fragment_preview, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (container_immersive) {
            activity?.window?.statusBarColor = container_status_color
        }
        // The routed videoInfo URL wins over the moment's own video. For example, a null videoInfo
        // with moment_video.url set plays the moment's video.
        val videoUrl = videoInfo?.videoUrl ?: moment?.moment_video?.url
        if (!videoUrl.isNullOrEmpty()) {
            view.findViewById<VideoView>(R.id.videoView).apply {
                visibility = View.VISIBLE
                setVideoPath(videoUrl)
                seekTo(videoInfo?.videoProgress ?: 0)
                // isPlaying != false treats null as true, so a missing videoInfo or a null
                // isPlaying both start playback. Only an explicit false leaves the video paused at
                // the given progress.
                if (videoInfo?.isPlaying != false) start()
                setOnClickListener { close() }
            }
            // Returning here keeps the image pager from being set up under a shown video.
            return
        }
        // Null entries and entries with a null url are dropped, so positions count only images
        // that have a URL.
        val urls = moment?.moment_images.orEmpty().mapNotNull { it?.url }
        view.findViewById<ViewPager>(R.id.viewPager).apply {
            adapter = ImagePagerAdapter(urls)
            // The routed position is clamped into the list. With 3 URLs and img_position 5, page 2
            // opens; with no URLs the range is 0..0.
            currentItem = img_position.coerceIn(0, maxOf(urls.size - 1, 0))
        }
    }

    /** Closes the preview: pops it off its host's stack, or finishes an activity that shows only it. */
    fun close() {
        val manager = parentFragmentManager
        if (manager.backStackEntryCount > 0) manager.popBackStack() else activity?.finish()
    }

    /**
     * This is an inner class so each page's tap can call the fragment's close().
     */
    private inner class ImagePagerAdapter(private val urls: List<String>) : PagerAdapter() {
        override fun getCount(): Int = urls.size

        /**
         * The key object returned by instantiateItem is the ImageView itself, so an identity check
         * is enough.
         */
        override fun isViewFromObject(view: View, item: Any): Boolean = view === item

        /**
         * Builds a fresh ImageView for each page. destroyItem later removes that same view when
         * ViewPager drops the page.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val image = ImageView(container.context)
            image.scaleType = ImageView.ScaleType.FIT_CENTER
            ImageLoader.loadImage(image, urls[position])
            image.setOnClickListener { close() }
            container.addView(image, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            return image
        }

        override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
            container.removeView(item as View)
        }
    }
}
