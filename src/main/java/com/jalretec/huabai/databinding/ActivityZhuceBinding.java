/*
 * Gives typed access to the nine required views of the activity_zhuce layout: three EditText
 * fields, the captcha image, a check box, the login text, the zhuce button, the llagainpassword
 * container and the included title bar. inflate always inflates unattached, optionally adds the
 * root to parent, and then calls bind, so bind works on the layout's own root. bind looks up each
 * id in declaration order. It builds a binding only when all nine are present, and otherwise
 * throws naming the first id it could not find.
 */
package com.jalretec.huabai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalretec.huabai.R;

public final class ActivityZhuceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView captcha;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final EditText etYzm;

  /**
   * A LinearLayout child found by its own id; it is separate from rootView even though both have
   * the same class.
   */
  @NonNull
  public final LinearLayout llagainpassword;

  @NonNull
  public final TextView login;

  @NonNull
  public final EditText password;

  @NonNull
  public final EditText phonenum;

  /**
   * Stores the result of TitleViewBinding.bind for the included view under the tool id, not the
   * view itself.
   */
  @NonNull
  public final TitleViewBinding tool;

  @NonNull
  public final Button zhuce;

  /**
   * Parameters follow the argument order used in bind; every one is non-null because bind calls
   * this only after all nine lookups succeed.
   */
  private ActivityZhuceBinding(@NonNull LinearLayout rootView, @NonNull ImageView captcha,
      @NonNull CheckBox checkbox, @NonNull EditText etYzm, @NonNull LinearLayout llagainpassword,
      @NonNull TextView login, @NonNull EditText password, @NonNull EditText phonenum,
      @NonNull TitleViewBinding tool, @NonNull Button zhuce) {
    this.rootView = rootView;
    this.captcha = captcha;
    this.checkbox = checkbox;
    this.etYzm = etYzm;
    this.llagainpassword = llagainpassword;
    this.login = login;
    this.password = password;
    this.phonenum = phonenum;
    this.tool = tool;
    this.zhuce = zhuce;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZhuceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZhuceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the new root rather than parent. A true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_zhuce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZhuceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The lookups run captcha, checkbox, et_yzm, llagainpassword, login, password, phonenum, tool,
    // zhuce. Each break leaves id at the lookup that returned null, so only the first absent view
    // is reported.
    missingId: {
      id = R.id.captcha;
      ImageView captcha = ViewBindings.findChildViewById(rootView, id);
      if (captcha == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.et_yzm;
      EditText etYzm = ViewBindings.findChildViewById(rootView, id);
      if (etYzm == null) {
        break missingId;
      }

      id = R.id.llagainpassword;
      LinearLayout llagainpassword = ViewBindings.findChildViewById(rootView, id);
      if (llagainpassword == null) {
        break missingId;
      }

      id = R.id.login;
      TextView login = ViewBindings.findChildViewById(rootView, id);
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
      // This runs before zhuce is looked up. If zhuce turns out to be absent, the title binding
      // has already been built and is dropped when the exception is thrown.
      TitleViewBinding binding_tool = TitleViewBinding.bind(tool);

      id = R.id.zhuce;
      Button zhuce = ViewBindings.findChildViewById(rootView, id);
      if (zhuce == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; otherwise ClassCastException is thrown here.
      return new ActivityZhuceBinding((LinearLayout) rootView, captcha, checkbox, etYzm,
          llagainpassword, login, password, phonenum, binding_tool, zhuce);
    }
    // getResourceName turns the failing numeric id into its package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
