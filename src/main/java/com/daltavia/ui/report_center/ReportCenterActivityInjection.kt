package com.daltavia.ui.report_center

import androidx.annotation.Keep
import app.modular.core.router.injection.base.BaseInjection
import com.app.core.router.inject.injector.Injector
import app.shared.core.router.param.serialize.SerializeType
import com.daltavia.core.router.model.InjectionType
import com.google.gson.reflect.TypeToken

/**
 * Fills the report page's routed fields from the params its callers pass to "/report/center":
 * the reported member ("member_id"), whether that member is a matchmaker ("is_cupid"), and the
 * source of the report and the reported item. An absent param leaves the field as it is.
 */
@Keep
class ReportCenterActivityInjection : BaseInjection<ReportCenterActivity>() {
    override fun getType(): InjectionType = InjectionType.ACTIVITY

    override fun inject(target: Any, injector: Injector) {
        val activity = target as? ReportCenterActivity
        injector.getVariable(this, activity, "member_id", object : TypeToken<String>() {}.type, String::class, SerializeType.AUTO)?.let {
            activity?.mTargetId = it as String
        }
        injector.getVariable(this, activity, "is_cupid", object : TypeToken<Boolean>() {}.type, Boolean::class, SerializeType.AUTO)?.let {
            activity?.mIsCupid = it as Boolean
        }
        injector.getVariable(this, activity, "report_source", object : TypeToken<String>() {}.type, String::class, SerializeType.AUTO)?.let {
            activity?.report_source = it as String
        }
        injector.getVariable(this, activity, "report_source_id", object : TypeToken<String>() {}.type, String::class, SerializeType.AUTO)?.let {
            activity?.report_source_id = it as String
        }
    }
}
