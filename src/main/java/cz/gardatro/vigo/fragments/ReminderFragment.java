/*
 * Shows the user's reminders in a list with sticky section headers, reading reminders from
 * mGssRealm and looking up their programs in mRealm. Both Realm instances and a non-exported
 * broadcast receiver are opened in onCreate and released in onDestroy, so they last for the
 * fragment's whole life rather than only while its view exists. initData rebuilds the list on view
 * creation, on every resume, on an ACTION_RELOAD_REMINDERS broadcast and 100 ms after a confirmed
 * delete. Each rebuild creates a new adapter and rebinds the header decoration to it. Adapter
 * callbacks turn row actions into program detail, playback, recording activation over REST or a
 * delete confirmation dialog.
 */
package cz.gardatro.vigo.fragments;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorrobex.vigoutils.model.ErrorRestApi;
import com.dorrobex.vigoutils.model.Program;
import com.dorrobex.vigoutils.model.Reminder;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersTouchListener;

import cz.gardatro.vigo.MainApplication;
import cz.gardatro.vigo.R;
import cz.gardatro.vigo.adapters.ReminderRealmAdapter;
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
import io.realm.RealmResults;

import org.json.JSONObject;

import timber.log.Timber;

public class ReminderFragment extends AppFragment implements ReminderRealmAdapter.ReminderAdapterCallback {

    /**
     * The receiver is registered as not exported, so broadcasts with this action from other apps
     * are not delivered to it.
     */
    public static final String ACTION_RELOAD_REMINDERS = "ACTION_RELOAD_REMINDERS";
    /**
     * mRealm serves program lookups and is handed to the adapter. mGssRealm serves reminder
     * queries and deletes. Both must not be used after onDestroy closes them.
     */
    private Realm mRealm, mGssRealm;

    private boolean reallyDelete = true;

    @BindView(R.id.recycler_view)
    RecyclerView reminderRecyclerView;


    @BindView(R.id.reminder_empty_wraper)
    RelativeLayout mEmptyWrapper;

    @BindView(R.id.empty_text)
    TextView mEmptyText;

