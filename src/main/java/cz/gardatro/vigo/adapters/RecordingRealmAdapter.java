/*
 * Feeds a RecyclerView with one header row at position 0 followed by one row per Recording, so
 * adapter position p shows listData element p - 1. The header shows used, planned and free
 * recording minutes with two progress bars, reading the quota from the active customer through the
 * Realm given to setDefaultRealm. Recording rows show date, time, title, length and channel. The
 * date and divider are hidden when a row has the same day as the row bound just before it, which
 * the prevDate field carries between binds. Row taps, play and delete are forwarded to the
 * callback set with setCallback. Both setters return the adapter so they can be chained after
 * construction.
 */
package cz.gardatro.vigo.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorrobex.vigoutils.model.Recording;
import com.dorrobex.vigoutils.model.RecordingProgram;
import com.dorrobex.vigoutils.utils.CustomerUtils;

import cz.gardatro.vigo.MainApplication;
import cz.gardatro.vigo.R;
import cz.gardatro.vigo.fragments.RecordingFragment;
import cz.gardatro.vigo.helpers.ColorHelper;

import io.realm.Realm;
import io.realm.RealmList;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import timber.log.Timber;

public class RecordingRealmAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Base context of the fragment's activity, used for drawables, the space format string and row
     * animations.
     */
    private Context context;
    private RealmList<Recording> listData;

    /**
     * Compared with RecordingFragment.MODE_PAST and MODE_FUTURE to choose which header circle and
     * bar are white and whether the play button shows.
     */
    private String mode;
    private boolean isAnimationActive = true;
    private static final int TYPE_FIRST = 1;
    private static final int TYPE_RECORDING = 2;
    private Realm defaultRealm;


    /**
     * Date text of the last bound recording row; the next bound row compares its own date with it,
     * and binding position 1 resets it.
     */
    private String prevDate = null;

    private RecordingAdapterCallback callback;

    private int pastPart = 0;
    private int futurePart = 0;
    /**
     * Total quota in minutes, overwritten on every header bind from the active customer; it stays
     * at its previous value (initially 0) if that lookup fails.
     */
    private int spacePart = 0;

    private RecordingFragment recordingFragment;

    /**
     * The fragment must already be attached, since getActivity() is dereferenced here; pastPart
     * and futurePart are minutes already used and scheduled.
     */
    public RecordingRealmAdapter(@NonNull RecordingFragment fragment, RealmList<Recording> data, String mode, int pastPart, int futurePart) {
        context = fragment.getActivity().getBaseContext();
        this.listData = data;
        this.mode = mode;
        this.recordingFragment = fragment;
        this.pastPart = pastPart;
        this.futurePart = futurePart;
    }

    public RealmList<Recording> getListData() {
        return listData;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        RecyclerView.ViewHolder holder;

        switch (i) {
            case TYPE_FIRST:
                View itemViewFirst = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_recording_first_item, viewGroup, false);
                holder = new RecordingViewFirstHolder(itemViewFirst);
                break;

            case TYPE_RECORDING:
            default:
                View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_recording_item, viewGroup, false);
                holder = new RecordingViewHolder(itemView);
                break;
        }

        return holder;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        switch (holder.getItemViewType()) {
            case TYPE_FIRST:
                RecordingViewFirstHolder viewFirstHolder = (RecordingViewFirstHolder) holder;

                // A missing customer or recording length surfaces as NullPointerException; it is
                // logged and spacePart keeps its last value.
                try {
                    spacePart = CustomerUtils.getInstance().getActiveCustomer(defaultRealm).getRecordingLength().getLengthMinute();
                } catch (NullPointerException exc) {
                    Timber.e("Couldn't load customer data");
                }

                viewFirstHolder.pastTextView.setText("(" + pastPart + " m)");
                viewFirstHolder.futureTextView.setText("(" + futurePart + " m)");

                // calc free space
                int freePart = spacePart - pastPart - futurePart;
                viewFirstHolder.freeTextView.setText("(" + freePart + " m)");

                // progress bars
                if (spacePart != 0) {
                    // Integer percentages, with the future bar stacked on the past bar: quota 600,
                    // past 200, future 100 gives past 20000/600 = 33 and future 30000/600 = 50.
                    viewFirstHolder.pastProgresBar.setProgress(Math.round((100 * pastPart) / spacePart));
                    viewFirstHolder.futureProgresBar.setProgress(Math.round((100 * (pastPart + futurePart)) / spacePart));
                } else {
                    viewFirstHolder.pastProgresBar.setProgress(0);
                    viewFirstHolder.futureProgresBar.setProgress(0);
                }

                // layouts mode (past x future)

                // unselect past/future item
                if (mode.equals(RecordingFragment.MODE_PAST)) {
                    viewFirstHolder.pastView.setBackgroundResource(R.drawable.shape_circle_white);
                    viewFirstHolder.futureView.setBackgroundResource(R.drawable.shape_circle_grey);

                    // progressbars
                    viewFirstHolder.pastProgresBar.setProgressDrawable(ContextCompat.getDrawable(context, R.drawable.white_progress_all_corner));
                    viewFirstHolder.futureProgresBar.setProgressDrawable(ContextCompat.getDrawable(context, R.drawable.grey_progress_all_corner));
                }

                if (mode.equals(RecordingFragment.MODE_FUTURE)) {
                    viewFirstHolder.pastView.setBackgroundResource(R.drawable.shape_circle_grey);
                    viewFirstHolder.futureView.setBackgroundResource(R.drawable.shape_circle_white);

                    // progressbars
                    viewFirstHolder.pastProgresBar.setProgressDrawable(ContextCompat.getDrawable(context, R.drawable.grey_progress_all_corner));
                    viewFirstHolder.futureProgresBar.setProgressDrawable(ContextCompat.getDrawable(context, R.drawable.white_progress_all_corner));
                }

                // R.string.space receives used minutes (past plus future) and then the quota, e.g.
                // 300 and 600.
                String spaceStr = String.format(context.getString(R.string.space), pastPart + futurePart, spacePart);
                viewFirstHolder.spaceTextView.setText(spaceStr);

                break;

            case TYPE_RECORDING:
                final RecordingViewHolder viewHolder = (RecordingViewHolder) holder;

                // The first recording row starts a new date run, so its date is always shown.
                if (position == 1) prevDate = null;

                // Minus one because position 0 is the header.
                final Recording recording = getListData().get(position - 1);
                // Rows whose Realm object is null or no longer valid return early, leaving the
                // holder's views as they were last bound.
                if (recording == null || !recording.isValid()) return;

                viewHolder.channel.setText(recording.getChannelName());
                // Stays null when there is no program or no start time; a null date never matches
                // prevDate, so the date and divider stay visible.
                String dateText = null;
                // Formatters use the default locale and time zone and are created per bind because
                // SimpleDateFormat is not thread-safe.
                DateFormat dateFormat = new SimpleDateFormat("dd.MM.");
                DateFormat timeFormat = new SimpleDateFormat("HH:mm");

                final RecordingProgram p = recording.getProgram();

                if (p != null) {

                    if (p.getTimeFrom() != null) {
                        dateText = dateFormat.format(p.getTimeFrom());
                        viewHolder.date.setText(dateText);
                    }

                    if (p.getTimeFrom() != null) {
                        String formattedTime = timeFormat.format(p.getTimeFrom());
                        viewHolder.time.setText(formattedTime);
                    }
                    viewHolder.title.setText(p.getName());

                    if (viewHolder.episode != null) {
                        viewHolder.episode.setText(p.getEpisodeName());
                    }
                }

                // Example: rows dated 10.05., 10.05., 11.05. show the date only on the first and
                // third, and the second row's divider is hidden too.
                if (dateText != null && dateText.equals(prevDate)) {
                    viewHolder.date.setVisibility(View.INVISIBLE);
                    viewHolder.divider.setVisibility(View.INVISIBLE);
                } else {
                    viewHolder.date.setVisibility(View.VISIBLE);
                    viewHolder.divider.setVisibility(View.VISIBLE);
                }

                // The first row never shows a divider, even though its date is visible.
                if (position == 1) {
                    viewHolder.divider.setVisibility(View.INVISIBLE);
                }
                prevDate = dateText;


                viewHolder.itemWrap.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The click time is stored on the fragment, so it is shared by all rows:
                        // any tap within 2000 ms of the last accepted one is ignored.
                        // getClickTime() must not return null.
                        if (new Date().getTime() - recordingFragment.getClickTime().getTime() < 2000) {
                            return;
                        }
                        recordingFragment.setClickTime(new Date());

                        // The recording is checked again at click time because it may have been
                        // deleted from Realm after the row was bound.
                        if (callback != null && recording.isValid()) {
                            callback.infoPressed(recording);
                        }
                    }
                });

                viewHolder.length.setText(recording.getLengthMinute() + " min");

                // Future recordings cannot be played, so the button is removed from the layout
                // rather than just hidden.
                if (mode.equals(RecordingFragment.MODE_FUTURE)) {
                    viewHolder.playButton.setVisibility(View.GONE);
                } else {
                    viewHolder.playButton.setVisibility(View.VISIBLE);
                }
                viewHolder.playButton.setColorFilter(ColorHelper.getCustomerColor(MainApplication.getContext()));
                viewHolder.playButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (callback != null && recording.isValid()) {
                            callback.playPressed(recording);
                        }
                    }
                });

                viewHolder.deleteButton.setColorFilter(ColorHelper.getCustomerColor(MainApplication.getContext()));
                viewHolder.deleteButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (callback != null && recording.isValid()) {
                            callback.deletePressed(recording);
                        }
                    }
                });

                // Even positions slide in with push_right and odd ones with push_left, each
                // running 800 ms, so consecutive rows come from opposite sides.
                if (isAnimationActive) {
                    Animation a;
                    if (position % 2 == 0) {
                        a = AnimationUtils.loadAnimation(context, R.anim.push_right);
                    } else {
                        a = AnimationUtils.loadAnimation(context, R.anim.push_left);
                    }

                    a.setDuration(800);
                    viewHolder.itemWrap.startAnimation(a);
                }

                break;
        }
    }

    public RecordingRealmAdapter setCallback(RecordingAdapterCallback callback) {
        this.callback = callback;
        return this;
    }

    public RecordingRealmAdapter setDefaultRealm(Realm defaultRealm) {
        this.defaultRealm = defaultRealm;
        return this;
    }

    /**
     * No method turns animation back on, so this is one-way for the adapter's lifetime.
     */
    public void disableAnimation() {
        this.isAnimationActive = false;
    }


    @Override
    public int getItemCount() {
        // A null list yields no rows at all, not even the header.
        if (getListData() == null) return 0;

        // For example, 5 recordings give 6 rows, with position 0 for the header.
        return getListData().size() + 1; // +1 for header
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) return TYPE_FIRST;
        return TYPE_RECORDING;
    }

    /**
     * ButterKnife.bind fills these fields through the matching ViewBinding class; episode is
     * optional and may stay null.
     */
    public class RecordingViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_wrap)
        ConstraintLayout itemWrap;

        @BindView(R.id.date)
        TextView date;

        @BindView(R.id.time)
        TextView time;

        @BindView(R.id.title)
        TextView title;

        @Nullable
        @BindView(R.id.episode)
        TextView episode;

        @BindView(R.id.lenght)
        TextView length;

        @BindView(R.id.channel)
        TextView channel;

        @BindView(R.id.playButton)
        ImageButton playButton;

        @BindView(R.id.deleteButton)
        ImageButton deleteButton;

        @BindView(R.id.divider)
        View divider;

        public RecordingViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holds the header's past and future indicators, minute labels and the two stacked progress
     * bars.
     */
    public class RecordingViewFirstHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.past_view)
        View pastView;

        @BindView(R.id.future_view)
        View futureView;

        @BindView(R.id.past_textView)
        TextView pastTextView;

        @BindView(R.id.future_textView)
        TextView futureTextView;

        @BindView(R.id.free_textView)
        TextView freeTextView;

        @BindView(R.id.space_textView)
        TextView spaceTextView;

        @BindView(R.id.past_progressBar)
        ProgressBar pastProgresBar;

        @BindView(R.id.future_progresBar)
        ProgressBar futureProgresBar;

        public RecordingViewFirstHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receives the recording of the row that was tapped; the adapter calls it only while that
     * recording is still valid in Realm.
     */
    public interface RecordingAdapterCallback {
        void infoPressed(Recording recording);

        void deletePressed(Recording recording);

        void playPressed(Recording recording);
    }

}
