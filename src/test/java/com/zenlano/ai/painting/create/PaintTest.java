/*
 * Tests the paint form on DrawAndComicActivity, from prompt to the started detail screen. openForm
 * opens the screen and waits until the style list has loaded. submit fills the prompt and zeroes
 * AppUtils.lastCallTime before tapping, so the app's rapid-repeat check does not swallow the tap.
 * The tests cover the chosen ratio and style, the built-in first style, an empty prompt and a
 * quick repeat, and the login, free-use and VIP gates in turn.
 */
package com.zenlano.ai.painting.create;

import static com.zenlano.ai.painting.MainLooperWait.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;


import com.tencent.mmkv.MMKV;
import com.zenlano.ai.painting.bean.AiDrawBean;
import com.zenlano.ai.painting.ui.activity.DrawAndComicActivity;
import com.zenlano.ai.painting.ui.activity.LoginActivity;
import com.zenlano.ai.painting.ui.activity.PaintingDetailActivity;
import com.zenlano.ai.painting.ui.activity.VipActivity;
import com.zenlano.ai.painting.ui.fragment.CreatePaintingFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import app.util.AppUtils;

/** Paint from a prompt: prompt, ratio, style, then the new painting is shown (job 16). */
public class PaintTest extends CreateTestBase {

    /**
     * Set by openForm; every test calls openForm before using these fields.
     */
    DrawAndComicActivity screen;
    CreatePaintingFragment form;

    void openForm() {
        screen = open(DrawAndComicActivity.class, new Intent());
        form = screen.paintingFragment;
        // styleAdapter is set once the styles have arrived from the backend.
        waitFor(() -> form.styleAdapter != null);
    }

    void submit(String prompt) {
        form.mDataBinding.promptEditText.setText(prompt);
        AppUtils.lastCallTime = 0;
        tap(form.mDataBinding.submitButton);
    }

    @Test
    public void paintsFromAPromptInTheChosenRatioAndStyle() throws Exception {
        login("paint-1");
        openForm();
        // The ratio button reads 横图 before it is tapped.
        assertEquals("横图", form.mDataBinding.ratioButton.getText().toString());
        tap(form.mDataBinding.ratioButton);
        tapRow(form.mDataBinding.styleList, 2);
        submit("雪山下的小木屋");
        // The painting request is answered on the backend's threads, so the started screen is
        // waited for rather than read at once.
        Intent shown = waitForNext(screen);
        assertEquals(1, backend.paintings.size());
        assertEquals(PaintingDetailActivity.class.getName(), shown.getComponent().getClassName());
        assertEquals("my_draw", shown.getStringExtra("source"));
        AiDrawBean painting = (AiDrawBean) shown.getSerializableExtra("date");
        assertEquals("雪山下的小木屋", painting.getPrompt());
        assertEquals("横图", painting.getImage_ratio());
        // The chosen style is the form's third entry, the one tapped at row 2.
        assertEquals(form.styleList.get(2).getName(), painting.getAi_image_style().getName());
    }

    @Test
    public void theBuiltInSmartStyleComesFirst() throws Exception {
        openForm();
        assertEquals("智能", form.styleList.get(0).getName());
        // The built-in 智能 style has id -1, and the form starts with it selected.
        assertEquals(-1, form.styleList.get(0).getId());
        assertEquals(-1, form.styleId);
    }

    @Test
    public void anEmptyPromptIsRefusedAndARapidRepeatIgnored() throws Exception {
        login("paint-2");
        openForm();
        submit("");
        // An empty prompt is refused with a toast before any request is sent.
        assertEquals("描述词不能为空", toast());
        ShadowToast.reset();
        // No lastCallTime reset here, so this second tap falls inside the repeat window. It shows
        // no toast and sends nothing.
        tap(form.mDataBinding.submitButton);
        assertNull(toast());
        assertTrue(backend.paintings.isEmpty());
    }

    @Test
    public void gatesLoginThenOneFreePaintingThenVip() throws Exception {
        openForm();
        // With nobody signed in, submit leads to the login screen.
        submit("湖边的灯塔");
        assertEquals(LoginActivity.class.getName(), next(screen).getComponent().getClassName());

        login("paint-3");
        submit("湖边的灯塔");
        assertEquals(PaintingDetailActivity.class.getName(), waitForNext(screen).getComponent().getClassName());
        // The single free painting is recorded in MMKV under CACHE_OPERATE_FREE.
        assertTrue(MMKV.defaultMMKV().decodeBool("CACHE_OPERATE_FREE", false));
        submit("湖边的灯塔");
        // Once the free painting is used, a non-VIP user is sent to the VIP screen.
        assertEquals(VipActivity.class.getName(), next(screen).getComponent().getClassName());

        becomeVip();
        submit("湖边的灯塔");
        // Two paintings exist at the end, the free one and this one; the login and VIP attempts
        // created none.
        waitFor(() -> backend.paintings.size() == 2);
    }
}
