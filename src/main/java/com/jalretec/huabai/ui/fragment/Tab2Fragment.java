/*
 * Shows the second tab as a paged vertical list of image-text items with pull to refresh and load
 * more. initView sets up the toolbar, the list and the listeners, then starts a refresh.
 * getdatalist fetches ten items at a time and either replaces or extends list, which backs the
 * adapter and is also read on item clicks. The page field remembers the last page loaded, so load
 * more knows which page comes next.
 */
package com.jalretec.huabai.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jalretec.huabai.R;
import com.jalretec.huabai.databinding.FragmentTab2Binding;
import com.jalretec.huabai.ui.BaseFragment;
import com.jalretec.huabai.ui.activity.ImageTextmsgActivity;
import com.jalretec.huabai.ui.adapter.Tab2Adapter;
import com.jalretec.huabai.ui.bean.ImagTextBean;
import com.jalretec.huabai.ui.utile.network.ErrorHandlingOperator;
import com.jalretec.huabai.ui.utile.network.RetrofitManager;
import com.jalretec.huabai.ui.utile.network.api.MineService;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressLint("CheckResult")
public class Tab2Fragment extends BaseFragment<FragmentTab2Binding> {

    /**
     * Items in display order, so a clicked position indexes straight into this list.
     */
    private List<ImagTextBean> list;
    private Tab2Adapter adapter;
    /**
     * The last page that loaded successfully. It changes only in the success callback, so a failed
     * load more asks for the same page again next time.
     */
    private int page = 1;

    @Override
    protected FragmentTab2Binding inflateViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return FragmentTab2Binding.inflate(layoutInflater);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initView() {
        ImmersionBar.setTitleBar(this, mBinding.tool.toolbar);
        mBinding.tool.leftback.setVisibility(View.GONE);
        mBinding.tool.title.setText("推荐");
        list = new ArrayList<>();

        mBinding.recycler.setLayoutManager(new LinearLayoutManager(context));
        adapter = new Tab2Adapter(R.layout.item_tab2);
        mBinding.recycler.setAdapter(adapter);
        // The adapter is given list itself, and getdatalist edits list in place and then notifies
        // the adapter.
        adapter.setNewInstance(list);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(context, ImageTextmsgActivity.class);
                intent.putExtra("id", list.get(position).getId() + "");
                intent.putExtra("image", list.get(position).getImage());
                intent.putExtra("title", list.get(position).getTitle() + "");
                startActivity(intent);
            }
        });

        // The flag decides which page is asked for, whether old items are dropped and which
        // indicator is stopped.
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

        // The initial load goes through the refresh path, so it asks for page 1 and stops the
        // refresh indicator.
        getdatalist(true);
    }

    //数据
    private void getdatalist(boolean refresh) {
        // Asks for ten items: refresh asks for page 1 and replaces the list with the result; load
        // more asks for the page after the last one loaded and appends the result.
        Map<String, String> data = new HashMap<>();
        data.put("page_size", "10");
        // Example: after two successful load-more calls page is 3, so the next load more asks for
        // page 4, while a refresh asks for page 1.
        data.put("page", String.valueOf(refresh ? 1 : page + 1));

        RetrofitManager.createApi(MineService.class)
                .getImageListContent(data)
                .compose(ErrorHandlingOperator.applyErrorHandling())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((List<ImagTextBean> datas) -> {
                    // Stores the same page number that was requested, set only once that page has
                    // arrived.
                    page = refresh ? 1 : page + 1;
                    if (refresh) {
                        list.clear();
                        mBinding.refreshLayout.finishRefresh();
                    } else {
                        mBinding.refreshLayout.finishLoadMore();
                    }
                    // An empty result still stops the indicator and advances page.
                    list.addAll(datas);
                    adapter.notifyDataSetChanged();
                }, error -> {
                    // Errors show nothing to the user. Only the indicator that matches the request
                    // is stopped, and list and page stay as they were.
                    if (refresh) {
                        mBinding.refreshLayout.finishRefresh();
                    } else {
                        mBinding.refreshLayout.finishLoadMore();
                    }
                });
    }
}
