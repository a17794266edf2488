/*
 * Binds each ImagTextBean to a list card with a rounded image, a description line under R.id.title
 * and a star rating.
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

public class HomeAdapter extends BaseQuickAdapter<ImagTextBean, BaseViewHolder> {
    public HomeAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ImagTextBean item) {
        CustomRoundAngleImageView image = helper.getView(R.id.image);
        RatingBar pingjia = helper.getView(R.id.pingjia);
        // Glide loads the image through the static MyApplication.context rather than through the
        // row's own context.
        Glide.with(MyApplication.context).load(item.getImage()).into(image);
        helper.setText(R.id.title,item.getDescribe());
        // The rank value is converted with Float.valueOf before it is passed to the RatingBar.
        pingjia.setRating(Float.valueOf(item.getRank()));
    }
}
