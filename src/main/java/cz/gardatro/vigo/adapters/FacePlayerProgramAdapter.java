/*
 * Pages through a fixed number of program items, each page a FacePlayerProgramItemFragment made
 * for the live fragment and its page index. The page listener callbacks do nothing.
 */
package cz.gardatro.vigo.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cz.gardatro.vigo.fragments.FacePlayerLiveFragment;
import cz.gardatro.vigo.fragments.FacePlayerProgramItemFragment;

import timber.log.Timber;

public class FacePlayerProgramAdapter extends FragmentPagerAdapter implements ViewPager.OnPageChangeListener  {

    private FacePlayerLiveFragment mContext;
    private int itemCount = 0;

    public FacePlayerProgramAdapter(FacePlayerLiveFragment mContext, FragmentManager fm, int itemCount) {
        super(fm);
        this.mContext = mContext;
        this.itemCount = itemCount;
    }

    @Override
    public Fragment getItem(int position) {
        Timber.d("getItem called for position: %d", position);
        // FragmentPagerAdapter calls this only when the fragment manager holds no fragment for the
        // position yet. Each page's fragment is therefore normally created once and then reused.
        return FacePlayerProgramItemFragment.newInstance(mContext, position);
    }

    @Override
    public int getItemPosition(Object object) {
        // Reporting every page as unchanged keeps the existing fragments in place when the pager
        // is told the data changed.
        return POSITION_UNCHANGED;
    }

    @Override
    public int getCount() {
        // The count is fixed when the adapter is built; no page is created at or beyond it.
        return itemCount;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
