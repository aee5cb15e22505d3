/*
 * Base DialogFragment for ReceiveInviteDialog that performs Hilt field injection and forwards
 * lifecycle events to an analytics helper. On attach it wraps the host context once. inject() then
 * takes the fragment component from a lazily created FragmentComponentManager and passes this
 * dialog to injectReceiveInviteDialog. getContext() and onGetLayoutInflater() hand out contexts
 * tied to this fragment, and ViewModel requests use Hilt's fragment factory. The pause, resume,
 * hidden, visibility and view-created overrides call super first and then report to
 * FragmentTrackHelper.
 */
package com.obrovan.core.liveroom.ui.invite.receive;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import app.di.FragmentComponent;

import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.autotrack.aop.FragmentTrackHelper;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ReceiveInviteDialog extends DialogFragment implements GeneratedComponentManager<Object> {
  /**
   * Wrapper over the host context, built once on the first attach or getContext() call and kept
   * afterwards. Its presence also marks an earlier attach for the onAttach(Activity) check.
   */
  private ContextWrapper componentContext;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_ReceiveInviteDialog() {
  }

  public Hilt_ReceiveInviteDialog(int contentLayoutId) {
    super(contentLayoutId);
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // If a wrapper remains from an earlier attach, its activity must be the new host. Otherwise
    // checkState throws IllegalStateException instead of reusing a wrapper around the old
    // activity.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    // Fragment.onAttach(Context) calls onAttach(Activity) when the host is an activity, so the
    // check and injection may already have run. The null check and the injected flag make these
    // repeat calls no-ops.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @SensorsDataInstrumented
  @Override
  public void onHiddenChanged(boolean hidden) {
    super.onHiddenChanged(hidden);
    FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
  }

  @SensorsDataInstrumented
  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
  }

  @SensorsDataInstrumented
  @Override
  public void onPause() {
    super.onPause();
    FragmentTrackHelper.trackFragmentPause(this);
  }

  @SensorsDataInstrumented
  @Override
  public void onResume() {
    super.onResume();
    FragmentTrackHelper.trackFragmentResume(this);
  }

  @SensorsDataInstrumented
  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
  }

  private void initializeComponentContext() {
    // Only the first call wraps, so every later getContext() returns the same object.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  @Override
  public Context getContext() {
    // Before attach, both values are null and null is returned. After attach, the wrapper is built
    // or reused. After detach, super.getContext() is null but the cached wrapper is still
    // returned.
    if (super.getContext() == null && componentContext == null) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater cloneInContext = super.onGetLayoutInflater(savedInstanceState);
    // Each call builds a new wrapper around the inflater's own context, so views inflated for this
    // dialog get a context tied to this fragment.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(cloneInContext, this));
  }

  @Override
  public final Object generatedComponent() {
    return lazyComponentManager().generatedComponent();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public final FragmentComponentManager lazyComponentManager() {
    // Double-checked locking on a volatile field, so at most one manager is created even when
    // threads race.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public GeneratedComponentManager<Object> componentManager() {
    return lazyComponentManager();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt supplies the ViewModels it knows about and delegates all others to the default factory.
    return DefaultViewModelFactories.getFragmentFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // Not volatile, because attach and injection run on the main thread.
    if (!injected) {
      injected = true;
      ((FragmentComponent) generatedComponent()).injectReceiveInviteDialog(UnsafeCasts.<ReceiveInviteDialog>unsafeCast(this));
    }
  }
}
