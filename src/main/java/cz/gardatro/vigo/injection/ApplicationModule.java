/*
 * Binds the application's shared services for dependency injection: WorkManager and a set of
 * utility interfaces from the vigoutils library. Each provider method returns the object from the
 * matching class's static getInstance accessor, so consumers receive the interface type while the
 * concrete class is named only here. Every method is marked @Singleton, so within the
 * singleton-scoped ApplicationComponent each one is invoked at most once and its result is reused.
 * The factory classes in this package call these methods by name and null-check their results, so
 * renaming or removing one needs matching changes there.
 */
package cz.gardatro.vigo.injection;

import androidx.work.WorkManager;

import com.dorrobex.vigoutils.interfaces.ChannelCategoryUtilsApi;
import com.dorrobex.vigoutils.interfaces.ChannelOrderingUtilsApi;
import com.dorrobex.vigoutils.interfaces.ChannelUtilsApi;
import com.dorrobex.vigoutils.interfaces.CustomerUtilsApi;
import com.dorrobex.vigoutils.interfaces.DateUtilsApi;
import com.dorrobex.vigoutils.interfaces.DisplayUtilsApi;
import com.dorrobex.vigoutils.interfaces.FavoritesUtilsApi;
import com.dorrobex.vigoutils.interfaces.LastPlayUtilsApi;
import com.dorrobex.vigoutils.interfaces.LastUpdateUtilsApi;
import com.dorrobex.vigoutils.interfaces.ParentalControlUtilsApi;
import com.dorrobex.vigoutils.interfaces.ProgramUtilsApi;
import com.dorrobex.vigoutils.interfaces.RecordingUtilsApi;
import com.dorrobex.vigoutils.interfaces.ReminderUtilsApi;
import com.dorrobex.vigoutils.interfaces.UserUtilsApi;
import com.dorrobex.vigoutils.interfaces.VodUtilsApi;
import com.dorrobex.vigoutils.utils.ChannelOrderingUtils;
import com.dorrobex.vigoutils.utils.ChannelUtils;
import com.dorrobex.vigoutils.utils.CustomerUtils;
import com.dorrobex.vigoutils.utils.DateUtils;
import com.dorrobex.vigoutils.utils.DisplayUtils;
import com.dorrobex.vigoutils.utils.FavoritesUtils;
import com.dorrobex.vigoutils.utils.LastPlayUtils;
import com.dorrobex.vigoutils.utils.LastUpdateUtils;
import com.dorrobex.vigoutils.utils.ParentalControlUtils;
import com.dorrobex.vigoutils.utils.ProgramUtils;
import com.dorrobex.vigoutils.utils.RecordingUtils;
import com.dorrobex.vigoutils.utils.ReminderUtils;
import com.dorrobex.vigoutils.utils.UserUtils;
import com.dorrobex.vigoutils.utils.VodUtils;
import com.dorrobex.vigoutils.utils.db.ChannelCategoryUtils;

import cz.gardatro.vigo.MainApplication;

import dagger.Provides;

import javax.inject.Singleton;

/**
 * Module for the whole application.
 */
@dagger.Module
public class ApplicationModule {

    /**
     * Set once by the constructor and final, so the module keeps referring to the same application
     * object for its whole life.
     */
    private final MainApplication application;

    /**
     * Constructor handling data needed for creating this module.
     *
     * @param application - the application instance
     */
    public ApplicationModule(MainApplication application) {
        // Because the only constructor takes an argument, Dagger cannot create this module on its
        // own, and whoever builds ApplicationComponent must pass an instance in.
        this.application = application;
    }

    /**
     * Provides the WorkManager instance.
     *
     * @return WorkManager - instance for work handling
     */
    @Provides
    @Singleton
    public WorkManager providesWorkManager() {
        // Uses the no-argument accessor, which returns the process-wide WorkManager instead of
        // taking a Context; a null result would be rejected by the factory's null check.
        return WorkManager.getInstance();
    }


    @Provides
    @Singleton
    public FavoritesUtilsApi providesFavoritesUtilsApi() {
        return FavoritesUtils.getInstance();
    }

    @Provides
    @Singleton
    public DateUtilsApi providesDateUtilsApi() {
        return DateUtils.getInstance();
    }

    @Provides
    @Singleton
    public ChannelCategoryUtilsApi providesChannelCategoryUtilsApi() {
        return ChannelCategoryUtils.getInstance();
    }

    @Provides
    @Singleton
    public ChannelUtilsApi providesChannelUtilsApi() {
        return ChannelUtils.getInstance();
    }


    @Provides
    @Singleton
    public LastPlayUtilsApi providesLastPlayUtilsApi() {
        return LastPlayUtils.getInstance();
    }


    @Provides
    @Singleton
    public LastUpdateUtilsApi providesLastUpdateUtilsApi() {
        return LastUpdateUtils.getInstance();
    }

    @Provides
    @Singleton
    public ProgramUtilsApi providesProgramUtilsApi() {
        return ProgramUtils.getInstance();
    }


    @Provides
    @Singleton
    public RecordingUtilsApi providesRecordingUtilsApi() {
        return RecordingUtils.getInstance();
    }

    @Provides
    @Singleton
    public UserUtilsApi providesUserUtilsApi() {
        return UserUtils.getInstance();
    }


    /**
     * From here on the methods use the provide prefix instead of provides; the prefix carries into
     * the factory class names, as in ApplicationModule_ProvideReminderUtilsApiFactory.
     */
    @Provides
    @Singleton
    public ReminderUtilsApi provideReminderUtilsApi() {
        return ReminderUtils.getInstance();
    }

    @Provides
    @Singleton
    public VodUtilsApi provideVodUtilsApi() {
        return VodUtils.getInstance();
    }

    @Provides
    @Singleton
    public ParentalControlUtilsApi provideParentalControlUtilsApi() {
        return ParentalControlUtils.getInstance();
    }

    @Provides
    @Singleton
    public DisplayUtilsApi provideDisplayUtilsApi() {
        return DisplayUtils.getInstance();
    }

    @Provides
    @Singleton
    public CustomerUtilsApi provideCustomerUtilsApi() {
        return CustomerUtils.getInstance();
    }

    /**
     * Behaves like the others despite being on one line; its name drops the Api suffix, so its
     * factory is ApplicationModule_ProvideChannelOrderingUtilsFactory.
     */
    @Provides
    @Singleton
    public ChannelOrderingUtilsApi provideChannelOrderingUtils() { return ChannelOrderingUtils.getInstance(); }

}
