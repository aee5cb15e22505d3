/*
 * Declares the typed binding for the ui_layout_item_quest_card_me layout. Its barrier, the
 * date-time, own-head and message-status includes, and the quest card message view are exposed as
 * final fields set once in the constructor. Callers get an instance through bind or inflate. The
 * overloads without a component fill in DataBindingUtil's default, and all paths end in
 * ViewDataBinding.bind or inflateInternal with this layout's id, cast to this type.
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

import me.daltavia.R;

public abstract class UiLayoutItemQuestCardMeBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrierTime;

  @NonNull
  public final UiPartLayoutDateTimeBinding includeDateTime;

  @NonNull
  public final UiPartLayoutHeadMeBinding includeHead;

  @NonNull
  public final UiPartLayoutMessageStatusBinding includeStatus;

  @NonNull
  public final QuestCardMsgView questCard;

  /**
   * Argument order is fixed: the barrier, then the three includes, then the card. Subclasses must
   * pass them in exactly this order.
   */
  public UiLayoutItemQuestCardMeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrierTime, UiPartLayoutDateTimeBinding includeDateTime,
      UiPartLayoutHeadMeBinding includeHead, UiPartLayoutMessageStatusBinding includeStatus,
      QuestCardMsgView questCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierTime = barrierTime;
    this.includeDateTime = includeDateTime;
    this.includeHead = includeHead;
    this.includeStatus = includeStatus;
    this.questCard = questCard;
  }

  public static UiLayoutItemQuestCardMeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UiLayoutItemQuestCardMeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if this layout id yields a subclass of this type.
    return (UiLayoutItemQuestCardMeBinding)bind(component, view, R.layout.ui_layout_item_quest_card_me);
  }

  @NonNull
  public static UiLayoutItemQuestCardMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UiLayoutItemQuestCardMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UiLayoutItemQuestCardMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (UiLayoutItemQuestCardMeBinding)inflateInternal(inflater, R.layout.ui_layout_item_quest_card_me, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static UiLayoutItemQuestCardMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (UiLayoutItemQuestCardMeBinding)inflateInternal(inflater, R.layout.ui_layout_item_quest_card_me, null, false, component);
  }
}
