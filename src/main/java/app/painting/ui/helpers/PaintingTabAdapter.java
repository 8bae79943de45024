/*
 * Supplies the tab strip for the painting screen's view pager, with one title per entry in titles
 * and a single line indicator of fixed size. A tap on a title sets the fragment's view pager to
 * that index, so titles must match the pager's pages in order and number.
 */
package app.painting.ui.helpers;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.zenlano.ai.painting.databinding.FragmentPaintingBinding;
import com.zenlano.ai.painting.ui.fragment.PaintingFragment;
import com.zenlano.ai.painting.widget.ScaleTransitionPagerTitleView;

import com.blankj.utilcode.util.SizeUtils;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public class PaintingTabAdapter extends CommonNavigatorAdapter {
    public final PaintingFragment fragment;
    /**
     * Raw list whose elements are cast to CharSequence in getTitleView, so a non-text element
     * fails when its tab is built.
     */
    public final List titles;

    public PaintingTabAdapter(PaintingFragment fragment, List titles) {
        this.fragment = fragment;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return titles.size();
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        // Each call builds a new indicator with the same fixed values.
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        // MODE_EXACTLY uses the fixed line width below instead of the title width.
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        indicator.setColors(Color.parseColor("#FD7E14"));
        // Sizes pass through SizeUtils.dp2px, so they are given as floats in one unit before conversion.
        indicator.setRoundRadius(SizeUtils.dp2px(2.0F));
        indicator.setXOffset(SizeUtils.dp2px(13.0F));
        indicator.setYOffset(SizeUtils.dp2px(0.0F));
        // A height of 4 with the radius of 2 set above makes the line ends fully round.
        indicator.setLineHeight(SizeUtils.dp2px(4.0F));
        indicator.setLineWidth(SizeUtils.dp2px(16.0F));
        return indicator;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int index) {
        ScaleTransitionPagerTitleView pagerTitleView = new ScaleTransitionPagerTitleView(context);
        pagerTitleView.setNormalColor(Color.parseColor("#897B70"));
        pagerTitleView.setSelectedColor(Color.parseColor("#202020"));
        // index is below getCount, which returns titles.size().
        pagerTitleView.setText((CharSequence) titles.get(index));
        pagerTitleView.setTextSize(18);
        pagerTitleView.setMinScale(0.88f);
        // index is captured here, so every title switches to its own page.
        pagerTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((FragmentPaintingBinding) PaintingFragment.getBinding(fragment)).viewPager.setCurrentItem(index);
            }
        });
        return pagerTitleView;
    }
}
