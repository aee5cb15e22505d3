package app.core.realname

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import app.module.framework.auth.type.AuthType
import com.daltavia.core.router.Router
import java.io.Serializable

/**
 * Starts the real-name verification page ("/auth/start", AuthEntryPointActivity) for a scene
 * ([AuthType]): RP_BIO_ONLY asks for the name and ID number before the face check, FV_BIO_ONLY
 * runs the face check alone. [face] is the page's face flag, [source] tells the server where the
 * request came from. With a [requestCode] the page is started for a result that [fragment] (or
 * the calling Activity) receives.
 */
object RealNameAuthHelper {

    const val PATH = "/auth/start"

    @JvmStatic
    @JvmOverloads
    fun startAuth(
        context: Context?,
        type: AuthType,
        face: Boolean = true,
        source: Int = 0,
        appealResponse: Serializable? = null,
        requestCode: Int = -1,
        fragment: Fragment? = null
    ): Intent? {
        val params = LinkedHashMap<String, Any?>()
        params["scene"] = type.value
        params["face"] = face
        params["source"] = source
        if (appealResponse != null) params["appeal_response"] = appealResponse
        if (fragment != null && requestCode >= 0) {
            val route = Router.findRoute(PATH) ?: return null
            val intent = Intent(fragment.requireContext(), route.target).putExtras(Router.toBundle(params))
            fragment.startActivityForResult(intent, requestCode)
            return intent
        }
        val ctx = context ?: fragment?.activity ?: return null
        return Router.navigate(ctx, PATH, params, requestCode = if (ctx is Activity) requestCode else -1) as? Intent
    }

    /** The same as [startAuth]. */
    @JvmStatic
    @JvmOverloads
    fun start(context: Context?, type: AuthType, face: Boolean = true): Intent? = startAuth(context, type, face)

    /** Verification from the member's own auth page. */
    @JvmStatic
    @JvmOverloads
    fun startVerify(context: Context?, type: AuthType, face: Boolean = true, source: Int = 0): Intent? =
        startAuth(context, type, face, source)

    /** Real-name verification, started for [requestCode]'s result when the context is an Activity. */
    @JvmStatic
    @JvmOverloads
    fun startRealNameAuth(context: Context?, type: AuthType, face: Boolean = true, requestCode: Int = -1): Intent? =
        startAuth(context, type, face, requestCode = requestCode)

    /** The face check that goes with a video auth. */
    @JvmStatic
    @JvmOverloads
    fun startVideoAuth(context: Context?, type: AuthType, face: Boolean = true, source: Int = 0): Intent? =
        startAuth(context, type, face, source)

    /** Verification with the face flag set by the caller. */
    @JvmStatic
    fun startAuthWithFace(context: Context?, type: AuthType, face: Boolean): Intent? = startAuth(context, type, face)
}
