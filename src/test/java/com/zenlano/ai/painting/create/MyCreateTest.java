package com.zenlano.ai.painting.create;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.zenlano.ai.painting.R;
import com.zenlano.ai.painting.bean.AiCreateRecordBean;
import com.zenlano.ai.painting.bean.UserBean;
import com.zenlano.ai.painting.ui.activity.AiCreateDetailActivity;
import com.zenlano.ai.painting.ui.fragment.MyCreateFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import network.JsonRequestBody;
import network.RetrofitClient;

/** My creations: listed page by page, reopened, deleted (job 14). */
public class MyCreateTest extends CreateTestBase {

    void write(UserBean user, int count) throws Exception {
        for (int i = 1; i <= count; i++) {
            String json = "{\"ask\":\"请为第" + i + "个杯子写文案\",\"ai_category_id\":\"201\",\"account_id\":\"" + user.getId() + "\",\"chat_list_id\":\"-1\"}";
            RetrofitClient.getInstance().getApiService().sendAiChat(new JsonRequestBody(json)).execute();
        }
    }

    @Test
    public void reopensAndDeletesACreation() throws Exception {
        write(login("mine-1"), 2);
        MyCreateFragment tab = new MyCreateFragment();
        host(tab);
        waitFor(() -> tab.records.size() == 2);
        AiCreateRecordBean newest = tab.records.get(0);
        tapRow(tab.mDataBinding.recyclerList, 0);

        Intent intent = next(tab.getActivity());
        assertEquals(newest.getId(), ((AiCreateRecordBean) intent.getSerializableExtra("KEY_DATA")).getId());
        AiCreateDetailActivity detail = open(AiCreateDetailActivity.class, intent);
        assertEquals(newest.getAnswer(), detail.binding.titleText.getText().toString());

        detail.findViewById(R.id.bottom_frame).performClick();
        waitFor(detail::isFinishing);
        assertEquals(1, backend.records.size());
        waitFor(() -> tab.records.size() == 1);
    }

    @Test
    public void loadsTheNextPageAtTheEndOfTheList() throws Exception {
        write(login("mine-2"), 21);
        MyCreateFragment tab = new MyCreateFragment();
        host(tab);
        waitFor(() -> tab.records.size() == 20);
        tab.mDataBinding.recyclerList.scrollToPosition(20);
        ShadowLooper.idleMainLooper();
        waitFor(() -> tab.records.size() == 21);
        assertEquals(2, tab.page);
    }

    @Test
    public void showsTheEmptyViewWithoutCreations() throws Exception {
        login("mine-3");
        MyCreateFragment tab = new MyCreateFragment();
        host(tab);
        waitFor(() -> tab.mDataBinding.layoutEmpty.getVisibility() == View.VISIBLE);
        assertTrue(tab.records.isEmpty());
    }
}
