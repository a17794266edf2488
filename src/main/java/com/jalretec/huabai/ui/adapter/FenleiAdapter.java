/*
 * Binds each TitleBean to one TextView, showing its category name and coloring the row by its
 * select flag.
 */
package com.jalretec.huabai.ui.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalretec.huabai.R;
import com.jalretec.huabai.ui.bean.TitleBean;

public class FenleiAdapter extends BaseQuickAdapter<TitleBean, BaseViewHolder> {
    public FenleiAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, TitleBean item) {
        TextView text = helper.getView(R.id.text);
        text.setText(item.getCategory_name());
        // Both colors are set on every bind, so a recycled row loses its old style: a selected row
        // gets a teal fill with white text, and any other row a white fill with teal text.
        text.setBackgroundColor(item.isSelect() ? Color.parseColor("#05ADA2") : Color.parseColor("#ffffff"));
        text.setTextColor(item.isSelect() ? Color.parseColor("#FFFFFF") : Color.parseColor("#05ADA2"));
    }
}
