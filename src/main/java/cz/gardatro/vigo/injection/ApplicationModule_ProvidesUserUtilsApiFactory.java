/*
 * Supplies UserUtilsApi by delegating to the module's providesUserUtilsApi and failing fast when
 * it yields null.
 */
package cz.gardatro.vigo.injection;

import com.dorrobex.vigoutils.interfaces.UserUtilsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvidesUserUtilsApiFactory implements Factory<UserUtilsApi> {
  private final ApplicationModule module;

  public ApplicationModule_ProvidesUserUtilsApiFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public UserUtilsApi get() {
    // Asks the module on every call with no caching; checkNotNull throws NullPointerException with
    // this text if the module returns null.
    return Preconditions.checkNotNull(
        module.providesUserUtilsApi(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvidesUserUtilsApiFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvidesUserUtilsApiFactory(module);
  }

  /**
   * Static variant that queries the given module directly, with the same null check.
   */
  public static UserUtilsApi proxyProvidesUserUtilsApi(ApplicationModule instance) {
    return Preconditions.checkNotNull(
        instance.providesUserUtilsApi(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
