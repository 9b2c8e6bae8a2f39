/*
 * Supplies ChannelCategoryUtilsApi to the injector by calling the module's
 * providesChannelCategoryUtilsApi and refusing a null result.
 */
package cz.gardatro.vigo.injection;

import com.dorrobex.vigoutils.interfaces.ChannelCategoryUtilsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvidesChannelCategoryUtilsApiFactory implements Factory<ChannelCategoryUtilsApi> {
  private final ApplicationModule module;

  public ApplicationModule_ProvidesChannelCategoryUtilsApiFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public ChannelCategoryUtilsApi get() {
    // Asks the module on every call and stores nothing; Preconditions.checkNotNull throws
    // NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(
        module.providesChannelCategoryUtilsApi(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvidesChannelCategoryUtilsApiFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvidesChannelCategoryUtilsApiFactory(module);
  }

  /**
   * Static route to the same object on a caller-supplied module, skipping factory creation but
   * keeping the null check.
   */
  public static ChannelCategoryUtilsApi proxyProvidesChannelCategoryUtilsApi(ApplicationModule instance) {
    return Preconditions.checkNotNull(
        instance.providesChannelCategoryUtilsApi(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
