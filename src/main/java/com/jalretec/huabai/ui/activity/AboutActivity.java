/*
 * Shows one of three text pages in a WebView, chosen by the "title" intent extra. initView puts
 * the title in the header, maps it to a type key and calls getInfo. getInfo asks
 * MineService.getIndexRules for that key on an IO thread, then loads the returned URL on the main
 * thread. A failed request only shows the error message as a toast, leaving the WebView empty.
 */
package com.jalretec.huabai.ui.activity;

import android.view.LayoutInflater;
import android.webkit.WebViewClient;

import com.jalretec.huabai.databinding.ActivityAboutBinding;
import com.jalretec.huabai.ui.BaseActivity;
import com.jalretec.huabai.ui.utile.ToastUtil;
import com.jalretec.huabai.ui.utile.network.ErrorHandlingOperator;
import com.jalretec.huabai.ui.utile.network.RetrofitManager;
import com.jalretec.huabai.ui.utile.network.api.MineService;
import com.jakewharton.rxbinding4.view.RxView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class AboutActivity extends BaseActivity<ActivityAboutBinding> {
    /**
     * type is the key sent to the server; it keeps its initial value when the title matches none
     * of the three cases.
     */
    private String title = "", type = "";

    @Override
    protected ActivityAboutBinding inflateViewBinding(LayoutInflater inflater) {
        return ActivityAboutBinding.inflate(inflater);
    }

    @Override
    public void initView() {
        title = getIntent().getStringExtra("title");
        immersionBar.titleBar(mBinding.tool.toolbar).init();
        mBinding.tool.title.setText(title);
        // Maps the displayed title to its server key, for example "关于我们" gives "about_us".
        switch (title) {
            case "隐私政策":
                type = "privacy_info";
                break;
            case "关于我们":
                type = "about_us";
                break;
            case "用户协议":
                type = "user_rules";
                break;
        }
        getInfo();
    }

    @Override
    public void initClick() {
        // throttleFirst passes only the first click in each one-second window, so rapid taps call
        // finish once.
        RxView.clicks(mBinding.tool.leftback).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> finish());
    }


    private void getInfo() {
        RetrofitManager.createApi(MineService.class)
                .getIndexRules(type)
                .compose(ErrorHandlingOperator.applyErrorHandling())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    // JavaScript and the client are set before loadUrl, so the first page already
                    // runs with JavaScript. Links it follows open inside this WebView instead of
                    // being handed to another app.
                    mBinding.webView.getSettings().setJavaScriptEnabled(true);
                    mBinding.webView.setWebViewClient(new WebViewClient());
                    mBinding.webView.loadUrl(bean.getUrl());
                }, e -> ToastUtil.showToast(context, e.getMessage()));
    }




}
