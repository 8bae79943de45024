/*
 * Covers AI writing from a template on the create tab. pickTemplate walks from CreateFragment's
 * first page to the first template of the "全部" list and returns the intent for AiCreateActivity.
 * fill types the product into the first field and picks a tone. Generating puts each field's value
 * into the template prompt and passes the result as KEY_ASK to AiCreateDetailActivity. That screen
 * shows the backend's answer, stores one record and copies the answer on tap. Other tests cover
 * recreation, the reset notice, the login, free-use and VIP gates, an empty required field, and
 * templates with no notice, an extra field type or no fields.
 */
package com.zenlano.ai.painting.create;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static com.zenlano.ai.painting.MainLooperWait.tap;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.tencent.mmkv.MMKV;
import com.zenlano.ai.painting.R;
import com.zenlano.ai.painting.bean.AiCreateCategoriesBean;
import com.zenlano.ai.painting.bean.InputConfigsBean;
import com.zenlano.ai.painting.ui.activity.AiCreateActivity;
import com.zenlano.ai.painting.ui.activity.AiCreateDetailActivity;
import com.zenlano.ai.painting.ui.activity.LoginActivity;
import com.zenlano.ai.painting.ui.activity.MainActivity;
import com.zenlano.ai.painting.ui.activity.VipActivity;
import com.zenlano.ai.painting.ui.fragment.AiCreateChildFragment;
import com.zenlano.ai.painting.ui.fragment.AiCreateFragment;
import com.zenlano.ai.painting.ui.fragment.CreateFragment;
import com.zenlano.ai.painting.ui.view.InputNumView;
import com.zenlano.ai.painting.ui.view.RadioView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** AI writing from a template: pick a template, fill its form, the AI answers (job 13). */
public class AiCreateTest extends CreateTestBase {

    /** Opens the template "小红书文案" from the grid of the tab "全部" on the main screen's 创作 tab. */
    Intent pickTemplate() {
        CreateFragment create = createTab();
        AiCreateFragment tab = (AiCreateFragment) create.pagerAdapter.fragments.get(0);
        // Both adapters may still be null when the tab first shows, so the test waits for each
        // before reading its fragments.
        waitFor(() -> tab.pagerAdapter != null);
        AiCreateChildFragment all = (AiCreateChildFragment) tab.pagerAdapter.fragments.get(0);
        waitFor(() -> all.adapter != null);
        tapRow(all.mDataBinding.recyclerView, 0);
        return next(create.getActivity());
    }

    /** Types the product name and taps a tone, as the form asks. */
    static void fill(AiCreateActivity form, String product, int tone) {
        ((InputNumView) form.inputViews.get(0)).inputEdit.setText(product);
        RadioView radio = (RadioView) form.inputViews.get(1);
        // Idling lets the radio's choice list be filled before one of its children is tapped.
        ShadowLooper.idleMainLooper();
        // tone is a child index into the choice list; index 2 is the one that makes the prompt
        // below read 幽默.
        tap(radio.choiceList.getChildAt(tone));
    }

