/*
 * Supplies ChannelUtilsApi by delegating to the module's providesChannelUtilsApi and failing fast
 * when it yields null.
 */
package cz.gardatro.vigo.injection;

import com.dorrobex.vigoutils.interfaces.ChannelUtilsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvidesChannelUtilsApiFactory implements Factory<ChannelUtilsApi> {
  private final ApplicationModule module;

  public ApplicationModule_ProvidesChannelUtilsApiFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public ChannelUtilsApi get() {
    // The module method runs on each call since nothing is cached here; null from it triggers
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.providesChannelUtilsApi(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvidesChannelUtilsApiFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvidesChannelUtilsApiFactory(module);
  }

  /**
   * Calls the provider on the given module directly, with the same null check and no factory.
   */
  public static ChannelUtilsApi proxyProvidesChannelUtilsApi(ApplicationModule instance) {
    return Preconditions.checkNotNull(
        instance.providesChannelUtilsApi(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
