/*
 * Lets the user change their password from a form with old, new and repeated new password fields.
 * The zhuce click handler checks the fields in order and stops at the first problem with a toast.
 * Otherwise it sends the new password through MineService.updataInfo as a field/value pair.
 * Success shows a confirmation toast and closes the screen; failure shows the error message and
 * keeps the form open.
 */
package com.jalretec.huabai.ui.activity;

import android.view.LayoutInflater;

import com.jalretec.huabai.databinding.ActivityForgotBinding;
import com.jalretec.huabai.ui.BaseActivity;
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

public class ForgotActivity extends BaseActivity<ActivityForgotBinding> {
    @Override
    protected ActivityForgotBinding inflateViewBinding(LayoutInflater inflater) {
        return ActivityForgotBinding.inflate(inflater);
    }

    @Override
    public void initView() {
        immersionBar.titleBar(mBinding.tool.toolbar).init();
        mBinding.tool.title.setText("修改密码");
    }

    @Override
    public void initClick() {
        RxView.clicks(mBinding.tool.leftback).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> finish());
        // Throttled to the first tap per second, so a quick double tap does not send the request
        // twice.
        RxView.clicks(mBinding.zhuce).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> zhuce());
    }

    private void zhuce() {
        // Checks run in field order and each one returns early, so only the first empty or
        // mismatched entry is reported.
        if (mBinding.oldpassword.getText().toString().isEmpty()) {
            ToastUtil.showToast(context, "请输入原密码");
            return;
        }
        if (mBinding.password.getText().toString().isEmpty()) {
            ToastUtil.showToast(context, "请输新入密码");
            return;
        }
        if (mBinding.againpassword.getText().toString().isEmpty()) {
            ToastUtil.showToast(context, "请再次输入新密码");
            return;
        }

        // Exact string comparison with no trimming, so "abc" and "abc " count as different.
        if (!mBinding.againpassword.getText().toString().equals(mBinding.password.getText().toString())) {
            ToastUtil.showToast(context, "再次密码输入不一致");
            return;
        }

        // updataInfo takes a generic field name and value; here the field is password and the
        // value is the new password text.
        Map<String, String> map = new HashMap<>();
        map.put("field", "password");
        map.put("value", mBinding.password.getText().toString());

        RetrofitManager.createApi(MineService.class)
                .updataInfo(map)
                .compose(ErrorHandlingOperator.applyErrorHandling())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    ToastUtil.showToast(context, "密码修改成功");
                    // The screen closes only after the server reports success, so on an error the
                    // typed values stay in place for another try.
                    finish();
                }, e -> ToastUtil.showToast(context, e.getMessage()));
    }

}
