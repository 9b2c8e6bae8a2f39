// Stand-in for ExoPlayer 1.x's text.Cue: a subtitle cue. The stand-in player decodes no subtitles, so only the type
// is needed.
package com.google.android.exoplayer.text;

/**
 * One subtitle cue shown by a {@link SubtitleLayout}.
 */
public class Cue {
}
