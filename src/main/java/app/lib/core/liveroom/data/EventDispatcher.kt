package app.lib.core.liveroom.data

import android.app.Application
import app.live.core.room.repo.UserRepo
import com.daltavia.model.ext.ExtCurrentMember
import com.obrovan.core.liveroom.repo.bean.GuestMember
import com.obrovan.core.liveroom.repo.bean.RoomMember

/**
 * The signed-in user as the live room sees it: read from the account stored for [app] each time it
 * is asked, so a login or a profile change shows at once.
 */
class EventDispatcher(private val app: Application) : UserRepo {

    override fun getCurrentMember(): RoomMember {
        val me = ExtCurrentMember.mine(app)
        return GuestMember(
            id = me.id.orEmpty(),
            avatar = me.avatar_url.orEmpty(),
            nickname = me.nickname.orEmpty(),
            gender = me.sex,
            age = me.age
        )
    }
}