    protected ReminderRealmAdapter reminderAdapter;
    protected AuthService authService;
    private ReloadReceiver reloadReceiver;
    /**
     * Both are kept so rebindHeaders can remove the previous decoration and touch listener before
     * adding new ones. Without this, every reload would stack one more header layer and one more
     * listener.
     */
    private StickyRecyclerHeadersDecoration mHeadersDecor;
    private StickyRecyclerHeadersTouchListener mHeadersTouchListener;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        authService = AuthService.getInstance();
        mRealm = Realm.getInstance(MainApplication.getVigoDataConfig());
        mGssRealm = Realm.getInstance(MainApplication.getGssConfig());
        final IntentFilter intentFilter = new IntentFilter(ACTION_RELOAD_REMINDERS);
        reloadReceiver = new ReloadReceiver();
        if (getActivity() != null) {
            ContextCompat.registerReceiver(getActivity(), reloadReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mRealm.close();
        mGssRealm.close();
        if (reloadReceiver != null && getActivity() != null) {
            getActivity().unregisterReceiver(reloadReceiver);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Timber.v("onCreateView start");

        View view = inflater.inflate(R.layout.fragment_reminder, container, false);
        ButterKnife.bind(this, view);
        initData();

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        reminderRecyclerView.setLayoutManager(layoutManager);
        rebindHeaders();
        reminderRecyclerView.addItemDecoration(new ReminderDividerDecoration(getContext()));

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        initData();
    }

    /**
     * Queries all reminders in mGssRealm and toggles between the empty placeholder and the list.
     * The adapter is built and attached in both cases, with mRealm and this fragment as its
     * callback.
     */
    protected void initData() {

        RealmResults<Reminder> reminders = reminderUtils.getAllReminders(mGssRealm);

        if (reminders.isEmpty()) {
            // display empty view
            Timber.d("Nothing in DB");
            mEmptyWrapper.setVisibility(View.VISIBLE);
            reminderRecyclerView.setVisibility(View.GONE);
        } else {
            mEmptyWrapper.setVisibility(View.GONE);
            reminderRecyclerView.setVisibility(View.VISIBLE);
        }
        reminderAdapter = new ReminderRealmAdapter(getContext(), reminders, true).setRealm(mRealm).setCallback(this);
        reminderRecyclerView.setAdapter(reminderAdapter);
        // On the first call from onCreateView there is no layout manager yet, so header binding is
        // left to onCreateView.
        if (reminderRecyclerView.getLayoutManager() != null) {
            rebindHeaders();
        }
        // disableAnimation is posted 10 ms later on the calling thread's looper instead of being
        // called directly. The runnable reads the reminderAdapter field when it runs, so if
        // initData runs again within those 10 ms, it acts on the newer adapter.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                reminderAdapter.disableAnimation();
            }
        }, 10);
    }

    /**
     * Replaces the sticky header decoration and touch listener with ones bound to the current
     * adapter. The decoration goes first, ahead of the divider that onCreateView adds.
     */
    private void rebindHeaders() {
        if (mHeadersDecor != null) {
            reminderRecyclerView.removeItemDecoration(mHeadersDecor);
        }
        if (mHeadersTouchListener != null) {
            reminderRecyclerView.removeOnItemTouchListener(mHeadersTouchListener);
        }
        final StickyRecyclerHeadersDecoration decor = new StickyRecyclerHeadersDecoration(reminderAdapter);
        mHeadersDecor = decor;
        reminderRecyclerView.addItemDecoration(decor, 0);
        // The touch listener is built over the same decoration instance that was just added, so
        // header taps refer to the headers that decoration draws.
        mHeadersTouchListener = new StickyRecyclerHeadersTouchListener(reminderRecyclerView, decor);
        // Header taps are caught but have no effect.
        mHeadersTouchListener.setOnHeaderClickListener(
                new StickyRecyclerHeadersTouchListener.OnHeaderClickListener() {
                    @Override
                    public void onHeaderClick(View header, int position, long headerId) {

                    }
                });
        reminderRecyclerView.addOnItemTouchListener(mHeadersTouchListener);
        // Every call registers one more observer, on the adapter current at that time. The
        // observer captures the local decor, so a full data change on that adapter clears the
        // header cache of the decoration created in this call. One example is the
        // notifyDataSetChanged after recording succeeds.
        reminderAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                decor.invalidateHeaders();
            }
        });
    }

    /**
     * Shared by the broadcast receiver and the delayed reload after a delete. It only delegates to
     * initData.
     */
    private void reloadRemindes() {
        initData();
    }

    @Override
    public void showInfo(String programUuid) {
        if (getActivity() instanceof VideoCommunication) {
            if (!TextUtils.isEmpty(programUuid)) {
                Program program = programUtils.getProgramByUuid(mRealm, programUuid);
                ((VideoCommunication) getActivity()).showProgramDetail(program);
            } else {
                Timber.w("Something is really wrong");
            }
        }

    }

    @Override
    public void recordPressed(String reminderId) {
        /* ACTIVATE RECORDING IN VIGO REST */
        Timber.d("recordPressed");
        final Reminder r = reminderUtils.getReminderByUuid(mGssRealm,reminderId);

        RestCallback callback = new RestCallback() {
            @Override
            public void success(JSONObject response) {
                String message ="";
                Program program = programUtils.getProgramByUuid(mRealm, r.getUuid());
                // Picks the toast text by comparing the program's end with now. For example,
                // timeTill 1000 ms and now 2000 ms gives 1000 < 2000, so was_recording_message is
                // shown. A missing program, or one that has not ended yet, gives
                // add_recording_message. The program is read again here rather than reusing the
                // one fetched before the call.
                if(program != null && program.getTimeTill().getTime() < DateHelper.getNow().getTime()){
                    message = getContext().getString(R.string.was_recording_message);
                }else{
                    message = getContext().getString(R.string.add_recording_message);
                }

                new CustomToast(getContext(), message).showInfo();
                // A full refresh also fires onChanged on the observer added in rebindHeaders,
                // which clears the sticky header cache.
                reminderAdapter.notifyDataSetChanged();
            }
        };

        RestErrorCallback errorcallback = new RestErrorCallback() {
            @Override
            public void error(ErrorRestApi errorRestApi) {
                Timber.d("Error");
                String errorMsg ="";
                // Error code 111 maps to its own string resource, and any other code shows the
                // message from errorRestApi. A NullPointerException raised in this block, for
                // example from a null errorRestApi, falls back to the error_010 text.
                try {
                    if(errorRestApi.getErrorCode() == 111){
                        errorMsg = getContext().getString(R.string.error_code_111);
                    }else{
                        errorMsg = errorRestApi.getErrorMessage();
                    }
                }catch (NullPointerException e){
                    errorMsg = getContext().getString(R.string.error_010);
                }
                new CustomToast(getContext(), errorMsg).showAlert();
            }
        };

        RecordingService recordingService = RecordingService.getInstance();
        Program program = programUtils.getProgramByUuid(mRealm, r.getUuid());
        recordingService.activateRecording(mContext, mRealm, program, callback, errorcallback);
    }


    @Override
    public void playPressed(String programId) {
        if (getActivity() instanceof VideoCommunication) {
            Program program = programUtils.getProgramByUuid(mRealm, programId);
            ((VideoCommunication) getActivity()).playProgram(program);
            ((VideoCommunication) getActivity()).closeMenu();
        }
    }

    @Override
    public void deletePressed(final String reminderId, final int reminderPosition) {
        Timber.v("deletePressed");

        final Dialog alertDialog = new Dialog(getActivity());
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        alertDialog.setContentView(R.layout.dialog_delete_reminder);
        final Reminder reminder = reminderUtils.getReminderByUuid(mGssRealm, reminderId);
        TextView programName = (TextView)alertDialog.findViewById(R.id.program);
        if(programUtils.getProgramByUuid(mRealm, reminder.getUuid()) != null){
            programName.setText(programUtils.getProgramByUuid(mRealm, reminder.getUuid()).getName());
        }
        Button ok = (Button)alertDialog.findViewById(R.id.ok);
        ok.setBackground(ColorHelper.getStateListWithUserColor());
        Button cancel = (Button)alertDialog.findViewById(R.id.cancel);

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deletes on the backend first, then removes the local reminder from mGssRealm.
                // The dialog closes right away, while the list reload is posted to run 100 ms
                // later.
                reminderUtils.deleteReminderBackend(mGssRealm, reminderId);
                reminderUtils.removeReminderByUuid(mGssRealm, reminderId,mContext);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        reloadRemindes();
                    }
                }, 100);
                alertDialog.cancel();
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

    /**
     * An inner class, so it can call reloadRemindes on this fragment. The action check repeats
     * what the intent filter from onCreate already matches.
     */
    class ReloadReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(ACTION_RELOAD_REMINDERS)) {
                reloadRemindes();
            }
        }
    }

}
