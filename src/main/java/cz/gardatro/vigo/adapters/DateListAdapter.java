/*
 * Backs a list of dates, showing each date as formatted text. Only the entry at the active
 * position gets the default text color and a visible underline. The active index starts at 2. It
 * can be set directly, or moved to the first date that falls on today's day of the year. getView
 * reuses recycled rows through a holder stored in the view tag, and it restyles the title and
 * underline on every bind.
 */
package cz.gardatro.vigo.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cz.gardatro.vigo.R;
import cz.gardatro.vigo.helpers.ColorHelper;
import cz.gardatro.vigo.helpers.DateHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class DateListAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater layoutInflater;

    /**
     * Nothing checks this against the list size, so an index past the end leaves every row
     * unhighlighted.
     */
    private int activePosition = 2;
    private ArrayList<Date> listData;

    public DateListAdapter(Context context, ArrayList<Date> listData) {
        this.context = context;
        this.listData = listData;
        layoutInflater = LayoutInflater.from(context);
    }

    public void setActivePosition(int activePosition){
        this.activePosition = activePosition;
    }

    public int getActivePosition(){
        return this.activePosition;
    }

    /**
     * Only DAY_OF_YEAR is compared, so a date in another year with the same day number also
     * matches, and the first match wins. With no match the active position is left unchanged and 0
     * is returned, which looks the same as a match at index 0.
     */
    public int setActivePositionToday(){
        Calendar today = Calendar.getInstance();
        Calendar date = Calendar.getInstance();

        for(int count = 0; count < listData.size(); count++){
            date.setTime(listData.get(count));
            if(today.get(Calendar.DAY_OF_YEAR) == date.get(Calendar.DAY_OF_YEAR)){
                setActivePosition(count);
                return count;
            }
        }
        return 0;
    }

    @Override
    public int getCount() {
        return listData.size();
    }

    @Override
    public Object getItem(int position) {
        return listData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // The row is inflated with a null parent, so layout params from the row's root element
            // are not applied.
            convertView = layoutInflater.inflate(R.layout.adapter_category_item, null);
            holder = new ViewHolder();

            holder.title = convertView.findViewById(R.id.title);
            holder.underline = convertView.findViewById(R.id.underline);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.underline.setBackgroundColor(ColorHelper.getCustomerColor(context));

        String formatDate = DateHelper.getFormatDate(listData.get(position));

        // Both branches set the color and the visibility, because a reused row may have been the
        // active one before.
        if(position == getActivePosition()) {
            holder.title.setTextColor(ContextCompat.getColor(context, R.color.text_default));
            holder.underline.setVisibility(View.VISIBLE);
        }else{
            holder.title.setTextColor(ContextCompat.getColor(context, R.color.text_light));
            holder.underline.setVisibility(View.GONE);
        }
        holder.title.setText(formatDate);

        return convertView;
    }

    static class ViewHolder {
        TextView title;
        View underline;
    }
}
