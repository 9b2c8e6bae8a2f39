/*
 * Shows the active recording in the face player. onCreate takes it from mVideoCommunication, and
 * the superclass builds the view. The category and live button are then hidden and a compact
 * description is added. The info button toggles full mode through the superclass and rebuilds the
 * description in the new mode. Full mode shows the program detail built from the recording's
 * program, with its play and recording buttons hidden.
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

import com.dorrobex.vigoutils.model.Recording;

import cz.gardatro.vigo.R;
import cz.gardatro.vigo.helpers.ColorHelper;
import cz.gardatro.vigo.helpers.ProgramDetailViewHelper;

public class FacePlayerRecordingFragment extends FacePlayerFragment {

    protected Recording recording;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // May be null. Both init methods check for that before reading from it.
        recording = mVideoCommunication.getActiveRecording();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The superclass view must already have set the inherited fields used below: category,
        // liveButton, descriptionPlace and contentWrapper.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // INVISIBLE hides these views but keeps their layout space.
        category.setVisibility(View.INVISIBLE);
        liveButton.setVisibility(View.INVISIBLE);
        initPartDescription();
        return view;
    }

    /**
     * Shows a fixed title for recordings in place of a program name.
     */
    @Override
    protected void setTitle() {
        title.setText(R.string.my_recording);
    }

    @Override
    protected void triggerFullMode() {
        // The branch reads fullMode after the superclass call, so it builds whichever mode that
        // call leaves set.
        super.triggerFullMode();

        if (fullMode) {
            initFullDescription();
        } else {
            initPartDescription();
        }
    }

    protected void initPartDescription() {
        descriptionPlace.removeAllViews();
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_faceplayer_item, null); //null means no layout params

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);


        descriptionPlace.addView(view, layoutParams);
        // The views are found through descriptionPlace only after addView. They are local
        // variables, unlike the fields in the program page fragment.
        TextView localTitle = (TextView) descriptionPlace.findViewById(R.id.content_title);
        TextView localDescription = (TextView) descriptionPlace.findViewById(R.id.content_description);
        ImageButton infoButton = (ImageButton) descriptionPlace.findViewById(R.id.infoButton);
        infoButton.setBackground(ColorHelper.getStateListWithUserColor());
        infoButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                triggerFullMode();
            }
        });

        // Without a recording or its program, the layout's default texts stay as they are.
        if (recording != null && recording.getProgram() != null) {
            localTitle.setText(recording.getProgram().getName());
            localDescription.setText(recording.getProgram().getDescription());
        }
        contentWrapper.setBackgroundResource(R.drawable.shape_bg_faceplayer);
    }

    protected void initFullDescription() {
        descriptionPlace.removeAllViews();
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.program_detail, null); //null means no layout params

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        ProgramDetailViewHelper pdvh = new ProgramDetailViewHelper(getContext(), mRealm, mGssRealm, getActivity());

        View programDetailView = pdvh.initView(view);

        // A missing recording passes a null program to the helper. Otherwise the recording's
        // program is converted first.
        pdvh.setProgramToView(recording != null
                ? recordingUtils.transformRecordingToProgram(recording.getProgram()) : null);
        pdvh.infoButton.setImageResource(R.drawable.icon_close);
        pdvh.infoButton.setPadding(10, 10, 10, 10);

        pdvh.infoButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                triggerFullMode();
            }
        });

        pdvh.infoButton.setBackground(ColorHelper.getStateListWithUserColor());

        // Recordings cannot be played from here or recorded again, so both buttons are removed
        // from the layout.
        pdvh.playButton.setVisibility(View.GONE);
        pdvh.recordingButton.setVisibility(View.GONE);

        // The ScrollView is built with the activity's base context, not with the activity itself.
        ScrollView scrollView = new ScrollView(getActivity().getBaseContext());
        scrollView.setLayoutParams(layoutParams);
        int distance = displayUtils.dpToPixels(20, mContext);
        scrollView.setPadding(0, distance, 0, distance);
        scrollView.addView(programDetailView);
        descriptionPlace.addView(scrollView, layoutParams);

        contentWrapper.setBackgroundResource(R.drawable.shape_bg_gradient);
    }
}
