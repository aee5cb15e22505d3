/*
 * Holds typed references to the views of the ui_layout_item_text_other layout: a barrier, the
 * date-time and head-other include bindings, and an emoji text view. The bind and inflate
 * overloads resolve a binding for that layout through ViewDataBinding and pass DataBindingUtil's
 * default component when none is given. Every overload casts the result to this type.
 */
package me.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltavia.core.uikit.emoji.view.UiKitEmojiconGifTextView;

import me.daltavia.R;

public abstract class UiLayoutItemTextOtherBinding extends ViewDataBinding {
    @NonNull
    public final Barrier barrierTime;
    @NonNull
    public final UiPartLayoutDateTimeBinding includeDateTime;
    @NonNull
    public final UiPartLayoutHeadOtherBinding includeHead;
    @NonNull
    public final UiKitEmojiconGifTextView tvContent;

    /**
     * The int is the count of local observable fields; the concrete subclass passes 2, one per
     * include.
     */
    public UiLayoutItemTextOtherBinding(Object obj, View view, int i, Barrier barrier, UiPartLayoutDateTimeBinding uiPartLayoutDateTimeBinding, UiPartLayoutHeadOtherBinding uiPartLayoutHeadOtherBinding, UiKitEmojiconGifTextView uiKitEmojiconGifTextView) {
        super(obj, view, i);
        this.barrierTime = barrier;
        this.includeDateTime = uiPartLayoutDateTimeBinding;
        this.includeHead = uiPartLayoutHeadOtherBinding;
        this.tvContent = uiKitEmojiconGifTextView;
    }

    public static UiLayoutItemTextOtherBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UiLayoutItemTextOtherBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UiLayoutItemTextOtherBinding bind(@NonNull View view, @Nullable Object obj) {
        // The view must be the root of ui_layout_item_text_other; a binding of another type fails
        // at the cast with ClassCastException.
        return (UiLayoutItemTextOtherBinding) ViewDataBinding.bind(obj, view, R.layout.ui_layout_item_text_other);
    }

    @Deprecated
    @NonNull
    public static UiLayoutItemTextOtherBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // viewGroup gives layout params for the new root; z says whether the root is also attached
        // to viewGroup.
        return (UiLayoutItemTextOtherBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.ui_layout_item_text_other, viewGroup, z, obj);
    }

    @NonNull
    public static UiLayoutItemTextOtherBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UiLayoutItemTextOtherBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Inflates with no parent and no attach, so the caller adds the root to a container.
        return (UiLayoutItemTextOtherBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.ui_layout_item_text_other, null, false, obj);
    }
}
