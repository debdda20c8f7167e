/*
 * Defines the Dagger Hilt component tree as nested abstract types, which Dagger turns into
 * implementations. SingletonC is the root. Each small builder module names one child subcomponent
 * and binds that child's Builder to the matching Hilt builder interface, and this is how a parent
 * hands out its children. The tree runs from SingletonC to ActivityRetainedC and ServiceC, from
 * ActivityRetainedC to ActivityC and ViewModelC, from ActivityC to FragmentC and ViewC, and from
 * FragmentC to ViewWithFragmentC. A child sees every binding of its ancestors but none of its
 * siblings or descendants, so the component that installs a module decides who can use its
 * bindings.
 */
package ai.song.cover.duet;

import ai.song.cover.duet.data.di.APIModule;
import ai.song.cover.duet.data.di.AppModule;
import ai.song.cover.duet.data.di.CoroutinesModule;
import ai.song.cover.duet.data.di.DatabaseModule;
import ai.song.cover.duet.data.di.FirebaseModule;
import ai.song.cover.duet.data.di.MappersModule;
import ai.song.cover.duet.data.di.RepositoryModule;
import ai.song.cover.duet.data.di.StorageModule;
import ai.song.cover.duet.data.di.ToolsModule;
import ai.song.cover.duet.ui.presentation.consent.ConsentActivity_GeneratedInjector;
import ai.song.cover.duet.ui.presentation.consent.ConsentFragment_GeneratedInjector;
import ai.song.cover.duet.ui.presentation.consent.ConsentViewModel_HiltModules;
import ai.song.cover.duet.ui.presentation.consent.PrivacyFragment_GeneratedInjector;
import ai.song.cover.duet.ui.presentation.creation_flow.DuetCreationActivity_GeneratedInjector;
import ai.song.cover.duet.ui.presentation.creation_flow.DuetCreationViewModel_HiltModules;
import ai.song.cover.duet.ui.presentation.creation_flow.choose_singers.ChooseSingersFragment_GeneratedInjector;
import ai.song.cover.duet.ui.presentation.export.ExportFragment_GeneratedInjector;
import ai.song.cover.duet.ui.presentation.export.ExportViewModel_HiltModules;
import ai.song.cover.duet.ui.presentation.generic_paywall.GenericPaywallFragment_GeneratedInjector;
import ai.song.cover.duet.ui.presentation.generic_paywall.GenericPaywallViewModel_HiltModules;
import ai.song.cover.duet.ui.presentation.main.AppActivityViewModel_HiltModules;
import ai.song.cover.duet.ui.presentation.main.AppActivity_GeneratedInjector;
import ai.song.cover.duet.ui.presentation.main.DuetCoversFragment_GeneratedInjector;
import ai.song.cover.duet.ui.presentation.main.MainFragmentViewModel_HiltModules;
import ai.song.cover.duet.ui.presentation.main.MainFragment_GeneratedInjector;
import ai.song.cover.duet.ui.presentation.no_credit_paywall.NoCoverCreditPaywallFragment_GeneratedInjector;
import ai.song.cover.duet.ui.presentation.no_credit_paywall.NoCoverCreditPaywallViewModel_HiltModules;
import ai.song.cover.duet.ui.presentation.onboarding.OnBoardingActivity_GeneratedInjector;
import ai.song.cover.duet.ui.presentation.onboarding.OnBoardingFragment_GeneratedInjector;
import ai.song.cover.duet.ui.presentation.onboarding.OnBoardingViewModel_HiltModules;
import ai.song.cover.duet.ui.presentation.output_paywall.OutputPaywallFragment_GeneratedInjector;
import ai.song.cover.duet.ui.presentation.output_paywall.OutputPaywallViewModel_HiltModules;
import ai.song.cover.duet.ui.presentation.pro_voices_paywall.ProVoicesPaywallFragment_GeneratedInjector;
import ai.song.cover.duet.ui.presentation.pro_voices_paywall.ProVoicesPaywallViewModel_HiltModules;
import ai.song.cover.duet.ui.presentation.prompt_bar_paywall.PromptBarPaywallFragment_GeneratedInjector;
import ai.song.cover.duet.ui.presentation.prompt_bar_paywall.PromptBarPaywallViewModel_HiltModules;
import ai.song.cover.duet.ui.presentation.settings.SettingsFragment_GeneratedInjector;
import ai.song.cover.duet.ui.presentation.settings.SettingsViewModel_HiltModules;
import ai.song.cover.duet.ui.presentation.splash.SplashActivity_GeneratedInjector;
import ai.song.cover.duet.ui.presentation.splash.SplashViewModel_HiltModules;

