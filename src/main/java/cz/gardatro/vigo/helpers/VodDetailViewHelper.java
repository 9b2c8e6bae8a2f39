/*
 * Fills a VOD detail panel from a Vod record and wires its buttons to the hosting Activity.
 * initView must run first: it binds the view fields through ButterKnife and tints the play button,
 * and setVodToView then writes into those fields. setVodToView loads the cover image from the
 * active stream server and connects the play button to the activity's VideoCommunication methods.
 * It also opens the two profile links with ACTION_VIEW intents and builds a meta line from year,
 * length and categories through the addToMeta overloads. A detail row whose value is null or empty
 * is hidden by hiding its parent layout.
 */
package cz.gardatro.vigo.helpers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorrobex.vigoutils.model.Vod;
import com.dorrobex.vigoutils.model.VodCategory;
import com.squareup.picasso.Picasso;

import cz.gardatro.vigo.R;
import cz.gardatro.vigo.interfaces.VideoCommunication;
import cz.gardatro.vigo.sdk.ViGoApi;
import cz.gardatro.vigo.sdk.exceptions.StreamServerNotInitializedException;

import timber.log.Timber;

public class VodDetailViewHelper {

    @BindView(R.id.cover) ImageView vodCover;

    @BindView(R.id.play_button) public ImageButton playButton;
    @BindView(R.id.csfd_button) Button csfdButton;
    @BindView(R.id.imdb_button) Button imdbButton;

    @BindView(R.id.name) TextView vodName;
    @BindView(R.id.orig_name) TextView vodOriginalName;
    @BindView(R.id.meta) TextView vodMeta;

    @BindView(R.id.production) TextView vodProduction;
    @BindView(R.id.director) TextView vodDirectors;
    @BindView(R.id.photography) TextView vodPhotography;
    @BindView(R.id.based_on_authors) TextView vodBasedOnAuthors;
    @BindView(R.id.actors) TextView vodActors;
    @BindView(R.id.description) TextView vodDescription;

    /**
     * Used to start the link intents and, when it implements VideoCommunication, to start
     * playback; it is public, so callers can replace it after construction.
     */
    public Activity activity;

    public VodDetailViewHelper(Activity a) {
        activity = a;
    }

    /**
     * Binds the annotated fields from v. setVodToView only works after this call, because before
     * it every bound field is still null. Returns v unchanged.
     */
    public View initView(View v) {
        ButterKnife.bind(this, v);

        playButton.setBackground(ColorHelper.getStateListWithUserColor());

        return v;
    }

