/*
 * Diagnostic screen that lists the EPG download days around today and checks whether every channel
 * has each day downloaded. onCreateView builds one EpgCheckObject per DownloadDay in the window
 * and shows the channel count. It also wires four buttons: integrity check, forced full sync,
 * deleting the first channel's programs, and closing back to the menu. A sync receiver, registered
 * in onResume and removed in onPause, drives the sync indicator and reruns the check on an EPG
 * refresh broadcast. Every query goes through this fragment's own Realm, opened in onCreate and
 * closed in onDestroy.
 */
package cz.gardatro.vigo.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Animatable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorrobex.vigoutils.model.Channel;
import com.dorrobex.vigoutils.model.DownloadDay;
import com.dorrobex.vigoutils.utils.CustomerUtils;

import cz.gardatro.vigo.MainApplication;
import cz.gardatro.vigo.R;
import cz.gardatro.vigo.activities.VideoExoActivity;
import cz.gardatro.vigo.adapters.EpgCheckListAdapter;
import cz.gardatro.vigo.helpers.DateHelper;
import cz.gardatro.vigo.models.EpgCheckObject;
import cz.gardatro.vigo.services.ProgramService;
import cz.gardatro.vigo.services.SyncHolderService;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import timber.log.Timber;

public class EpgCheckFragment extends AppFragment {

	@BindView(R.id.days_list)
	ListView daysList;

	@BindView(R.id.check_epg_integrity)
	Button checkEpgIntegrity;

	@BindView(R.id.channel_count)
	TextView channelCount;

	@BindView(R.id.close)
	ImageButton close;

	@BindView(R.id.force_epg_sync)
	Button forceEpgSync;

	@BindView(R.id.delete_first_channel)
	Button deleteFirstChannel;

	@BindView(R.id.sync)
	ImageView sync;

	/**
	 * Lives as long as the fragment, so onCreateView clears it before refilling; otherwise a
	 * recreated view would list every day twice.
	 */
	private ArrayList<EpgCheckObject> objectsToCheck  = new ArrayList<>();

	private Realm mRealm;
	private EpgCheckListAdapter daysAdapter;
	private RealmResults<Channel> channels;

