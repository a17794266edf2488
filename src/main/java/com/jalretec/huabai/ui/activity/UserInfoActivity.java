/*
 * Shows and edits the signed-in user's profile: a header image plus four rows (nickname, birthday,
 * sex, bio) held in a MineAdapter list. initView builds the rows and starts getInfo, which fills
 * the header and each row's right-hand text from the server. Tapping a row opens a text dialog, a
 * date picker or an options picker. Each of these, like the avatar upload, ends by sending one
 * field/value map to updataInfo. After a successful save, updataInfo writes the value back into a
 * row chosen by fixed index, so the row order built in initView must match those indexes.
 */
package com.jalretec.huabai.ui.activity;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jalretec.huabai.R;
import com.jalretec.huabai.databinding.ActivityUserInfoBinding;
import com.jalretec.huabai.ui.BaseActivity;
import com.jalretec.huabai.ui.adapter.MineAdapter;
import com.jalretec.huabai.ui.bean.MineBean;
import com.jalretec.huabai.ui.utile.GlideEngine;
import com.jalretec.huabai.ui.utile.ToastUtil;
import com.jalretec.huabai.ui.utile.Utile;
import com.jalretec.huabai.ui.utile.network.ErrorHandlingOperator;
import com.jalretec.huabai.ui.utile.network.RetrofitManager;
import com.jalretec.huabai.ui.utile.network.api.MineService;
import com.jakewharton.rxbinding4.view.RxView;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Each Rx subscribe below discards its Disposable; this annotation silences the lint check that
 * reports that.
 */
@SuppressLint("CheckResult")
public class UserInfoActivity extends BaseActivity<ActivityUserInfoBinding> {
    private MineAdapter adapter;
    /**
     * Row data shared by the adapter, the click handler and the network callbacks. Indexes 0 to 3
     * are nickname, birthday, sex and bio, and both getInfo and updataInfo write to rows by those
     * indexes.
     */
    private List<MineBean> list;
    /**
     * Ages as strings, read by showPickerView only when its type is 0.
     */
    private List<String> agelist;
    /**
     * The two sex options, read by showPickerView when its type is 1. The chosen string itself is
     * sent as the value.
     */
    private List<String> sexlist;

    @Override
    protected ActivityUserInfoBinding inflateViewBinding(LayoutInflater inflater) {
        return ActivityUserInfoBinding.inflate(inflater);
    }