import com.prilario.kit.module.BaseAppModule;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivitySavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * Serves only as a namespace for the nested components and modules and holds no state of its own.
 */
public final class ApplicationLauncher_HiltComponents {
  /**
   * Private, so no code outside this class can create an instance.
   */
  private ApplicationLauncher_HiltComponents() {
  }

  @ViewScoped
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    /**
     * Dagger generates the implementation, and ViewWithFragmentCBuilderModule binds it to
     * ViewWithFragmentComponentBuilder, which is the type callers request.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Fragment-level child of ActivityC that implements one injector interface per fragment,
   * thirteen in all, so a new injectable fragment needs its interface added here. Its entry points
   * expose the default view model factories and the builder for ViewWithFragmentC, which its only
   * module supplies.
   */
  @FragmentScoped
  @Subcomponent(
      modules = ApplicationLauncher_HiltComponents.ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements ConsentFragment_GeneratedInjector, PrivacyFragment_GeneratedInjector, ChooseSingersFragment_GeneratedInjector, ExportFragment_GeneratedInjector, GenericPaywallFragment_GeneratedInjector, DuetCoversFragment_GeneratedInjector, MainFragment_GeneratedInjector, NoCoverCreditPaywallFragment_GeneratedInjector, OnBoardingFragment_GeneratedInjector, OutputPaywallFragment_GeneratedInjector, ProVoicesPaywallFragment_GeneratedInjector, PromptBarPaywallFragment_GeneratedInjector, SettingsFragment_GeneratedInjector, FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Activity-level child of ActivityRetainedC that injects the five listed activities. Its modules
   * make it the parent of both FragmentC and ViewC and add activity and view model factory
   * bindings. The builder entry points let the fragment and view component managers get child
   * builders from an activity's component.
   */
  @ActivityScoped
  @Subcomponent(
      modules = {
          ApplicationLauncher_HiltComponents.FragmentCBuilderModule.class,
          ApplicationLauncher_HiltComponents.ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  public abstract static class ActivityC implements ConsentActivity_GeneratedInjector, DuetCreationActivity_GeneratedInjector, AppActivity_GeneratedInjector, OnBoardingActivity_GeneratedInjector, SplashActivity_GeneratedInjector, ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Child of ActivityC rather than FragmentC, so views built from this component see activity and
   * singleton bindings but no fragment bindings.
   */
  @ViewScoped
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Retained-scope child of SingletonC and parent of both ActivityC and ViewModelC, so
   * view-model-scoped code can use retained and singleton bindings but never activity or fragment
   * ones. Each view model appears here through its KeyModule and in ViewModelC through its
   * BindsModule, and the two lists name the same thirteen view models.
   */
  @ActivityRetainedScoped
  @Subcomponent(
      modules = {
          ApplicationLauncher_HiltComponents.ActivityCBuilderModule.class,
          ApplicationLauncher_HiltComponents.ViewModelCBuilderModule.class,
          AppActivityViewModel_HiltModules.KeyModule.class,
          ConsentViewModel_HiltModules.KeyModule.class,
          DuetCreationViewModel_HiltModules.KeyModule.class,
          ExportViewModel_HiltModules.KeyModule.class,
          GenericPaywallViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_ActivitySavedStateHandleModule.class,
          MainFragmentViewModel_HiltModules.KeyModule.class,
          NoCoverCreditPaywallViewModel_HiltModules.KeyModule.class,
          OnBoardingViewModel_HiltModules.KeyModule.class,
          OutputPaywallViewModel_HiltModules.KeyModule.class,
          ProVoicesPaywallViewModel_HiltModules.KeyModule.class,
          PromptBarPaywallViewModel_HiltModules.KeyModule.class,
          SettingsViewModel_HiltModules.KeyModule.class,
          SplashViewModel_HiltModules.KeyModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    // Served from SingletonC through ActivityRetainedCBuilderModule; ActivityC builders are
    // obtained in turn through the ActivityComponentBuilderEntryPoint this component implements.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Service-level child of SingletonC that lists no modules, so apart from what its builder
   * supplies, its bindings come from SingletonC.
   */
  @ServiceScoped
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  @Singleton
  @Component(
      modules = {
          APIModule.class,
          AppModule.class,
          ApplicationContextModule.class,
          ApplicationLauncher_HiltComponents.ActivityRetainedCBuilderModule.class,
          ApplicationLauncher_HiltComponents.ServiceCBuilderModule.class,
          BaseAppModule.class,
          CoroutinesModule.class,
          DatabaseModule.class,
          FirebaseModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          MappersModule.class,
          RepositoryModule.class,
          StorageModule.class,
          ToolsModule.class
      }
  )
  public abstract static class SingletonC implements ApplicationLauncher_GeneratedInjector, FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent {
  }

  @dagger.Module(
      subcomponents = ViewWithFragmentC.class
  )
  abstract interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed in ActivityC, which makes FragmentC a child of the activity component.
   */
  @dagger.Module(
      subcomponents = FragmentC.class
  )
  abstract interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed in ActivityC beside FragmentCBuilderModule, so ViewC and FragmentC are siblings and
   * share no bindings.
   */
  @dagger.Module(
      subcomponents = ViewC.class
  )
  abstract interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC and not ActivityC, so ViewModelC cannot see activity bindings.
   */
  @dagger.Module(
      subcomponents = ViewModelC.class
  )
  abstract interface ViewModelCBuilderModule {
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, so each ActivityC is created under a retained component.
   */
  @dagger.Module(
      subcomponents = ActivityC.class
  )
  abstract interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed in SingletonC.
   */
  @dagger.Module(
      subcomponents = ActivityRetainedC.class
  )
  abstract interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed in SingletonC next to ActivityRetainedCBuilderModule.
   */
  @dagger.Module(
      subcomponents = ServiceC.class
  )
  abstract interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Built from ActivityRetainedC. Each BindsModule adds one view model's binding, and
   * HiltWrapper_HiltViewModelFactory_ViewModelModule together with the
   * ViewModelFactoriesEntryPoint lets the Hilt view model factory read those bindings; a view
   * model without its BindsModule here is not available from this component.
   */
  @ViewModelScoped
  @Subcomponent(
      modules = {
          AppActivityViewModel_HiltModules.BindsModule.class,
          ConsentViewModel_HiltModules.BindsModule.class,
          DuetCreationViewModel_HiltModules.BindsModule.class,
          ExportViewModel_HiltModules.BindsModule.class,
          GenericPaywallViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          MainFragmentViewModel_HiltModules.BindsModule.class,
          NoCoverCreditPaywallViewModel_HiltModules.BindsModule.class,
          OnBoardingViewModel_HiltModules.BindsModule.class,
          OutputPaywallViewModel_HiltModules.BindsModule.class,
          ProVoicesPaywallViewModel_HiltModules.BindsModule.class,
          PromptBarPaywallViewModel_HiltModules.BindsModule.class,
          SettingsViewModel_HiltModules.BindsModule.class,
          SplashViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    // Dagger implements this builder, and ViewModelCBuilderModule binds it so ActivityRetainedC
    // can supply ViewModelComponentBuilder.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }
}
