/*
 * Finds the title, lock icon, thumbnail and CarouselLinearLayout root in the given view and
 * assigns them to the fragment's fields. Construction fails if any id is missing or has another
 * view type. unbind() nulls all four fields.
 */
package cz.gardatro.vigo.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cz.gardatro.vigo.R;
import cz.gardatro.vigo.component.CarouselLinearLayout;

public class ProfileItemFragment_ViewBinding implements Unbinder {
  private ProfileItemFragment target;

  @UiThread
  public ProfileItemFragment_ViewBinding(ProfileItemFragment target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.isLock = Utils.findRequiredViewAsType(source, R.id.lock, "field 'isLock'", ImageView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.thumbImage, "field 'imageView'", ImageView.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", CarouselLinearLayout.class);
  }

  @Override
  public void unbind() {
    ProfileItemFragment target = this.target;
    // The binding is single-use: after the first unbind target is null, and any further call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.isLock = null;
    target.imageView = null;
    target.root = null;
  }
}
