/*
 * Fills a program detail panel from one Program and wires its record, reminder and play buttons.
 * initView must be called first, because it binds the view fields that setProgramToView and the
 * setProgram* methods write to. setProgramToView fills the text fields and hides crew and episode
 * rows that have nothing to show. It then sets each button's enabled state from the program's
 * times, any existing recording or reminder, and the channel's autorecording window in hours.
 * Clicks go to RecordingService, ReminderUtils, or the hosting activity when it implements
 * VideoCommunication; record and reminder clicks share an app-wide one-second click block kept in
 * MainApplication.
 */
package cz.gardatro.vigo.helpers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorrobex.vigoutils.model.Channel;
import com.dorrobex.vigoutils.model.ErrorRestApi;
import com.dorrobex.vigoutils.model.Program;
import com.dorrobex.vigoutils.model.Recording;
import com.dorrobex.vigoutils.utils.ChannelUtils;
import com.dorrobex.vigoutils.utils.DisplayUtils;
import com.dorrobex.vigoutils.utils.RecordingUtils;
import com.dorrobex.vigoutils.utils.ReminderUtils;
import com.squareup.picasso.Picasso;

import cz.gardatro.vigo.MainApplication;
import cz.gardatro.vigo.R;
import cz.gardatro.vigo.component.CustomToast;
import cz.gardatro.vigo.interfaces.VideoCommunication;
import cz.gardatro.vigo.rest.RestCallback;
import cz.gardatro.vigo.rest.RestErrorCallback;
import cz.gardatro.vigo.sdk.ViGoApi;
import cz.gardatro.vigo.sdk.exceptions.StreamServerNotInitializedException;
import cz.gardatro.vigo.services.RecordingService;
import cz.gardatro.vigo.services.SyncHolderService;

import io.realm.Realm;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

import timber.log.Timber;

public class ProgramDetailViewHelper {
    /**
     * Milliseconds in an hour. It is kept as an int, so the window calculation below casts the
     * hour count to long before multiplying.
     */
    private static final int HOUR_CONST = 60 * 60 * 1000;
    /**
     * Shared by all instances; formats start and end times as 24-hour HH:mm in the device locale.
     */
    private static final DateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
    private final boolean colorize;

    private RecordingService recordingService;

    @BindView(R.id.recording_button) public ImageButton recordingButton;
    @BindView(R.id.play_button) public ImageButton playButton;
    @BindView(R.id.reminder_button)  public ImageButton reminderButton;
    @BindView(R.id.info_button)  public ImageButton infoButton;
    @BindView(R.id.info)  public TextView info;
    @BindView(R.id.name) public TextView programName;
    @BindView(R.id.description) public TextView programDescription;
    @BindView(R.id.director) public TextView programDirector;
    @BindView(R.id.actors) public TextView programActors;
    @BindView(R.id.screenplay) public TextView programScreenplay;
    @BindView(R.id.production) public TextView programProduction;
    @BindView(R.id.detail_wrapper) public ConstraintLayout detailWrapper;
    @BindView(R.id.cover) public ImageView cover;
    @BindView(R.id.episode_title) public TextView episodeTitle;
    @BindView(R.id.episode_perex) public TextView episodePerex;
    /**
     * Crew section headers and separator views. They are looked up by id in initView rather than
     * bound, and are hidden and shown together with their values.
     */
    public TextView programProductionTitle, programScreenplayTitle, programDirectorTitle, programActorsTitle;
    public HorizontalScrollView horizontalScrollView;
    public View helpViewOne, helpViewTwo, helpViewThree;

    private Context mContext;
    /**
     * mRealm is queried for channels and recordings; mGssRealm is queried only for reminders.
     */
    private Realm mRealm;
    private Realm mGssRealm;
    /**
     * Used for string resources, toasts, and as the VideoCommunication target of the play button.
     */
    public Activity activity;


    public ProgramDetailViewHelper(Context context, Realm realm, Realm gssRealm, Activity activity) {
        this.colorize = false;
        this.activity = activity;
        recordingService = RecordingService.getInstance();
        this.mRealm = realm;
        this.mGssRealm = gssRealm;
        this.mContext = context;
    }

