/*
 * Full-screen preview fragment that can show a single image, a swipeable pager of images, a video,
 * or any mix of these, depending on which public fields were filled before its view is built.
 * onCreateView calls ArouterHelper.inject first and then initView. initView builds the pager
 * adapter over the shared viewList and then runs the image, image-list and video setup in turn.
 * addImage appends one page and one bottom mark together, so mark i always belongs to page i, and
 * the page-change listener and setBottomMark both rely on this. Tapping content calls close, which
 * logs the fragments that remain and hands control to the activity's back handling. The lifecycle
 * overrides wrap their super calls in tracing and analytics hooks.
 */
package com.daltavia.core.uikit.component

import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.annotation.RequiresApi
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.bm.library.PhotoView
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.sensorsdata.analytics.android.sdk.autotrack.aop.FragmentTrackHelper
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.core.uikit.R
import com.daltavia.core.uikit.component.adapter.UiKitPicturePreviewPagerAdapter
import com.daltavia.core.uikit.databinding.UikitComponentMediaPreviewBinding
import com.daltavia.core.uikit.view.UiKitVideoView

import app.core.module.service.ServiceLocator
import app.core.base.image.loader.ImageLoader
import app.core.common.image.loader.ImageScaleType
import lib.common.core.analysis.tracker.sensors.TrackApi
import app.common.feature.log.LogManager as LoggerProvider
import app.core.module.router.ArouterHelper

import java.io.FileNotFoundException
import java.util.ArrayList

@NBSInstrumented
class UiKitMediaPreviewFragment : Fragment() {

    @JvmField
    var _nbs_trace: NBSTraceUnit? = null

    private val TAG: String = UiKitMediaPreviewFragment::class.java.simpleName

    /**
     * When not null or empty, initVideo shows the video view and starts auto-play of this path.
     */
    var videoPath: String? = null

    /**
     * Passed to the video view's setUp together with videoPath.
     */
    var videoImageBgUrl: String? = null

    /**
     * URL pages, added after any imageUriList pages; an empty list adds no pages.
     */
    var imgList: List<String> = ArrayList()

    /**
     * Initial page, applied by setBottomMark to both the pager and the mark row. It indexes the
     * combined page list, so with 2 URIs and 3 URLs, position 3 selects the second URL.
     */
    var position = 0

    /**
     * Content URIs decoded into bitmaps, which become the first pages of the pager.
     */
    var imageUriList: List<Uri>? = null

    /**
     * A value of 1 places the video view inside 80-pixel margins before playback is set up.
     */
    var from = 0

    /**
     * Single-image source; initImage overwrites it with oldImageUrl whenever that field is
     * non-empty.
     */
    var imageUrl: String? = null

    var oldImageUrl: String? = null

    /**
     * Assigned in onCreateView; the binding getter throws if it is read before then.
     */
    private var _binding: UikitComponentMediaPreviewBinding? = null

    /**
     * Created in initView. addImage and setBottomMark assert it is non-null, so they must run
     * after initView has created it.
     */
    private var pagerAdapter: UiKitPicturePreviewPagerAdapter? = null

    /**
     * Index of the mark that is currently highlighted, so onPageSelected knows which mark to
     * reset.
     */
    private var oldPosition = 0

