/*
 * Lists the user's recordings for one mode, "past" or "future", taken from the "mode" argument,
 * and draws a storage bar of minutes used against the customer's quota. initPastRecording splits
 * all recordings by whether their program has already ended and sums their minutes into pastPart
 * and futurePart. initRecordingAdapter shows the list for the current mode, and initData fills the
 * minute labels and progress bars. The last two read those lists and sums, so they must run after
 * initPastRecording. The adapter calls back into infoPressed, playPressed and deletePressed. A
 * successful delete reruns all three steps and refreshes the parent swipe adapter. hideUp and
 * showDown slide a view out or in, with flags that block overlapping repeats.
 */
package cz.gardatro.vigo.fragments;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorrobex.vigoutils.ViGoUtils;
import com.dorrobex.vigoutils.model.ErrorRestApi;
import com.dorrobex.vigoutils.model.Program;
import com.dorrobex.vigoutils.model.Recording;
import com.dorrobex.vigoutils.model.RecordingProgram;
import com.dorrobex.vigoutils.utils.ParentalControlUtils;
import com.dorrobex.vigoutils.utils.RecordingUtils;

import cz.gardatro.vigo.R;
import cz.gardatro.vigo.adapters.MyContentSwipeAdapter;
import cz.gardatro.vigo.adapters.RecordingRealmAdapter;
import cz.gardatro.vigo.component.CustomToast;
import cz.gardatro.vigo.decorations.ReminderDividerDecoration;
import cz.gardatro.vigo.helpers.ColorHelper;
import cz.gardatro.vigo.helpers.DateHelper;
import cz.gardatro.vigo.interfaces.VideoCommunication;
import cz.gardatro.vigo.rest.RestCallback;
import cz.gardatro.vigo.rest.RestErrorCallback;
import cz.gardatro.vigo.services.AuthService;
import cz.gardatro.vigo.services.RecordingService;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.Date;

import org.json.JSONObject;

import timber.log.Timber;

public class RecordingFragment extends AppFragment implements RecordingRealmAdapter.RecordingAdapterCallback{

    /**
     * These are the values accepted for the "mode" argument. The mode is compared with equals, and
     * MODE_PAST is used when the argument is absent.
     */
    public static String MODE_FUTURE = "future";
    public static String MODE_PAST = "past";
    protected String mode;
    protected RealmList<Recording> pastRecordingList = new RealmList<>();
    protected RealmList<Recording> futureRecordingList = new RealmList<>();

    @BindView(R.id.recycler_view) protected RecyclerView recordingRecycler;
    @BindView(R.id.space) protected RelativeLayout spaceRelativeLayout;
    protected TextView spaceTextView;

    protected AuthService authService;

    protected RecordingRealmAdapter recordingRealmAdapter;

    /**
     * These are minute totals. initPastRecording rebuilds pastPart and futurePart, and initData
     * reads spacePart from the active customer's recording length.
     */
    protected int pastPart=0;
    protected int futurePart=0;
    protected int spacePart=0;

    protected View pastView;
    protected View futureView;

    protected TextView pastTextView;
    protected TextView futureTextView;
    protected TextView freeTextView;

