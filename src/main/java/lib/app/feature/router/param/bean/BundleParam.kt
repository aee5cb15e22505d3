package lib.app.feature.router.param.bean

/** One routed argument: the [value] a page's injection reads under [key]. */
class BundleParam(val key: String, val value: Any?)
