/*
 * Shows a Realm-backed list of Program objects in a RecyclerView, one row per program, and wires
 * each row to reminder, recording, playback and detail actions. onCreateViewHolder inflates the
 * row, and ProgramViewHolder binds its views with ButterKnife. onBindViewHolder fills text,
 * progress, indicators and button states from the Program, then attaches click listeners that call
 * ReminderUtils, RecordingService and the context through VideoCommunication. All row click
 * handlers share a one-second debounce through MainApplication's last-click time. The Realm given
 * to setRealm is passed to the channel, recording and running-program lookups, and getProgramIndex
 * needs setChannelUuid first.
 */
package cz.gardatro.vigo.adapters;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorrobex.vigoutils.model.Channel;
import com.dorrobex.vigoutils.model.ErrorRestApi;
import com.dorrobex.vigoutils.model.Program;
import com.dorrobex.vigoutils.model.Recording;
import com.dorrobex.vigoutils.utils.ChannelUtils;
import com.dorrobex.vigoutils.utils.ProgramUtils;
import com.dorrobex.vigoutils.utils.RecordingUtils;
import com.dorrobex.vigoutils.utils.ReminderUtils;

import cz.gardatro.vigo.MainApplication;
import cz.gardatro.vigo.R;
import cz.gardatro.vigo.component.CustomToast;
import cz.gardatro.vigo.helpers.ColorHelper;
import cz.gardatro.vigo.helpers.DateHelper;
import cz.gardatro.vigo.interfaces.IPlayCallback;
import cz.gardatro.vigo.interfaces.VideoCommunication;
import cz.gardatro.vigo.rest.RestCallback;
import cz.gardatro.vigo.rest.RestErrorCallback;
import cz.gardatro.vigo.services.RecordingService;
import cz.gardatro.vigo.services.SyncHolderService;

import io.realm.OrderedRealmCollection;
import io.realm.Realm;
import io.realm.RealmRecyclerViewAdapter;

import java.util.Date;

import org.json.JSONObject;

import timber.log.Timber;

public class ProgramRealmAdapter extends RealmRecyclerViewAdapter<Program, ProgramRealmAdapter.ProgramViewHolder> {

    /**
     * Channel whose running program getProgramIndex searches for. It stays null until
     * setChannelUuid is called.
     */
    private String channelUuid;
    /**
     * Passed to ChannelUtils, RecordingUtils, ProgramUtils and RecordingService lookups. It is
     * assigned only through setRealm.
     */
    private Realm localRealm;
    private RecordingService mRecordingService;
    /**
     * Used for toasts, strings and the progress drawable. Playback and the detail view are started
     * only when this context implements VideoCommunication.
     */
    private final Context mContext;


    public ProgramRealmAdapter(Context applicationContext, OrderedRealmCollection<Program> data, boolean autoUpdate) {
        super(data, autoUpdate);
        mContext = applicationContext;
        // Stable ids let RecyclerView match rows by getItemId, which is the hash of the program
        // uuid.
        setHasStableIds(true);
    }

