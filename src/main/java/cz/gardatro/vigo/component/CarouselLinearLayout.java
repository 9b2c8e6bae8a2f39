package cz.gardatro.vigo.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

/**
 * Root of one profile carousel page. The pager adapter scales it about its centre and shifts it
 * horizontally (in pixels) while the pages scroll.
 */
public class CarouselLinearLayout extends LinearLayout {

    public CarouselLinearLayout(Context context) {
        super(context);
    }

    public CarouselLinearLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CarouselLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setScaleBoth(float scale) {
        setScaleX(scale);
        setScaleY(scale);
    }

    public void setTranslate(float translate) {
        setTranslationX(translate);
    }

    public void setScaleAndTranslate(float scale, float translate) {
        setScaleBoth(scale);
        setTranslate(translate);
    }
}
