/*
 * Fills a list of audio tracks with one row per MediaFormat, labelled by its language. The row
 * whose trackId matches the track given to setActiveTrack is highlighted. Rows reuse the bitrate
 * list's row layout and its ViewHolder, so both pickers look alike. The highlighted row gets the
 * customer-color shape from ColorHelper with white text; the others get the plain shape with light
 * text.
 */
package cz.gardatro.vigo.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.exoplayer.MediaFormat;

import cz.gardatro.vigo.R;
import cz.gardatro.vigo.helpers.ColorHelper;

import java.util.ArrayList;

import timber.log.Timber;

public class AudioListAdapter extends BaseAdapter {

    private LayoutInflater layoutInflater;
    private ArrayList<MediaFormat> audioList;
    private Context context;
    private MediaFormat activeTrack = null;


    public AudioListAdapter(Context context, ArrayList<MediaFormat> data) {
        this.context = context;
        this.audioList = data;
        this.layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list view shows no rows.
        if (audioList == null) return 0;

        return audioList.size();
    }

    @Override
    public Object getItem(int position) {
        return audioList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        BitrateListAdapter.ViewHolder holder;

        // A recycled row already carries its holder in its tag, so the findViewById lookups run
        // only when a row is first inflated.
        if (view == null) {
            view = layoutInflater.inflate(R.layout.adapter_bitrate_item, null);
            holder = new BitrateListAdapter.ViewHolder();
            holder.wrap = view.findViewById(R.id.wrap);
            holder.value = view.findViewById(R.id.value);
            view.setTag(holder);
        } else {
            holder = (BitrateListAdapter.ViewHolder) view.getTag();
        }

        MediaFormat media = audioList.get(position);

        holder.value.setText(media.language);

        boolean activeItem = false;
        // Tracks are matched by trackId rather than by object identity, so a different MediaFormat
        // instance with the same id still counts as active. With no active track set, no row is
        // highlighted.
        if (activeTrack != null && activeTrack.trackId.equals(media.trackId)) {
            Timber.d("active track found");
            activeItem = true;
        }

        if (activeItem) {
            holder.wrap.setBackground(ColorHelper.getShapedRectangle(ColorHelper.getCustomerColor(context)));
            holder.value.setTextColor(ContextCompat.getColor(context, R.color.white));
        } else {
            holder.wrap.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_bitrate_item));
            holder.value.setTextColor(ContextCompat.getColor(context, R.color.text_light));
        }


        return view;
    }

    /**
     * Only stores the track. Rows are restyled when the list next redraws them, for example after
     * notifyDataSetChanged.
     */
    public void setActiveTrack(MediaFormat activeTrack) {
        this.activeTrack = activeTrack;
    }


    static class ViewHolder {
        TextView value;
        RelativeLayout wrap;
    }
}
