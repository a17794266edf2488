/*
 * Binds the activity_imagetext layout, whose root is a FrameLayout, to eleven typed child
 * references. These include a WebView, a RecyclerView, a RatingBar and a nested title binding.
 * inflate creates the layout and passes the root to bind. bind resolves every child by id and
 * either returns a complete binding or throws naming the first missing one. All fields are final
 * and set once by the private constructor.
 */
package com.jalretec.huabai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalretec.huabai.R;

/**
 * Every public field is non-null once an instance exists, since bind checks each lookup before
 * constructing.
 */
public final class ActivityImagetextBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView ivSc;

  /**
   * Bound under the id nav_view, which ActivityMainBinding binds as a BottomNavigationView. Each
   * binding's declared type must match its own layout.
   */
  @NonNull
  public final NestedScrollView navView;

  @NonNull
  public final RatingBar pingjia;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TitleViewBinding tool;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final WebView webView;

  @NonNull
  public final TextView xishu;

  @NonNull
  public final TextView yltime;

  /**
   * The parameter order follows the alphabetical order of the ids, and bind passes its locals in
   * that same order.
   */
  private ActivityImagetextBinding(@NonNull FrameLayout rootView, @NonNull ImageView image,
      @NonNull ImageView ivSc, @NonNull NestedScrollView navView, @NonNull RatingBar pingjia,
      @NonNull RecyclerView recycler, @NonNull TitleViewBinding tool, @NonNull TextView tvContent,
      @NonNull TextView tvName, @NonNull WebView webView, @NonNull TextView xishu,
      @NonNull TextView yltime) {
    this.rootView = rootView;
    this.image = image;
    this.ivSc = ivSc;
    this.navView = navView;
    this.pingjia = pingjia;
    this.recycler = recycler;
    this.tool = tool;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.webView = webView;
    this.xishu = xishu;
    this.yltime = yltime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImagetextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImagetextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the inflater only borrows parent for layout params. Attachment
    // happens below via addView and needs a non-null parent when requested.
    View root = inflater.inflate(R.layout.activity_imagetext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImagetextBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Eleven lookups run in alphabetical id order, from image to yltime. Only the first absent
    // view is reported, even if several are missing.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.iv_sc;
      ImageView ivSc = ViewBindings.findChildViewById(rootView, id);
      if (ivSc == null) {
        break missingId;
      }

      id = R.id.nav_view;
      // The generic return of findChildViewById takes the type of the local. If the layout's view
      // of this id were another class, the assignment would throw ClassCastException rather than
      // break.
      NestedScrollView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.pingjia;
      RatingBar pingjia = ViewBindings.findChildViewById(rootView, id);
      if (pingjia == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tool;
      View tool = ViewBindings.findChildViewById(rootView, id);
      if (tool == null) {
        break missingId;
      }
      // The tool view is passed to TitleViewBinding.bind, and only that binding is kept.
      TitleViewBinding binding_tool = TitleViewBinding.bind(tool);

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.xishu;
      TextView xishu = ViewBindings.findChildViewById(rootView, id);
      if (xishu == null) {
        break missingId;
      }

      id = R.id.yltime;
      TextView yltime = ViewBindings.findChildViewById(rootView, id);
      if (yltime == null) {
        break missingId;
      }

      // Requires the root to be a FrameLayout.
      return new ActivityImagetextBinding((FrameLayout) rootView, image, ivSc, navView, pingjia,
          recycler, binding_tool, tvContent, tvName, webView, xishu, yltime);
    }
    // Only reached by a break, with id still holding the failed lookup's id. getResourceName turns
    // it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
