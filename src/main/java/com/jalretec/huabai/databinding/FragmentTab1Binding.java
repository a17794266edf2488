/*
 * Holds typed references to the eighteen required child views of the fragment_tab1 layout. These
 * include a Banner, a SmartRefreshLayout, a RecyclerView, four ImageView and four TextView slots
 * numbered 1 to 4, and further TextView and LinearLayout children. Callers get an instance from
 * either inflate overload, or from bind when the view tree already exists. bind resolves the ids
 * in alphabetical field order and throws a NullPointerException naming the first one it cannot
 * find. Because the constructor is private and called only after every lookup succeeds, no partly
 * bound instance is ever created.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalretec.huabai.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public final class FragmentTab1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Banner from the com.youth.banner package; bind only finds and casts it, and no adapter or
   * other setup happens in this class.
   */
  @NonNull
  public final Banner banner;

  /**
   * img1 to img4 are four separate required ids. Each must exist in the layout, even if it is
   * hidden at run time, because visibility does not affect the lookup.
   */
  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final ImageView img4;

  @NonNull
  public final TextView jk;

  @NonNull
  public final TextView jr;

  @NonNull
  public final LinearLayout llsearch;

  @NonNull
  public final TextView more;

  @NonNull
  public final RecyclerView recycler;

  /**
   * SmartRefreshLayout under the refreshLayout id. If the layout used a different class under that
   * id, bind would fail with ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView rm;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  /**
   * A plain LinearLayout under the toolbar id, not an included TitleViewBinding as in other
   * bindings here; its children get no fields of their own.
   */
  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final TextView ys;

  /**
   * Takes eighteen child views in the same order bind passes them, so adding a bound view means
   * changing the field list, this signature and the call in bind together.
   */
  private FragmentTab1Binding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull ImageView img1, @NonNull ImageView img2, @NonNull ImageView img3,
      @NonNull ImageView img4, @NonNull TextView jk, @NonNull TextView jr,
      @NonNull LinearLayout llsearch, @NonNull TextView more, @NonNull RecyclerView recycler,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView rm, @NonNull TextView text1,
      @NonNull TextView text2, @NonNull TextView text3, @NonNull TextView text4,
      @NonNull LinearLayout toolbar, @NonNull TextView ys) {
    this.rootView = rootView;
    this.banner = banner;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.img4 = img4;
    this.jk = jk;
    this.jr = jr;
    this.llsearch = llsearch;
    this.more = more;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
    this.rm = rm;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.toolbar = toolbar;
    this.ys = ys;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTab1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTab1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so that inflate returns the fragment_tab1 root itself. A true
    // attachToParent with a null parent would throw at addView.
    View root = inflater.inflate(R.layout.fragment_tab1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTab1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is overwritten before each of the eighteen lookups, so after a break it still holds the
    // failing one. For example, if everything through refreshLayout is found but rm is not, the
    // message names rm, and the text, toolbar and ys lookups never run.
    missingId: {
      id = R.id.banner;
      // The generic result is cast on assignment, so a non-Banner view under this id throws
      // ClassCastException here instead of reaching the message below.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.img1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img3;
      ImageView img3 = ViewBindings.findChildViewById(rootView, id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.img4;
      ImageView img4 = ViewBindings.findChildViewById(rootView, id);
      if (img4 == null) {
        break missingId;
      }

      id = R.id.jk;
      TextView jk = ViewBindings.findChildViewById(rootView, id);
      if (jk == null) {
        break missingId;
      }

      id = R.id.jr;
      TextView jr = ViewBindings.findChildViewById(rootView, id);
      if (jr == null) {
        break missingId;
      }

      id = R.id.llsearch;
      LinearLayout llsearch = ViewBindings.findChildViewById(rootView, id);
      if (llsearch == null) {
        break missingId;
      }

      id = R.id.more;
      TextView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rm;
      TextView rm = ViewBindings.findChildViewById(rootView, id);
      if (rm == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.text4;
      TextView text4 = ViewBindings.findChildViewById(rootView, id);
      if (text4 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.ys;
      TextView ys = ViewBindings.findChildViewById(rootView, id);
      if (ys == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException if the layout root is a different class.
      return new FragmentTab1Binding((LinearLayout) rootView, banner, img1, img2, img3, img4, jk, jr,
          llsearch, more, recycler, refreshLayout, rm, text1, text2, text3, text4, toolbar, ys);
    }
    // getResourceName gives the package:type/entry name of the failing id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
