/*
 * Builds the app's vendor-dependent visuals: the customer's primary colour, drawables filled with
 * it, the main background image, and a warm-up of channel logos in Picasso's cache. Colour and
 * image choices read the active customer from Realm and fall back to bundled resources when no
 * vendor data exists. Remote image URLs are built by placing the active stream server's API URL
 * into string resource templates. Screen density and tablet detection are also reported from the
 * display metrics.
 */
package cz.gardatro.vigo.helpers;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import androidx.core.content.ContextCompat;

import com.dorrobex.vigoutils.model.Channel;
import com.dorrobex.vigoutils.model.Customer;
import com.dorrobex.vigoutils.utils.ChannelUtils;
import com.dorrobex.vigoutils.utils.CustomerUtils;
import com.squareup.picasso.Picasso;

import cz.gardatro.vigo.MainApplication;
import cz.gardatro.vigo.R;
import cz.gardatro.vigo.component.CustomConstraintLayout;
import cz.gardatro.vigo.component.CustomRelativeLayout;
import cz.gardatro.vigo.sdk.ViGoApi;
import cz.gardatro.vigo.sdk.exceptions.StreamServerNotInitializedException;
import cz.gardatro.vigo.services.AuthService;

import io.realm.Realm;
import io.realm.RealmResults;

import timber.log.Timber;

public class ColorHelper  {
    /**
     * Width threshold in density-independent pixels; isTablet requires a width strictly above it.
     */
    private static final float TABLET_SIZE = 768.0f;

    /**
     * Precedence of the result: the vendor primary colour if present and parseable, else the
     * text_active resource colour, else grey when that resource lookup throws. The Realm is closed
     * in finally, including on the early return after a parse failure.
     */
    public static int getCustomerColor(Context context) {
        int color = Color.GRAY;

        Realm realm = Realm.getInstance(MainApplication.getVigoDataConfig());
        try {
            Customer customer = AuthService.getInstance().getActiveCustomer(realm);
            color = ContextCompat.getColor(context, R.color.text_active);
            if (customer != null && customer.getVendor() != null && !TextUtils.isEmpty(customer.getVendor().getPrimaryColor())) {
                try {
                    // The vendor value is expected without a leading '#', so one is prepended;
                    // e.g. "FF8800" becomes "#FF8800". A value that Color.parseColor rejects makes
                    // the method return the text_active colour.
                    color = Color.parseColor("#" + customer.getVendor().getPrimaryColor());
                } catch (RuntimeException ex) {
                    return color;
                }
            }
        } catch (Resources.NotFoundException ex) {
            Timber.e(ex, "ColorNotFound");
        } finally {
            realm.close();
        }
        return color;
    }

    /**
     * Without a vendor the bundled image is loaded, with black shown on error; with a vendor the
     * server image is loaded, with the bundled image shown on error. The image is scaled down to
     * the view's current size, never up.
     */
    public static void changeMainBackgroundView(Context context, Realm realm, CustomConstraintLayout background) {
        Timber.tag("BACKGROUND").d("changeMainBackgroundView constraintLayout called");
        String imageUrl;
        if (background == null) {
            Timber.e("Background view is null both dimensions");
            return;
        }
        // Only a view with both sides zero or negative is rejected here; Picasso's resize refuses
        // two zero sides but accepts a single zero side.
        if (background.getWidth() <= 0 && background.getHeight() <= 0) {
            Timber.e("Background view is missing both dimensions");
            return;
        }
        Customer customer = CustomerUtils.getInstance().getActiveCustomer(realm);
        if (customer == null || customer.getVendor() == null) {
            Timber.w("Background: No URL from vendor");
            Picasso.get()
                    .load(R.drawable.bg_main_image)
                    .resize(background.getWidth(), background.getHeight())
                    .onlyScaleDown()
                    .error(R.color.black)
                    .noPlaceholder()
                    .noFade()
                    .into(background);
        } else {
            try {
                // Throws StreamServerNotInitializedException when no server is active; then no
                // image is requested, yet the preference below is still cleared.
                imageUrl = ViGoApi.getActiveStreamServer().getApiUrl();
                imageUrl = MainApplication.getContext().getString(R.string.background_image_endpoint, imageUrl);
                Timber.d("Background: IMAGE URL %s", imageUrl);

                Picasso.get()
                        .load(imageUrl)
                        .resize(background.getWidth(), background.getHeight())
                        .onlyScaleDown()
                        .error(R.drawable.bg_main_image)
                        .noPlaceholder()
                        .noFade()
                        .into(background);
            } catch (StreamServerNotInitializedException ex) {
                Timber.e("Stream server not active");
            }
        }
        // Written on every path past the size checks, including the one where no image request was
        // made.
        PreferencesHelper.saveToPreferences(context, "shouldLoadBackground", false);
    }

