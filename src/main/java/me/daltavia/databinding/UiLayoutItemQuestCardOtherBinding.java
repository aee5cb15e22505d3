/*
 * Declares the view fields of the "other" quest-card item layout and static factories that inflate
 * ui_layout_item_quest_card_other or bind an existing view to it. The fields are a barrier, a
 * QuestCardMsgView and included date-time and head bindings. The three non-deprecated factories
 * fill in DataBindingUtil's default component and delegate to the deprecated overloads. Those
 * overloads name the layout resource and return the typed binding from the ViewDataBinding
 * helpers.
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

import com.daltavia.ui.message.view.QuestCardMsgView;

public abstract class UiLayoutItemQuestCardOtherBinding extends ViewDataBinding {
    @NonNull
    public final Barrier barrierTime;
    @NonNull
    public final UiPartLayoutDateTimeBinding includeDateTime;
    @NonNull
    public final UiPartLayoutHeadOtherBinding includeHead;
    @NonNull
    public final QuestCardMsgView questCard;
    /**
     * Fields are final and set once from the arguments, so the concrete subclass must pass views
     * already taken from the mapped tree. The local field count goes unchanged to ViewDataBinding.
     */
    public UiLayoutItemQuestCardOtherBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Barrier barrierTime, UiPartLayoutDateTimeBinding includeDateTime,
        UiPartLayoutHeadOtherBinding includeHead, QuestCardMsgView questCard) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrierTime = barrierTime;
        this.includeDateTime = includeDateTime;
        this.includeHead = includeHead;
        this.questCard = questCard;
    }
    @NonNull
    public static UiLayoutItemQuestCardOtherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UiLayoutItemQuestCardOtherBinding inflate(@NonNull LayoutInflater inflater) {
        // Reaches the overload that passes a null parent with attachToRoot false, giving a
        // detached tree.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static UiLayoutItemQuestCardOtherBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static UiLayoutItemQuestCardOtherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<UiLayoutItemQuestCardOtherBinding>inflateInternal(inflater, me.daltavia.R.layout.ui_layout_item_quest_card_other, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static UiLayoutItemQuestCardOtherBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and no attaching, the caller must add the returned root view to a
        // container itself.
        return ViewDataBinding.<UiLayoutItemQuestCardOtherBinding>inflateInternal(inflater, me.daltavia.R.layout.ui_layout_item_quest_card_other, null, false, component);
    }
    @Deprecated
    public static UiLayoutItemQuestCardOtherBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, so the view must come from
        // ui_layout_item_quest_card_other.
        return (UiLayoutItemQuestCardOtherBinding)bind(component, view, me.daltavia.R.layout.ui_layout_item_quest_card_other);
    }
}
