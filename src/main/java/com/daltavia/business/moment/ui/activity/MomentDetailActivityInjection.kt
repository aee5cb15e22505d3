/*
 * Copies routing parameters into a MomentDetailActivity. inject casts the target, then for each of
 * eleven keys asks the Injector for a value of the matching type and writes it into the activity's
 * field. Each lookup passes the Type from one of the nested TypeToken subclasses, along with the
 * raw class and the AUTO source mode, so the injector gets the full target type. A field is
 * written only when both the activity and the looked-up value are non-null, so a missing key
 * leaves the activity's current value in place. getType reports the target as an activity.
 */
package com.daltavia.business.moment.ui.activity

import androidx.annotation.Keep
import app.modular.core.router.injection.base.BaseInjection
import com.app.core.router.inject.injector.Injector
import com.daltavia.core.router.model.InjectionType as InjectTargetType
import app.shared.core.router.param.serialize.SerializeType as VariableSource
import com.google.gson.reflect.TypeToken
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.business.moment.view.MomentCardView
import com.daltavia.feature.moment.common.bean.Moment
import java.lang.reflect.Type

@Keep
class MomentDetailActivityInjection : BaseInjection<MomentDetailActivity>() {

   override fun getType(): InjectTargetType {
      return InjectTargetType.ACTIVITY
   }

   /**
    * A target that is not a MomentDetailActivity becomes null through the safe cast; every key is
    * still looked up, but no field is written.
    */
   override fun inject(target: Any, injector: Injector) {
      // Matrix trace entry marker; the same id goes to AppMethodBeat.o at the end so the two calls
      // pair up.
      AppMethodBeat.i(253438)
      val activity = target as? MomentDetailActivity
      val momentType: Type = MomentType2().getType()
      // One source mode is shared by all eleven lookups.
      val mode = VariableSource.AUTO
      // The result is cast to the nullable field type, so a non-null value of another type would
      // throw here. For example, if the route carries no "moment" value, the null result skips the
      // block below and activity.moment keeps whatever it already held.
      val moment = injector.getVariable(this, activity, "moment", momentType, Moment::class, mode) as Moment?
      if (moment != null && activity != null) {
         activity.moment = moment
      }

      val modelType: Type = ModelType().getType()
      // Same pattern as moment: the key "model" fills the MomentCardType field, with
      // MomentCardType::class as the raw class.
      val model = injector.getVariable(this, activity, "model", modelType, MomentCardView.MomentCardType::class, mode) as MomentCardView.MomentCardType?
      if (model != null && activity != null) {
         activity.model = model
      }

      val commentIdType: Type = CommentIdType().getType()
      val commentId = injector.getVariable(this, activity, "comment_id", commentIdType, String::class, mode) as String?
      if (commentId != null && activity != null) {
         activity.commentId = commentId
      }

      val dotPageType: Type = DotPageType().getType()
      val dotPage = injector.getVariable(this, activity, "dot_page", dotPageType, String::class, mode) as String?
      if (dotPage != null && activity != null) {
         activity.dotPage = dotPage
      }

      val recomIdType: Type = RecomIdType().getType()
      val recomId = injector.getVariable(this, activity, "recom_id", recomIdType, String::class, mode) as String?
      if (recomId != null && activity != null) {
         activity.recomId = recomId
      }

      val ridType: Type = RidType().getType()
      val rid = injector.getVariable(this, activity, "rid", ridType, String::class, mode) as String?
      if (rid != null && activity != null) {
         activity.rid = rid
      }

      val ext5Type: Type = Ext5Type().getType()
      val ext5 = injector.getVariable(this, activity, "ext5", ext5Type, String::class, mode) as String?
      if (ext5 != null && activity != null) {
         activity.ext5 = ext5
      }

      val comeFromPageType: Type = ComeFromPageType().getType()
      val comeFromPage = injector.getVariable(this, activity, "come_from_page", comeFromPageType, String::class, mode) as String?
      if (comeFromPage != null && activity != null) {
         activity.comeFromPage = comeFromPage
      }

      val sceneIdType: Type = SceneIdType().getType()
      val sceneId = injector.getVariable(this, activity, "scene_id", sceneIdType, String::class, mode) as String?
      if (sceneId != null && activity != null) {
         activity.sceneId = sceneId
      }

      val deleteCommentFromPageType: Type = DeleteCommentFromPageType().getType()
      val deleteCommentFromPage = injector.getVariable(this, activity, "delete_comment_from_page", deleteCommentFromPageType, String::class, mode) as String?
      if (deleteCommentFromPage != null && activity != null) {
         activity.deleteCommentFromPage = deleteCommentFromPage
      }

      val scrollToTitlePositionType: Type = ScrollToTitlePositionType().getType()
      // Keys are snake_case strings while fields are camelCase; for example,
      // "scroll_to_title_position" fills mScrollToTitlePosition. Renaming a field does not change
      // the key that is looked up. This is the only Boolean lookup.
      val scrollToTitlePosition = injector.getVariable(this, activity, "scroll_to_title_position", scrollToTitlePositionType, Boolean::class, mode) as Boolean?
      if (scrollToTitlePosition != null && activity != null) {
         activity.mScrollToTitlePosition = scrollToTitlePosition
      }

      // Exit marker matching the entry id above; it is reached only if no lookup or cast threw.
      AppMethodBeat.o(253438)
   }

   // Type tokens that keep the generic type of each injected value.
   class ComeFromPageType : TypeToken<String>()

   class CommentIdType : TypeToken<String>()

   class DeleteCommentFromPageType : TypeToken<String>()

   class DotPageType : TypeToken<String>()

   class Ext5Type : TypeToken<String>()

   class ModelType : TypeToken<MomentCardView.MomentCardType>()

   /**
    * MomentType2 backs the "moment" lookup. Each subclass fixes its type argument at compile time,
    * which lets TypeToken recover it at runtime despite erasure.
    */
   class MomentType2 : TypeToken<Moment>()

   class RecomIdType : TypeToken<String>()

   class RidType : TypeToken<String>()

   class SceneIdType : TypeToken<String>()

   class ScrollToTitlePositionType : TypeToken<Boolean>()
}
