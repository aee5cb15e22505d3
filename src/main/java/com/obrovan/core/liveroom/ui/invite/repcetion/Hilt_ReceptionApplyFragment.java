/*
 * Base Fragment for ReceptionApplyFragment that injects its dependencies through Hilt and reports
 * lifecycle events to FragmentTrackHelper. Attaching creates, once, a ContextWrapper over the host
 * context. inject() then pulls the fragment component from the lazily built
 * FragmentComponentManager and calls injectReceptionApplyFragment with this fragment. The
 * overridden getContext() and onGetLayoutInflater() return wrapped contexts linked to this
 * fragment, and ViewModels come from Hilt's fragment factory. Each tracked callback runs the
 * superclass behaviour before notifying the helper.
 */
package com.obrovan.core.liveroom.ui.invite.repcetion;

import app.di.FragmentComponent;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.autotrack.aop.FragmentTrackHelper;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ReceptionApplyFragment extends Fragment implements GeneratedComponentManager<Object> {
  /**
   * Created lazily from super.getContext() and never cleared. A non-null value means an attach has
   * already happened.
   */
  private ContextWrapper componentContext;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_ReceptionApplyFragment() {
  }

  public Hilt_ReceptionApplyFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // A wrapper left over from a previous attach must point at the same activity as this attach. A
    // different activity, as with a retained fragment moved to a new host, fails checkState with
    // IllegalStateException.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    // When the host is an activity, super.onAttach(context) has already routed through
    // onAttach(Activity) above. The second initializeComponentContext and inject calls then change
    // nothing.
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
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  @Override
  public Context getContext() {
    // Example: before any attach, both are null and null comes back. During attach, the wrapper is
    // created once. Once detached, super.getContext() turns null, yet the stored wrapper is still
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
    // The inflater's context is wrapped again on each call, so views inflated for this fragment
    // see a context carrying the fragment.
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
    // The lock is taken only while the manager is unset. The volatile field lets other threads
    // read the finished instance without locking.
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
    // ViewModels provided by Hilt are built by its factory, and the rest go to the superclass
    // factory.
    return DefaultViewModelFactories.getFragmentFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // Reached twice during a normal activity-hosted attach, once from each onAttach overload. This
    // flag makes the injection happen only once.
    if (!injected) {
      injected = true;
      ((FragmentComponent) generatedComponent()).injectReceptionApplyFragment(UnsafeCasts.<ReceptionApplyFragment>unsafeCast(this));
    }
  }
}
