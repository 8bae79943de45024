/*
 * Drives the painting tab's gallery and my-paintings pages from the main screen, with the backend
 * seeded through direct API calls. openPaintingTab and openGallery reach the fragments the way a
 * user does. Each test then taps a row or an action and reads the recorded intent with next.
 * Robolectric records started screens rather than launching them, so each test opens the detail
 * screen from that intent itself. tapAction zeroes AppUtils.lastCallTime before every tap, so the
 * app's rapid-repeat check never drops two actions made in a row.
 */
package com.zenlano.ai.painting.create;

import static com.zenlano.ai.painting.MainLooperWait.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;


import com.tencent.mmkv.MMKV;
import com.zenlano.ai.painting.R;
import com.zenlano.ai.painting.bean.AiDrawBean;
import com.zenlano.ai.painting.bean.EventBusMessageEvent;
import com.zenlano.ai.painting.ui.activity.ComicDetailActivity;
import com.zenlano.ai.painting.ui.activity.DrawAndComicActivity;
import com.zenlano.ai.painting.ui.activity.MainActivity;
import com.zenlano.ai.painting.ui.activity.PaintingDetailActivity;
import com.zenlano.ai.painting.ui.fragment.DrawChildFragment;
import com.zenlano.ai.painting.ui.fragment.DrawFragment;
import com.zenlano.ai.painting.ui.fragment.MyWorkFragment;
import com.zenlano.ai.painting.ui.fragment.PaintingFragment;


import org.greenrobot.eventbus.EventBus;
import org.junit.Test;


import app.util.AppUtils;
import network.RetrofitClient;

/** The gallery and my paintings: open a painting, save it, delete it, paint it again (jobs 15, 18). */
public class GalleryTest extends CreateTestBase {

    /** The painting tab as a user reaches it: the main screen, then the tab that opens it. */
    private PaintingFragment openPaintingTab() {
        MainActivity main = mainScreen();
        // tabMine is the tab that brings up paintingFragment. The fragment is read from the
        // activity's field only after the tap, once it has been shown.
        tap(main.binding.tabMine);
        return main.paintingFragment;
    }

    private DrawFragment openGallery() {
        // The cast depends on the gallery being page 0 of the painting tab's pager.
        DrawFragment tab = (DrawFragment) openPaintingTab().pagerAdapter.fragments.get(0);
        // Both conditions are needed. The recommend categories must have loaded, and the gallery's
        // own pager must have pages, before a test can index into either.
        waitFor(() -> tab.recommendList != null && !tab.pagerAdapter.fragments.isEmpty());
        return tab;
    }

    private static void tapAction(PaintingDetailActivity detail, int id) {
        // The app ignores a tap that comes too soon after lastCallTime. Zeroing it here lets this
        // tap through even straight after the previous one.
        AppUtils.lastCallTime = 0;
        tap(detail.findViewById(id));
    }

    private static String label(PaintingDetailActivity detail, int id) {
        // An action frame's label is its first child. The casts fail if the frame's layout stops
        // putting a TextView there.
        return ((TextView) ((ViewGroup) detail.findViewById(id)).getChildAt(0)).getText().toString();
    }

    @Test
    public void savesAGalleryPaintingAndPaintsItToo() throws Exception {
        DrawFragment tab = openGallery();
        // Page 0 of the gallery pager holds the first child list, whose rows open paintings from
        // the recommend source.
        DrawChildFragment all = (DrawChildFragment) tab.pagerAdapter.fragments.get(0);
        waitFor(() -> all.adapter != null);
        // Captured before the tap, so the prompt later handed to the paint screen can be compared
        // with the row that was tapped.
        AiDrawBean first = all.drawList.get(0);
        tapRow(all.mDataBinding.recyclerView, 0);

        // getNextStartedActivity consumes the intent, so each started screen can be read only
        // once.
        Intent intent = next(tab.getActivity());
        assertEquals("recommend", intent.getStringExtra("source"));
        PaintingDetailActivity detail = open(PaintingDetailActivity.class, intent);
        // bitmap is set once the painting's image has loaded; the save action is tried only after
        // that.
        waitFor(() -> detail.bitmap != null);
        // The delete frame stays hidden for the recommend source. deletesAndRedrawsMyPainting
        // shows that the same frame is shown for my_draw.
        assertFalse("no delete on another's painting", detail.findViewById(R.id.bottom_frame).isShown());
        assertEquals("保存", label(detail, R.id.frame_right));
        tapAction(detail, R.id.frame_right);
        assertEquals("保存成功", toast());

        // frame_bottom starts the paint screen. The painting travels under the extra key date, and
        // only its prompt is checked here.
        tapAction(detail, R.id.frame_bottom);
        Intent paint = next(detail);
        assertEquals(DrawAndComicActivity.class.getName(), paint.getComponent().getClassName());
        assertEquals(first.getPrompt(), ((AiDrawBean) paint.getSerializableExtra("date")).getPrompt());
    }

