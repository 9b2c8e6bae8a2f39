/*
 * Connects a VodDetailViewHelper to the views of one inflated layout and later releases them;
 * ButterKnife.bind in initView reaches this class by its name. The constructor looks up each of
 * the thirteen views by resource id, checks its type and stores it in the matching helper field.
 * unbind sets those fields back to null and can succeed only once per binding.
 */
package cz.gardatro.vigo.helpers;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cz.gardatro.vigo.R;

public class VodDetailViewHelper_ViewBinding implements Unbinder {
  /**
   * Held until unbind runs; null afterwards marks the binding as cleared.
   */
  private VodDetailViewHelper target;

  /**
   * findRequiredViewAsType throws IllegalStateException when an id is missing from source or its
   * view has another type, naming the field from the description string. Fields assigned before
   * the failing lookup stay set.
   */
  public VodDetailViewHelper_ViewBinding(VodDetailViewHelper target, View source) {
    this.target = target;

    target.vodCover = Utils.findRequiredViewAsType(source, R.id.cover, "field 'vodCover'", ImageView.class);
    target.playButton = Utils.findRequiredViewAsType(source, R.id.play_button, "field 'playButton'", ImageButton.class);
    target.csfdButton = Utils.findRequiredViewAsType(source, R.id.csfd_button, "field 'csfdButton'", Button.class);
    target.imdbButton = Utils.findRequiredViewAsType(source, R.id.imdb_button, "field 'imdbButton'", Button.class);
    target.vodName = Utils.findRequiredViewAsType(source, R.id.name, "field 'vodName'", TextView.class);
    target.vodOriginalName = Utils.findRequiredViewAsType(source, R.id.orig_name, "field 'vodOriginalName'", TextView.class);
    target.vodMeta = Utils.findRequiredViewAsType(source, R.id.meta, "field 'vodMeta'", TextView.class);
    target.vodProduction = Utils.findRequiredViewAsType(source, R.id.production, "field 'vodProduction'", TextView.class);
    target.vodDirectors = Utils.findRequiredViewAsType(source, R.id.director, "field 'vodDirectors'", TextView.class);
    target.vodPhotography = Utils.findRequiredViewAsType(source, R.id.photography, "field 'vodPhotography'", TextView.class);
    target.vodBasedOnAuthors = Utils.findRequiredViewAsType(source, R.id.based_on_authors, "field 'vodBasedOnAuthors'", TextView.class);
    target.vodActors = Utils.findRequiredViewAsType(source, R.id.actors, "field 'vodActors'", TextView.class);
    target.vodDescription = Utils.findRequiredViewAsType(source, R.id.description, "field 'vodDescription'", TextView.class);
  }

  /**
   * Clears this.target before nulling the fields, so a second call fails with
   * IllegalStateException instead of running again. The helper's activity field is not touched.
   */
  @Override
  public void unbind() {
    VodDetailViewHelper target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vodCover = null;
    target.playButton = null;
    target.csfdButton = null;
    target.imdbButton = null;
    target.vodName = null;
    target.vodOriginalName = null;
    target.vodMeta = null;
    target.vodProduction = null;
    target.vodDirectors = null;
    target.vodPhotography = null;
    target.vodBasedOnAuthors = null;
    target.vodActors = null;
    target.vodDescription = null;
  }
}
