/*
 * Supplies ChannelOrderingUtilsApi to the injector by calling
 * ApplicationModule.provideChannelOrderingUtils and refusing a null result.
 */
package cz.gardatro.vigo.injection;

import com.dorrobex.vigoutils.interfaces.ChannelOrderingUtilsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideChannelOrderingUtilsFactory implements Factory<ChannelOrderingUtilsApi> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideChannelOrderingUtilsFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public ChannelOrderingUtilsApi get() {
    // Calls the module on every request and keeps nothing; Preconditions.checkNotNull throws
    // NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        module.provideChannelOrderingUtils(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvideChannelOrderingUtilsFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideChannelOrderingUtilsFactory(module);
  }

  public static ChannelOrderingUtilsApi proxyProvideChannelOrderingUtils(ApplicationModule instance) {
    // Static path that skips building a factory: invokes the given module directly under the same
    // null check.
    return Preconditions.checkNotNull(
        instance.provideChannelOrderingUtils(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
