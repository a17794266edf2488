/*
 * Pages image-text items into a vertical list. getdatalist builds the request map and calls the
 * list endpoint off the main thread. Back on the main thread it either replaces or appends to
 * alllist, which the adapter shows directly. The page field holds the last page that loaded
 * successfully, so a failed load-more leaves it unchanged and the next attempt asks for the same
 * page again. Tapping an item opens the detail screen with that item's image, title and id.
 */
package com.jalretec.huabai.ui.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jalretec.huabai.R;
import com.jalretec.huabai.databinding.ActivityMoreBinding;
import com.jalretec.huabai.ui.BaseActivity;
import com.jalretec.huabai.ui.adapter.Tab2Adapter;
import com.jalretec.huabai.ui.bean.ImagTextBean;
import com.jalretec.huabai.ui.utile.ToastUtil;
import com.jalretec.huabai.ui.utile.network.ErrorHandlingOperator;
import com.jalretec.huabai.ui.utile.network.RetrofitManager;
import com.jalretec.huabai.ui.utile.network.api.MineService;
import com.jakewharton.rxbinding4.view.RxView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * List screen titled by the intent's "title" extra. It fetches image-text items with page_size 10
 * on first load and on pull-to-refresh (page 1), and the next page on load-more.
 */
public class MoreActivity extends BaseActivity<ActivityMoreBinding> {
    /**
     * Handed to the adapter through setNewInstance and then changed in place before
     * notifyDataSetChanged. Assigning a new list object here would detach it from the adapter.
     */
    private List<ImagTextBean> alllist;
    private Tab2Adapter allAdapter;
    /**
     * Request parameters reused across calls. It is cleared at the start of each request so no
     * stale keys carry over.
     */
    private Map<String, String> map = new HashMap<>();
    /**
     * Last page that loaded. It starts at 1 and only changes in the success callback.
     */
    private int page = 1;

    @Override
    protected ActivityMoreBinding inflateViewBinding(LayoutInflater inflater){
        return ActivityMoreBinding.inflate(inflater);
    }

    @Override
    public void initView() {
        immersionBar.titleBar(mBinding.tool.toolbar).init();
        mBinding.tool.title.setText(getIntent().getStringExtra("title"));
        alllist = new ArrayList<>();
        allAdapter = new Tab2Adapter(R.layout.item_tab2);
        mBinding.recycle.setLayoutManager(new LinearLayoutManager(context));
        allAdapter.setNewInstance(alllist);
        mBinding.recycle.setAdapter(allAdapter);
        allAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Intent intent = new Intent(context, ImageTextmsgActivity.class);
                intent.putExtra("image", alllist.get(position).getImage());
                intent.putExtra("title", alllist.get(position).getTitle());
                // The id is sent as a String, so the receiving screen has to read it as a string
                // extra.
                intent.putExtra("id", alllist.get(position).getId() + "");
                startActivity(intent);
            }
        });
        // The first load asks for page 1 and clears the list once the response arrives.
        getdatalist(true);
        //刷新加载
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getdatalist(false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getdatalist(true);
            }
        });
    }

    @Override
    public void initClick() {
        // throttleFirst drops taps within one second of the first, so a double tap calls finish
        // once.
        RxView.clicks(mBinding.tool.leftback)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(unit -> {
                    finish();
                })  ;
    }

    /**
     * isfirst chooses between a reload and the next page. For example, after pages 1 and 2 have
     * loaded, page is 2. A load-more asks for page 3 and sets page to 3 on success, while a
     * refresh asks for page 1 and resets page to 1.
     */
    private void getdatalist(boolean isfirst) {
        map.clear();
        map.put("page_size", "10");
        map.put("page", String.valueOf(isfirst ? 1 : page + 1));
        RetrofitManager.createApi(MineService.class)
                .getImageListContent(map)
                .compose(ErrorHandlingOperator.applyErrorHandling())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(imagTextBeans -> {
                    // Changing page only on success keeps it in step with what the list actually
                    // holds.
                    page = isfirst ? 1 : page + 1;
                    if (isfirst) {
                        // The list is cleared only after the response arrives, so old items stay
                        // visible during a refresh and remain if it fails.
                        alllist.clear();
                        mBinding.refreshLayout.finishRefresh();
                    } else {
                        mBinding.refreshLayout.finishLoadMore();
                    }
                    // An empty load-more response adds nothing, yet page has still advanced by
                    // one.
                    for (ImagTextBean bean : imagTextBeans)
                        alllist.add(bean);
                    allAdapter.notifyDataSetChanged();
                }, e -> {
                    // The indicator started by the gesture is closed on failure too, matching
                    // whichever of refresh or load-more was running.
                    if (isfirst) {
                        mBinding.refreshLayout.finishRefresh();
                    } else {
                        mBinding.refreshLayout.finishLoadMore();
                    }
                    ToastUtil.showToast(context, e.getMessage());
                });
    }
}
