/*
 * Abstract binding for the dialog_friendship_effect layout, exposing its outer frame and its SVGA
 * image view. Static factories either wrap an existing view (bind) or inflate the layout
 * (inflate). The overloads without a component use DataBindingUtil's default component and forward
 * to the deprecated ones, which call ViewDataBinding with R.layout.dialog_friendship_effect and
 * cast the result.
 */
package me.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltavia.core.uikit.view.UiKitSVGAImageView;

import me.daltavia.R;

public abstract class DialogFriendshipEffectBinding extends ViewDataBinding {

    /**
     * Outer frame of the layout; in the generated subclass this is the root view itself.
     */
    @NonNull
    public final FrameLayout dialogFriendshipEffectFl;

    @NonNull
    public final UiKitSVGAImageView dialogFriendshipEffectSvga;

    /**
     * Both views arrive already found by the subclass; the base constructor stores the component,
     * root and local field count.
     */
    public DialogFriendshipEffectBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout dialogFriendshipEffectFl, UiKitSVGAImageView dialogFriendshipEffectSvga) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dialogFriendshipEffectFl = dialogFriendshipEffectFl;
        this.dialogFriendshipEffectSvga = dialogFriendshipEffectSvga;
    }

    /**
     * Only views inflated from dialog_friendship_effect can be bound here, because the forwarded
     * call uses that layout id.
     */
    public static DialogFriendshipEffectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogFriendshipEffectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogFriendshipEffectBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogFriendshipEffectBinding) ViewDataBinding.bind(component, view, R.layout.dialog_friendship_effect);
    }

    @Deprecated
    @NonNull
    public static DialogFriendshipEffectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DialogFriendshipEffectBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_friendship_effect, root, attachToRoot, component);
    }

    @NonNull
    public static DialogFriendshipEffectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogFriendshipEffectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must add the returned root to a
        // container.
        return (DialogFriendshipEffectBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_friendship_effect, null, false, component);
    }
}
