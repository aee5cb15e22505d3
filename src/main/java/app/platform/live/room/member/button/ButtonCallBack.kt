package app.platform.live.room.member.button

import app.live.room.button.ButtonAction

/**
 * Told when a live-room button (mic switch, member card action, approval) was used: what [type]
 * of action, with its two subjects (a member, a room, a response) and a number (a seat, a code).
 * Listeners override the callbacks they take.
 */
interface ButtonCallBack<T, K> {

    fun onMicSwitch(type: ButtonAction, data: T?, extra: K?, index: Int) {}

    fun onButtonAction(type: ButtonAction, data: T?, extra: K?, index: Int) {}

    fun onButtonClick(type: ButtonAction, data: T?, extra: K?, index: Int) {}

    fun onClick(type: ButtonAction, data: T?, extra: K?, index: Int) {}

    fun onAction(type: ButtonAction, data: T?, extra: K?, index: Int) {}
}
