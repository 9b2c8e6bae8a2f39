/*
 * Supplies RecordingUtilsApi by calling the module's providesRecordingUtilsApi and throwing if the
 * result is null.
 */
package cz.gardatro.vigo.injection;

import com.dorrobex.vigoutils.interfaces.RecordingUtilsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvidesRecordingUtilsApiFactory implements Factory<RecordingUtilsApi> {
  private final ApplicationModule module;

  public ApplicationModule_ProvidesRecordingUtilsApiFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public RecordingUtilsApi get() {
    // Holds no value between calls, so the module method runs each time; null from it raises
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.providesRecordingUtilsApi(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvidesRecordingUtilsApiFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvidesRecordingUtilsApiFactory(module);
  }

  /**
   * Reaches the same provider on a caller-supplied module without building a factory, keeping the
   * null check.
   */
  public static RecordingUtilsApi proxyProvidesRecordingUtilsApi(ApplicationModule instance) {
    return Preconditions.checkNotNull(
        instance.providesRecordingUtilsApi(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
