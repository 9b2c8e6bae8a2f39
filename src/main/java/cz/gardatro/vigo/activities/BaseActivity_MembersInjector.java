/*
 * Assigns BaseActivity's ten injected fields, using one provider per dependency. The dependency
 * graph builds the injector through create or the constructor, which stores the providers.
 * BaseActivity.onCreate then leads to injectMembers, which asks each provider for a value and
 * writes it through the matching static setter. The setters write the protected fields directly
 * because this class is in BaseActivity's package. Each setter can also be called alone to set a
 * single field.
 */
package cz.gardatro.vigo.activities;

import androidx.work.WorkManager;

import com.dorrobex.vigoutils.interfaces.ChannelUtilsApi;
import com.dorrobex.vigoutils.interfaces.FavoritesUtilsApi;
import com.dorrobex.vigoutils.interfaces.LastPlayUtilsApi;
import com.dorrobex.vigoutils.interfaces.ParentalControlUtilsApi;
import com.dorrobex.vigoutils.interfaces.ProgramUtilsApi;
import com.dorrobex.vigoutils.interfaces.RecordingUtilsApi;
import com.dorrobex.vigoutils.interfaces.ReminderUtilsApi;
import com.dorrobex.vigoutils.interfaces.UserUtilsApi;
import com.dorrobex.vigoutils.interfaces.VodUtilsApi;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The only state is the set of final providers, so one injector can serve any number of
 * activities, and every injection draws new values from them.
 */
public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  /**
   * The provider decides whether get returns a shared instance or a new one; this class only
   * stores the provider and calls it.
   */
  private final Provider<ReminderUtilsApi> reminderUtilsProvider;

  private final Provider<UserUtilsApi> userUtilsProvider;

  private final Provider<ChannelUtilsApi> channelUtilsProvider;

  private final Provider<VodUtilsApi> vodUtilsProvider;

  private final Provider<FavoritesUtilsApi> favoritesUtilsProvider;

  private final Provider<LastPlayUtilsApi> lastPlayUtilsProvider;

  private final Provider<ParentalControlUtilsApi> parentalControlUtilsProvider;

  private final Provider<ProgramUtilsApi> programUtilsProvider;

  private final Provider<RecordingUtilsApi> recordingUtilsProvider;

  private final Provider<WorkManager> workManagerProvider;

  /**
   * Stores each provider as given, with no null check, so a null provider fails only when
   * injectMembers calls get on it.
   */
  public BaseActivity_MembersInjector(Provider<ReminderUtilsApi> reminderUtilsProvider,
      Provider<UserUtilsApi> userUtilsProvider, Provider<ChannelUtilsApi> channelUtilsProvider,
      Provider<VodUtilsApi> vodUtilsProvider, Provider<FavoritesUtilsApi> favoritesUtilsProvider,
      Provider<LastPlayUtilsApi> lastPlayUtilsProvider,
      Provider<ParentalControlUtilsApi> parentalControlUtilsProvider,
      Provider<ProgramUtilsApi> programUtilsProvider, Provider<RecordingUtilsApi> recordingUtilsProvider,
      Provider<WorkManager> workManagerProvider) {
    this.reminderUtilsProvider = reminderUtilsProvider;
    this.userUtilsProvider = userUtilsProvider;
    this.channelUtilsProvider = channelUtilsProvider;
    this.vodUtilsProvider = vodUtilsProvider;
    this.favoritesUtilsProvider = favoritesUtilsProvider;
    this.lastPlayUtilsProvider = lastPlayUtilsProvider;
    this.parentalControlUtilsProvider = parentalControlUtilsProvider;
    this.programUtilsProvider = programUtilsProvider;
    this.recordingUtilsProvider = recordingUtilsProvider;
    this.workManagerProvider = workManagerProvider;
  }

  /**
   * Static factory that does the same as the constructor, taking the same ten providers in the
   * same order.
   */
  public static MembersInjector<BaseActivity> create(
      Provider<ReminderUtilsApi> reminderUtilsProvider, Provider<UserUtilsApi> userUtilsProvider,
      Provider<ChannelUtilsApi> channelUtilsProvider, Provider<VodUtilsApi> vodUtilsProvider,
      Provider<FavoritesUtilsApi> favoritesUtilsProvider,
      Provider<LastPlayUtilsApi> lastPlayUtilsProvider,
      Provider<ParentalControlUtilsApi> parentalControlUtilsProvider,
      Provider<ProgramUtilsApi> programUtilsProvider,
      Provider<RecordingUtilsApi> recordingUtilsProvider, Provider<WorkManager> workManagerProvider) {
    return new BaseActivity_MembersInjector(reminderUtilsProvider, userUtilsProvider, channelUtilsProvider, vodUtilsProvider, favoritesUtilsProvider, lastPlayUtilsProvider, parentalControlUtilsProvider, programUtilsProvider, recordingUtilsProvider, workManagerProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    injectReminderUtils(instance, reminderUtilsProvider.get());
    injectUserUtils(instance, userUtilsProvider.get());
    injectChannelUtils(instance, channelUtilsProvider.get());
    injectVodUtils(instance, vodUtilsProvider.get());
    injectFavoritesUtils(instance, favoritesUtilsProvider.get());
    injectLastPlayUtils(instance, lastPlayUtilsProvider.get());
    injectParentalControlUtils(instance, parentalControlUtilsProvider.get());
    injectProgramUtils(instance, programUtilsProvider.get());
    injectRecordingUtils(instance, recordingUtilsProvider.get());
    injectWorkManager(instance, workManagerProvider.get());
  }

  /**
   * A plain field write with no check, so a null value leaves the field null and the failure shows
   * only when the activity uses it.
   */
  public static void injectReminderUtils(BaseActivity instance, ReminderUtilsApi reminderUtils) {
    instance.reminderUtils = reminderUtils;
  }

  public static void injectUserUtils(BaseActivity instance, UserUtilsApi userUtils) {
    instance.userUtils = userUtils;
  }

  public static void injectChannelUtils(BaseActivity instance, ChannelUtilsApi channelUtils) {
    instance.channelUtils = channelUtils;
  }

  public static void injectVodUtils(BaseActivity instance, VodUtilsApi vodUtils) {
    instance.vodUtils = vodUtils;
  }

  public static void injectFavoritesUtils(BaseActivity instance, FavoritesUtilsApi favoritesUtils) {
    instance.favoritesUtils = favoritesUtils;
  }

  public static void injectLastPlayUtils(BaseActivity instance, LastPlayUtilsApi lastPlayUtils) {
    instance.lastPlayUtils = lastPlayUtils;
  }

  public static void injectParentalControlUtils(BaseActivity instance,
      ParentalControlUtilsApi parentalControlUtils) {
    instance.parentalControlUtils = parentalControlUtils;
  }

  public static void injectProgramUtils(BaseActivity instance, ProgramUtilsApi programUtils) {
    instance.programUtils = programUtils;
  }

  public static void injectRecordingUtils(BaseActivity instance,
      RecordingUtilsApi recordingUtils) {
    instance.recordingUtils = recordingUtils;
  }

  /**
   * Follows the same pattern as the other setters; WorkManager is the only dependency here that is
   * not one of the helper interfaces.
   */
  public static void injectWorkManager(BaseActivity instance, WorkManager workManager) {
    instance.workManager = workManager;
  }
}
