/*
 * Serves a list of subtitle tracks to an AdapterView, showing each track's language in a rounded
 * row. Rows reuse the bitrate list's layout and holder type, recycling convertView through its
 * tag. The track whose trackId matches the one set by setActiveTrack is drawn with the
 * customer-colour background and white text; all others use the plain item shape and light text.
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

public class SubsListAdapter extends BaseAdapter {

    private LayoutInflater layoutInflater;
    private Context context;
    private ArrayList<MediaFormat> subsList;
    /**
     * Null means no track is highlighted; matching uses trackId, not object identity.
     */
    private MediaFormat activeTrack = null;

    public SubsListAdapter(Context context, ArrayList<MediaFormat> subsList) {
        this.context = context;
        this.subsList = subsList;
        this.layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null list is treated as empty, so no rows are requested from it.
        return subsList == null ? 0: subsList.size();
    }

    @Override
    public Object getItem(int position) {
        return subsList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        BitrateListAdapter.ViewHolder holder;

        if(convertView == null) {
            // Inflated without a parent, so layout parameters from the root of the XML are not
            // applied until the list attaches the view.
            convertView = layoutInflater.inflate(R.layout.adapter_bitrate_item, null);

            holder = new BitrateListAdapter.ViewHolder();
            holder.wrap = (RelativeLayout) convertView.findViewById(R.id.wrap);
            holder.value = (TextView) convertView.findViewById(R.id.value);
            convertView.setTag(holder);
        } else {
            // A recycled view carries the holder set when it was inflated, so its views are not
            // looked up again.
            holder = (BitrateListAdapter.ViewHolder) convertView.getTag();
        }

        MediaFormat track = subsList.get(position);
        holder.value.setText(track.language);

        boolean isActiveTrack = false;

        if(activeTrack != null) {
            // Comparing trackId with equals lets a different MediaFormat object for the same track
            // still count as active.
            if (activeTrack.trackId.equals(track.trackId)) {
                Timber.d("active track found");
                isActiveTrack = true;
            }
        }

        if(isActiveTrack) {
            holder.wrap.setBackground(ColorHelper.getShapedRectangle(ColorHelper.getCustomerColor(context)));
            holder.value.setTextColor(ContextCompat.getColor(context, R.color.white));
        } else {
            holder.wrap.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_bitrate_item));
            holder.value.setTextColor(ContextCompat.getColor(context, R.color.text_light));
        }


        return convertView;
    }

    /**
     * Only stores the track; rows already on screen keep their old colours until the list redraws
     * them, for example after notifyDataSetChanged.
     */
    public void setActiveTrack(MediaFormat selectedTrack) {
        activeTrack = selectedTrack;
    }

    static class ViewHolder {
        RelativeLayout wrap;
        TextView value;
    }
}
