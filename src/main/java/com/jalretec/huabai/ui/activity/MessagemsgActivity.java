/*
 * Shows one message's detail screen with a fixed title and the toolbar placed under the status
 * bar. The time text comes from the intent's "time" extra, and the back button closes the screen.
 */
package com.jalretec.huabai.ui.activity;

import android.view.LayoutInflater;
import android.view.View;

import com.jalretec.huabai.databinding.ActivityMessagemsgBinding;
import com.jalretec.huabai.ui.BaseActivity;

public class MessagemsgActivity extends BaseActivity<ActivityMessagemsgBinding> {

    @Override
    protected ActivityMessagemsgBinding inflateViewBinding(LayoutInflater inflater) {
        return ActivityMessagemsgBinding.inflate(inflater);
    }

    @Override
    public void initView() {
        mBinding.tool.title.setText("消息详情");
        immersionBar.titleBar(mBinding.tool.toolbar).init();
        // If the caller passed no "time" extra, getStringExtra returns null and the view shows
        // empty text.
        mBinding.time.setText(getIntent().getStringExtra("time"));
    }

    @Override
    public void initClick() {
        mBinding.tool.leftback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
