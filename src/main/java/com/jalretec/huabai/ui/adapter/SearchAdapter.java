/*
 * Binds each ImagTextBean to a card with its title text and a rounded image that Glide loads from
 * getImage().
 */
package com.jalretec.huabai.ui.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalretec.huabai.R;
import com.jalretec.huabai.ui.MyApplication;
import com.jalretec.huabai.ui.bean.ImagTextBean;
import com.jalretec.huabai.ui.view.CustomRoundAngleImageView;

public class SearchAdapter extends BaseQuickAdapter<ImagTextBean, BaseViewHolder> {
    public SearchAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ImagTextBean item) {
        CustomRoundAngleImageView image = helper.getView(R.id.image);
        // The load uses the static MyApplication.context rather than the row's context, and the
        // title comes from getTitle(), not from getDescribe().
        Glide.with(MyApplication.context).load(item.getImage()).into(image);
        helper.setText(R.id.title,item.getTitle());
    }
}
