/*
 * Builds the application's dependency container. A Builder takes an ApplicationModule, and build()
 * constructs the component, whose constructor wires one caching provider per utility interface
 * plus WorkManager, each backed by a factory over that module. The inject methods then fill the
 * fields of a BaseActivity, BaseNetworkService or AppFragment through their member injectors,
 * pulling values from those providers. Because each provider caches its first result, every target
 * injected by the same component receives the same instance of a given type, so any state held
 * inside, say, the channel utilities is shared between activities, fragments and services.
 */
package cz.gardatro.vigo.injection;

import androidx.work.WorkManager;

import com.dorrobex.vigoutils.interfaces.ChannelCategoryUtilsApi;
import com.dorrobex.vigoutils.interfaces.ChannelOrderingUtilsApi;
import com.dorrobex.vigoutils.interfaces.ChannelUtilsApi;
import com.dorrobex.vigoutils.interfaces.CustomerUtilsApi;
import com.dorrobex.vigoutils.interfaces.DateUtilsApi;
import com.dorrobex.vigoutils.interfaces.DisplayUtilsApi;
import com.dorrobex.vigoutils.interfaces.FavoritesUtilsApi;
import com.dorrobex.vigoutils.interfaces.LastPlayUtilsApi;
import com.dorrobex.vigoutils.interfaces.ParentalControlUtilsApi;
import com.dorrobex.vigoutils.interfaces.ProgramUtilsApi;
import com.dorrobex.vigoutils.interfaces.RecordingUtilsApi;
import com.dorrobex.vigoutils.interfaces.ReminderUtilsApi;
import com.dorrobex.vigoutils.interfaces.UserUtilsApi;
import com.dorrobex.vigoutils.interfaces.VodUtilsApi;

import cz.gardatro.vigo.activities.BaseActivity;
import cz.gardatro.vigo.activities.BaseActivity_MembersInjector;
import cz.gardatro.vigo.fragments.AppFragment;
import cz.gardatro.vigo.fragments.AppFragment_MembersInjector;
import cz.gardatro.vigo.services.BaseNetworkService;
import cz.gardatro.vigo.services.BaseNetworkService_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The fifteen provider fields belong to this component instance alone, so a second component built
 * from the builder has its own separate set of cached objects.
 */
