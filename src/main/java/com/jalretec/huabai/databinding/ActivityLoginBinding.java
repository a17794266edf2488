/*
 * Binds the activity_login layout: a CheckBox, a Button, two EditTexts, three TextViews and a
 * nested title binding under a LinearLayout root. inflate creates the tree and hands the root to
 * bind. bind resolves each view by id in alphabetical order and returns an immutable binding only
 * when all eight are found. Otherwise it throws with the name of the first missing view. bind may
 * also be called on a view inflated elsewhere, provided its root is a LinearLayout.
 */
package com.jalretec.huabai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalretec.huabai.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final Button login;

  @NonNull
  public final EditText password;

  @NonNull
  public final EditText phonenum;

  @NonNull
  public final TitleViewBinding tool;

  @NonNull
  public final TextView xieyi;

  @NonNull
  public final TextView yinsi;

  /**
   * zhuce is bound here as a TextView, while ActivityForgotBinding binds its zhuce as a Button.
   * Each declared type must match the view in its own layout.
   */
  @NonNull
  public final TextView zhuce;

  /**
   * The argument order matches the alphabetical id order used in bind.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkbox,
      @NonNull Button login, @NonNull EditText password, @NonNull EditText phonenum,
      @NonNull TitleViewBinding tool, @NonNull TextView xieyi, @NonNull TextView yinsi,
      @NonNull TextView zhuce) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.login = login;
    this.password = password;
    this.phonenum = phonenum;
    this.tool = tool;
    this.xieyi = xieyi;
    this.yinsi = yinsi;
    this.zhuce = zhuce;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching gives correct layout params. addView below
    // attaches on request and requires parent to be non-null in that case.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labelled block gives every failed lookup a single exit. Since id is set before each
    // call, a break always leaves the id of the view that was not found.
    missingId: {
      id = R.id.checkbox;
      // findChildViewById returns null when no view with this id sits under rootView. The type
      // comes from the assignment, so a view of another class throws ClassCastException instead of
      // breaking.
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.login;
      Button login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = R.id.password;
      EditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.phonenum;
      EditText phonenum = ViewBindings.findChildViewById(rootView, id);
      if (phonenum == null) {
        break missingId;
      }

      id = R.id.tool;
      View tool = ViewBindings.findChildViewById(rootView, id);
      if (tool == null) {
        break missingId;
      }
      // The tool view is wrapped by TitleViewBinding.bind, and only the resulting binding is
      // stored in tool.
      TitleViewBinding binding_tool = TitleViewBinding.bind(tool);

      id = R.id.xieyi;
      TextView xieyi = ViewBindings.findChildViewById(rootView, id);
      if (xieyi == null) {
        break missingId;
      }

      id = R.id.yinsi;
      TextView yinsi = ViewBindings.findChildViewById(rootView, id);
      if (yinsi == null) {
        break missingId;
      }

      id = R.id.zhuce;
      TextView zhuce = ViewBindings.findChildViewById(rootView, id);
      if (zhuce == null) {
        break missingId;
      }

      // Every argument has passed a null check by this point. The cast requires the root to be a
      // LinearLayout.
      return new ActivityLoginBinding((LinearLayout) rootView, checkbox, login, password, phonenum,
          binding_tool, xieyi, yinsi, zhuce);
    }
    // For example, if phonenum is absent while checkbox, login and password exist, id still holds
    // R.id.phonenum here and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
