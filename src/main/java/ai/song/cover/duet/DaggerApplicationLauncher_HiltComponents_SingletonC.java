/*
 * Builds and wires the app's dependency graph with Dagger and Hilt: a root singleton component
 * owns the long-lived objects, and child components for retained activity state, activities,
 * fragments, views, view models and services each keep references to their ancestors so they can
 * reach those objects. Construction starts at builder(), which needs an ApplicationContextModule,
 * and each child is made through a builder handed out by its parent. Objects are created lazily by
 * SwitchingProvider classes that pick a constructor or factory call by an integer id. Most
 * singleton bindings are wrapped in DoubleCheck, so the first get() creates the object and later
 * calls return that same instance, while view models are built fresh on each request.
 */
package ai.song.cover.duet;

import ai.song.cover.duet.data.di.APIModule_ProvideAuthInterceptorFactory;
import ai.song.cover.duet.data.di.APIModule_ProvideCoverAIApiFactory;
import ai.song.cover.duet.data.di.APIModule_ProvideOkHttpClientFactory;
import ai.song.cover.duet.data.di.APIModule_ProvideRetrofitFactory;
import ai.song.cover.duet.data.di.AppModule_ProvideAppIdFactory;
import ai.song.cover.duet.data.di.CoroutinesModule_ProvidesApplicationScopeFactory;
import ai.song.cover.duet.data.di.CoroutinesModule_ProvidesDispatcherProviderFactory;
import ai.song.cover.duet.data.di.DatabaseModule;
import ai.song.cover.duet.data.di.DatabaseModule_ProvideCoversDatabaseFactory;
import ai.song.cover.duet.data.di.DatabaseModule_ProvideVoicesDatabaseFactory;
import ai.song.cover.duet.data.di.FirebaseModule_ProvideFirebaseAuthFactory;
import ai.song.cover.duet.data.di.FirebaseModule_ProvideFirebaseFirestoreFactory;
import ai.song.cover.duet.data.di.FirebaseModule_ProvideFirebaseMessagingFactory;
import ai.song.cover.duet.data.di.FirebaseModule_ProvideFirebaseRemoteConfigFactory;
import ai.song.cover.duet.data.di.FirebaseModule_ProvideFirebaseStorageFactory;
import ai.song.cover.duet.data.di.MappersModule_ProvideCoversMapperFactory;
import ai.song.cover.duet.data.di.MappersModule_ProvideVoicesMapperFactory;
import ai.song.cover.duet.data.di.RepositoryModule_Companion_ProvidesRemoteConfigFactory;
import ai.song.cover.duet.data.di.StorageModule_ProvidePrefsStorage$app_prodReleaseFactory;
import ai.song.cover.duet.data.di.ToolsModule_ProvideContentResolverFactory;
import ai.song.cover.duet.data.di.ToolsModule_ProvideErrorHandlerFactory;
import ai.song.cover.duet.data.di.ToolsModule_ProvideErrorNotifierFactory;
import ai.song.cover.duet.data.di.ToolsModule_ProvideGsonFactory;
import ai.song.cover.duet.data.di.ToolsModule_ProvideResourcesFactory;
import ai.song.cover.duet.data.repository.AnalyticsRepositoryImpl;
import ai.song.cover.duet.data.repository.DuetAIRepositoryImpl;
import ai.song.cover.duet.data.repository.ExportRepositoryImpl;
import ai.song.cover.duet.data.repository.GenericSubscriptionRepositoryImpl;
import ai.song.cover.duet.data.repository.NoCoverCreditSubscriptionRepositoryImpl;
import ai.song.cover.duet.data.repository.OnBoardingSubscriptionRepositoryImpl;
import ai.song.cover.duet.data.repository.OutputSubscriptionRepositoryImpl;
import ai.song.cover.duet.data.repository.ProVoicesSubscriptionRepositoryImpl;
import ai.song.cover.duet.data.repository.PromptBarSubscriptionRepositoryImpl;
import ai.song.cover.duet.data.repository.UserRepositoryImpl;
import ai.song.cover.duet.data.source.local.PrefsStorage;
import ai.song.cover.duet.data.source.local.db.CoversDatabase;
import ai.song.cover.duet.data.source.local.db.VoicesDatabase;
import ai.song.cover.duet.data.source.network.api.DuetAIApi;
import ai.song.cover.duet.data.source.network.interceptors.AuthHeadersInterceptor;
import ai.song.cover.duet.data.source.network.mappers.CoversEntityMapper;
import ai.song.cover.duet.data.source.network.mappers.VoicesEntityMapper;
import ai.song.cover.duet.domain.repository.AnalyticsRepository;
import ai.song.cover.duet.domain.repository.DuetAIRepository;
import ai.song.cover.duet.domain.repository.ExportRepository;
import ai.song.cover.duet.domain.repository.GenericSubscriptionRepository;
import ai.song.cover.duet.domain.repository.NoCoverCreditSubscriptionRepository;
import ai.song.cover.duet.domain.repository.OnBoardingSubscriptionRepository;
import ai.song.cover.duet.domain.repository.OutputSubscriptionRepository;
import ai.song.cover.duet.domain.repository.ProVoicesSubscriptionRepository;
import ai.song.cover.duet.domain.repository.PromptBarSubscriptionRepository;
import ai.song.cover.duet.domain.repository.RemoteConfigRepository;
import ai.song.cover.duet.domain.repository.UserRepository;
import ai.song.cover.duet.store_assets.FileDataManagerRepositoryImpl;
import ai.song.cover.duet.ui.presentation.consent.ConsentActivity;
import ai.song.cover.duet.ui.presentation.consent.ConsentFragment;
import ai.song.cover.duet.ui.presentation.consent.ConsentViewModel;
import ai.song.cover.duet.ui.presentation.consent.ConsentViewModel_HiltModules;
import ai.song.cover.duet.ui.presentation.consent.PrivacyFragment;
import ai.song.cover.duet.ui.presentation.creation_flow.DuetCreationActivity;
import ai.song.cover.duet.ui.presentation.creation_flow.DuetCreationViewModel;
import ai.song.cover.duet.ui.presentation.creation_flow.DuetCreationViewModel_HiltModules;
import ai.song.cover.duet.ui.presentation.creation_flow.choose_singers.ChooseSingersFragment;
import ai.song.cover.duet.ui.presentation.export.ExportFragment;
import ai.song.cover.duet.ui.presentation.export.ExportViewModel;
import ai.song.cover.duet.ui.presentation.export.ExportViewModel_HiltModules;
import ai.song.cover.duet.ui.presentation.generic_paywall.GenericPaywallFragment;
import ai.song.cover.duet.ui.presentation.generic_paywall.GenericPaywallViewModel;
import ai.song.cover.duet.ui.presentation.generic_paywall.GenericPaywallViewModel_HiltModules;
import ai.song.cover.duet.ui.presentation.main.AppActivity;
import ai.song.cover.duet.ui.presentation.main.AppActivityViewModel;
import ai.song.cover.duet.ui.presentation.main.AppActivityViewModel_HiltModules;
import ai.song.cover.duet.ui.presentation.main.DuetCoversFragment;
import ai.song.cover.duet.ui.presentation.main.MainFragment;
import ai.song.cover.duet.ui.presentation.main.MainFragmentViewModel;
import ai.song.cover.duet.ui.presentation.main.MainFragmentViewModel_HiltModules;
import ai.song.cover.duet.ui.presentation.no_credit_paywall.NoCoverCreditPaywallFragment;
import ai.song.cover.duet.ui.presentation.no_credit_paywall.NoCoverCreditPaywallViewModel;
import ai.song.cover.duet.ui.presentation.no_credit_paywall.NoCoverCreditPaywallViewModel_HiltModules;
import ai.song.cover.duet.ui.presentation.onboarding.OnBoardingActivity;
import ai.song.cover.duet.ui.presentation.onboarding.OnBoardingFragment;
import ai.song.cover.duet.ui.presentation.onboarding.OnBoardingViewModel;
import ai.song.cover.duet.ui.presentation.onboarding.OnBoardingViewModel_HiltModules;
import ai.song.cover.duet.ui.presentation.output_paywall.OutputPaywallFragment;
import ai.song.cover.duet.ui.presentation.output_paywall.OutputPaywallViewModel;
import ai.song.cover.duet.ui.presentation.output_paywall.OutputPaywallViewModel_HiltModules;
import ai.song.cover.duet.ui.presentation.pro_voices_paywall.ProVoicesPaywallFragment;
import ai.song.cover.duet.ui.presentation.pro_voices_paywall.ProVoicesPaywallViewModel;
import ai.song.cover.duet.ui.presentation.pro_voices_paywall.ProVoicesPaywallViewModel_HiltModules;
import ai.song.cover.duet.ui.presentation.prompt_bar_paywall.PromptBarPaywallFragment;
import ai.song.cover.duet.ui.presentation.prompt_bar_paywall.PromptBarPaywallViewModel;
import ai.song.cover.duet.ui.presentation.prompt_bar_paywall.PromptBarPaywallViewModel_HiltModules;
import ai.song.cover.duet.ui.presentation.settings.SettingsFragment;
import ai.song.cover.duet.ui.presentation.settings.SettingsViewModel;
import ai.song.cover.duet.ui.presentation.settings.SettingsViewModel_HiltModules;
import ai.song.cover.duet.ui.presentation.splash.SplashActivity;
import ai.song.cover.duet.ui.presentation.splash.SplashViewModel;
import ai.song.cover.duet.ui.presentation.splash.SplashViewModel_HiltModules;
import ai.song.cover.duet.utils.error.ErrorHandler;
import ai.song.cover.duet.utils.error.ErrorNotifier;

