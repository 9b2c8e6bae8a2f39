/*
 * Chooses the text for a program's second EPG row.
 */
package cz.gardatro.vigo.helpers;

import android.text.TextUtils;

import com.dorrobex.vigoutils.model.Program;

import timber.log.Timber;

public class ProgramUtils {

    /**
     * Returns the episode name, else the episode perex, else the program perex. The last one is
     * returned even when it is empty or null. A null program logs an error and yields null.
     */
    public static String prepareEPGSecondRowText(Program currentProgram) {
        String secondRowText;

        if (currentProgram == null) {
            Timber.e("Missing program");
            return null;
        }

        if (!TextUtils.isEmpty(currentProgram.getEpisodeName())) {
            secondRowText = currentProgram.getEpisodeName();
        } else if (!TextUtils.isEmpty(currentProgram.getEpisodePerex())) {
            secondRowText = currentProgram.getEpisodePerex();
        } else {
            secondRowText = currentProgram.getPerex();
        }

        return secondRowText;
    }

}
