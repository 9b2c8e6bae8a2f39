/*
 * Shows a strip of channel logos from a Realm collection and reports taps to subscribers. Each
 * bound item loads its logo from the active stream server's cover endpoint. It shows an underline
 * only at the position stored as active. Taps go into a subject exposed by getPositionClicks,
 * carrying the channel and its adapter position at tap time. Item ids are derived from the channel
 * uuid, so the list can declare stable ids.
 */
package cz.gardatro.vigo.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorrobex.vigoutils.model.Channel;
import com.squareup.picasso.Picasso;

import cz.gardatro.vigo.MainApplication;
import cz.gardatro.vigo.R;
import cz.gardatro.vigo.component.CustomImageView;
import cz.gardatro.vigo.helpers.ColorHelper;
import cz.gardatro.vigo.observable.FaceChannelResult;
import cz.gardatro.vigo.sdk.ViGoApi;
import cz.gardatro.vigo.sdk.exceptions.StreamServerNotInitializedException;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.realm.OrderedRealmCollection;
import io.realm.Realm;
import io.realm.RealmRecyclerViewAdapter;

import java.util.concurrent.TimeUnit;

import timber.log.Timber;

public class FaceChannelListAdapter extends RealmRecyclerViewAdapter<Channel, FaceChannelListAdapter.ChannelViewHolder> {

    /**
     * Position whose underline is shown; it starts at the first item. Changing it redraws nothing,
     * so items show the new value only when they are bound again.
     */
    private int activePosition = 0;
    /**
     * Hot subject: a subscriber receives only the taps made after it subscribes.
     */
    private final PublishSubject<FaceChannelResult> onClickSubject = PublishSubject.create();
    private Context mContext;


    static class ChannelViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.logo) CustomImageView logo;
        @BindView(R.id.underline) View underline;
        @BindView(R.id.channel_item) LinearLayout wrap;
        Context mContext;

        ChannelViewHolder(View view) {
            super(view);
            mContext = view.getContext();
            ButterKnife.bind(this, view);
        }
    }

    public FaceChannelListAdapter(Context context, OrderedRealmCollection<Channel> listData, boolean autoUpdate, Realm realm) {
        super(listData, autoUpdate);
        mContext = context;
        // Stable ids tell RecyclerView that getItemId identifies the same channel across data
        // changes; getItemId supports this by hashing the uuid.
        setHasStableIds(true);
    }

    @Override
    public ChannelViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_face_channel_item, parent, false);

        return new ChannelViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ChannelViewHolder holder, final int position) {
        final long startTime = System.nanoTime();
        final Channel channel = getItem(position);

        // Realm objects can be deleted while the list is shown. For a missing or invalid channel,
        // the recycled views keep whatever they showed before and only a warning is logged.
        if (channel != null && channel.isValid()) {
            holder.underline.setBackgroundColor(ColorHelper.getCustomerColor(mContext));

            if (position == getActivePosition()) {
                holder.underline.setVisibility(View.VISIBLE);
            } else {
                holder.underline.setVisibility(View.GONE);
            }

            // The url is built by formatting the channel cover string resource with the server api
            // url and the channel uuid. While the image loads, the animated placeholder shows; if
            // the load fails, the empty drawable shows.
            try {
                String apiUrl = ViGoApi.getActiveStreamServer().getApiUrl();
                String url = MainApplication.getContext().getString(R.string.channel_cover_endpoint, apiUrl, channel.getUuid());
                Timber.i("Face channel logo url: %s", url);
                Picasso.get()
                    .load(url)
                    .placeholder(R.drawable.image_loading_animation)
                    .error(R.drawable.empty)
                    .into(holder.logo);
            } catch (StreamServerNotInitializedException e) {
                Timber.e(e, "No stream server available");
                // Without an active stream server there is no url to load, so the empty image is
                // set directly.
                holder.logo.setImageResource(R.drawable.empty);
            }


            holder.logo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Timber.d("Action received start");
                    // The position is read at tap time, not captured at bind time, so it reflects
                    // moves made since the bind. It can be RecyclerView.NO_POSITION when the
                    // holder no longer has a position in the adapter.
                    onClickSubject.onNext(new FaceChannelResult(channel, holder.getAdapterPosition()));
                }
            });

            Timber.d("OnBindViewHolder duration was %d ms", TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startTime));
        } else {
            Timber.w("Missing channel");
        }
    }

    @Override
    public int getItemCount() {
        // A collection not yet set counts as an empty list.
        if (getData() != null) {
            return getData().size();
        }

        return 0;
    }


    @Override
    public long getItemId(int position) {
        Channel channel = getItem(position);
        // Every missing or invalid channel gets the same id, 0.
        if (channel == null || !channel.isValid()) {
            Timber.e("Data not valid");
            return 0;
        }

        if (position < getItemCount()) {
            // Two channels whose uuid strings have the same hash code get the same id.
            return channel.getUuid().hashCode();
        }

        return super.getItemId(position);
    }

    public void setActivePosition(int activePosition) {
        this.activePosition = activePosition;
    }

    public int getActivePosition() {
        return this.activePosition;
    }

    public Observable<FaceChannelResult> getPositionClicks() {
        return onClickSubject;
    }
}
