/*
 * Builds the drawing screen's tabs from the recommendation list once it loads. The list is stored
 * on the fragment. Items whose name contains a fixed substring are cached as JSON under
 * CACHE_COMIC_LIST_JSON instead of joining the combined first page, yet every item still gets its
 * own page and title. The fragment's existing pagerAdapter receives the pages, a DrawTabAdapter
 * renders the titles and a TabPageChangeListener tracks the selected title. Errors and failures
 * are ignored.
 */
package app.painting.ui.helpers;

import com.zenlano.ai.painting.bean.AiDrawBean;
import com.zenlano.ai.painting.bean.AiDrawRecommendBean;
import com.zenlano.ai.painting.bean.BaseResponseBean;
import com.zenlano.ai.painting.ui.fragment.DrawChildFragment;
import com.zenlano.ai.painting.ui.fragment.DrawFragment;

import app.common.GsonHelper;
import app.util.AppUtils;
import network.ApiCallback;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import retrofit2.Call;
import retrofit2.Response;

public class DrawListCallback implements ApiCallback<BaseResponseBean<List<AiDrawRecommendBean>>> {
    public final DrawFragment fragment;

    public DrawListCallback(DrawFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccessResponse(Call<BaseResponseBean<List<AiDrawRecommendBean>>> call, Response<BaseResponseBean<List<AiDrawRecommendBean>>> response) {
        if (response.body() != null && response.body().getData() != null) {
            fragment.recommendList = response.body().getData();
            // Unlike the creation screen, the adapter is not created here: if the fragment has
            // none yet, nothing is built, though the list is still stored.
            if (!fragment.recommendList.isEmpty() && fragment.pagerAdapter != null) {
                List<String> titles = new ArrayList<>();
                titles.add("全部");

                List<AiDrawBean> allItems = new ArrayList<>();
                for (AiDrawRecommendBean item : fragment.recommendList) {
                    // Matching items stay out of the combined page; if several match, each write
                    // replaces the cached JSON, so only the last one remains.
                    if (item.getName().contains("漫画")) {
                        List<AiDrawBean> comicList = item.getImages();
                        String json = GsonHelper.getGson().toJson(comicList);
                        fragment.kvStore.encode("CACHE_COMIC_LIST_JSON", json);
                    } else {
                        allItems.addAll(item.getImages());
                    }
                }

                // Pages are appended to the adapter's fragments list in the same order as the
                // titles, so 3 items give 4 titles and 4 pages.
                fragment.pagerAdapter.fragments.add(new DrawChildFragment(allItems));

                for (AiDrawRecommendBean item : fragment.recommendList) {
                    titles.add(item.getName());
                    fragment.pagerAdapter.fragments.add(new DrawChildFragment(item.getImages()));
                }

                fragment.mDataBinding.viewPager.setAdapter(fragment.pagerAdapter);
                MagicIndicator magicIndicator = fragment.mDataBinding.magicIndicator;

                CommonNavigator commonNavigator = new CommonNavigator(fragment.mContext);
                commonNavigator.setAdapter(new DrawTabAdapter(fragment, titles));
                magicIndicator.setNavigator(commonNavigator);

                AppUtils.bindIndicatorToPager(magicIndicator, fragment.mDataBinding.viewPager);
                // The listener gets the same titles list as the tab adapter, so its positions
                // match the tabs.
                fragment.mDataBinding.viewPager.addOnPageChangeListener(new TabPageChangeListener(fragment, magicIndicator, titles));
            }
        }
    }

    @Override
    public void onErrorResponse(Call<BaseResponseBean<List<AiDrawRecommendBean>>> call, Response<BaseResponseBean<List<AiDrawRecommendBean>>> response) {
    }

    @Override
    public void onFailure(Call<?> call, Throwable t) {
    }
}
