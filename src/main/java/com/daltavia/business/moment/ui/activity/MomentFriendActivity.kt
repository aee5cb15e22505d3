/*
 * Shows a screen that hosts one LikedMomentFragment under the tag "momentFriend" plus a back
 * button, and reports analytics around its lifecycle. onCreate reuses a fragment that the
 * FragmentManager already holds under that tag and adds a new one only when none is found. The two
 * browse events are shared state: onResume starts them and onPause ends and sends them, so each
 * visible span yields one duration record and one recommendation browse record. The remaining
 * overrides forward to the superclass, wrapped in tracing and performance-monitoring calls.
 */
package com.daltavia.business.moment.ui.activity

import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import platform.core.common.analysis.event.BrowseDurationEvent
import app.modular.core.analytics.event.page.BackClickEvent
import app.base.feature.analysis.event.track.PageTrackEvent
import app.modular.core.analytics.event.recom.RecomBrowseEvent
import app.modular.core.analytics.event.recom.RecomEvent
import app.modules.business.moment.MomentAnalytics
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.business.moment.R
import com.daltavia.business.moment.ui.fragment.LikedMomentFragment

@NBSInstrumented
class MomentFriendActivity : FragmentActivity() {
   private var fragment: LikedMomentFragment? = null

   /**
    * Kotlin runs init blocks and property initializers in declaration order, so this entry marker
    * and the exit marker in the second init block bracket the three property initializers between
    * them.
    */
   init {
      AppMethodBeat.i(253497)
   }

   val TAG: String = MomentFriendActivity::class.java.simpleName
   /**
    * Created once per activity and reused on every resume/pause cycle rather than recreated.
    */
   private val browseEvent = BrowseDurationEvent("screen_stay_duration", "duration")
   private val browseRecomEvent = RecomBrowseEvent()

   init {
      AppMethodBeat.o(253497)
   }

   public override fun onCreate(savedInstanceState: Bundle?) {
      NBSTraceEngine.startTracing(MomentFriendActivity::class.java.name)
      AppMethodBeat.i(253500)
      super.onCreate(savedInstanceState)
      setContentView(R.layout.moment_activity_friend)
      val fragmentManager: FragmentManager? = supportFragmentManager
      // After recreation the FragmentManager restores the fragments it held, so looking up the tag
      // finds the earlier instance instead of stacking a second copy. A fragment under that tag
      // that is not a LikedMomentFragment casts to null, and a new one is created.
      val existing: Fragment? = fragmentManager?.findFragmentByTag("momentFriend")
      var likedFragment: LikedMomentFragment? = existing as? LikedMomentFragment
      if (likedFragment == null) {
         likedFragment = LikedMomentFragment()
      }

      fragment = likedFragment
      // Only a freshly created fragment is committed. On first launch existing is null, so the new
      // one is added; after a rotation existing is reused and no transaction runs.
      if (likedFragment != null && likedFragment !== existing) {
         supportFragmentManager.beginTransaction().add(R.id.fragmentLayout, likedFragment, "momentFriend").commit()
      }

      findViewById<ImageView>(R.id.moment_friend_back_btn).setOnClickListener(object : View.OnClickListener {
         @SensorsDataInstrumented
         override fun onClick(view: View) {
            // The click body is wrapped by the NBS enter/exit calls and the Sensors click tracking
            // so those libraries record this click.
            NBSActionInstrumentation.onClickEventEnter(view)
            AppMethodBeat.i(253496)
            this@MomentFriendActivity.finish()
            MomentAnalytics.track(BackClickEvent())
            AppMethodBeat.o(253496)
            NBSActionInstrumentation.onClickEventExit()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
         }
      })
      AppMethodBeat.o(253500)
      NBSAppInstrumentation.activityCreateEndIns()
   }

   public override fun onPause() {
      AppMethodBeat.i(253501)
      super.onPause()
      // Ending and then tracking sends the span measured since the matching start in onResume.
      browseEvent.end()
      MomentAnalytics.track(browseEvent)
      browseRecomEvent.end()
      // The recommendation fields are set on every pause before sending, using fixed action,
      // content type and page values.
      val recomEvent: RecomEvent = browseRecomEvent
      recomEvent.setAction("browse")
      recomEvent.setContentType("moment")
      recomEvent.setPage("blog_friend")
      MomentAnalytics.trackRecom(recomEvent)
      AppMethodBeat.o(253501)
   }

   public override fun onResume() {
      NBSAppInstrumentation.activityResumeBeginIns(MomentFriendActivity::class.java.name)
      AppMethodBeat.i(253502)
      super.onResume()
      // A page-view event with a fixed page name is sent on every resume, including when returning
      // from another screen.
      MomentAnalytics.track(PageTrackEvent("动态好友"))
      // Starting here pairs with the end calls in onPause, so time spent paused or stopped is not
      // counted.
      browseEvent.start()
      browseRecomEvent.start()
      AppMethodBeat.o(253502)
      NBSAppInstrumentation.activityResumeEndIns()
   }

   override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
      // Each touch is reported to the NBS gesture instrumentation before normal dispatch; the
      // return value comes from the superclass.
      NBSGestureInstrument.dispatchTouchEvent(event)
      return super.dispatchTouchEvent(event)
   }

   override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
      return super.onKeyDown(keyCode, event)
   }

   public override fun onRestart() {
      NBSAppInstrumentation.activityRestartBeginIns(MomentFriendActivity::class.java.name)
      super.onRestart()
      NBSAppInstrumentation.activityRestartEndIns()
   }

   public override fun onStart() {
      // The NBS state monitor is told before super.onStart here, and before super.onStop in
      // onStop, identifying the activity by its class name.
      NBSApplicationStateMonitor.getInstance().activityStarted(MomentFriendActivity::class.java.name)
      super.onStart()
      NBSAppInstrumentation.activityStartEndIns()
   }

   public override fun onStop() {
      NBSApplicationStateMonitor.getInstance().activityStopped(MomentFriendActivity::class.java.name)
      super.onStop()
   }

   override fun onWindowFocusChanged(hasFocus: Boolean) {
      super.onWindowFocusChanged(hasFocus)
      // Focus changes are passed to the Matrix tracer after the superclass has handled them.
      AppMethodBeat.at(this, hasFocus)
   }
}
