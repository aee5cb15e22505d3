/*
 * Gives typed access to the ui_part_message_call_gift layout through one final field, the
 * CallGiftBtnView handed in by the subclass constructor. Every static factory ends in
 * ViewDataBinding.bind or inflateInternal with this layout id. The overloads without a component
 * argument supply DataBindingUtil.getDefaultComponent() and delegate to the one that takes it.
 */
package me.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltavia.ui.message.view.CallGiftBtnView;

import me.daltavia.R;

public abstract class UiPartMessageCallGiftBinding extends ViewDataBinding {

    @NonNull
    public final CallGiftBtnView llCallGiftBtnView;

    public UiPartMessageCallGiftBinding(Object _bindingComponent, View _root, int _localFieldCount, CallGiftBtnView callGiftBtnView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llCallGiftBtnView = callGiftBtnView;
    }

    @Deprecated
    public static UiPartMessageCallGiftBinding bind(@NonNull View view, @Nullable Object obj) {
        // The layout id tells the binder which binding to build, so the view should come from this
        // layout for the cast to hold.
        return (UiPartMessageCallGiftBinding) ViewDataBinding.bind(obj, view, R.layout.ui_part_message_call_gift);
    }

    @NonNull
    public static UiPartMessageCallGiftBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout params.
        return inflate(layoutInflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static UiPartMessageCallGiftBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UiPartMessageCallGiftBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object obj) {
        return (UiPartMessageCallGiftBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.ui_part_message_call_gift, root, attachToRoot, obj);
    }

    @Deprecated
    @NonNull
    public static UiPartMessageCallGiftBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // The parent is null and nothing is attached, so the caller must add the returned root
        // view itself.
        return (UiPartMessageCallGiftBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.ui_part_message_call_gift, null, false, obj);
    }

    @NonNull
    public static UiPartMessageCallGiftBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }
}
