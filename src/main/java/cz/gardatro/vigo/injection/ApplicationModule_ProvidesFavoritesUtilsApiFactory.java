/*
 * Supplies FavoritesUtilsApi by calling the module's providesFavoritesUtilsApi and throwing if the
 * result is null.
 */
package cz.gardatro.vigo.injection;

import com.dorrobex.vigoutils.interfaces.FavoritesUtilsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvidesFavoritesUtilsApiFactory implements Factory<FavoritesUtilsApi> {
  private final ApplicationModule module;

  public ApplicationModule_ProvidesFavoritesUtilsApiFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public FavoritesUtilsApi get() {
    // Keeps no result of its own, so each call reaches the module; a null return raises
    // NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.providesFavoritesUtilsApi(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvidesFavoritesUtilsApiFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvidesFavoritesUtilsApiFactory(module);
  }

  /**
   * Fetches the same object straight from a caller-supplied module instance, under the same check
   * and with no factory.
   */
  public static FavoritesUtilsApi proxyProvidesFavoritesUtilsApi(ApplicationModule instance) {
    return Preconditions.checkNotNull(
        instance.providesFavoritesUtilsApi(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
