// Stand-in for ExoPlayer 1.x's text.SubtitleLayout: a View that keeps the cues, caption style and text size it is
// given; the stand-in player produces no cue text, so nothing is drawn.
package com.google.android.exoplayer.text;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.List;

/**
 * Shows the current subtitle cues over the video.
 */
public class SubtitleLayout extends View {

    /**
     * Text size as a fraction of the view height when the user's scale is 1.
     */
    public static final float DEFAULT_TEXT_SIZE_FRACTION = 0.0533f;

    private List<Cue> cues;
    private CaptionStyleCompat style = CaptionStyleCompat.DEFAULT;
    private float fractionalTextSize = DEFAULT_TEXT_SIZE_FRACTION;

    public SubtitleLayout(Context context) {
        this(context, null);
    }

    public SubtitleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCues(List<Cue> cues) {
        this.cues = cues;
        invalidate();
    }

    public void setStyle(CaptionStyleCompat style) {
        this.style = style;
        invalidate();
    }

    public void setFractionalTextSize(float fractionOfHeight) {
        this.fractionalTextSize = fractionOfHeight;
        invalidate();
    }
}
