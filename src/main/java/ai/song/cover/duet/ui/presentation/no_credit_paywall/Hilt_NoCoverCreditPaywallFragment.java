/*
 * Connects NoCoverCreditPaywallFragment, a subscription fragment, to Hilt's fragment component.
 * onAttach runs super, builds the context wrapper a single time, then injects a single time, in
 * that order. The component manager is built lazily. getContext and the layout inflater hand out
 * contexts that wrap this fragment, and default view models come from Hilt's factory.
 */
package ai.song.cover.duet.ui.presentation.no_credit_paywall;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.prilario.kit.ui.subscription.BaseSubscriptionFragment;
import com.prilario.kit.ui.subscription.BaseSubscriptionViewModel;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of NoCoverCreditPaywallFragment (written in the shape Hilt generates): injects once on attach, wraps the
 * context for the fragment component and gives the fragment Hilt's view model factory.
 */
public abstract class Hilt_NoCoverCreditPaywallFragment<VB extends ViewBinding, VM extends BaseSubscriptionViewModel> extends BaseSubscriptionFragment<VB, VM> implements GeneratedComponentManagerHolder {
  /**
   * Set once from the host context; since nothing clears it, later getContext calls keep returning
   * this first wrapper.
   */
  private ContextWrapper componentContext;

  /**
   * Taken from the host context alongside the wrapper; when true, getContext returns the wrapper
   * even while the fragment is detached.
   */
  private boolean disableGetContextFix;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Flips to true before the injector runs, so each instance is injected at most once.
   */
  private boolean injected = false;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Before the first attach the flag is false and super has no context, so null comes back.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The unlocked check comes first; the locked re-check stops a second manager from being built
    // when two threads arrive together.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((NoCoverCreditPaywallFragment_GeneratedInjector) this.generatedComponent()).injectNoCoverCreditPaywallFragment(UnsafeCasts.<NoCoverCreditPaywallFragment>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
