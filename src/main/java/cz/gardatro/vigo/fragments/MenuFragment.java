/*
 * Side menu shown over the video activity. In onCreate it opens two Realm instances that it keeps
 * until onDestroy, starts a low-priority thread that rebuilds channel order, and adds or removes
 * the virtual favorites category. The view shows the active profile's name and avatar, a demo
 * badge, the logo and the version, and passes each menu button on to the host through
 * VideoCommunication. onAttach requires the host to provide that interface. Logging out hands
 * control to the profiles screen. A long press on the version area opens a developer dialog, and
 * its delete and un-pair actions are refused while a sync runs.
 */
package cz.gardatro.vigo.fragments;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorrobex.vigoutils.model.Channel;
import com.dorrobex.vigoutils.model.Customer;
import com.dorrobex.vigoutils.model.User;
import com.squareup.picasso.Picasso;

import cz.gardatro.vigo.MainApplication;
import cz.gardatro.vigo.R;
import cz.gardatro.vigo.activities.ActiveDeviceReadyActivity;
import cz.gardatro.vigo.activities.ProfilesActivity;
import cz.gardatro.vigo.activities.VideoExoActivity;
import cz.gardatro.vigo.component.CustomToast;
import cz.gardatro.vigo.helpers.ColorHelper;
import cz.gardatro.vigo.helpers.PreferencesHelper;
import cz.gardatro.vigo.interfaces.VideoCommunication;
import cz.gardatro.vigo.sdk.ViGoApi;
import cz.gardatro.vigo.sdk.exceptions.StreamServerNotInitializedException;
import cz.gardatro.vigo.services.AuthService;
import cz.gardatro.vigo.services.SyncHolderService;

import io.realm.Realm;
import io.realm.RealmResults;

import timber.log.Timber;

public class MenuFragment extends AppFragment {

    @BindView(R.id.menu_root)
    RelativeLayout menuRoot;
    @BindView(R.id.menu_logout_button)
    Button mLogoutButton;
    @BindView(R.id.menu_profil_avatar)
    ImageView mProfileAvatar;
    @BindView(R.id.menu_logo)
    ImageView mLogo;
    @BindView(R.id.menu_profile_title)
    TextView mProfileTitle;
    @BindView(R.id.version)
    TextView mVersion;
    @BindView(R.id.name)
    TextView mName;
    @BindView(R.id.version_linear_layout)
    LinearLayout mVersionLayout;
    @BindView(R.id.demo)
    TextView mDemo;
    @BindView(R.id.menu_item_tv)
    ImageButton menuItemTv;
    @BindView(R.id.menu_item_epg)
    ImageButton menuItemEpg;
    @BindView(R.id.menu_item_vod)
    ImageButton menuItemVod;
    @BindView(R.id.menu_item_my_content)
    ImageButton menuItemMyContent;
    @BindView(R.id.settings)
    ImageButton mSettings;


    /**
     * Assigned in onAttach; every button and touch handler below calls through it, so they depend
     * on onAttach having run.
     */
    protected VideoCommunication mVideoCommunication;

    /**
     * Both Realms are opened in onCreate from separate configurations and closed in onDestroy;
     * channel, profile and customer queries here use mRealm.
     */
    private Realm mRealm;
    private Realm mGssRealm;

    protected AuthService authService;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        authService = AuthService.getInstance();

        mRealm = Realm.getInstance(MainApplication.getVigoDataConfig());
        mGssRealm = Realm.getInstance(MainApplication.getGssConfig());

        //rebuild channel order in background
        Thread channelOrderingThread = new Thread(new Runnable() {
            @Override
            public void run() {
                channelOrderingUtils.rebuildChannelOrder(mContext);
            }
        });
        // The rebuild runs at minimum priority on its own thread and is not joined, so onCreate
        // goes on without waiting for it.
        channelOrderingThread.setPriority(Thread.MIN_PRIORITY);
        channelOrderingThread.setName("ChannelOrderingThread");
        channelOrderingThread.start();


        //find out what to do with favorite categories
        RealmResults<Channel> favoriteChannels = channelUtils.getAllFavoriteChannels(mRealm);

