/*
 * Search screen with two views. A tag cloud shows up to ten past searches from the search-log
 * endpoint, and a two-column results grid replaces it once any search runs. Searches come from the
 * keyboard search action, the search button or a tapped history tag. All of them go through
 * getdatalist, which hides the history, shows the grid and replaces alllist with the response.
 * Keyboard searches ask for page_size 16, button and tag searches ask for 10, and no page number
 * is sent.
 */
package com.jalretec.huabai.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jalretec.huabai.R;
import com.jalretec.huabai.databinding.ActivitySeachBinding;
import com.jalretec.huabai.ui.BaseActivity;
import com.jalretec.huabai.ui.adapter.HomeAdapter;
import com.jalretec.huabai.ui.bean.ImagTextBean;
import com.jalretec.huabai.ui.utile.CircleBackground;
import com.jalretec.huabai.ui.utile.SpacesItemDecoration;
import com.jalretec.huabai.ui.utile.ToastUtil;
import com.jalretec.huabai.ui.utile.Utile;
import com.jalretec.huabai.ui.utile.network.ErrorHandlingOperator;
import com.jalretec.huabai.ui.utile.network.RetrofitManager;
import com.jalretec.huabai.ui.utile.network.api.MineService;
import com.jalretec.huabai.ui.view.ListEmptyView;
import com.jakewharton.rxbinding4.view.RxView;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class SeachActivity extends BaseActivity<ActivitySeachBinding> {
    /**
     * Backing list of the grid adapter, filled in place so the adapter keeps seeing the same
     * object.
     */
    private List<ImagTextBean> alllist;
    private HomeAdapter allAdapter;
    /**
     * History strings shown by the tag layout, holding at most the first ten entries of the log.
     */
    private List<String> lishi;
    /**
     * Request parameters reused by each search and cleared before it.
     */
    private Map<String, String> map = new HashMap<>();
    @Override
    protected ActivitySeachBinding inflateViewBinding(LayoutInflater inflater)
    {
        return ActivitySeachBinding.inflate(inflater);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initView() {
        immersionBar.titleBar(mBinding.toolbar).init();
        mBinding.llsearch.setBackground(CircleBackground.getInstance().setSolidBack("#33000000", 360));
        lishi = new ArrayList<>();
        alllist = new ArrayList<>();
        allAdapter = new HomeAdapter(R.layout.item_home);
        mBinding.allrecycle.setLayoutManager(new GridLayoutManager(context, 2));
        SpacesItemDecoration decoration = new SpacesItemDecoration(20);
        mBinding.allrecycle.addItemDecoration(decoration);
        allAdapter.setNewInstance(alllist);
        mBinding.allrecycle.setAdapter(allAdapter);
        // The adapter shows this view whenever alllist is empty, for example after a search that
        // returns no items.
        allAdapter.setEmptyView(ListEmptyView.getView(mBinding.allrecycle));
        mBinding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @SuppressLint("CheckResult")
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action is consumed. Other actions return false and are left
                // to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Text that Utile.isStringNotEmpty rejects is sent as an empty kw, so the
                    // parameter is always present.
                    String key = "";
                    if (Utile.isStringNotEmpty(mBinding.etSearch.getText().toString()))
                        key = mBinding.etSearch.getText().toString();
                    getdatalist("16", key);
                    return true;
                }
                return false;
            }
        });
        allAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Intent intent = new Intent(context, ImageTextmsgActivity.class);
                intent.putExtra("image", alllist.get(position).getImage());
                intent.putExtra("id", alllist.get(position).getId() + "");
                intent.putExtra("title", alllist.get(position).getTitle());
                startActivity(intent);
            }
        });
        // History is fetched once, when the screen starts. Searches made here are not added to
        // lishi.
        getlishitalist();
    }

    @SuppressLint("CheckResult")
    @Override
    public void initClick() {
        RxView.clicks(mBinding.leftback)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(unit -> {
                    finish();
                })  ;
        // Runs the same search as the keyboard action but with page size 10. Repeated taps within
        // one second run only one search.
        RxView.clicks(mBinding.sousuo)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(unit -> {
                    String key = "";
                    if (Utile.isStringNotEmpty(mBinding.etSearch.getText().toString()))
                        key = mBinding.etSearch.getText().toString();
                    getdatalist("10", key);
                })  ;
    }
    /**
     * pageSize becomes page_size and key becomes kw. The view switch happens before the request,
     * so the history is hidden even if the search fails.
     */
    private void getdatalist(String pageSize, String key) {
        mBinding.lishi.setVisibility(View.GONE);
        mBinding.allrecycle.setVisibility(View.VISIBLE);
        map.clear();
        map.put("page_size", pageSize);
        map.put("kw", key);
        RetrofitManager.createApi(MineService.class)
                .getImageListContent(map)
                .compose(ErrorHandlingOperator.applyErrorHandling())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(imagTextBeans -> {
                    // Each response replaces the previous results rather than adding to them.
                    alllist.clear();
                    for (ImagTextBean bean : imagTextBeans)
                        alllist.add(bean);
                    allAdapter.notifyDataSetChanged();
                }, e -> {
                    ToastUtil.showToast(context, e.getMessage());
                });
    }
    /**
     * Loads the search log. On failure lishi stays as it was, the tag adapter is not set, and a
     * toast shows the error.
     */
    private void getlishitalist() {
        RetrofitManager.createApi(MineService.class)
                .getSearchlog()
                .compose(ErrorHandlingOperator.applyErrorHandling())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(strings -> {
                    lishi.clear();
                    // Keeps the first ten entries. A log of 14 strings gives size 10, so indices 0
                    // to 9 are copied, while a log of 3 copies all 3.
                    int size = strings.size();
                    if (strings.size() > 10) {
                        size = 10;
                    }
                    for (int i = 0; i < size; i++) {
                        lishi.add(strings.get(i));
                    }

                    setlishidata();
                }, e -> {
                    ToastUtil.showToast(context, e.getMessage());
                });
    }

    private void setlishidata() {
        // A fresh TagAdapter is built over lishi each time the history loads.
        mBinding.lishitag.setAdapter(new TagAdapter<String>(lishi) {
            @Override
            public View getView(FlowLayout parent, int position, String data) {
                // attachToRoot is false so the tag layout adds the view itself. The layout's root
                // must be a TextView for this cast to hold.
                TextView tv = (TextView) LayoutInflater.from(context)
                        .inflate(R.layout.compay_tabitem, mBinding.lishitag, false);
                tv.setText(data);
                return tv;
            }

            @Override
            public boolean setSelected(int position, String s) {
                return super.setSelected(position, s);
            }

        });

        mBinding.lishitag.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // The tag text goes into the search field so later button or keyboard searches
                // reuse it, then a search runs right away with page size 10.
                String tag = lishi.get(position);
                mBinding.etSearch.setText(tag);
                getdatalist("10", tag);

                // Returning true marks the tap as handled.
                return true;
            }
        });
    }
}
