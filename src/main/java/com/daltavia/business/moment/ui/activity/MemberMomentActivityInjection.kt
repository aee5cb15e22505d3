/*
 * Router injection for MemberMomentActivity that copies five named extras into its public fields.
 * Each injector.getVariable call takes a key, a Gson type token and a target class. A null result
 * leaves the field at its current value, so defaults such as momentType survive a missing extra.
 * MemberMomentActivity.onCreate reads these fields right after its ArouterHelper.inject call.
 */
package com.daltavia.business.moment.ui.activity

import androidx.annotation.Keep

import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.feature.moment.common.bean.MomentTheme

import com.daltavia.core.router.model.InjectionType as TargetType
import app.modular.core.router.injection.base.BaseInjection
import com.app.core.router.inject.injector.Injector
import app.shared.core.router.param.serialize.SerializeType

@Keep
class MemberMomentActivityInjection : BaseInjection<MemberMomentActivity>() {
    /**
     * 定义注入目标类型
     */
    override fun getType(): TargetType {
        return TargetType.ACTIVITY
    }

    /**
     * 注入界面属性
     */
    override fun inject(target: Any, injector: Injector) {
        AppMethodBeat.i(253417);
        // When target is not a MemberMomentActivity, targetValue is null. The lookups still run,
        // but every assignment below is skipped.
        val targetValue = target as? MemberMomentActivity
        injector.getVariable(this@MemberMomentActivityInjection,
                targetValue,
                "member_id",
                MemberIdType().type,
                String::class,SerializeType.AUTO)?.let {
            // A non-null value is cast directly, so a value of another type throws
            // ClassCastException here.
            targetValue?.memberId = it as String
        }
        injector.getVariable(this@MemberMomentActivityInjection,
                targetValue,
                "delete_comment_from_page",
                DeleteCommentFromPageType().type,
                String::class,SerializeType.AUTO)?.let {
            targetValue?.deleteCommentFromPage = it as String
        }
        injector.getVariable(this@MemberMomentActivityInjection,
                targetValue,
                "moment_theme",
                MomentThemeType2().type,
                MomentTheme::class,SerializeType.AUTO)?.let {
            targetValue?.momentTheme = it as MomentTheme
        }
        injector.getVariable(this@MemberMomentActivityInjection,
                targetValue,
                "moment_type",
                MomentTypeType().type,
                Int::class,SerializeType.AUTO)?.let {
            // Replaces the member-type default from construction only when moment_type is
            // supplied.
            targetValue?.momentType = it as Int
        }
        injector.getVariable(this@MemberMomentActivityInjection,
                targetValue,
                "out_come_type",
                OutComeTypeType().type,
                String::class,SerializeType.AUTO)?.let {
            // out_come_type is stored as selectMoment, which onCreate compares with
            // "select_moment".
            targetValue?.selectMoment = it as String
        }
        AppMethodBeat.o(253417);
    }
}
