/*
 * Builds the first tab: a banner, four fixed category tiles, four shortcut buttons and a
 * two-column grid of image-text items, all filled from the shared service. initView wires the
 * views and starts two fetches. The category fetch fills the tiles, and the list fetch splits its
 * result between bannerlist and list, which back the banner and the grid. A click on a banner page
 * or a grid item opens the detail screen with that item's id, title and image, read by position
 * from the list behind the clicked view. Pull to refresh fetches only the grid again.
 */
package com.jalretec.huabai.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jalretec.huabai.R;
import com.jalretec.huabai.databinding.FragmentTab1Binding;
import com.jalretec.huabai.ui.BaseFragment;
import com.jalretec.huabai.ui.MyApplication;
import com.jalretec.huabai.ui.activity.ImageTextmsgActivity;
import com.jalretec.huabai.ui.activity.MoreActivity;
import com.jalretec.huabai.ui.activity.SeachActivity;
import com.jalretec.huabai.ui.adapter.HomeAdapter;
import com.jalretec.huabai.ui.adapter.HomeBanner2Adapter;
import com.jalretec.huabai.ui.adapter.HomeBannerAdapter;
import com.jalretec.huabai.ui.bean.ImagTextBean;
import com.jalretec.huabai.ui.bean.TitleBean;
import com.jalretec.huabai.ui.utile.CircleBackground;
import com.jalretec.huabai.ui.utile.SpacesItemDecoration;
import com.jalretec.huabai.ui.utile.ToastUtil;
import com.jalretec.huabai.ui.utile.network.ErrorHandlingOperator;
import com.jalretec.huabai.ui.utile.network.RetrofitManager;
import com.jalretec.huabai.ui.utile.network.api.MineService;
import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding4.view.RxView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

@SuppressLint("CheckResult")
public class Tab1Fragment extends BaseFragment<FragmentTab1Binding> {

    private HomeBannerAdapter bannerAdapter;
    private HomeBanner2Adapter banner2Adapter;
    /**
     * Items shown in the grid. The grid adapter is given this list, and the fetch refills it in
     * place and then notifies the adapter.
     */
    private List<ImagTextBean> list = new ArrayList<>();
    private HomeAdapter adapter;
    /**
     * Holds the first items of the initial fetch, shown in the banner and read back by position
     * when a banner page is clicked.
     */
    private List<ImagTextBean> bannerlist = new ArrayList<>();