    public View initView(View view) {
        detailWrapper = (ConstraintLayout) view.findViewById(R.id.detail_wrapper);
        ButterKnife.bind(this, view);

        playButton.setBackground(ColorHelper.getStateListWithUserColor());
        recordingButton.setBackground(ColorHelper.getStateListWithUserColor());
        reminderButton.setBackground(ColorHelper.getStateListWithUserColor());
        infoButton.setBackground(ColorHelper.getStateListWithUserColor());

        programProductionTitle = view.findViewById(R.id.program_detail_production); //todo: ZMENIT PRE KAZDY ZVLASNE NA BIND R.ID ^
        programScreenplayTitle = view.findViewById(R.id.program_detail_screenplay);
        programDirectorTitle = view.findViewById(R.id.program_detail_director);
        programActorsTitle = view.findViewById(R.id.program_detail_actors);

        horizontalScrollView = view.findViewById(R.id.scroll);

        helpViewOne = view.findViewById(R.id.help_bar_one);
        helpViewTwo = view.findViewById(R.id.help_bar_two);
        helpViewThree = view.findViewById(R.id.help_bar_three);

        return view;
    }

    /**
     * Convenience form that passes no EPG list.
     */
    public void setProgramToView(Program program) {
        setProgramToView(program, null);
    }

