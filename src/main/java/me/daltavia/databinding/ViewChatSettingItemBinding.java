/*
 * Declares the five views of one layout as non-null fields, including a SwitchButton, plus static
 * factories that inflate or bind the layout. The plain overloads pass DataBindingUtil's default
 * component to deprecated overloads. Those overloads call inflateInternal or ViewDataBinding.bind
 * with this layout id and cast the result. Subclasses hand the found views to the constructor.
 */
package me.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltavia.ui.live.group.view.SwitchButton;

import me.daltavia.R;

public abstract class ViewChatSettingItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView itemArrow;
    @NonNull
    public final View itemLine;
    @NonNull
    public final RelativeLayout itemRoot;
    @NonNull
    public final SwitchButton itemSwitch;
    @NonNull
    public final TextView itemText;

    public ViewChatSettingItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView itemArrow, View itemLine, RelativeLayout itemRoot, SwitchButton itemSwitch,
        TextView itemText) {
        // Java requires the superclass call first; each view is then stored as given, with no null
        // check.
        super(_bindingComponent, _root, _localFieldCount);
        this.itemArrow = itemArrow;
        this.itemLine = itemLine;
        this.itemRoot = itemRoot;
        this.itemSwitch = itemSwitch;
        this.itemText = itemText;
    }

    public static ViewChatSettingItemBinding bind(@NonNull View view) {
        // Delegates so that both bind paths share the one cast.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewChatSettingItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToParent true adds the new root to viewGroup; false only borrows viewGroup's
        // layout params.
        return inflate(inflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewChatSettingItemBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // Returns the library's binding for this view, cast to this type.
        return (ViewChatSettingItemBinding)bind(bindingComponent, view, R.layout.view_chat_setting_item);
    }

    @NonNull
    public static ViewChatSettingItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewChatSettingItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // No parent and no attach, so the root comes back unattached.
        return inflate(inflater, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ViewChatSettingItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object bindingComponent) {
        // The cast relies on this layout id resolving to a subclass of this type.
        return (ViewChatSettingItemBinding)inflateInternal(inflater, R.layout.view_chat_setting_item, viewGroup, attachToParent, bindingComponent);
    }
}
