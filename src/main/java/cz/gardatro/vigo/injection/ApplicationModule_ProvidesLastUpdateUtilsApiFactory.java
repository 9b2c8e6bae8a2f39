/*
 * Supplies LastUpdateUtilsApi to the injector through the module's providesLastUpdateUtilsApi,
 * rejecting a null result.
 */
package cz.gardatro.vigo.injection;

import com.dorrobex.vigoutils.interfaces.LastUpdateUtilsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvidesLastUpdateUtilsApiFactory implements Factory<LastUpdateUtilsApi> {
  private final ApplicationModule module;

  public ApplicationModule_ProvidesLastUpdateUtilsApiFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public LastUpdateUtilsApi get() {
    // Calls the module afresh every time and caches nothing; a null from it makes checkNotNull
    // throw NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.providesLastUpdateUtilsApi(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvidesLastUpdateUtilsApiFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvidesLastUpdateUtilsApiFactory(module);
  }

  /**
   * Lets a caller obtain the same object from any module instance without a factory, with the null
   * check still applied.
   */
  public static LastUpdateUtilsApi proxyProvidesLastUpdateUtilsApi(ApplicationModule instance) {
    return Preconditions.checkNotNull(
        instance.providesLastUpdateUtilsApi(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
