/*
 * Shows channel categories from a live Realm collection as selectable rows. The row at
 * activePosition gets default-colored text and a visible underline in the customer color; the
 * others get light text and no underline. Clicking a bound row pushes a ChannelCategoryResult,
 * holding the category and its current adapter position, into a PublishSubject that callers reach
 * through getPositionClicks. setActivePosition does not refresh rows itself, so a new highlight
 * appears only when rows are bound again.
 */
package cz.gardatro.vigo.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorrobex.vigoutils.model.ChannelCategory;
import com.dorrobex.vigoutils.utils.DisplayUtils;

import cz.gardatro.vigo.MainApplication;
import cz.gardatro.vigo.R;
import cz.gardatro.vigo.decorations.HorizontalSpaceItemDecoration;
import cz.gardatro.vigo.helpers.ColorHelper;
import cz.gardatro.vigo.observable.ChannelCategoryResult;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.realm.OrderedRealmCollection;
import io.realm.RealmRecyclerViewAdapter;

import java.util.concurrent.TimeUnit;

import timber.log.Timber;

public class ChannelCategoryListAdapter extends RealmRecyclerViewAdapter<ChannelCategory, ChannelCategoryListAdapter.ChannelCategoryViewHolder> {

    private Context context;
    /**
     * A PublishSubject delivers only to current subscribers, so clicks made before anyone
     * subscribes through getPositionClicks are not received.
     */
    private final PublishSubject<ChannelCategoryResult> onClickSubject = PublishSubject.create();
    /**
     * Starts at 0, so the first category is highlighted until setActivePosition is called.
     */
    private int activePosition = 0;

    public ChannelCategoryListAdapter(Context context, OrderedRealmCollection<ChannelCategory> data, boolean autoUpdate) {
        super(data, autoUpdate);
        this.context = context;
    }

    @Override
    public ChannelCategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_category_item, parent, false);
        return new ChannelCategoryViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ChannelCategoryViewHolder holder, final int position) {
        // Start time for the bind duration that is logged at the end of the valid-item branch.
        final long startTime = System.nanoTime();

        final ChannelCategory category = getItem(position);
        // Realm objects can be deleted while still listed. A missing or invalid item is cleared
        // and logged.
        if (category != null && category.isValid()) {

            holder.underline.setBackgroundColor(ColorHelper.getCustomerColor(context));

            if (position == getActivePosition()) {
                holder.title.setTextColor(ContextCompat.getColor(context, R.color.text_default));
                holder.underline.setVisibility(View.VISIBLE);
            } else {
                holder.title.setTextColor(ContextCompat.getColor(context, R.color.text_light));
                holder.underline.setVisibility(View.GONE);
            }

            holder.title.setText(category.getName());
            // The listener is replaced on every bind, so a recycled row reports the category it
            // now shows.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Timber.d("Action received start");
                    // getAdapterPosition is read at click time, so it reflects moves made since
                    // binding. It can be RecyclerView.NO_POSITION (-1) while the adapter's data is
                    // being changed.
                    onClickSubject.onNext(new ChannelCategoryResult(category, holder.getAdapterPosition()));
                }
            });

            final long duration = System.nanoTime() - startTime;
            Timber.d("OnBindViewHolder duration for %s was %d ms", category.getName(), TimeUnit.NANOSECONDS.toMillis(duration));
        } else {
            // Clearing the title, underline and listener keeps a recycled row from showing or
            // reporting the category it held before.
            holder.title.setText("");
            holder.underline.setVisibility(View.GONE);
            holder.itemView.setOnClickListener(null);
            Timber.w("Missing category");
        }
    }

    /**
     * Only stores the index, so call a notify method afterwards to have the old and new rows
     * rebound and restyled.
     */
    public void setActivePosition(int position) {
        this.activePosition = position;
    }

    public int getActivePosition() {
        return activePosition;
    }

    @Override
    public int getItemCount() {
        // A null collection counts as zero rows.
        if (getData() != null) {
            return getData().size();
        }

        return 0;
    }

    @Override
    public long getItemId(int index) {
        // Derives the id from the hashCode of the category's uuid, so a category keeps its id
        // while items move. A missing or invalid item returns 0 and logs an error.
        ChannelCategory category = getItem(index);
        if (category != null && category.isValid()) {
            if (index < getItemCount()) {
                // stable ids
                return category.getUuid().hashCode();
            } else {
                return super.getItemId(index);
            }
        } else {
            Timber.e("Data not valid");
            return 0;
        }
    }

    public Observable<ChannelCategoryResult> getPositionClicks() {
        return onClickSubject;
    }

    class ChannelCategoryViewHolder extends RecyclerView.ViewHolder {
        private final HorizontalSpaceItemDecoration mItemDecoration;

        @BindView(R.id.title)
        TextView title;

        @BindView(R.id.underline)
        View underline;

        ChannelCategoryViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields title and underline from the inflated row.
            ButterKnife.bind(this, itemView);
            mItemDecoration = new HorizontalSpaceItemDecoration(DisplayUtils.getInstance().dpToPixels(1, MainApplication.getContext()));
        }
    }

}
