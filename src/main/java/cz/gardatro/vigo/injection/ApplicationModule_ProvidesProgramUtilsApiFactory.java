/*
 * Supplies ProgramUtilsApi by delegating to the module's providesProgramUtilsApi and failing fast
 * when it yields null.
 */
package cz.gardatro.vigo.injection;

import com.dorrobex.vigoutils.interfaces.ProgramUtilsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvidesProgramUtilsApiFactory implements Factory<ProgramUtilsApi> {
  private final ApplicationModule module;

  public ApplicationModule_ProvidesProgramUtilsApiFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public ProgramUtilsApi get() {
    // Each call reaches the module again because nothing is cached; a null result becomes
    // NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.providesProgramUtilsApi(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvidesProgramUtilsApiFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvidesProgramUtilsApiFactory(module);
  }

  /**
   * Static shortcut that invokes the provider on the supplied module directly, under the same
   * check.
   */
  public static ProgramUtilsApi proxyProvidesProgramUtilsApi(ApplicationModule instance) {
    return Preconditions.checkNotNull(
        instance.providesProgramUtilsApi(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
