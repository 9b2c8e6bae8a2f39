/*
 * Fills the thirteen utility-API fields of an AppFragment through Dagger's MembersInjector
 * interface. The constructor, or the static create factory that forwards to it, stores one
 * Provider per field. injectMembers then asks each provider for a value and passes it to the
 * matching static setter, which writes the fragment's field directly. Only the providers are held
 * by this class, so whether two fragments receive the same utility object is decided by the
 * providers and not here.
 */
package cz.gardatro.vigo.fragments;

import com.dorrobex.vigoutils.interfaces.ChannelCategoryUtilsApi;
import com.dorrobex.vigoutils.interfaces.ChannelOrderingUtilsApi;
import com.dorrobex.vigoutils.interfaces.ChannelUtilsApi;
import com.dorrobex.vigoutils.interfaces.CustomerUtilsApi;
import com.dorrobex.vigoutils.interfaces.DateUtilsApi;
import com.dorrobex.vigoutils.interfaces.DisplayUtilsApi;
import com.dorrobex.vigoutils.interfaces.FavoritesUtilsApi;
import com.dorrobex.vigoutils.interfaces.LastPlayUtilsApi;
import com.dorrobex.vigoutils.interfaces.ProgramUtilsApi;
import com.dorrobex.vigoutils.interfaces.RecordingUtilsApi;
import com.dorrobex.vigoutils.interfaces.ReminderUtilsApi;
import com.dorrobex.vigoutils.interfaces.UserUtilsApi;
import com.dorrobex.vigoutils.interfaces.VodUtilsApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppFragment_MembersInjector implements MembersInjector<AppFragment> {
  /**
   * One provider per injected field. None is checked for null, so a null provider only fails, with
   * a NullPointerException, when injectMembers calls get on it.
   */
  private final Provider<ChannelUtilsApi> channelUtilsProvider;

  private final Provider<ChannelCategoryUtilsApi> channelCategoryUtilsProvider;

  private final Provider<ProgramUtilsApi> programUtilsProvider;

  private final Provider<DateUtilsApi> dateUtilsProvider;

  private final Provider<FavoritesUtilsApi> favoritesUtilsProvider;

  private final Provider<CustomerUtilsApi> customerUtilsProvider;

  private final Provider<DisplayUtilsApi> displayUtilsProvider;

  private final Provider<LastPlayUtilsApi> lastPlayUtilsProvider;

  private final Provider<RecordingUtilsApi> recordingUtilsProvider;

  private final Provider<ChannelOrderingUtilsApi> channelOrderingUtilsProvider;

  private final Provider<UserUtilsApi> userUtilsProvider;

  private final Provider<ReminderUtilsApi> reminderUtilsProvider;

  private final Provider<VodUtilsApi> vodUtilsProvider;

  /**
   * Stores the providers as given without resolving any of them; no utility object is obtained
   * until injectMembers runs.
   */
  public AppFragment_MembersInjector(Provider<ChannelUtilsApi> channelUtilsProvider,
      Provider<ChannelCategoryUtilsApi> channelCategoryUtilsProvider,
      Provider<ProgramUtilsApi> programUtilsProvider, Provider<DateUtilsApi> dateUtilsProvider,
      Provider<FavoritesUtilsApi> favoritesUtilsProvider,
      Provider<CustomerUtilsApi> customerUtilsProvider,
      Provider<DisplayUtilsApi> displayUtilsProvider,
      Provider<LastPlayUtilsApi> lastPlayUtilsProvider,
      Provider<RecordingUtilsApi> recordingUtilsProvider,
      Provider<ChannelOrderingUtilsApi> channelOrderingUtilsProvider,
      Provider<UserUtilsApi> userUtilsProvider, Provider<ReminderUtilsApi> reminderUtilsProvider,
      Provider<VodUtilsApi> vodUtilsProvider) {
    this.channelUtilsProvider = channelUtilsProvider;
    this.channelCategoryUtilsProvider = channelCategoryUtilsProvider;
    this.programUtilsProvider = programUtilsProvider;
    this.dateUtilsProvider = dateUtilsProvider;
    this.favoritesUtilsProvider = favoritesUtilsProvider;
    this.customerUtilsProvider = customerUtilsProvider;
    this.displayUtilsProvider = displayUtilsProvider;
    this.lastPlayUtilsProvider = lastPlayUtilsProvider;
    this.recordingUtilsProvider = recordingUtilsProvider;
    this.channelOrderingUtilsProvider = channelOrderingUtilsProvider;
    this.userUtilsProvider = userUtilsProvider;
    this.reminderUtilsProvider = reminderUtilsProvider;
    this.vodUtilsProvider = vodUtilsProvider;
  }

  /**
   * Static factory with the same parameters as the constructor, returning the injector typed as
   * the MembersInjector interface.
   */
  public static MembersInjector<AppFragment> create(Provider<ChannelUtilsApi> channelUtilsProvider,
      Provider<ChannelCategoryUtilsApi> channelCategoryUtilsProvider,
      Provider<ProgramUtilsApi> programUtilsProvider, Provider<DateUtilsApi> dateUtilsProvider,
      Provider<FavoritesUtilsApi> favoritesUtilsProvider,
      Provider<CustomerUtilsApi> customerUtilsProvider,
      Provider<DisplayUtilsApi> displayUtilsProvider,
      Provider<LastPlayUtilsApi> lastPlayUtilsProvider,
      Provider<RecordingUtilsApi> recordingUtilsProvider,
      Provider<ChannelOrderingUtilsApi> channelOrderingUtilsProvider,
      Provider<UserUtilsApi> userUtilsProvider, Provider<ReminderUtilsApi> reminderUtilsProvider,
      Provider<VodUtilsApi> vodUtilsProvider) {
    return new AppFragment_MembersInjector(channelUtilsProvider, channelCategoryUtilsProvider, programUtilsProvider, dateUtilsProvider, favoritesUtilsProvider, customerUtilsProvider, displayUtilsProvider, lastPlayUtilsProvider, recordingUtilsProvider, channelOrderingUtilsProvider, userUtilsProvider, reminderUtilsProvider, vodUtilsProvider);
  }

  /**
   * Resolves each provider exactly once per call and assigns the results in declared order,
   * channel utilities first and VOD utilities last. Calling it again on the same fragment asks
   * every provider again and overwrites all thirteen fields. It has to run before any fragment
   * code reads these fields.
   */
  @Override
  public void injectMembers(AppFragment instance) {
    injectChannelUtils(instance, channelUtilsProvider.get());
    injectChannelCategoryUtils(instance, channelCategoryUtilsProvider.get());
    injectProgramUtils(instance, programUtilsProvider.get());
    injectDateUtils(instance, dateUtilsProvider.get());
    injectFavoritesUtils(instance, favoritesUtilsProvider.get());
    injectCustomerUtils(instance, customerUtilsProvider.get());
    injectDisplayUtils(instance, displayUtilsProvider.get());
    injectLastPlayUtils(instance, lastPlayUtilsProvider.get());
    injectRecordingUtils(instance, recordingUtilsProvider.get());
    injectChannelOrderingUtils(instance, channelOrderingUtilsProvider.get());
    injectUserUtils(instance, userUtilsProvider.get());
    injectReminderUtils(instance, reminderUtilsProvider.get());
    injectVodUtils(instance, vodUtilsProvider.get());
  }

  /**
   * Each static setter assigns one field directly, which requires that field to be visible within
   * this package. A setter can also be called on its own to set a single dependency without
   * building the whole injector, and a null argument is stored as is.
   */
  public static void injectChannelUtils(AppFragment instance, ChannelUtilsApi channelUtils) {
    instance.channelUtils = channelUtils;
  }

  public static void injectChannelCategoryUtils(AppFragment instance,
      ChannelCategoryUtilsApi channelCategoryUtils) {
    instance.channelCategoryUtils = channelCategoryUtils;
  }

  public static void injectProgramUtils(AppFragment instance, ProgramUtilsApi programUtils) {
    instance.programUtils = programUtils;
  }

  public static void injectDateUtils(AppFragment instance, DateUtilsApi dateUtils) {
    instance.dateUtils = dateUtils;
  }

  public static void injectFavoritesUtils(AppFragment instance, FavoritesUtilsApi favoritesUtils) {
    instance.favoritesUtils = favoritesUtils;
  }

  public static void injectCustomerUtils(AppFragment instance, CustomerUtilsApi customerUtils) {
    instance.customerUtils = customerUtils;
  }

  public static void injectDisplayUtils(AppFragment instance, DisplayUtilsApi displayUtils) {
    instance.displayUtils = displayUtils;
  }

  public static void injectLastPlayUtils(AppFragment instance, LastPlayUtilsApi lastPlayUtils) {
    instance.lastPlayUtils = lastPlayUtils;
  }

  public static void injectRecordingUtils(AppFragment instance, RecordingUtilsApi recordingUtils) {
    instance.recordingUtils = recordingUtils;
  }

  public static void injectChannelOrderingUtils(AppFragment instance,
      ChannelOrderingUtilsApi channelOrderingUtils) {
    instance.channelOrderingUtils = channelOrderingUtils;
  }

  public static void injectUserUtils(AppFragment instance, UserUtilsApi userUtils) {
    instance.userUtils = userUtils;
  }

  public static void injectReminderUtils(AppFragment instance, ReminderUtilsApi reminderUtils) {
    instance.reminderUtils = reminderUtils;
  }

  public static void injectVodUtils(AppFragment instance, VodUtilsApi vodUtils) {
    instance.vodUtils = vodUtils;
  }
}