import android.app.Activity;
import android.app.Service;
import android.content.ContentResolver;
import android.content.res.Resources;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.storage.StorageReference;
import com.google.gson.Gson;
import com.prilario.kit.IActivityProvider;
import com.prilario.kit.files_data_manager.FileDataManagerRepository;
import com.prilario.kit.module.BaseAppModule_ProvideActivityFactory;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;
import java.util.Set;

import kotlinx.coroutines.CoroutineScope;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerApplicationLauncher_HiltComponents_SingletonC {
  /**
   * The constructor is private and nothing in this class calls it, so a component can only be
   * obtained through builder().
   */
  private DaggerApplicationLauncher_HiltComponents_SingletonC() {
  }

  /**
   * Returns a fresh Builder each time; nothing is shared between builders, so two builds yield two
   * independent SingletonCImpl graphs with separate copies of every scoped object, such as two
   * Retrofit or two database instances.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the two modules the root component takes as constructor state; all other modules are
   * reached through static factory calls and need no instance here.
   */
  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private DatabaseModule databaseModule;

    private Builder() {
    }

    /**
     * Preconditions.checkNotNull throws at once when passed null, so an absent context module
     * surfaces here rather than later inside a provider.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public Builder databaseModule(DatabaseModule databaseModule) {
      this.databaseModule = Preconditions.checkNotNull(databaseModule);
      return this;
    }

    /**
     * The context module is required: checkBuilderRequirement fails when applicationContextModule
     * was never set, because the singleton providers pass it to the context and application
     * factories for the databases, resources, preferences and repositories.
     */
    public ApplicationLauncher_HiltComponents.SingletonC build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      // DatabaseModule is optional for callers; when not supplied, a default instance is made so
      // the database providers (ids 20 and 21) still have a module to call through.
      if (databaseModule == null) {
        this.databaseModule = new DatabaseModule();
      }
      return new SingletonCImpl(applicationContextModule, databaseModule);
    }
  }

  /**
   * Builds the component scoped to a view that lives inside a fragment; it carries the singleton,
   * retained, activity and fragment components so the child can reach objects from every enclosing
   * scope.
   */
  private static final class ViewWithFragmentCBuilder implements ApplicationLauncher_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public ApplicationLauncher_HiltComponents.ViewWithFragmentC build() {
      // build() refuses to proceed until view(...) has been called, so callers must set the view
      // first; the same rule holds for every builder below and its required argument.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Builds the component for a view attached directly to an activity, with no fragment in between,
   * so it carries only the singleton, retained and activity components.
   */
  private static final class ViewCBuilder implements ApplicationLauncher_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public ApplicationLauncher_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Builds an activity component under a retained component; both parents are fixed at
   * construction and only the Activity is supplied later through activity(...).
   */
  private static final class ActivityCBuilder implements ApplicationLauncher_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public ApplicationLauncher_HiltComponents.ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  /**
   * Builds a fragment component under a given activity component, which is how fragments end up
   * sharing their host activity's retained component and view model factory.
   */
  private static final class FragmentCBuilder implements ApplicationLauncher_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public ApplicationLauncher_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Builds a view model component; it hangs off the retained component rather than an activity, so
   * view models outlive activity recreation along with that retained scope.
   */
  private static final class ViewModelCBuilder implements ApplicationLauncher_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public ApplicationLauncher_HiltComponents.ViewModelC build() {
      // Both the SavedStateHandle and the ViewModelLifecycle must be supplied before build();
      // leaving out either one makes build() fail instead of yielding a component with a null
      // handle.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * Builds a service component; services only reach the singleton scope, so there is no retained
   * or activity parent here.
   */
  private static final class ServiceCBuilder implements ApplicationLauncher_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public ApplicationLauncher_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  /**
   * Builds the retained component that sits between the singleton and each activity; it requires a
   * SavedStateHandleHolder before build().
   */
  private static final class ActivityRetainedCBuilder implements ApplicationLauncher_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public ApplicationLauncher_HiltComponents.ActivityRetainedC build() {
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  /**
   * Component for a view inside a fragment; it keeps references to all four enclosing components
   * and exposes no bindings or inject methods of its own.
   */
  private static final class ViewWithFragmentCImpl extends ApplicationLauncher_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    /**
     * Self-reference that mirrors the pattern of the other components, where the own-instance
     * field is what gets passed on to child builders and switching providers.
     */
    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  /**
   * Fragment component: it hands out view-with-fragment builders and routes view model creation to
   * its activity component, and its inject methods set no fields.
   */
  private static final class FragmentCImpl extends ApplicationLauncher_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    /**
     * Delegates to the activity component, so a fragment's view models are looked up against the
     * same 13 keys and created through a ViewModelCBuilder bound to the same retained component as
     * the host activity's.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // Passes this fragment component as the parent, so each view built under it is tied to this
      // fragment and, through it, to the same activity and retained components.
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * The body is empty: these fragments have no fields for this component to set, and calling it
     * only satisfies the interface contract.
     */
    @Override
    public void injectChooseSingersFragment(ChooseSingersFragment chooseSingersFragment) {
    }

    @Override
    public void injectConsentFragment(ConsentFragment consentFragment) {
    }

    @Override
    public void injectDuetCoversFragment(DuetCoversFragment duetCoversFragment) {
    }

    @Override
    public void injectExportFragment(ExportFragment exportFragment) {
    }

    @Override
    public void injectGenericPaywallFragment(GenericPaywallFragment genericPaywallFragment) {
    }

    @Override
    public void injectMainFragment(MainFragment mainFragment) {
    }

    @Override
    public void injectNoCoverCreditPaywallFragment(
        NoCoverCreditPaywallFragment noCoverCreditPaywallFragment) {
    }

    @Override
    public void injectOnBoardingFragment(OnBoardingFragment onBoardingFragment) {
    }

    @Override
    public void injectOutputPaywallFragment(OutputPaywallFragment outputPaywallFragment) {
    }

    @Override
    public void injectPrivacyFragment(PrivacyFragment privacyFragment) {
    }

    @Override
    public void injectProVoicesPaywallFragment(
        ProVoicesPaywallFragment proVoicesPaywallFragment) {
    }

    @Override
    public void injectPromptBarPaywallFragment(
        PromptBarPaywallFragment promptBarPaywallFragment) {
    }

    @Override
    public void injectSettingsFragment(SettingsFragment settingsFragment) {
    }
  }

  /**
   * Component for a view attached straight to an activity; it stores its parents and defines no
   * bindings of its own.
   */
  private static final class ViewCImpl extends ApplicationLauncher_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  /**
   * Activity component: it supplies the view model key set and factory, and builders for fragment,
   * view and view model components, all sharing this activity's retained component.
   */
  private static final class ActivityCImpl extends ApplicationLauncher_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Builds a new factory-of-factories on every call, pairing a freshly built key map with a
      // new ViewModelCBuilder; each view model later created through it gets its own
      // ViewModelCImpl and SavedStateHandle.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      // The map is keyed by fully qualified class-name strings and wrapped in LazyClassKeyMap,
      // which matches a Class against its name at lookup time. The 13 names here must match the 13
      // entries in the view model map; a ViewModel added to one map and not the other, or a string
      // that no longer matches its moved or renamed class, makes the lookup miss.
      return LazyClassKeyMap.<Boolean>of(ImmutableMap.<String, Boolean>builderWithExpectedSize(13).put(LazyClassKeyProvider.ai_song_cover_duet_ui_presentation_main_AppActivityViewModel, AppActivityViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.ai_song_cover_duet_ui_presentation_consent_ConsentViewModel, ConsentViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.ai_song_cover_duet_ui_presentation_creation_flow_DuetCreationViewModel, DuetCreationViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.ai_song_cover_duet_ui_presentation_export_ExportViewModel, ExportViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.ai_song_cover_duet_ui_presentation_generic_paywall_GenericPaywallViewModel, GenericPaywallViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.ai_song_cover_duet_ui_presentation_main_MainFragmentViewModel, MainFragmentViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.ai_song_cover_duet_ui_presentation_no_credit_paywall_NoCoverCreditPaywallViewModel, NoCoverCreditPaywallViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.ai_song_cover_duet_ui_presentation_onboarding_OnBoardingViewModel, OnBoardingViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.ai_song_cover_duet_ui_presentation_output_paywall_OutputPaywallViewModel, OutputPaywallViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.ai_song_cover_duet_ui_presentation_pro_voices_paywall_ProVoicesPaywallViewModel, ProVoicesPaywallViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.ai_song_cover_duet_ui_presentation_prompt_bar_paywall_PromptBarPaywallViewModel, PromptBarPaywallViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.ai_song_cover_duet_ui_presentation_settings_SettingsViewModel, SettingsViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.ai_song_cover_duet_ui_presentation_splash_SplashViewModel, SplashViewModel_HiltModules.KeyModule.provide()).build());
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // Returns a new ViewModelCBuilder for each call, so a component built from it holds only the
      // singleton and retained parents and never this activity.
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Empty body: none of these activities has fields that this component sets, so the call
     * changes nothing on the activity.
     */
    @Override
    public void injectAppActivity(AppActivity appActivity) {
    }

    @Override
    public void injectConsentActivity(ConsentActivity consentActivity) {
    }

    @Override
    public void injectDuetCreationActivity(DuetCreationActivity duetCreationActivity) {
    }

    @Override
    public void injectOnBoardingActivity(OnBoardingActivity onBoardingActivity) {
    }

    @Override
    public void injectSplashActivity(SplashActivity splashActivity) {
    }

    /**
     * Holds the class-name strings used as map keys above; keeping them as plain strings lets the
     * map be built by name, and each must be spelled exactly as the class's fully qualified name
     * for lookups to match.
     */
    private static final class LazyClassKeyProvider {
      static String ai_song_cover_duet_ui_presentation_main_AppActivityViewModel = "ai.song.cover.duet.ui.presentation.main.AppActivityViewModel";

      static String ai_song_cover_duet_ui_presentation_consent_ConsentViewModel = "ai.song.cover.duet.ui.presentation.consent.ConsentViewModel";

      static String ai_song_cover_duet_ui_presentation_creation_flow_DuetCreationViewModel = "ai.song.cover.duet.ui.presentation.creation_flow.DuetCreationViewModel";

      static String ai_song_cover_duet_ui_presentation_export_ExportViewModel = "ai.song.cover.duet.ui.presentation.export.ExportViewModel";

      static String ai_song_cover_duet_ui_presentation_generic_paywall_GenericPaywallViewModel = "ai.song.cover.duet.ui.presentation.generic_paywall.GenericPaywallViewModel";

      static String ai_song_cover_duet_ui_presentation_main_MainFragmentViewModel = "ai.song.cover.duet.ui.presentation.main.MainFragmentViewModel";

      static String ai_song_cover_duet_ui_presentation_no_credit_paywall_NoCoverCreditPaywallViewModel = "ai.song.cover.duet.ui.presentation.no_credit_paywall.NoCoverCreditPaywallViewModel";

      static String ai_song_cover_duet_ui_presentation_onboarding_OnBoardingViewModel = "ai.song.cover.duet.ui.presentation.onboarding.OnBoardingViewModel";

      static String ai_song_cover_duet_ui_presentation_output_paywall_OutputPaywallViewModel = "ai.song.cover.duet.ui.presentation.output_paywall.OutputPaywallViewModel";

      static String ai_song_cover_duet_ui_presentation_pro_voices_paywall_ProVoicesPaywallViewModel = "ai.song.cover.duet.ui.presentation.pro_voices_paywall.ProVoicesPaywallViewModel";

      static String ai_song_cover_duet_ui_presentation_prompt_bar_paywall_PromptBarPaywallViewModel = "ai.song.cover.duet.ui.presentation.prompt_bar_paywall.PromptBarPaywallViewModel";

      static String ai_song_cover_duet_ui_presentation_settings_SettingsViewModel = "ai.song.cover.duet.ui.presentation.settings.SettingsViewModel";

      static String ai_song_cover_duet_ui_presentation_splash_SplashViewModel = "ai.song.cover.duet.ui.presentation.splash.SplashViewModel";

      AppActivityViewModel ai_song_cover_duet_ui_presentation_main_AppActivityViewModel2;

      ConsentViewModel ai_song_cover_duet_ui_presentation_consent_ConsentViewModel2;

      DuetCreationViewModel ai_song_cover_duet_ui_presentation_creation_flow_DuetCreationViewModel2;

      ExportViewModel ai_song_cover_duet_ui_presentation_export_ExportViewModel2;

      GenericPaywallViewModel ai_song_cover_duet_ui_presentation_generic_paywall_GenericPaywallViewModel2;

      MainFragmentViewModel ai_song_cover_duet_ui_presentation_main_MainFragmentViewModel2;

      NoCoverCreditPaywallViewModel ai_song_cover_duet_ui_presentation_no_credit_paywall_NoCoverCreditPaywallViewModel2;

      OnBoardingViewModel ai_song_cover_duet_ui_presentation_onboarding_OnBoardingViewModel2;

      OutputPaywallViewModel ai_song_cover_duet_ui_presentation_output_paywall_OutputPaywallViewModel2;

      ProVoicesPaywallViewModel ai_song_cover_duet_ui_presentation_pro_voices_paywall_ProVoicesPaywallViewModel2;

      PromptBarPaywallViewModel ai_song_cover_duet_ui_presentation_prompt_bar_paywall_PromptBarPaywallViewModel2;

      SettingsViewModel ai_song_cover_duet_ui_presentation_settings_SettingsViewModel2;

      SplashViewModel ai_song_cover_duet_ui_presentation_splash_SplashViewModel2;
    }
  }

  /**
   * View model component: one instance is built per view model request, and its providers,
   * selected by id, construct that view model from singleton objects plus this component's
   * SavedStateHandle.
   */
  private static final class ViewModelCImpl extends ApplicationLauncher_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * Stored so that a view model needing saved state, such as ExportViewModel in case 3, receives
     * the handle belonging to this particular component.
     */
    private final SavedStateHandle savedStateHandle;

    private Provider<AppActivityViewModel> appActivityViewModelProvider;

    private Provider<ConsentViewModel> consentViewModelProvider;

    private Provider<DuetCreationViewModel> duetCreationViewModelProvider;

    private Provider<ExportViewModel> exportViewModelProvider;

    private Provider<GenericPaywallViewModel> genericPaywallViewModelProvider;

    private Provider<MainFragmentViewModel> mainFragmentViewModelProvider;

    private Provider<NoCoverCreditPaywallViewModel> noCoverCreditPaywallViewModelProvider;

    private Provider<OnBoardingViewModel> onBoardingViewModelProvider;

    private Provider<OutputPaywallViewModel> outputPaywallViewModelProvider;

    private Provider<ProVoicesPaywallViewModel> proVoicesPaywallViewModelProvider;

    private Provider<PromptBarPaywallViewModel> promptBarPaywallViewModelProvider;

    private Provider<SettingsViewModel> settingsViewModelProvider;

    private Provider<SplashViewModel> splashViewModelProvider;

    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.savedStateHandle = savedStateHandleParam;
      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // Ids 0 to 12 follow the field order here and select the matching case in
      // SwitchingProvider.get(). These providers are not wrapped in DoubleCheck, so every get()
      // builds a new view model; keeping one instance per screen is left to whoever holds the
      // result.
      this.appActivityViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.consentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.duetCreationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.exportViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.genericPaywallViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.mainFragmentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.noCoverCreditPaywallViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.onBoardingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.outputPaywallViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.proVoicesPaywallViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.promptBarPaywallViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.settingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.splashViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
    }

    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      // Each provider is cast to the raw Provider type so that a Provider of one specific view
      // model can fill a slot typed as a Provider of ViewModel, since Java generics are invariant.
      // The keys come from this class's own LazyClassKeyProvider and must match the ones in the
      // activity component's key map.
      return LazyClassKeyMap.<javax.inject.Provider<ViewModel>>of(ImmutableMap.<String, javax.inject.Provider<ViewModel>>builderWithExpectedSize(13).put(LazyClassKeyProvider.ai_song_cover_duet_ui_presentation_main_AppActivityViewModel, ((Provider) appActivityViewModelProvider)).put(LazyClassKeyProvider.ai_song_cover_duet_ui_presentation_consent_ConsentViewModel, ((Provider) consentViewModelProvider)).put(LazyClassKeyProvider.ai_song_cover_duet_ui_presentation_creation_flow_DuetCreationViewModel, ((Provider) duetCreationViewModelProvider)).put(LazyClassKeyProvider.ai_song_cover_duet_ui_presentation_export_ExportViewModel, ((Provider) exportViewModelProvider)).put(LazyClassKeyProvider.ai_song_cover_duet_ui_presentation_generic_paywall_GenericPaywallViewModel, ((Provider) genericPaywallViewModelProvider)).put(LazyClassKeyProvider.ai_song_cover_duet_ui_presentation_main_MainFragmentViewModel, ((Provider) mainFragmentViewModelProvider)).put(LazyClassKeyProvider.ai_song_cover_duet_ui_presentation_no_credit_paywall_NoCoverCreditPaywallViewModel, ((Provider) noCoverCreditPaywallViewModelProvider)).put(LazyClassKeyProvider.ai_song_cover_duet_ui_presentation_onboarding_OnBoardingViewModel, ((Provider) onBoardingViewModelProvider)).put(LazyClassKeyProvider.ai_song_cover_duet_ui_presentation_output_paywall_OutputPaywallViewModel, ((Provider) outputPaywallViewModelProvider)).put(LazyClassKeyProvider.ai_song_cover_duet_ui_presentation_pro_voices_paywall_ProVoicesPaywallViewModel, ((Provider) proVoicesPaywallViewModelProvider)).put(LazyClassKeyProvider.ai_song_cover_duet_ui_presentation_prompt_bar_paywall_PromptBarPaywallViewModel, ((Provider) promptBarPaywallViewModelProvider)).put(LazyClassKeyProvider.ai_song_cover_duet_ui_presentation_settings_SettingsViewModel, ((Provider) settingsViewModelProvider)).put(LazyClassKeyProvider.ai_song_cover_duet_ui_presentation_splash_SplashViewModel, ((Provider) splashViewModelProvider)).build());
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      // Returns an empty map: no view model in this graph is built with assisted arguments, so
      // every one of them goes through the provider map above.
      return ImmutableMap.<Class<?>, Object>of();
    }

    /**
     * A single provider class serves all 13 view models and chooses the constructor by id, which
     * avoids one provider class per binding; the id is fixed at construction and never changes.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Each case reads the singleton providers at call time, so the wrapped repositories and
        // Firebase objects are shared across view models, while errorHandler() and the dispatcher
        // factory are called again for each new view model. For example, id 1 builds a
        // ConsentViewModel from the shared UserRepository, the shared onboarding subscription
        // repository and a freshly obtained ErrorHandler.
        switch (id) {
          case 0: // ai.song.cover.duet.ui.presentation.main.AppActivityViewModel
          return (T) new AppActivityViewModel(singletonCImpl.provideErrorNotifierProvider.get());

          case 1: // ai.song.cover.duet.ui.presentation.consent.ConsentViewModel
          return (T) new ConsentViewModel(singletonCImpl.bindUserRepositoryProvider.get(), singletonCImpl.bindOnBoardingSubscriptionRepositoryProvider.get(), singletonCImpl.errorHandler());

          case 2: // ai.song.cover.duet.ui.presentation.creation_flow.DuetCreationViewModel
          // Argument order must match the DuetCreationViewModel constructor exactly; since several
          // of the parameters are distinct repository interfaces, a mismatch shows up as a compile
          // error rather than as a silent swap.
          return (T) new DuetCreationViewModel(singletonCImpl.bindAnalyticsRepositoryProvider.get(), singletonCImpl.bindProVoicesSubscriptionRepositoryProvider.get(), singletonCImpl.bindUserRepositoryProvider.get(), singletonCImpl.providesRemoteConfigProvider.get(), singletonCImpl.bindDuetAIRepositoryProvider.get(), singletonCImpl.errorHandler(), CoroutinesModule_ProvidesDispatcherProviderFactory.providesDispatcherProvider(), singletonCImpl.provideErrorNotifierProvider.get());

          case 3: // ai.song.cover.duet.ui.presentation.export.ExportViewModel
          // The only view model here that receives the SavedStateHandle, read through
          // viewModelCImpl, so its saved state belongs to the component that created it.
          return (T) new ExportViewModel(singletonCImpl.bindDuetAIRepositoryProvider.get(), singletonCImpl.bindExportRepositoryProvider.get(), singletonCImpl.bindGenericSubscriptionRepositoryProvider.get(), singletonCImpl.bindAnalyticsRepositoryProvider.get(), singletonCImpl.errorHandler(), viewModelCImpl.savedStateHandle);

          case 4: // ai.song.cover.duet.ui.presentation.generic_paywall.GenericPaywallViewModel
          return (T) new GenericPaywallViewModel(singletonCImpl.bindGenericSubscriptionRepositoryProvider.get(), singletonCImpl.bindAnalyticsRepositoryProvider.get(), singletonCImpl.errorHandler(), CoroutinesModule_ProvidesDispatcherProviderFactory.providesDispatcherProvider(), singletonCImpl.bindFilesDataManagerRepositoryProvider.get(), singletonCImpl.provideContentResolverProvider.get());

          case 5: // ai.song.cover.duet.ui.presentation.main.MainFragmentViewModel
          return (T) new MainFragmentViewModel(singletonCImpl.providesRemoteConfigProvider.get(), singletonCImpl.bindDuetAIRepositoryProvider.get(), singletonCImpl.bindGenericSubscriptionRepositoryProvider.get(), singletonCImpl.bindAnalyticsRepositoryProvider.get(), singletonCImpl.bindUserRepositoryProvider.get(), singletonCImpl.errorHandler());

          case 6: // ai.song.cover.duet.ui.presentation.no_credit_paywall.NoCoverCreditPaywallViewModel
          return (T) new NoCoverCreditPaywallViewModel(singletonCImpl.bindNoCoverSubscriptionRepositoryProvider.get(), singletonCImpl.bindAnalyticsRepositoryProvider.get(), singletonCImpl.errorHandler(), CoroutinesModule_ProvidesDispatcherProviderFactory.providesDispatcherProvider(), singletonCImpl.bindFilesDataManagerRepositoryProvider.get(), singletonCImpl.provideContentResolverProvider.get());

          case 7: // ai.song.cover.duet.ui.presentation.onboarding.OnBoardingViewModel
          return (T) new OnBoardingViewModel(singletonCImpl.bindOnBoardingSubscriptionRepositoryProvider.get(), singletonCImpl.bindAnalyticsRepositoryProvider.get(), singletonCImpl.bindFilesDataManagerRepositoryProvider.get(), singletonCImpl.errorHandler(), CoroutinesModule_ProvidesDispatcherProviderFactory.providesDispatcherProvider(), singletonCImpl.provideContentResolverProvider.get(), singletonCImpl.provideErrorNotifierProvider.get());

          case 8: // ai.song.cover.duet.ui.presentation.output_paywall.OutputPaywallViewModel
          return (T) new OutputPaywallViewModel(singletonCImpl.bindOutputSubscriptionRepositoryProvider.get(), singletonCImpl.bindAnalyticsRepositoryProvider.get(), singletonCImpl.errorHandler(), CoroutinesModule_ProvidesDispatcherProviderFactory.providesDispatcherProvider(), singletonCImpl.bindFilesDataManagerRepositoryProvider.get(), singletonCImpl.provideContentResolverProvider.get());

          case 9: // ai.song.cover.duet.ui.presentation.pro_voices_paywall.ProVoicesPaywallViewModel
          return (T) new ProVoicesPaywallViewModel(singletonCImpl.bindProVoicesSubscriptionRepositoryProvider.get(), singletonCImpl.errorHandler(), CoroutinesModule_ProvidesDispatcherProviderFactory.providesDispatcherProvider(), singletonCImpl.bindAnalyticsRepositoryProvider.get(), singletonCImpl.provideContentResolverProvider.get(), singletonCImpl.bindFilesDataManagerRepositoryProvider.get());

          case 10: // ai.song.cover.duet.ui.presentation.prompt_bar_paywall.PromptBarPaywallViewModel
          return (T) new PromptBarPaywallViewModel(singletonCImpl.bindPromptBarSubscriptionRepositoryProvider.get(), singletonCImpl.bindAnalyticsRepositoryProvider.get(), singletonCImpl.errorHandler(), CoroutinesModule_ProvidesDispatcherProviderFactory.providesDispatcherProvider(), singletonCImpl.bindFilesDataManagerRepositoryProvider.get(), singletonCImpl.provideContentResolverProvider.get());

          case 11: // ai.song.cover.duet.ui.presentation.settings.SettingsViewModel
          return (T) new SettingsViewModel(singletonCImpl.bindGenericSubscriptionRepositoryProvider.get(), singletonCImpl.bindDuetAIRepositoryProvider.get(), singletonCImpl.errorHandler());

          case 12: // ai.song.cover.duet.ui.presentation.splash.SplashViewModel
          // SplashViewModel pulls in all six subscription repositories along with remote config,
          // analytics, the AI repository and the user repository. Building it therefore triggers
          // the first creation of most scoped singletons, down through the network chain behind
          // the AI repository.
          return (T) new SplashViewModel(singletonCImpl.bindGenericSubscriptionRepositoryProvider.get(), singletonCImpl.bindOnBoardingSubscriptionRepositoryProvider.get(), singletonCImpl.bindNoCoverSubscriptionRepositoryProvider.get(), singletonCImpl.bindPromptBarSubscriptionRepositoryProvider.get(), singletonCImpl.bindOutputSubscriptionRepositoryProvider.get(), singletonCImpl.bindProVoicesSubscriptionRepositoryProvider.get(), singletonCImpl.providesRemoteConfigProvider.get(), singletonCImpl.bindAnalyticsRepositoryProvider.get(), singletonCImpl.bindDuetAIRepositoryProvider.get(), singletonCImpl.bindUserRepositoryProvider.get(), singletonCImpl.errorHandler(), singletonCImpl.provideErrorNotifierProvider.get());

          // Reached only when a provider was created with an id that has no case here, so adding a
          // binding means adding both an initialize line and a matching case.
          default: throw new AssertionError(id);
        }
      }
    }

    /**
     * Same 13 class-name strings as the activity component's key holder, listed in a different
     * order; order does not matter for map lookup, but the spelling must stay identical in both
     * holders.
     */
    private static final class LazyClassKeyProvider {
      static String ai_song_cover_duet_ui_presentation_consent_ConsentViewModel = "ai.song.cover.duet.ui.presentation.consent.ConsentViewModel";

      static String ai_song_cover_duet_ui_presentation_creation_flow_DuetCreationViewModel = "ai.song.cover.duet.ui.presentation.creation_flow.DuetCreationViewModel";

      static String ai_song_cover_duet_ui_presentation_export_ExportViewModel = "ai.song.cover.duet.ui.presentation.export.ExportViewModel";

      static String ai_song_cover_duet_ui_presentation_generic_paywall_GenericPaywallViewModel = "ai.song.cover.duet.ui.presentation.generic_paywall.GenericPaywallViewModel";

      static String ai_song_cover_duet_ui_presentation_main_AppActivityViewModel = "ai.song.cover.duet.ui.presentation.main.AppActivityViewModel";

      static String ai_song_cover_duet_ui_presentation_main_MainFragmentViewModel = "ai.song.cover.duet.ui.presentation.main.MainFragmentViewModel";

      static String ai_song_cover_duet_ui_presentation_no_credit_paywall_NoCoverCreditPaywallViewModel = "ai.song.cover.duet.ui.presentation.no_credit_paywall.NoCoverCreditPaywallViewModel";

      static String ai_song_cover_duet_ui_presentation_onboarding_OnBoardingViewModel = "ai.song.cover.duet.ui.presentation.onboarding.OnBoardingViewModel";

      static String ai_song_cover_duet_ui_presentation_output_paywall_OutputPaywallViewModel = "ai.song.cover.duet.ui.presentation.output_paywall.OutputPaywallViewModel";

      static String ai_song_cover_duet_ui_presentation_pro_voices_paywall_ProVoicesPaywallViewModel = "ai.song.cover.duet.ui.presentation.pro_voices_paywall.ProVoicesPaywallViewModel";

      static String ai_song_cover_duet_ui_presentation_prompt_bar_paywall_PromptBarPaywallViewModel = "ai.song.cover.duet.ui.presentation.prompt_bar_paywall.PromptBarPaywallViewModel";

      static String ai_song_cover_duet_ui_presentation_settings_SettingsViewModel = "ai.song.cover.duet.ui.presentation.settings.SettingsViewModel";

      static String ai_song_cover_duet_ui_presentation_splash_SplashViewModel = "ai.song.cover.duet.ui.presentation.splash.SplashViewModel";

      ConsentViewModel ai_song_cover_duet_ui_presentation_consent_ConsentViewModel2;

      DuetCreationViewModel ai_song_cover_duet_ui_presentation_creation_flow_DuetCreationViewModel2;

      ExportViewModel ai_song_cover_duet_ui_presentation_export_ExportViewModel2;

      GenericPaywallViewModel ai_song_cover_duet_ui_presentation_generic_paywall_GenericPaywallViewModel2;

      AppActivityViewModel ai_song_cover_duet_ui_presentation_main_AppActivityViewModel2;

      MainFragmentViewModel ai_song_cover_duet_ui_presentation_main_MainFragmentViewModel2;

      NoCoverCreditPaywallViewModel ai_song_cover_duet_ui_presentation_no_credit_paywall_NoCoverCreditPaywallViewModel2;

      OnBoardingViewModel ai_song_cover_duet_ui_presentation_onboarding_OnBoardingViewModel2;

      OutputPaywallViewModel ai_song_cover_duet_ui_presentation_output_paywall_OutputPaywallViewModel2;

      ProVoicesPaywallViewModel ai_song_cover_duet_ui_presentation_pro_voices_paywall_ProVoicesPaywallViewModel2;

      PromptBarPaywallViewModel ai_song_cover_duet_ui_presentation_prompt_bar_paywall_PromptBarPaywallViewModel2;

      SettingsViewModel ai_song_cover_duet_ui_presentation_settings_SettingsViewModel2;

      SplashViewModel ai_song_cover_duet_ui_presentation_splash_SplashViewModel2;
    }
  }

  /**
   * Service component: it keeps only the singleton parent and exposes no bindings of its own.
   */
  private static final class ServiceCImpl extends ApplicationLauncher_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }
  }

  /**
   * Retained component that survives activity recreation; it creates activity components and holds
   * one ActivityRetainedLifecycle for its whole life.
   */
  private static final class ActivityRetainedCImpl extends ApplicationLauncher_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;

      initialize(savedStateHandleHolderParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      // Wrapped in DoubleCheck so that repeated calls to getActivityRetainedLifecycle() on one
      // retained component all return the same lifecycle object.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // The first call creates the lifecycle through case 0 of the nested provider, and every
      // later call returns that cached instance.
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Only one binding lives here, id 0; any other id reaches the default branch and throws.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Root component that owns every application-wide object. Repository and framework instances are
   * made on first use and cached, and child components reach them by reading these provider fields
   * directly.
   */
  private static final class SingletonCImpl extends ApplicationLauncher_HiltComponents.SingletonC {
    private final ApplicationContextModule applicationContextModule;

    private final DatabaseModule databaseModule;

    private final SingletonCImpl singletonCImpl = this;

    /**
     * Bindings come in pairs: an unwrapped provider that builds the implementation class, and a
     * bind provider of the interface type that wraps it in DoubleCheck. Only the bind provider
     * caches, so code asking for the implementation provider directly would get a new object on
     * each get().
     */
    private Provider<AnalyticsRepositoryImpl> analyticsRepositoryImplProvider;

    private Provider<AnalyticsRepository> bindAnalyticsRepositoryProvider;

    private Provider<ErrorNotifier> provideErrorNotifierProvider;

    private Provider<CoroutineScope> providesApplicationScopeProvider;

    private Provider<PrefsStorage> providePrefsStorage$app_prodReleaseProvider;

    private Provider<Gson> provideGsonProvider;

    private Provider<FirebaseAuth> provideFirebaseAuthProvider;

    private Provider<AuthHeadersInterceptor> provideAuthInterceptorProvider;

    private Provider<OkHttpClient> provideOkHttpClientProvider;

    private Provider<Retrofit> provideRetrofitProvider;

    private Provider<DuetAIApi> provideCoverAIApiProvider;

    private Provider<UserRepositoryImpl> userRepositoryImplProvider;

    private Provider<UserRepository> bindUserRepositoryProvider;

    private Provider<IActivityProvider> provideActivityProvider;

    private Provider<FirebaseRemoteConfig> provideFirebaseRemoteConfigProvider;

    private Provider<FirebaseFirestore> provideFirebaseFirestoreProvider;

    private Provider<FirebaseMessaging> provideFirebaseMessagingProvider;

    private Provider<OnBoardingSubscriptionRepositoryImpl> onBoardingSubscriptionRepositoryImplProvider;

    private Provider<OnBoardingSubscriptionRepository> bindOnBoardingSubscriptionRepositoryProvider;

    private Provider<Resources> provideResourcesProvider;

    private Provider<ProVoicesSubscriptionRepositoryImpl> proVoicesSubscriptionRepositoryImplProvider;

    private Provider<ProVoicesSubscriptionRepository> bindProVoicesSubscriptionRepositoryProvider;

    private Provider<RemoteConfigRepository> providesRemoteConfigProvider;

    private Provider<CoversDatabase> provideCoversDatabaseProvider;

    private Provider<VoicesDatabase> provideVoicesDatabaseProvider;

    private Provider<VoicesEntityMapper> provideVoicesMapperProvider;

    private Provider<CoversEntityMapper> provideCoversMapperProvider;

    private Provider<StorageReference> provideFirebaseStorageProvider;

    private Provider<FileDataManagerRepositoryImpl> fileDataManagerRepositoryImplProvider;

    private Provider<FileDataManagerRepository> bindFilesDataManagerRepositoryProvider;

    private Provider<DuetAIRepositoryImpl> duetAIRepositoryImplProvider;

    private Provider<DuetAIRepository> bindDuetAIRepositoryProvider;

    private Provider<ExportRepositoryImpl> exportRepositoryImplProvider;

    private Provider<ExportRepository> bindExportRepositoryProvider;

    private Provider<GenericSubscriptionRepositoryImpl> genericSubscriptionRepositoryImplProvider;

    private Provider<GenericSubscriptionRepository> bindGenericSubscriptionRepositoryProvider;

    private Provider<ContentResolver> provideContentResolverProvider;

    private Provider<NoCoverCreditSubscriptionRepositoryImpl> noCoverCreditSubscriptionRepositoryImplProvider;

    private Provider<NoCoverCreditSubscriptionRepository> bindNoCoverSubscriptionRepositoryProvider;

    private Provider<OutputSubscriptionRepositoryImpl> outputSubscriptionRepositoryImplProvider;

    private Provider<OutputSubscriptionRepository> bindOutputSubscriptionRepositoryProvider;

    private Provider<PromptBarSubscriptionRepositoryImpl> promptBarSubscriptionRepositoryImplProvider;

    private Provider<PromptBarSubscriptionRepository> bindPromptBarSubscriptionRepositoryProvider;

    /**
     * Both modules are stored before initialize runs, because provider cases read
     * applicationContextModule and databaseModule through the singletonCImpl reference.
     */
    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam,
        DatabaseModule databaseModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      this.databaseModule = databaseModuleParam;
      initialize(applicationContextModuleParam, databaseModuleParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationContextModule applicationContextModuleParam,
        final DatabaseModule databaseModuleParam) {
      // Assignment order does not have to follow the id numbers, since the switching providers
      // read these fields only when get() runs. What matters is that initialize finishes before
      // any get() call, which holds because it runs inside the constructor.
      this.analyticsRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 0);
      // The raw cast lets a provider of AnalyticsRepositoryImpl stand for a provider of the
      // AnalyticsRepository interface; DoubleCheck then caches the single instance that the
      // launcher and every view model share.
      this.bindAnalyticsRepositoryProvider = DoubleCheck.provider((Provider) analyticsRepositoryImplProvider);
      this.provideErrorNotifierProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 1));
      // Id 4 is assigned before id 3 because the preferences storage depends on the application
      // scope, though lazy reading at get() time would cope with either order.
      this.providesApplicationScopeProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 4));
      this.providePrefsStorage$app_prodReleaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 3));
      this.provideGsonProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 7));
      this.provideFirebaseAuthProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 10));
      this.provideAuthInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 9));
      this.provideOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 8));
      this.provideRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 6));
      this.provideCoverAIApiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 5));
      this.userRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 2);
      this.bindUserRepositoryProvider = DoubleCheck.provider((Provider) userRepositoryImplProvider);
      this.provideActivityProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 12));
      this.provideFirebaseRemoteConfigProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 13));
      this.provideFirebaseFirestoreProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 14));
      this.provideFirebaseMessagingProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 15));
      this.onBoardingSubscriptionRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 11);
      this.bindOnBoardingSubscriptionRepositoryProvider = DoubleCheck.provider((Provider) onBoardingSubscriptionRepositoryImplProvider);
      this.provideResourcesProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 16));
      this.proVoicesSubscriptionRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 17);
      this.bindProVoicesSubscriptionRepositoryProvider = DoubleCheck.provider((Provider) proVoicesSubscriptionRepositoryImplProvider);
      this.providesRemoteConfigProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 18));
      this.provideCoversDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 20));
      this.provideVoicesDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 21));
      this.provideVoicesMapperProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 22));
      this.provideCoversMapperProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 23));
      this.provideFirebaseStorageProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 25));
      this.fileDataManagerRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 24);
      this.bindFilesDataManagerRepositoryProvider = DoubleCheck.provider((Provider) fileDataManagerRepositoryImplProvider);
      this.duetAIRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 19);
      this.bindDuetAIRepositoryProvider = DoubleCheck.provider((Provider) duetAIRepositoryImplProvider);
      this.exportRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 26);
      this.bindExportRepositoryProvider = DoubleCheck.provider((Provider) exportRepositoryImplProvider);
      this.genericSubscriptionRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 27);
      this.bindGenericSubscriptionRepositoryProvider = DoubleCheck.provider((Provider) genericSubscriptionRepositoryImplProvider);
      this.provideContentResolverProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 28));
      this.noCoverCreditSubscriptionRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 29);
      this.bindNoCoverSubscriptionRepositoryProvider = DoubleCheck.provider((Provider) noCoverCreditSubscriptionRepositoryImplProvider);
      this.outputSubscriptionRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 30);
      this.bindOutputSubscriptionRepositoryProvider = DoubleCheck.provider((Provider) outputSubscriptionRepositoryImplProvider);
      this.promptBarSubscriptionRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 31);
      this.bindPromptBarSubscriptionRepositoryProvider = DoubleCheck.provider((Provider) promptBarSubscriptionRepositoryImplProvider);
    }

    @Override
    public void injectApplicationLauncher(ApplicationLauncher applicationLauncher) {
      // Forwards to the helper that sets the launcher's fields, so the launcher receives the same
      // cached analytics repository that the view models use.
      injectApplicationLauncher2(applicationLauncher);
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // Returns an empty set, so nothing in this graph contributes a value to that setting.
      return ImmutableSet.<Boolean>of();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // Each call yields a new builder, and each retained component built from it gets its own
      // lifecycle while sharing this singleton component.
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    private ErrorHandler errorHandler() {
      // Not cached: every call runs the factory again with the scoped application scope,
      // resources, error notifier and Gson, so each view model calls provideErrorHandler
      // separately while the four inputs are shared.
      return ToolsModule_ProvideErrorHandlerFactory.provideErrorHandler(providesApplicationScopeProvider.get(), provideResourcesProvider.get(), provideErrorNotifierProvider.get(), provideGsonProvider.get());
    }

    private ApplicationLauncher injectApplicationLauncher2(ApplicationLauncher instance) {
      // Field injection takes place when this method runs, and reading the bind provider here
      // creates the analytics repository on the spot if no one has asked for it yet.
      ApplicationLauncher_MembersInjector.injectAnalyticsRepository(instance, bindAnalyticsRepositoryProvider.get());
      return instance;
    }

    /**
     * Serves ids 0 to 31 for the root component; each case calls a constructor or a module factory
     * method and pulls its inputs from the component's provider fields.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // ai.song.cover.duet.data.repository.AnalyticsRepositoryImpl
          return (T) new AnalyticsRepositoryImpl(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 1: // ai.song.cover.duet.utils.error.ErrorNotifier
          return (T) ToolsModule_ProvideErrorNotifierFactory.provideErrorNotifier();

          case 2: // ai.song.cover.duet.data.repository.UserRepositoryImpl
          // Trace for a first request: id 2 asks for PrefsStorage (id 3), which asks for the
          // application scope (id 4). It then asks for the API (id 5), which needs Retrofit (id
          // 6), which needs Gson (id 7) and OkHttpClient (id 8), which needs the auth interceptor
          // (id 9), which needs FirebaseAuth (id 10). Each of these is cached after its first
          // build.
          return (T) new UserRepositoryImpl(singletonCImpl.providePrefsStorage$app_prodReleaseProvider.get(), singletonCImpl.provideCoverAIApiProvider.get());

          case 3: // ai.song.cover.duet.data.source.local.PrefsStorage
          // Receives the application context, the application-wide coroutine scope and a
          // dispatcher provider; the scope is the cached one from id 4, but the dispatcher
          // provider factory is called anew.
          return (T) StorageModule_ProvidePrefsStorage$app_prodReleaseFactory.providePrefsStorage$app_prodRelease(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.providesApplicationScopeProvider.get(), CoroutinesModule_ProvidesDispatcherProviderFactory.providesDispatcherProvider());

          case 4: // kotlinx.coroutines.CoroutineScope
          return (T) CoroutinesModule_ProvidesApplicationScopeFactory.providesApplicationScope(CoroutinesModule_ProvidesDispatcherProviderFactory.providesDispatcherProvider());

          case 5: // ai.song.cover.duet.data.source.network.api.DuetAIApi
          return (T) APIModule_ProvideCoverAIApiFactory.provideCoverAIApi(singletonCImpl.provideRetrofitProvider.get());

          case 6: // retrofit2.Retrofit
          return (T) APIModule_ProvideRetrofitFactory.provideRetrofit(singletonCImpl.provideGsonProvider.get(), singletonCImpl.provideOkHttpClientProvider.get());

          case 7: // com.google.gson.Gson
          return (T) ToolsModule_ProvideGsonFactory.provideGson();

          case 8: // okhttp3.OkHttpClient
          // The client is built around the auth interceptor, which is itself built around
          // FirebaseAuth, so every Retrofit call made through the API shares that one FirebaseAuth
          // instance.
          return (T) APIModule_ProvideOkHttpClientFactory.provideOkHttpClient(singletonCImpl.provideAuthInterceptorProvider.get());

          case 9: // ai.song.cover.duet.data.source.network.interceptors.AuthHeadersInterceptor
          return (T) APIModule_ProvideAuthInterceptorFactory.provideAuthInterceptor(singletonCImpl.provideFirebaseAuthProvider.get());

          case 10: // com.google.firebase.auth.FirebaseAuth
          return (T) FirebaseModule_ProvideFirebaseAuthFactory.provideFirebaseAuth();

          case 11: // ai.song.cover.duet.data.repository.OnBoardingSubscriptionRepositoryImpl
          // Takes the activity provider, remote config, Firestore and messaging, all cached
          // singletons, so the subscription repositories share one instance of each rather than
          // building their own.
          return (T) new OnBoardingSubscriptionRepositoryImpl(singletonCImpl.provideActivityProvider.get(), singletonCImpl.provideFirebaseRemoteConfigProvider.get(), singletonCImpl.provideFirebaseFirestoreProvider.get(), singletonCImpl.provideFirebaseMessagingProvider.get());

          case 12: // com.prilario.kit.IActivityProvider
          // The activity provider is made from the Application object, not the plain context,
          // through the application factory.
          return (T) BaseAppModule_ProvideActivityFactory.provideActivity(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 13: // com.google.firebase.remoteconfig.FirebaseRemoteConfig
          return (T) FirebaseModule_ProvideFirebaseRemoteConfigFactory.provideFirebaseRemoteConfig();

          case 14: // com.google.firebase.firestore.FirebaseFirestore
          return (T) FirebaseModule_ProvideFirebaseFirestoreFactory.provideFirebaseFirestore();

          case 15: // com.google.firebase.messaging.FirebaseMessaging
          return (T) FirebaseModule_ProvideFirebaseMessagingFactory.provideFirebaseMessaging();

          case 16: // android.content.res.Resources
          return (T) ToolsModule_ProvideResourcesFactory.provideResources(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 17: // ai.song.cover.duet.data.repository.ProVoicesSubscriptionRepositoryImpl
          return (T) new ProVoicesSubscriptionRepositoryImpl(singletonCImpl.provideActivityProvider.get(), singletonCImpl.provideFirebaseRemoteConfigProvider.get(), singletonCImpl.provideFirebaseFirestoreProvider.get(), singletonCImpl.provideFirebaseMessagingProvider.get());

          case 18: // ai.song.cover.duet.domain.repository.RemoteConfigRepository
          return (T) RepositoryModule_Companion_ProvidesRemoteConfigFactory.providesRemoteConfig(singletonCImpl.provideFirebaseRemoteConfigProvider.get(), singletonCImpl.provideFirebaseFirestoreProvider.get(), singletonCImpl.provideFirebaseMessagingProvider.get());

          case 19: // ai.song.cover.duet.data.repository.DuetAIRepositoryImpl
          // The heaviest binding: a first call creates the API chain, both databases, both mappers
          // and the file data manager (id 24, which pulls in id 25), then adds the context, a
          // dispatcher provider and the cached Gson.
          return (T) new DuetAIRepositoryImpl(singletonCImpl.provideCoverAIApiProvider.get(), singletonCImpl.provideCoversDatabaseProvider.get(), singletonCImpl.provideVoicesDatabaseProvider.get(), singletonCImpl.provideVoicesMapperProvider.get(), singletonCImpl.provideCoversMapperProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.bindFilesDataManagerRepositoryProvider.get(), CoroutinesModule_ProvidesDispatcherProviderFactory.providesDispatcherProvider(), singletonCImpl.provideGsonProvider.get());

          case 20: // ai.song.cover.duet.data.source.local.db.CoversDatabase
          // Database providers call through the DatabaseModule instance held by this component,
          // the default one when the builder was given none, and pass the Application object.
          return (T) DatabaseModule_ProvideCoversDatabaseFactory.provideCoversDatabase(singletonCImpl.databaseModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 21: // ai.song.cover.duet.data.source.local.db.VoicesDatabase
          return (T) DatabaseModule_ProvideVoicesDatabaseFactory.provideVoicesDatabase(singletonCImpl.databaseModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 22: // ai.song.cover.duet.data.source.network.mappers.VoicesEntityMapper
          return (T) MappersModule_ProvideVoicesMapperFactory.provideVoicesMapper();

          case 23: // ai.song.cover.duet.data.source.network.mappers.CoversEntityMapper
          return (T) MappersModule_ProvideCoversMapperFactory.provideCoversMapper();

          case 24: // ai.song.cover.duet.store_assets.FileDataManagerRepositoryImpl
          // Built from the context, the cached storage reference (id 25) and the app id from
          // AppModule, which is fetched on every build but only read once, since the bind provider
          // caches the repository.
          return (T) new FileDataManagerRepositoryImpl(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideFirebaseStorageProvider.get(), AppModule_ProvideAppIdFactory.provideAppId());

          case 25: // com.google.firebase.storage.StorageReference
          return (T) FirebaseModule_ProvideFirebaseStorageFactory.provideFirebaseStorage();

          case 26: // ai.song.cover.duet.data.repository.ExportRepositoryImpl
          return (T) new ExportRepositoryImpl(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), CoroutinesModule_ProvidesDispatcherProviderFactory.providesDispatcherProvider());

          case 27: // ai.song.cover.duet.data.repository.GenericSubscriptionRepositoryImpl
          // Cases 27, 29, 30 and 31 take the same five inputs in the same order: remote config,
          // analytics, activity provider, Firestore and messaging; each result is cached by its
          // own bind provider.
          return (T) new GenericSubscriptionRepositoryImpl(singletonCImpl.provideFirebaseRemoteConfigProvider.get(), singletonCImpl.bindAnalyticsRepositoryProvider.get(), singletonCImpl.provideActivityProvider.get(), singletonCImpl.provideFirebaseFirestoreProvider.get(), singletonCImpl.provideFirebaseMessagingProvider.get());

          case 28: // android.content.ContentResolver
          // Derived from the application context; DoubleCheck caches it so view models that ask
          // for a ContentResolver all share one instance.
          return (T) ToolsModule_ProvideContentResolverFactory.provideContentResolver(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 29: // ai.song.cover.duet.data.repository.NoCoverCreditSubscriptionRepositoryImpl
          return (T) new NoCoverCreditSubscriptionRepositoryImpl(singletonCImpl.provideFirebaseRemoteConfigProvider.get(), singletonCImpl.bindAnalyticsRepositoryProvider.get(), singletonCImpl.provideActivityProvider.get(), singletonCImpl.provideFirebaseFirestoreProvider.get(), singletonCImpl.provideFirebaseMessagingProvider.get());

          case 30: // ai.song.cover.duet.data.repository.OutputSubscriptionRepositoryImpl
          return (T) new OutputSubscriptionRepositoryImpl(singletonCImpl.provideFirebaseRemoteConfigProvider.get(), singletonCImpl.bindAnalyticsRepositoryProvider.get(), singletonCImpl.provideActivityProvider.get(), singletonCImpl.provideFirebaseFirestoreProvider.get(), singletonCImpl.provideFirebaseMessagingProvider.get());

          case 31: // ai.song.cover.duet.data.repository.PromptBarSubscriptionRepositoryImpl
          return (T) new PromptBarSubscriptionRepositoryImpl(singletonCImpl.provideFirebaseRemoteConfigProvider.get(), singletonCImpl.bindAnalyticsRepositoryProvider.get(), singletonCImpl.provideActivityProvider.get(), singletonCImpl.provideFirebaseFirestoreProvider.get(), singletonCImpl.provideFirebaseMessagingProvider.get());

          // Thrown only for an id with no matching case, which signals that an initialize line and
          // this switch have drifted apart.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
