/*
 * Shows one image-text entry chosen by the id, title and image extras of the starting intent: a
 * header image, an HTML body in a WebView, a rating, difficulty, travel time and description, with
 * a list of other entries below. initView reads the extras, sets up the RecyclerView and WebView,
 * then starts two independent requests: getData for the entry and getdatalist for the list. Their
 * results arrive on the main thread in either order. is_like is shared by getData, the favourite
 * button and addlike, and decides whether a tap sends a like or only shows a toast. The toolbar
 * fades in as the page scrolls down.
 */
package com.jalretec.huabai.ui.activity;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.jalretec.huabai.R;
import com.jalretec.huabai.databinding.ActivityImagetextBinding;
import com.jalretec.huabai.ui.BaseActivity;
import com.jalretec.huabai.ui.adapter.HomeAdapter;
import com.jalretec.huabai.ui.bean.ImagTextBean;
import com.jalretec.huabai.ui.utile.ToastUtil;
import com.jalretec.huabai.ui.utile.network.ErrorHandlingOperator;
import com.jalretec.huabai.ui.utile.network.RetrofitManager;
import com.jalretec.huabai.ui.utile.network.api.MineService;
import com.jakewharton.rxbinding4.view.RxView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class ImageTextmsgActivity extends BaseActivity<ActivityImagetextBinding> {

    /**
     * id is the key sent to both getImageMsg and clicklike; title fills the toolbar and the name
     * view.
     */
    private String id, title;
    private HomeAdapter adapter;
    /**
     * Handed to the adapter by setNewInstance, so getdatalist refills this same object instead of
     * assigning a new one.
     */
    private List<ImagTextBean> list = new ArrayList<>();
    private WebSettings webSettings;
    /**
     * 0 means not yet liked. It stays 0 until getData's response arrives, so a tap before then
     * calls addlike.
     */
    private int is_like;
    @Override
    protected ActivityImagetextBinding inflateViewBinding(LayoutInflater inflater) {
        return ActivityImagetextBinding.inflate(inflater);
    }

    @Override
    public void initView() {

        id = getIntent().getStringExtra("id");
        title = getIntent().getStringExtra("title");
        list.clear();
        mBinding.recycler.setLayoutManager(new LinearLayoutManager(context));
        adapter = new HomeAdapter(R.layout.item_home);
        adapter.setNewInstance(list);
        mBinding.recycler.setAdapter(adapter);

        immersionBar.titleBar(mBinding.tool.toolbar).init();
        // Starts fully transparent; the scroll listener below raises the alpha as the content
        // moves up.
        mBinding.tool.toolbar.setAlpha(0);
        mBinding.tool.title.setText(title);
        mBinding.tvName.setText(title);

        webSettings = mBinding.webView.getSettings();
        // 开启 JavaScript 是 js互动 所必须的
        webSettings.setJavaScriptEnabled(true);

        // 使用web加载数据
        mBinding.webView.setWebViewClient(new WebViewClient());


        // Neither request waits for the other, so the body and the list may fill in either order.
        getData();
        getdatalist();
        mBinding.navView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    // Alpha is scrollY / 200, at most 1. For example, 100 px gives 0.5 and 200 px
                    // or more gives 1.0, and scrolling back up lowers it again.
                    float sc = scrollY / 200f;
                    mBinding.tool.toolbar.setAlpha(Math.min(sc, 1));
                    Log.e("onScrollChange: ",scrollY+"\n"+sc );
            }
        });
    }

    @Override
    public void initClick() {
        RxView.clicks(mBinding.tool.leftback)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(unit -> finish());
        RxView.clicks(mBinding.ivSc)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(unit -> {
                    // Only an unliked entry sends a request. After addlike succeeds it sets
                    // is_like to 1, so later taps only show the already-collected toast.
                    if (is_like==0){
                        addlike();
                    }else {
                        ToastUtil.showToast(context,"你已收藏过啦~~");
                    }
                });

    }

    private void getData() {
        RetrofitManager.createApi(MineService.class).getImageMsg(id)
                .compose(ErrorHandlingOperator.applyErrorHandling())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                            Glide.with(context)
                                    .applyDefaultRequestOptions(RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(1))))
                                    .load(getIntent().getStringExtra("image"))
                                    .into(mBinding.image);
                            // The response content is rendered as an HTML string with UTF-8
                            // encoding.
                            mBinding.webView.loadData(bean.getContent(),"text/html","UTF-8");
                            is_like = bean.getIs_like();
                            // is_like 0 shows icon_sc1; any other value shows icon_sc2.
                            mBinding.ivSc.setImageResource(is_like==0?R.mipmap.icon_sc1:R.mipmap.icon_sc2);
                            mBinding.pingjia.setRating(Float.valueOf(bean.getRank()));
                            mBinding.xishu.setText(bean.getDifficulty());
                            mBinding.yltime.setText(bean.getTravel_time());
                            mBinding.tvContent.setText(bean.getDescribe());
                }, throwable -> {
                    ToastUtil.showToast(context, throwable.getMessage());
                });
    }
    private void addlike() {

        RetrofitManager.createApi(MineService.class).clicklike(id)
                .compose(ErrorHandlingOperator.applyErrorHandling())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                            ToastUtil.showToast(context,"已添加至收藏列表");
                            // Setting is_like here makes later taps skip the request without
                            // reloading the entry.
                            is_like = 1;
                            mBinding.ivSc.setImageResource(R.mipmap.icon_sc2);
                }, throwable -> {
                    ToastUtil.showToast(context, throwable.getMessage());
                });
    }
    private void getdatalist() {

        Map<String, String> map = new HashMap<>();
        // Only one page of 10 entries is requested, and nothing here loads more.
        map.put("page_size", "10");
        RetrofitManager.createApi(MineService.class).getImageListContent(map)
                .compose(ErrorHandlingOperator.applyErrorHandling())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                            // The lambda's list parameter shadows the field. this.list is the
                            // adapter's list, cleared and refilled before notifyDataSetChanged.
                            this.list.clear();
                            for (ImagTextBean t:list){
                                this.list.add(t);
                            }
                            adapter.notifyDataSetChanged();
                }, throwable -> {
                    ToastUtil.showToast(context, throwable.getMessage());
                });
    }

}
