/*
 * Binds home-page recommended images into item_recommend cards. It works like the history list but
 * tolerates missing data. The image height comes from the aspect ratio, and Glide loads the
 * center-cropped output through CornerTransform(12). The prompt and the author's nickname fall
 * back to empty text or a placeholder when they are absent.
 */
package com.zenlano.ai.painting.ui.adapter;

import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenlano.ai.painting.R;
import com.zenlano.ai.painting.bean.HomePageBean;

import com.zenlano.ai.painting.widget.CornerTransform;

import java.util.List;

public class RecommendAdapter extends BaseQuickAdapter<HomePageBean.RecommendImagesBean, BaseViewHolder> {
    public RecommendAdapter(@Nullable List<HomePageBean.RecommendImagesBean> data) {
        super(R.layout.item_recommend, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, HomePageBean.RecommendImagesBean item) {
        if(item != null){
            // Missing input params leave the ratio null.
            String ratio = item.getInputParams() == null ? null : item.getInputParams().getRatio();
            //根据尺寸比例计算图片高度
            final int height;
            // Fixed heights keep cards of the same ratio equal; for example, "9:16" gives
            // dp2px(260). An unmatched or null ratio gives 0, which collapses the image. The
            // height is reset on every bind because holders are recycled.
            if (TextUtils.equals(ratio, "1:1")) {
                height = SizeUtils.dp2px(158);
            } else if (TextUtils.equals(ratio, "3:4")) {
                height = SizeUtils.dp2px(210);
            } else if (TextUtils.equals(ratio, "4:3")) {
                height = SizeUtils.dp2px(120);
            } else if (TextUtils.equals(ratio, "9:16")) {
                height = SizeUtils.dp2px(260);
            } else if (TextUtils.equals(ratio, "16:9")) {
                height = SizeUtils.dp2px(90);
            } else {
                height = 0;
            }
            ImageView imgItem = holder.getView(R.id.iv_img);
            ViewGroup.LayoutParams params = imgItem.getLayoutParams();
            params.height = height;
            imgItem.setLayoutParams(params);
            Glide.with(holder.itemView).load(item.getOutputUrl())
                    .transform(new CenterCrop(), new CornerTransform(12))
                    .into(imgItem);

            HomePageBean.RecommendImagesBean.InputParamsBeanX inputParams = item.getInputParams();
            String prompt = "";
            // When the params are null or the prompt is empty, the empty string stays, so setText
            // never receives null.
            if(inputParams != null && !TextUtils.isEmpty(inputParams.getPrompt())){
                prompt = inputParams.getPrompt();
            }

            HomePageBean.RecommendImagesBean.AccountBeanX accountBeanX = item.getAccount();
            String nickname = "";
            // The nickname comes from getWechatNickname on the account. A null account or an empty
            // name leaves the nickname empty.
            if(accountBeanX != null && !TextUtils.isEmpty(accountBeanX.getWechatNickname())){
                nickname = accountBeanX.getWechatNickname();
            }

            holder.setText(R.id.tv_prompt, prompt);
            ((TextView)holder.getView(R.id.tv_prompt)).getPaint().setFakeBoldText(true);
            // Prefixes the name with "@", so "abc" shows as "@abc". An empty name is replaced by
            // the fixed placeholder name after the "@".
            holder.setText(R.id.tv_nickname, String.format("@%s", TextUtils.isEmpty(nickname) ? "佚名" : nickname));
        }
    }
}
