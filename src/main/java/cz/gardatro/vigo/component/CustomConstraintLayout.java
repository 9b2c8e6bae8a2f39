/*
 * ConstraintLayout that is also a Picasso Target, so an image request can name the layout itself
 * and the result becomes its background. Picasso calls onPrepareLoad when the load starts, then
 * onBitmapLoaded or onBitmapFailed when it ends.
 */
package cz.gardatro.vigo.component;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

/**
 * Screen root whose background Picasso can load into (ColorHelper.changeMainBackgroundView): the
 * loaded image, or the error drawable on failure, becomes the view's background.
 */
public class CustomConstraintLayout extends ConstraintLayout implements Target {

    public CustomConstraintLayout(Context context) {
        super(context);
    }

    public CustomConstraintLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomConstraintLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
        // Wrapping the bitmap with this view's resources gives the drawable the display's density.
        setBackground(new BitmapDrawable(getResources(), bitmap));
    }

    @Override
    public void onBitmapFailed(Exception e, Drawable errorDrawable) {
        // Without an error drawable the background stays as it was, which may still be the
        // placeholder set in onPrepareLoad.
        if (errorDrawable != null) {
            setBackground(errorDrawable);
        }
    }

    @Override
    public void onPrepareLoad(Drawable placeHolderDrawable) {
        // A null placeholder leaves the current background in place while the image loads.
        if (placeHolderDrawable != null) {
            setBackground(placeHolderDrawable);
        }
    }
}
