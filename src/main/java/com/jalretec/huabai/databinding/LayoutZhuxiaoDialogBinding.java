/*
 * Binds the layout_zhuxiao_dialog layout to typed fields: a LinearLayout root plus four TextViews
 * named close, queding, textview1 and textview2. inflate builds the view tree and hands its root
 * to bind. bind looks up each child by id and either returns a binding with all four set or
 * throws, naming the first view it could not find.
 */
package com.jalretec.huabai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalretec.huabai.R;

public final class LayoutZhuxiaoDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView close;

  @NonNull
  public final TextView queding;

  @NonNull
  public final TextView textview1;

  @NonNull
  public final TextView textview2;

  private LayoutZhuxiaoDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView close,
      @NonNull TextView queding, @NonNull TextView textview1, @NonNull TextView textview2) {
    this.rootView = rootView;
    this.close = close;
    this.queding = queding;
    this.textview1 = textview1;
    this.textview2 = textview2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutZhuxiaoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutZhuxiaoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so bind receives the layout root rather than the parent;
    // the parent is used only for layout params, and attaching happens below. A true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_zhuxiao_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutZhuxiaoDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in the order close, queding, textview1, textview2 and stop at the first one
    // missing. id then holds that view's id, so only the first absent view is reported even if
    // later ones are also missing.
    missingId: {
      id = R.id.close;
      TextView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.queding;
      TextView queding = ViewBindings.findChildViewById(rootView, id);
      if (queding == null) {
        break missingId;
      }

      id = R.id.textview1;
      TextView textview1 = ViewBindings.findChildViewById(rootView, id);
      if (textview1 == null) {
        break missingId;
      }

      id = R.id.textview2;
      TextView textview2 = ViewBindings.findChildViewById(rootView, id);
      if (textview2 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; a different root type throws
      // ClassCastException here instead of the missing-view error.
      return new LayoutZhuxiaoDialogBinding((LinearLayout) rootView, close, queding, textview1,
          textview2);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry for the
    // exception message. It throws Resources.NotFoundException instead if the id is unknown to
    // these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
