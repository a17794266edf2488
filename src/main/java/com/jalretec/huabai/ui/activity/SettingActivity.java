/*
 * Settings screen with six entries. A tap is routed by the entry's title text: three titles run
 * local actions (the account-deletion dialog and two toasts), and the default branch opens the
 * entry's class with the title in a "title" bundle extra. Logging out and confirming account
 * deletion both go through logOut. logOut empties the stored "authtoken", shows a toast and starts
 * LoginActivity as a fresh task. The cache and update entries only show a message.
 */
package com.jalretec.huabai.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jalretec.huabai.R;
import com.jalretec.huabai.databinding.ActivitySettingBinding;
import com.jalretec.huabai.ui.BaseActivity;
import com.jalretec.huabai.ui.adapter.MineAdapter;
import com.jalretec.huabai.ui.bean.MineBean;
import com.jalretec.huabai.ui.utile.SharedPreUtils;
import com.jalretec.huabai.ui.utile.ToastUtil;
import com.jakewharton.rxbinding4.view.RxView;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class SettingActivity extends BaseActivity<ActivitySettingBinding> {
    private MineAdapter adapter;
    private List<MineBean> list;

    @Override
    protected ActivitySettingBinding inflateViewBinding(LayoutInflater inflater){
        return ActivitySettingBinding.inflate(inflater);
    }

    @Override
    public void initView() {
        immersionBar.titleBar(mBinding.tool.toolbar).init();
        mBinding.tool.title.setText("设置");

        // Insertion order is display order. Each title must match a switch case below exactly,
        // since dispatch compares the strings.
        list = new ArrayList<>();
        list.add(new MineBean("清除缓存", "", R.mipmap.icon_like, null));
        list.add(new MineBean("版本更新", "", R.mipmap.icon_modify, null));
        // This entry and both agreement entries fall to the default branch. The two agreement rows
        // share AboutActivity and differ only in the "title" extra they send.
        list.add(new MineBean("修改密码", "", R.mipmap.icon_modify, ForgotActivity.class));
        list.add(new MineBean("用户协议", "", R.mipmap.icon_agreement, AboutActivity.class));
        list.add(new MineBean("隐私政策", "", R.mipmap.icon_privacy, AboutActivity.class));
        // Entries with a null class need their own switch case, because the default branch passes
        // getClazz() straight to skipToActivity.
        list.add(new MineBean("注销账号", "", R.mipmap.icon_setting, null));
        adapter = new MineAdapter(R.layout.item_mine, list, 1);
        mBinding.recycle.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recycle.setAdapter(adapter);
        adapter.setNewInstance(list);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // A switch on a String matches with equals, so renaming a title in the list breaks
                // its case.
                switch (list.get(position).getTitle()) {
                    //注销
                    case "注销账号":
                        zhuxiao();

                        break;
                    //清除缓存
                    case "清除缓存":
                        ToastUtil.showToast(SettingActivity.this, "清除成功");

                        break;
                    case "版本更新":
                        ToastUtil.showToast(SettingActivity.this, "已是最新版本");

                        break;
                    // For example, tapping "用户协议" sends a bundle with title "用户协议" to
                    // AboutActivity.
                    default:
                        Bundle bundle = new Bundle();
                        bundle.putString("title", list.get(position).getTitle());
                        skipToActivity(list.get(position).getClazz(), bundle);
                        break;
                }
            }
        });
    }

    @Override
    public void initClick() {
        RxView.clicks(mBinding.tool.leftback)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(unit -> {
                    finish();
                })  ;
        // Taps are throttled to one per second, so a double tap starts the login screen once.
        RxView.clicks(mBinding.logout)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe( unit -> {
                    logOut("账号已退出");
                });

    }
    //退出登录
    private void logOut(String msg) {
        // With an empty token, the next launch goes to LoginActivity, since SplashActivity opens
        // MainActivity only when authtoken is non-empty.
        SharedPreUtils.getInstance().putString("authtoken", "");
        ToastUtil.showToast(SettingActivity.this, msg);
        Intent intent = new Intent(SettingActivity.this, LoginActivity.class);
        // NEW_TASK with CLEAR_TASK removes the existing task's activities, so Back from login
        // cannot return to settings.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }
    private void zhuxiao() {
        // Builds a confirmation dialog from a custom layout. Close only dismisses it, while
        // confirm dismisses it and then runs logOut with the deletion message.
        CustomDialog.show(new OnBindView<CustomDialog>(R.layout.layout_zhuxiao_dialog) {
            @Override
            public void onBind(CustomDialog dialog, View v) {
                TextView queding = v.findViewById(R.id.queding);
                TextView close = v.findViewById(R.id.close);
                close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                queding.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The dialog is dismissed before logOut clears the task.
                        dialog.dismiss();
                        logOut("账号注销成功");
                    }
                });
            }
        }).setMaskColor(Color.parseColor("#CC000000"));
    }
}
