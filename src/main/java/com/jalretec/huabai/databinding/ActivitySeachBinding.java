/*
 * Binds the activity_seach layout to eight typed children under a LinearLayout root: a
 * RecyclerView, an EditText, an ImageView, two LinearLayouts, a TagFlowLayout, a TextView and an
 * appcompat Toolbar. Unlike most of these bindings, it has no nested title binding. inflate
 * creates the tree and hands the root to bind. bind resolves every child by id in alphabetical
 * order and returns an immutable binding only when all are found. Otherwise it throws naming the
 * first missing view.
 */
package com.jalretec.huabai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalretec.huabai.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class ActivitySeachBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView allrecycle;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView leftback;

  /**
   * lishi and llsearch are LinearLayouts found by id under the root, separate from the root
   * LinearLayout returned by getRoot.
   */
  @NonNull
  public final LinearLayout lishi;

  @NonNull
  public final TagFlowLayout lishitag;

  @NonNull
  public final LinearLayout llsearch;

  @NonNull
  public final TextView sousuo;

  /**
   * Typed as the androidx appcompat Toolbar, so the layout must use that class under this id.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so every field is non-null once an instance exists. The parameters follow bind's
   * lookup order.
   */
  private ActivitySeachBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView allrecycle,
      @NonNull EditText etSearch, @NonNull ImageView leftback, @NonNull LinearLayout lishi,
      @NonNull TagFlowLayout lishitag, @NonNull LinearLayout llsearch, @NonNull TextView sousuo,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.allrecycle = allrecycle;
    this.etSearch = etSearch;
    this.leftback = leftback;
    this.lishi = lishi;
    this.lishitag = lishitag;
    this.llsearch = llsearch;
    this.sousuo = sousuo;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySeachBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySeachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the inflater borrows parent only for layout params. addView below
    // attaches on request and requires parent to be non-null then.
    View root = inflater.inflate(R.layout.activity_seach, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySeachBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Eight lookups run alphabetically from allrecycle to toolbar, each setting id first. When
    // several views are absent, only the alphabetically first is reported.
    missingId: {
      id = R.id.allrecycle;
      RecyclerView allrecycle = ViewBindings.findChildViewById(rootView, id);
      if (allrecycle == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.leftback;
      ImageView leftback = ViewBindings.findChildViewById(rootView, id);
      if (leftback == null) {
        break missingId;
      }

      id = R.id.lishi;
      // findChildViewById searches beneath rootView, not rootView itself, so this id must belong
      // to a descendant rather than the root.
      LinearLayout lishi = ViewBindings.findChildViewById(rootView, id);
      if (lishi == null) {
        break missingId;
      }

      id = R.id.lishitag;
      // The generic result takes the local's type, so a view of another class under this id throws
      // ClassCastException rather than taking the break.
      TagFlowLayout lishitag = ViewBindings.findChildViewById(rootView, id);
      if (lishitag == null) {
        break missingId;
      }

      id = R.id.llsearch;
      LinearLayout llsearch = ViewBindings.findChildViewById(rootView, id);
      if (llsearch == null) {
        break missingId;
      }

      id = R.id.sousuo;
      TextView sousuo = ViewBindings.findChildViewById(rootView, id);
      if (sousuo == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Every argument has passed its null check here. The cast requires the layout root to be a
      // LinearLayout.
      return new ActivitySeachBinding((LinearLayout) rootView, allrecycle, etSearch, leftback,
          lishi, lishitag, llsearch, sousuo, toolbar);
    }
    // For example, if et_search is missing but allrecycle exists, id still holds R.id.et_search
    // and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