@SuppressWarnings("unchecked")
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Set once in initialize and never reassigned; both injectBaseActivity and injectAppFragment
   * read it, so they share one ReminderUtilsApi.
   */
  private Provider<ReminderUtilsApi> provideReminderUtilsApiProvider;

  private Provider<UserUtilsApi> providesUserUtilsApiProvider;

  /**
   * Read by all three inject helpers, so the activity, fragment and service hold the same
   * ChannelUtilsApi object.
   */
  private Provider<ChannelUtilsApi> providesChannelUtilsApiProvider;

  private Provider<VodUtilsApi> provideVodUtilsApiProvider;

  private Provider<FavoritesUtilsApi> providesFavoritesUtilsApiProvider;

  private Provider<LastPlayUtilsApi> providesLastPlayUtilsApiProvider;

  private Provider<ParentalControlUtilsApi> provideParentalControlUtilsApiProvider;

  private Provider<ProgramUtilsApi> providesProgramUtilsApiProvider;

  private Provider<RecordingUtilsApi> providesRecordingUtilsApiProvider;

  /**
   * Only BaseActivity receives the WorkManager; the fragment and service are never given it.
   */
  private Provider<WorkManager> providesWorkManagerProvider;

  private Provider<ChannelCategoryUtilsApi> providesChannelCategoryUtilsApiProvider;

  private Provider<DateUtilsApi> providesDateUtilsApiProvider;

  private Provider<CustomerUtilsApi> provideCustomerUtilsApiProvider;

  private Provider<DisplayUtilsApi> provideDisplayUtilsApiProvider;

  /**
   * Only AppFragment is given the channel-ordering utilities.
   */
  private Provider<ChannelOrderingUtilsApi> provideChannelOrderingUtilsProvider;

  /**
   * Private, so the only way in is Builder.build, which has already rejected a missing module.
   */
  private DaggerApplicationComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * The returned builder has no module yet, so applicationModule must be called before build or
   * build throws.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each factory is wrapped with DoubleCheck.provider, which calls the factory's get() only on the
   * first get(), caches the result and returns it on every later call, locking so that concurrent
   * first calls still yield one object. So each dependency is created at its first injection, not
   * when the component is built.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.provideReminderUtilsApiProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideReminderUtilsApiFactory.create(builder.applicationModule));
    this.providesUserUtilsApiProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvidesUserUtilsApiFactory.create(builder.applicationModule));
    this.providesChannelUtilsApiProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvidesChannelUtilsApiFactory.create(builder.applicationModule));
    this.provideVodUtilsApiProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideVodUtilsApiFactory.create(builder.applicationModule));
    this.providesFavoritesUtilsApiProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvidesFavoritesUtilsApiFactory.create(builder.applicationModule));
    this.providesLastPlayUtilsApiProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvidesLastPlayUtilsApiFactory.create(builder.applicationModule));
    this.provideParentalControlUtilsApiProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideParentalControlUtilsApiFactory.create(
                builder.applicationModule));
    this.providesProgramUtilsApiProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvidesProgramUtilsApiFactory.create(builder.applicationModule));
    this.providesRecordingUtilsApiProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvidesRecordingUtilsApiFactory.create(builder.applicationModule));
    this.providesWorkManagerProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvidesWorkManagerFactory.create(builder.applicationModule));
    this.providesChannelCategoryUtilsApiProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvidesChannelCategoryUtilsApiFactory.create(
                builder.applicationModule));
    this.providesDateUtilsApiProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvidesDateUtilsApiFactory.create(builder.applicationModule));
    this.provideCustomerUtilsApiProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideCustomerUtilsApiFactory.create(builder.applicationModule));
    this.provideDisplayUtilsApiProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideDisplayUtilsApiFactory.create(builder.applicationModule));
    this.provideChannelOrderingUtilsProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideChannelOrderingUtilsFactory.create(builder.applicationModule));
  }

  /**
   * The helper's return value is discarded; the passed activity is filled in place.
   */
  @Override
  public void inject(BaseActivity baseActivity) {
    injectBaseActivity(baseActivity);
  }

  @Override
  public void inject(BaseNetworkService baseNetworkService) {
    injectBaseNetworkService(baseNetworkService);
  }

  @Override
  public void inject(AppFragment appFragment) {
    injectAppFragment(appFragment);
  }

  /**
   * Sets nine fields in a fixed order, each get() creating its dependency on first use. If one
   * creation throws, the exception leaves this method with the fields set before it already
   * assigned.
   */
  private BaseActivity injectBaseActivity(BaseActivity instance) {
    BaseActivity_MembersInjector.injectReminderUtils(
        instance, provideReminderUtilsApiProvider.get());
    BaseActivity_MembersInjector.injectUserUtils(instance, providesUserUtilsApiProvider.get());
    BaseActivity_MembersInjector.injectChannelUtils(
        instance, providesChannelUtilsApiProvider.get());
    BaseActivity_MembersInjector.injectVodUtils(instance, provideVodUtilsApiProvider.get());
    BaseActivity_MembersInjector.injectFavoritesUtils(
        instance, providesFavoritesUtilsApiProvider.get());
    BaseActivity_MembersInjector.injectLastPlayUtils(
        instance, providesLastPlayUtilsApiProvider.get());
    BaseActivity_MembersInjector.injectParentalControlUtils(
        instance, provideParentalControlUtilsApiProvider.get());
    BaseActivity_MembersInjector.injectProgramUtils(instance, providesProgramUtilsApiProvider.get());
    BaseActivity_MembersInjector.injectRecordingUtils(instance, providesRecordingUtilsApiProvider.get());
    BaseActivity_MembersInjector.injectWorkManager(instance, providesWorkManagerProvider.get());
    return instance;
  }

  /**
   * The service gets just two dependencies, and they are the same cached instances the activity
   * and fragment receive.
   */
  private BaseNetworkService injectBaseNetworkService(BaseNetworkService instance) {
    BaseNetworkService_MembersInjector.injectChannelUtils(instance, providesChannelUtilsApiProvider.get());
    BaseNetworkService_MembersInjector.injectProgramUtils(instance, providesProgramUtilsApiProvider.get());
    return instance;
  }

  /**
   * The fragment receives thirteen dependencies, including all the ones the activity gets except
   * parental control and WorkManager.
   */
  private AppFragment injectAppFragment(AppFragment instance) {
    AppFragment_MembersInjector.injectChannelUtils(instance, providesChannelUtilsApiProvider.get());
    AppFragment_MembersInjector.injectChannelCategoryUtils(
        instance, providesChannelCategoryUtilsApiProvider.get());
    AppFragment_MembersInjector.injectProgramUtils(instance, providesProgramUtilsApiProvider.get());
    AppFragment_MembersInjector.injectDateUtils(instance, providesDateUtilsApiProvider.get());
    AppFragment_MembersInjector.injectFavoritesUtils(
        instance, providesFavoritesUtilsApiProvider.get());
    AppFragment_MembersInjector.injectCustomerUtils(instance, provideCustomerUtilsApiProvider.get());
    AppFragment_MembersInjector.injectDisplayUtils(instance, provideDisplayUtilsApiProvider.get());
    AppFragment_MembersInjector.injectLastPlayUtils(instance, providesLastPlayUtilsApiProvider.get());
    AppFragment_MembersInjector.injectRecordingUtils(instance, providesRecordingUtilsApiProvider.get());
    AppFragment_MembersInjector.injectChannelOrderingUtils(instance, provideChannelOrderingUtilsProvider.get());
    AppFragment_MembersInjector.injectUserUtils(instance, providesUserUtilsApiProvider.get());
    AppFragment_MembersInjector.injectReminderUtils(instance, provideReminderUtilsApiProvider.get());
    AppFragment_MembersInjector.injectVodUtils(instance, provideVodUtilsApiProvider.get());
    return instance;
  }

  /**
   * build can be called more than once; each call makes a new component with its own caches, all
   * over the same module.
   */
  public static final class Builder {
    private ApplicationModule applicationModule;

    private Builder() {
    }

    public ApplicationComponent build() {
      // A builder whose setter was never called fails here, with a message naming the module class
      // by its canonical name.
      if (applicationModule == null) {
        throw new IllegalStateException(ApplicationModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerApplicationComponent(this);
    }

    public Builder applicationModule(ApplicationModule applicationModule) {
      // A null argument is rejected at once by checkNotNull with a NullPointerException, so
      // build's null check only catches a setter that was never called; returning this allows
      // chaining.
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }
  }
}