    public void setProgramToView(final Program program, List<Program> epg) {
        // A null program, or one without a uuid, disables the three action buttons and leaves all
        // text as it was.
        if (program == null || TextUtils.isEmpty(program.getUuid())) {
            Timber.e("setProgramToView null");
            recordingButton.setEnabled(false);
            reminderButton.setEnabled(false);
            playButton.setEnabled(false);
            return;
        }
        Timber.d("setProgramToView not null");
        setProgramInfo(info, program);
        setProgramName(programName, program);
        setProgramDescription(programDescription, program);

        // The && chain short-circuits, so all four setters run here only when each earlier one
        // found nothing; if all four are empty, the whole crew row is hidden. Otherwise each
        // setter is called again below, which also fills any text view the chain skipped.
        if (!setProgramDirectors(programDirector, program)  &&
                !setProgramActors(programActors, program) &&
                !setProgramScreenplay(programScreenplay, program) &&
                !setProgramProduction(programProduction, program)) {

            horizontalScrollView.setVisibility(View.GONE);

        } else {
            horizontalScrollView.setVisibility(View.VISIBLE);

            // Each present field shows its value, its header and, except for production, a
            // separator bar; an absent field hides all of them.
            if (!setProgramProduction(programProduction, program)) {
                programProduction.setVisibility(View.GONE);
                programProductionTitle.setVisibility(View.GONE);
            } else {
                programProduction.setVisibility(View.VISIBLE);
                programProductionTitle.setVisibility(View.VISIBLE);
            }
            if (!setProgramScreenplay(programScreenplay, program)) {
                programScreenplay.setVisibility(View.GONE);
                programScreenplayTitle.setVisibility(View.GONE);
                helpViewOne.setVisibility(View.GONE);
            } else {
                programScreenplay.setVisibility(View.VISIBLE);
                programScreenplayTitle.setVisibility(View.VISIBLE);
                helpViewOne.setVisibility(View.VISIBLE);
            }
            if (!setProgramDirectors(programDirector, program)) {
                programDirector.setVisibility(View.GONE);
                programDirectorTitle.setVisibility(View.GONE);
                helpViewTwo.setVisibility(View.GONE);
            } else {
                programDirector.setVisibility(View.VISIBLE);
                programDirectorTitle.setVisibility(View.VISIBLE);
                helpViewTwo.setVisibility(View.VISIBLE);
            }

            if (!setProgramActors(programActors, program)) {
                programActors.setVisibility(View.GONE);
                programActorsTitle.setVisibility(View.GONE);
                helpViewThree.setVisibility(View.GONE);
            } else {
                programActors.setVisibility(View.VISIBLE);
                programActorsTitle.setVisibility(View.VISIBLE);
                helpViewThree.setVisibility(View.VISIBLE);
            }
        }

        // The episode title row is hidden when there is neither a name nor both an episode and a
        // season number.
        if (!setProgramEpisodeName(episodeTitle, program)) {
            episodeTitle.setVisibility(View.GONE);
        } else {
            episodeTitle.setVisibility(View.VISIBLE);
        }

        if (!TextUtils.isEmpty(program.getEpisodeDescription())) {
            episodePerex.setText(program.getEpisodeDescription());
            episodePerex.setVisibility(View.VISIBLE);
        } else {
            episodePerex.setVisibility(View.GONE);
        }

        // Recording starts enabled only when no recording exists for this program; a channel with
        // zero autorecording hours then disables it regardless.
        recordingButton.setEnabled(!RecordingUtils.getInstance().hasRecordingForProgram(program.getUuid()));

        Channel channel = ChannelUtils.getInstance().getChannelByChannelUuid(mRealm, program.getChannelUuid());
        if (channel != null && channel.getAutorecordingLengthHours() == 0){
            recordingButton.setEnabled(false);
        }

        recordingButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                /*
                 * Klikanie na buttony vypnut aj celkovo app-ke.
                 * Pri pokituĺ na viacero buttonov naraz - vypnutie
                 */
                if ((new Date().getTime() - MainApplication.getLastClick().getTime()) < 1000) {
                    // Example: a tap 400 ms after any earlier click anywhere in the app returns
                    // here; a tap at 1200 ms proceeds and becomes the new reference time.
                    return;
                }
                MainApplication.blockClicks(new Date());

                RestCallback restCallback = new RestCallback() {
                    @Override
                    public void success(JSONObject response) {
                        // On success the button is disabled, which matches the state
                        // setProgramToView gives a program that already has a recording.
                        recordingButton.setEnabled(false);

                        String text = activity.getString(R.string.add_recording_message);
                        // A program whose end time is already past gets the past-tense message; a
                        // null end time keeps the default message.
                        if ((program.getTimeTill() != null && program.getTimeTill().getTime() < DateHelper.getNow().getTime())) {
                            text = activity.getString(R.string.was_recording_message);
                        }
                        CustomToast ct = new CustomToast(activity, text);
                        ct.showInfo();
                    }
                };

                RestErrorCallback restErrorCallback = new RestErrorCallback() {
                    @Override
                    public void error(ErrorRestApi errorRestApi) {
                        String message;
                        // Error code 111 gets a localized message; any other code shows the
                        // server's message text as it is.
                        if (errorRestApi.getErrorCode() == 111) {
                            message = activity.getString(R.string.error_code_111);
                        } else {
                            message = errorRestApi.getErrorMessage();
                        }

                        CustomToast customToast = new CustomToast(activity, message);
                        customToast.showAlert();
                    }
                };

                // Without a valid program and a non-empty uuid, the click still counts for the
                // click block, but nothing is sent.
                if (program.isValid() && !program.getUuid().isEmpty()){
                    recordingService.activateRecording(mContext, mRealm, program, restCallback, restErrorCallback);
                }
            }
        });

        // Reminder is enabled only if no reminder exists in the reminder Realm, no recording
        // exists, and the program starts in the future.
        if (ReminderUtils.getInstance().getReminderByUuid(mGssRealm, program.getUuid()) == null) {
            /*
             * Pokial existuje recording pre dany program, reminder button sa ma hned od startu disablnut
             */
            if (RecordingUtils.getInstance().hasRecordingForProgram(program.getUuid()) || program.getTimeFrom().before(new Date())) {
                reminderButton.setEnabled(false);
            } else {
                reminderButton.setEnabled(true);
            }
        } else {
            reminderButton.setEnabled(false);
        }

        reminderButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                /*
                 * Klikanie na buttony vypnut aj celkovo app-ke.
                 * Pri pokituĺ na viacero buttonov naraz - vypnutie
                 */
                if ((new Date().getTime() - MainApplication.getLastClick().getTime()) < 1000) {
                    return;
                }
                MainApplication.blockClicks(new Date());

                // While the program is not valid, no reminder is added and an alert asks the user
                // to wait.
                if (program.isValid()) {
                    ReminderUtils.getInstance().addReminderByUuid(program.getUuid(), mContext);
                    reminderButton.setEnabled(false);

                    // Broadcast after the reminder is added, so a screen listening for this action
                    // can reload its list.
                    Intent intent = new Intent("VideoExoActivity.ACTION_RELOAD_ADAPTER");
                    MainApplication.getContext().sendBroadcast(intent);
                } else {
                    new CustomToast(mContext, "You can't add reminders during EPG sync. Please wait.").showAlert();
                }
                // Runs after both branches, including the invalid one, so the reminder update time
                // is set even when nothing was added.
                SyncHolderService.getInstance(mContext).setReminderLastUpdate(DateHelper.get2200());
            }
        });

        // Play has no click block and acts only when the activity implements VideoCommunication
        // and the program is valid with a uuid. An existing recording is played from its content
        // when its streaming source is "contentUuid", and otherwise as live playback of the
        // recording's program. Without a recording, the program itself is played. The menu is
        // closed after each of these plays.
        playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (activity instanceof VideoCommunication) {
                    if (program != null && program.isValid() && !program.getUuid().isEmpty()) {
                        if (RecordingUtils.getInstance().getRecordingByProgramUuid(mRealm, program.getUuid()) != null) {
                            Recording recording = RecordingUtils.getInstance().getRecordingByProgramUuid(mRealm, program.getUuid());
                            Timber.d("recording.getStreamingSource() %s", recording.getStreamingSource());
                            if (recording.getStreamingSource().equals("contentUuid")) {
                                ((VideoCommunication) activity).playRecording(recording);
                            } else {
                                ((VideoCommunication) activity).playLive(recording.getProgram());
                            }
                        } else {
                            ((VideoCommunication) activity).playProgram(program);
                        }
                        ( (VideoCommunication) activity).closeMenu();
                    }
                }
            }
        });

        // Play follows the start time: enabled once the program has started and disabled before
        // that. A null start, or a start exactly equal to now, leaves the state as it was set
        // before.
        if (program.getTimeFrom() != null && DateHelper.getNow().getTime() > program.getTimeFrom().getTime()) {
            playButton.setEnabled(true);
        } else if (program.getTimeFrom() != null && DateHelper.getNow().getTime() < program.getTimeFrom().getTime()) {
            playButton.setEnabled(false);
        }

        // The cover URL is built from the active stream server's API URL and the program uuid.
        // When no server is active, the exception is only logged and the cover keeps whatever
        // image it had.
        try {
            String mApiUrl = ViGoApi.getActiveStreamServer().getApiUrl();
            String imgUrl = mContext.getString(R.string.program_image_endpoint, mApiUrl, program.getUuid());
            Timber.d("VENCUR %s", imgUrl);
            // Scaled to fit within 300 x 200 dp while keeping the aspect ratio.
            Picasso.get().load(imgUrl)
                    .resize(DisplayUtils.getInstance().dpToPixels(300, mContext), DisplayUtils.getInstance().dpToPixels(200, mContext))
                    .centerInside().into(cover);
        } catch (StreamServerNotInitializedException e) {
            Timber.i("Server is not initialized");
        }

        // This is the last check, so it overrides every earlier enable: a program that started
        // more than the channel's autorecording hours ago gets all three buttons disabled.
        // Example: with 24 hours, now 10:00 on day 2 and a start of 09:00 on day 1, bound is 10:00
        // on day 1, which is after the start, so all three are disabled.
        if (program.getChannelUuid() != null && ChannelUtils.getInstance().getChannelByChannelUuid(mRealm, program.getChannelUuid()) != null) {
            Date currentTime = new Date();
            int expiredHours = ChannelUtils.getInstance().getChannelByChannelUuid(mRealm, program.getChannelUuid()).getAutorecordingLengthHours();

            // The cast keeps the product in long; for example, 720 hours is 2,592,000,000 ms, past
            // the int limit of 2,147,483,647.
            long bound = currentTime.getTime() - (long) expiredHours * HOUR_CONST;
            if (bound > program.getTimeFrom().getTime()) {
                recordingButton.setEnabled(false);
                playButton.setEnabled(false);
                reminderButton.setEnabled(false);
            }
        }
    }

    /**
     * Joins production countries and year with ", " when both are present, so "CZ" and "2019" give
     * "CZ, 2019". Countries are trimmed before the comma is added. The view is written and true
     * returned only when the trimmed result has more than one character.
     */
    public boolean setProgramProduction(TextView textView, Program program) {
        String text = "";
        if (!TextUtils.isEmpty(program.getProductionCountries())) {
            text += program.getProductionCountries();
        }
        if (!TextUtils.isEmpty(program.getProductionYear())) {
            text = text.trim();
            if (text.length() > 0) {
                text += ", ";
            }
            text += program.getProductionYear();
        }

        if (text.trim().length() > 1) {
            textView.setText(text);
            return true;
        }
        return false;
    }

    /**
     * Returns whether the directors text has non-blank content, writing it untrimmed to the view
     * only in that case; the actors and screenplay setters below follow the same rule.
     */
    public boolean setProgramDirectors(TextView textView, Program program) {
        if (program.getDirectors() != null && program.getDirectors().trim().length() > 0) {
            textView.setText(program.getDirectors());
            return true;
        }
        return false;
    }

    public boolean setProgramActors(TextView textView, Program program) {
        if (program.getActors() != null && program.getActors().trim().length() > 0) {
            textView.setText(program.getActors());
            return true;
        }
        return false;
    }

    public boolean setProgramScreenplay(TextView textView, Program program) {
        if (program.getScreenplay() != null && program.getScreenplay().trim().length() > 0) {
            textView.setText(program.getScreenplay());
            return true;
        }
        return false;
    }

    /**
     * Builds the episode name plus " (episode/season)" when both numbers are non-empty and not
     * "0"; for example, "Pilot", "3" and "2" give "Pilot (3/2)". With numbers but no name, the
     * text starts with a space, which still counts as content.
     */
    public boolean setProgramEpisodeName(TextView textView, Program program) {
        StringBuilder episodeText = new StringBuilder();
        if (!TextUtils.isEmpty(program.getEpisodeName())) {
            episodeText.append(program.getEpisodeName());
        }

        if (!TextUtils.isEmpty(program.getEpisodeNum()) && !program.getEpisodeNum().equals("0") &&
                !TextUtils.isEmpty(program.getSeasonNum()) && !program.getSeasonNum().equals("0")) {
            episodeText.append(" (");
            episodeText.append(program.getEpisodeNum());
            episodeText.append("/");
            episodeText.append(program.getSeasonNum());
            episodeText.append(")");
        }
        if (episodeText.toString().trim().length() > 0) {
            textView.setText(episodeText.toString());
            return true;
        }
        return false;
    }

    /**
     * Formats date, start time, end time and channel name through a string resource; a channel not
     * found in mRealm leaves the name empty.
     */
    public void setProgramInfo(TextView textView, Program program) {
        String date = DateHelper.getFormatDate(program.getTimeFrom());
        String timeFrom = timeFormat.format(program.getTimeFrom());
        String timeTill = timeFormat.format(program.getTimeTill());

        String channelName = "";
        Channel channel = ChannelUtils.getInstance().getChannelByChannelUuid(mRealm, program.getChannelUuid());

        if (channel != null) {
            channelName += channel.getName();
        }
        String info = String.format(activity.getString(R.string.program_detail_info), date, timeFrom, timeTill, channelName);
        textView.setText(info);
    }

    /**
     * This setter and setProgramName write the program value directly with no emptiness check,
     * unlike the crew setters above.
     */
    public void setProgramDescription(TextView textView, Program program) {
        String description = program.getDescription();
        textView.setText(description);
    }

    public void setProgramName(TextView textView, Program program) {
        String programName = program.getName();
        textView.setText(programName);
    }
}