    @Test
    public void theComicTabLeadsToTheComicWorld() throws Exception {
        DrawFragment tab = openGallery();
        // The gallery pager has one page more than recommendList, and its first page is the
        // leading list. With 3 categories, for example, there are 4 pages, comic is 3, and
        // recommendList.get(2) is the last category, which must be 漫画.
        int comic = tab.pagerAdapter.fragments.size() - 1;
        assertEquals("漫画", tab.recommendList.get(comic - 1).getName());
        // The comic list is also cached in MMKV as JSON, so this checks the cached copy as well as
        // the loaded one.
        assertTrue(MMKV.defaultMMKV().decodeString("CACHE_COMIC_LIST_JSON", "").contains("漫画"));
        // tapTitle also draws frames, because the pager's scroll to the comic page finishes only
        // when frames are drawn.
        tapTitle(tab.mDataBinding.magicIndicator, comic);
        DrawChildFragment comics = (DrawChildFragment) tab.pagerAdapter.fragments.get(comic);
        waitFor(() -> comics.adapter != null);
        tapRow(comics.mDataBinding.recyclerView, 0);
        Intent shown = next(tab.getActivity());
        assertEquals(ComicDetailActivity.class.getName(), shown.getComponent().getClassName());
        ComicDetailActivity detail = open(ComicDetailActivity.class, shown);
        tap(detail.findViewById(R.id.comic_text_button));
        // Both ways in, the comic detail's text button and the tab's action text below, start
        // their screen with index 1.
        assertEquals(1, next(detail).getIntExtra("index", 0));

        tap(tab.mDataBinding.actionTextView);
        assertEquals(1, next(tab.getActivity()).getIntExtra("index", 0));
    }

    @Test
    public void aNewPaintingReloadsMyPaintingsFromTheFirstPage() throws Exception {
        login("work-2");
        // Twenty-one paintings make one full first page of 20 and a second page holding one.
        for (int i = 1; i <= 21; i++) {
            RetrofitClient.getInstance().getApiService().drawSinkinImage("第" + i + "幅画", -1, "", "竖图", AppUtils.currentUser.getId(), "on").execute();
        }
        PaintingFragment painting = openPaintingTab();
        tapTitle(painting.mDataBinding.indicator, 1);
        MyWorkFragment tab = (MyWorkFragment) painting.pagerAdapter.fragments.get(1);
        // The first page holds 20 rows.
        waitFor(() -> tab.drawList.size() == 20);
        // Scrolling to the last row makes the list request page two, which brings the count to 21.
        tab.mDataBinding.recyclerWork.scrollToPosition(20);
        waitFor(() -> tab.drawList.size() == 21);

        RetrofitClient.getInstance().getApiService().drawSinkinImage("第22幅画", -1, "", "竖图", AppUtils.currentUser.getId(), "on").execute();
        // The paint screen posts this event after a painting is made. Posting it here stands in
        // for that step without opening the paint screen.
        EventBus.getDefault().post(new EventBusMessageEvent("EVENT_UPDATA_MY_PAINTING", null)); // as the paint screen does
        // The newest painting comes first, so 第22幅画 at position 0 shows that the list was fetched
        // again.
        waitFor(() -> "第22幅画".equals(tab.drawList.get(0).getPrompt()));
        // If the reloaded first page were appended to the 21 rows already shown, prompts such as
        // 第3幅画 would appear twice. The distinct count would then fall below the size.
        assertEquals(tab.drawList.size(), tab.drawList.stream().map(AiDrawBean::getPrompt).distinct().count());
    }

    @Test
    public void deletesAndRedrawsMyPainting() throws Exception {
        login("work-1");
        for (String prompt : new String[]{"第一幅画", "第二幅画"}) {
            RetrofitClient.getInstance().getApiService().drawSinkinImage(prompt, -1, "", "竖图", AppUtils.currentUser.getId(), "on").execute();
        }
        PaintingFragment painting = openPaintingTab();
        tapTitle(painting.mDataBinding.indicator, 1);
        MyWorkFragment tab = (MyWorkFragment) painting.pagerAdapter.fragments.get(1);
        waitFor(() -> tab.drawList.size() == 2);
        // The list shows newest first, so row 0 is 第二幅画, as the next assertion checks.
        tapRow(tab.mDataBinding.recyclerWork, 0);
        Intent intent = next(tab.getActivity());
        assertEquals("my_draw", intent.getStringExtra("source"));
        assertEquals("第二幅画", ((AiDrawBean) intent.getSerializableExtra("date")).getPrompt());

        PaintingDetailActivity detail = open(PaintingDetailActivity.class, intent);
        // text_prompt starts painting again with the create flag set, unlike frame_bottom in the
        // gallery test.
        tapAction(detail, R.id.text_prompt);
        Intent redraw = next(detail);
        assertTrue(redraw.getBooleanExtra("create", false));

        detail = open(PaintingDetailActivity.class, intent);
        // For the my_draw source the bottom frame is shown and labelled 删除.
        assertEquals("删除", label(detail, R.id.bottom_frame));
        tapAction(detail, R.id.bottom_frame);
        // After the delete succeeds the screen finishes itself; the backend's count confirms what
        // was removed.
        waitFor(detail::isFinishing);
        assertEquals(1, backend.paintings.size());
        // The tab's adapter is refreshed after the delete, so the remaining painting is the older
        // 第一幅画.
        waitFor(() -> tab.adapter.getData().size() == 1);
        assertEquals("第一幅画", tab.drawList.get(0).getPrompt());
    }
}
