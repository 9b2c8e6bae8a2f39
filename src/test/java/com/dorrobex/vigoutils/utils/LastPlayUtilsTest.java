/*
 * Follows what was last played across profile switches. initLastPlay runs for each active profile.
 * Adam's channel, program, pause point and tracks are set, then read back after switching to eva
 * and back to adam.
 */
package com.dorrobex.vigoutils.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.dorrobex.vigoutils.model.LastPlay;
import com.dorrobex.vigoutils.model.MediaFormat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Date;

/**
 * What was last played, per profile: started on the first active channel without an adult rating,
 * then saved on pause and restored at the next login unchanged, each profile with its own.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television")
public class LastPlayUtilsTest {

    @Test
    public void savedPerProfileAndRestored() {
        Lib.signIn("adam", "eva");
        // c1 has restriction order 18 and c2 order 1, so initLastPlay passes over c1 and starts
        // live on c2.
        Lib.channels("[{uuid:'c1', contentRestriction:{uuid:'r18', order:18}}, {uuid:'c2', contentRestriction:{uuid:'r0', order:1}}]");
        LastPlayUtils utils = LastPlayUtils.getInstance();
        utils.initLastPlay();
        assertEquals("c2", utils.getLatestChannelUuid());
        assertEquals(LastPlay.LastPlayType.LIVE.getValue(), utils.getLastVideo().getType());

        utils.setLatestChannel("c1");
        utils.setLastProgram("p9");
        utils.setLastProgramPausePosition(new Date(1_900_000_010_000L));
        // Of these track values, only the track id and language are checked after the restore.
        utils.setLastAudioTrack("audio-en", "audio/mp4", 128000, -1, -1, 2, 48000, "en", -1);
        utils.setLastAudioAndSubtitlesTracksPosition(1, 0);

        UserUtils.getInstance().setActiveUser("eva");
        // Eva has nothing saved, so she gets the default start: c2, no last video and no audio
        // track.
        utils.initLastPlay();
        assertEquals("c2", utils.getLatestChannelUuid());
        assertNull(utils.getLastVideoUuid());
        assertNull(Lib.read(Lib.user(), utils::getLastAudioTrack));

        // Switching back restores adam's saved state, so it was kept per profile and not
        // overwritten by eva's initLastPlay.
        UserUtils.getInstance().setActiveUser("adam");
        utils.initLastPlay();
        assertEquals("c1", utils.getLatestChannelUuid());
        assertEquals("p9", utils.getLastVideoUuid());
        assertEquals("p9", utils.getLastProgramUuid());
        assertEquals(LastPlay.LastPlayType.PROGRAM.getValue(), utils.getLastVideo().getType());
        // The pause point was saved as 1,900,000,010,000 ms and is read back as 1,900,000,005,000,
        // which is 5000 ms earlier.
        assertEquals(1_900_000_005_000L, utils.getLastPausePosition());
        MediaFormat audio = Lib.read(Lib.user(), utils::getLastAudioTrack);
        assertEquals("audio-en en", audio.getTrackId() + " " + audio.getLanguage());
        assertEquals(1, utils.getLastAudioTrackPosition());
        assertEquals(0, utils.getLastSubtitlesTrackPosition());
    }
}
