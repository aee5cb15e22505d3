package app.modules.business.moment.publish.view.contract

/**
 * The publish page as the publish flow's callbacks see it. The first commit shows no member that a
 * caller invokes through this type, so it names the role only.
 */
interface PublishMomentView
