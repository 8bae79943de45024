package app.painting.ui.helpers;

import androidx.viewpager.widget.ViewPager;

import com.zenlano.ai.painting.ui.fragment.DrawFragment;

import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.abs.IPagerNavigator;

/**
 * Forwards pager events to the indicator and records whether the comic tab is selected.
 */
public class TabPageChangeListener implements ViewPager.OnPageChangeListener {
    public final DrawFragment fragment;
    public final MagicIndicator indicator;
    public final List titles;

    public TabPageChangeListener(DrawFragment fragment, MagicIndicator indicator, List titles) {
        this.fragment = fragment;
        this.indicator = indicator;
        this.titles = titles;
    }

    @Override
    public void onPageScrollStateChanged(int i) {
        // The navigator may be unset before the indicator is configured, so each forward checks
        // for null.
        IPagerNavigator navigator = indicator.mNavigator;
        if (navigator != null) {
            navigator.onPageScrollStateChanged(i);
        }
    }

    @Override
    public void onPageScrolled(int i, float f2, int i2) {
        IPagerNavigator navigator = indicator.mNavigator;
        if (navigator != null) {
            navigator.onPageScrolled(i, f2, i2);
        }
    }

    @Override
    public void onPageSelected(int i) {
        IPagerNavigator navigator = indicator.mNavigator;
        if (navigator != null) {
            navigator.onPageSelected(i);
        }
        // Any title containing the comic word sets the flag, not only an exact match; index 0 is
        // the "all" tab.
        if (((String) titles.get(i)).contains("漫画")) {
            fragment.showComicTab = true;
        } else {
            fragment.showComicTab = false;
        }
    }
}
