/*
 * Copies the injector's "small_team_id" value into a GroupDetailActivity's mSmallTeamId, passing
 * the String? type from SmallTeamIdTypeToken; getType marks the target as an activity.
 */
package com.daltavia.ui.live.group

import androidx.annotation.Keep
import app.modular.core.router.injection.base.BaseInjection as AbstractInjection
import com.app.core.router.inject.injector.Injector
import app.shared.core.router.param.serialize.SerializeType as VariableMode
import com.daltavia.core.router.model.InjectionType
import com.tencent.matrix.trace.core.AppMethodBeat

@Keep
class GroupDetailActivityInjection : AbstractInjection<GroupDetailActivity>() {
    override fun inject(target: Any, injector: Injector) {
        AppMethodBeat.i(274831)
        // A target of any other type becomes null, so the lookup still runs but nothing is
        // assigned.
        val groupDetailActivity = target as? GroupDetailActivity
        // A null lookup result leaves mSmallTeamId unchanged.
        val type = SmallTeamIdTypeToken().type
        (injector.getVariable(this, groupDetailActivity, "small_team_id", type, String::class, VariableMode.AUTO) as String?)?.let { str ->
            groupDetailActivity?.mSmallTeamId = str
        }
        AppMethodBeat.o(274831)
    }

    override fun getType(): InjectionType {
        return InjectionType.ACTIVITY
    }
}
