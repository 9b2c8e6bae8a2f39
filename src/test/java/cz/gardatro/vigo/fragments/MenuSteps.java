package cz.gardatro.vigo.fragments;

import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrobex.vigoutils.model.Program;

import cz.gardatro.vigo.MainApplication;
import cz.gardatro.vigo.R;
import cz.gardatro.vigo.activities.PlayerTestBase;
import cz.gardatro.vigo.adapters.EPGListRecyclerViewAdapter;
import cz.gardatro.vigo.adapters.ProgramRealmAdapter;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/** The app started as the profile Adam, in the player with its menu; the steps the menu tests share. */
public abstract class MenuSteps extends PlayerTestBase {

    /**
     * A later layout pass of the window: EPGFragmentv2 loads its data at the first one that comes
     * 300 ms after its view is made. Robolectric draws no frames and lays out only on request.
     */
    protected void relayout() {
        player.getWindow().getDecorView().requestLayout();
        host.run(300);
    }

    /** Menu → EPG, until the channel rows show. */
    protected RecyclerView openEpg() {
        player.findViewById(R.id.menu_item_epg).performClick();
        host.run(500);
        relayout();
        RecyclerView rows = player.findViewById(R.id.row);
        assertTrue(host.runUntil(() -> rows.getChildCount() > 0, 5_000));
        return rows;
    }

    /** A day of the EPG's strip (0 is two days ago, 2 today). */
    protected ViewGroup day(int position) {
        ViewGroup dates = player.findViewById(R.id.dates);
        click(dates.getChildAt(position));
        host.run(1_000);
        return dates;
    }

    /** From a menu page, back to the menu and on to My content. */
    protected void openMyContent() {
        player.findViewById(R.id.toolbar).findViewById(R.id.menu).performClick();
        host.run(1_000);
        player.findViewById(R.id.menu_item_my_content).performClick();
        host.run(1_000);
    }

    /** While something plays: a tap on the picture shows the controls, their menu button the menu. */
    protected void backToMenu() {
        tap(player.findViewById(R.id.root), 10);
        host.run(1_000);
        player.findViewById(R.id.face).findViewById(R.id.menu).performClick();
        host.run(1_000);
        assertTrue(player.findViewById(R.id.menu_item_epg).isShown());
    }

    /** The programme list of the channel's EPG row, scrolled into view. */
    protected RecyclerView row(String channel) {
        RecyclerView rows = player.findViewById(R.id.row);
        EPGListRecyclerViewAdapter adapter = (EPGListRecyclerViewAdapter) rows.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (adapter.getItem(i).getName().equals(channel)) {
                rows.scrollToPosition(i);
                host.run(300);
                return rows.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.recyclerview_horizontal);
            }
        }
        throw new AssertionError(channel);
    }

    /** The programmes the channel's EPG row holds. */
    protected List<Program> programs(String channel) {
        return ((ProgramRealmAdapter) row(channel).getAdapter()).getData();
    }

    /** The programme of the row with that name starting on the day (0 today, 1 tomorrow). */
    protected Program program(String channel, String name, int day) {
        for (Program p : programs(channel)) {
            if (p.getName().equals(name) && dayOf(p.getTimeFrom()) == day) {
                return p;
            }
        }
        throw new AssertionError(name);
    }

    /** The programme's cell, scrolled into view. */
    protected View cell(String channel, Program program) {
        int i = programs(channel).indexOf(program);
        RecyclerView row = row(channel);
        row.scrollToPosition(i);
        host.run(300);
        return row.findViewHolderForAdapterPosition(i).itemView;
    }

    protected View cell(String channel, String name, int day) {
        return cell(channel, program(channel, name, day));
    }

    /** A click the app's one-second click guard lets through (it reads the wall clock). */
    protected void click(View view) {
        sleepUntil(MainApplication.getLastClick().getTime() + 1_100);
        assertTrue(view.performClick());
        host.run(300);
    }

    protected static void sleepUntil(long millis) {
        try {
            Thread.sleep(Math.max(0, millis - System.currentTimeMillis()));
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    protected static void tap(View view, float x) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 5, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, 5, 0));
    }

    /** The texts of that view in the rows of a list, from the row given. */
    protected static List<String> texts(ViewGroup list, int from, int id) {
        List<String> texts = new ArrayList<>();
        for (int i = from; i < list.getChildCount(); i++) {
            texts.add(text(list.getChildAt(i), id));
        }
        return texts;
    }

    /** Waits for the app's toast (its badge is a TextView). */
    protected boolean toasted(int message) {
        return host.runUntil(() -> ShadowToast.getLatestToast() != null && player.getString(message)
                .equals(((TextView) ShadowToast.getLatestToast().getView()).getText().toString()), 5_000);
    }

    /** The last dialog's view. */
    protected static View dialog() {
        return ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
    }

    protected String url() {
        return player.getContentUri().toString();
    }

    /** The shift of the live url played, against the seconds since the start given. */
    protected void assertShift(Date start) {
        long shift = Long.parseLong(url().replaceAll(".*shift=(\\d+).*", "$1"));
        assertTrue(url(), Math.abs(shift - (System.currentTimeMillis() - start.getTime()) / 1000) < 120);
    }

    protected static int dayOf(Date date) {
        return (int) Math.round((midnight(date).getTimeInMillis() - midnight(new Date()).getTimeInMillis()) / 86_400_000.0);
    }

    /** That day (0 today) at the hour and minute. */
    protected static Date at(int day, int hour, int minute) {
        Calendar c = midnight(new Date());
        c.add(Calendar.DATE, day);
        c.set(Calendar.HOUR_OF_DAY, hour);
        c.set(Calendar.MINUTE, minute);
        return c.getTime();
    }

    private static Calendar midnight(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c;
    }
}
