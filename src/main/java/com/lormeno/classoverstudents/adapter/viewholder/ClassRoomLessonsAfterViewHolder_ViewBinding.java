/*
 * Performs the binding for ClassRoomLessonsAfterViewHolder: the constructor looks up each id
 * inside the source view, casts the result to the field's type and stores it in the holder. unbind
 * clears those fields again. It can be used only once, because unbind drops the holder reference
 * and refuses a second call.
 */
package com.lormeno.classoverstudents.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lormeno.classoverstudents.R;
import com.lormeno.classoverstudents.widget.FontBoldView;
import com.lormeno.classoverstudents.widget.FontView;

public class ClassRoomLessonsAfterViewHolder_ViewBinding implements Unbinder {
  private ClassRoomLessonsAfterViewHolder target;

  /**
   * Utils.findRequiredViewAsType throws when an id is missing from the layout or has the wrong
   * view type. Its string names the field in that error, so each layout used with this holder must
   * contain all eleven ids.
   */
  public ClassRoomLessonsAfterViewHolder_ViewBinding(ClassRoomLessonsAfterViewHolder target,
      View source) {
    this.target = target;

    target.lessons = Utils.findRequiredViewAsType(source, R.id.lessons, "field 'lessons'", FontView.class);
    target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", FontView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", FontBoldView.class);
    target.level_title = Utils.findRequiredViewAsType(source, R.id.level_title, "field 'level_title'", FontView.class);
    target.day = Utils.findRequiredViewAsType(source, R.id.day, "field 'day'", FontView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", FontView.class);
    target.starts = Utils.findRequiredViewAsType(source, R.id.starts, "field 'starts'", FontView.class);
    target.enter_room = Utils.findRequiredViewAsType(source, R.id.enter_room, "field 'enter_room'", TextView.class);
    // R.id.img_class goes into the field named imageView, so the id and the field name don't have
    // to match.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.img_class, "field 'imageView'", ImageView.class);
    target.tvEnterTips = Utils.findRequiredViewAsType(source, R.id.enter_room_tips, "field 'tvEnterTips'", TextView.class);
    target.fv_title = Utils.findRequiredViewAsType(source, R.id.fv_title, "field 'fv_title'", FontView.class);
  }

  @Override
  public void unbind() {
    ClassRoomLessonsAfterViewHolder target = this.target;
    // A second unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so this binder can't reach the
    // holder afterwards.
    this.target = null;

    // Setting each view field to null releases the holder's references to the item view's
    // children.
    target.lessons = null;
    target.message = null;
    target.title = null;
    target.level_title = null;
    target.day = null;
    target.time = null;
    target.starts = null;
    target.enter_room = null;
    target.imageView = null;
    target.tvEnterTips = null;
    target.fv_title = null;
  }
}
