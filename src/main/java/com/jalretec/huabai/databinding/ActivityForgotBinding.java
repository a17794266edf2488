/*
 * Binds the activity_forgot layout: three EditTexts, a Button and a nested title binding. inflate
 * creates the tree and delegates to bind. bind resolves each child by id in a fixed order and
 * stops at the first one missing. The result is an immutable holder whose public fields point into
 * that tree. Callers can use either entry point, but bind assumes the given view's root is a
 * LinearLayout.
 */
package com.jalretec.huabai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalretec.huabai.R;

public final class ActivityForgotBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText againpassword;

  @NonNull
  public final EditText oldpassword;

  @NonNull
  public final EditText password;

  @NonNull
  public final TitleViewBinding tool;

  @NonNull
  public final Button zhuce;

  /**
   * Private, so every instance has passed bind's null checks.
   */
  private ActivityForgotBinding(@NonNull LinearLayout rootView, @NonNull EditText againpassword,
      @NonNull EditText oldpassword, @NonNull EditText password, @NonNull TitleViewBinding tool,
      @NonNull Button zhuce) {
    this.rootView = rootView;
    this.againpassword = againpassword;
    this.oldpassword = oldpassword;
    this.password = password;
    this.tool = tool;
    this.zhuce = zhuce;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params suited to that
    // parent. The explicit addView below attaches it only on request and requires parent to be
    // non-null then.
    View root = inflater.inflate(R.layout.activity_forgot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labelled block lets any failed lookup jump to the shared error path below. Because id is
    // assigned before each lookup, it always names the view that was not found.
    missingId: {
      id = R.id.againpassword;
      EditText againpassword = ViewBindings.findChildViewById(rootView, id);
      if (againpassword == null) {
        break missingId;
      }

      id = R.id.oldpassword;
      EditText oldpassword = ViewBindings.findChildViewById(rootView, id);
      if (oldpassword == null) {
        break missingId;
      }

      id = R.id.password;
      EditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.tool;
      View tool = ViewBindings.findChildViewById(rootView, id);
      if (tool == null) {
        break missingId;
      }
      // The found tool view is wrapped by TitleViewBinding.bind, and only that binding is stored,
      // so callers reach the title's children through tool.
      TitleViewBinding binding_tool = TitleViewBinding.bind(tool);

      id = R.id.zhuce;
      Button zhuce = ViewBindings.findChildViewById(rootView, id);
      if (zhuce == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, or ClassCastException is thrown.
      return new ActivityForgotBinding((LinearLayout) rootView, againpassword, oldpassword,
          password, binding_tool, zhuce);
    }
    // Converts the leftover id into its resource name. For example, a missing zhuce produces a
    // message naming zhuce.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
