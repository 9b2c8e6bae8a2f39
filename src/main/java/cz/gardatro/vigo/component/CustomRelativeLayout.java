/*
 * RelativeLayout that also acts as a Picasso Target, so an image request can be aimed at the
 * layout and the result is installed as its background. onPrepareLoad runs when the load starts,
 * and onBitmapLoaded or onBitmapFailed runs when it ends.
 */
package cz.gardatro.vigo.component;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

/**
 * Screen root whose background Picasso can load into (ColorHelper.changeMainBackgroundView): the
 * loaded image, or the error drawable on failure, becomes the view's background.
 */
public class CustomRelativeLayout extends RelativeLayout implements Target {

    public CustomRelativeLayout(Context context) {
        super(context);
    }

    public CustomRelativeLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomRelativeLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
        // The bitmap is wrapped with this view's resources so the drawable matches the display
        // density.
        setBackground(new BitmapDrawable(getResources(), bitmap));
    }

    @Override
    public void onBitmapFailed(Exception e, Drawable errorDrawable) {
        // With no error drawable the current background is kept, possibly the placeholder from
        // onPrepareLoad.
        if (errorDrawable != null) {
            setBackground(errorDrawable);
        }
    }

    @Override
    public void onPrepareLoad(Drawable placeHolderDrawable) {
        // A null placeholder keeps whatever background the view already had during the load.
        if (placeHolderDrawable != null) {
            setBackground(placeHolderDrawable);
        }
    }
}
