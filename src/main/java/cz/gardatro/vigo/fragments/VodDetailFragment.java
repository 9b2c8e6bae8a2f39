/*
 * Shows the detail of one Vod, which setVod must supply, and hands view building and filling to
 * VodDetailViewHelper. All three close paths end in mVideoCommunication.closeVodDetail(): the
 * toolbar close button, a tap on the content frame and a tap on the detail wrapper. If no Vod is
 * set, onCreateView clicks close programmatically, and the rest of the method still runs and
 * returns a detail view with nothing filled in.
 */
package cz.gardatro.vigo.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorrobex.vigoutils.model.Vod;

import cz.gardatro.vigo.R;
import cz.gardatro.vigo.helpers.VodDetailViewHelper;

public class VodDetailFragment extends AppFragment {


    private Vod vod;
    private VodDetailViewHelper vodDetailViewHelper;




    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The helper is built from getActivity() at creation time, so the fragment must already be
        // attached here.
        vodDetailViewHelper = new VodDetailViewHelper(getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_vod_detail, container, false);

        initToolbar(rootView);
        title.setText(getString(R.string.vod_detail_title));
        category.setVisibility(View.GONE);

        close.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                mVideoCommunication.closeVodDetail();
            }
        });

        if (vod == null) {
            close.performClick();
        }

        // The returned view is detailView, the helper's result, not the inflated rootView. Both
        // click targets below are looked up inside it.
        View detailView = vodDetailViewHelper.initView(rootView);
        setVodToView();

        RelativeLayout contentFrame = (RelativeLayout)detailView.findViewById(R.id.content_frame);
        contentFrame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                close.performClick();
            }
        });

        ConstraintLayout detailWrapper = (ConstraintLayout)detailView.findViewById(R.id.detail_wrapper);
        detailWrapper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                close.performClick();
            }
        });


        return detailView;
    }

    /**
     * Must be called before onCreateView for the detail to be filled. A later call only stores the
     * value, because setVodToView runs only from onCreateView.
     */
    public void setVod(Vod vod){
        this.vod = vod;

    }


    private void setVodToView(){
        if(vod != null){
            vodDetailViewHelper.setVodToView(getContext(), vod);
        }

    }
}
