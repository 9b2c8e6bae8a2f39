/*
 * Shows the details of one program in the app's fragment toolbar layout, with a close button in
 * place of the info button. The caller must pass the program with setProgram and, if wanted, a
 * list with setPrograms before the view is created, because onCreateView pushes them into the
 * helper straight away. All view setup and filling is delegated to a ProgramDetailViewHelper,
 * which is built in onCreate from the base class's two Realms.
 */
package cz.gardatro.vigo.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorrobex.vigoutils.model.Program;

import cz.gardatro.vigo.R;
import cz.gardatro.vigo.helpers.ProgramDetailViewHelper;

import java.util.List;

import timber.log.Timber;

/**
 * Fragment class that use helper class {@link ProgramDetailViewHelper} for control view and
 * get program data to view.
 */
public class ProgramDetailFragment extends AppFragment {

    private Program program;
    private List<Program> programs;
    private ProgramDetailViewHelper programDetailViewHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The helper is created after super.onCreate and receives mRealm and mGssRealm as they are
        // set at that point.
        programDetailViewHelper = new ProgramDetailViewHelper(getContext(), mRealm, mGssRealm, getActivity());
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_program_detail, container, false);

        initToolbar(view);
        title.setText(getString(R.string.program_detail_title));
        category.setVisibility(View.GONE);
        close.setVisibility(View.VISIBLE);
        menu.setVisibility(View.VISIBLE);
        // The helper may hand back a different view, and its infoButton is only usable after
        // initView, so the result replaces view.
        view = programDetailViewHelper.initView(view);
        programDetailViewHelper.infoButton.setVisibility(View.VISIBLE);
        // The info button is turned into a close button here; tapping it asks the host to close
        // the program detail.
        programDetailViewHelper.infoButton.setImageResource(R.drawable.icon_close_detail);

        programDetailViewHelper.infoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mVideoCommunication.closeProgramDetail();
            }
        });
        setProgramToView();
        return  view;
    }

    /**
     * Must be called before onCreateView, which reads this value once through setProgramToView.
     */
    public void setProgram(Program program) {
        this.program = program;
    }

    private void setProgramToView(){
        Timber.d("setProgramToView");
        try{
            // A non-empty list is passed along with the program. A null or empty list falls back
            // to the single-program variant.
            if(getPrograms() != null && getPrograms().size() > 0){
                programDetailViewHelper.setProgramToView(program,getPrograms());
            } else {
                programDetailViewHelper.setProgramToView(program);
            }
        } catch (NullPointerException ex){
            Timber.e(ex,"ProgramDetailFragment");
        }
    }

    public List<Program> getPrograms() {
        return programs;
    }

    public void setPrograms(List<Program> programs) {
        this.programs = programs;
    }
}
