package com.zenlano.ai.painting.ui.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenlano.ai.painting.R;
import com.zenlano.ai.painting.bean.AiCreateCategoriesBean;

import com.zenlano.ai.painting.widget.CornerTransform;
import d.e.a.l.s.c.i_2;

import java.util.List;

public class AiCreateAdapter extends BaseQuickAdapter<AiCreateCategoriesBean,BaseViewHolder> {
    public AiCreateAdapter(@Nullable List<AiCreateCategoriesBean> data) {
        super(R.layout.page_aicreate_item, data);
    }

    @Override
    public void b(BaseViewHolder helper, AiCreateCategoriesBean item) {
        // Loaded against the row's own view, so the request follows this item view as it is
        // recycled.
        d.e.a.b.f(helper.itemView)
                .n(item.getBackground_url())
                .u(new i_2(), new CornerTransform(8))
                .A((ImageView) helper.b(R.id.background));
        d.e.a.b.f(helper.itemView)
                .n(item.getLogo())
                .A((ImageView) helper.b(R.id.logo));

        // Title and introduction are set on every bind, so a recycled row never shows the previous
        // item's text.
        helper.d(R.id.title,item.getTitle());
        helper.d(R.id.introduction,item.getIntroduction());
    }
}
