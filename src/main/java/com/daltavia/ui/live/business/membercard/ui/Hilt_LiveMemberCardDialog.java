/*
 * Connects a bottom dialog fragment to Hilt's fragment component and injects the concrete
 * LiveMemberCardDialog once. On either onAttach overload, it wraps the fragment context and then
 * injects through a FragmentComponentManager that componentManagerInternal creates lazily under a
 * lock. getContext and onGetLayoutInflater return wrapped contexts, and ViewModels come from
 * Hilt's fragment factory built over the superclass default.
 */
package com.daltavia.ui.live.business.membercard.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import app.di.FragmentComponent;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_LiveMemberCardDialog extends BaseLiveBottomDialogFragment implements GeneratedComponentManager<Object> {
    /**
     * Declared volatile so the unlocked read in componentManagerInternal never sees a partly built
     * manager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Built once and reused; onAttach(Activity) compares later activities against the activity it
     * wraps.
     */
    private ContextWrapper componentContext;
    /**
     * Stops a second injection when both onAttach overloads run.
     */
    private boolean injected = false;

    @CallSuper
    @Override
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The fragment may only ever be attached to the activity its context was first wrapped for.
        ContextWrapper wrappedContext = componentContext;
        Preconditions.checkState(
                wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                        + " be retained.");
        initializeComponentContext();
        inject();
    }

    private void initializeComponentContext() {
        if (componentContext == null) {
            // Reads super.getContext() because the overridden getContext calls this method.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public Context getContext() {
        // Returns null only before any wrapper exists.
        if (super.getContext() == null && componentContext == null) {
            return null;
        } else {
            initializeComponentContext();
            return componentContext;
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Gives inflated views a context that reaches this fragment's component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public void inject() {
        if (!injected) {
            // Set before injecting, so a failed injection is not attempted again.
            injected = true;
            FragmentComponent injector =
                    ((FragmentComponent) generatedComponent());
            UnsafeCasts.<Object>unsafeCast(this);
            // Throws ClassCastException unless this is a LiveMemberCardDialog.
            injector.injectLiveMemberCardDialog((LiveMemberCardDialog) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManagerInternal().generatedComponent();
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public GeneratedComponentManager<Object> componentManager() {
        return componentManagerInternal();
    }

    public final FragmentComponentManager componentManagerInternal() {
        if (componentManager == null) {
            // The second null check under the lock keeps creation to one manager.
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

}
