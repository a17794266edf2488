/*
 * Logs the user in with a phone number and a code entered in the password field, and links to
 * registration, the user agreement and the privacy policy. login checks its inputs in order:
 * phone, code, then the agreement checkbox. It shows a toast and stops at the first check that
 * fails. On success the returned token is stored under authtoken before MainActivity opens and
 * this screen closes.
 */
package com.jalretec.huabai.ui.activity;

import android.content.Intent;
import android.view.LayoutInflater;

import com.jalretec.huabai.databinding.ActivityLoginBinding;
import com.jalretec.huabai.ui.BaseActivity;
import com.jalretec.huabai.ui.utile.SharedPreUtils;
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

public class LoginActivity extends BaseActivity<ActivityLoginBinding> {

    @Override
    protected ActivityLoginBinding inflateViewBinding(LayoutInflater inflater) {
        return ActivityLoginBinding.inflate(inflater);
    }

    @Override
    public void initView() {
        immersionBar.titleBar(mBinding.tool.toolbar).init();
        mBinding.tool.title.setText("");
    }

    @Override
    public void initClick() {
        // Each click stream keeps only the first tap within one second, so a double tap cannot
        // start two logins or open a screen twice.
        RxView.clicks(mBinding.tool.leftback)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(unit -> finish());
        RxView.clicks(mBinding.zhuce)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(unit -> skipToActivity(ZhuceActivity.class,null));
        RxView.clicks(mBinding.login)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(unit -> login());
        // Both document links open AboutActivity; only the title extra differs.
        RxView.clicks(mBinding.xieyi)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(unit -> {
                    Intent intent = new Intent(context,AboutActivity.class);
                    intent.putExtra("title","用户协议");
                    startActivity(intent);
                });
        RxView.clicks(mBinding.yinsi)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(unit -> {
                    Intent intent = new Intent(context,AboutActivity.class);
                    intent.putExtra("title","隐私政策");
                    startActivity(intent);
                });
    }

    private void login() {

        // Only an empty string fails here; a value of spaces passes and is sent as is.
        if (mBinding.phonenum.getText().toString().isEmpty()){
            ToastUtil.showToast(context,"请输入手机号");
            return;
        }
        if (mBinding.password.getText().toString().isEmpty()){
            ToastUtil.showToast(context,"请输入手机验证码");
            return;
        }

        // The agreement box is checked last, so an unchecked box is reported only after both
        // fields are filled.
        if (!mBinding.checkbox.isChecked()){
            ToastUtil.showToast(context,"请阅读并同意服务条款和隐私政策");
            return;
        }

        // The code typed into the password field is sent under the password key.
        Map<String, String> map = new HashMap<>();
        map.put("username", mBinding.phonenum.getText().toString());
        map.put("password", mBinding.password.getText().toString());
        RetrofitManager.createApi(MineService.class).login(map)
                .compose(ErrorHandlingOperator.applyErrorHandling())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    // The token is saved before MainActivity starts.
                    SharedPreUtils.getInstance().putString("authtoken",bean.getToken());
                    skipToActivity(MainActivity.class,null);
                    // Finishing removes the login screen, so Back from MainActivity does not
                    // return here.
                    finish();
                }, throwable -> {
                    // On failure the user stays on this screen with the fields unchanged and can
                    // retry.
                    ToastUtil.showToast(context, throwable.getMessage());
                });
    }
}
