package app.common.feature.message.detail.view.stub

import androidx.databinding.ViewDataBinding
import androidx.databinding.ViewStubProxy

/**
 * Inflates the layout of a data-binding ViewStubProxy on first use and hands back the binding
 * of the inflated view; a null proxy or a stub that inflated without a binding gives null.
 */
object EmptyViewHelper {

    @JvmStatic
    fun <T : ViewDataBinding> inflate(proxy: ViewStubProxy?): T? {
        proxy ?: return null
        if (!proxy.isInflated) {
            proxy.viewStub?.inflate()
        }
        @Suppress("UNCHECKED_CAST")
        return proxy.binding as T?
    }

    @JvmStatic
    fun <T : ViewDataBinding> bindStub(proxy: ViewStubProxy?): T? = inflate(proxy)

    @JvmStatic
    fun <T : ViewDataBinding> bindView(proxy: ViewStubProxy?): T? = inflate(proxy)
}
