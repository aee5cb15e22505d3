/*
 * Exposes the two LinearLayouts of daltavia_view_guardian_gift, the guardian gift and normal gift
 * layouts, as final fields and offers static factories for the binding. bind attaches to an
 * existing root view and inflate creates one from the layout resource. The short forms pass
 * DataBindingUtil's default component to the deprecated forms, which call ViewDataBinding's bind
 * or inflateInternal and cast the returned binding.
 */
package me.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.daltavia.R;

/**
 * Typed holders for the two LinearLayouts of daltavia_view_guardian_gift; the field name
 * layoutGuradianGift follows the view id.
 */
public abstract class DaltaviaViewGuardianGiftBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout layoutGuradianGift;

    @NonNull
    public final LinearLayout layoutNormalGift;

    /**
     * Both layouts must come from an inflated daltavia_view_guardian_gift, in this order.
     */
    public DaltaviaViewGuardianGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout layoutGuradianGift, LinearLayout layoutNormalGift) {
        // _localFieldCount is passed to ViewDataBinding as the number of observable fields it
        // should track.
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutGuradianGift = layoutGuradianGift;
        this.layoutNormalGift = layoutNormalGift;
    }

    public static DaltaviaViewGuardianGiftBinding bind(@NonNull View view) {
        // Binds with the default component; view should be the root of an inflated
        // daltavia_view_guardian_gift.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DaltaviaViewGuardianGiftBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent false, parent only lends layout params and the root is returned
        // unattached.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DaltaviaViewGuardianGiftBinding bind(@NonNull View view,
        @Nullable Object component) {
        // R.layout.daltavia_view_guardian_gift selects the binding to build, and the result is
        // cast to this type.
        return (DaltaviaViewGuardianGiftBinding) bind(component, view, R.layout.daltavia_view_guardian_gift);
    }

    @Deprecated
    @NonNull
    public static DaltaviaViewGuardianGiftBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot go straight to inflateInternal.
        return (DaltaviaViewGuardianGiftBinding) inflateInternal(inflater, R.layout.daltavia_view_guardian_gift, root, attachToRoot, component);
    }

    @NonNull
    public static DaltaviaViewGuardianGiftBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the caller must attach the returned root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DaltaviaViewGuardianGiftBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null root with false attach matches the one-argument inflate.
        return (DaltaviaViewGuardianGiftBinding) inflateInternal(inflater, R.layout.daltavia_view_guardian_gift, null, false, component);
    }
}
