/*
 * Builds the tab pages of the creation screen once the category list request succeeds. The
 * response list is stored on the fragment. A new ViewPagerAdapter gets one combined first page
 * holding every item's categories, then one page per item. A matching title list starts with a
 * fixed title and adds each tag name, so tab i above zero belongs to items[i - 1], the offset
 * AiCreateTabAdapter relies on. The titles feed a CommonNavigator on the fragment's
 * MagicIndicator, which is bound to the ViewPager, and error and failure callbacks do nothing.
 */
package app.painting.ui.helpers;

import android.widget.LinearLayout;

import com.zenlano.ai.painting.bean.AiCreateBean;
import com.zenlano.ai.painting.bean.AiCreateCategoriesBean;
import com.zenlano.ai.painting.bean.BaseResponseBean;
import com.zenlano.ai.painting.ui.adapter.ViewPagerAdapter;
import com.zenlano.ai.painting.ui.fragment.AiCreateChildFragment;
import com.zenlano.ai.painting.ui.fragment.AiCreateFragment;

import app.util.AppUtils;
import network.ApiCallback;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import retrofit2.Call;
import retrofit2.Response;

public class AiCreateListCallback implements ApiCallback<BaseResponseBean<List<AiCreateBean>>> {
    public final AiCreateFragment fragment;

    public AiCreateListCallback(AiCreateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccessResponse(Call<BaseResponseBean<List<AiCreateBean>>> call, Response<BaseResponseBean<List<AiCreateBean>>> response) {
        // A missing body or data leaves the fragment untouched; an empty list is still stored but
        // builds no pages.
        if (response.body() != null && response.body().getData() != null) {
            fragment.items = response.body().getData();
            if (!fragment.items.isEmpty()) {
                // A fresh adapter is made on each successful response, replacing any adapter the
                // fragment held before.
                fragment.pagerAdapter = new ViewPagerAdapter(fragment.getChildFragmentManager());
                List<String> tabTitles = new ArrayList<>();
                tabTitles.add("全部");

                // Every item's category list is merged for the first page, so each
                // getAi_wirte_categories() result must be non-null, since addAll rejects null.
                // Example: items with 2 and 3 categories give a first page of 5.
                List<AiCreateCategoriesBean> allCategories = new ArrayList<>();
                for (AiCreateBean item : fragment.items) {
                    allCategories.addAll(item.getAi_wirte_categories());
                }

                fragment.pagerAdapter.fragments.add(new AiCreateChildFragment(allCategories));

                // Titles and pages are added in the same order, after the fixed title and combined
                // page, so 3 items give 4 titles and 4 pages.
                for (AiCreateBean item : fragment.items) {
                    tabTitles.add(item.getTag_name());
                    fragment.pagerAdapter.fragments.add(new AiCreateChildFragment(item.getAi_wirte_categories()));
                }

                fragment.mDataBinding.viewPager.setAdapter(fragment.pagerAdapter);
                MagicIndicator magicIndicator = fragment.mDataBinding.tabIndicator;

                CommonNavigator commonNavigator = new CommonNavigator(fragment.mContext);
                commonNavigator.setAdapter(new AiCreateTabAdapter(fragment, tabTitles));
                magicIndicator.setNavigator(commonNavigator);

                AppUtils.bindIndicatorToPager(magicIndicator, fragment.mDataBinding.viewPager);
                // The title container is taken only after setNavigator, and SpacingDivider's 10dp
                // intrinsic width becomes the gap between titles.
                LinearLayout linearLayout = commonNavigator.getTitleContainer();
                // Spacing only between titles.
                linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
                linearLayout.setDividerDrawable(new SpacingDivider(fragment));
            }
        }
    }

    @Override
    public void onErrorResponse(Call<BaseResponseBean<List<AiCreateBean>>> call, Response<BaseResponseBean<List<AiCreateBean>>> response) {
    }

    @Override
    public void onFailure(Call<?> call, Throwable t) {
    }
}
