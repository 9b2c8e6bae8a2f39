/*
 * Hands out DisplayUtilsApi by delegating to the module's provideDisplayUtilsApi and failing fast
 * when it yields null.
 */
package cz.gardatro.vigo.injection;

import com.dorrobex.vigoutils.interfaces.DisplayUtilsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideDisplayUtilsApiFactory implements Factory<DisplayUtilsApi> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideDisplayUtilsApiFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public DisplayUtilsApi get() {
    // Every call goes back to the module; checkNotNull turns a null result into a
    // NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideDisplayUtilsApi(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvideDisplayUtilsApiFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideDisplayUtilsApiFactory(module);
  }

  /**
   * Static shortcut that queries the supplied module directly, keeping the same null check.
   */
  public static DisplayUtilsApi proxyProvideDisplayUtilsApi(ApplicationModule instance) {
    return Preconditions.checkNotNull(
        instance.provideDisplayUtilsApi(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
