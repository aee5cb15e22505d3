/*
 * Fills a MomentDetailTempActivity from routing parameters the same way as the detail injection,
 * but with only four keys: moment, model, delete_comment_from_page and scroll_to_title_position.
 * Each lookup pairs the Type from a Temp-prefixed TypeToken with the raw class and the AUTO mode.
 * A field is set only when both the cast activity and the value are non-null.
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
class MomentDetailTempActivityInjection : BaseInjection<MomentDetailTempActivity>() {

   override fun getType(): InjectTargetType {
      return InjectTargetType.ACTIVITY
   }

   override fun inject(target: Any, injector: Injector) {
      // Trace entry marker, paired by the same id with AppMethodBeat.o at the end of the method.
      AppMethodBeat.i(253495)
      // A target of another type casts to null, so the four lookups still run but assign nothing.
      val activity = target as? MomentDetailTempActivity
      val momentType: Type = TempMomentType().getType()
      val mode = VariableSource.AUTO
      val moment = injector.getVariable(this, activity, "moment", momentType, Moment::class, mode) as Moment?
      if (moment != null && activity != null) {
         activity.moment = moment
      }

      val modelType: Type = TempModelType().getType()
      val model = injector.getVariable(this, activity, "model", modelType, MomentCardView.MomentCardType::class, mode) as MomentCardView.MomentCardType?
      if (model != null && activity != null) {
         activity.model = model
      }

      val deleteCommentFromPageType: Type = TempDeleteCommentFromPageType().getType()
      val deleteCommentFromPage = injector.getVariable(this, activity, "delete_comment_from_page", deleteCommentFromPageType, String::class, mode) as String?
      if (deleteCommentFromPage != null && activity != null) {
         activity.deleteCommentFromPage = deleteCommentFromPage
      }

      val scrollToTitlePositionType: Type = TempScrollToTitlePositionType().getType()
      // The Boolean is assigned only when present, so an absent key leaves mScrollToTitlePosition
      // at its current value rather than setting it to false.
      val scrollToTitlePosition = injector.getVariable(this, activity, "scroll_to_title_position", scrollToTitlePositionType, Boolean::class, mode) as Boolean?
      if (scrollToTitlePosition != null && activity != null) {
         activity.mScrollToTitlePosition = scrollToTitlePosition
      }

      AppMethodBeat.o(253495)
   }

   // Type tokens that keep the generic type of each injected value.
   class TempDeleteCommentFromPageType : TypeToken<String>()

   class TempModelType : TypeToken<MomentCardView.MomentCardType>()

   class TempMomentType : TypeToken<Moment>()

   class TempScrollToTitlePositionType : TypeToken<Boolean>()
}
