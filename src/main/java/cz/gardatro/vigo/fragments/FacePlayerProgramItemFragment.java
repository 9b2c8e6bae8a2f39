/*
 * Shows one program as a page inside the pager of a FacePlayerLiveFragment parent, picked by its
 * position in the parent's programList. onCreate opens two Realm instances, which onDestroy
 * closes, and keeps the program's uuid so the Realm object can be reloaded when it is no longer
 * valid. onCreateView makes a RelativeLayout container and fills it with a compact or a full
 * detail layout, chosen by the parent's fullMode flag. The info button flips that flag through the
 * parent and rebuilds the container. In compact mode the recording, play and info buttons are
 * wired and enabled from the recording state, the channel's autorecording window and the parent's
 * active program.
 */
package cz.gardatro.vigo.fragments;

import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.dorrobex.vigoutils.model.Channel;
import com.dorrobex.vigoutils.model.ErrorRestApi;
import com.dorrobex.vigoutils.model.Program;

import cz.gardatro.vigo.MainApplication;
import cz.gardatro.vigo.R;
import cz.gardatro.vigo.component.CustomToast;
import cz.gardatro.vigo.helpers.ColorHelper;
import cz.gardatro.vigo.helpers.DateHelper;
import cz.gardatro.vigo.helpers.ProgramDetailViewHelper;
import cz.gardatro.vigo.interfaces.VideoCommunication;
import cz.gardatro.vigo.player.CustomPlayer;
import cz.gardatro.vigo.rest.RestCallback;
import cz.gardatro.vigo.rest.RestErrorCallback;
import cz.gardatro.vigo.services.RecordingService;

import io.realm.Realm;

import java.lang.ref.WeakReference;
import java.util.Date;

import org.json.JSONObject;

import timber.log.Timber;

public class FacePlayerProgramItemFragment extends AppFragment {

    /**
     * Milliseconds in one hour (60 * 60 * 1000). Used to turn a channel's autorecording length in
     * hours into milliseconds.
     */
    private static final int HOUR_CONST = 3600000;

    //Layout parts
    protected RelativeLayout descriptionPlace;
    protected TextView title;
    protected TextView description;
    protected ImageButton infoButton;
    protected ImageButton recordingButton;
    protected ImageButton playButton;
    protected ImageButton reminderButton;
    protected TextView info;
    protected FacePlayerLiveFragment parentFragment;
    //Implementation
    private final boolean COLORIZE = false;
    /**
     * A Realm-backed object that can become invalid. When that happens, the methods below reload
     * it by programUuid.
     */
    protected Program program;
    protected String programUuid; //It has to be saved and restored in onViewStateRestored
    /**
     * Index into the parent's programList, read from the "pos" argument.
     */
    protected int pos;
    protected RecordingService recordingService;
    protected ProgramDetailViewHelper programDetailViewHelper;
    private Realm mRealm;
    private Realm mGssRealm;

    public FacePlayerProgramItemFragment() {
    }

    /**
     * The arguments hold only the position. The parent fragment is used here only for its
     * activity. The real parent is found later through getParentFragment in onCreate, so the page
     * must be added as a child of a FacePlayerLiveFragment.
     */
    public static Fragment newInstance(FacePlayerLiveFragment parentFragment, int pos) {
        Bundle args = new Bundle();
        args.putInt("pos", pos);
        return Fragment.instantiate(parentFragment.getActivity(), FacePlayerProgramItemFragment.class.getName(), args);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both Realms stay open for the fragment's lifetime and are closed in onDestroy. Objects
        // read through them are only usable until then.
        mRealm = Realm.getInstance(MainApplication.getVigoDataConfig());
        mGssRealm = Realm.getInstance(MainApplication.getGssConfig());

        // The cast throws if the parent is some other fragment type. The result is null when this
        // fragment has no parent fragment.
        parentFragment = (FacePlayerLiveFragment) getParentFragment();
        recordingService = RecordingService.getInstance();
        programDetailViewHelper = new ProgramDetailViewHelper(getContext(), mRealm, mGssRealm, getActivity());

        if (getArguments() == null) {
            pos = 0;
        } else {
            pos = getArguments().getInt("pos");
        }

        // A position that is stale or out of range leaves program and programUuid null.
        // setData2Views and initFullDescription then return early and show nothing.
        if (parentFragment == null || parentFragment.programList == null || parentFragment.programList.size() <= 0 || parentFragment.programList.size() <= pos) {
            Timber.e("Some problem here, pos OutOfIndex parentFragment.programList");
            return;
        }
        program = parentFragment.programList.get(pos);
        // programUuid is left null for an invalid program, so it can only be reloaded if a uuid
        // comes back from saved state.
        if (program.isValid()) {
            Timber.d("program valid %s", program.getName());
            programUuid = program.getUuid();
        } else {
            programUuid = null;
        }
    }

