// Stand-in for ExoPlayer 1.x's text.CaptionStyleCompat: the default caption style and one built from the system's
// caption settings.
package com.google.android.exoplayer.text;

import android.annotation.TargetApi;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.accessibility.CaptioningManager.CaptionStyle;

/**
 * Colours, edge and typeface used to draw subtitles.
 */
public final class CaptionStyleCompat {

    public static final CaptionStyleCompat DEFAULT = new CaptionStyleCompat(Color.WHITE, Color.BLACK,
            Color.TRANSPARENT, CaptionStyle.EDGE_TYPE_NONE, Color.WHITE, null);

    public final int foregroundColor;
    public final int backgroundColor;
    public final int windowColor;
    public final int edgeType;
    public final int edgeColor;
    public final Typeface typeface;

    private CaptionStyleCompat(int foregroundColor, int backgroundColor, int windowColor, int edgeType,
                               int edgeColor, Typeface typeface) {
        this.foregroundColor = foregroundColor;
        this.backgroundColor = backgroundColor;
        this.windowColor = windowColor;
        this.edgeType = edgeType;
        this.edgeColor = edgeColor;
        this.typeface = typeface;
    }

    @TargetApi(21)
    public static CaptionStyleCompat createFromCaptionStyle(CaptionStyle captionStyle) {
        // Every colour and the edge type are copied as they are, where ExoPlayer falls back to
        // DEFAULT's values for any the system style does not set.
        return new CaptionStyleCompat(captionStyle.foregroundColor, captionStyle.backgroundColor,
                captionStyle.windowColor, captionStyle.edgeType, captionStyle.edgeColor, captionStyle.getTypeface());
    }
}
