/*
 * Feeds the banner carousel from a list of TopImagesBean. onCreateHolder inflates one item_banner
 * page and caches its three views in BannerViewHolder, and onBindView fills those views for the
 * item the banner asks for: Glide loads the picture, and the prompt and author name are written as
 * text.
 */
package com.zenlano.ai.painting.ui.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zenlano.ai.painting.R;
import com.zenlano.ai.painting.bean.TopImagesBean;

import java.util.List;

public class BannerAdapter extends com.youth.banner.adapter.BannerAdapter<TopImagesBean, BannerAdapter.BannerViewHolder>{

    public BannerAdapter(List<TopImagesBean> datas) {
        super(datas);
    }

    @Override
    public void onBindView(BannerViewHolder holder, TopImagesBean data, int position, int size) {
        // into() cancels any earlier request on the same recycled ImageView, so a reused page
        // never shows a late image from its previous item.
        Glide.with(holder.itemView).load(data.getImgUrl()).into(holder.image);

        String prompt = data.getPrompt();
        holder.prompt.setText(prompt);
        holder.prompt.getPaint().setFakeBoldText(true);

        String name = data.getNickname();
        // TextUtils.isEmpty covers both null and "", so either one falls back to the fixed
        // placeholder name.
        if(TextUtils.isEmpty(name)){
            name = "佚名";
        }
        holder.nickname.setText(name);
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_banner, parent, false);
        return new BannerViewHolder(view);
    }

    public static class BannerViewHolder extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final TextView prompt;
        public final TextView nickname;
        public BannerViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.iv_image);
            prompt = itemView.findViewById(R.id.tv_banner_prompt);
            nickname = itemView.findViewById(R.id.tv_nickname);
        }
    }
}
