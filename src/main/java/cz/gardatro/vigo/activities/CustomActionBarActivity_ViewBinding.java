/*
 * Binds a CustomActionBarActivity's toolbar, back button and title to views found under a root
 * view, and clears them on unbind. Subclass bindings call this constructor first and this unbind
 * last.
 */
package cz.gardatro.vigo.activities;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cz.gardatro.vigo.R;

public class CustomActionBarActivity_ViewBinding implements Unbinder {
  private CustomActionBarActivity target;

  @UiThread
  public CustomActionBarActivity_ViewBinding(CustomActionBarActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomActionBarActivity_ViewBinding(CustomActionBarActivity target, View source) {
    this.target = target;

    // findRequiredView throws IllegalStateException naming the field when the id is absent, so a
    // layout without these views fails at bind time.
    target.toolbar = Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageButton.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomActionBarActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.back = null;
    target.title = null;
  }
}
