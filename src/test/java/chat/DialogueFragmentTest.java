package chat;

import static com.zenlano.ai.painting.MainLooperWait.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.tencent.mmkv.MMKV;
import com.zenlano.ai.painting.R;
import com.zenlano.ai.painting.bean.DialogueBean;
import com.zenlano.ai.painting.ui.activity.MainActivity;
import com.zenlano.ai.painting.ui.activity.VipActivity;
import com.zenlano.ai.painting.ui.fragment.DialogueFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;

import app.ai.painting.core.util.ChatRequestManager;
import app.util.AppUtils;
import network.RetrofitClient;

/** The chat fragment hosted as a run would host it: questions, streamed answers, gates, stop, retry. */
@RunWith(RobolectricTestRunner.class)
public class DialogueFragmentTest extends ChatTestBase {
    MainActivity activity;
    DialogueFragment fragment;

    void host() throws InterruptedException {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        fragment = new DialogueFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // categories, then the (empty) history: the category's opening card
        waitFor(() -> fragment.categoriesBean != null && fragment.dialogueList.size() == 2);
    }

    void ask(String question) {
        fragment.mDataBinding.inputEditText.setText(question);
        // the send button is the view with id sendImage (binding field voiceImage)
        tap(fragment.getView().findViewById(R.id.sendImage));
    }

    DialogueBean last() {
        return fragment.dialogueList.get(fragment.dialogueList.size() - 1);
    }

    @Test
    public void questionIsAnsweredByStreamAndKept() throws Exception {
        host();
        assertEquals(101, fragment.dialogueList.get(1).getViewType());
        ask("什么是人工智能？");
        waitFor(() -> last().getViewType() == 104 && last().getAnswerRecord() != null);
        DialogueBean answer = last();
        assertTrue(answer.getAnswer().length() > 0);
        assertEquals(answer.getAnswer(), backend.records.get(0).answer);
        assertEquals("什么是人工智能？", backend.records.get(0).ask);
        assertTrue(answer.isShowCopy());
        assertEquals(View.GONE, fragment.mDataBinding.emojiLayout.getVisibility());
        assertNotEquals(-1, fragment.chatListId);
        assertTrue(MMKV.defaultMMKV().decodeBool("CACHE_OPERATE_FREE", false));
        // the answer bubble is on screen
        ShadowLooper.idleMainLooper();
        assertTrue(shownText(fragment.mDataBinding.messageRecyclerView).contains(answer.getAnswer()));

        // a new fragment shows the kept record from the history
        DialogueFragment again = new DialogueFragment();
        activity.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, again).commitNow();
        waitFor(() -> again.dialogueList.size() >= 2 && again.dialogueList.get(again.dialogueList.size() - 1).getViewType() == 104);
        assertEquals("什么是人工智能？", again.dialogueList.get(again.dialogueList.size() - 2).getAsk());
    }

    @Test
    public void afterTheFreeUseANonVipIsSentToVip() throws Exception {
        MMKV.defaultMMKV().encode("CACHE_OPERATE_FREE", true);
        host();
        ask("再问一个问题");
        assertEquals(106, last().getViewType());
        assertTrue(backend.records.isEmpty());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(VipActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void stopKeepsThePartAnswered() throws Exception {
        backend.streamPauseMillis = 300;
        host();
        ask("帮我写一段产品介绍，要简洁，突出优点，适合朋友圈");
        waitFor(() -> last().getViewType() == 104);
        tap(fragment.mDataBinding.emojiLayout);
        assertTrue(ChatRequestManager.stopped);
        assertEquals(View.GONE, fragment.mDataBinding.emojiLayout.getVisibility());
        Thread.sleep(400);
        shadowOf(Looper.getMainLooper()).idle(); // a piece already on its way is still shown
        String part = last().getAnswer();
        Thread.sleep(1000);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(part, last().getAnswer());
        assertTrue(part.length() < backend.records.get(0).answer.length());
        assertFalse(MMKV.defaultMMKV().decodeBool("CACHE_OPERATE_FREE", false));
    }

    @Test
    public void retryAfterAFailureSendsTheQuestionAgain() throws Exception {
        host();
        RetrofitClient.setBaseUrl("http://127.0.0.1:1/");
        ask("什么是人工智能？");
        waitFor(() -> fragment.mDataBinding.moreLayout.getVisibility() == View.VISIBLE);
        assertEquals("网络异常，请重试", fragment.mDataBinding.errorTextView.getText().toString());

        RetrofitClient.setBaseUrl(backend.baseUrl());
        tap(fragment.mDataBinding.moreLayout);
        waitFor(() -> last().getViewType() == 104 && last().getAnswerRecord() != null);
        assertEquals(View.GONE, fragment.mDataBinding.moreLayout.getVisibility());
        assertEquals("什么是人工智能？", backend.records.get(0).ask);
    }

    @Test
    public void aPaidRefreshHidesTheVipEntry() throws Exception {
        host();
        assertEquals(View.VISIBLE, fragment.mDataBinding.confirmTextView.getVisibility());
        String tradeNo = RetrofitClient.getInstance().getApiService().createAlipayOrder("vip_year").execute().body().out_trade_no;
        assertTrue(backend.markOrderPaid(tradeNo));
        AppUtils.requestUserInfo(true);
        waitFor(() -> fragment.mDataBinding.confirmTextView.getVisibility() != View.VISIBLE);
    }

    static String shownText(View view) {
        if (view instanceof android.widget.TextView) {
            return ((android.widget.TextView) view).getText().toString();
        }
        StringBuilder sb = new StringBuilder();
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                sb.append(shownText(group.getChildAt(i))).append('\n');
            }
        }
        return sb.toString();
    }
}
