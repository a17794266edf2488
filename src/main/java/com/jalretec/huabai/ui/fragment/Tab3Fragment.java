/*
 * Builds the third tab: a banner of five items at the top, and a tab strip over a pager with one
 * child list per category. initView empties the lists, starts the category fetch, creates the
 * banner and starts the banner fetch. Each fetch fills its lists and pushes them into the pager or
 * the banner when it returns. The two fetches run independently, and their subscriptions are held
 * in disposables.
 */
package com.jalretec.huabai.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.jalretec.huabai.databinding.FragmentTab3Binding;
import com.jalretec.huabai.ui.BaseFragment;
import com.jalretec.huabai.ui.activity.ImageTextmsgActivity;
import com.jalretec.huabai.ui.adapter.HomeBannerAdapter;
import com.jalretec.huabai.ui.adapter.UtileFragmentadapter;
import com.jalretec.huabai.ui.bean.ImagTextBean;
import com.jalretec.huabai.ui.bean.TitleBean;
import com.jalretec.huabai.ui.utile.ToastUtil;
import com.jalretec.huabai.ui.utile.network.ErrorHandlingOperator;
import com.jalretec.huabai.ui.utile.network.RetrofitManager;
import com.jalretec.huabai.ui.utile.network.api.MineService;
import com.gyf.immersionbar.ImmersionBar;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The fetches' Disposables are kept and disposed when the view is destroyed, so a late result
 * does not touch a dead view.
 */
@SuppressLint("CheckResult")
public class Tab3Fragment extends BaseFragment<FragmentTab3Binding> {

    /**
     * Tab titles, kept index-aligned with titleBeanList because getFenlei fills both in one loop.
     */
    private List<String> titles = new ArrayList<>();
    private List<TitleBean> titleBeanList = new ArrayList<>();
    /**
     * One child fragment per category, rebuilt by setData.
     */
    private List<Fragment> fragmentlist = new ArrayList<>();
    private HomeBannerAdapter bannerAdapter;
    private List<ImagTextBean> bannerlist = new ArrayList<>();
    private String flid = "";
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected FragmentTab3Binding inflateViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return FragmentTab3Binding.inflate(layoutInflater);
    }

    @Override
    protected void initListener() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // clear, unlike dispose, leaves the container open, so the fetches started by the next
        // initView can still be added to it.
        disposables.clear();
    }

    @Override
    protected void initView() {
        ImmersionBar.setTitleBar(this, mBinding.tool.toolbar);
        mBinding.tool.leftback.setVisibility(View.GONE);
        mBinding.tool.title.setText("看风景");
        // The fields outlive the view and the fetches append to them, so without these clears a
        // recreated view would show each category and banner item twice.
        titleBeanList.clear();
        titles.clear();
        fragmentlist.clear();
        bannerlist.clear();
        getFenlei();
        setBanner();
        getdatalist();
    }

    //获取分类
    private void getFenlei() {
        disposables.add(RetrofitManager.createApi(MineService.class)
                .getTitleList()
                .compose(ErrorHandlingOperator.applyErrorHandling())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((List<TitleBean> datas) -> {
                    for (TitleBean info : datas) {
                        // Every category starts unselected.
                        info.setSelect(false);
                        titleBeanList.add(info);
                        titles.add(info.getCategory_name());
                    }
                    setData();
                }, error -> {
                    ToastUtil.showToast(getContext(), error.getMessage());
                }));
    }

    private void setData() {
        fragmentlist.clear();
        for (int i = 0; i < titles.size(); i++) {
            // Each child gets its category id as a string and its tab index. For example, three
            // categories create three children with indices 0 to 2.
            fragmentlist.add(Tab1ChildFragment.newInstance(titleBeanList.get(i).getId() + "", i));
        }

        // A new adapter is built on each call, over the freshly filled fragmentlist and titles.
        UtileFragmentadapter fragmentadapter = new UtileFragmentadapter(getChildFragmentManager(), fragmentlist, titles, FragmentPagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT);
        mBinding.viewpage.setAdapter(fragmentadapter);
        // Links the tab strip to the pager after the pager has its adapter.
        mBinding.tabs.setViewPager(mBinding.viewpage);
    }

    //列表数据
    private void getdatalist() {
        Map<String, String> data = new HashMap<>();
        // Only five items are asked for, and all of them go to the banner.
        data.put("page_size", "5");

        disposables.add(RetrofitManager.createApi(MineService.class)
                .getImageListContent(data)
                .compose(ErrorHandlingOperator.applyErrorHandling())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((List<ImagTextBean> datas) -> {
                    // Appends to bannerlist and relies on the clear in initView to start from
                    // empty.
                    bannerlist.addAll(datas);
                    bannerAdapter.setDatas(bannerlist);
                }, error -> {
                    ToastUtil.showToast(getContext(), error.getMessage());
                }));
    }

    private void setBanner() {
        // The adapter starts on the still-empty bannerlist. The fetch result fills it later, and
        // clicks read bannerlist by position.
        bannerAdapter = new HomeBannerAdapter(context, bannerlist);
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
}
