/*
 * Binds one nearby-person card in a strategy-based recycler adapter. bindContent loads the rounded
 * cover, calls bindLabel and bindInfoText to fill the text views, and picks a push-type label from
 * data.type. Each bind sends an exposure event. A tap opens either a live room or the member
 * detail page, then sends a click event with the same fields. The companion holds state shared by
 * all instances: a set of card types wrapped by StrategyHelper, a string-keyed ColorStateList
 * cache, and the current member's gender, read once when the companion is initialised.
 */
package com.daltavia.ui.message.adapter

import android.content.res.ColorStateList
import android.graphics.Color
import android.text.TextUtils
import android.util.ArrayMap
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.core.uikit.view.recycleview.adapter.UiKitBaseStrategyAdapter
import com.daltavia.core.uikit.view.recycleview.adapter.UiKitBaseViewHolder
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.ui.live.video.bean.VideoRoomExt
import com.daltavia.ui.me.bean.LiveStatus
import com.daltavia.ui.message.bean.NearbyBean
import app.di.PopupGuard
import app.core.base.utils.text.StringUtils
import app.core.base.image.loader.ImageLoader
import app.media.file.DensityUtils
import app.core.module.router.ArouterHelper
import app.core.module.router.ArouterHelper.Route as RouteBuilder
import app.core.module.service.ServiceLocator
import lib.common.core.analysis.tracker.sensors.TrackApi
import platform.core.common.analysis.event.EventMessage
import app.util.LiveRoomLauncher
import app.util.LiveStatusBinder
import me.daltavia.R

open class NearbyCardItemStrategy : UiKitBaseStrategyAdapter.ItemStrategy<UiKitBaseViewHolder, NearbyBean> {
   companion object {
      /**
       * Returned unchanged by strategyHelper.supportedTypes().
       */
      val cardTypes: Set<Int> = setOf(1, 2, 4, 6)
      /** The online states (NearbyBean.online) that the online card draws. */
      val strategyHelper = StrategyHelper(cardTypes)
      val cardUtils = LiveStatusBinder()
      /**
       * Keyed by the raw colour string, null included. Entries are never removed, so the cache
       * grows with each distinct string passed to getCachedColor.
       */
      val colorCache = ArrayMap<String?, ColorStateList>()
      val mineMale = ExtCurrentMember.mine(PopupGuard.getForegroundContext()).isMale()

      /**
       * Returns the cached list for this string and parses it only on first use. A string that
       * fails to parse gets the fixed fallback colour, and that fallback is cached under the same
       * key, so the parse is not retried.
       */
      fun getCachedColor(color: String?): ColorStateList {
         // Each AppMethodBeat.i call here is matched by an o call with the same id before the
         // return.
         AppMethodBeat.i(293686)
         var result: ColorStateList? = colorCache.get(color)
         if (result == null) {
            result = try {
               ColorStateList.valueOf(Color.parseColor(color) and 0.inv())
            } catch (e: Exception) {
               ColorStateList.valueOf(Color.parseColor("#6626231b"))
            }

            colorCache.put(color, result)
         }

         AppMethodBeat.o(293686)
         return result
      }
   }

   class StrategyHelper(private val types: Set<Int>) {
      fun supportedTypes(): Set<Int> = types
   }

   open fun bindLabel(holder: UiKitBaseViewHolder, data: NearbyBean, position: Int) {
      AppMethodBeat.i(293699)
      if (TextUtils.isEmpty(data.label)) {
         val view = holder.itemView!!.findViewById<View>(R.id.tv_label) as TextView
         // GONE, so an empty label takes no space in the card.
         view.visibility = View.GONE
      } else {
         val view = holder.itemView!!.findViewById<TextView>(R.id.tv_label)
         // Set VISIBLE explicitly because a recycled holder may still be GONE from an earlier item
         // with an empty label.
         view.visibility = View.VISIBLE
         (holder.itemView!!.findViewById<View>(R.id.tv_label) as TextView).text = data.label
      }

      AppMethodBeat.o(293699)
   }

