/*
 * Fills a list of stream qualities from MediaFormat entries and marks the one in use. Each row
 * shows either the label AUTO or the bitrate in megabits. The active row is the one whose trackId
 * matches the format given to setActiveFormat, or the AUTO row while no format is set. Highlighted
 * rows get the customer-color shape with white text; the rest get the plain shape with light text.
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

import java.text.DecimalFormat;
import java.util.ArrayList;

public class BitrateListAdapter extends BaseAdapter {

    private LayoutInflater layoutInflater;
    private ArrayList<MediaFormat> bitrateList;
    private Context context;
    private MediaFormat activeFormat = null;


    public BitrateListAdapter(Context context, ArrayList<MediaFormat> data) {
        this.context = context;
        this.bitrateList = data;
        this.layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        if (bitrateList == null) return 0;

        return bitrateList.size();
    }

    @Override
    public Object getItem(int position) {
        return bitrateList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder holder;

        if (view == null) {
            view = layoutInflater.inflate(R.layout.adapter_bitrate_item, null);
            holder = new ViewHolder();
            holder.wrap = view.findViewById(R.id.wrap);
            holder.value = view.findViewById(R.id.value);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        MediaFormat media = bitrateList.get(position);

        // Rows without a trackId show their rate in the plain style and are never highlighted.
        if (media.trackId == null) {
            holder.value.setText(formatValue(media.bitrate));
            holder.wrap.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_bitrate_item));
            holder.value.setTextColor(ContextCompat.getColor(context, R.color.text_light));
            return view;
        }

        // The AUTO entry is recognized by its trackId string alone, and its bitrate is not shown.
        if (media.trackId.equals("AUTO")) {
            holder.value.setText("AUTO");
        } else {
            holder.value.setText(formatValue(media.bitrate));
        }

        boolean activeItem = false;
        // A null activeFormat means automatic selection, so only the AUTO row lights up; with
        // activeFormat null and rows AUTO and a fixed track, only AUTO is highlighted. Once a
        // format is set, the AUTO row lights up only if that format's trackId is also AUTO.
        if (activeFormat == null && media.trackId.equals("AUTO")) {
            /*
             * auto mode activate adapter item
             */
            activeItem = true;
        } else {
            if (activeFormat != null && activeFormat.trackId.equals(media.trackId)) {
                activeItem = true;
            }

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
     * Passing null moves the highlight back to the AUTO row. Rows are restyled only when the list
     * next redraws them.
     */
    public void setActiveFormat(MediaFormat activeFormat) {
        this.activeFormat = activeFormat;
    }

    /**
     * Divides by 1024 squared and keeps at most one decimal, with no trailing zero, using the
     * default locale's separators. For example, 2,500,000 gives 2.384… and is shown as 2.4Mb/s,
     * while 1,048,576 gives 1Mb/s.
     */
    private String formatValue(int bitrate) {
        float mb = bitrate / (1024.0f * 1024.0f);
        DecimalFormat formatter = new DecimalFormat();
        formatter.setMaximumFractionDigits(1);
        return formatter.format(mb) + "Mb/s";
    }

    static class ViewHolder {
        TextView value;
        RelativeLayout wrap;
    }
}