        // Re-checked each time the fragment is created. With no favorite channels, including a
        // null result, the virtual category is removed; otherwise it is added again.
        if (favoriteChannels == null || favoriteChannels.isEmpty()) {
            //remove special category favorite
            Timber.d("Removing favorite category");
            channelCategoryUtils.removeVirtualFavoriteCategory();
        } else {
            //re-add favorite channels category if needed
            Timber.d("Adding favorite category");
            channelCategoryUtils.addFavoriteCategory();
        }

    }

    @Override
    public void onDestroy() {

        // Closes the two instances opened in onCreate, before the superclass finishes destroying
        // the fragment.
        mRealm.close();
        mGssRealm.close();

        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_menu, container, false);

        ButterKnife.bind(this, view);

            // Each button gets its own state list from a separate call, tinted with the user
            // color.
            menuItemEpg.setBackground(ColorHelper.getStateListWithUserColor());
            menuItemMyContent.setBackground(ColorHelper.getStateListWithUserColor());
            menuItemTv.setBackground(ColorHelper.getStateListWithUserColor());
            menuItemVod.setBackground(ColorHelper.getStateListWithUserColor());
            mLogoutButton.setBackground(ColorHelper.getStateListWithUserColor());

            mSettings.setColorFilter(ColorHelper.getCustomerColor(MainApplication.getContext()));
            mSettings.setEnabled(true);


        //fill profile avatar
        User active = authService.getActiveProfile(mRealm);
        // With no active profile, the title and avatar keep whatever the layout defines.
        if (active != null) {
            mProfileTitle.setText(active.getUserName());


            try {
                // The avatar URL is built by formatting the stream server's API URL and the
                // profile UUID into avatar_cover_endpoint. Picasso shows avatar_default if the
                // load fails. An uninitialised stream server is only logged.
                String streamUrl = ViGoApi.getActiveStreamServer().getApiUrl();
                String avatarUrl = MainApplication.getContext().getString(R.string.avatar_cover_endpoint, streamUrl, active.getUuid());
                Timber.i("Avatar url: %s", avatarUrl);
                Picasso.get().load(avatarUrl).error(R.drawable.avatar_default).into(mProfileAvatar);
            } catch (StreamServerNotInitializedException e) {
                Timber.e("Stream server not available for avatar picture in MenuFragment");
             }


        }


        Customer activeCustomer = authService.getActiveCustomer(mRealm);
        // A null customer throws NullPointerException on getIsDemo; it is caught and the badge is
        // hidden, the same as for a customer that is not a demo.
        try {
            if (activeCustomer.getIsDemo()) {
                mDemo.setVisibility(View.VISIBLE);
            } else {
                mDemo.setVisibility(View.GONE);
            }
        } catch (NullPointerException e) {
            mDemo.setVisibility(View.GONE);
        }

        // The version is a literal, and the developer dialog repeats it, so both places must be
        // changed together.
        mVersion.setText("1.3.2");

        mName.setText("");

        // Returning true consumes every touch on the menu root. A touch down closes the menu only
        // while something is playing (play mode not NONE), and touch up still calls performClick
        // for accessibility.
        menuRoot.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (!mVideoCommunication.getPlayMode().equals(VideoExoActivity.PlayMode.PLAY_MODE_NONE)) {
                        mVideoCommunication.closeMenu();
                    }
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    // Callback for accessibility
                    v.performClick();
                }
                return true;
            }
        });

        //init logo view
        try {
            // Logo URL from the stream server's API URL. A NullPointerException from the lookup
            // chain or an uninitialised server falls back to the bundled img_logo. Picasso also
            // uses img_logo if the download fails.
            String streamUrl = ViGoApi.getActiveStreamServer().getApiUrl();
            String logoUrl = MainApplication.getContext().getString(R.string.logo_image_endpoint, streamUrl);
            Timber.i("Preload channel logo url: %s", logoUrl );
            Picasso.get().load(logoUrl).error(R.drawable.img_logo).into(mLogo);
        } catch (NullPointerException e) {
            mLogo.setImageResource(R.drawable.img_logo);
        } catch (StreamServerNotInitializedException e) {
            Timber.e("Stream server not init");
            mLogo.setImageResource(R.drawable.img_logo);
        }

        mLogoutButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The overlay is hidden and the last playback saved before logout, then the
                // profiles screen starts with a fade.
                mVideoCommunication.hideOverlay();

                mVideoCommunication.saveLastPlay();

                authService.logout();

                Intent profilesIntent = new Intent(getActivity(), ProfilesActivity.class);
                getActivity().startActivity(profilesIntent);
                getActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out);

                //finish this activity shortly after the profiles screen is started
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (getActivity() != null) {
                            getActivity().finish();
                        }

                    }
                }, 100);

            }
        });

        mVersionLayout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {

                final Dialog alertDialog = new Dialog(getActivity());

                alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                alertDialog.setContentView(R.layout.dialog_send_logs);

                Button ok = alertDialog.findViewById(R.id.ok);
                Button cancel = (Button) alertDialog.findViewById(R.id.cancel);

                Button deleteLocalData = alertDialog.findViewById(R.id.delete_data);
                Button unPairButton = alertDialog.findViewById(R.id.unpair);
                Button epgIntegrityCheck = alertDialog.findViewById(R.id.epg_integrity_fragment);

                TextView version = alertDialog.findViewById(R.id.version);
                TextView mwUrlText = alertDialog.findViewById(R.id.mw_url);
                TextView isTablet = alertDialog.findViewById(R.id.is_tablet);
                TextView versionTimestamp = alertDialog.findViewById(R.id.version_timestamp);

                // Only these four views are checked. If any is missing, the long press is still
                // consumed, but no dialog is shown.
                if (ok == null || cancel == null || deleteLocalData == null || version == null) {
                    Timber.e("Something is missing, prevent null exception");
                    return true;
                }

                ok.setBackground(ColorHelper.getStateListWithUserColor());

                version.setText("1.3.2");
                // A fixed build timestamp is formatted into the developers_dialog_timestamp
                // string.
                versionTimestamp.setText(getString(R.string.developers_dialog_timestamp, "04/Jul/2022 15:08"));

                String mwUrl = PreferencesHelper.getMwUrl(MainApplication.getContext());
                // TextUtils.isEmpty treats both null and "" as missing, so either shows the
                // placeholder text.
                if (!TextUtils.isEmpty(mwUrl)) {
                    mwUrlText.setText(mwUrl);
                } else {
                    mwUrlText.setText("Missing mw url");
                }
                if (ColorHelper.isTablet(getContext())) {
                    isTablet.setText("Device is recognized as tablet");
                } else {
                    isTablet.setText("Device is recognized as mobile");
                }

                ok.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CustomToast.makeText(getActivity(), "Sending logs", Toast.LENGTH_SHORT).show();
                    }
                });

                deleteLocalData.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // While a sync runs, only a toast is shown and the dialog stays open.
                        // Otherwise the dialog closes and ActiveDeviceReadyActivity starts with
                        // the REMOVED_DATA and SHOW_UPDATE_DIALOG extras, and this activity
                        // finishes.
                        boolean isSyncRunning = SyncHolderService.getInstance(mContext).isSyncRunning();
                        if (isSyncRunning) {
                            Timber.e("Preventing data delete during sync");
                            CustomToast.makeText(getActivity(),"Can't delete local data during data synchronization",Toast.LENGTH_SHORT).show();
                        } else {
                            CustomToast.makeText(getActivity(), "Deleting local content", Toast.LENGTH_SHORT).show();

                            alertDialog.dismiss();
                            Intent activeDeviceReadyActivity = new Intent(getActivity(), ActiveDeviceReadyActivity.class);
                            activeDeviceReadyActivity.putExtra("REMOVED_DATA", true);
                            //Show update dialog
                            activeDeviceReadyActivity.putExtra("SHOW_UPDATE_DIALOG", true);
                            getActivity().startActivity(activeDeviceReadyActivity);
                            getActivity().finish();
                        }
                    }
                });

                unPairButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Same sync guard as for deleting data. Un-pairing runs only when no sync
                        // is active, and then the dialog closes.
                        boolean isSyncRunning = SyncHolderService.getInstance(mContext).isSyncRunning();
                        if (isSyncRunning) {
                            Timber.e("Preventing data delete during sync");
                            CustomToast.makeText(getActivity(),"Can't un-pair device during data synchronization", Toast.LENGTH_SHORT).show();
                        } else {
                            MainApplication.unPairComplete();
                            alertDialog.dismiss();
                        }
                    }
                });

                epgIntegrityCheck.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //show integrity fragment
                        VideoExoActivity videoExoActivity = (VideoExoActivity)getActivity();
                        videoExoActivity.showEpgCheck();
                        alertDialog.dismiss();
                    }
                });

                cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alertDialog.cancel();
                    }
                });

                alertDialog.show();
                return true;
            }
        });

        //over menu items and fill listeners
        menuItemTv.setOnClickListener(new View.OnClickListener() {
            // Each menu button only forwards to the matching show method of the host. Switching
            // screens is left to VideoCommunication.
            @Override
            public void onClick(View v) {
                mVideoCommunication.showTv();
            }
        });

        menuItemEpg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Timber.i("CLICK ON EPG");
                mVideoCommunication.showEpg();
            }
        });

        menuItemVod.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mVideoCommunication.showVod();
            }
        });

        mSettings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mVideoCommunication.showSettings();
            }
        });

        menuItemMyContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mVideoCommunication.showMyContent();
            }
        });

        return view;


    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        Timber.d("OnAttach");

        // A host that does not implement VideoCommunication fails at attach time with a
        // ClassCastException that has no message, rather than later on a button click.
        if (context instanceof VideoCommunication) {
            mVideoCommunication = (VideoCommunication) context;
        } else {
            throw new ClassCastException();
        }

        //request background sync
        Intent intent = new Intent("VideoExoActivity.ACTION_BACKGROUND_SYNC");
        MainApplication.getContext().sendBroadcast(intent);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        Timber.d("onDetach");
    }
}
