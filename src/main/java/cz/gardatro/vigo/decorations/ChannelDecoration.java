package cz.gardatro.vigo.decorations;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrobex.vigoutils.utils.DisplayUtils;

/**
 * Spacing of the channel grid: 5 dp around every tile, so neighbouring tiles are 10 dp apart.
 */
public class ChannelDecoration extends RecyclerView.ItemDecoration {
    private final int space;

    public ChannelDecoration(Context context) {
        space = DisplayUtils.getInstance().dpToPixels(5, context);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.set(space, space, space, space);
    }
}
