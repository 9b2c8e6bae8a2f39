/*
 * Extends the base activity with a full-screen window that keeps the display on, plus a toolbar
 * holding a back button and a title. onCreate sets the window after the base setup. Subclasses
 * then set their layout and fill the toolbar fields with ButterKnife or initToolbar.
 */
package cz.gardatro.vigo.activities;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;

import com.dorrobex.vigoutils.utils.DisplayUtils;

import cz.gardatro.vigo.R;

/**
 * BaseActivity class which implements custom action bar.
 */
public abstract class CustomActionBarActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    protected View toolbar;

    @BindView(R.id.back)
    protected ImageButton back;

    @BindView(R.id.title)
    protected TextView title;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // setFlags uses the same value as both flag and mask, which turns full screen on.
        // Keep-screen-on stops the display sleeping while this activity is visible.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        DisplayUtils.getInstance().hideUI(getWindow());
    }

    protected void initToolbar() {
        // Searches the current content view, so it must run after setContentView. If the layout
        // has no toolbar, toolbar is null and the next line throws NullPointerException.
        toolbar = findViewById(R.id.toolbar);
        back = toolbar.findViewById(R.id.back);
        title = toolbar.findViewById(R.id.title);
    }
}