    /**
     * Page views shared with the adapter. The list is cleared before the adapter is built, so
     * pages from an earlier onCreateView call are dropped.
     */
    private val viewList = ArrayList<View>()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Tracing start and end bracket super.onCreate.
        NBSTraceEngine.startTracingInFragment(UiKitMediaPreviewFragment::class.java.name)
        super.onCreate(savedInstanceState)
        NBSFragmentSession.fragmentOnCreateEnd(UiKitMediaPreviewFragment::class.java.name)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        NBSFragmentSession.fragmentOnCreateViewBegin(
            UiKitMediaPreviewFragment::class.java.name,
            "com.daltavia.core.uikit.component.UiKitMediaPreviewFragment",
            container
        )
        AppMethodBeat.i(259011)
        // Runs before initView, so any fields it fills are already set when the image, list and
        // video setup read them.
        ArouterHelper.inject(this)
        _binding = UikitComponentMediaPreviewBinding.inflate(inflater)
        // Needs _binding to be assigned first, because initView reaches every view through the
        // binding getter.
        initView()
        // The chained also calls close method tracing and the view-creation session after initView
        // has run; the returned root is unchanged.
        return _binding?.root
            .also { AppMethodBeat.o(259011) }
            .also {
                NBSFragmentSession.fragmentOnCreateViewEnd(
                    UiKitMediaPreviewFragment::class.java.name,
                    "com.daltavia.core.uikit.component.UiKitMediaPreviewFragment"
                )
            }
    }

    @SensorsDataInstrumented
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    override fun onDestroyView() {
        AppMethodBeat.i(259012)
        super.onDestroyView()
        AppMethodBeat.o(259012)
    }

    /**
     * The adapter must exist before initImgList calls addImage. The image, list and video setups
     * each set their own view to visible, so several can show at once.
     */
    private fun initView() {
        AppMethodBeat.i(259010)
        viewList.clear()
        pagerAdapter = UiKitPicturePreviewPagerAdapter(viewList)
        binding.viewPager.adapter = pagerAdapter
        // Tapping layout2 pops the back stack directly and does not go through close.
        binding.layout2.setOnClickListener { view ->
            NBSActionInstrumentation.onClickEventEnter(view)
            AppMethodBeat.i(258995)
            // When fragmentManager is null, the tap does nothing.
            fragmentManager?.popBackStack()
            AppMethodBeat.o(258995)
            NBSActionInstrumentation.onClickEventExit()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        initImage()
        initImgList()
        initVideo()
        AppMethodBeat.o(259010)
    }

    private fun initVideo() {
        AppMethodBeat.i(259009)
        // A null or empty path leaves the video view hidden and adds no click handler.
        if (!TextUtils.isEmpty(videoPath)) {
            binding.customVideoView.visibility = View.VISIBLE
            if (from == 1) {
                // The margin helper is marked for KITKAT and later, so this check keeps it from
                // running on older devices.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    setScreenRecordVideoPalyMargin()
                }
            }
            // The !! cannot throw here, because the emptiness check above has already ruled out
            // null.
            binding.customVideoView.setUp(videoPath!!, videoImageBgUrl, UiKitVideoView.PlayMode.AUTO_PLAY)
            binding.customVideoView.setOnClickListener { view ->
                NBSActionInstrumentation.onClickEventEnter(view)
                AppMethodBeat.i(258994)
                close()
                AppMethodBeat.o(258994)
                NBSActionInstrumentation.onClickEventExit()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        }
        AppMethodBeat.o(259009)
    }

    private fun initImage() {
        AppMethodBeat.i(259007)
        // A non-empty oldImageUrl takes precedence over imageUrl, and the overwrite stays in the
        // field.
        if (!TextUtils.isEmpty(oldImageUrl)) {
            imageUrl = oldImageUrl
        }
        // A null or empty result leaves the single-image view hidden.
        if (!TextUtils.isEmpty(imageUrl)) {
            binding.daltaviaImageViewer.visibility = View.VISIBLE
            ImageLoader.loadImage(
                binding.daltaviaImageViewer,
                imageUrl,
                R.drawable.uikit_img_avatar_default
            )
            binding.daltaviaImageViewer.setOnClickListener { view ->
                NBSActionInstrumentation.onClickEventEnter(view)
                AppMethodBeat.i(258992)
                close()
                AppMethodBeat.o(258992)
                NBSActionInstrumentation.onClickEventExit()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        }
        AppMethodBeat.o(259007)
    }

    private fun initImgList() {
        AppMethodBeat.i(259008)
        // URI pages are added before URL pages, so the pager order is all URIs followed by all
        // imgList entries.
        if (!imageUriList.isNullOrEmpty()) {
            binding.layoutViewPager.visibility = View.VISIBLE
            for (i in imageUriList!!.indices) {
                try {
                    // The empty url sends addImage to its bitmap branch. If openInputStream
                    // returns null or decoding fails, the bitmap is null, and a blank page and its
                    // mark are still added.
                    addImage(
                        "", requireContext().contentResolver.openInputStream(
                            imageUriList?.getOrNull(
                                i
                            )!!
                        )?.use { NBSBitmapFactoryInstrumentation.decodeStream(it) }
                    )
                } catch (e: FileNotFoundException) {
                    e.printStackTrace()
                }
            }
            // Runs after each source's pages, so when both sources are present it runs twice and
            // only the second call sees the full mark count.
            setBottomMark()
        }
        imgList?.let {
            if (it.size > 0) {
                binding.layoutViewPager.visibility = View.VISIBLE
                for (i in it.indices) {
                    addImage(it.get(i), null)
                }
                setBottomMark()
            }
        }
        // The listener is registered even when no pages were added. It looks up the mark at the
        // same index as each selected page.
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(index: Int) {
                NBSActionInstrumentation.onPageSelectedEnter(index, this)
                AppMethodBeat.i(258993)
                // The selected mark gets the mark1 background and the previous one gets mark2. For
                // example, moving from page 0 to page 2 highlights mark 2 and clears mark 0.
                binding.layoutMark.getChildAt(index).findViewById<TextView>(R.id.text_mark).setBackgroundResource(
                    R.drawable.uikit_shape_photo_mark1
                )
                binding.layoutMark.getChildAt(oldPosition).findViewById<TextView>(R.id.text_mark)
                    .setBackgroundResource(R.drawable.uikit_shape_photo_mark2)
                // Stored so that the next selection can clear this mark.
                oldPosition = index
                AppMethodBeat.o(258993)
                NBSActionInstrumentation.onPageSelectedExit()
            }
        })
        AppMethodBeat.o(259008)
    }

    private fun addImage(url: String, bitmap: Bitmap?) {
        AppMethodBeat.i(259004)
        val photoView = View.inflate(requireContext(), R.layout.uikit_item_photo, null)
        val photo = photoView.findViewById<PhotoView>(R.id.img_photo)
        photo.enable()
        // A non-empty url takes precedence over the bitmap. With an empty url and a null bitmap,
        // the page stays blank but is still added.
        if (!TextUtils.isEmpty(url)) {
            ImageLoader.loadImage(photo, url, scaleType = ImageScaleType.FIT_CENTER)
        } else if (bitmap != null) {
            photo.setImageBitmap(bitmap)
        }
        viewList.add(photoView)
        // Called for every added page so the pager picks up the growing list.
        pagerAdapter!!.notifyDataSetChanged()
        photo.setOnClickListener { view ->
            NBSActionInstrumentation.onClickEventEnter(view)
            AppMethodBeat.i(258988)
            close()
            AppMethodBeat.o(258988)
            NBSActionInstrumentation.onClickEventExit()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        // Exactly one mark per page, which keeps mark indexes equal to page indexes.
        val mView = View.inflate(getContext(), R.layout.uikit_item_photo_mark, null)
        binding.layoutMark.addView(mView)
        AppMethodBeat.o(259004)
    }

    private fun setBottomMark() {
        AppMethodBeat.i(259014)
        // No marks means no pages, so there is nothing to select; the early return still closes
        // the method trace.
        if (binding.layoutMark.childCount <= 0) {
            AppMethodBeat.o(259014)
            return
        }
        // Set before the null check below, so the pager still moves even when the matching mark
        // does not exist yet.
        binding.viewPager.currentItem = position
        oldPosition = position
        // This is null when position is beyond the marks added so far, for example position 3 with
        // only 2 URI pages. The later call, made after the URL pages are added, then highlights
        // it.
        if (binding.layoutMark.getChildAt(position) == null) {
            AppMethodBeat.o(259014)
            return
        }
        binding.layoutMark.getChildAt(position).findViewById<TextView>(R.id.text_mark).setBackgroundResource(
            R.drawable.uikit_shape_photo_mark1
        )
        pagerAdapter!!.notifyDataSetChanged()
        // The mark row shows only when there are two or more pages, so a single image gets no
        // indicator.
        binding.layoutMark.visibility =
            if (binding.layoutMark.childCount > 1) View.VISIBLE else View.GONE
        LoggerProvider.getLogger().e(
            TAG,
            "setBottomMark: " + binding.layoutMark.childCount + "  viewpager " + binding.viewPager.childCount
        )
        AppMethodBeat.o(259014)
    }

    private fun close() {
        AppMethodBeat.i(259005)
        // The fragment list is joined with the default comma separator, each fragment named
        // through FragmentNameMapper; a null fragmentManager logs "null".
        LoggerProvider.getLogger().i(TAG,
            "close :: rest fragments = ${
                fragmentManager
                    ?.fragments
                    ?.joinToString(transform = FragmentNameMapper)
            }")
        // Goes through the activity's back handling instead of popping this fragment's back stack
        // directly.
        activity?.onBackPressed()
        AppMethodBeat.o(259005)
    }

    /**
     * Non-null view of _binding; it throws NullPointerException if read before onCreateView has
     * inflated the layout.
     */
    private val binding: UikitComponentMediaPreviewBinding
        get() {
            AppMethodBeat.i(259006)
            return _binding!!
                .also { AppMethodBeat.o(259006) }
        }

    /**
     * Replaces the video view's layout params with match-parent in both directions plus 80-pixel
     * margins on every side, then requests a new layout.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    private fun setScreenRecordVideoPalyMargin() {
        AppMethodBeat.i(259016)
        // Copies a fresh match-parent params object, so the result is match-parent in both
        // directions with no earlier margins.
        val params = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)
        )
        params.setMargins(80, 80, 80, 80)
        binding.customVideoView.setLayoutParams(params)
        binding.customVideoView.requestLayout()
        AppMethodBeat.o(259016)
    }

    override fun onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(
            UiKitMediaPreviewFragment::class.java.name,
            "com.daltavia.core.uikit.component.UiKitMediaPreviewFragment",
            this
        )
        super.onStart()
        NBSFragmentSession.fragmentStartEnd(
            UiKitMediaPreviewFragment::class.java.name,
            "com.daltavia.core.uikit.component.UiKitMediaPreviewFragment"
        )
    }

    @SensorsDataInstrumented
    override fun onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(
            UiKitMediaPreviewFragment::class.java.name,
            "com.daltavia.core.uikit.component.UiKitMediaPreviewFragment"
        )
        AppMethodBeat.i(259013)
        super.onResume()
        // On every resume, if the TrackApi service is registered, asks it to reset its user SDK
        // options. The lambda hands its SdkOptions receiver to ResetStringAction, which sets the
        // value to an empty string.
        ServiceLocator.getService(TrackApi::class.java)?.resetUserSdk { ResetStringAction(this) }
        AppMethodBeat.o(259013)
        NBSFragmentSession.fragmentSessionResumeEnd(
            UiKitMediaPreviewFragment::class.java.name,
            "com.daltavia.core.uikit.component.UiKitMediaPreviewFragment"
        )
        // Analytics resume tracking runs after super.onResume and after the tracing session has
        // ended.
        FragmentTrackHelper.trackFragmentResume(this)
    }

    @SensorsDataInstrumented
    override fun onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(UiKitMediaPreviewFragment::class.java.name, this)
        super.onPause()
        FragmentTrackHelper.trackFragmentPause(this)
    }

    @SensorsDataInstrumented
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    @SensorsDataInstrumented
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        // Forwards the visibility hint to both the tracing session and analytics, around the super
        // call.
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, UiKitMediaPreviewFragment::class.java.name)
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }
}
