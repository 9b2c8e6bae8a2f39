/*
 * Shows a Realm list of Vod items as rows in a RecyclerView. onCreateViewHolder inflates the row
 * layout and the holder binds its views. onBindViewHolder fills those views from the Vod at that
 * position, loads the cover through Picasso from the active stream server, and routes taps to the
 * Context when it implements VideoCommunication. Stable ids come from each item's uuid hash, so
 * rows can follow their items across Realm updates. While isAnimationActive is true, rows slide in
 * from alternating sides.
 */
package cz.gardatro.vigo.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorrobex.vigoutils.model.Vod;
import com.dorrobex.vigoutils.model.VodCategory;
import com.squareup.picasso.Picasso;

import cz.gardatro.vigo.MainApplication;
import cz.gardatro.vigo.R;
import cz.gardatro.vigo.helpers.ColorHelper;
import cz.gardatro.vigo.interfaces.VideoCommunication;
import cz.gardatro.vigo.sdk.ViGoApi;
import cz.gardatro.vigo.sdk.exceptions.StreamServerNotInitializedException;

import io.realm.OrderedRealmCollection;
import io.realm.Realm;
import io.realm.RealmRecyclerViewAdapter;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

/**
 * Adapter for VOD
 */
public class VodRealmAdapter extends RealmRecyclerViewAdapter<Vod, VodRealmAdapter.VodViewHolder> {
    /**
     * Used for strings, animations and click callbacks; taps do nothing unless this Context
     * implements VideoCommunication.
     */
    private final Context mContext;


