/*
 * Connects the wrapper, title and selection-indicator fields of a menu view holder to the views
 * with matching ids in an inflated row, and disconnects them again on unbind.
 */
package cz.gardatro.vigo.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cz.gardatro.vigo.R;

public class MyContentMenuAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyContentMenuAdapter.ViewHolder target;

  public MyContentMenuAdapter$ViewHolder_ViewBinding(MyContentMenuAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout and names the field in the message.
    // A renamed or removed view therefore fails here at binding time, not later when the field is
    // first used.
    target.wrap = Utils.findRequiredViewAsType(source, R.id.wrap, "field 'wrap'", ConstraintLayout.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleView'", TextView.class);
    target.selectedIndication = Utils.findRequiredView(source, R.id.selected, "field 'selectedIndication'");
  }

  @Override
  public void unbind() {
    MyContentMenuAdapter.ViewHolder target = this.target;
    // Unbinding works only once; a second call finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wrap = null;
    target.titleView = null;
    target.selectedIndication = null;
  }
}
