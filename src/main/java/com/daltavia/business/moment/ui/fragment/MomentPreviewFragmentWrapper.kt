/*
 * Hosts a ViewPager of routed child fragments for one moment. onCreate has the router inject the
 * route parameters into the public fields. onViewCreated then builds a preview fragment from those
 * fields and, when mComeFrom is still page_recom_moment, a member detail fragment, adding each to
 * the adapter's list before attaching the adapter. The fields must therefore be injected before
 * the view is created. The remaining lifecycle overrides only wrap the superclass calls with
 * performance session hooks and method tracing.
 */
package com.daltavia.business.moment.ui.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import app.core.module.router.ArouterHelper
import com.app.core.router.model.route.FragmentRouteParams
import app.shared.core.router.param.serialize.SerializeType as VariableMode
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.business.moment.R
import com.daltavia.business.moment.ui.adapter.MomentPreviewFragmentAdapter
import com.daltavia.feature.moment.common.bean.Moment
import com.daltavia.feature.moment.common.bean.VideoInfo

@NBSInstrumented
class MomentPreviewFragmentWrapper : BaseFragment() {

  @JvmField
  var _nbs_trace: NBSTraceUnit? = null

  private val TAG = MomentPreviewFragmentWrapper::class.java.simpleName

  init {
    AppMethodBeat.i(254132)
    AppMethodBeat.o(254132)
  }

  /**
   * Root view inflated once and handed back unchanged on every later onCreateView call.
   */
  private var mView: View? = null

  /**
   * These fields keep their defaults unless injection supplies a non-null value; with no come_from
   * parameter, mComeFrom stays page_recom_moment and the detail page is added.
   */
  var moment: Moment? = null
  var img_position: Int = 0
  var container_immersive: Boolean = true
  var container_status_color: Int = Color.BLACK
  var videoInfo: VideoInfo? = null

  var mComeFrom: String? = "page_recom_moment"

  override fun onCreate(savedInstanceState: Bundle?) {
    NBSTraceEngine.startTracingInFragment(MomentPreviewFragmentWrapper::class.java.name)
    AppMethodBeat.i(254135)
    super.onCreate(savedInstanceState)

    // Runs after super.onCreate and before onViewCreated, which reads the injected fields to build
    // the child routes.
    ArouterHelper.inject(this)
    AppMethodBeat.o(254135)
    NBSFragmentSession.fragmentOnCreateEnd(MomentPreviewFragmentWrapper::class.java.name)
  }

  override fun onCreateView(
          inflater: LayoutInflater,
          container: ViewGroup?,
          savedInstanceState: Bundle?
  ): View? {

    NBSFragmentSession.fragmentOnCreateViewBegin(MomentPreviewFragmentWrapper::class.java.name, "com.daltavia.business.moment.ui.fragment.MomentPreviewFragmentWrapper", container)
    AppMethodBeat.i(254136)
    if (mView == null) {
      mView = inflater.inflate(R.layout.moment_fragment_preview_wrapper, container, false)
    }
    AppMethodBeat.o(254136)
    // also runs the end hook and still returns mView itself.
    return mView.also {
      NBSFragmentSession.fragmentOnCreateViewEnd(MomentPreviewFragmentWrapper::class.java.name, "com.daltavia.business.moment.ui.fragment.MomentPreviewFragmentWrapper")
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    AppMethodBeat.i(254138)
    super.onViewCreated(view, savedInstanceState)
    // Built on childFragmentManager, so the pages are children of this fragment.
    val adapter = MomentPreviewFragmentAdapter(childFragmentManager)

    // The preview child gets the status color and immersive mode injected into this wrapper.
    val previewRoute = ArouterHelper.build("/media/previewNew")
    previewRoute.withParam("moment", moment, VariableMode.SERIALIZABLE)
    previewRoute.withParam("video_info", videoInfo, VariableMode.SERIALIZABLE)
    previewRoute.withParam("img_position", img_position)
    previewRoute.withParam("container_status_color", container_status_color)
    previewRoute.withParam("container_immersive", container_immersive)
    // Passes this wrapper and the fixed request code 217 as the route's fragment options.
    previewRoute.withOptions(FragmentRouteParams(requestCode = 217, fragment = this@MomentPreviewFragmentWrapper))
    (previewRoute.navigate() as? Fragment)?.let {
      adapter.fgList.add(it)
    }

    // The member detail page is only appended as a second page when opened from the recommended moments
    if (mComeFrom == "page_recom_moment") {
      val detailRoute = ArouterHelper.build("/member/detailfragment")
      // With a null moment or member, target_id and recommend_id are passed as null.
      detailRoute.withParam("target_id", moment?.member?.id)
      detailRoute.withParam("detail_from", mComeFrom)
      detailRoute.withParam("recommend_id", moment?.recomId)
      detailRoute.withParam("is_member_detail", true)
      (detailRoute.navigate() as? Fragment)?.let {
        adapter.fgList.add(it)
      }
    }

    // The view exists by now, so requireView returns the same view passed in.
    val viewPager: ViewPager = requireView().findViewById(R.id.viewPager)
    viewPager.adapter = adapter
    AppMethodBeat.o(254138)
  }

  /**
   * Left empty: this wrapper loads no data on refresh.
   */
  override fun getDataWithRefresh() {
  }

  override fun onDestroyView() {
    AppMethodBeat.i(254137)
    super.onDestroyView()
    AppMethodBeat.o(254137)
  }


  override fun onPause() {
    // Pause is reported before super.onPause, while resume and start are bracketed by begin and
    // end hooks around the super call.
    NBSFragmentSession.getInstance().fragmentSessionPause(MomentPreviewFragmentWrapper::class.java.name, this)
    super.onPause()
  }

  override fun onResume() {
    NBSFragmentSession.fragmentSessionResumeBegin(MomentPreviewFragmentWrapper::class.java.name, "com.daltavia.business.moment.ui.fragment.MomentPreviewFragmentWrapper")
    super.onResume()
    NBSFragmentSession.fragmentSessionResumeEnd(MomentPreviewFragmentWrapper::class.java.name, "com.daltavia.business.moment.ui.fragment.MomentPreviewFragmentWrapper")
  }

  override fun onStart() {
    NBSFragmentSession.getInstance().fragmentSessionStarted(MomentPreviewFragmentWrapper::class.java.name, "com.daltavia.business.moment.ui.fragment.MomentPreviewFragmentWrapper", this)
    super.onStart()
    NBSFragmentSession.fragmentStartEnd(MomentPreviewFragmentWrapper::class.java.name, "com.daltavia.business.moment.ui.fragment.MomentPreviewFragmentWrapper")
  }

  override fun setUserVisibleHint(isVisibleToUser: Boolean) {
    NBSFragmentSession.setUserVisibleHint(isVisibleToUser, MomentPreviewFragmentWrapper::class.java.name)
    super.setUserVisibleHint(isVisibleToUser)
  }

}
