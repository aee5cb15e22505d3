/*
 * Declares typed fields for the views of an input layout, and the static methods that inflate or
 * bind it. The views include an emoji edit text, an emoji hint view, a quick-reply scroll row and
 * a send button. Each bind and inflate overload ends in ViewDataBinding with the same layout id.
 * The concrete binding chosen for that id locates the views, and the cast here only narrows the
 * returned type. Overloads without a component parameter supply DataBindingUtil's default
 * component.
 */
package me.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltavia.core.uikit.emoji.view.UiKitEmojiHintView;
import com.daltavia.core.uikit.emoji.view.UiKitEmojiconEditText;

public abstract class LiveViewInputEditCpBinding extends ViewDataBinding {
    @NonNull
    public final HorizontalScrollView layoutQuickReply;
    @NonNull
    public final LinearLayout layoutQuickReplyContent;
    @NonNull
    public final LinearLayout liveInputBaseLayout;
    @NonNull
    public final UiKitEmojiconEditText liveInputEditEt;
    @NonNull
    public final LinearLayout liveInputEditLl;
    @NonNull
    public final ImageView liveInputEmojiBt;
    @NonNull
    public final LinearLayout liveInputEmojiChooseLl;
    @NonNull
    public final UiKitEmojiHintView liveInputEmojiHintSv;
    @NonNull
    public final ImageView liveInputImageBt;
    @NonNull
    public final Button liveInputSendBt;

    /**
     * The views arrive already located and cast by the subclass and are stored as given.
     * localFieldCount tells the superclass how many observable fields to track.
     */
    public LiveViewInputEditCpBinding(Object component, View view, int localFieldCount, HorizontalScrollView layoutQuickReply, LinearLayout layoutQuickReplyContent, LinearLayout liveInputBaseLayout, UiKitEmojiconEditText liveInputEditEt, LinearLayout liveInputEditLl, ImageView liveInputEmojiBt, LinearLayout liveInputEmojiChooseLl, UiKitEmojiHintView liveInputEmojiHintSv, ImageView liveInputImageBt, Button liveInputSendBt) {
        super(component, view, localFieldCount);
        this.layoutQuickReply = layoutQuickReply;
        this.layoutQuickReplyContent = layoutQuickReplyContent;
        this.liveInputBaseLayout = liveInputBaseLayout;
        this.liveInputEditEt = liveInputEditEt;
        this.liveInputEditLl = liveInputEditLl;
        this.liveInputEmojiBt = liveInputEmojiBt;
        this.liveInputEmojiChooseLl = liveInputEmojiChooseLl;
        this.liveInputEmojiHintSv = liveInputEmojiHintSv;
        this.liveInputImageBt = liveInputImageBt;
        this.liveInputSendBt = liveInputSendBt;
    }

    /**
     * Binds a view that was already inflated from this layout, using the default component.
     */
    public static LiveViewInputEditCpBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LiveViewInputEditCpBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LiveViewInputEditCpBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects which binding class is built for the view; the cast narrows the
        // result to this type.
        return (LiveViewInputEditCpBinding) ViewDataBinding.bind(component, view, 2131428070);
    }

    @Deprecated
    @NonNull
    public static LiveViewInputEditCpBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout and builds its binding in one step, so the caller gets the views and
        // their fields together.
        return (LiveViewInputEditCpBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131428070, viewGroup, attachToRoot, component);
    }

    @NonNull
    public static LiveViewInputEditCpBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Takes no parent, so the root stays detached and gets no parent layout params.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LiveViewInputEditCpBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // null parent and false mean the root is neither attached nor given layout params from a
        // container.
        return (LiveViewInputEditCpBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131428070, null, false, component);
    }
}
