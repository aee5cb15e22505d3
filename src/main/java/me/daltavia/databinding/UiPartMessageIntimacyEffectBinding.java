/*
 * Typed binding for the ui_part_message_intimacy_effect layout; its only field is the
 * UiKitSVGAImageView the subclass passes to the constructor. Six static overloads cover inflating
 * new views and binding existing ones. Each reaches ViewDataBinding with this layout id and takes
 * DataBindingUtil.getDefaultComponent() when the caller gives no component.
 */
package me.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltavia.core.uikit.view.UiKitSVGAImageView;

import me.daltavia.R;

public abstract class UiPartMessageIntimacyEffectBinding extends ViewDataBinding {

    @NonNull
    public final UiKitSVGAImageView layoutIntimacyEffect;

    public UiPartMessageIntimacyEffectBinding(Object _bindingComponent, View _root, int _localFieldCount, UiKitSVGAImageView uiKitSVGAImageView) {
        // The local field count passes straight to ViewDataBinding, and the subclass gives 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutIntimacyEffect = uiKitSVGAImageView;
    }

    @Deprecated
    public static UiPartMessageIntimacyEffectBinding bind(@NonNull View view, @Nullable Object obj) {
        // The cast assumes the binder built this class for the view, so the view should come from
        // this layout.
        return (UiPartMessageIntimacyEffectBinding) ViewDataBinding.bind(obj, view, R.layout.ui_part_message_intimacy_effect);
    }

    @NonNull
    public static UiPartMessageIntimacyEffectBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; attachToRoot true adds the view to root.
        return inflate(layoutInflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static UiPartMessageIntimacyEffectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UiPartMessageIntimacyEffectBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object obj) {
        return (UiPartMessageIntimacyEffectBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.ui_part_message_intimacy_effect, root, attachToRoot, obj);
    }

    @Deprecated
    @NonNull
    public static UiPartMessageIntimacyEffectBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Returns a detached view, with a null parent and attachToRoot false.
        return (UiPartMessageIntimacyEffectBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.ui_part_message_intimacy_effect, null, false, obj);
    }

    @NonNull
    public static UiPartMessageIntimacyEffectBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // The shortest form, which ends at the detached two-argument overload.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }
}
