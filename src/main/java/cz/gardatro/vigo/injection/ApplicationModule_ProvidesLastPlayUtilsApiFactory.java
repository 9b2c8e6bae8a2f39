/*
 * Supplies LastPlayUtilsApi by calling the module's providesLastPlayUtilsApi and throwing if the
 * result is null.
 */
package cz.gardatro.vigo.injection;

import com.dorrobex.vigoutils.interfaces.LastPlayUtilsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvidesLastPlayUtilsApiFactory implements Factory<LastPlayUtilsApi> {
  private final ApplicationModule module;

  public ApplicationModule_ProvidesLastPlayUtilsApiFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public LastPlayUtilsApi get() {
    // Nothing is stored here, so the module is queried on each call; checkNotNull converts a null
    // result into NullPointerException with this text.
    return Preconditions.checkNotNull(
        module.providesLastPlayUtilsApi(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvidesLastPlayUtilsApiFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvidesLastPlayUtilsApiFactory(module);
  }

  /**
   * Static path to the same provider on the given module, bypassing factory creation but not the
   * null check.
   */
  public static LastPlayUtilsApi proxyProvidesLastPlayUtilsApi(ApplicationModule instance) {
    return Preconditions.checkNotNull(
        instance.providesLastPlayUtilsApi(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
