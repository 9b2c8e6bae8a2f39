/*
 * Lists TV channels from a live Realm collection, one row per channel showing its logo, the
 * running program with its start time and progress, and the next program. Each bind loads the logo
 * from the active stream server, reads programs through ProgramUtils with the Realm given to
 * setRealm, and tints the progress bar in the customer color. While isAnimationActive is set, each
 * row also slides in. Clicking a row checks that a running program is known and the channel is
 * active, then has the hosting context play the channel live and close the menu once playback
 * starts.
 */
package cz.gardatro.vigo.adapters;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorrobex.vigoutils.model.Channel;
import com.dorrobex.vigoutils.model.Program;
import com.dorrobex.vigoutils.utils.ChannelUtils;
import com.dorrobex.vigoutils.utils.ProgramUtils;
import com.squareup.picasso.Picasso;

import cz.gardatro.vigo.MainApplication;
import cz.gardatro.vigo.R;
import cz.gardatro.vigo.component.CustomToast;
import cz.gardatro.vigo.helpers.ColorHelper;
import cz.gardatro.vigo.interfaces.IPlayCallback;
import cz.gardatro.vigo.interfaces.VideoCommunication;
import cz.gardatro.vigo.sdk.ViGoApi;
import cz.gardatro.vigo.sdk.exceptions.StreamServerNotInitializedException;

import io.realm.OrderedRealmCollection;
import io.realm.Realm;
import io.realm.RealmRecyclerViewAdapter;

import java.text.SimpleDateFormat;
import java.util.Locale;

import timber.log.Timber;

public class ChannelRealmAdapter extends RealmRecyclerViewAdapter<Channel, ChannelRealmAdapter.ChannelViewHolder> {

    private final Context mContext;
    /**
     * Realm used for program and channel lookups during binding and clicks. It is set through
     * setRealm, not the constructor.
     */
    private Realm localRealm;

    /**
     * Public flag read on every bind; set it to false to bind rows without the slide-in animation.
     */
    public boolean isAnimationActive = true;

    public ChannelRealmAdapter(Context context, OrderedRealmCollection<Channel> data, boolean autoUpdate) {
        super(data, autoUpdate);
        this.mContext = context;
        // Stable ids let RecyclerView keep a row's view tied to the same channel when the
        // collection reorders; getItemId supplies them.
        setHasStableIds(true);
    }

