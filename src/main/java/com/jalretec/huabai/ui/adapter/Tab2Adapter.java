/*
 * Binds each ImagTextBean to a list row with a rounded image, a name, a description and a star
 * rating.
 */
package com.jalretec.huabai.ui.adapter;

import android.widget.RatingBar;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalretec.huabai.R;
import com.jalretec.huabai.ui.MyApplication;
import com.jalretec.huabai.ui.bean.ImagTextBean;
import com.jalretec.huabai.ui.view.CustomRoundAngleImageView;

public class Tab2Adapter extends BaseQuickAdapter<ImagTextBean, BaseViewHolder> {
    public Tab2Adapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ImagTextBean item) {
        CustomRoundAngleImageView image = helper.getView(R.id.image);
        RatingBar pingjia = helper.getView(R.id.pingjia);
        // The title fills tv_name and the describe field fills tv_content.
        helper.setText(R.id.tv_name, item.getTitle());
        helper.setText(R.id.tv_content, item.getDescribe());
        Glide.with(MyApplication.context).load(item.getImage()).into(image);
        // Rank is parsed with Float.valueOf and set on the RatingBar after the image load has
        // started.
        pingjia.setRating(Float.valueOf(item.getRank()));
    }
}
