/*
 * Supplies the tab title views for the drawing screen's indicator. Each title inflates a
 * label-only layout. Selection makes the label white and bold on an orange background, and
 * deselection returns it to a muted, normal-weight label on a white background. Clicking a title
 * moves the fragment's ViewPager to that index.
 */
package app.painting.ui.helpers;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import com.zenlano.ai.painting.R;
import com.zenlano.ai.painting.databinding.FragmentDrawBinding;
import com.zenlano.ai.painting.ui.fragment.DrawFragment;

import app.common.DensityUtil;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.WrapPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

/**
 * ViewPager Tab适配器
 */
public class DrawTabAdapter extends CommonNavigatorAdapter {

    public final DrawFragment fragment;
    /**
     * Raw list read as CharSequence; its order must match the pages added by DrawListCallback.
     */
    public final List titles;

    public DrawTabAdapter(DrawFragment fragment, List titles) {
        this.fragment = fragment;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        // One tab per title, including the combined first tab.
        return titles.size();
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        WrapPagerIndicator indicator = new WrapPagerIndicator(context);
        indicator.setFillColor(Color.parseColor("#FFA55A"));
        indicator.setRoundRadius(DensityUtil.dp2px(14.0F));
        indicator.setVerticalPadding(DensityUtil.dp2px(4.0F));
        indicator.setHorizontalPadding(DensityUtil.dp2px(12.0F));
        return null;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        // Built with DrawFragment.contextOf(fragment) rather than with the context argument.
        CommonPagerTitleView titleView = new CommonPagerTitleView(DrawFragment.contextOf(fragment));
        titleView.setContentView(R.layout.item_tab_layout);
        final TextView textView = titleView.findViewById(R.id.title);
        textView.setText((CharSequence) titles.get(index));
        titleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
            @Override
            public void onDeselected(int position, int totalCount) {
                textView.setTextColor(Color.parseColor("#897B70"));
                // Only the selected tab is bold.
                textView.setTypeface(null, Typeface.NORMAL);
                // The background goes on the label itself, not on the whole title view as on the
                // creation screen.
                textView.setBackground(DrawFragment.whiteBackground(fragment));
            }

            @Override
            public void onLeave(int position, int totalCount, float leavePercent, boolean leftToRight) {
            }

            @Override
            public void onSelected(int position, int totalCount) {
                // The selected tab alone gets the white, bold label on the orange background.
                textView.setTextColor(Color.parseColor("#FFFFFF"));
                textView.setTypeface(null, Typeface.BOLD);
                textView.setBackground(DrawFragment.orangeBackground(fragment));
            }

            @Override
            public void onEnter(int position, int totalCount, float enterPercent, boolean leftToRight) {
            }
        });
        // The index is captured as final when the view is built, so each title always targets its
        // own page.
        titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((FragmentDrawBinding) DrawFragment.dataBindingOf(fragment)).viewPager.setCurrentItem(index);
            }
        });
        return titleView;
    }
}
