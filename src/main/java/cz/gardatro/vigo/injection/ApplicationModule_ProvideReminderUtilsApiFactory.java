/*
 * Supplies ReminderUtilsApi to the injector through the module's provideReminderUtilsApi,
 * rejecting a null result.
 */
package cz.gardatro.vigo.injection;

import com.dorrobex.vigoutils.interfaces.ReminderUtilsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideReminderUtilsApiFactory implements Factory<ReminderUtilsApi> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideReminderUtilsApiFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public ReminderUtilsApi get() {
    // Queries the module afresh on each call; a null return becomes a NullPointerException
    // carrying this message.
    return Preconditions.checkNotNull(
        module.provideReminderUtilsApi(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvideReminderUtilsApiFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideReminderUtilsApiFactory(module);
  }

  /**
   * Static variant that asks the given module directly and applies the same null check, with no
   * factory object involved.
   */
  public static ReminderUtilsApi proxyProvideReminderUtilsApi(ApplicationModule instance) {
    return Preconditions.checkNotNull(
        instance.provideReminderUtilsApi(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
