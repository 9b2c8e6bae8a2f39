/*
 * Shows the details of the active VOD inside the face player. The VOD is read once from the shared
 * video communication when the fragment is created. The view hides the parent's category and live
 * controls, then fills descriptionPlace with a compact title-and-description item. triggerFullMode
 * lets the parent flip fullMode first, then rebuilds descriptionPlace to match. The compact view's
 * info button and the full view's close button both call it, so each view switches to the other.
 */
package cz.gardatro.vigo.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.dorrobex.vigoutils.model.Vod;

import cz.gardatro.vigo.R;
import cz.gardatro.vigo.helpers.ColorHelper;
import cz.gardatro.vigo.helpers.VodDetailViewHelper;

/**
 * Player view for VOD content, switching between a short description and a full detail view.
 */

public class FacePlayerVodFragment extends FacePlayerFragment {


    protected Vod vod;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Read only here, so a VOD that becomes active later is not shown until the fragment is
        // created again.
        vod = mVideoCommunication.getActiveVod();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = super.onCreateView(inflater, container, savedInstanceState);

        // INVISIBLE rather than GONE, so the hidden controls still take up their space in the
        // parent layout.
        category.setVisibility(View.INVISIBLE);
        liveButton.setVisibility(View.INVISIBLE);
        initPartDescription();

        return contentView;
    }


    @Override
    public void onResume() {
        super.onResume();
        // Runs after super.onResume, so the VOD label is the last title set on each resume.
        setTitle();
    }

    @Override
    public void onPause() {

        super.onPause();
    }

    @Override
    protected void setTitle() {
        title.setText(getString(R.string.my_film));
    }


    @Override
    protected void triggerFullMode() {
        // super runs first so fullMode already holds the new state when the branch below picks a
        // view.
        super.triggerFullMode();
        if (fullMode) {
            initFullDescription();
        } else {
            initPartDescription();
        }
    }

    protected void initPartDescription() {

        // Emptying the container first keeps exactly one description view in it; without this each
        // toggle would stack another view.
        descriptionPlace.removeAllViews();

        LayoutInflater mInflater = LayoutInflater.from(getActivity().getBaseContext());
        View descriptionView = mInflater.inflate(R.layout.fragment_faceplayer_item, null);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        descriptionPlace.addView(descriptionView, params);

        // The lookups run on descriptionPlace after it was emptied and refilled, so these ids can
        // only resolve to the item just inflated.
        TextView textTitle = descriptionPlace.findViewById(R.id.content_title);
        TextView textDescription = descriptionPlace.findViewById(R.id.content_description);
        ImageButton imageButton = descriptionPlace.findViewById(R.id.infoButton);
        imageButton.setBackground(ColorHelper.getStateListWithUserColor());
        imageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                triggerFullMode();
            }
        });

        // With no VOD or an invalid one, the texts are blanked and the info button is disabled, so
        // the full view cannot be opened.
        if (vod != null && vod.isValid()) {
            textTitle.setText(vod.getName());
            textDescription.setText(vod.getDescription());
        } else {
            textTitle.setText("");
            textDescription.setText("");
            //disable the info button
            imageButton.setEnabled(false);
        }

        contentWrapper.setBackgroundResource(R.drawable.shape_bg_faceplayer);

    }

    protected void initFullDescription() {

        descriptionPlace.removeAllViews();

        LayoutInflater mInflater = LayoutInflater.from(getActivity().getBaseContext());
        View descriptionView = mInflater.inflate(R.layout.vod_detail, null);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);

        VodDetailViewHelper vodDetailViewHelper = new VodDetailViewHelper(getActivity());
        View fullDetailView = vodDetailViewHelper.initView(descriptionView);
        vodDetailViewHelper.setVodToView(getContext(),vod);

        // The detail layout's play button is reused as a close button that toggles back to the
        // compact view.
        vodDetailViewHelper.playButton.setImageResource(R.drawable.icon_close);
        vodDetailViewHelper.playButton.setPadding(10,10,10,10);
        vodDetailViewHelper.playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                triggerFullMode();
            }
        });

        final ScrollView scrollView = new ScrollView(getActivity().getBaseContext());
        scrollView.setLayoutParams(params);
        // Converts 20 dp to pixels for equal top and bottom padding.
        int offset = displayUtils.dpToPixels(20,mContext);
        scrollView.setPadding(0,offset,0,offset);
        // The detail view sits in a ScrollView so long content can scroll inside the MATCH_PARENT
        // area.
        scrollView.addView(fullDetailView);

        descriptionPlace.addView(scrollView, params);

        contentWrapper.setBackgroundResource(R.drawable.shape_bg_gradient);
    }



}
