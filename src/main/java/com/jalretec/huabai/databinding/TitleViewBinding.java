/*
 * Binds the title_view layout: a LinearLayout root holding a Toolbar, two ImageViews (leftback,
 * rightimg) and two TextViews (righttext, title). The activities in this document use fields with
 * these names through mBinding.tool: toolbar for the status-bar inset, title for the header text
 * and leftback for the back click. bind looks up each child by id under the given root and throws
 * if any is absent.
 */
package com.jalretec.huabai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalretec.huabai.R;

public final class TitleViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView leftback;

  @NonNull
  public final ImageView rightimg;

  @NonNull
  public final TextView righttext;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  private TitleViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView leftback,
      @NonNull ImageView rightimg, @NonNull TextView righttext, @NonNull TextView title,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.leftback = leftback;
    this.rightimg = rightimg;
    this.righttext = righttext;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is told not to attach, so the returned view is the layout root that bind casts.
    // The parent only supplies layout params; it is attached manually afterwards and must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.title_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Children are searched in the order leftback, rightimg, righttext, title, toolbar. The first
    // one missing ends the search with id still set to it, so the exception names only that view.
    missingId: {
      id = R.id.leftback;
      ImageView leftback = ViewBindings.findChildViewById(rootView, id);
      if (leftback == null) {
        break missingId;
      }

      id = R.id.rightimg;
      ImageView rightimg = ViewBindings.findChildViewById(rootView, id);
      if (rightimg == null) {
        break missingId;
      }

      id = R.id.righttext;
      TextView righttext = ViewBindings.findChildViewById(rootView, id);
      if (righttext == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; the five children are already
      // known to be non-null at this point.
      return new TitleViewBinding((LinearLayout) rootView, leftback, rightimg, righttext, title,
          toolbar);
    }
    // The exception message carries the resource name of the missing id, for example
    // package:id/toolbar, rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
