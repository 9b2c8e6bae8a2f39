/*
 * Shows Realm-backed reminders in a RecyclerView with sticky headers that sort each row into past,
 * today or future. For each row it looks up the program whose uuid equals the reminder's uuid,
 * then the program's channel, in the Realm passed to setRealm, and fills in date, start time,
 * name, length and channel name. The play, record and delete buttons and the row itself forward
 * the reminder uuid to the callback passed to setCallback, so both setters must be called before
 * rows are bound or clicked. Row ids come from the uuid hash, and rows animate in from alternating
 * sides until disableAnimation is called.
 */
package cz.gardatro.vigo.adapters;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.StateListDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorrobex.vigoutils.model.Channel;
import com.dorrobex.vigoutils.model.Program;
import com.dorrobex.vigoutils.model.Reminder;
import com.dorrobex.vigoutils.utils.ChannelUtils;
import com.dorrobex.vigoutils.utils.ProgramUtils;
import com.dorrobex.vigoutils.utils.RecordingUtils;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;

import cz.gardatro.vigo.MainApplication;
import cz.gardatro.vigo.R;
import cz.gardatro.vigo.helpers.ColorHelper;
import cz.gardatro.vigo.helpers.DateHelper;

import io.realm.OrderedRealmCollection;
import io.realm.Realm;
import io.realm.RealmRecyclerViewAdapter;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import timber.log.Timber;

public class ReminderRealmAdapter extends RealmRecyclerViewAdapter<Reminder, ReminderRealmAdapter.ReminderViewHolder> implements StickyRecyclerHeadersAdapter {


    /**
     * Formats only the calendar day; getHeaderId compares this string with
     * DateHelper.getNowString() to decide whether a reminder falls on today.
     */
    private final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    private final DateFormat dfDate = new SimpleDateFormat("dd.MM.", Locale.getDefault());
    private final DateFormat dfHour = new SimpleDateFormat("HH:mm", Locale.getDefault());
    private final Context mContext;
    private ReminderAdapterCallback callback;
    /**
     * Header ids for the sticky-header library; rows with the same id share one header, and
     * onBindHeaderViewHolder maps 1, 2 and 3 to the past, today and future captions.
     */
    private static final long HEADER_PAST = 1;
    private static final long HEADER_TODAY = 2;
    private static final long HEADER_FUTURE = 3;
    /**
     * Used for the program and channel lookups in onBindViewHolder, so setRealm has to run before
     * the first bind.
     */
    private Realm defaultRealm;
    /**
     * Public, so callers can also toggle it directly; disableAnimation only switches it off.
     */
    public boolean isAnimationActive = true;


    public ReminderRealmAdapter(Context context,
                                OrderedRealmCollection<Reminder> data,
                                boolean autoUpdate) {
        super(data, autoUpdate);
        mContext = context;

    }

