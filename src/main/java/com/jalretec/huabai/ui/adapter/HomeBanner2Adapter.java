/*
 * Feeds a Banner carousel with text-only pages. onCreateHolder inflates ItemBanner2Binding once
 * per holder, and onBindView fills its text view from each ImagTextBean's content. The holder
 * keeps the binding so each bind reaches the view without a lookup.
 */
package com.jalretec.huabai.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.jalretec.huabai.databinding.ItemBanner2Binding;
import com.jalretec.huabai.ui.bean.ImagTextBean;
import com.jalretec.huabai.ui.utile.Utile;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class HomeBanner2Adapter extends BannerAdapter<ImagTextBean, HomeBanner2Adapter.BannerViewHolder> {
    private Context mcontext;

    public HomeBanner2Adapter(Context context, List<ImagTextBean> mDatas) {
        super(mDatas);
        this.mcontext = context;
    }

    //创建ViewHolder，可以用viewType这个字段来区分不同的ViewHolder
    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        ItemBanner2Binding root = ItemBanner2Binding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new BannerViewHolder(root);
    }

    @Override
    public void onBindView(BannerViewHolder holder, ImagTextBean data, int position, int size) {
        // Content is run through Utile.removeHtml2 before it is set, so the raw getContent()
        // string is never shown directly.
        holder.binding.text.setText(Utile.removeHtml2(data.getContent()));
    }

    //创建ViewHolder
    class BannerViewHolder extends RecyclerView.ViewHolder {
        /**
         * Held so onBindView can reach text without findViewById.
         */
        ItemBanner2Binding binding;

        public BannerViewHolder(ItemBanner2Binding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
