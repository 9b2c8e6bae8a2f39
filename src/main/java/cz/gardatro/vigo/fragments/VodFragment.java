/*
 * Shows all Vod entries from mRealm in an auto-fitting grid, or an empty placeholder when there
 * are none. Data loads in onActivityCreated, after the spacing decoration is built, and loads
 * again whenever the VideoExoActivity.ACTION_RELOAD_VODS broadcast arrives. The receiver lives
 * from onCreate to onDestroy, and onDestroy also closes mRealm. The host activity must implement
 * VideoCommunication, or onAttach throws ClassCastException.
 */
package cz.gardatro.vigo.fragments;

import androidx.core.content.ContextCompat;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorrobex.vigoutils.model.Vod;

import cz.gardatro.vigo.R;
import cz.gardatro.vigo.adapters.VodRealmAdapter;
import cz.gardatro.vigo.component.AutofitRecyclerView;
import cz.gardatro.vigo.decorations.VodListDecoration;
import cz.gardatro.vigo.interfaces.VideoCommunication;

import io.realm.RealmResults;

import timber.log.Timber;

public class VodFragment extends AppFragment {

    @BindView(R.id.vod_list)
    AutofitRecyclerView mGridView;

    @BindView(R.id.reminder_empty_wraper)
    RelativeLayout mEmptyWrapper;

    @BindView(R.id.empty_text)
    TextView mEmptyText;



    private VodListDecoration mListDecoration;

    private ReloadReceiver reloadReceiver;
    /**
     * This field hides the inherited mVideoCommunication that VodDetailFragment uses. Code in this
     * class reads this one, which onAttach sets.
     */
    protected VideoCommunication mVideoCommunication;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        IntentFilter intentFilter = new IntentFilter("VideoExoActivity.ACTION_RELOAD_VODS");
        reloadReceiver = new ReloadReceiver();
        // The receiver is not exported, so only broadcasts from this app with the matching action
        // reach it.
        ContextCompat.registerReceiver(getActivity(), reloadReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (reloadReceiver != null) {
            getActivity().unregisterReceiver(reloadReceiver);
        }
        mRealm.close();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        if(context instanceof VideoCommunication){
            mVideoCommunication = (VideoCommunication) context;
        }
        else{
            throw new ClassCastException();
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_vod, container, false);
        ButterKnife.bind(this, rootView);

        initToolbar(rootView);
        title.setText(getString(R.string.vod_title));
        category.setVisibility(View.GONE);

        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        mListDecoration = new VodListDecoration(
                displayUtils.dpToPixels(10,mContext),
                displayUtils.dpToPixels(12, mContext));

        initData();
    }

    /**
     * When the query is null or empty, it shows the placeholder and returns early. Any adapter set
     * by an earlier call stays on the grid, which is now hidden.
     */
    protected void initData() {
        RealmResults<Vod> vodRealmResults = vodUtils.getAllVods(mRealm);
        if(vodRealmResults == null || vodRealmResults.isEmpty()){
            Timber.d("Number of vods: 0");
            mEmptyWrapper.setVisibility(View.VISIBLE);
            mGridView.setVisibility(View.GONE);
            return ;
        }
        Timber.d("Number of vods: %d", vodRealmResults.size());
        mEmptyWrapper.setVisibility(View.GONE);
        mGridView.setVisibility(View.VISIBLE);
        final VodRealmAdapter vodAdapter = new VodRealmAdapter(getContext(), vodRealmResults,true);
        mGridView.setAdapter(vodAdapter);
        // Removing before adding keeps exactly one copy of the decoration across reloads. On the
        // first call there is nothing to remove.
        mGridView.removeItemDecoration(mListDecoration);
        mGridView.addItemDecoration(mListDecoration);

        /**
         * We need to disable animation on the first load, otherwise all
         * objects are animated.
         */
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The local vodAdapter is captured, so the flag is cleared on the adapter built in
                // this call, even if a reload has replaced it within the 10 ms.
                vodAdapter.isAnimationActive = false;
            }
        }, 10);
    }

    class ReloadReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            Timber.d("VOD broadcast received");
            // The constant comes first in the equals call, so an intent without an action is
            // ignored.
            if("VideoExoActivity.ACTION_RELOAD_VODS".equals(intent.getAction())){
                Timber.d("Reload VODS received");
                initData();
            }
        }
    }
}