    @Test
    public void writesFromTemplateAndCopiesTheAnswer() throws Exception {
        login("create-1");
        Intent intent = pickTemplate();
        assertEquals(AiCreateActivity.class.getName(), intent.getComponent().getClassName());
        AiCreateActivity form = open(AiCreateActivity.class, intent);
        fill(form, "保温杯", 2);
        // Once the form is filled, the first child of frameContainer shows the label "生成", and
        // tapping the container starts the generation.
        assertEquals("生成", ((TextView) form.binding.frameContainer.getChildAt(0)).getText().toString());
        tap(form.binding.frameContainer);

        Intent ask = next(form);
        // each 【name】 of the template's prompt is filled from its field
        assertEquals("请为保温杯写一篇幽默的小红书文案", ask.getStringExtra(AiCreateDetailActivity.KEY_ASK));
        AiCreateDetailActivity detail = open(AiCreateDetailActivity.class, ask);
        // The title shows "生成中..." while the request runs, and any other text is the answer.
        waitFor(() -> !"生成中...".contentEquals(detail.binding.titleText.getText()));
        String answer = detail.binding.titleText.getText().toString();
        assertTrue(answer, answer.contains("保温杯"));
        // One generation stores exactly one record on the backend.
        assertEquals(1, backend.records.size());

        // middle_frame copies the answer; the clipboard must then hold exactly the displayed text.
        tap(detail.findViewById(R.id.middle_frame));
        ClipboardManager clipboard = (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(answer, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("已复制到剪切板", toast());
    }

    @Test
    public void theTemplateGridComesBackAfterTheScreenIsRecreated() throws Exception {
        CreateFragment create = createTab();
        AiCreateFragment tab = (AiCreateFragment) create.pagerAdapter.fragments.get(0);
        waitFor(() -> tab.pagerAdapter != null);
        // The template count before recreation, compared with the rebuilt grid below.
        int templates = ((AiCreateChildFragment) tab.pagerAdapter.fragments.get(0)).adapter.getData().size();

        // as on a rotation: the system puts back the fragments it kept, made anew
        MainActivity again = mainScreen.recreate().get();
        tap(again.binding.tabHome);
        // The fragments are looked up by FragmentPagerAdapter's "android:switcher:<pager
        // id>:<position>" tag, because the pager shows the restored instances found by that tag.
        AiCreateFragment shownTab = (AiCreateFragment) again.createFragment.getChildFragmentManager()
                .findFragmentByTag("android:switcher:" + again.createFragment.mDataBinding.viewPager.getId() + ":0");
        AiCreateChildFragment all = (AiCreateChildFragment) shownTab.getChildFragmentManager()
                .findFragmentByTag("android:switcher:" + shownTab.mDataBinding.viewPager.getId() + ":0");
        waitFor(() -> all.adapter != null);
        assertEquals(templates, all.adapter.getData().size());
        tapRow(all.mDataBinding.recyclerView, 0);
        assertEquals(AiCreateActivity.class.getName(), next(again).getComponent().getClassName());
    }

    @Test
    public void resetPutsTheDefaultsBack() throws Exception {
        AiCreateActivity form = open(AiCreateActivity.class, pickTemplate());
        fill(form, "保温杯", 2);
        Spanned notice = (Spanned) form.binding.nameText.getText();
        // The reset link is the first ClickableSpan in nameText's notice; calling its onClick has
        // the same effect as tapping that span.
        notice.getSpans(0, notice.length(), ClickableSpan.class)[0].onClick(form.binding.nameText);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm));

        assertEquals("", ((InputNumView) form.inputViews.get(0)).inputEdit.getText().toString());
        // After reset the tone returns to its default value "轻松" and the product field is empty.
        assertEquals("轻松", ((RadioView) form.inputViews.get(1)).selectedValue);
        assertTrue(!ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void gatesLoginThenOneFreeUseThenVip() throws Exception {
        AiCreateActivity form = open(AiCreateActivity.class, pickTemplate());
        fill(form, "保温杯", 0);
        tap(form.binding.frameContainer);
        // With nobody logged in, generating leads to LoginActivity first.
        assertEquals(LoginActivity.class.getName(), next(form).getComponent().getClassName());

        login("create-2");
        tap(form.binding.frameContainer);
        assertEquals(AiCreateDetailActivity.class.getName(), next(form).getComponent().getClassName());
        // The first generation uses up the single free use, flagged in MMKV under
        // CACHE_OPERATE_FREE.
        assertTrue(MMKV.defaultMMKV().decodeBool("CACHE_OPERATE_FREE", false));
        tap(form.binding.frameContainer);
        // With the free use spent and no VIP, the next tap goes to VipActivity.
        assertEquals(VipActivity.class.getName(), next(form).getComponent().getClassName());

        becomeVip();
        tap(form.binding.frameContainer);
        assertEquals(AiCreateDetailActivity.class.getName(), next(form).getComponent().getClassName());

        // the price switch asks for VIP before the free use
        MMKV.defaultMMKV().remove("CACHE_OPERATE_FREE");
        login("create-3");
        // The flag is cleared and a new user logs in, so a free use would be available again; with
        // priceHigher at 2 the form must still ask for VIP first.
        MainActivity.priceHigher = 2;
        try {
            tap(form.binding.frameContainer);
            assertEquals(VipActivity.class.getName(), next(form).getComponent().getClassName());
        } finally {
            // priceHigher is static, so it is restored to 4 in finally, the value the other tests
            // run with.
            MainActivity.priceHigher = 4;
        }
    }

    @Test
    public void aRequiredFieldLeftEmptyStaysOnTheForm() throws Exception {
        login("create-4");
        AiCreateActivity form = open(AiCreateActivity.class, pickTemplate());
        // With the required product field empty, the tap only toasts and starts nothing.
        tap(form.binding.frameContainer);
        assertEquals("输入内容不能为空", toast());
        assertEquals(null, next(form));
        // A refused generation must not spend the free use.
        assertNotEquals(true, MMKV.defaultMMKV().decodeBool("CACHE_OPERATE_FREE", false));
    }

    @Test
    public void aTemplateWithNoNoticeAnotherFieldTypeOrNoFieldsStillWrites() throws Exception {
        login("create-5");
        becomeVip();
        Intent intent = pickTemplate();
        // The template is edited and put into a copy of the intent, so the form opens with these
        // changes.
        AiCreateCategoriesBean template = (AiCreateCategoriesBean) intent.getSerializableExtra(AiCreateActivity.KEY_DATA);
        template.notice = "";
        InputConfigsBean picture = new InputConfigsBean();
        picture.config_type = "图片";
        // A "图片" field is put first; the lines below expect it not to be shown, so the visible
        // fields still start at child 0.
        template.input_configs.add(0, picture);
        AiCreateActivity form = open(AiCreateActivity.class, new Intent(intent).putExtra(AiCreateActivity.KEY_DATA, template));
        ((InputNumView) form.binding.contentLayout.getChildAt(0)).inputEdit.setText("保温杯"); // the fields shown
        ShadowLooper.idleMainLooper();
        tap(((RadioView) form.binding.contentLayout.getChildAt(1)).choiceList.getChildAt(2));
        tap(form.binding.frameContainer);
        // The prompt matches the plain template's, so the extra field adds nothing to it.
        assertEquals("请为保温杯写一篇幽默的小红书文案", next(form).getStringExtra(AiCreateDetailActivity.KEY_ASK));

        // With input_configs null there are no fields, and the prompt is sent unchanged.
        template.input_configs = null;
        form = open(AiCreateActivity.class, new Intent(intent).putExtra(AiCreateActivity.KEY_DATA, template));
        tap(form.binding.frameContainer);
        assertEquals(template.prompt, next(form).getStringExtra(AiCreateDetailActivity.KEY_ASK));
    }
}