    /**
     * Each view's visibility and the program uuid are saved under keys that onViewStateRestored
     * reads back. Views that were never bound are skipped.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (descriptionPlace != null) {
            outState.putInt("descriptionPlaceVisibility", descriptionPlace.getVisibility());
        }
        if (title != null) {
            outState.putInt("titleVisibility", title.getVisibility());
        }
        if (description != null) {
            outState.putInt("descriptionVisibility", description.getVisibility());
        }
        if (infoButton != null) {
            outState.putInt("infoButtonVisibility", infoButton.getVisibility());
        }
        if (info != null) {
            outState.putInt("infoVisibility", info.getVisibility());
        }
        if (recordingButton != null) {
            outState.putInt("recordingButtonVisibility", recordingButton.getVisibility());
        }
        if (playButton != null) {
            outState.putInt("playButtonVisibility", playButton.getVisibility());
        }
        if (reminderButton != null) {
            outState.putInt("reminderButtonVisibility", reminderButton.getVisibility());
        }
        if (programUuid != null) {
            outState.putString("programUuid", programUuid);
        }
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);

        Timber.v("onViewStateRestored");
        if (savedInstanceState == null) {
            Timber.w("onViewStateRestored null, return");
            return;
        }
        // This replaces the uuid taken in onCreate. If none was saved, it becomes null.
        programUuid = savedInstanceState.getString("programUuid");
        // A reload happens only when the program is missing or invalid. A program that is still
        // valid is kept.
        if (program == null || !program.isValid()) {
            Timber.d("reloading program %s", programUuid);
            program = programUtils.getProgramByUuid(mRealm, programUuid);
        }

        // Each getInt falls back to the view's current visibility, so a missing key leaves the
        // view unchanged.
        if (descriptionPlace != null) {
            descriptionPlace.setVisibility(savedInstanceState.getInt("descriptionPlaceVisibility", descriptionPlace.getVisibility()));
        }
        if (title != null) {
            title.setVisibility(savedInstanceState.getInt("titleVisibility", title.getVisibility()));
        }
        if (description != null) {
            description.setVisibility(savedInstanceState.getInt("descriptionVisibility", description.getVisibility()));
        }
        if (infoButton != null) {
            infoButton.setVisibility(savedInstanceState.getInt("infoButtonVisibility", infoButton.getVisibility()));
        }
        if (info != null) {
            info.setVisibility(savedInstanceState.getInt("infoVisibility", info.getVisibility()));
        }
        if (recordingButton != null) {
            recordingButton.setVisibility(savedInstanceState.getInt("recordingButtonVisibility", recordingButton.getVisibility()));
        }
        if (playButton != null) {
            playButton.setVisibility(savedInstanceState.getInt("playButtonVisibility", playButton.getVisibility()));
        }
        if (reminderButton != null) {
            reminderButton.setVisibility(savedInstanceState.getInt("reminderButtonVisibility", reminderButton.getVisibility()));
        }
    }

    @Override
    public void onDestroy() {
        mRealm.close();
        mGssRealm.close();
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Timber.v("onCreateView called");
        //terminating fragment if container is null
        if (container == null) {
            return null;
        }

        // A new root container is made for each view creation. The init methods swap its children,
        // so switching modes never replaces the root returned here.
        descriptionPlace = new RelativeLayout(getActivity());

        if (parentFragment.fullMode) {
            initFullDescription();
        } else {
            initPartDescription();
        }

        return descriptionPlace;
    }

    /**
     * The parent toggles fullMode and refreshes its adapter first. The flag is read only after
     * that, so this page rebuilds in the new mode.
     */
    protected void triggerFullMode() {
        parentFragment.triggerFullMode();
        parentFragment.adapter.notifyDataSetChanged();

        if (parentFragment.fullMode) {
            initFullDescription();
        } else {
            initPartDescription();
        }
    }

