/*
 * Shows one category's ImagTextBean items in a two-column grid with pull-to-refresh and load-more
 * paging. newInstance stores the category id and an index in the arguments, and onCreate reads
 * them back. initView wires up the grid, the click handler and the refresh listener, then loads
 * page 1. getdatalist asks MineService for ten items per page and, on the main thread, replaces or
 * extends the list it shares with the adapter before updating the page counter. Tapping an item
 * opens ImageTextmsgActivity with that item's id, image and title.
 */
package com.jalretec.huabai.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jalretec.huabai.R;
import com.jalretec.huabai.databinding.FragmentTab1ChildBinding;
import com.jalretec.huabai.ui.BaseFragment;
import com.jalretec.huabai.ui.activity.ImageTextmsgActivity;
import com.jalretec.huabai.ui.adapter.HomeAdapter;
import com.jalretec.huabai.ui.bean.ImagTextBean;
import com.jalretec.huabai.ui.utile.SpacesItemDecoration;
import com.jalretec.huabai.ui.utile.network.ErrorHandlingOperator;
import com.jalretec.huabai.ui.utile.network.RetrofitManager;
import com.jalretec.huabai.ui.utile.network.api.MineService;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Tab1ChildFragment extends BaseFragment<FragmentTab1ChildBinding> {
    private static final String ARG_ID = "param1";
    private static final String ARG_INDEX = "param2";

    /**
     * Category id sent as cate_id on every request.
     */
    private String id;
    private int index;

    private HomeAdapter adapter;

    /**
     * The same list instance is handed to the adapter by setNewInstance. Changing it and then
     * calling notifyDataSetChanged redraws the grid, and the click handler reads items from it.
     */
    private List<ImagTextBean> list;
    /**
     * Last page loaded successfully; load-more asks for page + 1, and a refresh resets it to 1.
     */
    private int page = 1;


    public static Tab1ChildFragment newInstance(String id, int index) {
        Tab1ChildFragment fragment = new Tab1ChildFragment();
        Bundle args = new Bundle();
        args.putString(ARG_ID, id);
        args.putInt(ARG_INDEX, index);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            id = getArguments().getString(ARG_ID);
            index = getArguments().getInt(ARG_INDEX);
        }
    }

    @Override
    protected FragmentTab1ChildBinding inflateViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentTab1ChildBinding.inflate(inflater);
    }

    @Override
    protected void initView() {
        list = new ArrayList<>();
        mBinding.recycle.setLayoutManager(new GridLayoutManager(context, 2));
        SpacesItemDecoration spacesItemDecoration = new SpacesItemDecoration(20);
        mBinding.recycle.addItemDecoration(spacesItemDecoration);
        adapter = new HomeAdapter(R.layout.item_home);
        mBinding.recycle.setAdapter(adapter);
        adapter.setNewInstance(list);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Intent intent = new Intent(context, ImageTextmsgActivity.class);
                // Appending an empty string turns the id into text, so the extra is stored as a
                // String whatever getId() returns. The title gets the same treatment.
                intent.putExtra("id", list.get(position).getId() + "");
                intent.putExtra("image", list.get(position).getImage());
                intent.putExtra("title", list.get(position).getTitle() + "");
                startActivity(intent);
            }
        });

        mBinding.refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                getdatalist(refreshlayout, false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                getdatalist(refreshlayout, true);
            }
        });
        // The first load runs as a refresh, so it asks for page 1 and clears the list.
        getdatalist(mBinding.refresh, true);
    }

    private void getdatalist(RefreshLayout refreshLayout, boolean isRefresh) {
        Map<String, String> parameters = new HashMap<>();
        parameters.put("page_size", 10 + "");
        // A refresh asks for page 1, while load-more asks for the next page: with page at 2, it
        // requests 3.
        parameters.put("page", String.valueOf(isRefresh ? 1 : page + 1));
        parameters.put("cate_id", id);
        RetrofitManager.createApi(MineService.class).getImageListContent(parameters).
                compose(ErrorHandlingOperator.applyErrorHandling())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(datas -> {
            // page changes only on success, so a failed load-more leaves it unchanged and the next
            // attempt asks for the same page again.
            page = isRefresh ? 1 : page + 1;
            if (isRefresh) {
                // The list is cleared here rather than before the request, so the old items stay
                // on screen until new data arrives.
                list.clear();
                refreshLayout.finishRefresh();
            } else {
                refreshLayout.finishLoadMore();
            }
            list.addAll(datas);
            adapter.notifyDataSetChanged();
        }, throwable -> {
            if (isRefresh && refreshLayout != null) {
                refreshLayout.finishRefresh();
            } else {
                refreshLayout.finishLoadMore();
            }
        });
    }

    @Override
    protected void initListener() {

    }
}
