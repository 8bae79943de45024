/*
 * Supplies the tab strip for the create screen's view pager, with one title per entry in titles
 * and one fixed-size line indicator. Tapping a title moves the fragment's view pager to that
 * title's index, so titles must match the pager's pages in order and count.
 */
package app.painting.ui.helpers;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.zenlano.ai.painting.databinding.FragmentCreateBinding;
import com.zenlano.ai.painting.ui.fragment.CreateFragment;
import com.zenlano.ai.painting.widget.ScaleTransitionPagerTitleView;

import com.blankj.utilcode.util.SizeUtils;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public class CreateTabAdapter extends CommonNavigatorAdapter {
    public final CreateFragment fragment;
    /**
     * Raw list whose elements are cast to CharSequence when title views are built, so an element
     * of any other type fails there.
     */
    public final List titles;

    public CreateTabAdapter(CreateFragment fragment, List titles) {
        this.fragment = fragment;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return titles.size();
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        // A new indicator with the same fixed settings is built on each call.
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        // MODE_EXACTLY sizes the line from setLineWidth rather than from the title width.
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        indicator.setColors(Color.parseColor("#FD7E14"));
        // Values go through SizeUtils.dp2px before use, so all sizes here are given as floats in one unit
        // and converted together.
        indicator.setRoundRadius(SizeUtils.dp2px(2.0F));
        indicator.setXOffset(SizeUtils.dp2px(13.0F));
        indicator.setYOffset(SizeUtils.dp2px(0.0F));
        // A line height of 4 with the round radius of 2 set above gives fully rounded ends.
        indicator.setLineHeight(SizeUtils.dp2px(4.0F));
        indicator.setLineWidth(SizeUtils.dp2px(16.0F));
        return indicator;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int index) {
        ScaleTransitionPagerTitleView pagerTitleView = new ScaleTransitionPagerTitleView(context);
        pagerTitleView.setNormalColor(Color.parseColor("#897B70"));
        pagerTitleView.setSelectedColor(Color.parseColor("#202020"));
        // index comes from the navigator and stays below getCount, which is titles.size().
        pagerTitleView.setText((CharSequence) titles.get(index));
        pagerTitleView.setTextSize(18);
        pagerTitleView.setMinScale(0.88f);
        // The listener captures index, so each title always selects its own page.
        pagerTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((FragmentCreateBinding) CreateFragment.getBinding(fragment)).viewPager.setCurrentItem(index);
            }
        });
        return pagerTitleView;
    }
}
