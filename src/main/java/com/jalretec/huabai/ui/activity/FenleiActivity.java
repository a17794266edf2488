/*
 * Shows a category list beside a two-column grid of image-text items for the selected category,
 * with pull-to-refresh and load-more paging. getFenlei loads the categories, marks the first
 * selected and loads its first page. Tapping a category moves the selection and reloads page one
 * for it. getdatalist is the single loader: it shares the map, page, flid and list fields across
 * calls and updates the grid and the refresh layout on both success and failure. Tapping a grid
 * item opens ImageTextmsgActivity with that item's image, id and title.
 */
package com.jalretec.huabai.ui.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jalretec.huabai.R;
import com.jalretec.huabai.databinding.ActivityFenleiBinding;
import com.jalretec.huabai.ui.BaseActivity;
import com.jalretec.huabai.ui.adapter.FenleiAdapter;
import com.jalretec.huabai.ui.adapter.SearchAdapter;
import com.jalretec.huabai.ui.bean.ImagTextBean;
import com.jalretec.huabai.ui.bean.TitleBean;
import com.jalretec.huabai.ui.utile.SpacesItemDecoration;
import com.jalretec.huabai.ui.utile.ToastUtil;
import com.jalretec.huabai.ui.utile.network.ErrorHandlingOperator;
import com.jalretec.huabai.ui.utile.network.RetrofitManager;
import com.jalretec.huabai.ui.utile.network.api.MineService;
import com.jakewharton.rxbinding4.view.RxView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

//分类资讯列表
public class FenleiActivity extends BaseActivity<ActivityFenleiBinding> {

    /**
     * Backing data for the grid. The code mutates this list and then calls notifyDataSetChanged
     * instead of giving the adapter a new list, so this field must remain the list passed to
     * setNewInstance.
     */
    private List<ImagTextBean> list;
    private SearchAdapter adapter;
    /**
     * Request parameters, reused and cleared at the start of every getdatalist call.
     */
    private Map<String, String> map = new HashMap<>();
    /**
     * Id of the selected category as a string; refresh and load-more both reload whichever id is
     * stored here.
     */
    private String flid = "";
    /**
     * Last page loaded successfully; it starts at 1 and changes only in the success callback of
     * getdatalist.
     */
    private int page = 1;
    private FenleiAdapter fladapter;
    private List<TitleBean> fllist;

    @Override
    protected ActivityFenleiBinding inflateViewBinding(LayoutInflater inflater) {
        return ActivityFenleiBinding.inflate(inflater);
    }

    @Override
    public void initView() {
        immersionBar.titleBar(mBinding.tool.toolbar).init();
        mBinding.tool.title.setText("分类");
        fllist = new ArrayList<>();
        fladapter = new FenleiAdapter(R.layout.item_fenlei);
        fladapter.setNewInstance(fllist);
        mBinding.flrecycle.setLayoutManager(new LinearLayoutManager(context));
        mBinding.flrecycle.setAdapter(fladapter);
        fladapter.notifyDataSetChanged();
        fladapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int i) {
                // Every flag is cleared before the tapped one is set, so only one category shows
                // as selected.
                for (int j = 0; j < fllist.size(); j++) {
                    fllist.get(j).setSelect(false);
                }
                fllist.get(i).setSelect(true);
                adapter.notifyDataSetChanged();
                // The id is turned into a String for the request map before the first page of the
                // new category is requested.
                flid = fllist.get(i).getId() + "";
                getdatalist(flid, true);
            }
        });
        list = new ArrayList<>();
        adapter = new SearchAdapter(R.layout.item_fenleicontent);
        adapter.setNewInstance(list);
        mBinding.recycle.setLayoutManager(new GridLayoutManager(context, 2));
        SpacesItemDecoration decoration = new SpacesItemDecoration(20);
        mBinding.recycle.addItemDecoration(decoration);
        mBinding.recycle.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int i) {
                Intent intent = new Intent(context, ImageTextmsgActivity.class);
                // Image and id are passed as strings through the empty-string concatenation; the
                // title is passed as returned.
                intent.putExtra("image", list.get(i).getImage() + "");
                intent.putExtra("id", list.get(i).getId() + "");
                intent.putExtra("title", list.get(i).getTitle());
                startActivity(intent);
            }
        });
        // Both directions reuse the flid field, so paging continues the category that is currently
        // selected.
        mBinding.refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getdatalist(flid, false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getdatalist(flid, true);
            }
        });
        getFenlei();
    }

    @Override
    public void initClick() {
        RxView.clicks(mBinding.tool.leftback).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> finish());
    }

    /**
     * Loads one page for category flid; the parameter shadows the field of the same name. A
     * refresh requests page 1; otherwise it asks for page + 1 and leaves page unchanged until the
     * response arrives.
     */
    private void getdatalist(String flid, boolean refresh) {
        map.clear();
        map.put("cate_id", flid);
        // Example: after pages 1 to 3 have loaded, page is 3, so load more sends 4. If that
        // request fails, page stays 3 and the next load more asks for 4 again.
        map.put("page", String.valueOf(refresh ? 1 : page + 1));
        RetrofitManager.createApi(MineService.class)
                .getImageList(map)
                .compose(ErrorHandlingOperator.applyErrorHandling())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(xinxibean -> {
                    // page advances here and nowhere else, so after success it names the page
                    // whose items were just added.
                    page = refresh ? 1 : page + 1;
                    if (refresh) {
                        // A refresh replaces the grid contents instead of appending to them.
                        // finishRefresh and finishLoadMore stop the matching indicator.
                        list.clear();
                        mBinding.refresh.finishRefresh();
                    } else {
                        mBinding.refresh.finishLoadMore();
                    }
                    for (ImagTextBean bean : xinxibean) {
                        list.add(bean);
                    }
                    adapter.notifyDataSetChanged();
                }, e -> {
                    ToastUtil.showToast(context, e.getMessage());
                    // A failed refresh also clears the grid, so a newly picked category does not
                    // keep showing the previous category's items. A failed load-more keeps what is
                    // already shown.
                    if (refresh) {
                        list.clear();
                        adapter.notifyDataSetChanged();
                        mBinding.refresh.finishRefresh();
                    } else {
                        mBinding.refresh.finishLoadMore();
                    }
                });
    }

    private void getFenlei() {
        RetrofitManager.createApi(MineService.class)
                .getTitleList()
                .compose(ErrorHandlingOperator.applyErrorHandling())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(beanList -> {
                    // fllist is refilled in place with every flag reset. The first entry is then
                    // selected and its items loaded, the same steps a tap on position 0 performs.
                    fllist.clear();
                    for (TitleBean bean : beanList) {
                        bean.setSelect(false);
                        fllist.add(bean);
                    }
                    fllist.get(0).setSelect(true);
                    fladapter.notifyDataSetChanged();
                    flid = fllist.get(0).getId() + "";
                    getdatalist(flid, true);
                }, e -> ToastUtil.showToast(context, e.getMessage()));
    }


}
