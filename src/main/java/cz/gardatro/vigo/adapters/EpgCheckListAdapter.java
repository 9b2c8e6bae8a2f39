/*
 * Shows one list row per EPG check entry, with its day, whether that day is marked downloaded and
 * the last recheck message. A row's recheck button walks the channels loaded from Realm at
 * construction and tests each one for that day. It then writes either the first missing channel's
 * name or OK into the entry and redraws the list.
 */
package cz.gardatro.vigo.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrobex.vigoutils.model.Channel;
import com.dorrobex.vigoutils.utils.ChannelUtils;

import cz.gardatro.vigo.R;
import cz.gardatro.vigo.models.EpgCheckObject;

import io.realm.Realm;
import io.realm.RealmResults;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

import timber.log.Timber;

public class EpgCheckListAdapter extends BaseAdapter {
    private LayoutInflater layoutInflater;
    private Context context;
    private ArrayList<EpgCheckObject> checkList;
    private RealmResults<Channel> channels;
    /**
     * Formats each entry's day as year-month-day in the device locale.
     */
    private final SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

    public EpgCheckListAdapter(Context context, ArrayList<EpgCheckObject> checkList, Realm realm) {
        this.context = context;
        this.checkList = checkList;
        this.layoutInflater = LayoutInflater.from(context);
        this.channels = ChannelUtils.getInstance().getAllChannels(realm);
    }

    @Override
    public int getCount() {
        if (checkList == null) {
            return 0;
        }
        return checkList.size();
    }

    @Override
    public Object getItem(int position) {
        return checkList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Views are inflated and looked up once per new row and kept in the tag; a reused row only
        // reads the holder back.
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.adapter_epg_check_item, null);
            holder = new EpgCheckListAdapter.ViewHolder();
            holder.wrap = (RelativeLayout) convertView.findViewById(R.id.wrap);

            holder.day = (TextView) convertView.findViewById(R.id.day);
            holder.valid = (TextView) convertView.findViewById(R.id.valid);
            holder.recheck = (Button) convertView.findViewById(R.id.recheck);
            holder.recheckResult = (TextView) convertView.findViewById(R.id.recheck_result);
            convertView.setTag(holder);
        } else {
            holder = (EpgCheckListAdapter.ViewHolder) convertView.getTag();
        }

        EpgCheckObject o = checkList.get(position);
        String updated_at = df.format(o.getDownloadDay().getDay());

        holder.day.setText(updated_at);

        // The status text shows the stored downloaded flag, not the result of a recheck.
        if (o.getDownloadDay().isDownloaded()) {
            holder.valid.setText("Downloaded");
        } else {
            holder.valid.setText("Missing");
        }

        holder.recheckResult.setText(o.getResultMessage());

        // A new listener is attached on every getView call and captures this row's entry, so a
        // recycled view always rechecks the entry it currently shows.
        holder.recheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Stops at the first channel not downloaded for the day; OK is set only when the
                // last index is reached without a break. With three channels and the second
                // missing, the message names the second. With no channels the loop never runs, and
                // the old message stays.
                for (int i = 0; i < channels.size(); i++) {
                    if (!ChannelUtils.getInstance().isChannelDayDownloaded(channels.get(i), o.getDownloadDay().getDay())) {
                        o.setResultMessage("Channel " + channels.get(i).getName() + " isn't downloaded");
                        Timber.w("Channel %s not downloaded for day %s", channels.get(i).getName(), o.getDownloadDay().getDay());
                        break;
                    }
                    if (i == channels.size() - 1) {
                        o.setResultMessage("OK");
                    }
                }
                // Redraws all rows so that the new message appears.
                notifyDataSetChanged();
            }
        });
        return convertView;
    }

    static class ViewHolder {
        RelativeLayout wrap;
        TextView day;
        TextView valid;
        Button recheck;
        TextView recheckResult;
    }
}