    protected ProgressBar pastProgresBar;
    protected ProgressBar futureProgresBar;
    private MyContentSwipeAdapter parentSwipeAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        authService = AuthService.getInstance();
    }

    public void setParentSwipeAdapter(MyContentSwipeAdapter parentSwipeAdapter) {
        this.parentSwipeAdapter = parentSwipeAdapter;
    }

    /**
     * mRealm is closed here, so the adapter and any pending REST callbacks must not use it after
     * the fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        mRealm.close();
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        new Date();
        View view = inflater.inflate(R.layout.fragment_recording, container, false);
        ButterKnife.bind(this, view);

        pastView = view.findViewById(R.id.past_view);
        futureView = view.findViewById(R.id.future_view);

        pastTextView = ((TextView) view.findViewById(R.id.past_textView));
        futureTextView = ((TextView) view.findViewById(R.id.future_textView));
        freeTextView = ((TextView) view.findViewById(R.id.free_textView));
        spaceTextView = ((TextView) view.findViewById(R.id.space_textView));

        pastProgresBar = (ProgressBar) view.findViewById(R.id.past_progressBar);
        futureProgresBar = (ProgressBar) view.findViewById(R.id.future_progresBar);

        // Without arguments there is no mode, so the views are looked up but no lists, adapter or
        // labels are set up.
        if(getArguments()==null){
            return view;
        }

        mode = getArguments().getString("mode", MODE_PAST);

        // Order matters: the lists and minute sums must exist before the adapter and labels read
        // them.
        initPastRecording();
        initRecordingAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recordingRecycler.setLayoutManager(layoutManager);
        ReminderDividerDecoration divider = new ReminderDividerDecoration(getContext());
        recordingRecycler.addItemDecoration(divider);

        initData();
        return view;
    }

    /**
     * The adapter receives the current pastPart and futurePart values and the list matching the
     * mode. It replaces any earlier adapter on the RecyclerView.
     */
    protected void initRecordingAdapter() {
        Timber.d("MODE VENCUR IS: %s",mode);
        if(mode.equals(MODE_PAST)){
            recordingRealmAdapter = new RecordingRealmAdapter(RecordingFragment.this,pastRecordingList, MODE_PAST, pastPart, futurePart)
                    .setDefaultRealm(mRealm)
                    .setCallback(RecordingFragment.this);
        }

        if(mode.equals(MODE_FUTURE)){
            recordingRealmAdapter = new RecordingRealmAdapter(RecordingFragment.this,futureRecordingList, MODE_FUTURE,pastPart,futurePart)
                    .setDefaultRealm(mRealm)
                    .setCallback(RecordingFragment.this);
        }

        recordingRecycler.setAdapter(recordingRealmAdapter);

        // Animations are switched off 10 ms after the adapter is attached, not immediately,
        // through a Handler on the current thread's looper.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                recordingRealmAdapter.disableAnimation();
            }
        },10);
    }

    /**
     * Each resume installs a new adapter over the current lists. The lists themselves are not
     * recomputed here.
     */
    @Override
    public void onResume() {
        super.onResume();
        initRecordingAdapter();
    }

    /**
     * Only a host implementing VideoCommunication is asked to show the detail, and only when the
     * recording's program converts to a non-null Program.
     */
    @Override
    public void infoPressed(Recording recording) {
        if (getActivity() instanceof VideoCommunication) {
            Program program = recordingUtils.transformRecordingToProgram(recording.getProgram());
            if (program != null) {
                ((VideoCommunication)getActivity()).showProgramDetail(program);
            }
            else {
                Timber.d("Something is really wrong");
            }
        }
    }

    @Override
    public void playPressed(Recording recording) {
        if (getActivity() instanceof VideoCommunication && recording != null) {
            Timber.d("Content source: %s", recording.getStreamingSource());

            // Source "contentUuid" plays the stored recording. Any other source plays the program
            // live. The menu is closed in both cases.
            if(recording.getStreamingSource().equals("contentUuid")) {
                ((VideoCommunication)getActivity()).playRecording(recording);
            }
            else {
                ((VideoCommunication)getActivity()).playLive(recording.getProgram());
            }
            ((VideoCommunication)getActivity()).closeMenu();
        }
    }

    @Override
    public void deletePressed(Recording recording) {
        if(recording!=null && recording.isValid()){
            // The unmanaged copy keeps the name and length readable in the callbacks, even after
            // the managed recording is deleted from Realm.
            final Recording recordingCopy = mRealm.copyFromRealm(recording);
            final Dialog alertDialog = new Dialog(getActivity());
            alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            alertDialog.setContentView(R.layout.dialog_delete_regording);
            if(recordingCopy.getProgram() != null){
                ((TextView)alertDialog.findViewById(R.id.program)).setText(recordingCopy.getProgram().getName());
            }
            final Button delete = (Button) alertDialog.findViewById(R.id.ok);
            delete.setBackground(ColorHelper.getStateListWithUserColor());

            final Button cancel = (Button) alertDialog.findViewById(R.id.cancel);
            delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // On success, the deleted recording's minutes are subtracted from the total
                    // for the current mode. For example, pastPart 120 and lengthMinute "45" gives
                    // 75. lengthMinute must parse as an integer, or parseInt throws.
                    RestCallback successCallback = new RestCallback(){
                        @Override
                        public void success(JSONObject response) {
                            recordingRealmAdapter.notifyDataSetChanged();

                            if(mode.equals(MODE_PAST)){
                                pastPart -=Integer.parseInt(recordingCopy.getLengthMinute());
                            }

                            if(mode.equals(MODE_FUTURE)){
                                futurePart -=Integer.parseInt(recordingCopy.getLengthMinute());
                            }
                            alertDialog.cancel();
                        }
                    };

                    RestErrorCallback errorCallback = new RestErrorCallback(){
                        @Override
                        public void error(ErrorRestApi errorRestApi) {
                            String error="";
                            try{
                                // Error 701 shows its own message and also removes the local
                                // recording in a transaction, but only if it is still valid and
                                // managed. Other codes show the server's message. A
                                // NullPointerException while reading the error falls back to
                                // error_010.
                                if(errorRestApi.getErrorCode()==701) {
                                    error = getString(R.string.error_701);

                                    mRealm.executeTransaction(new Realm.Transaction() {
                                        @Override
                                        public void execute(@NonNull Realm realm) {
                                            if (recording.isValid() && recording.isManaged()) {
                                                recording.deleteFromRealm();
                                            }
                                        }
                                    });

                                    recordingRealmAdapter.notifyDataSetChanged();
                                }else{
                                    error = errorRestApi.getErrorMessage();
                                }
                            }catch (NullPointerException ex){
                                error = getString(R.string.error_010);
                            }
                            alertDialog.cancel();
                            new CustomToast(getActivity(),error).showAlert();
                        }
                    };

                    // The refresh rebuilds the lists, adapter and labels from storage, then asks
                    // the parent swipe adapter, if one is set, to redraw its pages.
                    RestCallback refreshCallback = new RestCallback(){
                        @Override
                        public void success(JSONObject response) {
                            initPastRecording();
                            initRecordingAdapter();
                            initData();

                            if (parentSwipeAdapter != null) {
                                parentSwipeAdapter.notifyDataSetChanged();
                            }
                        }
                    };

                    // The service receives the detached copy along with the success, error and
                    // refresh callbacks defined above.
                    RecordingService.getInstance().deactivateRecording(mContext, recordingCopy,successCallback,errorCallback,refreshCallback);
                }
            });
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alertDialog.cancel();
                }
            });
            alertDialog.show();

        }

    }

    protected void initData() {
        try{
            // If there is no active customer or recording length, the NullPointerException is
            // ignored and spacePart keeps its previous value, starting at 0.
            spacePart = authService.getActiveCustomer(mRealm).getRecordingLength().getLengthMinute();
        }catch (NullPointerException ex){
            //do nothing
        }

        pastTextView.setText("("+pastPart+" m)");
        futureTextView.setText("("+futurePart+" m)");

        // Free minutes can go negative when recordings exceed the quota; for example, 600 - 450 -
        // 200 = -50.
        int free = spacePart-pastPart-futurePart;
        freeTextView.setText("("+free+" m)");

        // Percentages use integer division. The future bar shows past plus future, so it runs
        // ahead of the past bar: quota 600, past 150 and future 90 give 25 and 40. A zero quota
        // sets both bars to 0 instead of dividing by zero.
        if(spacePart!=0){
            pastProgresBar.setProgress((pastPart*100/spacePart));
            futureProgresBar.setProgress(((pastPart+futurePart)*100/spacePart));
        }else{
            pastProgresBar.setProgress(0);
            futureProgresBar.setProgress(0);
        }

        // The marker and bar of the current mode are drawn white, and the other mode's are drawn
        // grey.
        if(mode.equals(MODE_PAST)){
            pastView.setBackgroundResource(R.drawable.shape_circle_white);
            futureView.setBackgroundResource(R.drawable.shape_circle_grey);

            pastProgresBar.setProgressDrawable(ContextCompat.getDrawable(getContext(), R.drawable.white_progress_all_corner));
            futureProgresBar.setProgressDrawable(ContextCompat.getDrawable(getContext(), R.drawable.grey_progress_all_corner));
        }

        if(mode.equals(MODE_FUTURE)){
            pastView.setBackgroundResource(R.drawable.shape_circle_grey);
            futureView.setBackgroundResource(R.drawable.shape_circle_white);

            pastProgresBar.setProgressDrawable(ContextCompat.getDrawable(getContext(), R.drawable.grey_progress_all_corner));
            futureProgresBar.setProgressDrawable(ContextCompat.getDrawable(getContext(), R.drawable.white_progress_all_corner));
        }

        // The space text is the R.string.space format filled with total used minutes and then the
        // quota.
        String space = String.format(getString(R.string.space),pastPart+futurePart,spacePart);
        spaceTextView.setText(space);
    }

    /**
     * Resets both lists and both sums, so repeated calls after a delete do not double-count.
     */
    protected void initPastRecording() {
        pastRecordingList = new RealmList<>();
        futureRecordingList = new RealmList<>();
        pastPart=0;
        futurePart=0;

        RealmList<Recording> recordingRealmList = new RealmList<>();

        ParentalControlUtils.getInstance().reactivateRecordings();
        // A separate Realm is opened only to check that past recordings exist, and it is closed in
        // finally. All recordings are then read from mRealm, but only if that check passed.
        Realm vigoRealm = Realm.getInstance(ViGoUtils.getVigoData());
        boolean hasPastRecordings;
        try {
            hasPastRecordings = RecordingUtils.getInstance().getPastRecordings(vigoRealm)!=null;
        } finally {
            vigoRealm.close();
        }
        if(hasPastRecordings){
            recordingRealmList.addAll(recordingUtils.getAllRecordings(mRealm));
        }

        if (!recordingRealmList.isEmpty()) {
            for(Recording recording : recordingRealmList)
            {
                RecordingProgram program = recording.getProgram();
                // A recording is past when its program's end time lies before now; for example, an
                // end of 10:00 checked at 10:30 is past. Recordings without a program or end time
                // count as future.
                if (program != null && program.getTimeTill() != null && program.getTimeTill().getTime() < DateHelper.getNow().getTime()) {
                    pastRecordingList.add(recording);
                    pastPart += Integer.parseInt(recording.getLengthMinute());
                } else {
                    futureRecordingList.add(recording);
                    futurePart += Integer.parseInt(recording.getLengthMinute());
                }
            }
        }
    }

    private Date clickTime = new Date();

    public Date getClickTime() {
        return clickTime;
    }

    public void setClickTime(Date clickTime) {
        this.clickTime = clickTime;
    }

    /**
     * Each direction ignores repeat calls while its own animation runs. It also clears the other
     * direction's flag, so a reversal can start mid-animation.
     */
    private boolean hideInProgress;
    private boolean showInProgress;

    public void hideUp(View view){

        if (hideInProgress)
            return;

        showInProgress= false;
        hideInProgress= true;

        // The view is made visible so the slide is drawn, and it is set to GONE only when the
        // animation ends.
        view.setVisibility(View.VISIBLE);

        // Moves the view up by its own height over 300 ms. A view that has not been laid out has
        // height 0 and does not move.
        Animation slideOut = new TranslateAnimation(0,0,0,-view.getHeight());
        slideOut.setDuration(300);

        slideOut.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) { }

            @Override
            public void onAnimationEnd(Animation animation) {
                view.setVisibility(View.GONE);
                hideInProgress=false;
            }

            @Override
            public void onAnimationRepeat(Animation animation) { }
        });

        view.startAnimation(slideOut);
    }

    public void showDown(View view){

        if (showInProgress)
            return;

        hideInProgress= false;
        showInProgress= true;

        // Moves from one height above its place down to its place over 300 ms. The view is
        // INVISIBLE when the animation starts and VISIBLE when it ends.
        Animation slideOut = new TranslateAnimation(0,0,-view.getHeight(),0);
        slideOut.setDuration(300);

        slideOut.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                view.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                view.setVisibility(View.VISIBLE);
                showInProgress=false;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {}
        });

        view.startAnimation(slideOut);
    }
}
