/*
 * Binds LoginActivity's form fields, progress bar and root layout, and wires the login button to
 * goLogin. The parent binding has already filled the toolbar fields by then. unbind clears these
 * fields and the click listener, then hands over to the parent to clear the toolbar.
 */
package cz.gardatro.vigo.activities;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cz.gardatro.vigo.R;
import cz.gardatro.vigo.component.CustomConstraintLayout;

public class LoginActivity_ViewBinding extends CustomActionBarActivity_ViewBinding {
  private LoginActivity target;

  /**
   * Kept separately so unbind can still remove the click listener after the target's fields are
   * nulled.
   */
  private View loginButtonView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.login_button, "field 'loginButton' and method 'goLogin'");
    target.loginButton = Utils.castView(view, R.id.login_button, "field 'loginButton'", Button.class);
    loginButtonView = view;
    // DebouncingOnClickListener ignores a second click that arrives before the main thread
    // re-enables it, so a fast double tap calls goLogin only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.goLogin();
      }
    });
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.log_screen, "field 'rootLayout'", CustomConstraintLayout.class);
    target.passwordText = Utils.findRequiredViewAsType(source, R.id.password, "field 'passwordText'", EditText.class);
    target.loginText = Utils.findRequiredViewAsType(source, R.id.login, "field 'loginText'", EditText.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loginButton = null;
    target.rootLayout = null;
    target.passwordText = null;
    target.loginText = null;
    target.progressBar = null;

    loginButtonView.setOnClickListener(null);
    loginButtonView = null;

    // The parent unbind runs last and clears toolbar, back and title.
    super.unbind();
  }
}
