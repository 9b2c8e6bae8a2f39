/*
 * Finds the recordings RecyclerView and the space RelativeLayout in the given view and assigns
 * them to the fragment's fields. Construction fails if either id is missing or has another view
 * type. unbind() nulls both fields.
 */
package cz.gardatro.vigo.fragments;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cz.gardatro.vigo.R;

public class RecordingFragment_ViewBinding implements Unbinder {
  private RecordingFragment target;

  @UiThread
  public RecordingFragment_ViewBinding(RecordingFragment target, View source) {
    this.target = target;

    target.recordingRecycler = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recordingRecycler'", RecyclerView.class);
    target.spaceRelativeLayout = Utils.findRequiredViewAsType(source, R.id.space, "field 'spaceRelativeLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    RecordingFragment target = this.target;
    // The binding works only once: the first unbind nulls target, and later calls throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recordingRecycler = null;
    target.spaceRelativeLayout = null;
  }
}
