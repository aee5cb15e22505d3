/*
 * Copies route parameters into a MomentInputTextActivity. For each of twelve keys, inject asks the
 * Injector for a value, passing a Gson TypeToken subclass that carries the generic type along with
 * the expected Kotlin class, and then casts the result. A value is written to its field only when
 * it is non-null and the target really is that activity, so fields keep their defaults for absent
 * keys. The keys are read one after another, between AppMethodBeat entry and exit calls that share
 * one id.
 */
package com.daltavia.business.moment.ui.activity

import androidx.annotation.Keep
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.business.moment.view.input.MomentInputTextView
import com.daltavia.feature.moment.common.bean.Moment
import com.daltavia.feature.moment.common.bean.MomentComment
import app.modular.core.router.injection.base.BaseInjection
import com.app.core.router.inject.injector.Injector
import app.shared.core.router.param.serialize.SerializeType as InjectMode
import com.daltavia.core.router.model.InjectionType as InjectType
/**
 * @see MomentInputTextActivity
 */
@Keep
public class MomentInputTextActivityInjection :
  BaseInjection<MomentInputTextActivity>() {
  /**
   * Reports that this injection serves an activity route target.
   */
  override fun getType(): InjectType = InjectType.ACTIVITY
  override fun inject(target: Any, injector: Injector) {
    // Entry mark for method tracing; it pairs with the AppMethodBeat.o call at the end, which uses
    // the same id.
    AppMethodBeat.i(253528);
    // A target of any other type gives null; every lookup below still runs, but no field is
    // written.
    val temp: MomentInputTextActivity? = target as?
        MomentInputTextActivity
    // This local shadows the parameter named target, so from here on target means the from_page
    // value, not the object passed in.
    var target: kotlin.String? = null
    var target_: Moment? = null
    var target__: kotlin.Int? = null
    var target___: MomentComment? = null
    var target____: MomentInputTextView.Model? = null
    var target_____: kotlin.String? = null
    var target______: kotlin.String? = null
    var target_______: kotlin.Boolean? = null
    var target________: kotlin.String? = null
    var target_________: kotlin.String? = null
    var target__________: kotlin.String? = null
    var target___________: kotlin.String? = null
    // Each lookup passes the key, the reflected Type, the raw class and AUTO mode; the cast is to
    // a nullable type, so a non-null value of another type would throw ClassCastException.
    target =
        injector.getVariable(this@MomentInputTextActivityInjection, temp,
            "from_page", MomentInputTextFromPageType().getType(),
			kotlin.String::class, InjectMode.AUTO) as kotlin.String?
    if(target != null && temp != null) temp.mFromPage = target
    target_ = injector.getVariable(this@MomentInputTextActivityInjection, temp, "moment",
            MomentInputTextMomentType().getType(),
		Moment::class, InjectMode.AUTO) as
            Moment?
    if(target_ != null && temp != null) temp.mMoment = target_
    // The boxed Int? lets a missing key leave mMomentPosition unchanged instead of setting it to
    // zero.
    target__ = injector.getVariable(this@MomentInputTextActivityInjection, temp, "moment_position",
        MomentInputTextMomentPositionType().getType(),
		kotlin.Int::class, InjectMode.AUTO) as kotlin.Int?
    if(target__ != null && temp != null) temp.mMomentPosition = target__
    target___ = injector.getVariable(this@MomentInputTextActivityInjection, temp, "comment",
            MomentInputTextCommentType().getType(),
		MomentComment::class, InjectMode.AUTO) as
            MomentComment?
    if(target___ != null && temp != null) temp.mComment = target___
    target____ = injector.getVariable(this@MomentInputTextActivityInjection, temp, "comment_model",
        MomentInputTextCommentModelType().getType(),
		MomentInputTextView.Model::class, InjectMode.AUTO) as
            MomentInputTextView.Model?
    if(target____ != null && temp != null) temp.mCommentModel = target____
    target_____ = injector.getVariable(this@MomentInputTextActivityInjection, temp,
        "edit_default_text", MomentInputTextEditDefaultTextType().getType(),
		kotlin.String::class, InjectMode.AUTO) as kotlin.String?
    if(target_____ != null && temp != null) temp.mEditDefaultText = target_____
    target______ = injector.getVariable(this@MomentInputTextActivityInjection, temp,
        "edit_hint_text", MomentInputTextEditHintTextType().getType(),
		kotlin.String::class, InjectMode.AUTO) as kotlin.String?
    if(target______ != null && temp != null) temp.mEditHintText = target______
    // A null Boolean means the key is absent, so mIsEmojiStatus keeps its default rather than
    // becoming false.
    target_______ = injector.getVariable(this@MomentInputTextActivityInjection, temp,
        "is_emoji_status", MomentInputTextEmojiStatusType().getType(),
		kotlin.Boolean::class, InjectMode.AUTO) as kotlin.Boolean?
    if(target_______ != null && temp != null) temp.mIsEmojiStatus = target_______
    target________ = injector.getVariable(this@MomentInputTextActivityInjection, temp,
        "recom_stat_page", MomentInputTextRecomStatPageType().getType(),
		kotlin.String::class, InjectMode.AUTO) as kotlin.String?
    if(target________ != null && temp != null) temp.mRecomStatPage = target________
    target_________ = injector.getVariable(this@MomentInputTextActivityInjection, temp,
        "recom_stat_id", MomentInputTextRecomStatIdType().getType(),
		kotlin.String::class, InjectMode.AUTO) as kotlin.String?
    if(target_________ != null && temp != null) temp.mRecomStatId = target_________
    // rid and exp_id go to fields that lack the m prefix used by the other keys.
    target__________ = injector.getVariable(this@MomentInputTextActivityInjection, temp,
        "rid", MomentInputTextRidType().getType(),
		kotlin.String::class, InjectMode.AUTO) as kotlin.String?
    if(target__________ != null && temp != null) temp.rid = target__________
    target___________ = injector.getVariable(this@MomentInputTextActivityInjection, temp,
        "exp_id", MomentInputTextExpIdType().getType(),
		kotlin.String::class, InjectMode.AUTO) as kotlin.String?
    if(target___________ != null && temp != null) temp.exp_id = target___________
    // Exit mark matching the entry call above.
    AppMethodBeat.o(253528);
  }
}
