/*
 * Binds the activity_messagemsg layout: a TextView and a nested title binding under a LinearLayout
 * root. inflate creates the tree and delegates to bind. bind looks up time, then tool, and builds
 * the binding only if both are present. Otherwise it throws naming the first absent view.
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

public final class ActivityMessagemsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView time;

  @NonNull
  public final TitleViewBinding tool;

  /**
   * Private, so every instance has passed bind's checks and holds non-null fields.
   */
  private ActivityMessagemsgBinding(@NonNull LinearLayout rootView, @NonNull TextView time,
      @NonNull TitleViewBinding tool) {
    this.rootView = rootView;
    this.time = time;
    this.tool = tool;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessagemsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessagemsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but not attaching gives proper layout params. Attaching below requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.activity_messagemsg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessagemsgBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A break from either lookup jumps to the error path with id still set to the failed view. For
    // example, if time exists but tool does not, tool is named.
    missingId: {
      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tool;
      View tool = ViewBindings.findChildViewById(rootView, id);
      if (tool == null) {
        break missingId;
      }
      // The tool view is wrapped by TitleViewBinding.bind, and only that binding is kept.
      TitleViewBinding binding_tool = TitleViewBinding.bind(tool);

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityMessagemsgBinding((LinearLayout) rootView, time, binding_tool);
    }
    // Reached only by a break. getResourceName maps the failed id to a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
