/*
 * Drives a looping carousel of profile pages. The page count is the number of profiles times a
 * loop count from the activity, and each page index maps back to a profile by modulo. While the
 * user scrolls, it finds the already created page views around the current page through the
 * fragment manager and scales, shifts and fades them with circular easing curves. When a page is
 * selected, the matching profile becomes the activity's active profile.
 */
package cz.gardatro.vigo.adapters;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dorrobex.vigoutils.model.User;

import cz.gardatro.vigo.R;
import cz.gardatro.vigo.activities.ProfilesActivity;
import cz.gardatro.vigo.component.CarouselLinearLayout;
import cz.gardatro.vigo.fragments.ProfileItemFragment;

import timber.log.Timber;

public class ProfilePageAdapter extends FragmentPagerAdapter implements ViewPager.OnPageChangeListener {

    private FragmentManager fm;
    private ProfilesActivity context;

    private float scale;
    /**
     * Page index that is created at full size; every other page is created at 0.7 scale.
     */
    private int firstIndex;

    private CarouselLinearLayout first = null;
    private CarouselLinearLayout cur = null;
    private CarouselLinearLayout next = null;
    private CarouselLinearLayout last = null;

    public ProfilePageAdapter(ProfilesActivity context, FragmentManager fm) {
        super(fm);
        this.fm = fm;
        this.context = context;
        firstIndex = context.getFirstIndex();
    }

    @Override
    public Fragment getItem(int position) {
        if (position == firstIndex) {
            // This field is shared across calls; only the value set in this call is passed to the
            // new fragment.
            scale = 1.0f;
        } else {
            scale = 0.7f;
        }
        int recalculatedPosition = recalculatePosition(position);
        return ProfileItemFragment.newInstance(context, recalculatedPosition, scale, position);
    }

    @Override
    public int getCount() {
        // Example: 3 profiles and 100 loops give 300 pages, and page 7 shows profile 7 % 3 = 1.
        return context.getPages() * context.getLoops();
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        if (positionOffset >= 0 && positionOffset <= 1) {
            // Offsets at or above 0.99 snap to 1, so the pages reach their final sizes and alphas
            // before the pager moves on to the next position.
            if (positionOffset >= 0.99) {
                positionOffset = 1;
            }

            // Four views are updated: the page before the current one, the current page, the next
            // page and the one after it. Any that are not created yet come back null and are
            // skipped.
            first = getRootView(position - 1);
            cur = getRootView(position);
            next = getRootView(position + 1);
            last = getRootView(position + 2);

            if (first != null) {
                // 1 - circularEaseOut fades this page from 1 at offset 0 to 0 at offset 1; at
                // offset 0.5 the alpha is about 0.13.
                float alpha = 1 - circularEaseOut(positionOffset);

                if(alpha > 1)
                    alpha = 1;
                if(alpha < 0)
                    alpha = 0;

                first.setTranslate(100 + circularEaseIn(positionOffset) * 2000);
                first.setAlpha(alpha);
            }
            if (cur != null) {
                // The current page shrinks from 1.0 to 0.7 as the offset goes from 0 to 1, while
                // the next page grows from 0.7 to 1.0, so the two swap sizes. At offset 0.5 both
                // are about 0.96.
                float scale = 1 - circularEaseIn(positionOffset) * 0.3f;
                cur.setScaleAndTranslate(scale, circularEaseIn(positionOffset) * 100);

                cur.setAlpha(1);
            }
            if (next != null) {
                float scale = 0.7f + circularEaseOut(positionOffset) * 0.3f;

                next.setScaleAndTranslate(scale, -(1 - circularEaseOut(positionOffset)) * 100);
                next.setAlpha(1);
            }

            if (last != null) {

                // Quadratic fade-in: an offset of 0.5 gives an alpha of 0.25.
                float alpha = positionOffset * positionOffset;

                if(alpha > 1)
                    alpha = 1;
                if(alpha < 0)
                    alpha = 0;

                last.setTranslate(-100 - (1-circularEaseOut(positionOffset)) * 2000);
                last.setAlpha(alpha);
            }

        }
    }

    @Override
    public void onPageSelected(int position) {
        Timber.v("onPageSelected called");
        User active = null;
        try {
            // If the profile list has no entry at this index, the exception is printed and active
            // stays null, so the activity is given null.
            active = context.profiles.get(recalculatePosition(position));
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
        context.setActiveProfile(active);
    }

    private float circularEaseIn(float value) {
        // Circular ease-in, 1 - sqrt(1 - x²): slow at the start, 0 at 0 and 1 at 1.
        return (float) (1 - Math.sqrt(1 - value * value));
    }

    private float circularEaseOut(float value) {
        float inverse = 1.0f - value;
        // Circular ease-out, sqrt(1 - (1 - x)²): fast at the start, 0 at 0 and 1 at 1.
        return (float) Math.sqrt(1 - inverse * inverse);
    }


    private CarouselLinearLayout getRootView(int position) {
        // Position -1 arises as the previous neighbour of page 0. The checks below return null
        // when the fragment is not created, has no view yet, or its root view is not a
        // CarouselLinearLayout.
        if (position == -1) return null;
        if (getFragmentTag(position) != null) {
            if (fm.findFragmentByTag(getFragmentTag(position)) != null) {
                if(fm.findFragmentByTag(getFragmentTag(position)).getView() != null) {
                    View view = fm.findFragmentByTag(getFragmentTag(position))
                            .getView()
                            .findViewById(R.id.root);

                    if (view != null && view instanceof CarouselLinearLayout) {
                        return (CarouselLinearLayout) view;
                    }
                }
            }
        }
        return null;
    }

    private String getFragmentTag(int position) {
        // Matches the tag FragmentPagerAdapter gives its fragments, built from the pager's view id
        // and the page position.
        return "android:switcher:" + context.pager.getId() + ":" + position;
    }

    private int recalculatePosition(int position) {
        return position % context.getPages();
    }
}
