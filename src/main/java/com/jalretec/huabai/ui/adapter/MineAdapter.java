/*
 * Binds MineBean rows with an icon and a title, then changes the row layout by the type passed to
 * the constructor. Type 0 shows the icon, type 1 hides the divider on the last row, and type 2
 * shows right-hand text in place of the icon.
 */
package com.jalretec.huabai.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalretec.huabai.R;
import com.jalretec.huabai.ui.bean.MineBean;

import java.util.List;

public class MineAdapter extends BaseQuickAdapter<MineBean, BaseViewHolder> {
    private List<MineBean> data;
    private int type;
    public MineAdapter(int layoutResId,List<MineBean> data,int type) {
        super(layoutResId,data);
        this.data = data;
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, MineBean item) {
        ImageView iv_icon = helper.getView(R.id.iv_icon);
        TextView righttext = helper.getView(R.id.righttext);

        iv_icon.setImageResource(item.getIcon());
        helper.setText(R.id.title, item.getTitle());

        View lines = helper.getView(R.id.lines);
        if (type == 0) {
            iv_icon.setVisibility(View.VISIBLE);
        } else if (type == 1) {
            // A row counts as last when its layout position reaches data.size() - 1. With 3 rows,
            // position 2 hides lines, while positions 0 and 1 keep it.
            lines.setVisibility(helper.getLayoutPosition() >= data.size() - 1 ? View.GONE : View.VISIBLE);
        } else if(type == 2){
            righttext.setText(item.getRighttext());
            righttext.setVisibility(View.VISIBLE);
            iv_icon.setVisibility(View.GONE);
        }

    }
}
