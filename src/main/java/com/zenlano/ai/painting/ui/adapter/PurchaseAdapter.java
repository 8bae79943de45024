/*
 * Shows buyer avatars and nicknames in item_purchase rows as a list that never runs out.
 * getItemCount reports Integer.MAX_VALUE, and onBindViewHolder maps each position back onto the
 * purchases list. Glide loads each avatar cropped to a circle.
 */
package com.zenlano.ai.painting.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zenlano.ai.painting.R;
import com.zenlano.ai.painting.bean.PurchaseDataBean;
import com.zenlano.ai.painting.ui.activity.VipActivity;

import java.util.List;

/**
 * 用户头像列表展示
 */
public class PurchaseAdapter extends RecyclerView.Adapter<PurchaseAdapter.ViewHolder> {
    /**
     * Context taken from the activity and used to build the layout inflater in onCreateViewHolder.
     */
    public final Context context;
    public final List<PurchaseDataBean> purchases;

    public PurchaseAdapter(VipActivity context, List<PurchaseDataBean> purchases) {
        this.context = context;
        this.purchases = purchases;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.item_purchase, parent, false);
        return new PurchaseAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The position wraps onto the list, so the list looks endless. Example: with 5 purchases,
        // position 12 gives round 2 and index 2. An empty list throws ArithmeticException here,
        // because it divides by zero.
        int round = position / purchases.size();
        // Equivalent to position % purchases.size().
        int index = position - round * purchases.size();

        // circleCropTransform crops the avatar to a circle, and into() replaces any pending load
        // on the recycled view.
        Glide.with(holder.itemView).load(purchases.get(index).getAvatar())
                .apply(RequestOptions.circleCropTransform())
                .into(holder.avatarView);

        String nickname = purchases.get(index).getNickname();
        holder.nicknameView.setText(nickname);
    }

    @Override
    public int getItemCount() {
        // Reports the largest int so scrolling practically never reaches an end. The real items
        // repeat through the index mapping in onBindViewHolder.
        return Integer.MAX_VALUE;
    }

    /**
     * Looks up both views once, at creation, so binding only has to set their content.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView avatarView;
        public final TextView nicknameView;
        public ViewHolder(View itemView) {
            super(itemView);
            avatarView = itemView.findViewById(R.id.iv_avatar);
            nicknameView = itemView.findViewById(R.id.tv_purchase_nickname);
        }
    }
}