    @Override
    public void initView() {
        immersionBar.titleBar(mBinding.tool.toolbar).init();
        mBinding.tool.title.setText("个人信息");
        sexlist = new ArrayList<>();
        agelist = new ArrayList<>();
        // The bound is inclusive, so the list holds 58 entries, "3" through "60".
        for (int i = 3; i <= 60; i++) {
            agelist.add("" + i);
        }

        sexlist.add("男");
        sexlist.add("女");
        list = new ArrayList<>();
        list.add(new MineBean("昵称", "", R.mipmap.icon_modify, UserInfoActivity.class));
        list.add(new MineBean("生日", "", R.mipmap.icon_agreement, UserInfoActivity.class));
        list.add(new MineBean("性别", "", R.mipmap.icon_about, UserInfoActivity.class));
        list.add(new MineBean("简介", "", R.mipmap.icon_setting, UserInfoActivity.class));
        adapter = new MineAdapter(R.layout.item_mine, list, 2);
        mBinding.recycle.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recycle.setAdapter(adapter);
        adapter.setNewInstance(list);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Dispatch goes by the row's title text, not its position, so a title must equal
                // its case label exactly. A title that matches no case does nothing.
                switch (list.get(position).getTitle()) {
                    case "昵称":
                        openDialog(0);
                        break;
                    case "生日":
                        selectTime();
                        break;
                    case "性别":
                        showPickerView(sexlist, 1);
                        break;
                    case "简介":
                        openDialog(1);
                        break;
                }
            }
        });
        // Runs last, after the adapter is attached, because its callback writes into list and
        // refreshes adapter.
        getInfo();
    }

    @Override
    public void initClick() {
        // throttleFirst passes the first tap and drops any further taps within one second, so a
        // double tap triggers once.
        RxView.clicks(mBinding.tool.leftback).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> finish());
        // The gallery is limited to images and to a single selection.
        RxView.clicks(mBinding.headimg).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage()).setImageEngine(GlideEngine.createGlideEngine()).setMaxSelectNum(1)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // With a maximum of one selection, only the first entry is used.
                        LocalMedia media = result.get(0);
                        updataImage(media);
                    }

                    @Override
                    public void onCancel() {

                    }

                }));
    }

    /**
     * Uploads the image file at the media's real path as the multipart part "file", always
     * labelled image/png. If that succeeds, the URL the server returns is saved as the "avatar"
     * field through updataInfo. The header therefore changes only after both requests succeed. Any
     * error from either call is shown as a toast.
     */
    private void updataImage(LocalMedia media) {
        // 创建MultipartBody.Part对象
        final RequestBody requestFile = RequestBody.create(MediaType.parse("image/png"), new File(media.getRealPath()));
        MultipartBody.Part filePart = MultipartBody.Part.createFormData("file", media.getFileName(), requestFile);
        RetrofitManager.createApi(MineService.class).upload(filePart)
                .compose(ErrorHandlingOperator.applyErrorHandling())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    Map<String, String> map = new HashMap<>();
                    map.put("field", "avatar");
                    map.put("value", bean.getUrl());
                    updataInfo(map);
                }, e -> ToastUtil.showToast(context, e.getMessage()));
    }

    //更改用户信息
    private void updataInfo(Map<String, String> map) {
        // Sends one field/value pair, then shows a success toast and mirrors the value locally.
        // Every caller puts a "field" key, which the switch below needs. "birthday" and "age" both
        // land in row 1. A field with no case gets the toast only.
        RetrofitManager.createApi(MineService.class).updataInfo(map)
                .compose(ErrorHandlingOperator.applyErrorHandling())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    ToastUtil.showToast(context, "修改成功");
                    switch (map.get("field")) {
                        case "avatar":
                            // The avatar is reloaded from the URL that was saved, not from the
                            // local file.
                            Glide.with(context).load(map.get("value")).into(mBinding.headimg);
                            break;
                        case "nickname":
                            list.get(0).setRighttext(map.get("value"));
                            adapter.notifyDataSetChanged();
                            break;
                        case "birthday":
                        case "age":
                            list.get(1).setRighttext(map.get("value"));
                            adapter.notifyDataSetChanged();
                            break;
                        case "sex":
                            list.get(2).setRighttext(map.get("value"));
                            adapter.notifyDataSetChanged();
                            break;
                        case "remark":
                            list.get(3).setRighttext(map.get("value"));
                            adapter.notifyDataSetChanged();
                            break;
                    }
                }, e -> ToastUtil.showToast(context, e.getMessage()));
    }

    /**
     * Fetches the profile once. The nickname goes both into etName and into row 0. The header
     * shows the placeholder image until Glide loads the avatar.
     */
    private void getInfo() {
        RetrofitManager.createApi(MineService.class).getUserInfo()
                .compose(ErrorHandlingOperator.applyErrorHandling())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(info -> {
                    mBinding.etName.setText(info.getNickname());
                    Glide.with(context).load(info.getAvatar()).placeholder(R.mipmap.headimg)
                            .into(mBinding.headimg);
                    list.get(0).setRighttext(info.getNickname());
                    list.get(1).setRighttext(info.getBirthday());
                    list.get(2).setRighttext(info.getSex());
                    list.get(3).setRighttext(info.getRemark());
                    // A single refresh after all four rows are set.
                    adapter.notifyDataSetChanged();
                }, e -> ToastUtil.showToast(context, e.getMessage()));
    }

    /**
     * Only month and day are kept, so 5 March becomes "03-05" and the saved birthday carries no
     * year. The pattern is formatted in the default locale.
     */
    private String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("MM-dd");
        return format.format(date);
    }

    //日期选择器
    private void selectTime() {
        //时间选择器
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        // Calendar months are zero-based, so 0 is January. The allowed range is 1900-01-01 to
        // 2100-12-31, since 11 on the line below is December.
        startDate.set(1900, 0, 1);
        Calendar endDate = Calendar.getInstance();
        startDate.set(startDate.get(Calendar.YEAR), startDate.get(Calendar.MONTH), startDate.get(Calendar.DAY_OF_MONTH));
        endDate.set(2100, 11, 31);
        // Shows wheels for year, month and day only. A confirmed date is passed through getTime
        // and saved as the "birthday" field.
        TimePickerView pvTime = new TimePickerBuilder(UserInfoActivity.this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                String time = getTime(date);
                Map<String, String> map = new HashMap<>();
                map.put("field", "birthday");
                map.put("value", time);
                updataInfo(map);
            }
        })
                //年月日时分秒 的显示与否
                .setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText("取消")
                .setSubmitText("确认")
                .setTitleSize(20)
                .setTitleText("选择日期")
                .setOutSideCancelable(false)// 点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(false)// 是否循环滚动
                .setTitleColor(Color.BLACK)
                .setSubmitColor(Color.parseColor("#ff6801"))//确定按钮文字颜色
                .setCancelColor(Color.BLACK)//取消按钮文字颜色
                .setDate(selectedDate)
                .setRangDate(startDate, endDate) //起始终止年月日设定
                .setLabel("", "", "", "", "", "")//不显示单位
                .isCenterLabel(false) // 是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .isDialog(false)//是否显示为对话框样式
                .setDecorView(getWindow().getDecorView().findViewById(android.R.id.content))
                .build();
        // Because isDialog is false, the picker is added into the activity's content view rather
        // than shown as a separate dialog.
        pvTime.show();
    }

    /**
     * The picked index options1 is looked up in agelist or sexlist according to type, not in
     * optionsitem. The list passed in must therefore be the one that matches type, or the saved
     * value will differ from what was shown.
     */
    public void showPickerView(List<String> optionsitem, int type) {// type 0 年龄 1 性别
        OptionsPickerView pvOptions = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                Map<String, String> map = new HashMap<>();
                if (type == 0) {
                    map.put("field", "age");
                    map.put("value", agelist.get(options1));
                } else {
                    map.put("field", "sex");
                    map.put("value", sexlist.get(options1));
                }
                updataInfo(map);
            }
        }).setTitleText("").setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setSubmitColor(Color.parseColor("#ff6801"))//确定按钮文字颜色
                .setCancelColor(Color.BLACK)//取消按钮文字颜色
                .setContentTextSize(20)
                .setDecorView(getWindow().getDecorView().findViewById(android.R.id.content))//非dialog模式下,设置ViewGroup, pickerview将会添加到这个ViewGroup中
                .setLabels("", "", "")
                .isCenterLabel(true)
                .build();
        // Only the first column gets data, so the picker shows a single wheel over optionsitem.
        pvOptions.setNPicker(optionsitem, null, null);
        pvOptions.show();
    }

    /**
     * type 0 edits the nickname and any other value edits the bio. Both use the same layout,
     * showing only the matching EditText.
     */
    private void openDialog(int type) {
        CustomDialog.show(new OnBindView<CustomDialog>(R.layout.layout_settings_dialog) {
            @Override
            public void onBind(CustomDialog dialog, View v) {
                TextView user_title = v.findViewById(R.id.user_title);
                EditText user_name = v.findViewById(R.id.user_name);
                EditText user_jianjie = v.findViewById(R.id.user_jianjie);
                AppCompatButton close = v.findViewById(R.id.close);
                AppCompatButton btnGoWork = v.findViewById(R.id.btnGoWork);
                if (type == 0) {
                    user_title.setText("修改昵称");
                    user_name.setVisibility(View.VISIBLE);
                    user_jianjie.setVisibility(View.GONE);
                } else {
                    user_title.setText("修改简介");
                    user_name.setVisibility(View.GONE);
                    user_jianjie.setVisibility(View.VISIBLE);
                }

                close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                btnGoWork.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Map<String, String> map = new HashMap<>();
                        if (type == 0) {
                            // If the text fails Utile.isStringNotEmpty, a toast is shown and
                            // return keeps the dialog open without sending anything.
                            if (Utile.isStringNotEmpty(user_name.getText().toString())) {
                                map.put("field", "nickname");
                                map.put("value", user_name.getText().toString());
                            } else {
                                ToastUtil.showToast(context, "请输入昵称");
                                return;
                            }
                        } else {
                            if (Utile.isStringNotEmpty(user_jianjie.getText().toString())) {
                                map.put("field", "remark");
                                map.put("value", user_jianjie.getText().toString());
                            } else {
                                ToastUtil.showToast(context, "请输入简介");
                                return;
                            }
                        }

                        // The dialog closes as soon as the request is started. Success or failure
                        // is reported only by updataInfo's toast.
                        updataInfo(map);
                        dialog.dismiss();
                    }
                });
            }
        }).setMaskColor(getResources().getColor(com.kongzue.dialogx.R.color.black80));
    }

}
