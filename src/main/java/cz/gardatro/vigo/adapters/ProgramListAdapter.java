/*
 * Backs a ListView of programs from a Realm list, reusing row views through a holder kept as the
 * view tag. Each row shows name, time span and perex and recolours its progress bar with the
 * customer colour. Its info button asks the hosting context, when that implements
 * VideoCommunication, to show the program detail along with the whole list. A tap on the recording
 * button builds success and error callbacks that report their outcome in a toast.
 */
package cz.gardatro.vigo.adapters;

import android.content.Context;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dorrobex.vigoutils.model.Channel;
import com.dorrobex.vigoutils.model.ErrorRestApi;
import com.dorrobex.vigoutils.model.Program;
import com.dorrobex.vigoutils.utils.ProgramUtils;

import cz.gardatro.vigo.R;
import cz.gardatro.vigo.component.CustomToast;
import cz.gardatro.vigo.helpers.ColorHelper;
import cz.gardatro.vigo.helpers.DateHelper;
import cz.gardatro.vigo.interfaces.VideoCommunication;
import cz.gardatro.vigo.rest.RestCallback;
import cz.gardatro.vigo.rest.RestErrorCallback;
import cz.gardatro.vigo.services.ProgramService;
import cz.gardatro.vigo.services.RecordingService;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;

public class ProgramListAdapter extends BaseAdapter {

    private final Context context;
    private LayoutInflater layoutInflater;
    Channel mChannel;
    private RealmList<Program> listData;


    /**
     * Static, so the list of program uuids is shared by every instance of this adapter; a uuid is
     * added only if it is not already present.
     */
    private static List<String> mFalseRecordingButtonValues = new ArrayList<>();
    private RecordingService mRecordingService;
    private ProgramService programService;
    private RecordingService recordingService;

    private Integer scrollToPosition = null;
    private boolean fling;

    public ProgramListAdapter(Context context, RealmList<Program> listData, Channel channel) {
        this.context = context;
        this.listData = listData;
        layoutInflater = LayoutInflater.from(context);
        programService = ProgramService.getInstance(context);
        recordingService = RecordingService.getInstance();
        mChannel = channel;
    }

    private void changeProgressbarColor(ProgressBar progressBar) {
        // The progress layer is replaced by a horizontal clip of a gradient in the customer
        // colour, while the resource's other layers are kept; the corner radius of 3 is in pixels.
        LayerDrawable layerDrawable1 = (LayerDrawable)(ContextCompat.getDrawable(context, R.drawable.red_progress_all_corner));
        int color = ColorHelper.getCustomerColor(context);
        int[] colors = {color, color, color};
        GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors);
        drawable.setCornerRadius(3);

        layerDrawable1.setDrawableByLayerId(android.R.id.progress, new ClipDrawable(drawable, 2, ClipDrawable.HORIZONTAL));

        progressBar.setProgressDrawable(layerDrawable1);
    }

    public List<Program> getListData() {
        return listData;
    }

    public Integer getScrollToPosition() {
        return scrollToPosition;
    }

    public void setScrollToPosition(Integer scrollToPosition) {
        this.scrollToPosition = scrollToPosition;
    }

    public void setScrollToPositionPerDate(Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        cal.getTime();
        scrollToPosition = null;
    }

    public Integer getProgramIndex(Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        cal.getTime();
        return null;
    }


    static class ViewHolder {
        TextView name;
        TextView perex;
        TextView time;
        ImageButton infoButton;
        ProgressBar progressTime;
        ImageButton recordingButton;
    }

    @Override
    public int getCount() {
        return listData.size();
    }

    @Override
    public Program getItem(int position) {
        return listData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are row positions, so they do not follow a program when the list changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        // New rows are inflated without a parent and cache their child views in a holder stored as
        // the tag. Recycled rows reuse that holder and skip the lookups.
        if(convertView==null) {
            convertView = layoutInflater.inflate(R.layout.adapter_program, null);
            holder = new ViewHolder();
            holder.name = (TextView) convertView.findViewById(R.id.name);
            holder.time = (TextView) convertView.findViewById(R.id.time);
            holder.infoButton = (ImageButton) convertView.findViewById(R.id.infoButton);
            holder.recordingButton = (ImageButton) convertView.findViewById(R.id.recordButton);
            holder.progressTime = (ProgressBar) convertView.findViewById(R.id.progress_time);
            holder.perex = (TextView) convertView.findViewById(R.id.perex);
            convertView.setTag(holder);
        }
        else{
            holder = (ViewHolder) convertView.getTag();
        }

        // A recycled row may carry alpha or vertical scale from earlier use, so both are reset to
        // their defaults before binding.
        convertView.setAlpha(1f);
        convertView.setScaleY(1);

        // Runs on every bind, so each row gets a freshly built progress drawable.
        changeProgressbarColor(holder.progressTime);

        Program program = listData.get(position);
        holder.name.setText(program.getName());
        holder.time.setText(ProgramUtils.getTimeFrom2Till(program));
        holder.perex.setText(program.getPerex());

        holder.recordingButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Looks the program up again by the position captured when the row was bound.
                Program program = getItem(position);

                RestCallback restCallback = new RestCallback() {
                    @Override
                    public void success(JSONObject object) {
                        // On success the button is disabled and the uuid remembered. The message
                        // says the program was recorded if it has already ended, or that a
                        // recording was added if it ends later.
                        holder.recordingButton.setEnabled(false);

                        if (!mFalseRecordingButtonValues.contains(program.getUuid())) {
                            mFalseRecordingButtonValues.add(program.getUuid());
                        }

                        String message;
                        if(program.getTimeTill().getTime() < DateHelper.getNow().getTime()) {
                            message = context.getString(R.string.was_recording_message);
                        } else {
                            message = context.getString(R.string.add_recording_message);
                        }
                        CustomToast ct = new CustomToast(context, message);
                        ct.showInfo();
                    }
                };

                RestErrorCallback restErrorCallback = new RestErrorCallback() {
                    @Override
                    public void error(ErrorRestApi error) {
                        String message;
                        try {
                            // Error code 111 has its own text, and other codes show the server's
                            // message. A NullPointerException while reading the error, such as
                            // from a null error, falls back to a generic message.
                            if (error.getErrorCode() != 111)
                                message = error.getErrorMessage();
                            else
                                message = context.getString(R.string.error_code_111);
                        } catch (NullPointerException e) {
                            message = context.getString(R.string.error_010);
                        }
                        CustomToast ct = new CustomToast(context, message);
                        ct.showAlert();
                    }
                };
            }
        });
        holder.infoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Program item = getItem(position);
                // When the host does not implement VideoCommunication, the tap does nothing.
                if (context instanceof VideoCommunication) {
                    ((VideoCommunication) context).showProgramDetail(item, getListData());
                }
            }
        });

        return convertView;
    }


    public RecordingService getRecordingService() {
        // Fetched on the first call and kept for later calls.
        if( mRecordingService == null) {
           mRecordingService = RecordingService.getInstance();
        }
        return mRecordingService;
    }
}
