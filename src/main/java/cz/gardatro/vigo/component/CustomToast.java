/*
 * Toast that builds its own view each time it is shown: showInfo, showAlert and showLongAlert each
 * pick a colour and a duration and pass them to showBadge. showBadge draws a rounded
 * GradientDrawable behind a white 18 sp TextView, installs it with setView and shows it. The
 * context and message are kept from construction for that later build.
 */
package cz.gardatro.vigo.component;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.widget.TextView;
import android.widget.Toast;

import com.dorrobex.vigoutils.utils.DisplayUtils;

import cz.gardatro.vigo.helpers.ColorHelper;

/**
 * The app's toast: the message on a rounded badge, in the customer colour for information and in
 * red for alerts. Plain texts use the inherited Toast.makeText.
 */
public class CustomToast extends Toast {
    private final Context context;
    private final String message;

    public CustomToast(Context context, String message) {
        // super(context) creates a Toast with no view; showBadge supplies one with setView before
        // it calls show.
        super(context);
        this.context = context;
        this.message = message;
    }

    public void showInfo() {
        showBadge(ColorHelper.getCustomerColor(context), Toast.LENGTH_SHORT);
    }

    public void showAlert() {
        showBadge(Color.RED, Toast.LENGTH_SHORT);
    }

    public void showLongAlert() {
        showBadge(Color.RED, Toast.LENGTH_LONG);
    }

    private void showBadge(int color, int duration) {
        DisplayUtils displayUtils = DisplayUtils.getInstance();
        GradientDrawable badge = new GradientDrawable();
        badge.setColor(color);
        // dpToPixels converts density-independent sizes, so the 8 dp corner radius and the 16 dp
        // and 10 dp padding scale with screen density.
        badge.setCornerRadius(displayUtils.dpToPixels(8, context));

        TextView text = new TextView(context);
        text.setText(message);
        text.setTextColor(Color.WHITE);
        // A size in sp also follows the user's font-scale setting.
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        text.setPadding(displayUtils.dpToPixels(16, context), displayUtils.dpToPixels(10, context),
                displayUtils.dpToPixels(16, context), displayUtils.dpToPixels(10, context));
        text.setBackground(badge);

        setView(text);
        setDuration(duration);
        show();
    }
}
