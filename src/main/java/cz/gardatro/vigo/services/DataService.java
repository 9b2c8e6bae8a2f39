/*
 * Keeps one pause position as formatted text in SharedPreferences and hands it back as a Date. A
 * lazily created instance takes its context from MainApplication on first use; setPausePosition
 * writes the entry, getPausePosition reads it and removePausePosition deletes it.
 */
package cz.gardatro.vigo.services;

import android.content.Context;
import android.content.SharedPreferences;

import cz.gardatro.vigo.MainApplication;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import timber.log.Timber;

/**
 * Ukladanie a nahravanie dat zo SharedPreferences.
 */
public class DataService {
    private static DataService m_dataService;
    private Context m_context;

    /**
     * Used both as the SharedPreferences file name and as the key inside that file.
     */
    protected final String PAUSE_SHIFT = "PAUSE_AAAA";
    /**
     * The Z is quoted, so it is written and expected as a plain letter; no time zone is set on the
     * format, so the default one applies to both formatting and parsing.
     */
    DateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");

    public static DataService getInstance()
    {
        if (m_dataService == null) {
            m_dataService = new DataService();
        }
        return m_dataService;
    }

    public Context getContext(){
        if (m_context == null) {
            m_context = MainApplication.getContext();
        }
        return m_context;
    }


    public Date getPausePosition() {
        SharedPreferences pref = getContext().getSharedPreferences(PAUSE_SHIFT, Context.MODE_PRIVATE);
        // Fallback value: when nothing is stored or the text does not parse, the caller gets the
        // current time.
        Date pauseDate = Calendar.getInstance().getTime();

        try {
            String pauseString = pref.getString(PAUSE_SHIFT, "");
            pauseDate = dateTimeFormat.parse(pauseString);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        Timber.d("Pausedate return: %s", pauseDate.toString());
        return pauseDate;
    }

    public void setPausePosition(Date newPauseDate) {
        SharedPreferences pref = getContext().getSharedPreferences(PAUSE_SHIFT, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        Timber.d("Pausedate: %s", dateTimeFormat.format(newPauseDate));
        editor.putString(PAUSE_SHIFT, dateTimeFormat.format(newPauseDate));
        // apply() writes to disk in the background, but a read through the same preferences right
        // afterwards already sees the new value.
        editor.apply();
    }

    public void removePausePosition() {
        SharedPreferences pref = getContext().getSharedPreferences(PAUSE_SHIFT, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.remove(PAUSE_SHIFT).apply();
    }

}
