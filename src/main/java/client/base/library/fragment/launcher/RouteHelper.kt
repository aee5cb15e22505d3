package client.base.library.fragment.launcher

import android.app.Activity
import android.content.Context
import android.content.Intent
import app.core.common.router.constant.RouteType
import com.daltavia.core.router.Router
import com.daltavia.core.router.meta.serialization.SerializationType

/**
 * Opens a Fragment route ("fragment://path") full screen: a container activity of the uikit hosts
 * the fragment with the call's params as its arguments. The caller puts the fragment's route path,
 * the context and (optionally) a request code and the params' serialization types into the call's
 * params under the KEY_* keys; the "container_*" params style the container (immersive, light
 * status, status and window colour), and "container_translucent" picks the translucent container.
 */
object RouteHelper {
    const val STANDARD_CONTAINER = "com.daltavia.core.uikit.container.activity.StandardContainerActivity"
    const val TRANSLUCENT_CONTAINER = "com.daltavia.core.uikit.container.activity.TranslucentContainerActivity"
    const val KEY_PATH = "route_path"
    const val KEY_CONTEXT = "route_context"
    const val KEY_REQUEST_CODE = "route_request_code"
    const val KEY_TYPES = "route_types"

    /** Returns the started Intent, or null when the path is no Fragment route or there is no context. */
    fun startFragment(args: Map<String, Any?>): Intent? {
        val path = args[KEY_PATH] as? String ?: return null
        val context = args[KEY_CONTEXT] as? Context ?: return null
        val requestCode = args[KEY_REQUEST_CODE] as? Int ?: -1
        @Suppress("UNCHECKED_CAST")
        val types = args[KEY_TYPES] as? Map<String, SerializationType> ?: emptyMap()
        val params = args.filterKeys { it != KEY_PATH && it != KEY_CONTEXT && it != KEY_REQUEST_CODE && it != KEY_TYPES }
        val route = Router.findRoute(path)
        if (route == null || route.type != RouteType.FRAGMENT) {
            Router.logger.e("RouteHelper", "startFragment :: no fragment route for $path")
            return null
        }
        val translucent = params["container_translucent"] == true
        val intent = Intent().setClassName(context, if (translucent) TRANSLUCENT_CONTAINER else STANDARD_CONTAINER)
        intent.putExtra("container_fragment_class", route.target.name)
        intent.putExtra("container_fragment_arguments", Router.toBundle(params, types))
        (params["container_immersive"] as? Boolean)?.let { intent.putExtra("container_immersive", it) }
        (params["container_light_status"] as? Boolean)?.let { intent.putExtra("container_light_status", it) }
        (params["container_status_color"] as? Int)?.let { intent.putExtra("container_status_color", it) }
        (params["container_window_color"] as? Int)?.let { intent.putExtra("container_window_color", it) }
        if (context is Activity && requestCode >= 0) {
            context.startActivityForResult(intent, requestCode)
        } else {
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
        return intent
    }
}
