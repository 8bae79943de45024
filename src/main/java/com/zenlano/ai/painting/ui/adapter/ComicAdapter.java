package com.zenlano.ai.painting.ui.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.zenlano.ai.painting.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenlano.ai.painting.bean.AiDrawBean;

import com.zenlano.ai.painting.widget.CornerTransform;
import d.e.a.l.s.c.i_2;

import java.util.List;

public class ComicAdapter extends BaseQuickAdapter<AiDrawBean,BaseViewHolder> {

    public ComicAdapter(@Nullable List<AiDrawBean> data) {
        super(com.zenlano.ai.painting.R.layout.page_comic_item, data);
    }

    @Override
    public void b(BaseViewHolder helper, AiDrawBean item) {

        ImageView iv = helper.b(R.id.image);
        d.e.a.b.f(helper.itemView)
                .n(item.getResult_url())
                .u(new i_2(), new CornerTransform(8))
                .A(iv);
    }
}
