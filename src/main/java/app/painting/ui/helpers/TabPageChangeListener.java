/*
 * Forwards ViewPager page events to the drawing screen's indicator navigator and records whether
 * the selected page is the comic tab. Each event is passed on only when the indicator has a
 * navigator, and otherwise it is dropped. After each selection, showComicTab is set from whether
 * the title at that position contains a fixed substring.
 */
package app.painting.ui.helpers;

import androidx.viewpager.widget.ViewPager;

import com.zenlano.ai.painting.ui.fragment.DrawFragment;

import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.abs.IPagerNavigator;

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
    public void onPageScrollStateChanged(int state) {
        IPagerNavigator navigator = indicator.mNavigator;
        if (navigator != null) {
            navigator.onPageScrollStateChanged(state);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        IPagerNavigator navigator = indicator.mNavigator;
        if (navigator != null) {
            navigator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        IPagerNavigator navigator = indicator.mNavigator;
        if (navigator != null) {
            navigator.onPageSelected(position);
        }
        // The titles must be the same list used for the tabs, so the position names the selected
        // page's title: a third page whose title contains the substring sets the flag to true, and
        // moving off it resets the flag to false.
        if (((String) titles.get(position)).contains("漫画")) {
            fragment.showComicTab = true;
        } else {
            fragment.showComicTab = false;
        }
    }
}