    @NonNull
    @Override
    public ProgramViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_program, parent, false);
        return new ProgramViewHolder(v);
    }



    @Override
    public void onBindViewHolder(ProgramViewHolder holder, int position) {

        // An invalid or missing Program is only logged in the else branch. The recycled holder
        // then keeps the content and listeners of its earlier binding.
        final Program program = getItem(position);
        if (program != null && program.isValid()) {



            // Favorite and subtitle flags are reset to false on every bind, so their blocks below
            // take the disabled branch. Only the reminder flag is read from data.
            holder.hasFavorite = false;
            holder.hasSubtitles = false;
            holder.hasReminder = ReminderUtils.getInstance().isReminderBackendByProgramUuid(program.getUuid());

            if (holder.hasFavorite) {
                holder.favoriteIndicator.setEnabled(true);
                holder.favoriteIndicator.setColorFilter(ColorHelper.getCustomerColor(MainApplication.getContext()));
            } else {
                holder.favoriteIndicator.setEnabled(false);
                holder.favoriteIndicator.clearColorFilter();
            }

            if (holder.hasSubtitles) {
                holder.subtitlesIndicator.setEnabled(true);
                holder.subtitlesIndicator.setColorFilter(ColorHelper.getCustomerColor(MainApplication.getContext()));
            } else {
                holder.subtitlesIndicator.setEnabled(false);
                holder.subtitlesIndicator.clearColorFilter();
            }

            if (holder.hasReminder) {
                holder.reminderIndicator.setEnabled(true);
                holder.reminderIndicator.setColorFilter(ColorHelper.getCustomerColor(MainApplication.getContext()));
            } else {
                holder.reminderIndicator.setEnabled(false);
                holder.reminderIndicator.clearColorFilter();
            }


            // The progress drawable is rebuilt in the customer color on each bind.
            changeProgressbarColor(holder.progressTime);
            holder.name.setText(program.getName());
            holder.time.setText(ProgramUtils.getTimeFrom2Till(program));
            holder.perex.setText(cz.gardatro.vigo.helpers.ProgramUtils.prepareEPGSecondRowText(program));

            final Date now = new Date();
            // The bar shows only while now lies strictly between timeFrom and timeTill. For
            // example, a 20:00–21:00 program viewed at 20:30 shows the value from
            // getProgramProgress. INVISIBLE keeps the bar's space in the layout.
            if (program.getTimeFrom().before(now) && program.getTimeTill().after(now)) {
                holder.progressTime.setProgress(ProgramUtils.getInstance().getProgramProgress(program));
                holder.progressTime.setVisibility(View.VISIBLE);
            } else {
                holder.progressTime.setVisibility(View.INVISIBLE);
            }


            // A program that has not started gets the reminder button in place of play. A program
            // that starts exactly now counts as started.
            if (program.getTimeFrom().after(new Date())) {
                holder.playButton.setVisibility(View.GONE);
                holder.reminderButton.setVisibility(View.VISIBLE);
            } else {
                holder.playButton.setVisibility(View.VISIBLE);
                holder.reminderButton.setVisibility(View.GONE);
                holder.playButton.setEnabled(true);
            }

            // This sets the baseline recording state. Checks further down may disable the button
            // but never re-enable it.
            if (RecordingUtils.getInstance().hasRecordingForProgram(program.getUuid())) {
                holder.recordingButton.setEnabled(false);
            } else {
                holder.recordingButton.setEnabled(true);
            }

            if (holder.hasReminder) {
                holder.reminderButton.setEnabled(false);
            } else {
                holder.reminderButton.setEnabled(true);
            }

            holder.reminderButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String toastMessage;
                    // A program counts as past only when both its start and end are before now, so
                    // a running program can still get a reminder.
                    if (program.getTimeFrom().before(new Date()) && program.getTimeTill().before(new Date())) {
                        toastMessage = "You can't add a reminder for programs in the past ";
                        new CustomToast(mContext, toastMessage).showAlert();
                    } else {

                        final long differenceInMilisec = 1000;
                        // Clicks within 1000 ms of the last recorded click are dropped, on any row
                        // button. For example, a last click at 10,000 ms and this one at 10,600 ms
                        // gives 600 < 1000, so it is ignored. The past-program toast above is
                        // shown before this check.
                        if (new Date().getTime() - MainApplication.getLastClick().getTime() < differenceInMilisec) {
                            return;
                        }
                        MainApplication.blockClicks(new Date());

                        // The Program may have been deleted after the row was bound, so validity
                        // is checked again at click time.
                        if (program.isValid()) {
                            ReminderUtils.getInstance().addReminderByUuid(program.getUuid(), mContext);
                            // The flag and button change at once. notifyItemChanged then rebinds
                            // the row, which reads hasReminder again from ReminderUtils.
                            holder.hasReminder = true;
                            holder.reminderButton.setEnabled(false);
                            SyncHolderService.getInstance(mContext).setReminderLastUpdate(DateHelper.get2200());
                            notifyItemChanged(holder.getAdapterPosition());
                        } else {
                            toastMessage = mContext.getString(R.string.reminder_sync_error);
                            new CustomToast(mContext, toastMessage).showAlert();
                        }
                    }
                }
            });

            holder.recordingButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The debounce is applied before the recording request is sent.
                    final long differenceInMilisec = 1000;
                    if (new Date().getTime() - MainApplication.getLastClick().getTime() < differenceInMilisec) {
                        return;
                    }
                    MainApplication.blockClicks(new Date());
                    RestCallback restCallback = new RestCallback() {
                        @Override
                        public void success(JSONObject responseJSON) {
                            String toastMessage;
                            // The row may be recycled while the request runs. The button is
                            // disabled only if the holder still shows this program, found by
                            // comparing its item id with the uuid hash that getItemId uses.
                            if (holder.getItemId() == program.getUuid().hashCode()) {
                                holder.recordingButton.setEnabled(false);
                            }
                            // The message is chosen when the response arrives. A program that has
                            // already ended gets the was-recording text, any other gets the
                            // add-recording text.
                            if (program.getTimeTill().getTime() < DateHelper.getNow().getTime()) {
                                toastMessage = mContext.getString(R.string.was_recording_message);
                            } else {
                                toastMessage = mContext.getString(R.string.add_recording_message);
                            }
                            new CustomToast(mContext, toastMessage).showInfo();
                        }
                    };
                    RestErrorCallback restErrorCallback = new RestErrorCallback() {
                        @Override
                        public void error(ErrorRestApi errorRestApi) {
                            String toastMessage;
                            // Error code 111 has its own string; any other code shows the server
                            // message. A null errorRestApi lands in the catch and shows the
                            // error_010 string.
                            try {
                                if (errorRestApi.getErrorCode() == 111) {
                                    toastMessage = mContext.getString(R.string.error_code_111);
                                } else {
                                    toastMessage = errorRestApi.getErrorMessage();
                                }
                            } catch (NullPointerException e) {
                                toastMessage = mContext.getString(R.string.error_010);
                            }
                            new CustomToast(mContext, toastMessage).showAlert();
                        }
                    };
                    // The RecordingService instance is fetched on first use and is given the
                    // adapter's Realm.
                    getRecordingService().activateRecording(mContext, localRealm, program, restCallback, restErrorCallback);
                }
            });

            holder.playButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // If the context does not implement VideoCommunication, the click does nothing
                    // and no click time is recorded.
                    if (mContext instanceof VideoCommunication) {
                        Date now = new Date();
                        final long differenceInMilisec = 1000;
                        if (now.getTime() - MainApplication.getLastClick().getTime() < differenceInMilisec) {
                            return;
                        }
                        MainApplication.blockClicks(now);

                        // The debounce time is already recorded at this point, so an empty uuid
                        // still blocks clicks for a second.
                        if (TextUtils.isEmpty(program.getUuid())) {
                            Timber.e("Missing uuid for program");
                            return;
                        }
                        // An existing recording takes priority. A streaming source equal to
                        // "contentUuid" plays the recording, and any other source plays its
                        // program live. Whichever branch runs, closeMenu is called right after.
                        if (RecordingUtils.getInstance().hasRecordingForProgram(program.getUuid())) {
                            Recording recording = RecordingUtils.getInstance().getRecordingByProgramUuid(localRealm, program.getUuid());
                            if (recording.getStreamingSource().equals("contentUuid")) {
                                ((VideoCommunication) mContext).playRecording(recording);
                            } else {
                                ((VideoCommunication) mContext).playLive(recording.getProgram());
                            }
                        } else if (now.after(program.getTimeFrom()) && now.before(program.getTimeTill())) {
                            // For a running program without a recording, the channel plays live,
                            // and the callback closes the menu again once the activity reports
                            // playing. Programs that are neither recorded nor running go to
                            // playProgram.
                            Timber.i("Clicked on currently running program");
                            ((VideoCommunication) mContext).playLive(ChannelUtils.getInstance().getChannelByChannelUuid(localRealm, program.getChannelUuid()), new IPlayCallback() {
                                @Override
                                public void playing(Activity activity) {
                                    ((VideoCommunication) activity).closeMenu();
                                }
                            });
                        } else {
                            //program playing
                            ((VideoCommunication) mContext).playProgram(program);
                        }
                        ((VideoCommunication) mContext).closeMenu();
                    }
                }
            });

            // The cutoff is now minus the channel's autorecording hours. For example, 24 hours
            // gives 24 × 3,600,000 = 86,400,000 ms back. A program that started before that loses
            // recording, and it loses play too unless it is the channel's running program.
            Channel channel = ChannelUtils.getInstance().getChannelByChannelUuid(localRealm, program.getChannelUuid());
            //disable record button if the program is older than AutoRecordingLength
            int LengthInHours = channel.getAutorecordingLengthHours();
            long MilistecondsInHours = 3600000;
            // The int hours are multiplied by a long, so the product is computed in long and does
            // not overflow for large hour values.
            long AutoRecordingLenghtMiliseconds = LengthInHours * MilistecondsInHours;
            long ProgramOldLength = new Date().getTime() - AutoRecordingLenghtMiliseconds;
            if (ProgramOldLength > program.getTimeFrom().getTime()) {
                // The running program stays playable even when it started before the cutoff, as a
                // long broadcast can.
                if (!program.equals(ProgramUtils.getInstance().getRunningProgramOnChannel(localRealm, program.getChannelUuid()))) {
                    holder.playButton.setEnabled(false);
                }
                holder.recordingButton.setEnabled(false);
            }

            //disable record button if the channel's autorecording length is 0
            if(channel.getAutorecordingLengthHours() == 0 ){
                // With zero hours the cutoff is now, so started programs are already handled
                // above. This check also disables recording for programs that have not started.
                holder.recordingButton.setEnabled(false);
            }


            holder.layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final Date now = new Date();
                    final long differenceInMilisec = 1000;
                    if (now.getTime() - MainApplication.getLastClick().getTime() < differenceInMilisec) {
                        return;
                    }
                    MainApplication.blockClicks(now);

                    // Validity is checked again at click time because the Realm object may have
                    // been deleted after binding. The detail view receives the whole data
                    // collection along with the program.
                    if (program != null && program.isValid()) {
                        Timber.i("%s", program.getName());
                        if (mContext instanceof VideoCommunication) {
                            ((VideoCommunication) mContext).showProgramDetail(program, getData());
                        }
                    } else {
                        Timber.i("Program is null or not valid");
                    }
                }
            });
        } else {
            Timber.e("Program not valid, return");

        }
    }

    @Override
    public int getItemCount() {
        // Reports 0 rows when the adapter has no collection.
        if (getData() != null) {
            return getData().size();
        }
        return 0;
    }

    @Override
    public long getItemId(int position) {
        // The id is the hash code of the program uuid, so two programs whose hashes collide share
        // an id. An invalid item returns 0, and a position at or past the count falls back to the
        // superclass id.
        Program tmp = getItem(position);
        if (tmp != null && tmp.isValid()) {
            if (position < getItemCount()) {
                return tmp.getUuid().hashCode();
            } else {
                return super.getItemId(position);
            }
        } else {
            Timber.e("Data not valid");
            return 0;
        }
    }

    /**
     * Row views are filled by ButterKnife through
     * ProgramRealmAdapter$ProgramViewHolder_ViewBinding. The flags are rewritten on every bind.
     */
    public class ProgramViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        boolean hasIndicators = false;
        boolean hasFavorite = false;
        boolean hasSubtitles = false;
        /**
         * Set from ReminderUtils on bind and set to true by a reminder click.
         */
        boolean hasReminder = false;

        @BindView(R.id.constraint_layout)
        public ConstraintLayout layout;
        @BindView(R.id.name)
        public TextView name;
        @BindView(R.id.time)
        public TextView time;
        @BindView(R.id.perex)
        public TextView perex;
        @BindView(R.id.recordButton)
        public ImageButton recordingButton;
        @BindView(R.id.playButton)
        public ImageButton playButton;
        @BindView(R.id.reminderButton)
        public ImageButton reminderButton;
        @BindView(R.id.progress_time)
        public ProgressBar progressTime;
        @BindView(R.id.reminder_indicator)
        public ImageView reminderIndicator;
        @BindView(R.id.favorite_indicator)
        public ImageView favoriteIndicator;
        @BindView(R.id.subtitles_indicator)
        public ImageView subtitlesIndicator;

        public ProgramViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            // The buttons get their state lists only after ButterKnife.bind has filled their
            // fields.
            playButton.setBackground(ColorHelper.getStateListWithUserColor());
            recordingButton.setBackground(ColorHelper.getStateListWithUserColor());
            reminderButton.setBackground(ColorHelper.getStateListWithUserColor());
            // The row-level listener only logs. Opening the detail view is wired on layout in
            // onBindViewHolder.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            Timber.d("ProgramViewHolderOnClickCalled");
        }

    }

    private void changeProgressbarColor(ProgressBar progressBar) {
        // Loads the layered progress drawable and replaces its progress layer with a horizontal
        // ClipDrawable, so the visible width follows the progress level. The ClipDrawable wraps a
        // solid customer-colored gradient with 3-pixel corners.
        LayerDrawable layerDrawable = (LayerDrawable) ContextCompat.getDrawable(mContext, R.drawable.red_progress_all_corner);
        int currentColor = ColorHelper.getCustomerColor(mContext);
        // All three gradient stops use the same color, so the fill is uniform.
        int currentColors[] = {currentColor,currentColor,currentColor};

            GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, currentColors);
            gradientDrawable.setCornerRadius(3.0f);
            ClipDrawable progress = new ClipDrawable(gradientDrawable, 2, ClipDrawable.HORIZONTAL);
            layerDrawable.setDrawableByLayerId(android.R.id.progress, progress);

        progressBar.setProgressDrawable(layerDrawable);
    }

    /**
     * Returns the adapter so it can be chained with setChannelUuid.
     */
    public ProgramRealmAdapter setRealm(Realm localRealm) {
        this.localRealm = localRealm;
        return this;
    }

    public RecordingService getRecordingService() {
        // Fetched on first use, which is the first recording click.
        if (mRecordingService == null) {
            mRecordingService = RecordingService.getInstance();
        }
        return mRecordingService;
    }

    public ProgramRealmAdapter setChannelUuid(String channelUuid) {
        this.channelUuid = channelUuid;
        return this;
    }

    public String getChannelUuid() {
        return this.channelUuid;
    }

    /**
     * Returns the data position of the program running at now on channelUuid, or -1. It returns -1
     * when the channel is unset, when there is no data, when no program is running, or when the
     * running program is not in the list. The search is a linear scan using equals, so a match at
     * index 5 returns 5.
     */
    public int getProgramIndex(Date now) {
        Timber.v("getProgramIndex start");

        if (channelUuid == null) {
            Timber.e("getProgramIndex: Missing mChannelUuid. Use \"setChannelUuid\" first");
            return -1;
        }
        if (getData() == null) {
            Timber.e( "Data null");
            return -1;
        }
        Program tmpProgram = ProgramUtils.getInstance().getRunningProgram(localRealm,now,channelUuid);
        if (tmpProgram == null) {
            Timber.e("getProgramIndex: tmpProgram null");
            return -1;

        }
        Timber.d("looking for program name: %s", tmpProgram.getName());
        for (int i = 0 ; i < getData().size(); i++) {
            if (getData().get(i).equals(tmpProgram)) {
                return i;
            }
        }
        Timber.e("getProgramIndex: no hit -> null");
        return -1;
    }

}
