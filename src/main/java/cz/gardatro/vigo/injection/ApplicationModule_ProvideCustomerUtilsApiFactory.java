/*
 * Hands out CustomerUtilsApi by delegating to the module's provideCustomerUtilsApi and failing
 * fast when it yields null.
 */
package cz.gardatro.vigo.injection;

import com.dorrobex.vigoutils.interfaces.CustomerUtilsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideCustomerUtilsApiFactory implements Factory<CustomerUtilsApi> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideCustomerUtilsApiFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public CustomerUtilsApi get() {
    // Holds no cached value, so each call reaches the module again; a null return raises
    // NullPointerException with the given message.
    return Preconditions.checkNotNull(
        module.provideCustomerUtilsApi(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvideCustomerUtilsApiFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideCustomerUtilsApiFactory(module);
  }

  /**
   * Same lookup without a factory object, on whichever module instance the caller supplies.
   */
  public static CustomerUtilsApi proxyProvideCustomerUtilsApi(ApplicationModule instance) {
    return Preconditions.checkNotNull(
        instance.provideCustomerUtilsApi(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