    public void setVodToView(final Context context, final Vod vod) {

        // isValid is false for a Realm object that was deleted or whose Realm was closed, and
        // reading its fields would then throw, so the panel is left as it was.
        if (vod == null || !vod.isValid()) {
            Timber.e("No vod data");
            return;
        }

        Timber.d("VOD VENCUR LOAD");

        try {
            // getActiveStreamServer throws when no stream server is set up; the cover then keeps
            // whatever image it already showed.
            String streamServerUrl = ViGoApi.getActiveStreamServer().getApiUrl();
            Picasso.get()
                    .load(context.getString(R.string.vod_cover_endpoint, streamServerUrl, vod.getUuid()))
                    .into(vodCover);
        } catch (StreamServerNotInitializedException e) {
            Timber.e("Stream server not available for VOD image cover");
        }

        playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the host does not implement VideoCommunication, the play button does
                // nothing.
                if (activity instanceof VideoCommunication) {
                    ((VideoCommunication) activity).playVod(vod);
                    ((VideoCommunication) activity).closeMenu();
                }
            }
        });

        // Both profile buttons follow the same rule: a non-null, non-empty URL gives a tinted
        // button that opens it through ACTION_VIEW, otherwise the button is disabled.
        if(vod.getNationalDatabaseProfileUrl() != null && !vod.getNationalDatabaseProfileUrl().equals("")){
            csfdButton.setBackground(ColorHelper.getStateListWithUserColor());
            csfdButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Uri uri = Uri.parse(vod.getNationalDatabaseProfileUrl());

                    Intent i = new Intent(Intent.ACTION_VIEW, uri);
                    activity.startActivity(i);
                }
            });
        } else {
            csfdButton.setEnabled(false);
        }

        if(vod.getImdbProfileUrl() != null && !vod.getImdbProfileUrl().equals("")){
            imdbButton.setBackground(ColorHelper.getStateListWithUserColor());
            imdbButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Uri uri = Uri.parse(vod.getImdbProfileUrl());

                    Intent i = new Intent(Intent.ACTION_VIEW, uri);
                    activity.startActivity(i);
                }
            });
        } else {
            imdbButton.setEnabled(false);
        }

        vodName.setText(vod.getName());
        vodOriginalName.setText(vod.getOriginalName());

        // Items are joined with " • ", e.g. a year, the vod_length_minutes text and categories
        // Drama and Sci-Fi give "<year> • <length text> • Drama / Sci-Fi"; missing parts are
        // skipped without leaving a separator.
        StringBuilder meta = new StringBuilder();

        meta = addToMeta(meta, vod.getProductionYear());
        if (vod.getLengthMin() != null && !vod.getLengthMin().toString().equals("null")) {
            meta = addToMeta(meta, context.getString(R.string.vod_length_minutes, vod.getLengthMin()));
        }

        StringBuilder categories = new StringBuilder();

        // A null category list throws NullPointerException in the loop. It is caught, and the meta
        // line then simply has no categories. Categories are joined with " / ", and an empty
        // result adds nothing to meta.
        try {
            for (VodCategory c : vod.getVodCategory()) {
                if(categories.length() > 0){
                    categories.append(" / ");
                }

                categories.append(c.getName());
            }
        } catch (NullPointerException ex) {
            Timber.e("Empty category: %s", ex.getMessage());
        }
        meta = addToMeta(meta, categories.toString());

        vodMeta.setText(meta.toString());

        // Countries and companies are joined with ", ", e.g. "Netherlands" with no companies gives
        // "Netherlands"; with neither, the whole row is hidden.
        String productionText = "";
        if(vod.getProductionCountries() != null && !vod.getProductionCountries().equals("")){
            productionText+= vod.getProductionCountries();
        }

        if(vod.getProductionCompanies() != null && !vod.getProductionCompanies().equals("")){
            if(productionText.length() > 0) productionText+= ", ";
            productionText+= vod.getProductionCompanies();
        }

        if(productionText.length() > 0){
            vodProduction.setText(productionText);
        } else {
            // Each detail TextView is expected to sit directly inside a LinearLayout row; any
            // other parent type throws ClassCastException on this cast.
            LinearLayout line = (LinearLayout) vodProduction.getParent();
            line.setVisibility(View.GONE);       
        }

        if(vod.getDirectors() != null && !vod.getDirectors().equals("")){
            vodDirectors.setText(vod.getDirectors());
        } else {
            LinearLayout line = (LinearLayout) vodDirectors.getParent();
            line.setVisibility(View.GONE);
        }

        if(vod.getPhotographyBy() != null && !vod.getPhotographyBy().equals("")){
            vodPhotography.setText(vod.getPhotographyBy());
        } else {
            LinearLayout line = (LinearLayout) vodPhotography.getParent();
            line.setVisibility(View.GONE);
        }

        if(vod.getBasedOnAuthors() != null && !vod.getBasedOnAuthors().equals("")){
            vodBasedOnAuthors.setText(vod.getBasedOnAuthors());
        } else {
            LinearLayout line = (LinearLayout) vodBasedOnAuthors.getParent();
            line.setVisibility(View.GONE);
        }

        if(vod.getActors() != null && !vod.getActors().equals("")){
            vodActors.setText(vod.getActors());
        } else {
            LinearLayout line = (LinearLayout) vodActors.getParent();
            line.setVisibility(View.GONE);
        }

        vodDescription.setText(vod.getDescription());
    }

    /**
     * Skips null, zero and negative numbers, so a missing or 0 production year leaves meta
     * unchanged; any other value, e.g. 12, is passed on as the text "12".
     */
    protected StringBuilder addToMeta(StringBuilder meta, Integer toAdd) {
        if (toAdd == null || toAdd <= 0) {
            return meta;
        }

        return addToMeta(meta, String.valueOf(toAdd));
    }

    /**
     * Appends toAdd to meta in place and puts " • " in front of it only when meta already holds
     * text, so the first item has no leading separator. Null, empty and the literal text "null"
     * are skipped. Returns the same builder it was given.
     */
    protected StringBuilder addToMeta(StringBuilder meta, String toAdd) {
        if (toAdd == null || toAdd.isEmpty() || toAdd.equals("null")) {
            return meta;
        }

        if(meta.length() > 0){
            meta.append(" \u2022 ");
        }

        return meta.append(toAdd);
    }
}
