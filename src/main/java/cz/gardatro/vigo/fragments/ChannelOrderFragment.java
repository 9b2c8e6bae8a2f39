/*
 * Shows the channel list as a drag-and-drop grid for reordering, using the advrecyclerview drag
 * manager. The grid's adapter reads from the host VideoExoActivity's data provider and a Realm
 * instance, and the drag manager wraps it before it is set on the RecyclerView. A receiver is
 * registered in onCreate and removed in onDestroy; it redraws the grid when the "STEP_2" reload
 * broadcast arrives. onViewCreated builds the drag machinery once views are bound, and
 * onDestroyView releases it and clears the fields in the reverse order.
 */
package cz.gardatro.vigo.fragments;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.NinePatchDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorrobex.vigoutils.model.Channel;
import com.dorrobex.vigoutils.model.ChannelOrderUuid;
import com.h6ah4i.android.widget.advrecyclerview.animator.RefactoredDefaultItemAnimator;
import com.h6ah4i.android.widget.advrecyclerview.decoration.ItemShadowDecorator;
import com.h6ah4i.android.widget.advrecyclerview.draggable.RecyclerViewDragDropManager;
import com.h6ah4i.android.widget.advrecyclerview.utils.WrapperAdapterUtils;

import cz.gardatro.vigo.R;
import cz.gardatro.vigo.activities.VideoExoActivity;
import cz.gardatro.vigo.adapters.DraggableGridExampleAdapter;
import cz.gardatro.vigo.models.AbstractDataProvider;

import io.realm.RealmResults;

import timber.log.Timber;

public class ChannelOrderFragment extends AppFragment {

	/**
	 * Created in onViewCreated and released and nulled in onDestroyView; onPause uses it to cancel
	 * any drag in progress.
	 */
	private RecyclerViewDragDropManager mRecyclerViewDragDropManager;
	/**
	 * Holds the unwrapped item adapter; mWrappedAdapter holds the drag manager's wrapper around
	 * it, which is the one the RecyclerView actually gets.
	 */
	private RecyclerView.Adapter mAdapter;
	private RecyclerView.Adapter mWrappedAdapter;
	private RecyclerView.LayoutManager mLayoutManager;
	@BindView(R.id.recycler_view) RecyclerView mRecyclerView;

	@BindView(R.id.grid_wrap)
	GridLayout gridWrap;

	@BindView(R.id.waiting)
	ProgressBar waiting;


	private RealmResults<Channel> channels;
	private ChannelOrderReceiver channelOrderReceiver;

	/**
	 * Only refreshes whatever adapter is already attached. Both null checks matter because this
	 * receiver lives until onDestroy, while onDestroyView nulls mRecyclerView earlier.
	 */
	class ChannelOrderReceiver extends BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {

			if (intent.getAction().equals("VideoExoActivity.ACTION_RELOAD_CHANNELS_ORDER_STEP_2")){

				Timber.i("ACTION_RELOAD_CHANNELS_ORDER_STEP_2 received");
				if (mRecyclerView != null){
					if (mRecyclerView.getAdapter() != null){
						mRecyclerView.getAdapter().notifyDataSetChanged();
					}
				}

			}

		}

	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Every ChannelOrderUuid record in mGssRealm is read here only to log its id.
		RealmResults<ChannelOrderUuid> channelOrderUuidRealmResults = mGssRealm.where(ChannelOrderUuid.class).findAll();
		for (ChannelOrderUuid channelOrderUuid : channelOrderUuidRealmResults){
			Timber.d("Unique ID: %s", channelOrderUuid.getFakeUniqueUuid());
		}

