/*
 * Supplies VodUtilsApi by calling the module's provideVodUtilsApi and throwing when that returns
 * null.
 */
package cz.gardatro.vigo.injection;

import com.dorrobex.vigoutils.interfaces.VodUtilsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideVodUtilsApiFactory implements Factory<VodUtilsApi> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideVodUtilsApiFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public VodUtilsApi get() {
    // Does no caching, so the module is asked on each call; checkNotNull throws
    // NullPointerException with this text on null.
    return Preconditions.checkNotNull(
        module.provideVodUtilsApi(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvideVodUtilsApiFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideVodUtilsApiFactory(module);
  }

  /**
   * Reaches the same provider on the given module without building a factory.
   */
  public static VodUtilsApi proxyProvideVodUtilsApi(ApplicationModule instance) {
    return Preconditions.checkNotNull(
        instance.provideVodUtilsApi(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
