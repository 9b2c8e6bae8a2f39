/*
 * Binds the WebView and progress bar of RegistrationActivity and wires the back view's click to
 * goBack, after the parent binding has run. unbind undoes this in reverse and ends with the
 * parent's unbind.
 */
package cz.gardatro.vigo.activities;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cz.gardatro.vigo.R;

public class RegistrationActivity_ViewBinding extends CustomActionBarActivity_ViewBinding {
  private RegistrationActivity target;

  /**
   * Kept so that unbind can detach its click listener.
   */
  private View view2131296335;

  public RegistrationActivity_ViewBinding(RegistrationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RegistrationActivity_ViewBinding(final RegistrationActivity target, View source) {
    super(target, source);

    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    view2131296335 = Utils.findRequiredView(source, R.id.back, "method 'goBack'");
    // DebouncingOnClickListener drops rapid repeat clicks, so one double tap does not call goBack
    // twice.
    view2131296335.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
  }

  @Override
  public void unbind() {
    RegistrationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.progressBar = null;

    // Removing the listener stops the view from keeping a reference to the activity.
    view2131296335.setOnClickListener(null);
    view2131296335 = null;

    super.unbind();
  }
}
