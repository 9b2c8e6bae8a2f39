/*
 * Supplies DateUtilsApi by delegating to the module's providesDateUtilsApi and failing fast when
 * it yields null.
 */
package cz.gardatro.vigo.injection;

import com.dorrobex.vigoutils.interfaces.DateUtilsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvidesDateUtilsApiFactory implements Factory<DateUtilsApi> {
  private final ApplicationModule module;

  public ApplicationModule_ProvidesDateUtilsApiFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public DateUtilsApi get() {
    // Goes back to the module on each call; if that returns null, checkNotNull throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.providesDateUtilsApi(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvidesDateUtilsApiFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvidesDateUtilsApiFactory(module);
  }

  /**
   * Static shortcut that queries the supplied module without creating a factory, keeping the null
   * check.
   */
  public static DateUtilsApi proxyProvidesDateUtilsApi(ApplicationModule instance) {
    return Preconditions.checkNotNull(
        instance.providesDateUtilsApi(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
