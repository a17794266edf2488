/*
 * Holds typed references to the logout button, the recycle list and the included title bar of the
 * activity_setting layout, so callers need no id lookups of their own. Both inflate overloads
 * build the layout and pass its root to bind. bind checks the three required ids in turn. It
 * either returns a new instance or throws a NullPointerException naming the first id it could not
 * find. All fields are final, so a binding always points at the views it was built from.
 */
package com.jalretec.huabai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalretec.huabai.R;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button logout;

  @NonNull
  public final RecyclerView recycle;

  /**
   * Holds the binding returned by TitleViewBinding.bind for the view found under the tool id, not
   * that raw view.
   */
  @NonNull
  public final TitleViewBinding tool;

  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull Button logout,
      @NonNull RecyclerView recycle, @NonNull TitleViewBinding tool) {
    this.rootView = rootView;
    this.logout = logout;
    this.recycle = recycle;
    this.tool = tool;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is hard-coded false so that inflate returns the layout's own root rather than
    // parent. Attaching is done by hand below, so bind still receives that root. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is reassigned before every lookup, so a break leaves it holding the id that failed. For
    // example, if logout is found but recycle is not, the message names recycle and the tool
    // lookup never runs.
    missingId: {
      id = R.id.logout;
      Button logout = ViewBindings.findChildViewById(rootView, id);
      if (logout == null) {
        break missingId;
      }

      id = R.id.recycle;
      RecyclerView recycle = ViewBindings.findChildViewById(rootView, id);
      if (recycle == null) {
        break missingId;
      }

      id = R.id.tool;
      View tool = ViewBindings.findChildViewById(rootView, id);
      if (tool == null) {
        break missingId;
      }
      TitleViewBinding binding_tool = TitleViewBinding.bind(tool);

      // The cast requires the layout root to be a LinearLayout; any other root class throws
      // ClassCastException here.
      return new ActivitySettingBinding((LinearLayout) rootView, logout, recycle, binding_tool);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
