/*
 * List adapter that inflates item_message for each row and fills it from a plain string.
 */
package com.jalretec.huabai.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalretec.huabai.R;

/**
 * Message list row: a system message with its time.
 */
public class MessageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public MessageAdapter() {
        super(R.layout.item_message);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // The whole item string goes into the time view, and nothing else in the row is set.
        helper.setText(R.id.time, item);
    }
}
