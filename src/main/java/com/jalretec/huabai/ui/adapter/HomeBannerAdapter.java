/*
 * Feeds an image Banner carousel in which each page shows an ImagTextBean's image with rounded
 * corners, its title and a page counter. onCreateHolder inflates BannerImageTitleNumBinding and
 * wraps it in a BannerViewHolder. onBindView then fills that binding's views for the page at the
 * given position.
 */
package com.jalretec.huabai.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.jalretec.huabai.databinding.BannerImageTitleNumBinding;
import com.jalretec.huabai.ui.bean.ImagTextBean;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class HomeBannerAdapter extends BannerAdapter<ImagTextBean, HomeBannerAdapter.BannerViewHolder> {
    private Context mcontext;

    public HomeBannerAdapter(Context context, List<ImagTextBean> mDatas) {
        super(mDatas);
        this.mcontext = context;
    }

    //创建ViewHolder，可以用viewType这个字段来区分不同的ViewHolder
    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        BannerImageTitleNumBinding root = BannerImageTitleNumBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new BannerViewHolder(root);
    }

    @Override
    public void onBindView(BannerViewHolder holder, ImagTextBean data, int position, int size) {
        // CenterCrop runs before RoundedCorners(20) inside the MultiTransformation, so the corners
        // are cut from the already cropped bitmap. The options are set as default request options
        // on the RequestManager for the stored mcontext.
        Glide.with(mcontext).applyDefaultRequestOptions(RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(20)))).load(data.getImage())
                .into(holder.binding.image);
        holder.binding.bannerTitle.setText(data.getTitle());
        // Position is zero-based, so one is added for display: position 0 of 5 pages shows 1/5,
        // and the last page shows 5/5.
        holder.binding.numIndicator.setText((position + 1) + "/" + size);

    }


    //创建ViewHolder
    class BannerViewHolder extends RecyclerView.ViewHolder {
        BannerImageTitleNumBinding binding;

        public BannerViewHolder(BannerImageTitleNumBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
