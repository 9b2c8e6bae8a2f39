/*
 * Builds a three-page pager. Pages 0 and 1 are two long-lived RecordingFragment instances, set by
 * a "mode" argument to past or future, and page 2 is a ReminderFragment. Each recording fragment
 * gets a link back to this adapter, whether getItem creates it or instantiateItem restores it.
 */
package cz.gardatro.vigo.adapters

import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import cz.gardatro.vigo.fragments.RecordingFragment
import cz.gardatro.vigo.fragments.ReminderFragment

class MyContentSwipeAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {
    /**
     * Created once per adapter and handed out again on every getItem(0) call; the future instance
     * serves position 1 the same way.
     */
    private val recordingFragmentPast: RecordingFragment = RecordingFragment()
    private val recordingFragmentFuture: RecordingFragment = RecordingFragment()

    override fun getItem(position: Int): Fragment {
        var fragment: Fragment
        when (position) {
            0 -> {
                fragment = recordingFragmentPast
                val args = Bundle()
                args.putString("mode", RecordingFragment.MODE_PAST)
                recordingFragmentPast.setParentSwipeAdapter(this)
                fragment.arguments = args
            }
            1 -> {
                fragment = recordingFragmentFuture
                val args = Bundle()
                args.putString("mode", RecordingFragment.MODE_FUTURE)
                recordingFragmentFuture.setParentSwipeAdapter(this)
                fragment.arguments = args
            }
            2 -> fragment = ReminderFragment()
            else -> fragment = Fragment()
        }
        return fragment
    }

    override fun getCount(): Int {
        return 3
    }

    /**
     * FragmentStatePagerAdapter may restore a saved fragment without calling getItem, so the
     * adapter link is set here as well.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val item = super.instantiateItem(container, position)
        if (item is RecordingFragment) {
            item.setParentSwipeAdapter(this)
        }
        return item
    }

    /**
     * Returning POSITION_NONE makes notifyDataSetChanged rebuild every page instead of keeping the
     * current ones.
     */
    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }
}
