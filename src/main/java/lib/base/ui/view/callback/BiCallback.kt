package lib.base.ui.view.callback

/** A view's answer of two values, such as the room a prompt leads to and whether it was swiped away. */
interface BiCallback<A, B> {
    fun onCallback(first: A, second: B)
}