    @Override
    public ReminderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_reminder_item, parent, false);
        return new ReminderViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ReminderViewHolder holder, int position) {
        final Reminder reminder = getItem(position);

        // A reminder removed from Realm reads as invalid; the row is left as it was rather than
        // touching a deleted object.
        if (reminder == null || !reminder.isValid()) {
            Timber.e("Reminder no longer valid");
            return;
        }
        // The reminder's uuid is used as the program uuid; when no program matches, the text
        // fields are not set in this bind.
        final Program program = ProgramUtils.getInstance().getProgramByUuid(defaultRealm, reminder.getUuid());

        if(program != null) {
            final Channel channel = ChannelUtils.getInstance().getChannelByProgramUuid(defaultRealm, program.getUuid());


            holder.date.setText(dfDate.format(reminder.getDate()));
            holder.time.setText(dfHour.format(program.getTimeFrom()));
            holder.title.setText(program.getName());
            // Length text comes from the reminder_length string with the program length in minutes
            // as its argument.
            holder.length.setText(mContext.getString(R.string.reminder_length, ProgramUtils.getLengthInMinutes(program)));

            if(channel != null) {
                holder.channel.setText(channel.getName());
            } else {
                holder.channel.setText("");
            }
        }


        holder.itemWrap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs long after binding, and the reminder may have been deleted in
                // between, so validity is checked again on click.
                if(reminder.isValid()) {
                    callback.showInfo(reminder.getUuid());
                }
            }
        });

        holder.recordingButton.setColorFilter(ColorHelper.getCustomerColor(MainApplication.getContext()));
        // A reminder dated later than now has nothing to play yet, so the play button is greyed
        // and disabled; one dated now or earlier gets the customer colour and is enabled.
        if(reminder.getDate().after(new Date())) {
            holder.playButton.setColorFilter(Color.GRAY);
            holder.playButton.setEnabled(false);
        } else {
            holder.playButton.setColorFilter(ColorHelper.getCustomerColor(MainApplication.getContext()));
            holder.playButton.setEnabled(true);
        }
        holder.deleteButton.setColorFilter(ColorHelper.getCustomerColor(MainApplication.getContext()));
        holder.deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(reminder.isValid()) {
                    if (program != null)
                        Timber.d("Delete pressed on program name %s", program.getName());
                    // position is the one captured at bind time and is passed on so the callback
                    // can tell which row was deleted.
                    callback.deletePressed(reminder.getUuid(), position);
                }
            }
        });
        // deactivate recording button if recording exists (for this program)
        if (!RecordingUtils.getInstance().hasRecordingForProgram(reminder.getUuid())) {
            holder.recordingButton.setEnabled(true);
            holder.recordingButton.setColorFilter(ColorHelper.getCustomerColor(MainApplication.getContext()));

        } else {
            holder.recordingButton.setEnabled(false);
            holder.recordingButton.setColorFilter(Color.GRAY);
        }
        holder.recordingButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(reminder.isValid()) {
                    callback.recordPressed(reminder.getUuid());
                }
            }
        });
        holder.playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(reminder.isValid()) {
                    callback.playPressed(reminder.getUuid());
                }
            }
        });

        if(isAnimationActive) {
            Animation animation = null;
            // Even positions slide in with push_right and odd ones with push_left, e.g. position 4
            // uses push_right and 5 uses push_left, each forced to 800 ms.
            if ((position % 2) == 0) {
                animation = AnimationUtils.loadAnimation(mContext, R.anim.push_right);
            } else {
                animation = AnimationUtils.loadAnimation(mContext, R.anim.push_left);
            }
            animation.setDuration(800);
            holder.itemWrap.startAnimation(animation);
        }
    }

    @Override
    public long getHeaderId(int position) {
        // Today is tested before the past check, so a reminder from earlier today, though before
        // now, still gets HEADER_TODAY rather than HEADER_PAST.
        if(sdf.format(getItem(position).getDate()).equals(DateHelper.getNowString())) {
             return HEADER_TODAY;
        }
        // Any other date before DateHelper.getNow() is past; a date equal to or after it is
        // future.
        if(getItem(position).getDate().before((DateHelper.getNow()))) {
            return HEADER_PAST;
        } else {
            return HEADER_FUTURE;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.reminder_item_header, parent, false);
        return new ReminderHeaderViewHolder(v);
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
        ReminderHeaderViewHolder reminderHeaderHolder = (ReminderHeaderViewHolder) holder;

        // divider color
        View headerDivider = ((ReminderHeaderViewHolder) reminderHeaderHolder).headerDivider;
        headerDivider.setBackgroundColor(ColorHelper.getCustomerColor(MainApplication.getContext()));

        Timber.d("%d", getHeaderId(position));
        // The id is recomputed from the item at this position and picks the caption; values other
        // than those listed fall back to the error text.
        switch ((int)getHeaderId(position)) {
            case 0:
                reminderHeaderHolder.wrapHeader.setVisibility(View.GONE);
                break;
            case 1:
                reminderHeaderHolder.headerCaption.setText(R.string.reminder_past);
                break;
            case 2:
                reminderHeaderHolder.headerCaption.setText(R.string.reminder_today);
                break;
            case 3:
                reminderHeaderHolder.headerCaption.setText(R.string.reminder_future);
                break;
            default:
                reminderHeaderHolder.headerCaption.setText(R.string.reminder_adapter_error);
                break;
        }

        int width = MainApplication.getContext().getResources().getDisplayMetrics().widthPixels;

        Timber.d("Width: " + width);


        ViewGroup.LayoutParams params = headerDivider.getLayoutParams();
        params.height = 1;
        // The divider is kept 1 px high and half the display width, e.g. a 1080 px wide screen
        // gives a 540 px divider.
        params.width = (width / 2);
        headerDivider.setLayoutParams(params);

    }


    /**
     * Returns this, so it can be chained with setCallback after construction.
     */
    public ReminderRealmAdapter setRealm(Realm realm) {
        this.defaultRealm = realm;
        return this;
    }

    public void disableAnimation() {
        isAnimationActive = false;

    }


    //region *** View Holder ***
    public class ReminderViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.date) public TextView date;
        @BindView(R.id.time) public TextView time;
        @BindView(R.id.title) public TextView title;
        @BindView(R.id.length) public TextView length;
        @BindView(R.id.channel) public TextView channel;
        @BindView(R.id.item_wrap) public ConstraintLayout itemWrap;
        @BindView(R.id.recordingButton) public ImageButton recordingButton;
        @BindView(R.id.playButton) public ImageButton playButton;
        @BindView(R.id.deleteButton) public ImageButton deleteButton;

        public ReminderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            new StateListDrawable();


        }
    }

    public class ReminderHeaderViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.wrap_header)
        public RelativeLayout wrapHeader;
        @BindView(R.id.reminder_header_caption)
        public TextView headerCaption;
        @BindView(R.id.reminder_header_divider)
        public View headerDivider;

        public ReminderHeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
    //endregion


    //region *** Getters/setters ***
    @Override
    public int getItemCount() {
        // getData() may be null, for example before data is attached, so the count falls back to
        // 0.
        if (getData() != null) return getData().size();
        return 0;
    }

    @Override
    public long getItemId(int index) {
        final Reminder data = getItem(index);
        // Invalid or missing reminders get id 0, which can collide with any other invalid row.
        if (data == null || !data.isValid()) {
            Timber.e("Data not valid");
            return 0;
        }
        // A stable id comes from the uuid's hash, so the same reminder keeps its id when the
        // collection reorders.
        return (index < getItemCount())
                ? data.getUuid().hashCode()
                : super.getItemId(index);
    }

    public ReminderRealmAdapter setCallback(ReminderAdapterCallback callback) {
        this.callback = callback;
        return this;
    }
    //endregion

    //region *** Callback ***
    public interface ReminderAdapterCallback {
        void recordPressed(String reminderUuid);
        void playPressed(String reminderUuid);
        void deletePressed(String reminderUuid, int position);
        /**
         * Receives the reminder's uuid, which the adapter also uses as the program uuid.
         */
        void showInfo(String programUuid);
    }
    //endregion
}
