/*
 * Declares the binding for the load-more layout and exposes its Loading view, plus the static ways
 * to obtain one. The overloads without a component argument fetch the default component and
 * delegate to the deprecated overloads. Those bind or inflate through ViewDataBinding with this
 * layout's id and cast the result to this type. The root view itself is not a field here.
 */
package me.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltavia.view.common.Loading;

import me.daltavia.R;

public abstract class DaltaviaViewLoadMoreBinding extends ViewDataBinding {

    /**
     * The Loading view in the layout; a subclass fills it from the slot array.
     */
    @NonNull
    public final Loading loading;

    public static DaltaviaViewLoadMoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DaltaviaViewLoadMoreBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Resolves to inflate(LayoutInflater, Object): no parent and no attachment.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must come from daltavia_view_load_more, or the cast to this type fails.
     */
    @Deprecated
    public static DaltaviaViewLoadMoreBinding bind(@NonNull View view, @Nullable Object obj) {
        return (DaltaviaViewLoadMoreBinding) ViewDataBinding.bind(obj, view, R.layout.daltavia_view_load_more);
    }

    @NonNull
    public static DaltaviaViewLoadMoreBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // With z true the root is added to viewGroup; with false viewGroup only supplies layout
        // params.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DaltaviaViewLoadMoreBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (DaltaviaViewLoadMoreBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.daltavia_view_load_more, viewGroup, z, obj);
    }

    @Deprecated
    @NonNull
    public static DaltaviaViewLoadMoreBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        return (DaltaviaViewLoadMoreBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.daltavia_view_load_more, null, false, obj);
    }

    /**
     * The int passes through to ViewDataBinding as the count of locally observed fields.
     */
    public DaltaviaViewLoadMoreBinding(Object obj, View view, int i, Loading loading) {
        super(obj, view, i);
        this.loading = loading;
    }
}
