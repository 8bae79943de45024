/*
 * Renders comment rows with an icon, a name, content text and two tag labels. Each tag gets a
 * rounded background colored by matching its label text against fixed strings, and
 * createTagBackground builds every one of those drawables from a hex color string.
 */
package com.zenlano.ai.painting.ui.adapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenlano.ai.painting.R;
import com.zenlano.ai.painting.bean.CommentBean;
import com.noober.background.drawable.DrawableCreator;

import java.util.List;

public class CommentAdapter extends BaseQuickAdapter<CommentBean,BaseViewHolder> {
    public CommentAdapter(@Nullable List<CommentBean> data) {
        super(R.layout.page_comment_item, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, CommentBean item) {
        ImageView iconView = helper.getView(R.id.icon);
        // getIcon is passed to setImageResource, so it holds a drawable resource id and the image
        // is set without Glide.
        iconView.setImageResource(item.getIcon());

        helper.setText(R.id.name,item.getName());
        helper.setText(R.id.info,item.getContent());
        helper.setText(R.id.tag1,item.getLabel1());
        helper.setText(R.id.tag2,item.getLabel2());
        // A switch on a String throws NullPointerException for null, so both labels must be
        // non-null; a label that matches no case leaves that tag's background unchanged.
        switch (item.getLabel1()){
            case "无需等待"://#EF95E8
                helper.getView(R.id.tag1).setBackground(createTagBackground("#EF95E8"));
                break;
            case "功能很全"://#FD8A92
                helper.getView(R.id.tag1).setBackground(createTagBackground("#FD8A92"));
                break;
            // These two labels fall through to the same #FFAA72 background.
            case "出图快"://#FFAA72
            case "功能强大":
                helper.getView(R.id.tag1).setBackground(createTagBackground("#FFAA72"));
                break;
            case "智能对话":
                helper.getView(R.id.tag1).setBackground(createTagBackground("#FFEA97"));
                break;
            case "工作助手":
                helper.getView(R.id.tag1).setBackground(createTagBackground("#FF97AF"));
                break;
        }
        switch (item.getLabel2()){
            case "不排队":
                helper.getView(R.id.tag2).setBackground(createTagBackground("#FFEA97"));
                break;
            case "效果很好":
                helper.getView(R.id.tag2).setBackground(createTagBackground("#C5F0C8"));
                break;
            // Both labels share the #C5D2F0 background through fall-through.
            case "速度快":
            case "功能全":
                helper.getView(R.id.tag2).setBackground(createTagBackground("#C5D2F0"));
                break;
            // The case string includes two trailing spaces, so only a label with exactly those
            // spaces matches.
            case "智能  ":
                helper.getView(R.id.tag2).setBackground(createTagBackground("#C5F0D5"));
                break;
            case "高级":
                helper.getView(R.id.tag2).setBackground(createTagBackground("#A3D5F2"));
                break;
        }
    }
    /**
     * Builds a new solid drawable with 6dp corners on every call; Color.parseColor throws
     * IllegalArgumentException for a string it cannot parse, such as one without the leading #.
     */
    public final Drawable createTagBackground(String color) {
        return new DrawableCreator.Builder()
                .setCornersRadius(SizeUtils.dp2px(6))
                .setSolidColor(Color.parseColor(color))
                .build();
    }
}
