/*
 * Lays out drawing results two per row. Each image's height comes from its bean's image_ratio
 * label, and its result URL is loaded with a fallback drawable matching that ratio. The
 * LoadMoreModule marker lets the list page in further results.
 */
package com.zenlano.ai.painting.ui.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenlano.ai.painting.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenlano.ai.painting.bean.AiDrawBean;

import com.zenlano.ai.painting.widget.CornerTransform;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import java.util.List;

public class DrawAdapter extends BaseQuickAdapter<AiDrawBean,BaseViewHolder> implements LoadMoreModule {

    public DrawAdapter(@Nullable List<AiDrawBean> data) {
        super(com.zenlano.ai.painting.R.layout.page_draw_item, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, AiDrawBean item) {
        ImageView image = helper.getView(R.id.image);
        // The cast requires the image's parent to be a LinearLayout.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) image.getLayoutParams();
        // Example: if the screen width is 1080 and 44dp is 132, each cell is (1080 - 132) / 2 =
        // 474 wide.
        int showWidth = (ScreenUtils.getScreenWidth()- SizeUtils.dp2px(44))/2;
        int showHeight = 0;
        int errorImage = com.zenlano.ai.painting.R.drawable.ic_home_0;
        String imageRatio = item.getImage_ratio();
        // Null or empty ratios become "" because a switch on a null String throws
        // NullPointerException; "" then matches no case.
        if(TextUtils.isEmpty(imageRatio)){
            imageRatio = "";
        }
        // With a width of 474, the 1.32 case gives 625 (625.68 truncated), the square case 474 and
        // the 0.74 case 350; any other label leaves the height at 0 with the ic_home_0 fallback.
        switch (imageRatio){
            case "竖图":
                showHeight = (int)(showWidth*1.32);
                break;
            case "正方形":
                showHeight = showWidth;
                errorImage =  com.zenlano.ai.painting.R.drawable.ic_home_2;
                break;
            case "横图":
                showHeight = (int) (showWidth*0.74);
                errorImage =  com.zenlano.ai.painting.R.drawable.ic_home_1;
                break;
        }
        layoutParams.height = showHeight;
        image.setLayoutParams(layoutParams);
        Glide.with(helper.itemView)
                .load(item.getResult_url())
                .error(errorImage)
                .transform(new CenterCrop(), new CornerTransform(8))
                .into(image);
    }
}
