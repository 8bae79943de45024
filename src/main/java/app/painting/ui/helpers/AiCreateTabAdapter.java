/*
 * Supplies the tab title views for the creation screen's indicator. Each title inflates a layout
 * with a logo image and a label. Selection turns the label white on an orange background and loads
 * the item's active logo, and deselection restores a muted label, a white background and the
 * inactive logo. Tab 0 is the combined tab with no logo, so its image is hidden and its logo loads
 * are skipped. Clicking a title moves the fragment's ViewPager to that tab's index.
 */
package app.painting.ui.helpers;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenlano.ai.painting.R;
import com.zenlano.ai.painting.databinding.FragmentAiCreateBinding;
import com.zenlano.ai.painting.ui.fragment.AiCreateFragment;

import app.common.DensityUtil;

import com.bumptech.glide.Glide;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.WrapPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

/**
 * ViewPager Tab适配器
 */
public class AiCreateTabAdapter extends CommonNavigatorAdapter {

    public final AiCreateFragment fragment;
    /**
     * Raw list read as CharSequence. Index 0 is the combined tab, and index i above zero must line
     * up with fragment.items[i - 1].
     */
    public final List titles;

    public AiCreateTabAdapter(AiCreateFragment fragment, List titles) {
        this.fragment = fragment;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        // Tab count follows the title list, which holds one more entry than the number of items.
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
        // The view is built with the context from AiCreateFragment.getContext(fragment), not with
        // the context argument.
        CommonPagerTitleView titleView = new CommonPagerTitleView(AiCreateFragment.getContext(fragment));
        titleView.setContentView(R.layout.item_draw_tab_layout);
        final ImageView imageView = titleView.findViewById(R.id.activeLogoImage);
        final TextView textView = titleView.findViewById(R.id.title);
        textView.setText((CharSequence) titles.get(index));
        // Only index 0 hides its image, and the listener below never loads a logo for position 0
        // either, so that tab shows its label alone.
        if (index == 0) {
            imageView.setVisibility(View.GONE);
        }
        titleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
            @Override
            public void onDeselected(int position, int totalCount) {
                // A deselected tab returns to the muted label color and the white background from
                // the fragment.
                textView.setTextColor(Color.parseColor("#897B70"));
                titleView.setBackground(AiCreateFragment.createWhiteBackground(fragment));
                // Skips tab 0 and uses position - 1 for the offset into items; for example tab 3 shows
                // items[2].
                if (position != 0) {
                    Glide.with(fragment.mContext).load(fragment.items.get(position - 1).getUnactive_logo()).into(imageView);
                }
            }

            @Override
            public void onLeave(int position, int totalCount, float leavePercent, boolean leftToRight) {
            }

            @Override
            public void onSelected(int position, int totalCount) {
                // The selected tab gets a white label on the fragment's orange background.
                textView.setTextColor(Color.parseColor("#FFFFFF"));
                titleView.setBackground(AiCreateFragment.createOrangeBackground(fragment));
                // Loads the active logo for the selected tab with the same position - 1 offset as
                // deselection.
                if (position != 0) {
                    Glide.with(fragment.mContext)
                            .load(fragment.items.get(position - 1).getActive_logo()).into(imageView);
                }
            }

            @Override
            public void onEnter(int position, int totalCount, float enterPercent, boolean leftToRight) {
            }
        });
        // A click jumps the pager straight to this title's index, which was captured as final when
        // the view was built.
        titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((FragmentAiCreateBinding) AiCreateFragment.getBindingValue(fragment)).viewPager.setCurrentItem(index);
            }
        });
        return titleView;
    }
}
