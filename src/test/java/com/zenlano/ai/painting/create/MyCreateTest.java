/*
 * Covers the 我的创作 page of the create tab: paging through the list, reopening a record, deleting
 * it, and the empty state. write seeds records through the chat API as the signed-in user.
 * myCreations then switches the create tab's pager to page 1 and returns that fragment. The list
 * test depends on paging 20 records at a time with newest first. The deleted record must be gone
 * after the list reloads, and no id may appear twice.
 */
package com.zenlano.ai.painting.create;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.zenlano.ai.painting.MainLooperWait.tap;

import android.content.Intent;
import android.view.View;

import com.zenlano.ai.painting.R;
import com.zenlano.ai.painting.bean.AiCreateRecordBean;
import com.zenlano.ai.painting.bean.UserBean;
import com.zenlano.ai.painting.ui.activity.AiCreateDetailActivity;
import com.zenlano.ai.painting.ui.fragment.CreateFragment;
import com.zenlano.ai.painting.ui.fragment.MyCreateFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import java.util.HashSet;
import java.util.Set;

import network.JsonRequestBody;
import network.RetrofitClient;

/** My creations: listed page by page, reopened, deleted (job 14). */
public class MyCreateTest extends CreateTestBase {

    /**
     * Sends count chat requests in category 201 for the user. Each ask embeds its index, so every
     * record differs, and the API call runs synchronously on the test thread.
     */
    void write(UserBean user, int count) throws Exception {
        for (int i = 1; i <= count; i++) {
            String json = "{\"ask\":\"请为第" + i + "个杯子写文案\",\"ai_category_id\":\"201\",\"account_id\":\"" + user.getId() + "\",\"chat_list_id\":\"-1\"}";
            RetrofitClient.getInstance().getApiService().sendAiChat(new JsonRequestBody(json)).execute();
        }
    }

    /** The main screen's 创作 tab, its page 我的创作 tapped. */
    MyCreateFragment myCreations(CreateFragment create) {
        // Index 1 of the create tab's strip is the 我的创作 page. tapTitle draws frames so the pager
        // settles on it.
        tapTitle(create.mDataBinding.magicIndicator, 1);
        return (MyCreateFragment) create.pagerAdapter.fragments.get(1);
    }

    @Test
    public void listsPageByPageReopensAndDeletes() throws Exception {
        // Twenty-one records make a full first page of 20 and one record on page two.
        write(login("mine-1"), 21);
        MyCreateFragment tab = myCreations(createTab());
        waitFor(() -> tab.records.size() == 20);
        tab.mDataBinding.recyclerList.scrollToPosition(20);
        // Idling after the scroll lets the list's load-more callback run before waiting on the
        // backend's answer.
        ShadowLooper.idleMainLooper();
        waitFor(() -> tab.records.size() == 21);
        // The fragment's page counter has moved to 2 after the second page loaded.
        assertEquals(2, tab.page);

        // Row 20, the last, holds the one record from page two.
        AiCreateRecordBean oldest = tab.records.get(20);
        tapRow(tab.mDataBinding.recyclerList, 20);
        Intent intent = next(tab.getActivity());
        // The tapped record is passed to the detail screen under KEY_DATA, and it is matched by
        // id.
        assertEquals(oldest.getId(), ((AiCreateRecordBean) intent.getSerializableExtra("KEY_DATA")).getId());
        AiCreateDetailActivity detail = open(AiCreateDetailActivity.class, intent);
        assertEquals(oldest.getAnswer(), detail.binding.titleText.getText().toString());

        // On the detail screen, bottom_frame deletes the record and then finishes the screen.
        tap(detail.findViewById(R.id.bottom_frame));
        waitFor(detail::isFinishing);
        assertEquals(20, backend.records.size());
        // the list is loaded again from the first page: the deleted writing is gone, none twice
        waitFor(() -> tab.records.stream().noneMatch(record -> record.getId() == oldest.getId()));
        // A HashSet's add returns false on a repeat, which flags any record listed twice.
        Set<Long> ids = new HashSet<>();
        for (AiCreateRecordBean record : tab.records) {
            assertTrue("listed twice: " + record.getId(), ids.add(record.getId()));
        }
        assertEquals(20, ids.size());
    }

    @Test
    public void showsTheEmptyViewWithoutCreationsAndGoesToCreate() throws Exception {
        // mine-3 has no records, so the first page comes back empty.
        login("mine-3");
        CreateFragment create = createTab();
        MyCreateFragment tab = myCreations(create);
        waitFor(() -> tab.mDataBinding.layoutEmpty.getVisibility() == View.VISIBLE);
        assertTrue(tab.records.isEmpty());
        tap(tab.mDataBinding.buttonCreate);
        // buttonCreate moves the create tab's pager back to page 0.
        assertEquals(0, create.mDataBinding.viewPager.getCurrentItem());
    }
}
