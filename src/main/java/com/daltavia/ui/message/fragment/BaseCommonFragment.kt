/*
 * Base fragment that inflates its layout once, keeps that view across view recreations, and runs
 * initView only on the first onViewCreated. Subclasses supply layoutId and may override initView,
 * onVisible and onInvisible. onVisible fires from onResume, from setUserVisibleHint(true) once a
 * view exists, and when the fragment is unhidden. onInvisible fires from onStop, from hiding and
 * from setUserVisibleHint(false), so either hook can run more than once in a row.
 */
package com.daltavia.ui.message.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.networkbench.agent.impl.instrumentation.NBSInstrumented

@NBSInstrumented
abstract class BaseCommonFragment : Fragment() {

    var createView: View? = null
    var first = true

    abstract fun layoutId(): Int

    open fun initView() {

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A second onCreateView returns the same View, so the else branch detaches it from its old
        // parent first. Without that, adding it to the new container fails, because an Android
        // View can have only one parent.
        if (createView == null) {
            createView = inflater.inflate(layoutId(), container, false)
        } else {
            // 复用已创建的视图，先从旧的父布局中移除
            (createView?.parent as? ViewGroup)?.removeView(createView)
        }
        // The tag is the int stored under fragment_type. Bundle.getInt gives 0 when the key is
        // absent, and the tag is null when there are no arguments.
        createView?.setTag(arguments?.getInt("fragment_type"))
        return createView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Because the view survives, initView runs only for the first view. Later onViewCreated
        // calls skip it, so whatever it set up persists.
        if (first) {
            initView()
            first = false
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Before any view exists, visibility hint changes call neither hook.
        createView?.apply {
            if (isVisibleToUser) {
                onVisible()
            } else {
                onInvisible()
            }
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            onInvisible()
        } else {
            onVisible()
        }
    }

    open fun onVisible() {
    }

    open fun onInvisible() {
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
        onVisible()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onStop() {
        super.onStop()
        onInvisible()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