    @Override
    protected FragmentTab1Binding inflateViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return FragmentTab1Binding.inflate(layoutInflater);
    }

    @Override
    protected void initView() {
        ImmersionBar.setTitleBar(this, mBinding.toolbar);
        mBinding.llsearch.setBackground(CircleBackground.getInstance().setSolidBack("#f7f7f7", 360));
        // The fields outlive the view, so both lists are emptied before the banner and grid are
        // built again.
        list.clear();
        bannerlist.clear();
        // The banner adapter is created here, before the list fetch below starts, because that
        // fetch's callback hands bannerlist to it.
        setBanner();

        mBinding.recycler.setLayoutManager(new GridLayoutManager(context, 2));
        SpacesItemDecoration spacesItemDecoration = new SpacesItemDecoration(20);
        mBinding.recycler.addItemDecoration(spacesItemDecoration);

        adapter = new HomeAdapter(R.layout.item_home);
        adapter.setNewInstance(list);
        mBinding.recycler.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(context, ImageTextmsgActivity.class);
                // Concatenating with an empty string turns the id and title into strings, so a
                // null title becomes the text "null".
                intent.putExtra("id", list.get(position).getId() + "");
                intent.putExtra("title", list.get(position).getTitle() + "");
                intent.putExtra("image", list.get(position).getImage());
                startActivity(intent);
            }
        });

        getFenlei();
        // The first load asks for thirteen items: the first three fill the banner and the
        // remaining ten fill the grid, as split in getdatalist.
        getdatalist(13, true);
        mBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh asks for ten items. getdatalist puts all of them in the grid and
                // leaves the banner as it is.
                getdatalist(10, true);
            }
        });
    }

    @Override
    protected void initListener() {
        // Each click stream keeps only the first click in any one-second window, so a double tap
        // acts once. This button switches the bottom navigation to the second tab instead of
        // starting an activity.
        RxView.clicks(mBinding.more).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> {
            MyApplication.instance.getBottomNavigationView().setSelectedItemId(R.id.navigation_tab2);
        });
        //搜索
        RxView.clicks(mBinding.llsearch).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> {
            skipToActivity(SeachActivity.class, null);
        });
        // The four shortcut buttons open the same list screen and differ only in the title extra
        // they pass.
        RxView.clicks(mBinding.rm).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> {
            Intent intent = new Intent(context, MoreActivity.class);
            intent.putExtra("title", "综合景区");
            startActivity(intent);
        });
        RxView.clicks(mBinding.jr).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> {
            Intent intent = new Intent(context, MoreActivity.class);
            intent.putExtra("title", "传统文化");
            startActivity(intent);
        });
        RxView.clicks(mBinding.jk).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> {
            Intent intent = new Intent(context, MoreActivity.class);
            intent.putExtra("title", "名胜古迹");
            startActivity(intent);
        });
        RxView.clicks(mBinding.ys).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> {
            Intent intent = new Intent(context, MoreActivity.class);
            intent.putExtra("title", "自然生态");
            startActivity(intent);
        });
    }

    //列表数据
    private void getdatalist(int page_size, boolean refresh) {
        // Only page_size selects the branch in the callback: 10 means a refresh, and any other
        // value means the first load, which also fills the banner.
        Map<String, String> data = new HashMap<>();
        data.put("page_size", page_size + "");

        RetrofitManager.createApi(MineService.class)
                .getImageListContent(data)
                .compose(ErrorHandlingOperator.applyErrorHandling())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((List<ImagTextBean> datas) -> {
                    // The grid list is emptied before either branch refills it, so each successful
                    // fetch replaces the items instead of adding to them.
                    list.clear();
                    mBinding.refreshLayout.finishRefresh();
                    // A refresh fills only the grid, and bannerlist keeps what the first load gave
                    // it.
                    if (page_size == 10) {
                        for (ImagTextBean imagTextBean : datas) {
                            list.add(imagTextBean);
                        }
                        adapter.notifyDataSetChanged();
                    } else {
                        bannerlist.clear();
                        // Example: with 13 results, indices 0 to 2 go to bannerlist and 3 to 12 go
                        // to list, giving 3 banner pages and 10 grid cells.
                        for (int i = 0; i < datas.size(); i++) {
                            if (i < 3) {
                                bannerlist.add(datas.get(i));
                            } else {
                                list.add(datas.get(i));
                            }
                        }
                        // The banner is handed the refilled bannerlist again so that it redraws
                        // with the new pages.
                        bannerAdapter.setDatas(bannerlist);
                        adapter.notifyDataSetChanged();
                        mBinding.refreshLayout.finishRefresh();
                    }
                }, error -> {
                    // On failure the refresh indicator is stopped and the message is shown, and
                    // list and bannerlist keep their previous content.
                    mBinding.refreshLayout.finishRefresh();
                    ToastUtil.showToast(getContext(), error.getMessage());
                });
    }

    private void setBanner() {
        bannerAdapter = new HomeBannerAdapter(context, bannerlist);
        // Registers the banner with this fragment's lifecycle and adds a dot indicator. The
        // adapter starts on the still-empty bannerlist.
        mBinding.banner.setAdapter(bannerAdapter).addBannerLifecycleObserver(this).setIndicator(new CircleIndicator(context));
        mBinding.banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                Intent intent = new Intent(context, ImageTextmsgActivity.class);
                intent.putExtra("id", bannerlist.get(position).getId() + "");
                intent.putExtra("title", bannerlist.get(position).getTitle() + "");
                intent.putExtra("image", bannerlist.get(position).getImage());
                startActivity(intent);
            }
        });
    }

    //获取分类
    private void getFenlei() {
        RetrofitManager.createApi(MineService.class)
                .getTitleList()
                .compose(ErrorHandlingOperator.applyErrorHandling())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((List<TitleBean> datas) -> {

                    // Reads entries 0 to 3 into the four fixed tiles, so the response must hold at
                    // least four categories. Any further categories are not shown.
                    Glide.with(context).load(datas.get(0).getImage()).into(mBinding.img1);
                    Glide.with(context).load(datas.get(1).getImage()).into(mBinding.img2);
                    Glide.with(context).load(datas.get(2).getImage()).into(mBinding.img3);
                    Glide.with(context).load(datas.get(3).getImage()).into(mBinding.img4);
                    mBinding.text1.setText(datas.get(0).getCategory_name());
                    mBinding.text2.setText(datas.get(1).getCategory_name());
                    mBinding.text3.setText(datas.get(2).getCategory_name());
                    mBinding.text4.setText(datas.get(3).getCategory_name());

                }, error -> {
                    // On failure the tiles are left as they are and only a toast appears.
                    ToastUtil.showToast(getContext(), error.getMessage());
                });
    }
}
