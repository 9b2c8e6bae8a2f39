/*
 * Feeds a draggable RecyclerView grid of channels from an AbstractDataProvider. On each bind it
 * looks the channel up in Realm by uuid, loads its logo from the active stream server's cover
 * endpoint and wires a favorites toggle. Item ids come from the provider so they stay stable while
 * items move. When the drag library reports a move, onMoveItem updates the provider, stores the
 * new order through ChannelOrderingHelper and then notifies the view. Drag state flags on each
 * holder pick the container background on bind.
 */
package cz.gardatro.vigo.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorrobex.vigoutils.model.Channel;
import com.dorrobex.vigoutils.model.ChannelOrderUuid;
import com.dorrobex.vigoutils.utils.ChannelUtils;
import com.dorrobex.vigoutils.utils.FavoritesUtils;
import com.h6ah4i.android.widget.advrecyclerview.draggable.DraggableItemAdapter;
import com.h6ah4i.android.widget.advrecyclerview.draggable.DraggableItemConstants;
import com.h6ah4i.android.widget.advrecyclerview.draggable.ItemDraggableRange;
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractDraggableItemViewHolder;
import com.squareup.picasso.Picasso;

import cz.gardatro.vigo.MainApplication;
import cz.gardatro.vigo.R;
import cz.gardatro.vigo.helpers.ChannelOrderingHelper;
import cz.gardatro.vigo.helpers.ColorHelper;
import cz.gardatro.vigo.models.AbstractDataProvider;
import cz.gardatro.vigo.sdk.ViGoApi;
import cz.gardatro.vigo.sdk.exceptions.StreamServerNotInitializedException;
import cz.gardatro.vigo.utils.DrawableUtils;

import io.realm.Realm;

import timber.log.Timber;

