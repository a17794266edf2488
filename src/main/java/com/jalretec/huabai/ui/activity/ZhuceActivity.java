/*
 * Registration screen. It loads a captcha image on start and again on each tap of that image,
 * keeping the key that comes with it. zhuce checks that the account, code and password are filled
 * in and that the terms box is ticked, then posts them together with that key and closes the
 * screen on success. key stays null until the first captcha response arrives, so a registration
 * sent before then carries no key.
 */
package com.jalretec.huabai.ui.activity;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.util.Base64;
import android.view.LayoutInflater;

import com.bumptech.glide.Glide;
import com.jalretec.huabai.databinding.ActivityZhuceBinding;
import com.jalretec.huabai.ui.BaseActivity;
import com.jalretec.huabai.ui.utile.CircleBackground;
import com.jalretec.huabai.ui.utile.ToastUtil;
import com.jalretec.huabai.ui.utile.network.ErrorHandlingOperator;
import com.jalretec.huabai.ui.utile.network.RetrofitManager;
import com.jalretec.huabai.ui.utile.network.api.MineService;
import com.jakewharton.rxbinding4.view.RxView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

@SuppressLint("CheckResult")
public class ZhuceActivity extends BaseActivity<ActivityZhuceBinding> {
    /**
     * Identifies the captcha currently shown. It is replaced every time a new captcha loads and is
     * sent with the registration.
     */
    private String key;

    @Override
    protected ActivityZhuceBinding inflateViewBinding(LayoutInflater inflater) {
        return ActivityZhuceBinding.inflate(inflater);
    }


    @Override
    public void initView() {
        immersionBar.titleBar(mBinding.tool.toolbar).init();
        mBinding.tool.title.setText("");
        // Radius 360 makes the background a fully rounded pill.
        mBinding.llagainpassword.setBackground(CircleBackground.getInstance().setSolidBack("#f4f6f8",360));
        captcha();
    }

    @Override
    public void initClick() {
        RxView.clicks(mBinding.tool.leftback).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> finish());
        // The login link just closes this screen, returning to whatever opened it.
        RxView.clicks(mBinding.login).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> finish());
        RxView.clicks(mBinding.zhuce).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> zhuce());
        // Tapping the captcha image loads a new one and replaces key, so the code typed must match
        // the latest image.
        RxView.clicks(mBinding.captcha).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> captcha());
    }

    private void zhuce() {
        // The checks run in this order and stop at the first failure with its toast. Only an empty
        // field fails, so whitespace passes.
        if (mBinding.phonenum.getText().toString().isEmpty()) {
            ToastUtil.showToast(context, "请输入账号");
            return;
        }
        if (mBinding.etYzm.getText().toString().isEmpty()) {
            ToastUtil.showToast(context, "请输入验证码");
            return;
        }
        if (mBinding.password.getText().toString().isEmpty()) {
            ToastUtil.showToast(context, "请输入密码");
            return;
        }
        if (!mBinding.checkbox.isChecked()) {
            ToastUtil.showToast(context, "请阅读并同意服务条款和隐私政策");
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("username", mBinding.phonenum.getText().toString());
        map.put("password", mBinding.password.getText().toString());
        map.put("code", mBinding.etYzm.getText().toString());
        // Ties the typed code to the captcha the server issued for the image being shown.
        map.put("key", key);
        RetrofitManager.createApi(MineService.class).zhuce(map)
                .compose(ErrorHandlingOperator.applyErrorHandling())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    // The screen closes only on success. On error it stays open with the message
                    // shown.
                    ToastUtil.showToast(context, "注册成功");
                    finish();
                }, e -> ToastUtil.showToast(context, e.getMessage()));
    }

    private void captcha() {
        RetrofitManager.createApi(MineService.class).captcha()
                .compose(ErrorHandlingOperator.applyErrorHandling())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    // key is stored before the image is decoded.
                    key = bean.getKey();
                    // 去掉逗号前的data URI前缀
                    String base64 = bean.getBase64().split(",")[1];
                    byte[] imageBytes = Base64.decode(base64, Base64.DEFAULT);

                    // 将字节码转换成Bitmap对象
                    Bitmap bitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);
                    // The decoded bitmap is wrapped as a drawable so Glide can place it into the
                    // captcha view.
                    Glide.with(context).load(new BitmapDrawable(getResources(), bitmap)).into(mBinding.captcha);
                }, e -> ToastUtil.showToast(context, e.getMessage()));
    }
}
