/*
 * Finds or creates the RequestManager for an Application, Activity, Fragment or View. For an
 * activity or fragment it attaches a headless fragment tagged FRAG_TAG to the matching
 * FragmentManager and stores the manager on it, so the manager follows that fragment's lifecycle.
 * Anything without a host falls back to one lazily built application-wide manager. Because
 * fragment commits apply later, new headless fragments are also parked in a map keyed by
 * FragmentManager, and a message posted to the main-thread handler drops the entry afterwards. For
 * a View, the view tree is matched against fragment root views to pick the innermost enclosing
 * fragment.
 */
package com.opensource.svgaplayer.load

import android.app.Activity
import android.app.Application
import android.app.FragmentManager
import android.content.Context
import android.content.ContextWrapper
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import androidx.annotation.RequiresApi
import androidx.collection.ArrayMap
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.opensource.svgaplayer.manager.ApplicationLifecycle
import com.opensource.svgaplayer.manager.RequestManagerFragment
import com.opensource.svgaplayer.manager.SupportRequestManagerFragment
import com.opensource.svgaplayer.utils.log.LogUtils

class RequestManagerRetriever(private val context: Context) : Handler.Callback {

    private val TAG = RequestManagerRetriever::class.java.simpleName

    /**
     * Scratch maps from a fragment's root view to the fragment, filled and cleared within a single
     * findSupportFragment or findFragment call.
     */
    private val tempViewToSupportFragment: ArrayMap<View, Fragment> = ArrayMap()
    private val tempViewToFragment: ArrayMap<View, android.app.Fragment> = ArrayMap()
    /**
     * Reused for every index probe in findAllFragmentsWithViewsPreO; only FRAGMENT_INDEX_KEY is
     * ever written to it.
     */
    private val tempBundle = Bundle()

    /**
     * Headless fragments already added but possibly not yet findable by tag, keyed by the
     * FragmentManager they were committed to; handleMessage removes the entries.
     */
    private val requestManagerFragments: MutableMap<FragmentManager, RequestManagerFragment> =
        mutableMapOf()
    private val supportsRequestManagerFragments: MutableMap<androidx.fragment.app.FragmentManager, SupportRequestManagerFragment> =
        mutableMapOf()

    /**
     * Bound to the main looper with this class as callback, so REMOVE_SUPPORT_FRAGMENT messages
     * arrive at handleMessage on the main thread.
     */
    private var handler = Handler(Looper.getMainLooper(), this)
    /**
     * Shared fallback for Application contexts, null views and contexts with no Activity; it is
     * built on first use with an ApplicationLifecycle.
     */
    private val applicationRequestManager by lazy {
        RequestManager(
            context,
            lifecycle = ApplicationLifecycle()
        )
    }

    /**
     * Unwraps ContextWrapper layers through baseContext until an Activity appears; a chain that
     * ends in any other Context yields null.
     */
    private fun findActivity(context: Context?): Activity? {
        return when (context) {
            is Activity -> context
            is ContextWrapper -> findActivity(context.baseContext)
            else -> null
        }
    }

