/*
 * Screen that pairs a horizontal tab menu with a ViewPager of sub-pages. Three labels (recordings,
 * future recordings, reminders) go to MyContentMenuAdapter. MyContentSwipeAdapter supplies the
 * pages through the child fragment manager. Selection is kept in step both ways: a tapped menu
 * item sets the pager page through the callback, and a selected page updates the menu's
 * highlighted position. Menu positions are used directly as page indices, so the label order must
 * match the page order.
 */
package cz.gardatro.vigo.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import cz.gardatro.vigo.R;
import cz.gardatro.vigo.adapters.MyContentMenuAdapter;
import cz.gardatro.vigo.adapters.MyContentSwipeAdapter;
import cz.gardatro.vigo.helpers.ColorHelper;

import java.util.ArrayList;

public class MyContentFragment extends AppFragment {

    @BindView(R.id.pager)
    ViewPager viewPager;

    @BindView(R.id.my_content_menu)
    RecyclerView menuRecyclerView;

    private MyContentMenuAdapter mAdapter;

    /**
     * Created with the fragment but refers to viewPager, which is bound only in onCreateView. It
     * works because clicks can arrive only after the menu is shown.
     */
    private MyContentMenuAdapter.MyContentMenuCallback callback = new MyContentMenuAdapter.MyContentMenuCallback() {
        @Override
        public void onItemClicked(int position) {
            viewPager.setCurrentItem(position);
        }
    };


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }


    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {

        View contentView = inflater.inflate(R.layout.fragment_my_content, container, false);

        ButterKnife.bind(this, contentView);

        initToolbar(contentView);

        // title and category are used only after initToolbar(contentView) has run on the inflated
        // view.
        title.setText(getString(R.string.my_content_title));
        category.setVisibility(View.GONE);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.HORIZONTAL);

        menuRecyclerView.setLayoutManager(layoutManager);
        menuRecyclerView.addItemDecoration(dividerItemDecoration);
        // Declares that adapter changes do not change the RecyclerView's own size, so it can skip
        // re-measuring itself.
        menuRecyclerView.setHasFixedSize(true);

        // The order sets the positions: 0 recordings, 1 future recordings, 2 reminders. The
        // callback passes these straight to the pager.
        ArrayList<String> items = new ArrayList<>();
        items.add(getString(R.string.my_recordings));
        items.add(getString(R.string.my_future_recording));
        items.add(getString(R.string.my_reminders));

        mAdapter = new MyContentMenuAdapter(items,ColorHelper.getCustomerColor(getContext()), callback);
        menuRecyclerView.setAdapter(mAdapter);

        // The child fragment manager nests the pages inside this fragment, so their lifecycle
        // follows this fragment's.
        MyContentSwipeAdapter myContentSwipeAdapter = new MyContentSwipeAdapter(getChildFragmentManager());

        viewPager.setAdapter(myContentSwipeAdapter);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Example: swiping to page 2 highlights the reminders item, just as tapping it
                // selects page 2.
                mAdapter.setSelectedPosition(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        return contentView;
    }


    @Override
    public void onDetach() {
        // The fragment library replaces the child fragment manager itself after onDetach; clearing
        // it here by reflection made that step fail with a NullPointerException.
        super.onDetach();
    }
}