	private EpgCheckFragment.SyncReceiver syncReceiver;



	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		mRealm = Realm.getInstance(MainApplication.getVigoDataConfig());


	}

	@Override
	public void onDestroy() {


		mRealm.close();
		super.onDestroy();
	}


	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		View v = inflater.inflate(R.layout.fragment_epg_check,container,false);

		ButterKnife.bind(this,v);

		// Must run after ButterKnife.bind because it touches the bound sync view.
		toggleSyncDrawing();

		ArrayList<DownloadDay> days;
		days = fetchDaysDataFromRealm();

		objectsToCheck.clear();

		for (DownloadDay downloadDay:days){

			// "---" is the result shown for a day until the integrity check has run.
			EpgCheckObject epgCheckObject = new EpgCheckObject(downloadDay,"---");
			objectsToCheck.add(epgCheckObject);
		}

		channels = channelUtils.getAllChannels(mRealm);

		channelCount.setText("Channels: " + String.valueOf(channels.size()));

		daysAdapter = new EpgCheckListAdapter(getContext(), objectsToCheck,mRealm);

		daysList.setAdapter(daysAdapter);

		checkEpgIntegrity.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {


				// Scans channels in order for each day. The first channel missing that day writes
				// a failure message and stops the scan; "OK" is written only when the last index
				// passes. With 3 channels and the second missing, the message names the second and
				// the third is never checked. With no channels the message stays unchanged.
				for (EpgCheckObject checkObject:objectsToCheck){

					Timber.d("check");

					for (int i = 0; i<channels.size() ; i++) {

						if (channelUtils.isChannelDayDownloaded(channels.get(i),checkObject.getDownloadDay().getDay()) == false)
						{
							checkObject.setResultMessage("Channel " + channels.get(i).getName() + " isn't downloaded");
							Timber.w("Channel %s not downloaded for day %s",channels.get(i).getName(), checkObject.getDownloadDay().getDay());
							break;
						}
						else {

							if (i == (channels.size() -1)){
								checkObject.setResultMessage("OK");
								daysAdapter.notifyDataSetChanged();
							}

						}


					}


				}

				// Redraws the list once after all days have been checked.
				daysAdapter.notifyDataSetChanged();



			}
		});

		forceEpgSync.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Reuses the days list captured when the view was created instead of querying
				// Realm again.
				ProgramService.getInstance(mContext).forceFullEpgSyncWith1980(mContext, days);
			}
		});


		deleteFirstChannel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {

				// The emptiness check keeps get(0) from running on an empty result.
				if (!channels.isEmpty())
					programUtils.removeAllProgramsByChannelUuid(channels.get(0).getUuid());

			}
		});


		close.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				((VideoExoActivity)getActivity()).showMenu();

			}
		});




		return v;
	}


	@Override
	public void onPause() {
		super.onPause();

		// Pairs with the registration in onResume. The field is nulled so initSyncReceiver does
		// not unregister the same receiver a second time.
		getActivity().unregisterReceiver(syncReceiver);

		syncReceiver = null;

	}

	@Override
	public void onResume() {

		super.onResume();


		initSyncReceiver();


	}

	/**
	 * The window runs from today minus epgDayFrom days to today plus epgDayTill days, inclusive on
	 * both ends. A customer value of 0 falls back to 2 days back and 5 ahead, so with defaults and
	 * today as day D, the days are D-2 through D+5.
	 */
	private ArrayList<DownloadDay> fetchDaysDataFromRealm() {

		int epgDayTill;
		int epgDayFrom;

		epgDayTill = CustomerUtils.getInstance().getEpgDayTill();
		if (epgDayTill == 0)
			epgDayTill = 5;
		epgDayFrom = CustomerUtils.getInstance().getEpgDayFrom();
		if (epgDayFrom == 0)
			epgDayFrom = 2;

		Date now = DateHelper.getNowDayFormat();

		Calendar c = Calendar.getInstance();
		c.setTime(now);
		c.add(Calendar.DAY_OF_YEAR, epgDayTill);

		Date to = c.getTime();

		// The calendar is reset to today before subtracting, because it was already moved forward
		// to compute the upper bound.
		c.setTime(now);
		c.add(Calendar.DAY_OF_YEAR, -epgDayFrom);

		Date from = c.getTime();

		ArrayList<DownloadDay> days = new ArrayList<>();

		// The matching Realm results are copied into a plain list so callers can iterate them and
		// pass them on.
		days.addAll(mRealm.where(DownloadDay.class)
				.greaterThanOrEqualTo("day", from)
				.lessThanOrEqualTo("day", to)
				.findAll());

		return days;

	}

	private void initSyncReceiver() {
		IntentFilter filter = new IntentFilter("SyncHolderService.ACTION_SYNC_STATUS");
		filter.addAction("SyncHolderService.ACTION_REFRESH_EPG");


		// Drops any earlier receiver first, so repeated calls never leave two receivers registered
		// for the same actions.
		if (syncReceiver != null)
		{
			getActivity().unregisterReceiver(syncReceiver);
		}

		syncReceiver = new EpgCheckFragment.SyncReceiver();

		ContextCompat.registerReceiver(getActivity(), syncReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);


}




	/**
	 * Shows and animates the indicator only while SyncHolderService reports a running sync. The
	 * sync drawable must implement Animatable, or the cast throws.
	 */
	private void toggleSyncDrawing()
	{
		if (SyncHolderService.getInstance(mContext).isSyncRunning())
		{
			sync.setVisibility(View.VISIBLE);

			((Animatable)sync.getDrawable()).start();
		}
		else
		{
			sync.setVisibility(View.INVISIBLE);
			((Animatable)sync.getDrawable()).stop();
		}
	}

	protected class SyncReceiver extends BroadcastReceiver
	{
		@Override
		public void onReceive(Context context, Intent intent)
		{
			Timber.d("EpgCheck received %s", intent.getAction());

			// A missing status extra counts as false. toggleSyncDrawing then sets the visibility
			// again from the service's own running flag.
			if ("SyncHolderService.ACTION_SYNC_STATUS".equals(intent.getAction()))
			{
				boolean status = intent.getBooleanExtra("status",false);

				if (status)
				{
					sync.setVisibility(View.VISIBLE);

				}
				else {

					sync.setVisibility(View.INVISIBLE);

				}

				toggleSyncDrawing();
			}

			else if ("SyncHolderService.ACTION_REFRESH_EPG".equals(intent.getAction()))
			{
				// Reruns the integrity check through the button's own click handler.
				checkEpgIntegrity.callOnClick();
			}




		}
	}

}