   override fun bindContent(holder: UiKitBaseViewHolder, data: NearbyBean, position: Int) {
      AppMethodBeat.i(293695)
      ImageLoader.loadImage(holder.itemView!!.findViewById<View>(R.id.iv_nearby_cover) as ImageView, data.avatar_url, radius = DensityUtils.dpToPx(8))
      bindLabel(holder, data, position)
      bindInfoText(holder, data)
      val operationType: String
      val type: Int? = data.type
      // Types 1 and 2 get their own labels. Null or any other value falls to the third label,
      // which both events below reuse.
      if (type != null && type == 1) {
         operationType = "她在线"
      } else if (type != null && type == 2) {
         operationType = "她已认证"
      } else {
         operationType = "她真心找对象"
      }

      // setOnClickListener replaces the listener from any earlier bind, so a tap always acts on
      // the data of the latest bind.
      holder.itemView.setOnClickListener { view ->
         AppMethodBeat.i(293691)
         val liveStatus: LiveStatus? = data.live_status
         val route: RouteBuilder
         if (liveStatus != null) {
            // With live_status present, the tap opens the live room using its recom_id; otherwise
            // it routes to the member detail page by id. The click event is tracked in both cases.
            LiveRoomLauncher.dispatchLiveStatus(view.context, liveStatus, VideoRoomExt.build().setRecomId(liveStatus.recom_id), "")
         } else {
            route = ArouterHelper.build("/member/detail")
            route.withString("target_id", data.id)
            route.navigate()
         }

         val clickEvent: EventMessage = EventMessage("msg_module_card_operation")
         clickEvent.put("like_me_card_operation_type", "点击")
         clickEvent.put("\$title", "附近的人")
         clickEvent.put("like_me_push_type", operationType)
         val age: Int? = data.age
         // A missing age is reported as 0.
         clickEvent.put("msg_module_card_user_age", if (age != null) age else 0)
         clickEvent.put("msg_module_card_user_id", data.id)
         clickEvent.put("msg_module_card_user_location", data.location)
         val api: TrackApi? = ServiceLocator.get(TrackApi::class.java)
         // If no TrackApi is registered, the event is dropped without error.
         api?.track(clickEvent)
         AppMethodBeat.o(293691)
      }
      // The exposure event is sent on every bind, so rebinding the same item reports it again.
      val exposeEvent: EventMessage = EventMessage("msg_module_card_operation")
      exposeEvent.put("like_me_card_operation_type", "曝光")
      exposeEvent.put("\$title", "附近的人")
      exposeEvent.put("like_me_push_type", operationType)
      val age: Int? = data.age
      exposeEvent.put("msg_module_card_user_age", if (age != null) age else 0)
      exposeEvent.put("msg_module_card_user_id", data.id)
      exposeEvent.put("msg_module_card_user_location", data.location)
      val api: TrackApi? = ServiceLocator.get(TrackApi::class.java)
      api?.track(exposeEvent)
      AppMethodBeat.o(293695)
   }

   private fun bindInfoText(holder: UiKitBaseViewHolder, bean: NearbyBean) {
      AppMethodBeat.i(293693)
      val builder = StringBuilder()
      val age: Int? = bean.age
      if (age != null) {
         builder.append("${age}岁 · ")
      }

      // Below 2 km shows "<2km", below 50 km the rounded kilometres, otherwise the location text
      val distance: Int = bean.distance
      // Distances under 2, negatives included, fall to the location text. Example: 12400 gives
      // 12.4, which rounds to 12km. 2500 gives 2.5, and rint rounds half to even, so it shows 2km.
      val locationString: String? = if (2 <= distance && 2000 > distance) {
         "<2km"
      } else if (2000 <= distance && 50000 > distance) {
         Math.rint(bean.distance / 1000.0).toInt().toString() + "km"
      } else {
         bean.location
      }

      // A null or empty location skips the append, so the text keeps only the age part.
      if (!StringUtils.isEmpty(locationString)) {
         builder.append(locationString.toString())
      }

      val infoView: TextView = holder.itemView!!.findViewById<View>(R.id.tv_info) as TextView
      infoView.text = builder
      AppMethodBeat.o(293693)
   }

   override fun bindPayloads(holder: UiKitBaseViewHolder, data: NearbyBean, position: Int, payloads: List<Any>) {
      AppMethodBeat.i(293696)
      // Adds no handling of its own, so payload binds behave as in the base strategy.
      super.bindPayloads(holder, data, position, payloads)
      AppMethodBeat.o(293696)
   }

   override fun getLayoutId(): Int {
      return 2131427834
   }
}
