/*
 * Builds the tab strip for a view pager: one scaling text title per entry in titles, plus a line
 * indicator of fixed width and height. Tapping a title moves the activity's pagerComics pager to
 * that page, so titles must be in the same order as the pager's pages and each entry must be a
 * CharSequence.
 */
package app.painting.callback;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.zenlano.ai.painting.databinding.ActivityDrawAndComicBinding;
import com.zenlano.ai.painting.ui.activity.DrawAndComicActivity;
import com.zenlano.ai.painting.widget.ScaleTransitionPagerTitleView;

import app.common.DensityUtil;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public class DrawAndComicTitleAdapter extends CommonNavigatorAdapter {

    public final DrawAndComicActivity activity;
    public final List titles;

    public DrawAndComicTitleAdapter(DrawAndComicActivity activity, List titles) {
        this.activity = activity;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        // The tab count comes only from titles, not from the pager.
        return titles.size();
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        //定义导航器指示器样式
        LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
        // MODE_EXACTLY makes the line use the fixed width set below instead of following the
        // title's width.
        linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        linePagerIndicator.setColors(Color.parseColor("#FD7E14"));
        linePagerIndicator.setRoundRadius(DensityUtil.dp2px(2));
        linePagerIndicator.setXOffset(DensityUtil.dp2px(13));
        linePagerIndicator.setYOffset(DensityUtil.dp2px(0));
        linePagerIndicator.setLineHeight(DensityUtil.dp2px(4));
        linePagerIndicator.setLineWidth(DensityUtil.dp2px(16));
        return linePagerIndicator;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int position) {
        ScaleTransitionPagerTitleView scaleTransitionPagerTitleView = new ScaleTransitionPagerTitleView(context);
        scaleTransitionPagerTitleView.setNormalColor(Color.parseColor("#897B70"));
        scaleTransitionPagerTitleView.setSelectedColor(Color.parseColor("#202020"));
        // titles is a raw List, so each element must be a CharSequence or this cast throws
        // ClassCastException.
        scaleTransitionPagerTitleView.setText((CharSequence) titles.get(position));
        scaleTransitionPagerTitleView.setTextSize(18);
        scaleTransitionPagerTitleView.setMinScale(0.88f);
        // position is captured from this call, so each title's listener always targets its own
        // page.
        scaleTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((ActivityDrawAndComicBinding) DrawAndComicActivity.getBinding(activity)).pagerComics.setCurrentItem(position);
            }
        });
        return scaleTransitionPagerTitleView;
    }
}
