package cz.gardatro.vigo.utils;

import android.text.TextUtils;

import cz.gardatro.vigo.MainApplication;
import cz.gardatro.vigo.helpers.PreferencesHelper;

public class AppStatusUtils {




    /**
     *  This method checks the minimum requirement, which must be satisfied in order to be able
     *  to perform sync.
     *
     * @return true if the initial sync is finished and both the auth key and the MW-Url are set
     */
    public static boolean isAppReadyToSync(){


        // check if initial sync is completed
        boolean initialSyncFinished = PreferencesHelper.fetchCriticalSyncFromRealm();



        // check if the user is logged in
        boolean authenticationKeyIsMissing = TextUtils.isEmpty(PreferencesHelper.getAuthKey(MainApplication.getContext()));



        // check also if the MW-Url is set
        boolean mwUrlIsMissing = TextUtils.isEmpty(PreferencesHelper.getMwUrl(MainApplication.getContext()));

        // All three conditions must hold. A missing auth key or MW-Url gives false even after the
        // initial sync, and an empty string counts as missing.
        return initialSyncFinished && !authenticationKeyIsMissing && !mwUrlIsMissing;
    }

}
