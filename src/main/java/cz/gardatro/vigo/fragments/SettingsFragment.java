/*
 * A minimal settings screen: it keeps the main data Realm open from onCreate to onDestroy, and on
 * view creation inflates its layout, sets up the toolbar and calls toggleCategory(false).
 */
package cz.gardatro.vigo.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cz.gardatro.vigo.MainApplication;
import cz.gardatro.vigo.R;

import io.realm.Realm;

import timber.log.Timber;

public class SettingsFragment extends AppFragment {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mRealm is not declared in this class, so this assigns the inherited field.
        mRealm = Realm.getInstance(MainApplication.getVigoDataConfig());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        mRealm.close();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Timber.i("inside onCreateView");

        View view = inflater.inflate(R.layout.fragment_settings, container, false);
        initUI(view);

        toggleCategory(false);

        return view;
    }

    /**
     * Protected so subclasses can extend the UI setup. This version only initializes the toolbar.
     */
    protected void initUI(View view){
        initToolbar(view);
    }
}
