/*
 * Exposes the daltavia_view_video_chat layout as five views plus msgLayout, a nested binding for
 * the included daltavia_item_live_dynamic layout; callers reach the included views through
 * msgLayout's own fields. Overloads without a component use DataBindingUtil.getDefaultComponent(),
 * and every inflate and bind call reaches ViewDataBinding with the chat layout id.
 */
package me.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.daltavia.R;

public abstract class DaltaviaViewVideoChatBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout liveVideoLl;
    /**
     * A binding object rather than a view; the Impl's include table places its root inside
     * publicChatLayout.
     */
    @NonNull
    public final DaltaviaItemLiveDynamicBinding msgLayout;
    @NonNull
    public final RelativeLayout publicChatLayout;
    @NonNull
    public final RelativeLayout publicScreenLayout;
    @NonNull
    public final RelativeLayout rlOneGif;
    @NonNull
    public final TextView tvOneGif;

    /**
     * The Impl passes 1 as _localFieldCount, reserving local field 0 so it can observe msgLayout.
     */
    public DaltaviaViewVideoChatBinding(Object _bindingComponent, View _root,
            int _localFieldCount, RelativeLayout liveVideoLl, DaltaviaItemLiveDynamicBinding msgLayout,
            RelativeLayout publicChatLayout, RelativeLayout publicScreenLayout,
            RelativeLayout rlOneGif, TextView tvOneGif) {
        super(_bindingComponent, _root, _localFieldCount);
        this.liveVideoLl = liveVideoLl;
        this.msgLayout = msgLayout;
        this.publicChatLayout = publicChatLayout;
        this.publicScreenLayout = publicScreenLayout;
        this.rlOneGif = rlOneGif;
        this.tvOneGif = tvOneGif;
    }

    @NonNull
    public static DaltaviaViewVideoChatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DaltaviaViewVideoChatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent, the root's XML layout params are not applied until the view is added to
        // a container.
        return ViewDataBinding.<DaltaviaViewVideoChatBinding>inflateInternal(inflater, R.layout.daltavia_view_video_chat, null, false, component);
    }

    @NonNull
    public static DaltaviaViewVideoChatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Supply root to apply those layout params; attachToRoot decides whether the view is also
        // added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DaltaviaViewVideoChatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component may be null and is passed on unchanged.
        return ViewDataBinding.<DaltaviaViewVideoChatBinding>inflateInternal(inflater, R.layout.daltavia_view_video_chat, root, attachToRoot, component);
    }

    public static DaltaviaViewVideoChatBinding bind(@NonNull View view) {
        // Uses the same default component as the inflate overloads.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DaltaviaViewVideoChatBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from daltavia_view_video_chat, or the cast fails.
        return (DaltaviaViewVideoChatBinding)bind(component, view, R.layout.daltavia_view_video_chat);
    }
}