		IntentFilter intentFilter = new IntentFilter("VideoExoActivity.ACTION_RELOAD_CHANNELS_ORDER_STEP_2");
		channelOrderReceiver = new ChannelOrderReceiver();
		// RECEIVER_NOT_EXPORTED limits delivery to broadcasts from this app. The registration is
		// made on the activity, so onDestroy must unregister it on the activity as well.
		ContextCompat.registerReceiver(getActivity(), channelOrderReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);



	}


	@Override
	public void onDestroy() {
		super.onDestroy();


		getActivity().unregisterReceiver(channelOrderReceiver);
		mRealm.close();
	}

	@Nullable
	@Override
	public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		Timber.i("inside onCreateView");
		View v = inflater.inflate(R.layout.fragment_channels_order, container, false);

		Timber.i("inside onCreateView 1");

		// initUI runs before ButterKnife.bind, so the toolbar setup cannot use any of the
		// @BindView fields.
		initUI(v);
		Timber.i("inside onCreateView 2");

		ButterKnife.bind(this, v);

		title.setText(getString(R.string.channel_order_title));

		category.setVisibility(View.GONE);
		// Raises grid_wrap above its sibling views in drawing order.
		gridWrap.bringToFront();

		return v;
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		Timber.i("inside onViewCreated");

		mRecyclerViewDragDropManager = new RecyclerViewDragDropManager();
		mRecyclerViewDragDropManager.setDraggingItemShadowDrawable(
				(NinePatchDrawable) ContextCompat.getDrawable(getContext(), R.drawable.material_shadow_z3));


		// Drags start only after a 400 ms long press and never on plain touch movement, so a
		// normal swipe scrolls the grid instead of picking up an item.
		mRecyclerViewDragDropManager.setInitiateOnLongPress(true);
		mRecyclerViewDragDropManager.setInitiateOnMove(false);
		mRecyclerViewDragDropManager.setLongPressTimeout(400);

		//adapter
		DraggableGridExampleAdapter myItemAdapter = new DraggableGridExampleAdapter(getDataProvider(), mRealm, getContext());

		mAdapter = myItemAdapter;
		mWrappedAdapter = mRecyclerViewDragDropManager.createWrappedAdapter(myItemAdapter);      // wrap for dragging

		final RefactoredDefaultItemAnimator animator = new RefactoredDefaultItemAnimator();

		mRecyclerView.setAdapter(mWrappedAdapter);  // requires *wrapped* adapter



		mRecyclerView.setItemAnimator(animator);

		// additional decorations
		if (!supportsViewElevation()) {
			// Lollipop or later has native drop shadow feature. ItemShadowDecorator is only for pre-Lollipop.
			mRecyclerView.addItemDecoration(new ItemShadowDecorator((NinePatchDrawable) ContextCompat.getDrawable(getContext(), R.drawable.material_shadow_z1)));
		}


		// Attached only after the wrapped adapter and the animator are set on the RecyclerView.
		mRecyclerViewDragDropManager.attachRecyclerView(mRecyclerView);

		// Fades the progress bar to fully transparent, then sets it to GONE once the fade ends so
		// it stops taking part in layout.
		waiting.animate().alpha(0).setListener(new AnimatorListenerAdapter() {
			@Override
			public void onAnimationEnd(Animator animation) {
				super.onAnimationEnd(animation);
				waiting.setVisibility(View.GONE);
			}
		});


		Timber.d("mRecyclerView adapter size: %d", mRecyclerView.getAdapter().getItemCount());


		Timber.i("onViewCreated finished");
	}

	@Override
	public void onPause() {
		// Cancels an unfinished drag before the fragment pauses, so no item is left mid-move.
		mRecyclerViewDragDropManager.cancelDrag();


		super.onPause();
	}



	@Override
	public void onDestroyView() {
		// Each release step is null-guarded, so it is skipped if onViewCreated never set up that
		// field.
		if (mRecyclerViewDragDropManager != null) {
			mRecyclerViewDragDropManager.release();
			mRecyclerViewDragDropManager = null;
		}


		if (mRecyclerView != null) {
			mRecyclerView.setItemAnimator(null);
			mRecyclerView.setAdapter(null);
			mRecyclerView = null;
		}


		if (mWrappedAdapter != null) {
			// Releases every layer of the wrapper chain created by createWrappedAdapter.
			WrapperAdapterUtils.releaseAll(mWrappedAdapter);
			mWrappedAdapter = null;
		}
		mAdapter = null;
		mLayoutManager = null;

		super.onDestroyView();
	}

	/**
	 * True on API 21 and above, where views cast their own elevation shadows.
	 */
	private boolean supportsViewElevation() {
		return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP);
	}


	/**
	 * Casts the host activity, so this throws ClassCastException if the fragment is attached to
	 * any activity other than VideoExoActivity.
	 */
	public AbstractDataProvider getDataProvider() {
		return ((VideoExoActivity) getActivity()).getDataProvider();
	}

	@Override
	public void onResume() {

		super.onResume();

	}

	protected void initUI(View v) {

		initToolbar(v);

	}

	/**
	 * Estimates the column count by integer-dividing the RecyclerView's width by the measured
	 * width of its first child. For example, 1080 px / 250 px gives 4. It returns -1 when no child
	 * is laid out yet or when the first child's width is not positive.
	 */
	protected int getColumnCount(){

		Timber.i("getColumnCount start");

		int columns = -1;
		int width = -1;


		int childCount = mRecyclerView.getChildCount();

		Timber.i("children count %d", childCount);

		if (childCount > 0) {

			Timber.i("mRecyclerView.getChildCount() inside");

			width = mRecyclerView.getChildAt(0).getMeasuredWidth();

			Timber.i("width is %d", width);


			if (width>0) {

				Timber.i("mRecyclerView.getChildAt(0).getMeasuredWidth() inside");

				columns = mRecyclerView.getWidth() / width;

				Timber.i(" mRecyclerView.getWidth() is %d", mRecyclerView.getWidth()) ;




			}


		}

		Timber.i("Columns %d", columns);

		return columns;



	}

}