    protected void initPartDescription() {
        Timber.d("initPartDescription called");
        // The previous layout (compact or full) is removed before the new one is added, so the two
        // never stack.
        descriptionPlace.removeAllViews();
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_faceplayer_item_program, null); //null means no layout params because it will be in ViewPager

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The compact layout sits at the bottom of the container.
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

        title = (TextView) view.findViewById(R.id.content_title);
        description = (TextView) view.findViewById(R.id.content_description);
        infoButton = (ImageButton) view.findViewById(R.id.infoButton);
        info = (TextView) view.findViewById(R.id.info);
        recordingButton = (ImageButton) view.findViewById(R.id.recordingButton);
        playButton = (ImageButton) view.findViewById(R.id.playButton);
        reminderButton = (ImageButton) view.findViewById(R.id.reminderButton);

        // Called only after all view fields point at the newly inflated views. Its null checks and
        // listeners therefore act on the current layout.
        setData2Views();

        infoButton.setBackground(ColorHelper.getStateListWithUserColor());
        recordingButton.setBackground(ColorHelper.getStateListWithUserColor());
        playButton.setBackground(ColorHelper.getStateListWithUserColor());

        descriptionPlace.addView(view, layoutParams);

        // Compact mode gives the pager a fixed height in dp from an integer resource. Full mode
        // sets it back to MATCH_PARENT.
        if (parentFragment != null && parentFragment.pager != null) {
            parentFragment.pager.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                    displayUtils.dpToPixels(getResources().getInteger(R.integer.faceplayer_item_adapter_height_int), mContext)));
        }
        Timber.d("initPartDescription finished");
    }

    /**
     * Returns early without an activity or a program, and reloads an invalid program by uuid
     * first. Recording is enabled only when no recording exists for the program and the channel's
     * autorecording length is not 0. Later, recording, reminder and play are all disabled if the
     * program started before the autorecording window.
     */
    private void setData2Views() {
        Timber.d("setData2Views called");
        if (getActivity() == null) {
            Timber.e("setData2Views: getActivity null");
            return;
        }

        if (program == null) {
            Timber.e("setData2Views: program null");
            return;
        }

        if (!program.isValid()) {
            Timber.e("setData2Views: program not valid");
            if (programUuid != null) {
                program = programUtils.getProgramByUuid(mRealm, programUuid);

                if (program == null) {
                    Timber.e("Program still missing");
                    return;
                } else {
                    Timber.d("program %s", program.toString());
                }
            } else {
                Timber.d("Program uuid is null");
                return;
            }
        }

        if (info != null) {
            info.setText(getFormatInfo());
        }
        if (recordingButton != null) {
            // Enabled only when no recording exists yet for this program's uuid.
            recordingButton.setEnabled(!recordingUtils.hasRecordingForProgram(program.getUuid()));

            Channel channel = channelUtils.getChannelByChannelUuid(mRealm, program.getChannelUuid());
            if (channel != null) {
                // A channel with zero autorecording hours cannot record, whatever the recording
                // state.
                if (channel.getAutorecordingLengthHours() == 0) {
                    recordingButton.setEnabled(false);
                }
            }
            recordingButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    RestCallback c = new RestCallback() {

                        @Override
                        public void success(JSONObject response) {
                            // The response can arrive after the fragment is detached. Without this
                            // check, getString and getActivity below would fail.
                            if (!isAdded()) {
                                return;
                            }

                            Date thisMoment = new Date();
                            // Skips the feedback when a click was recorded less than a second ago.
                            // Example: last click at 5000 ms and response at 5700 ms gives 700 <
                            // 1000, so it returns. Otherwise blockClicks stores the new time.
                            if (thisMoment.getTime() - MainApplication.getLastClick().getTime() < 1000) {
                                return;
                            }

                            MainApplication.blockClicks(new Date());
                            recordingButton.setEnabled(false);
                            String infoMsg;
                            // A program whose end time has already passed gets the "was recording"
                            // message. Any other program gets the "added" message.
                            if (program.getTimeTill().getTime() < DateHelper.getNow().getTime()) {
                                infoMsg = getString(R.string.was_recording_message);
                            } else {
                                infoMsg = getString(R.string.add_recording_message);
                            }
                            CustomToast customToast = new CustomToast(getActivity(), infoMsg);
                            customToast.showInfo();
                        }
                    };
                    RestErrorCallback ec = new RestErrorCallback() {
                        @Override
                        public void error(ErrorRestApi errorRestApi) {
                            if (isAdded()) {
                                String message = "";
                                // Code 111 is shown with a localized text. Every other error shows
                                // the message from the server.
                                if (errorRestApi.getErrorCode() == 111) {
                                    message = getString(R.string.error_code_111);
                                } else {
                                    message = errorRestApi.getErrorMessage();
                                }

                                CustomToast customToast = new CustomToast(getActivity(),
                                        message);
                                customToast.showAlert();
                            }
                        }
                    };
                    // Sends the request. One of the two callbacks above runs later, possibly after
                    // the user has left this page.
                    recordingService.activateRecording(mContext, mRealm, program, c, ec);
                }
            });
        }

        if (playButton != null) {
            playButton.setEnabled(isPossibleSetEnabledPlay());
            playButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Playback happens only when the activity implements VideoCommunication. The
                    // parent then rebuilds its description and seek bar. The task waits for the
                    // player to report playing before it sets up the pause button.
                    if (getActivity() instanceof VideoCommunication) {
                        ((FacePlayerLiveFragment) parentFragment).mVideoCommunication.playProgram(program);
                        parentFragment.initDescription();

                        parentFragment.initTimeSeekBar();
                        final PauseInitAsyncTask task = new PauseInitAsyncTask(parentFragment);
                        task.execute(((FacePlayerLiveFragment) parentFragment).mVideoCommunication.getPlayer());
                    }
                }
            });
        }
        if (infoButton != null) {
            infoButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    triggerFullMode();
                }
            });
        }

        if (title != null) {
            title.setText(program.getName());
        }
        if (description != null) {
            Timber.v("description inside");
            description.setText(programUtils.prepareEpisodeName(program));
        }
        // The compact background is set here; initFullDescription sets a gradient instead.
        if (parentFragment != null && parentFragment.contentWrapper != null) {
            parentFragment.contentWrapper.setBackgroundResource(R.drawable.shape_bg_faceplayer);
        }

        Channel channel = channelUtils.getChannelByChannelUuid(mRealm, program.getChannelUuid());
        if (channel != null) {
            // Threshold = now minus the autorecording hours in ms. Example: 3 hours gives now −
            // 10,800,000. A program that started 4 hours ago has timeFrom below the threshold, so
            // its buttons are disabled.
            Long timeThreshold = new Date().getTime() - ((long) channel.getAutorecordingLengthHours() * HOUR_CONST);
            //Hide options to start recording
            if (timeThreshold > program.getTimeFrom().getTime()) {
                if (recordingButton != null) {
                    recordingButton.setEnabled(false);
                    Timber.d("recording status enabled: %b", recordingButton.isEnabled());
                }
                if (reminderButton != null) {
                    Timber.d("reminderButton status enabled: %b", reminderButton.isEnabled());
                    reminderButton.setEnabled(false);
                }
                if (playButton != null) {
                    Timber.d("playButton status enabled: %b", playButton.isEnabled());
                    playButton.setEnabled(false);
                }
            }
        }
    }

    /**
     * Returns early, leaving the current views in place, when the program is missing or invalid.
     * Otherwise it builds the program_detail layout through a new helper. The helper's info button
     * gets a close icon and switches back to compact mode.
     */
    protected void initFullDescription() {

        if (program == null || !program.isValid()) {
            Timber.w("program no longer valid");
            return;
        }
        descriptionPlace.removeAllViews();
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.program_detail, null); //null means no layout params because it will be in ViewPager

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        // Adds 100 dp of right padding to the detail layout.
        view.setPadding(0, 0, displayUtils.dpToPixels(100, mContext), 0);

        ProgramDetailViewHelper pdvh = new ProgramDetailViewHelper(getActivity(), mRealm, mGssRealm, getActivity());
        View programDetailView = pdvh.initView(view);

        pdvh.setProgramToView(program);
        pdvh.infoButton.setImageResource(R.drawable.icon_close_detail);
        pdvh.infoButton.setPadding(10, 10, 10, 10);

        pdvh.infoButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                triggerFullMode();
            }
        });

        pdvh.info.setText(getFormatInfo());

        // The detail view is wrapped in a ScrollView with 20 dp of top and bottom padding.
        ScrollView scrollView = new ScrollView(getActivity());
        scrollView.setLayoutParams(layoutParams);
        int distance = displayUtils.dpToPixels(20, mContext);
        scrollView.setPadding(0, distance, 0, distance);
        scrollView.addView(programDetailView);
        descriptionPlace.addView(scrollView, layoutParams);

        if (parentFragment != null) {
            if (parentFragment.pager != null) {
                // In full mode the pager fills its parent.
                parentFragment.pager.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
            }
            parentFragment.contentWrapper.setBackgroundResource(R.drawable.shape_bg_gradient);
        }
    }

    /**
     * Returns an empty string when the program, the parent or the active program is missing,
     * invalid or has no uuid or times. Otherwise it fills the player_info format with the date,
     * start time and end time. It appends the "is running" text when this program is the parent's
     * active one.
     */
    protected String getFormatInfo() {
        if(program == null || !program.isValid() || program.getUuid().isEmpty() || parentFragment == null || parentFragment.activeProgram==null || !parentFragment.activeProgram.isValid() || program.getTimeFrom() == null ||
                program.getTimeTill() == null ||
                TextUtils.isEmpty(parentFragment.activeProgram.getUuid())) {
            return "";
        }

        String formatedDate = DateHelper.getFormatDate(program.getTimeFrom());
        String formatedTimeFrom = DateHelper.getFormatTime(program.getTimeFrom());
        String formatedTimeTill = DateHelper.getFormatTime(program.getTimeTill());

        String info = String.format(getString(R.string.player_info), formatedDate, formatedTimeFrom,
                formatedTimeTill);
        try {
            // If an IllegalStateException is thrown while comparing the uuids, the result is an
            // empty string.
            if (program.getUuid().equals(parentFragment.activeProgram.getUuid())) {
                info += " - " + getString(R.string.is_running);
            }
        } catch (IllegalStateException ex) {
            return "";
        }

        return info;
    }

    /**
     * Play is allowed only once the program has started and when it is not the active program.
     * Example: with timeFrom at 1000 ms, now at 900 gives false; now at 1500 with a different uuid
     * gives true.
     */
    protected boolean isPossibleSetEnabledPlay() {
        if (program == null || !program.isValid() ||
                program.getTimeFrom() == null ||
                program.getUuid() == null ||
                parentFragment == null ||
                parentFragment.activeProgram == null) {
            return false;
        }

        return DateHelper.getNow().getTime() >= program.getTimeFrom().getTime() && !program.getUuid().equals(parentFragment.activeProgram.getUuid());
    }

    /**
     * Static, and holds the parent only through a WeakReference, so the running task does not keep
     * the fragment alive.
     */
    private static class PauseInitAsyncTask extends AsyncTask<Object, Void, Void> {

        WeakReference<FacePlayerLiveFragment> fragmentReference;

        PauseInitAsyncTask(FacePlayerLiveFragment fragment) {
            fragmentReference = new WeakReference<>(fragment);
        }

        @Override
        protected Void doInBackground(Object... params) {
            //Waiting for player to start
            int counter = 0;
            // Polls up to 20 times, 100 ms apart (about 2 seconds), and stops early once the
            // player reports playing.
            while (counter != 20) {
                try {
                    CustomPlayer player = (CustomPlayer) params[0];
                    if (player.getPlayerControl().isPlaying()) {
                        break;
                    }
                    counter++;
                    Thread.sleep(1000 / 10);
                } catch (InterruptedException e) {
                    // An interrupt ends the wait at once. onPostExecute still runs afterwards.
                    return null;
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            // Runs whether or not playback started. Nothing happens if the parent has already been
            // collected.
            FacePlayerLiveFragment fragment = fragmentReference.get();
            if (fragment != null) {
                fragment.initPauseButton();
            }
        }
    }
}
