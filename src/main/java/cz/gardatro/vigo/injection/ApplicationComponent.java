/*
 * Declares the singleton-scoped root injector built from ApplicationModule; each inject method
 * fills the injectable members of the network service, activity or fragment passed in.
 */
package cz.gardatro.vigo.injection;

import cz.gardatro.vigo.activities.BaseActivity;
import cz.gardatro.vigo.fragments.AppFragment;
import cz.gardatro.vigo.services.BaseNetworkService;

import dagger.Component;

import javax.inject.Singleton;

/**
 * Root application component
 */
@Singleton
@Component(modules = {ApplicationModule.class})
public interface ApplicationComponent {

    void inject(BaseNetworkService baseWorker);

    void inject(BaseActivity activity);

    void inject(AppFragment fragment);
}
