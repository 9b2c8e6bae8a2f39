/*
 * Supplies ParentalControlUtilsApi to the injector through the module's
 * provideParentalControlUtilsApi, rejecting a null result.
 */
package cz.gardatro.vigo.injection;

import com.dorrobex.vigoutils.interfaces.ParentalControlUtilsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideParentalControlUtilsApiFactory implements Factory<ParentalControlUtilsApi> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideParentalControlUtilsApiFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public ParentalControlUtilsApi get() {
    // No result is stored here, so the module method runs on each call; if it returns null,
    // checkNotNull throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideParentalControlUtilsApi(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvideParentalControlUtilsApiFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideParentalControlUtilsApiFactory(module);
  }

  /**
   * Lets a caller fetch the same object from a module instance without creating a factory, under
   * the same check.
   */
  public static ParentalControlUtilsApi proxyProvideParentalControlUtilsApi(ApplicationModule instance) {
    return Preconditions.checkNotNull(
        instance.provideParentalControlUtilsApi(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
