/*
 * Copies routed parameters into a MiWebViewActivity's fields through the router's injector. inject
 * reads three keys, favourable_comment, zoom_enable and flag_pay_result, and passes each with a
 * Gson TypeToken type describing the expected value. A field is assigned only when the injector
 * returns a non-null value, so an absent key leaves the activity's existing value untouched.
 */
package com.daltavia.ui.web.activity

import androidx.annotation.Keep
import com.google.gson.reflect.TypeToken
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.ui.pay.bean.FavourableCommentUrl
import app.modular.core.router.injection.base.BaseInjection as AbstractInjection
import com.app.core.router.inject.injector.Injector
import com.daltavia.core.router.model.InjectionType as TargetType
import app.shared.core.router.param.serialize.SerializeType as InjectMode

@Keep
class MiWebViewActivityInjection : AbstractInjection<MiWebViewActivity>() {
    override fun getType(): TargetType {
        return TargetType.ACTIVITY
    }

    override fun inject(target: Any, injector: Injector) {
        AppMethodBeat.i(301279)
        // A target that is not a MiWebViewActivity becomes null; the lookups still run, but no
        // field is written.
        val activity = target as? MiWebViewActivity
        FavourableCommentUrl::class.let {
            (injector.getVariable(this, activity, "favourable_comment", FavourableCommentUrlToken().type, it, InjectMode.AUTO) as FavourableCommentUrl?)?.let {
                activity?.mFavourableCommentUrl = it
            }
        }
        Boolean::class.let {
            (injector.getVariable(this, activity, "zoom_enable", BooleanToken().type, it, InjectMode.AUTO) as Boolean?)?.let {
                activity?.mZoomEnable = it
            }
        }
        Int::class.let {
            (injector.getVariable(this, activity, "flag_pay_result", IntegerToken().type, it, InjectMode.AUTO) as Int?)?.let {
                activity?.mPayResultType = it
            }
        }
        AppMethodBeat.o(301279)
    }

    /**
     * Subclassing TypeToken keeps the generic type argument available at runtime through type.
     */
    class FavourableCommentUrlToken : TypeToken<FavourableCommentUrl>()

    class IntegerToken : TypeToken<Int>()

    class BooleanToken : TypeToken<Boolean>()
}