    /**
     * Formats the expiry date as two-digit day and month and four-digit year, joined by dots.
     */
    private DateFormat df = new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault());

    /**
     * Flag to enable animations
     */
    public boolean isAnimationActive = true;

    /**
     * autoUpdate is passed to RealmRecyclerViewAdapter so rows refresh when the collection
     * changes; data may be null, and getItemCount then reports 0.
     */
    public VodRealmAdapter(@NonNull Context context,
                           @Nullable OrderedRealmCollection<Vod> data,
                           boolean autoUpdate) {
        super(data, autoUpdate);
        mContext = context;

        // Stable ids rely on getItemId giving an item the same id across updates, which it does
        // through the uuid hash.
        setHasStableIds(true);
    }


    @NonNull
    @Override
    public VodViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false applies the row's XML layout params while leaving
        // RecyclerView to attach the view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_vod_item, parent, false);
        return new VodViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final VodViewHolder holder, final int position) {
        // Start time for the debug log of how long binding took.
        final long begin = System.nanoTime();

        final Vod vod = getItem(position);


        // Items deleted from Realm become invalid and reading their fields would throw, so such
        // rows are only logged with a warning.
        if (vod !=null && vod.isValid()) {
            Timber.d("VOD: %s", vod.getUuid());


            final Realm realm = Realm.getInstance(MainApplication.getVigoDataConfig());
            try {
                // Throws StreamServerNotInitializedException when no server is active; the cover
                // is then skipped, but the rest of the row is still filled.
                String apiUrl = ViGoApi.getActiveStreamServer().getApiUrl();
                // The vod_cover_endpoint string takes the API URL and the uuid as its format
                // arguments; fit().centerInside() scales the image to the view without cropping.
                Picasso.get().load(mContext.getString(R.string.vod_cover_endpoint, apiUrl, vod.getUuid()))
                        .fit().centerInside()
                        .into(holder.coverImageUrl);
            } catch (StreamServerNotInitializedException e) {
                Timber.e("Stream server not available for VOD image cover");

            } finally {
                realm.close();
            }



            holder.name.setText(vod.getName());
            // Joins category names with slashes, so categories A and B give "A/B" and no
            // categories give empty text.
            final StringBuilder title_builder = new StringBuilder();
            try {
                // A NullPointerException during the loop stops the joining, keeping any names
                // already added.
                for (VodCategory category : vod.getVodCategory()) {
                    if (title_builder.length() > 0) {
                        title_builder.append("/");
                    }
                    title_builder.append(category.getName());
                }
            } catch (NullPointerException ignored) { }

            holder.category.setText(title_builder);

            //length
            try {
                // If building this text throws NullPointerException, the view is made INVISIBLE,
                // which keeps its space in the layout.
                holder.length.setText(mContext.getString(R.string.vod_length_minutes, vod.getLengthMin()));
                holder.length.setVisibility(View.VISIBLE);
            } catch (NullPointerException e) {
                holder.length.setVisibility(View.INVISIBLE);
            }


            // The label and the play icon both take the customer color from ColorHelper.
            holder.watchCount.setTextColor(ColorHelper.getCustomerColor(mContext));
            holder.watchCount.setText(R.string.vod_adapter_play_text);

            holder.playImage.setColorFilter(ColorHelper.getCustomerColor(MainApplication.getContext()));

            // The listeners capture this vod and are set again on every bind, so a recycled row
            // acts on the item it currently shows.
            holder.playImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Play also closes the menu, while a tap elsewhere on the row only opens the
                    // detail.
                    if (mContext instanceof VideoCommunication) {
                        ((VideoCommunication)mContext).playVod(vod);
                        ((VideoCommunication)mContext).closeMenu();
                    }
                }
            });

            holder.wrap.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mContext instanceof VideoCommunication) {
                        ((VideoCommunication)mContext).showVodDetail(vod);
                    }
                }
            });



            // Without an expiry date the label is hidden; otherwise it shows the date from df
            // inside the vod_expiration string.
            if (vod.getAvailableTill()!=null) {
                try {
                    String exp_str = df.format(vod.getAvailableTill());
                    holder.expirate.setText(mContext.getString(R.string.vod_expiration, exp_str));
                    holder.expirate.setVisibility(View.VISIBLE);
                } catch (NullPointerException ignored) { }
            } else {
                holder.expirate.setVisibility(View.INVISIBLE);
            }


            if (isAnimationActive){
                Animation animation=null;

                // Even positions use push_right and odd ones push_left, so positions 0, 1 and 2
                // slide right, left, right; the duration is fixed at 500 ms.
                if (position % 2 == 0) {
                    animation = AnimationUtils.loadAnimation(mContext, R.anim.push_right);
                } else {
                    animation = AnimationUtils.loadAnimation(mContext, R.anim.push_left);
                }
                animation.setDuration(500);
                holder.wrap.startAnimation(animation);
            }
            final long end = System.nanoTime();
            Timber.d("OnBindViewHolder duration for %s was %d ms", vod.getName(), TimeUnit.NANOSECONDS.toMillis(end - begin));

        } else {
            Timber.w("Missing vod");
        }
    }

    @Override
    public int getItemCount() {
        // Returns 0 while the adapter holds no collection instead of reading a null one.
        if (getData() != null) {
            return getData().size();
        }
        return 0;
    }


    @Override
    public long getItemId(int position) {
        //noinspection ConstantConditions
        final Vod item = getItem(position);
        // Missing or invalid items all get id 0.
        if (item == null || ! item.isValid()) {
            Timber.e("Data not valid");
            return 0;
        }
        // The uuid's String hashCode, widened to long, ties the id to the item rather than to its
        // position.
        return position < getItemCount()
                ? item.getUuid().hashCode()
                : super.getItemId(position);
    }

    /**
     * Holds the row's views, which ButterKnife assigns in the constructor through
     * VodRealmAdapter$VodViewHolder_ViewBinding.
     */
    class VodViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.category)
        TextView category;
        @BindView(R.id.length)
        TextView length;
        @BindView(R.id.watch_count)
        TextView watchCount;
        @BindView(R.id.expirate)
        TextView expirate;
        @BindView(R.id.cover_image_url)
        ImageView coverImageUrl;
        @BindView(R.id.item_wrap)
        ConstraintLayout wrap;
        @BindView(R.id.play_image)
        ImageView playImage;

        VodViewHolder(View itemView) {
            super(itemView);
            // The binding must run before onBindViewHolder reads any of the fields.
            ButterKnife.bind(this, itemView);

        }

        @Override
        public void onClick(View v) {

        }
    }


}