    private fun findAllFragmentsWithViews(
        fragmentManager: FragmentManager,
        result: ArrayMap<View, android.app.Fragment>
    ) {
        // From API O the manager exposes its fragment list directly; older versions fall back to
        // probing indices. Only fragments that have a view are recorded and descended into.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            for (fragment in fragmentManager.fragments) {
                if (fragment.view != null) {
                    result.put(fragment.view, fragment)
                    findAllFragmentsWithViews(fragment.childFragmentManager, result)
                }
            }
        } else {
            findAllFragmentsWithViewsPreO(fragmentManager, result)
        }
    }

    private fun findAllFragmentsWithViewsPreO(
        fragmentManager: FragmentManager,
        result: ArrayMap<View, android.app.Fragment>
    ) {
        // Probes indices 0, 1, 2 and so on through getFragment with a one-entry bundle. The first
        // index that yields null or throws ends the scan, so with fragments at indices 0 and 1 the
        // third probe stops it.
        var i = 0
        while (true) {
            tempBundle.putInt(FRAGMENT_INDEX_KEY, i++)
            val fragment: android.app.Fragment? = try {
                fragmentManager.getFragment(tempBundle, FRAGMENT_INDEX_KEY)
            } catch (e: Exception) {
                null
            }
            if (fragment == null) {
                break
            }
            if (fragment.view != null) {
                result.put(fragment.view, fragment)
                // Child fragment managers exist only from JELLY_BEAN_MR1, so nested fragments are
                // scanned only on those versions.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    findAllFragmentsWithViews(fragment.childFragmentManager, result)
                }
            }
        }
    }

    private fun findAllSupportFragmentsWithViews(
        topLevelFragments: Collection<Fragment>?,
        result: MutableMap<View, Fragment>
    ) {
        // A fragment without a view is skipped together with its children, because only views can
        // be matched against the target.
        if (topLevelFragments == null) return
        for (fragment in topLevelFragments) {
            if (fragment.view == null) {
                continue
            }
            result[fragment.view!!] = fragment
            findAllSupportFragmentsWithViews(fragment.childFragmentManager.fragments, result)
        }
    }

    @Deprecated("")
    private fun findFragment(target: View, activity: Activity): android.app.Fragment? {
        // Clearing before and after the search leaves no views in the scratch map between calls.
        tempViewToFragment.clear()
        val fragmentManager = activity.fragmentManager
        findAllFragmentsWithViews(fragmentManager, tempViewToFragment)
        val activityRoot: View? = activity.findViewById(android.R.id.content)
        var fragment: android.app.Fragment? = null
        var current = target
        // Walks from the target up through its parents. It stops at the first view that is a
        // fragment's root, at the activity's content view, or where the parent is not a View, so
        // the innermost fragment enclosing the target wins.
        while (current != activityRoot) {
            fragment = tempViewToFragment[current]
            if (fragment != null || current.parent !is View) {
                break
            }
            current = current.parent as View
        }
        tempViewToFragment.clear()
        return fragment
    }

    /**
     * Same upward walk as findFragment, over androidx fragments collected from the activity's
     * supportFragmentManager.
     */
    private fun findSupportFragment(target: View, activity: FragmentActivity): Fragment? {
        tempViewToSupportFragment.clear()
        findAllSupportFragmentsWithViews(
            activity.supportFragmentManager.fragments,
            tempViewToSupportFragment
        )
        val activityRoot: View? = activity.findViewById(android.R.id.content)
        var fragment: Fragment? = null
        var current = target
        while (current != activityRoot) {
            fragment = tempViewToSupportFragment[current]
            if (fragment != null || current.parent !is View) {
                break
            }
            current = current.parent as View
        }
        tempViewToSupportFragment.clear()
        return fragment
    }

    private fun fragmentGet(pageName: String?, fragmentManager: FragmentManager): RequestManager {
        LogUtils.info(TAG, "fragmentGet:: pageName=$pageName")
        val requestManagerFragment = getRequestManagerFragment(pageName, fragmentManager)
        // Reuses the manager already stored on the headless fragment. Otherwise it creates one
        // bound to that fragment's lifecycle, sets pageName and stores it, so later calls for the
        // same FragmentManager return the same instance.
        return requestManagerFragment.getRequestManager() ?: run {
            val requestManager = RequestManager(context, requestManagerFragment.getLifecycle())
            requestManager.pageName = pageName
            requestManagerFragment.setRequestManager(requestManager)
            requestManager
        }
    }

    private fun getRequestManagerFragment(
        pageName: String?,
        fragmentManager: FragmentManager
    ): RequestManagerFragment {
        LogUtils.info(
            TAG,
            "getSupportRequestManagerFragment:: pageName=$pageName, mapSize=${requestManagerFragments.size}"
        )
        // Lookup order is the committed fragment found by tag, then one added earlier whose commit
        // may not have run yet, and only then a new one. Without the map, two calls made before
        // the commit applies would add two fragments.
        var current = fragmentManager.findFragmentByTag(FRAG_TAG) as RequestManagerFragment?
        if (current == null) {
            current = requestManagerFragments[fragmentManager]
            if (current == null) {
                current = RequestManagerFragment()
                requestManagerFragments[fragmentManager] = current
                // commitAllowingStateLoss lets this run even after the host has saved its state.
                // The message posted next is handled later on the main thread and drops the map
                // entry.
                fragmentManager.beginTransaction().add(current, FRAG_TAG).commitAllowingStateLoss()
                handler.obtainMessage(REMOVE_SUPPORT_FRAGMENT, fragmentManager).sendToTarget()
                LogUtils.info(
                    TAG,
                    "getSupportRequestManagerFragment:: REMOVE_SUPPORT_FRAGMENT pageName=$pageName"
                )
            }
        }
        return current
    }

    private fun getSupportRequestManagerFragment(
        pageName: String?,
        fragmentManager: androidx.fragment.app.FragmentManager
    ): SupportRequestManagerFragment {
        LogUtils.info(
            TAG,
            "getSupportRequestManagerFragment:: pageName=$pageName, mapSize=${supportsRequestManagerFragments.size}"
        )
        // Same lookup order as getRequestManagerFragment, for androidx managers; both use FRAG_TAG
        // and the same message code.
        var current =
            fragmentManager.findFragmentByTag(FRAG_TAG) as SupportRequestManagerFragment?
        if (current == null) {
            current = supportsRequestManagerFragments[fragmentManager]
            if (current == null) {
                current = SupportRequestManagerFragment()
                supportsRequestManagerFragments[fragmentManager] = current
                fragmentManager.beginTransaction().add(current, FRAG_TAG).commitAllowingStateLoss()
                handler.obtainMessage(REMOVE_SUPPORT_FRAGMENT, fragmentManager).sendToTarget()
                LogUtils.info(
                    TAG,
                    "getSupportRequestManagerFragment:: REMOVE_SUPPORT_FRAGMENT pageName=$pageName"
                )
            }
        }
        return current
    }

    private fun supportFragmentGet(
        pageName: String?,
        fragmentManager: androidx.fragment.app.FragmentManager
    ): RequestManager {
        LogUtils.info(TAG, "supportFragmentGet:: pageName=$pageName")
        val supportRequestManagerFragment =
            getSupportRequestManagerFragment(pageName, fragmentManager)
        return supportRequestManagerFragment.getRequestManager() ?: run {
            val requestManager = RequestManager(context, supportRequestManagerFragment.getFragmentLifecycle())
            requestManager.pageName = pageName
            supportRequestManagerFragment.setRequestManager(requestManager)
            requestManager
        }
    }

    /**
     * Application is itself a ContextWrapper, so it is checked first. FragmentActivity is checked
     * before Activity because it is one; the smart casts make the inner calls resolve to the
     * matching overloads. Other wrappers are unwrapped through baseContext and retried, and
     * anything left gets the application manager.
     */
    fun get(context: Context): RequestManager {
        LogUtils.info(TAG, "get:: context=${context.javaClass.simpleName}")
        if (context is Application) {
            return applicationRequestManager
        }
        if (context is FragmentActivity) {
            return get(context)
        }
        if (context is Activity) {
            return get(context)
        }

        if (context is ContextWrapper) {
            return get(context.baseContext)
        }
        return applicationRequestManager
    }

    override fun handleMessage(message: Message?): Boolean {
        // One message code serves both maps, and the key's type decides which map loses its entry.
        // Returning false reports the message as not handled.
        if (message?.what == REMOVE_SUPPORT_FRAGMENT) {
            val key = message.obj
            if (key is FragmentManager) {
                requestManagerFragments.remove(key)
            }

            if (key is androidx.fragment.app.FragmentManager) {
                supportsRequestManagerFragments.remove(key)
            }
        }
        return false
    }

    fun get(activity: Activity): RequestManager {
        LogUtils.info(TAG, "get:: activity=${activity.javaClass.simpleName}")
        // The activity's simple class name becomes pageName, which RequestManager copies onto its
        // models and uses for trace updates.
        return fragmentGet(activity.javaClass.simpleName, activity.fragmentManager)
    }

    fun get(activity: FragmentActivity): RequestManager {
        LogUtils.info(TAG, "get:: activity=${activity.javaClass.simpleName}")
        return supportFragmentGet(activity.javaClass.simpleName, activity.supportFragmentManager)
    }

    fun get(fragment: Fragment): RequestManager {
        LogUtils.info(TAG, "get:: fragment=${fragment.javaClass.simpleName}")
        // The child manager puts the headless fragment under this fragment, so requests follow the
        // fragment's lifecycle rather than its activity's.
        return supportFragmentGet(fragment.javaClass.simpleName, fragment.childFragmentManager)
    }

    @RequiresApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    fun get(fragment: android.app.Fragment): RequestManager {
        LogUtils.info(TAG, "get:: fragment=${fragment.javaClass.simpleName}")
        return fragmentGet(fragment.javaClass.simpleName, fragment.childFragmentManager)
    }

    @RequiresApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    fun get(view: View?): RequestManager {
        LogUtils.info(TAG, "get:: view=${view?.javaClass?.simpleName}")
        if (view == null) {
            return applicationRequestManager
        }
        val activity = findActivity(view.context)
        return if (activity != null) {
            if (activity is FragmentActivity) {
                val fragment = findSupportFragment(view, activity)
                if (fragment == null) get(activity) else get(fragment)
            } else {
                val fragment = findFragment(view, activity)
                if (fragment == null) get(activity) else get(fragment)
            }
        } else applicationRequestManager
    }

    companion object {
        /**
         * FRAGMENT_INDEX_KEY is only the bundle key for index probing; FRAG_TAG marks the headless
         * fragment in each FragmentManager.
         */
        private const val FRAGMENT_INDEX_KEY = "key"
        const val FRAG_TAG = "svga_fragment"
        private var REMOVE_SUPPORT_FRAGMENT = 1
    }
}
