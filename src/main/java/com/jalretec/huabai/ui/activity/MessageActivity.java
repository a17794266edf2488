/*
 * Shows a message list holding one entry, the time extra from the starting intent, and opens
 * MessagemsgActivity with that value when the entry is tapped.
 */
package com.jalretec.huabai.ui.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jalretec.huabai.databinding.ActivityMessageBinding;
import com.jalretec.huabai.ui.BaseActivity;
import com.jalretec.huabai.ui.adapter.MessageAdapter;

import java.util.ArrayList;
import java.util.List;

public class MessageActivity extends BaseActivity<ActivityMessageBinding> {

    private MessageAdapter adapter;
    private List<String> list;
    private String time;
    @Override
    protected ActivityMessageBinding inflateViewBinding(LayoutInflater inflater) {
        return ActivityMessageBinding.inflate(inflater);
    }

    @Override
    public void initView() {
        immersionBar.titleBar(mBinding.tool.toolbar).init();
        mBinding.tool.title.setText("我的消息");
        time = getIntent().getStringExtra("time");
        mBinding.recycle.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MessageAdapter();
        list = new ArrayList<>();
        // The list always has exactly one element; a missing extra makes that element null.
        list.add(time);
        mBinding.recycle.setAdapter(adapter);
        adapter.setNewInstance(list);
        // The adapter was just given the list, so this refresh only redraws the single row.
        adapter.notifyDataSetChanged();
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Intent intent = new Intent(context,MessagemsgActivity.class);
                // The tapped entry's string is passed on under the same time key it arrived with.
                intent.putExtra("time",list.get(position));
                startActivity(intent);
            }
        });
    }

    @Override
    public void initClick() {
        // Unlike the other screens, Back here uses a plain click listener with no throttling.
        mBinding.tool.leftback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
