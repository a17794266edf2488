/*
 * Builds the user's "mine" tab: a fixed menu in a RecyclerView whose entries open other screens,
 * plus a logout entry that asks for confirmation before clearing the stored auth token. Each time
 * the fragment resumes it fetches the user profile, shows name, birthday and avatar, and caches
 * avatar, nickname and creation time in fields. The avatar and message click handlers pass those
 * cached fields on to the next screen, so they carry null until a fetch has succeeded. Profile
 * requests are held in a CompositeDisposable that is cleared when the view is destroyed.
 */
package com.jalretec.huabai.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jalretec.huabai.R;
import com.jalretec.huabai.databinding.FragmentTab4Binding;
import com.jalretec.huabai.ui.BaseFragment;
import com.jalretec.huabai.ui.activity.AboutActivity;
import com.jalretec.huabai.ui.activity.LikeActivity;
import com.jalretec.huabai.ui.activity.LoginActivity;
import com.jalretec.huabai.ui.activity.MessageActivity;
import com.jalretec.huabai.ui.activity.SettingActivity;
import com.jalretec.huabai.ui.activity.UserInfoActivity;
import com.jalretec.huabai.ui.adapter.MineAdapter;
import com.jalretec.huabai.ui.bean.MineBean;
import com.jalretec.huabai.ui.bean.UserInfo;
import com.jalretec.huabai.ui.utile.CircleBackground;
import com.jalretec.huabai.ui.utile.SharedPreUtils;
import com.jalretec.huabai.ui.utile.ToastUtil;
import com.jalretec.huabai.ui.utile.Utile;
import com.jalretec.huabai.ui.utile.network.ErrorHandlingOperator;
import com.jalretec.huabai.ui.utile.network.RetrofitManager;
import com.jalretec.huabai.ui.utile.network.api.MineService;
import com.jakewharton.rxbinding4.view.RxView;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class Tab4Fragment extends BaseFragment<FragmentTab4Binding> {
    /**
     * Menu entries in display order; the click handler reads this same list by adapter position,
     * so the two must stay in step.
     */
    private List<MineBean> list;
    private MineAdapter adapter;
    private int is_check;
    /**
     * Cached from the last successful profile fetch and passed as extras by the click handlers;
     * null before the first success.
     */
    private String avatar;
    private String nickname;
    private String time;
    /**
     * Holds the profile requests so they can be cancelled together when the view goes away.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected FragmentTab4Binding inflateViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentTab4Binding.inflate(inflater);
    }

    @Override
    protected void initView() {
        list = new ArrayList<>();
        list.add(new MineBean("修改信息", "", R.mipmap.icon_modify, UserInfoActivity.class));
        list.add(new MineBean("我的收藏", "", R.mipmap.icon_sc, LikeActivity.class));
        list.add(new MineBean("安全设置", "", R.mipmap.icon_anquan, SettingActivity.class));
        list.add(new MineBean("关于我们", "", R.mipmap.icon_about, AboutActivity.class));
        // The null activity class marks this entry as logout; the click handler checks for null to
        // choose that path.
        list.add(new MineBean("安全退出", "", R.mipmap.icon_logout, null));
        adapter = new MineAdapter(R.layout.item_mine, list, 0);
        mBinding.recycle.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.recycle.setAdapter(adapter);
        adapter.setNewInstance(list);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                // Entries with a target screen are opened with their menu title as the "title"
                // extra; only the logout entry falls to the else branch.
                if (list.get(i).getClazz() != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("title", list.get(i).getTitle());
                    skipToActivity(list.get(i).getClazz(), bundle);
                } else {
                    // Item without a target activity is the logout entry
                    zhuxiao();
                }
            }
        });
    }

    /**
     * Reuses a generic two-text dialog layout, filling its texts with the logout title and
     * question. Close only dismisses the dialog; confirm dismisses it and then logs out. The mask
     * colour behind the dialog is set on the returned dialog.
     */
    private void zhuxiao() {
        CustomDialog.show(new OnBindView<CustomDialog>(R.layout.layout_zhuxiao_dialog) {
            @Override
            public void onBind(CustomDialog dialog, View v) {
                TextView queding = v.findViewById(R.id.queding);
                TextView close = v.findViewById(R.id.close);
                TextView textview1 = v.findViewById(R.id.textview1);
                TextView textview2 = v.findViewById(R.id.textview2);

                textview1.setText("账号退出");
                textview2.setText("确定要退出账号吗?");

                close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });

                queding.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        logOut("账号退出成功");
                    }
                });

            }
        }).setMaskColor(Color.parseColor("#CC000000"));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not only the first, so the header also refreshes after coming back
        // from another screen such as profile editing.
        getInfo();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // clear() cancels pending requests so no callback touches mBinding after the view is gone,
        // and, unlike dispose(), leaves the container usable for requests made once the view is
        // recreated.
        disposables.clear();
    }

    private void logOut(String msg) {
        // An empty token is stored as the logged-out state. NEW_TASK with CLEAR_TASK removes the
        // existing activities, so Back from the login screen cannot return here.
        SharedPreUtils.getInstance().putString("authtoken", "");
        ToastUtil.showToast(context, msg);
        Intent intent = new Intent(context, LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }


    /**
     * throttleFirst(1, SECONDS) passes the first click and drops any repeats within the next
     * second, so a quick double tap opens one screen, not two.
     */
    @Override
    protected void initListener() {
        //跳转信息
        RxView.clicks(mBinding.llavatar).throttleFirst(1, TimeUnit.SECONDS).subscribe((unit) -> {
            Bundle bundle = new Bundle();
            bundle.putString("avatar", this.avatar);
            bundle.putString("nickname", this.nickname);
            skipToActivity(UserInfoActivity.class, bundle);
        });

        // Passes the account creation time cached by getInfo; it is null if no fetch has succeeded
        // yet.
        RxView.clicks(mBinding.message).throttleFirst(1, TimeUnit.SECONDS).subscribe((unit) -> {
            Bundle bundle = new Bundle();
            bundle.putString("time", time);
            skipToActivity(MessageActivity.class, bundle);
        });

        RxView.clicks(mBinding.setting).throttleFirst(1, TimeUnit.SECONDS).subscribe((unit) -> {
            skipToActivity(SettingActivity.class, null);
        });

    }

    /**
     * The request runs on the io scheduler, and the result is applied on the main thread because
     * it touches views. On error only a toast is shown, and the cached fields keep their earlier
     * values. The request is disposed when the view is destroyed.
     */
    private void getInfo() {
        // getUserInfo emits Result<UserInfo> but the success handler receives UserInfo, so the
        // error-handling operator unwraps the result before delivery.
        disposables.add(RetrofitManager.createApi(MineService.class).getUserInfo().compose(ErrorHandlingOperator.applyErrorHandling()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe((UserInfo info) -> {
            this.avatar = info.getAvatar();
            this.nickname = info.getNickname();
            this.time = info.getCreate_time();
            mBinding.tvName.setText(info.getNickname());
            // A null or empty birthday shows a prompt to set one; otherwise the value gets a label
            // prefix, e.g. "2000-01-01" becomes "生日：2000-01-01".
            mBinding.tvBirthday.setText(Utile.isStringEmpty(info.getBirthday()) ? "你还没有添加生日快去设置吧~" : "生日：" + info.getBirthday());
            // The placeholder image shows while the avatar loads.
            Glide.with(context).load(info.getAvatar()).placeholder(R.mipmap.headimg).into(mBinding.avatar);

        }, (Throwable e) -> {
            // The toast shows the throwable's own message, which is whatever text the
            // error-handling operator or the network layer put in it.
            ToastUtil.showToast(context, e.getMessage());
        }));
    }

    /**
     * Shows a one-button sign-in dialog whose button gets a solid background from
     * CircleBackground; tapping the button only dismisses the dialog.
     */
    private void showDialog() {
        CustomDialog.show(new OnBindView<CustomDialog>(R.layout.layout_singin_dialog) {
            @Override
            public void onBind(CustomDialog dialog, View v) {
                TextView singinsuccess = v.findViewById(R.id.singinsuccess);
                singinsuccess.setBackground(CircleBackground.getInstance().setSolidBack("#C46A30", 360));

                singinsuccess.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
            }
        }).setMaskColor(Color.parseColor("#CC000000"));
    }
}
