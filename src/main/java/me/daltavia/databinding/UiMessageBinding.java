/*
 * Declares final references to the views of one screen. These include a RecyclerView, a
 * SwipeRefreshLayout, an input view, a floating button, a nested binding for an included title
 * bar, and eight ViewStubProxy holders whose views exist only once inflated. The static bind and
 * inflate factories send one layout id to the base class, the same way the other binding classes
 * do. Every field is assigned once in the constructor, so a caller can keep a field but must check
 * a stub before using its contents.
 */
package me.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.daltavia.ui.message.view.MessageInputView;
import com.daltavia.ui.message.view.RelationFloatActionButton;

public abstract class UiMessageBinding extends ViewDataBinding {

    /**
     * A Barrier draws nothing itself; its position comes from the views it references in the
     * layout.
     */
    @NonNull
    public final Barrier barrierTop;

    /**
     * This is a binding object, not a View. Reach the title bar's views through its own fields,
     * and reach its root view through getRoot().
     */
    @NonNull
    public final UiPartMessageTitleBarBinding includeTitleBar;

    @NonNull
    public final LinearLayout layoutContent;

    @NonNull
    public final LinearLayout layoutEdit;

    @NonNull
    public final FrameLayout layoutFragmentContainer;

    @NonNull
    public final MessageInputView layoutInput;

    @NonNull
    public final ConstraintLayout layoutMessageUiContent;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RelationFloatActionButton relationFloat;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final TextView tvNewMsg;

    /**
     * Each ViewStubProxy wraps a stub that stays empty until inflated. Until isInflated() is true,
     * getRoot() and getBinding() have nothing to return, so check it before use, and do the same
     * for the seven stubs below.
     */
    @NonNull
    public final ViewStubProxy viewStubCallGift;

    @NonNull
    public final ViewStubProxy viewStubEmpty;

    @NonNull
    public final ViewStubProxy viewStubGift;

    @NonNull
    public final ViewStubProxy viewStubIntimacyEffect;

    @NonNull
    public final ViewStubProxy viewStubInviteVideo;

    @NonNull
    public final ViewStubProxy viewStubLiveStatus;

    @NonNull
    public final ViewStubProxy viewStubRisk;

    @NonNull
    public final ViewStubProxy viewStubTopics;

    /**
     * Nineteen view arguments follow the three base arguments. The subclass must pass them in
     * exactly this order, since each is stored into the field with the matching name.
     */
    public UiMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Barrier barrierTop, UiPartMessageTitleBarBinding includeTitleBar, LinearLayout layoutContent,
        LinearLayout layoutEdit, FrameLayout layoutFragmentContainer, MessageInputView layoutInput,
        ConstraintLayout layoutMessageUiContent, RecyclerView recyclerView,
        RelationFloatActionButton relationFloat, SwipeRefreshLayout swipeRefreshLayout,
        TextView tvNewMsg, ViewStubProxy viewStubCallGift, ViewStubProxy viewStubEmpty,
        ViewStubProxy viewStubGift, ViewStubProxy viewStubIntimacyEffect,
        ViewStubProxy viewStubInviteVideo, ViewStubProxy viewStubLiveStatus,
        ViewStubProxy viewStubRisk, ViewStubProxy viewStubTopics) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrierTop = barrierTop;
        this.includeTitleBar = includeTitleBar;
        this.layoutContent = layoutContent;
        this.layoutEdit = layoutEdit;
        this.layoutFragmentContainer = layoutFragmentContainer;
        this.layoutInput = layoutInput;
        this.layoutMessageUiContent = layoutMessageUiContent;
        this.recyclerView = recyclerView;
        this.relationFloat = relationFloat;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.tvNewMsg = tvNewMsg;
        this.viewStubCallGift = viewStubCallGift;
        this.viewStubEmpty = viewStubEmpty;
        this.viewStubGift = viewStubGift;
        this.viewStubIntimacyEffect = viewStubIntimacyEffect;
        this.viewStubInviteVideo = viewStubInviteVideo;
        this.viewStubLiveStatus = viewStubLiveStatus;
        this.viewStubRisk = viewStubRisk;
        this.viewStubTopics = viewStubTopics;
    }

    /**
     * Binds an already inflated view tree with the default component. The view is expected to be
     * the root of this class's layout.
     */
    public static UiMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UiMessageBinding bind(@NonNull View view, @Nullable Object component) {
        // Uses the same layout id as each inflate overload. The cast depends on the base bind
        // returning this type for that id.
        return (UiMessageBinding) bind(component, view, 2131428488);
    }

    @NonNull
    public static UiMessageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing root resolves layout params against it, and attachToRoot chooses whether the
        // view is added at once.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UiMessageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflate overloads end here with the same layout id used by bind.
        return (UiMessageBinding) inflateInternal(inflater, 2131428488, root, attachToRoot, component);
    }

    @NonNull
    public static UiMessageBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the caller has to attach the returned root itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UiMessageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent with false returns an unattached view. The root element's layout params
        // are not applied until the view is added somewhere.
        return (UiMessageBinding) inflateInternal(inflater, 2131428488, null, false, component);
    }
}
