package cz.gardatro.vigo.fragments;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrobex.vigoutils.model.Program;

import cz.gardatro.vigo.AppHost;
import cz.gardatro.vigo.MainApplication;
import cz.gardatro.vigo.R;
import cz.gardatro.vigo.activities.VideoExoActivity;
import cz.gardatro.vigo.adapters.EPGListRecyclerViewAdapter;
import cz.gardatro.vigo.adapters.ProgramRealmAdapter;

import io.realm.Realm;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.Date;
import java.util.function.Predicate;

/**
 * Starts the app against the back-end stand-in as the profile Adam and goes to the player with
 * its menu; the steps the EPG, programme detail, recording and reminder tests share.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television")
public abstract class MenuSteps {

    protected AppHost host;
    protected VideoExoActivity player;
    /** The app's data (channels, programmes, recordings). */
    protected Realm realm;

    @Before
    public void startPlayer() {
        host = AppHost.start();
        player = host.toMenu();
        realm = Realm.getInstance(MainApplication.getVigoDataConfig());
    }

    @After
    public void stop() {
        if (realm != null) {
            realm.close();
        }
        host.stop();
    }

    /**
     * A device's screen lays the window out again within moments of a fragment change; Robolectric
     * lays it out only on request. The EPG loads its data at such a later layout pass.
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
        assertTrue("EPG rows", host.runUntil(() -> rows.getAdapter() != null && rows.getChildCount() > 0, 5_000));
        host.run(500);
        return rows;
    }

    /** The EPG row (the programme list) of the channel, scrolled into view. */
    protected RecyclerView epgRow(String channelName) {
        RecyclerView rows = player.findViewById(R.id.row);
        EPGListRecyclerViewAdapter adapter = (EPGListRecyclerViewAdapter) rows.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (adapter.getItem(i).getName().equals(channelName)) {
                rows.scrollToPosition(i);
                host.run(300);
                return rows.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.recyclerview_horizontal);
            }
        }
        throw new AssertionError("no EPG row " + channelName);
    }

    /** The programmes an EPG row holds. */
    protected static ProgramRealmAdapter programs(RecyclerView row) {
        return (ProgramRealmAdapter) row.getAdapter();
    }

    /** The cell of the first programme of the row that matches, scrolled into view. */
    protected View cell(RecyclerView row, Predicate<Program> which) {
        ProgramRealmAdapter adapter = programs(row);
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (which.test(adapter.getItem(i))) {
                row.scrollToPosition(i);
                host.run(300);
                RecyclerView.ViewHolder holder = row.findViewHolderForAdapterPosition(i);
                assertNotNull("cell " + adapter.getItem(i).getName(), holder);
                return holder.itemView;
            }
        }
        throw new AssertionError("no such programme in the row");
    }

    /** The cell of the programme with that name starting on the day (0 today, 1 tomorrow...). */
    protected View cell(RecyclerView row, String name, int day) {
        Program program = program(row, name, day);
        return cell(row, p -> p.equals(program));
    }

    /** The programme of the row with that name starting on the day. */
    protected static Program program(RecyclerView row, String name, int day) {
        ProgramRealmAdapter adapter = programs(row);
        for (int i = 0; i < adapter.getItemCount(); i++) {
            Program p = adapter.getItem(i);
            if (p.getName().equals(name) && dayOf(p.getTimeFrom()) == day) {
                return p;
            }
        }
        throw new AssertionError("no " + name + " on day " + day);
    }

    /** A click the app's one-second click guard lets through (it counts wall-clock time). */
    protected void click(View view) {
        sleepUntil(MainApplication.getLastClick().getTime() + 1_100);
        assertTrue("clickable", view.performClick());
        host.run(300);
    }

    /** Waits for the wall clock (the app's click guards read it). */
    protected static void sleepUntil(long millis) {
        long wait = millis - System.currentTimeMillis();
        if (wait > 0) {
            try {
                Thread.sleep(wait);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** A finger tap at x on the view. */
    protected static void tap(View view, float x) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 5, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, 5, 0));
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The text of the last toast. */
    protected static String toast() {
        if (ShadowToast.getLatestToast() == null) {
            return null;
        }
        View view = ShadowToast.getLatestToast().getView();
        return view instanceof TextView ? ((TextView) view).getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    protected static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    protected String string(int id) {
        return player.getString(id);
    }

    /** Days from today to the date (0 today, -1 yesterday, 1 tomorrow). */
    protected static int dayOf(Date date) {
        return (int) Math.round((midnight(date).getTimeInMillis() - midnight(new Date()).getTimeInMillis()) / 86_400_000.0);
    }

    /** The day (0 today) at the hour and minute, local time. */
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
