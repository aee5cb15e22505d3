package base.app.feature.matchmaker.model

import java.io.Serializable

/**
 * A class of room the create-live screen offers ([value] its server key, [name] its title), with
 * the room models ([models], by title) a member may open in it. Two classes are the same class
 * when their keys are, whatever models the server listed.
 */
class LiveRoomClass(
    val value: String,
    val name: String,
    val models: List<String>? = null,
) : Serializable {

    override fun equals(other: Any?): Boolean = other is LiveRoomClass && other.value == value

    override fun hashCode(): Int = value.hashCode()

    override fun toString(): String = "LiveRoomClass($value, $name, $models)"

    companion object {
        @JvmField val MATCHING_ROOM = LiveRoomClass("matching_room", "相亲房")
        @JvmField val DATING_ROOM = LiveRoomClass("dating_room", "交友房")
        @JvmField val SMALL_TEAM_ROOM = LiveRoomClass("small_team_room", "小队")
        @JvmField val STRICT_ROOM = LiveRoomClass("strict_room", "缘选")
    }
}
