/*
 * Gives typed access to the six views of one layout, plus static factories that create the binding
 * or attach it to existing views. Each inflate overload ends in ViewDataBinding.inflateInternal
 * and each bind overload ends in ViewDataBinding.bind, and all of them use the same layout id. The
 * short overloads only fill in DataBindingUtil's default component before delegating. The
 * constructor is the single place the view fields are set, and DaltaviaItemGuestInfoBindingImpl
 * calls it with views taken from its bindings array.
 */
package me.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltavia.ui.base.view.BlockListView;
import com.daltavia.view.common.Loading;

/**
 * The concrete implementation of the binding is {@link DaltaviaItemGuestInfoBindingImpl}.
 */
public abstract class DaltaviaItemGuestInfoBinding extends ViewDataBinding{
    /**
     * Each view field is final and assigned once in the constructor. The non-null annotations
     * promise callers a view, so a subclass has to pass real views, not empty array slots.
     */
    @NonNull
    public final BlockListView baseInfoList;
    @NonNull
    public final Button btnCommit;
    @NonNull
    public final EditText editRemark;
    @NonNull
    public final BlockListView friendsList;
    @NonNull
    public final LinearLayout layoutRemark;
    @NonNull
    public final Loading loading;
    /**
     * The ViewDataBinding part gets the component, root and local field count first. The six views
     * follow in this exact order, and the super call in DaltaviaItemGuestInfoBindingImpl must keep
     * that order. Two parameters share the BlockListView type, so swapping them would still
     * compile but set the wrong field.
     */
    public DaltaviaItemGuestInfoBinding(Object _bindingComponent, View _root,
            int _localFieldCount, BlockListView baseInfoList, Button btnCommit, EditText editRemark,
             BlockListView friendsList, LinearLayout layoutRemark,
             Loading loading
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.baseInfoList = baseInfoList;
        this.btnCommit = btnCommit;
        this.editRemark = editRemark;
        this.friendsList = friendsList;
        this.layoutRemark = layoutRemark;
        this.loading = loading;
    }

    /**
     * Attaches to a view already inflated from this layout rather than inflating a new one.
     */
    public static DaltaviaItemGuestInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DaltaviaItemGuestInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DaltaviaItemGuestInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The result is cast to this class, so this layout id must be the one this binding is
        // registered for. Both bind paths use the same id.
        return (DaltaviaItemGuestInfoBinding) ViewDataBinding.inflateInternal(inflater, 2131428718,
                root, attachToRoot, component);
    }

    @Deprecated
    public static DaltaviaItemGuestInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The deprecated form lets the caller choose the binding component, and the one-argument
        // bind passes the default one.
        return (DaltaviaItemGuestInfoBinding)bind(component, view, 2131428718);
    }

    @NonNull
    public static DaltaviaItemGuestInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DaltaviaItemGuestInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the root comes back detached, and its layout
        // parameters are not resolved against a parent.
        return (DaltaviaItemGuestInfoBinding) ViewDataBinding.inflateInternal(inflater, 2131428718, null, false, component);
    }

}
