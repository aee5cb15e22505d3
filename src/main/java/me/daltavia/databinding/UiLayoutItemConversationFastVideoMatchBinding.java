/*
 * Declares the nine view fields of R.layout.ui_layout_item_conversation_fast_video_match, a layout
 * with no includes, along with the static factories that inflate or bind it.
 * UiLayoutItemConversationFastVideoMatchBindingImpl casts each field from its mapped slot, and
 * itemLayout comes from slot 0, the root. Factories without a component argument use
 * DataBindingUtil's default component and forward to the deprecated overloads.
 */
package me.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltavia.core.uikit.emoji.view.UiKitEmojiconTextView;

import me.daltavia.R;

@SuppressWarnings("unchecked")
public abstract class UiLayoutItemConversationFastVideoMatchBinding extends ViewDataBinding {


    // views
    @NonNull
    public final Barrier groupEnd;
    /**
     * This is the layout's root view, filled from slot 0 rather than looked up by id.
     */
    @NonNull
    public final ConstraintLayout itemLayout;
    @NonNull
    public final ImageView ivHead;
    @NonNull
    public final ConstraintLayout layoutHead;
    /**
     * Filled from slot 3, the view mapped from R.id.layout_information.
     */
    @NonNull
    public final LinearLayout layoutInformation;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final UiKitEmojiconTextView tvPreview;
    @NonNull
    public final TextView tvUnread;

    /**
     * The Impl passes 0 for _localFieldCount because nothing in this layout is observed. Each view
     * argument is stored unchanged in its final field.
     */
    public UiLayoutItemConversationFastVideoMatchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Barrier groupEnd
        , ConstraintLayout itemLayout
        , ImageView ivHead
        , ConstraintLayout layoutHead
        , LinearLayout layoutInformation
        , TextView tvDate
        , TextView tvName
        , UiKitEmojiconTextView tvPreview
        , TextView tvUnread
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.groupEnd = groupEnd;
        this.itemLayout = itemLayout;
        this.ivHead = ivHead;
        this.layoutHead = layoutHead;
        this.layoutInformation = layoutInformation;
        this.tvDate = tvDate;
        this.tvName = tvName;
        this.tvPreview = tvPreview;
        this.tvUnread = tvUnread;
    }

    //static binding getter
    @NonNull
    public static UiLayoutItemConversationFastVideoMatchBinding inflate(@NonNull LayoutInflater inflater) {
        // Parentless, unattached inflation with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UiLayoutItemConversationFastVideoMatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component){
        return ViewDataBinding.<UiLayoutItemConversationFastVideoMatchBinding>inflateInternal(inflater, R.layout.ui_layout_item_conversation_fast_video_match, null, false, component);
    }
    @NonNull
    public static UiLayoutItemConversationFastVideoMatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The parent only supplies layout params unless attachToRoot is true, in which case the
        // view is also added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static UiLayoutItemConversationFastVideoMatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<UiLayoutItemConversationFastVideoMatchBinding>inflateInternal(inflater, R.layout.ui_layout_item_conversation_fast_video_match, root, attachToRoot, component);
    }
    public static UiLayoutItemConversationFastVideoMatchBinding bind(@NonNull View view) {
        // Expects the root view of this layout. The base returns the binding for the layout id,
        // and it is cast here.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static UiLayoutItemConversationFastVideoMatchBinding bind(@NonNull View view, @Nullable Object component) {
        return (UiLayoutItemConversationFastVideoMatchBinding)bind(component, view, R.layout.ui_layout_item_conversation_fast_video_match);
    }
}
