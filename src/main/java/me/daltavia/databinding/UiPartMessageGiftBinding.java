/*
 * Typed binding for the ui_part_message_gift layout, exposing its ConversationGiftEffectView as
 * layoutGift. The abstract class holds the field and the factories, and the concrete subclass
 * supplies the view at construction. The inflate and bind overloads funnel into
 * ViewDataBinding.inflateInternal and bind with this layout id, and they default the component
 * through DataBindingUtil when none is passed.
 */
package me.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltavia.ui.message.view.ConversationGiftEffectView;

import me.daltavia.R;

public abstract class UiPartMessageGiftBinding extends ViewDataBinding {

    @NonNull
    public final ConversationGiftEffectView layoutGift;

    public UiPartMessageGiftBinding(Object _bindingComponent, View _root, int _localFieldCount, ConversationGiftEffectView conversationGiftEffectView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutGift = conversationGiftEffectView;
    }

    @Deprecated
    public static UiPartMessageGiftBinding bind(@NonNull View view, @Nullable Object obj) {
        // Returns a binding for a view already inflated from this layout; obj is the component,
        // typed as Object.
        return (UiPartMessageGiftBinding) ViewDataBinding.bind(obj, view, R.layout.ui_part_message_gift);
    }

    @NonNull
    public static UiPartMessageGiftBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The parent and attach flag follow LayoutInflater rules: the view is attached to root
        // when true, and root only supplies layout params when false.
        return inflate(layoutInflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static UiPartMessageGiftBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UiPartMessageGiftBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object obj) {
        return (UiPartMessageGiftBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.ui_part_message_gift, root, attachToRoot, obj);
    }

    @Deprecated
    @NonNull
    public static UiPartMessageGiftBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // There is no parent and no attach, so the returned root is detached.
        return (UiPartMessageGiftBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.ui_part_message_gift, null, false, obj);
    }

    @NonNull
    public static UiPartMessageGiftBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }
}