    /**
     * Same flow as the ConstraintLayout overload, with a relative layout as the target.
     */
    public static void changeMainBackgroundView(Context context, Realm realm, CustomRelativeLayout background) {
        String imageUrl;
        if (background == null) {
            Timber.e("Background view is null both dimensions");
            return;
        }
        if (background.getWidth() <= 0 && background.getHeight() <= 0) {
            Timber.e("Background view is missing both dimensions");
            return;
        }
        Customer customer = CustomerUtils.getInstance().getActiveCustomer(realm);
        if (customer == null || customer.getVendor() == null) {
            Timber.w("Background: No URL from vendor");
            Picasso.get()
                    .load(R.drawable.bg_main_image)
                    .resize(background.getWidth(), background.getHeight())
                    .onlyScaleDown()
                    .error(R.color.black)
                    .noPlaceholder()
                    .noFade()
                    .into(background);
        } else {
            try {
                imageUrl = ViGoApi.getActiveStreamServer().getApiUrl();
                imageUrl = MainApplication.getContext().getString(R.string.background_image_endpoint, imageUrl);
                Timber.d("Background: IMAGE URL %s", imageUrl);

                Picasso.get()
                        .load(imageUrl)
                        .resize(background.getWidth(), background.getHeight())
                        .onlyScaleDown()
                        .error(R.drawable.bg_main_image)
                        .noPlaceholder()
                        .noFade()
                        .into(background);
            } catch (StreamServerNotInitializedException ex) {
                Timber.e("Stream server not active");
            }
        }
        PreferencesHelper.saveToPreferences(context, "shouldLoadBackground", false);
    }

    /**
     * Maps densityDpi to a label made of the scale factor and the bucket name. A density between
     * buckets, e.g. 420 dpi with density 2.625, reaches the default branch and returns only the
     * factor, "2.625".
     */
    public static String getDeviceDensity(Context context) {
        Timber.d("density: %f", context.getResources().getDisplayMetrics().density);
        String resolution = "";
        switch (context.getResources().getDisplayMetrics().densityDpi) {
            case DisplayMetrics.DENSITY_LOW:
                resolution = "0.75 ldpi";
                break;
            case DisplayMetrics.DENSITY_MEDIUM:
                resolution = "1.0 mdpi";
                break;
            case DisplayMetrics.DENSITY_HIGH:
                resolution = "1.5 hdpi";
                break;
            case DisplayMetrics.DENSITY_XHIGH:
                resolution = "2.0 xhdpi";
                break;
            case DisplayMetrics.DENSITY_XXHIGH:
                resolution = "3.0 xxhdpi";
                break;
            case DisplayMetrics.DENSITY_XXXHIGH:
                resolution = "4.0 xxxhdpi";
                break;
            default:
                Timber.w("Density not found");
                resolution = Float.toString(context.getResources().getDisplayMetrics().density);
                break;
        }
        return resolution;
    }

    /**
     * Example: 1536 px wide at density 2.0 gives exactly 768 dp and is not a tablet; 1600 px at
     * the same density gives 800 dp and is.
     */
    public static boolean isTablet(Context context) {
        return getScreenWidthInDP(context) > TABLET_SIZE;
    }

    /**
     * Each active channel's cover URL is requested with fetch(), which downloads into Picasso's
     * cache without a target view, so later loads of the same URL can be served from it. If no
     * stream server is active the whole loop is skipped.
     */
    public static void preloadImages(Realm realm) {
        Timber.tag("IMAGE").d("preloadImages start");

        RealmResults<Channel> channels = ChannelUtils.getInstance().getAllActiveChannels(realm);
        if (channels == null) {
            Timber.w("No active channels");
            return;
        }
        String imageUrl;
        String streamServerApiUrl = "";
        try {
            streamServerApiUrl = ViGoApi.getActiveStreamServer().getApiUrl();
            for (Channel channel : channels) {
                // The template takes the server API URL and the channel uuid as its two arguments.
                imageUrl = MainApplication.getContext().getString(R.string.channel_cover_endpoint, streamServerApiUrl, channel.getUuid());
                Timber.i("Preload channel logo url: %s", imageUrl);
                Picasso.get().load(imageUrl).fetch();
            }
        } catch (StreamServerNotInitializedException ex) {
            Timber.e(ex, "No stream server available");
        }

        Timber.tag("IMAGE").d("preloadImages end");
    }

    /**
     * Three identical colour stops make the gradient a solid fill; the eight radii are x/y pairs
     * for the four corners, so every corner gets the same rounding.
     */
    public static Drawable getRoundedDrawable(Context context, float cornerRadius) {
        int color = getCustomerColor(context);
        GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{color, color, color});
        gradientDrawable.setCornerRadii(new float[] {cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius});
        return gradientDrawable;
    }

    /**
     * Pixels divided by the scale factor; e.g. 1080 px at density 3.0 gives 360 dp.
     */
    public static float getScreenWidthInDP(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.widthPixels / metrics.density;
    }

    /**
     * StateListDrawable returns the first state set that matches, so pressed is checked before
     * disabled, and the empty set, which matches anything, must stay last as the default. The
     * minus sign on state_enabled matches when the view is not enabled.
     */
    public static StateListDrawable getStateListWithUserColor() {
        StateListDrawable drawable = new StateListDrawable();
        drawable.addState(new int[] {android.R.attr.state_pressed}, MainApplication.getContext().getResources().getDrawable(R.drawable.button_pressed));
        drawable.addState(new int[] {- android.R.attr.state_enabled}, MainApplication.getContext().getResources().getDrawable(R.drawable.button_disabled));
        drawable.addState(new int[] {}, getShapedRectangle(ColorHelper.getCustomerColor(MainApplication.getContext())));
        return drawable;
    }

    /**
     * Solid fill in the given colour with a 3 px radius on every corner.
     */
    public static GradientDrawable getShapedRectangle(int color) {
        GradientDrawable shape = new GradientDrawable(GradientDrawable.Orientation.TL_BR, new int[] {color, color, color});
        shape.setCornerRadius(3.0f);
        return shape;
    }
}
