/*
 * Holds typed references to the views of the layout_singin_dialog layout: a LinearLayout root and
 * one TextView with id singinsuccess. Callers either use inflate, which builds the view tree and
 * passes its root to bind, or hand an already inflated root straight to bind.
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

public final class LayoutSinginDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView singinsuccess;

  private LayoutSinginDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView singinsuccess) {
    this.rootView = rootView;
    this.singinsuccess = singinsuccess;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSinginDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSinginDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the returned view is the layout's own root, which
    // bind needs to cast. The parent is still passed so it can supply layout params, and attaching
    // is done by hand below.
    View root = inflater.inflate(R.layout.layout_singin_dialog, parent, false);
    // When attachToParent is true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSinginDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is stored before each lookup, so breaking out of this block leaves id naming the view
    // that was not found.
    missingId: {
      id = R.id.singinsuccess;
      TextView singinsuccess = ViewBindings.findChildViewById(rootView, id);
      if (singinsuccess == null) {
        break missingId;
      }

      // The cast assumes the root view is a LinearLayout; any other root type fails here with a
      // ClassCastException.
      return new LayoutSinginDialogBinding((LinearLayout) rootView, singinsuccess);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
