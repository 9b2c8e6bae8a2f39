/*
 * Holds an ExampleDataProvider backed by a Realm opened on ViGoUtils.getVigoData(). The Realm is
 * opened in onCreate and closed in onDestroy. setRetainInstance(true) keeps this same fragment,
 * and so the same provider and Realm, across activity recreation.
 */
package cz.gardatro.vigo.fragments;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.dorrobex.vigoutils.ViGoUtils;

import cz.gardatro.vigo.models.AbstractDataProvider;
import cz.gardatro.vigo.models.ExampleDataProvider;

import io.realm.Realm;

import timber.log.Timber;

public class ExampleDataProviderFragment extends Fragment {
    private AbstractDataProvider mDataProvider;

    private Realm mRealm;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        Timber.v( "onCreate called");
        super.onCreate(savedInstanceState);

        mRealm = Realm.getInstance(ViGoUtils.getVigoData());



        // Once retained, onCreate and onDestroy are skipped on configuration changes. The Realm
        // therefore stays open and the provider survives until the fragment is actually removed.
        setRetainInstance(true);

        mDataProvider = new ExampleDataProvider(mRealm);
    }

    /**
     * Returns null if called before onCreate has built the provider.
     */
    public AbstractDataProvider getDataProvider() {
        return mDataProvider;
    }

    @Override
    public void onDestroy() {


        mRealm.close();

        super.onDestroy();

    }
}
