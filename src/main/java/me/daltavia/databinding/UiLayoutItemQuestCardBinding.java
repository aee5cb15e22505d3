/*
 * Declares the typed binding for the ui_layout_item_quest_card layout, whose one exposed view is
 * the quest card. The static bind and inflate overloads supply the default DataBindingUtil
 * component when none is given. They delegate to ViewDataBinding with this layout's resource id
 * and cast the result back to this type.
 */
package me.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltavia.ui.message.view.QuestCardView;

import me.daltavia.R;

public abstract class UiLayoutItemQuestCardBinding extends ViewDataBinding {
  @NonNull
  public final QuestCardView msgQuestCard;

  public UiLayoutItemQuestCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, QuestCardView msgQuestCard) {
    // The local field count goes straight to ViewDataBinding; the card view arrives already
    // resolved by the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.msgQuestCard = msgQuestCard;
  }

  public static UiLayoutItemQuestCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UiLayoutItemQuestCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (UiLayoutItemQuestCardBinding)bind(component, view, R.layout.ui_layout_item_quest_card);
  }

  @NonNull
  public static UiLayoutItemQuestCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UiLayoutItemQuestCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UiLayoutItemQuestCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (UiLayoutItemQuestCardBinding)inflateInternal(inflater, R.layout.ui_layout_item_quest_card, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static UiLayoutItemQuestCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the caller must attach the returned root
    // itself.
    return (UiLayoutItemQuestCardBinding)inflateInternal(inflater, R.layout.ui_layout_item_quest_card, null, false, component);
  }
}