public class DraggableGridExampleAdapter
        extends RecyclerView.Adapter<DraggableGridExampleAdapter.MyViewHolder>
        implements DraggableItemAdapter<DraggableGridExampleAdapter.MyViewHolder> {

    private static final String TAG = "MyDraggableItemAdapter";

    private AbstractDataProvider mProvider;
    private Realm mRealm;
    private Context mContext;

    public DraggableGridExampleAdapter(AbstractDataProvider dataProvider, Realm realm, Context context) {
        mProvider = dataProvider;
        mRealm = realm;
        mContext = context;
        // The drag-and-drop manager of the advrecyclerview library relies on stable ids, so
        // getItemId must give each item a unique id that does not change when it moves.
        setHasStableIds(true);
    }

    @Override
    public long getItemId(int position) {
        return mProvider.getItem(position).getId();
    }

    @Override
    public int getItemViewType(int position) {
        // onCreateViewHolder inflates the same layout whatever type this returns.
        return mProvider.getItem(position).getViewType();
    }

    @Override
    public DraggableGridExampleAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        final View v;
        v = inflater.inflate(R.layout.list_grid_item, parent, false);

        return new DraggableGridExampleAdapter.MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(DraggableGridExampleAdapter.MyViewHolder holder, int position) {
        final AbstractDataProvider.Data item = mProvider.getItem(position);

        ChannelOrderUuid channelData = item.getChannelData();

        Channel channel = ChannelUtils.getInstance().getChannelByChannelUuid(mRealm, channelData.getUuid());
        Timber.d("Channel uuid is %s", channelData.getUuid());

        // With no channel in the Realm for this uuid, the holder's title, logo and favorites
        // listener are cleared for this position.
        if (channel == null){
            // The early return also skips the favorites styling and the background update, so a
            // reused holder keeps what its last bind set there.
            holder.mTitleText.setText(null);
            Picasso.get().load(R.drawable.shape_channel_logo).into(holder.mLogo);
            holder.mFavoritesText.setOnClickListener(null);
            return;
        }

        holder.mTitleText.setText(channel.getName());

        try {
            // getActiveStreamServer throws when no stream server is set up, and the catch then
            // loads the placeholder shape.
            String apiAddress = ViGoApi.getActiveStreamServer().getApiUrl();
            // The string resource fills the API address and the channel uuid into the cover URL.
            String coverUrl = MainApplication.getContext().getString(R.string.channel_cover_endpoint, apiAddress, channel.getUuid());
            Timber.i("Draggable logo url: %s", coverUrl);
            Picasso.get().load(coverUrl).into(holder.mLogo);
        } catch (StreamServerNotInitializedException e) {
            Timber.e(e, "No stream server available");
            Picasso.get().load(R.drawable.shape_channel_logo).into(holder.mLogo);
        }

        // The flag is cached on the holder, so the click listener toggles from the holder's
        // current state instead of querying again.
        holder.mFavorites = FavoritesUtils.getInstance().isChannelInFavorites(channelData.getUuid());

        // Each bind replaces the listener, so a recycled holder always acts on the channel it
        // currently shows. The listener updates the UI first and then the stored favorites.
        holder.mFavoritesText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Timber.d("Favorite: %b", holder.mFavorites);

                if (holder.mFavorites) {
                    holder.mFavorites = false;
                    holder.mFavoritesText.setText(mContext.getString(R.string.favorites_text));
                    holder.mFavoritesText.setTextColor(ContextCompat.getColor(mContext, R.color.text_light));
                    holder.mFavoritesIcon.clearColorFilter();
                    Timber.d("Remove %s from favorites", channel.getName());
                    FavoritesUtils.getInstance().removeFavoriteFromChannel(channelData.getUuid());
                } else {
                    holder.mFavorites = true;
                    holder.mFavoritesText.setText(mContext.getString(R.string.favorites_text_active));
                    holder.mFavoritesText.setTextColor(ColorHelper.getCustomerColor(MainApplication.getContext()));
                    holder.mFavoritesIcon.setColorFilter(ColorHelper.getCustomerColor(MainApplication.getContext()));
                    FavoritesUtils.getInstance().addFavoriteToChannel(channelData.getUuid());
                }
            }
        });

        // This initial styling matches the two branches of the click listener.
        if (holder.mFavorites) {
            holder.mFavoritesText.setText(mContext.getString(R.string.favorites_text_active));
            holder.mFavoritesText.setTextColor(ColorHelper.getCustomerColor(MainApplication.getContext()));
            holder.mFavoritesIcon.setColorFilter(ColorHelper.getCustomerColor(MainApplication.getContext()));
        } else {
            holder.mFavoritesText.setText(mContext.getString(R.string.favorites_text));
            holder.mFavoritesText.setTextColor(ContextCompat.getColor(mContext, R.color.text_light));
            holder.mFavoritesIcon.clearColorFilter();
        }

        // set background resource (target view ID: container)
        final int dragState = holder.getDragStateFlags();

        // The background is only reset when the library marks the drag state as updated. Other
        // binds keep the current background.
        if ((dragState & Draggable.STATE_FLAG_IS_UPDATED) != 0) {
            int bgResId;

            if ((dragState & Draggable.STATE_FLAG_IS_ACTIVE) != 0) {
                bgResId = R.drawable.bg_item_dragging_active_state;
                // Clears the old background drawable's state before a new resource replaces it.
                DrawableUtils.clearState(holder.mContainer.getBackground());
            } else if ((dragState & Draggable.STATE_FLAG_DRAGGING) != 0) {
                bgResId = R.drawable.bg_item_dragging_state;
            } else {
                bgResId = R.drawable.bg_item_normal_state;
            }

            holder.mContainer.setBackgroundResource(bgResId);
        }
    }

    @Override
    public int getItemCount() {
        return mProvider.getCount();
    }

    @Override
    public void onMoveItem(int fromPosition, int toPosition) {
        Timber.d("onMoveItem(fromPosition = %d, toPosition = %d)", fromPosition, toPosition);

        // A move onto the same position changes nothing and sends no notification.
        if (fromPosition == toPosition) {
            return;
        }

        mProvider.moveItem(fromPosition, toPosition);

        // The stored order is changed by index, so it must list channels in the same positions as
        // the provider.
        ChannelOrderingHelper.moveChannelToPosition(mContext, fromPosition, toPosition);

        // The notification comes after both data changes, so the view moves an item that already
        // sits at its new position.
        notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public boolean onCheckCanStartDrag(DraggableGridExampleAdapter.MyViewHolder holder, int position, int x, int y) {
        // Any item can start a drag from any touch point.
        return true;
    }

    @Override
    public ItemDraggableRange onGetItemDraggableRange(DraggableGridExampleAdapter.MyViewHolder holder, int position) {
        // Returning null sets no draggable range for this holder.
        return null;
    }

    @Override
    public boolean onCheckCanDrop(int draggingPosition, int dropPosition) {
        // Every drop target is accepted.
        return true;
    }

    /**
     * Nothing is done when a drag starts or finishes, because each step is already saved in
     * onMoveItem.
     */
    @Override
    public void onItemDragStarted(int position) {
    }

    @Override
    public void onItemDragFinished(int fromPosition, int toPosition, boolean result) {
    }

    /**
     * ButterKnife fills the annotated fields through the generated binding class. mFavorites holds
     * the favorite state of the channel last bound to this holder.
     */
    public static class MyViewHolder extends AbstractDraggableItemViewHolder {

        @BindView(R.id.list_grid_item)
        public ConstraintLayout mContainer;
        @BindView(R.id.channel_title_grid)
        public TextView mTitleText;
        @BindView(R.id.parental_icon)
        public ImageView mParentalIcon;
        @BindView(R.id.parental_text)
        public TextView mParentalText;
        @BindView(R.id.favorites_icon)
        public ImageView mFavoritesIcon;
        @BindView(R.id.favorites_text)
        public TextView mFavoritesText;
        @BindView(R.id.channel_item_logo)
        public ImageView mLogo;
        public boolean mFavorites;

        public MyViewHolder(View v) {
            super(v);
            // The Unbinder returned here is discarded, so these bindings are never cleared
            // explicitly.
            ButterKnife.bind(this, v);
        }
    }

    /**
     * Only gives the library's constants a shorter name, so the flags read as
     * Draggable.STATE_FLAG_*.
     */
    private interface Draggable extends DraggableItemConstants { }
}
