package lib.app.feature.router.util

import android.os.Bundle
import com.daltavia.core.router.Router
import lib.app.feature.router.param.bean.BundleParam

/**
 * Puts [params] into this bundle the way the router puts a route's parameters (see
 * [Router.toBundle]), so a routed page's injection reads them back; a null value is left out (the
 * page keeps its default).
 */
fun Bundle.data(params: List<BundleParam>): Bundle {
    putAll(Router.toBundle(params.associate { it.key to it.value }))
    return this
}