    @Override
    public ChannelViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_channel_item, parent, false);

        return new ChannelViewHolder(v);
    }

    /**
     * Returns the adapter itself, so the call can be chained after construction.
     */
    public ChannelRealmAdapter setRealm(Realm realm) {
        Timber.d("SET CHANNELREALMADAPTER!");
        localRealm = realm;
        return this;
    }

    @Override
    public int getItemCount() {
        if (getData() != null) {
            return getData().size();
        }

        return 0;
    }

    @Override
    public long getItemId(int index) {
        // The id is the hashCode of the channel's uuid, so it follows the channel rather than its
        // index. A missing or invalid item gets 0 and an error log.
        Channel channel = getItem(index);
        if (channel != null && channel.isValid()) {
            if (index < getItemCount()) {
                // stable ids
                return channel.getUuid().hashCode();
            } else {
                return super.getItemId(index);
            }
        } else {
            Timber.e("Data not valid");
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(ChannelViewHolder holder, int position) {
        if (getData() == null) {
            Timber.w("getData null, return");
            return;
        }

        final Channel channel = getData().get(position);

        // A channel deleted from Realm can still be listed until the collection updates, and
        // reading its fields would fail, so the bind stops here.
        if (!channel.isValid()) {
            Timber.w("Channel not valid, return");
            return;
        }
        // The uuid is kept on the holder because the click handler later uses it to check and look
        // up the channel.
        holder.channelUuid = channel.getUuid();

        Timber.d("ChannelAdapter onBindViewHolder called for %d position. Channel name is %s",
                position, channel.getName());

        changeProgressbarColor(holder.progress);

        try {
            // The logo URL comes from the channel_cover_endpoint string pattern, filled with the
            // active server's API address and the channel uuid.
            String serverUrl = ViGoApi.getActiveStreamServer().getApiUrl();
            String logo = MainApplication.getContext().getString(R.string.channel_cover_endpoint, serverUrl, channel.getUuid());
            Timber.i("Channel logo url: %s", logo);

            // Load logo
            Picasso.get().load(logo).into(holder.logo);
        } catch (StreamServerNotInitializedException e) {
            Timber.e(e, "No stream server available");
            // no stream server, load empty cover
            Picasso.get().load(R.drawable.empty).into(holder.logo);
        }

        ProgramUtils.getInstance().getProgramListByChannelUuid(localRealm, holder.channelUuid);
        // runningProgram is stored on the holder because onClick refuses to play a channel without
        // one.
        holder.runningProgram = ProgramUtils.getInstance().getRunningProgramOnChannel(localRealm, holder.channelUuid);

        // Without a running program only the missing-data label shows. The program views become
        // INVISIBLE rather than GONE, so they still take up their space in the row.
        if (holder.runningProgram == null) {
            holder.data_miss.setVisibility(View.VISIBLE);

            holder.now_time.setVisibility(View.INVISIBLE);
            holder.now_title.setVisibility(View.INVISIBLE);

            holder.next_title.setVisibility(View.INVISIBLE);
            holder.next_time.setVisibility(View.INVISIBLE);

            holder.progress.setVisibility(View.INVISIBLE);

        } else {
            holder.data_miss.setVisibility(View.GONE);

            holder.now_time.setVisibility(View.VISIBLE);
            holder.now_title.setVisibility(View.VISIBLE);

            holder.next_title.setVisibility(View.VISIBLE);
            holder.next_time.setVisibility(View.VISIBLE);

            holder.progress.setVisibility(View.VISIBLE);

            // Times are shown as 24-hour HH:mm, so a program starting at 8:05 pm shows as 20:05.
            final java.text.DateFormat dateFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());

            Timber.d("CHANNEL NAME: %s", holder.runningProgram.getName());
            Timber.d("CHANNEL NAME: %s", holder.runningProgram.getUuid());

            // If any read here throws NullPointerException, both the time and the title are
            // blanked, so a recycled row keeps no old text.
            try {
                String fromString = dateFormat.format(holder.runningProgram.getTimeFrom());
                holder.now_time.setText(fromString);
                holder.now_title.setText(holder.runningProgram.getName());
            } catch (NullPointerException e) {
                holder.now_time.setText("");
                holder.now_title.setText("");
            }

            try {
                // A NullPointerException from the progress calculation resets the bar to 0 instead
                // of leaving the recycled row's value.
                int progress = ProgramUtils.getInstance().getProgramProgress(holder.runningProgram);
                holder.progress.setProgress(progress);
            } catch (NullPointerException e) {
                holder.progress.setProgress(0);
            }


            // If this returns null, the calls below throw NullPointerException and the catch
            // blanks the next time and title.
            Program nextProgram = ProgramUtils.getInstance().getNextProgram(localRealm, holder.runningProgram);

            try {
                String fromString = dateFormat.format(nextProgram.getTimeFrom());
                holder.next_time.setText(fromString);
                holder.next_title.setText(nextProgram.getName());
            } catch (NullPointerException e) {
                holder.next_time.setText("");
                holder.next_title.setText("");
            }
        }

        if (isAnimationActive) {
            Animation animation = null;
            // Rows alternate direction by position parity: position 4 uses push_right and position
            // 5 uses push_left. The 800 ms set next replaces the animation resource's own
            // duration.
            if (position % 2 == 0) {
                animation = AnimationUtils.loadAnimation(mContext, R.anim.push_right);
            } else {
                animation = AnimationUtils.loadAnimation(mContext, R.anim.push_left);
            }

            animation.setDuration(800);
            holder.wrap.startAnimation(animation);
        }

    }

    /**
     * On each bind, replaces the progress layer of the red_progress_all_corner drawable with a bar
     * in the customer color with 3-pixel rounded corners. Because all three gradient colors are
     * the same, the bar is one solid color.
     */
    private void changeProgressbarColor(ProgressBar pb) {
        LayerDrawable progressDrawable = (LayerDrawable) ContextCompat.getDrawable(mContext, R.drawable.red_progress_all_corner);
        int color = ColorHelper.getCustomerColor(mContext);

        GradientDrawable colorDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{color, color, color});
        colorDrawable.setCornerRadius(3f);

        // gravity 2 clips the progress layer horizontally from the start side
        progressDrawable.setDrawableByLayerId(android.R.id.progress, new ClipDrawable(colorDrawable, 2, ClipDrawable.HORIZONTAL));
        pb.setProgressDrawable(progressDrawable);
    }

    class ChannelViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.item_wrap)
        public ConstraintLayout wrap;

        @BindView(R.id.channel_item_logo)
        public ImageView logo;

        @BindView(R.id.data_miss)
        public TextView data_miss;

        @BindView(R.id.now_time)
        public TextView now_time;

        @BindView(R.id.now_title)
        public TextView now_title;

        @BindView(R.id.channel_item_progress)
        public ProgressBar progress;

        @BindView(R.id.next_time)
        public TextView next_time;

        @BindView(R.id.next_title)
        public TextView next_title;

        Program runningProgram;
        public String channelUuid;

        public ChannelViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);

            // The whole row is clickable, and the holder handles the click using the channel uuid
            // and running program stored at bind time.
            v.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {
            Timber.d("Holder onClick");
            Timber.d("Channel wrap onClick");

            // Checks run in order. With no running program a read-data error is shown; for an
            // inactive channel a not-active message is shown; only after both pass is the row
            // given the pressed background.
            if (runningProgram == null) {
                CustomToast t = new CustomToast(mContext, mContext.getResources().getString(R.string.read_data_error));
                t.showInfo();

                return;
            }

            if (!ChannelUtils.getInstance().isChannelActive(channelUuid)) {
                CustomToast t = new CustomToast(mContext, mContext.getResources().getString(R.string.channel_not_active));
                t.showInfo();

                return;
            }

            v.setBackground(ContextCompat.getDrawable(mContext, R.drawable.button_pressed));

            // An empty uuid stops here, after the pressed background has already been set.
            if (TextUtils.isEmpty(channelUuid)) {
                Timber.e("Missing channel uuid");
                return;
            }

            // A Handler created here posts to the current thread's looper, so with delay 0
            // playback starts on a later looper pass rather than inside this click.
            final android.os.Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The channel is looked up again by uuid in localRealm at run time. It may be
                    // null, which is logged and passed to playLive as is. mContext must implement
                    // VideoCommunication, or the cast below throws ClassCastException.
                    Channel channel = ChannelUtils.getInstance().getChannelByChannelUuid(localRealm, channelUuid);
                    Timber.d("Trying to start channel %s playback", channel == null ? "null" : channel.getName());
                    ((VideoCommunication) mContext).playLive(channel, new IPlayCallback() {
                        // Called once playback reports playing, and closes the menu through the
                        // same VideoCommunication host.
                        @Override
                        public void playing(Activity context) {
                            ((VideoCommunication) mContext).closeMenu();
                        }
                    });


                }
            }, 0);
        }
    }
}
