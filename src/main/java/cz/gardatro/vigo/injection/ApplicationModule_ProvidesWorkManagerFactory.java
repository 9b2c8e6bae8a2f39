/*
 * Supplies WorkManager to the injector by calling the module's providesWorkManager and refusing a
 * null result.
 */
package cz.gardatro.vigo.injection;

import androidx.work.WorkManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvidesWorkManagerFactory implements Factory<WorkManager> {
  private final ApplicationModule module;

  public ApplicationModule_ProvidesWorkManagerFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public WorkManager get() {
    // Goes back to the module on each call; a null WorkManager makes checkNotNull throw
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.providesWorkManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvidesWorkManagerFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvidesWorkManagerFactory(module);
  }

  /**
   * Gets the WorkManager from a caller-supplied module without creating a factory, under the same
   * check.
   */
  public static WorkManager proxyProvidesWorkManager(ApplicationModule instance) {
    return Preconditions.checkNotNull(
        instance.providesWorkManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
