/*
 * Finds the menu RecyclerView and the ViewPager in the given root view and assigns them to the
 * fragment's fields. Construction fails if either id is absent or has another view type. unbind()
 * clears both fields again.
 */
package cz.gardatro.vigo.fragments;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cz.gardatro.vigo.R;

public class MyContentFragment_ViewBinding implements Unbinder {
  private MyContentFragment target;

  @UiThread
  public MyContentFragment_ViewBinding(MyContentFragment target, View source) {
    this.target = target;

    target.menuRecyclerView = Utils.findRequiredViewAsType(source, R.id.my_content_menu, "field 'menuRecyclerView'", RecyclerView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MyContentFragment target = this.target;
    // This binding can be unbound only once: the first call nulls target, so a second call throws
    // instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.menuRecyclerView = null;
    target.viewPager = null;
  }
}
