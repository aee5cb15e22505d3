package common.modules.service.moment.event.model

/** Posted to the member's moment list (MemberDetailFragment) to show its empty placeholder without its list. */
class HideEvent

/** Tells the member's moment list whether its empty placeholder stays clickable ([clickable] false makes it a plain note). */
class EmptyClickEvent(val clickable: Boolean)

/** Tells the member's moment list whether its empty placeholder may show ([visible]). */
class EmptyViewVisibilityEvent(val visible: Boolean)

/** The member page's background [color], for the moment list embedded in it. */
class BackgroundColorEvent(val color: Int)

/** The card theme changed: the moment lists redraw their cards. */
class ThemeRefreshEvent

/** Posted by the member's moment list after a load: [empty] tells that the member has no moments to show. */
class MemberMomentResultEvent(val empty: Boolean)
