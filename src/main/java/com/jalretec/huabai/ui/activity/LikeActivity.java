/*
 * Shows either the user's collected entries or their browsing history in a two-column grid, chosen
 * by the type extra: 0 loads likeList, and any other value loads zjList. The choice is read once
 * in initView and used for both the first load and every pull-to-refresh. getLikelist and
 * getLslist run the same steps against different endpoints, clearing and refilling the list shared
 * with the adapter. Tapping an item opens ImageTextmsgActivity with that item's id, image and
 * title.
 */
package com.jalretec.huabai.ui.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jalretec.huabai.R;
import com.jalretec.huabai.databinding.ActivityLikeBinding;
import com.jalretec.huabai.ui.BaseActivity;
import com.jalretec.huabai.ui.adapter.HomeAdapter;
import com.jalretec.huabai.ui.bean.ImagTextBean;
import com.jalretec.huabai.ui.utile.SpacesItemDecoration;
import com.jalretec.huabai.ui.utile.ToastUtil;
import com.jalretec.huabai.ui.utile.network.ErrorHandlingOperator;
import com.jalretec.huabai.ui.utile.network.RetrofitManager;
import com.jalretec.huabai.ui.utile.network.api.MineService;
import com.jakewharton.rxbinding4.view.RxView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class LikeActivity extends BaseActivity<ActivityLikeBinding> {

    private List<ImagTextBean> list;
    private HomeAdapter adapter;
    /**
     * Set from the type extra; it defaults to 0, the collection list, when the extra is missing.
     */
    private int type=0;
    @Override
    protected ActivityLikeBinding inflateViewBinding(LayoutInflater inflater) {
        return ActivityLikeBinding.inflate(inflater);
    }

    @Override
    public void initView() {
        // Read before the title and the loads below, since both branch on it.
        type = getIntent().getIntExtra("type",0);
        immersionBar.titleBar(mBinding.tool.toolbar).init();
        if (type==0){
            mBinding.tool.title.setText("我的收藏");
        }else{
            mBinding.tool.title.setText("我的足迹");
        }
        // The adapter receives this list, so both loaders change it in place and then notify.
        list = new ArrayList<>();
        adapter = new HomeAdapter(R.layout.item_home);
        adapter.setNewInstance(list);
        mBinding.recycle.setLayoutManager(new GridLayoutManager(context,2));
        SpacesItemDecoration spacesItemDecoration = new SpacesItemDecoration(20);
        mBinding.recycle.addItemDecoration(spacesItemDecoration);
        mBinding.recycle.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Intent intent = new Intent(context,ImageTextmsgActivity.class);
                // The id is turned into a string because ImageTextmsgActivity reads it with
                // getStringExtra.
                intent.putExtra("id",""+list.get(position).getId());
                intent.putExtra("image",list.get(position).getImage());
                intent.putExtra("title",list.get(position).getTitle());
                startActivity(intent);
            }
        });
        mBinding.refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (type==0){
                    getLikelist(true);
                }else {
                    getLslist(true);
                }

            }
        });
        // The first load takes the refresh path, so the list is cleared and filled rather than
        // appended to.
        if (type==0){
            getLikelist(true);
        }else {
            getLslist(true);
        }
    }

    @Override
    public void initClick() {
        RxView.clicks(mBinding.tool.leftback)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(unit -> finish());
    }



    /**
     * With refresh true, the list is cleared and the pull-to-refresh ends. With false, items
     * are appended and load-more ends. Every call shown here passes true.
     */
    private void getLikelist(boolean refresh) {
        RetrofitManager.createApi(MineService.class).likeList()
                .compose(ErrorHandlingOperator.applyErrorHandling())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                            if (refresh) {
                                this.list.clear();
                                mBinding.refresh.finishRefresh();
                            } else {

                                // Reached only when refresh is false, and no such call occurs
                                // here.
                                mBinding.refresh.finishLoadMore();
                            }

                            // Items are added one by one to the shared list so the adapter keeps
                            // the same list object.
                            for (ImagTextBean t : list) {
                                this.list.add(t);
                            }
                            adapter.notifyDataSetChanged();
                }, throwable -> {
                    ToastUtil.showToast(context, throwable.getMessage());
                    // The error path also ends the refresh so the header does not keep spinning
                    // after a failed request.
                    mBinding.refresh.finishRefresh();

                });
    }

    /**
     * Same flow as getLikelist but fetches zjList; it is used when type is anything other than 0.
     */
    private void getLslist(boolean refresh) {
        RetrofitManager.createApi(MineService.class).zjList()
                .compose(ErrorHandlingOperator.applyErrorHandling())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                            if (refresh) {
                                this.list.clear();
                                mBinding.refresh.finishRefresh();
                            } else {

                                mBinding.refresh.finishLoadMore();
                            }

                            for (ImagTextBean t : list) {
                                this.list.add(t);
                            }
                            adapter.notifyDataSetChanged();
                }, throwable -> {
                    ToastUtil.showToast(context, throwable.getMessage());
                    // Like getLikelist, a failure only shows the message and ends the refresh,
                    // leaving the current items in place.
                    mBinding.refresh.finishRefresh();

                });
    }
}
