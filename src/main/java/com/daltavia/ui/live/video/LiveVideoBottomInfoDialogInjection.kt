/*
 * Reads the "room_id" and "member_id" values from the router chain and writes them onto a
 * LiveVideoBottomInfoDialog fragment. It writes them to its roomId and targetId fields. Both
 * lookups use the same mode, and a field is left unchanged when the chain returns null or the
 * target is not that dialog type.
 */
package com.daltavia.ui.live.video

import androidx.annotation.Keep
import app.modular.core.router.injection.base.BaseInjection
import com.app.core.router.inject.injector.Injector as IBridge
import app.shared.core.router.param.serialize.SerializeType as InjectMode
import com.daltavia.core.router.model.InjectionType
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

@Keep
public class LiveVideoBottomInfoDialogInjection : BaseInjection<LiveVideoBottomInfoDialog>() {

    /**
     * Anonymous TypeToken subclass used only to capture the String type passed to getVariable for
     * the room id lookup.
     */
    public class RoomIdTypeToken : TypeToken<String>()

    /**
     * Same String type capture as RoomIdTypeToken, kept separate for the member id lookup.
     */
    public class MemberIdTypeToken : TypeToken<String>()

    public override fun getType(): InjectionType = InjectionType.FRAGMENT

    /**
     * The two lookups run independently, so a missing room id does not stop the member id from
     * being injected.
     */
    public override fun inject(target: Any, chain: IBridge) {
        val roomIdTypeToken: Type = RoomIdTypeToken().getType()
        val INJECT_TIME_OUT: InjectMode = InjectMode.AUTO
        val result: Any? =
            chain.getVariable(this, target as? LiveVideoBottomInfoDialog, "room_id", roomIdTypeToken, String::class, INJECT_TIME_OUT)
        (result as String?)?.let { result ->
            (target as? LiveVideoBottomInfoDialog)?.let { liveVideoBottomInfoDialog -> liveVideoBottomInfoDialog.roomId = result }
        }
        // The value stored under "member_id" is assigned to the dialog's targetId, not to a field
        // named after the key.
        val memberIdTypeToken: Type = MemberIdTypeToken().getType()
        val result1: Any? =
            chain.getVariable(this, target as? LiveVideoBottomInfoDialog, "member_id", memberIdTypeToken, String::class, INJECT_TIME_OUT)
        (result1 as String?)?.let { result1 ->
            (target as? LiveVideoBottomInfoDialog)?.let { liveVideoBottomInfoDialog -> liveVideoBottomInfoDialog.targetId = result1 }
        }
    }
}
