/*
 * Runs the chat fragment inside a real MainActivity under Robolectric, typing into its input and
 * tapping send as a user would, against the inherited backend field. The hosting helpers attach
 * the fragment synchronously and then poll the main looper until the categories and an exact
 * number of cards have loaded. askedEarlier builds server-side history by calling the chat API
 * directly, so the fragment later pages that history in. recordContexts swaps ChatRequestManager's
 * static HTTP client for one that records each pre_chat_messages field, and the @After hook clears
 * that client and takes the fragment off the process-wide EventBus so later tests are not
 * affected.
 */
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

import org.json.JSONArray;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.ai.painting.core.util.ChatRequestManager;
import app.util.AppUtils;
import network.JsonRequestBody;
import network.RetrofitClient;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;

/** The chat fragment hosted as a run would host it: questions, streamed answers, gates, stop, retry. */
@RunWith(RobolectricTestRunner.class)
public class DialogueFragmentTest extends ChatTestBase {
    /**
     * Reassigned by every hosting path; the tests read it for started activities and as the
     * fragment manager's owner.
     */
    MainActivity activity;
    DialogueFragment fragment;

    /**
     * setup() drives the activity to resumed, and commitNow attaches the fragment at once, so its
     * view and list exist before waitFor starts polling; the wait is for exactly 2 cards, so it
     * only suits an empty history.
     */
    void host() throws InterruptedException {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        fragment = new DialogueFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // categories, then the (empty) history: the category's opening card
        waitFor(() -> fragment.categoriesBean != null && fragment.dialogueList.size() == 2);
    }

    /**
     * The text is set straight on the binding's EditText; tap then asserts the send view is shown,
     * sized and on screen, so a hidden send button fails the test instead of being clicked anyway.
     */
    void ask(String question) {
        fragment.mDataBinding.inputEditText.setText(question);
        // the send button is the view with id sendImage (binding field voiceImage)
        tap(fragment.getView().findViewById(R.id.sendImage));
    }

    /**
     * Throws on an empty list, so callers use it only after hosting, when at least two cards are
     * present.
     */
    DialogueBean last() {
        return fragment.dialogueList.get(fragment.dialogueList.size() - 1);
    }

    /** Questions asked earlier in one conversation of the first category; returns its id. */
    int askedEarlier(String ask, int count) throws Exception {
        // Starts at -1, so the first request is sent with chat_list_id -1, and each later one
        // reuses the id the backend recorded for the one before. All count questions therefore
        // land in one conversation, e.g. askedEarlier("问题", 3) sends 问题1, 问题2 and 问题3 into the
        // same chat.
        int chat = -1;
        for (int i = 1; i <= count; i++) {
            // execute() is Retrofit's blocking call, so the backend's record exists before the
            // next line reads it.
            RetrofitClient.getInstance().getApiService().sendAiChat(new JsonRequestBody(
                    "{\"ask\":\"" + ask + i + "\",\"ai_category_id\":\"1\",\"chat_list_id\":\"" + chat + "\"}")).execute();
            chat = backend.records.get(backend.records.size() - 1).chat_list_id;
        }
        return chat;
    }

    /** Hosts the fragment once the categories and the given number of history cards are in. */
    void hostWithHistory(int cards) {
        // Same as host but with a chosen card count; the tests pass twice the number of seeded
        // questions, e.g. 3 earlier questions give 6.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        fragment = new DialogueFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        waitFor(() -> fragment.categoriesBean != null && fragment.dialogueList.size() == cards);
    }

    /** Scrolls the message list to its top, as a user does to see older messages. */
    void scrollToTop() {
        // The smooth scroll runs over frames; 3 s of looper time lets it reach the top and lets
        // any load of older items posted there run.
        fragment.mDataBinding.messageRecyclerView.smoothScrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    /** The context (pre_chat_messages) each chat question is sent with. */
    final List<String> contexts = new ArrayList<>();

    /**
     * Call after hosting and before ask, so the first recorded value is the new question's context
     * and the tests can read contexts.get(0). The interceptor casts every body to FormBody and
     * forwards the request unchanged.
     */
    void recordContexts() {
        ChatRequestManager.httpClient = new OkHttpClient.Builder().addInterceptor(chain -> {
            FormBody form = (FormBody) chain.request().body();
            for (int i = 0; i < form.size(); i++) {
                if (form.name(i).equals("pre_chat_messages")) {
                    contexts.add(form.value(i));
                }
            }
            return chain.proceed(chain.request());
        }).build();
    }

    /**
     * The client is static on ChatRequestManager, so leaving the recording one set would carry it
     * and its list into the next test.
     */
    @After
    public void dropRecordingClient() {
        ChatRequestManager.httpClient = null;
        // A fragment left on the (process-wide) event bus would still lay itself out in later tests.
        if (fragment != null) org.greenrobot.eventbus.EventBus.getDefault().unregister(fragment);
    }

    /**
     * The second card starts as type 101. After the answer completes, its text matches the
     * backend's stored record, the stop control is gone, chatListId is assigned and
     * CACHE_OPERATE_FREE is true, the flag that afterTheFreeUseANonVipIsSentToVip sets beforehand.
     */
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
        // shownText joins every TextView under the list, so this only checks that the answer text
        // appears somewhere in it.
        assertTrue(shownText(fragment.mDataBinding.messageRecyclerView).contains(answer.getAnswer()));

        // a new fragment shows the kept record from the history
        DialogueFragment again = new DialogueFragment();
        // The replacement fragment has no state of its own; its history comes back from the
        // backend, with the question card just before the last one.
        activity.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, again).commitNow();
        waitFor(() -> again.dialogueList.size() >= 2 && again.dialogueList.get(again.dialogueList.size() - 1).getViewType() == 104);
        assertEquals("什么是人工智能？", again.dialogueList.get(again.dialogueList.size() - 2).getAsk());
    }

    @Test
    public void aCategoryKeepingFewerThanFourAnswersSendsThatMany() throws Exception {
        // Three seeded questions in one conversation give the 6 history cards awaited below.
        askedEarlier("问题", 3);
        hostWithHistory(6);
        // a category whose answers are kept for two questions back
        fragment.categoriesBean.getAi_chat_categories().get(0).history_chat_count = 2;
        recordContexts();
        ask("第四个问题");
        waitFor(() -> last().getViewType() == 104 && last().getAnswerRecord() != null);
        assertEquals("第四个问题", backend.records.get(3).ask);
        JSONArray context = new JSONArray(contexts.get(0));
        // Worked example: with 3 earlier questions and a count of 2, 问题1 is dropped, index 0 is
        // the prompt, 1 and 3 hold 问题2 and 问题3, and 2 and 4 hold their answers.
        assertEquals(5, context.length()); // the category's prompt, then two questions with their answers
        assertEquals("问题2", context.getJSONObject(1).getString("content"));
        assertEquals("问题3", context.getJSONObject(3).getString("content"));
    }

    @Test
    public void aNewConversationIsSentWithoutTheOldOnesAnswers() throws Exception {
        askedEarlier("问题", 3);
        hostWithHistory(6);
        // deleteImage opens a confirm dialog; the new conversation only starts once its confirm
        // button is tapped.
        tap(fragment.getView().findViewById(R.id.deleteImage)); // 新对话
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm));
        recordContexts();
        ask("换个话题");
        waitFor(() -> last().getViewType() == 104 && last().getAnswerRecord() != null);
        // Records 0 to 2 are the seeded questions and record 3 is the new one, so different ids
        // mean a new conversation; the context check below also shows that none of the earlier
        // questions were sent.
        assertNotEquals(backend.records.get(2).chat_list_id, backend.records.get(3).chat_list_id);
        assertFalse(contexts.get(0), contexts.get(0).contains("问题"));
    }

    @Test
    public void olderPagesKeepTheSeparatorsAndTheConversationSentInto() throws Exception {
        // Each askedEarlier call restarts at chat -1, so 甲 and 乙 are two conversations of 15
        // questions each.
        askedEarlier("甲", 15);
        askedEarlier("乙", 15);
        hostWithHistory(20); // 乙6..乙15
        scrollToTop();
        // Pages hold 10 questions, or 20 cards. The first page is 乙6..乙15, 20 cards; the second
        // adds 甲11..甲15 and 乙1..乙5, 20 cards, plus one card of type 105, making 41.
        waitFor(() -> fragment.dialogueList.size() == 41); // 甲11..乙5, one separator between 甲15 and 乙1
        scrollToTop();
        waitFor(() -> fragment.dialogueList.size() >= 61); // 甲1..甲10
        ShadowLooper.idleMainLooper();
        int separators = 0;
        for (DialogueBean card : fragment.dialogueList) {
            separators += card.getViewType() == 105 ? 1 : 0;
        }
        assertEquals(1, separators);
        // After the third page, 甲1..甲10 fill indexes 0 to 19 and 甲11..甲15 fill 20 to 29, so the
        // type 105 card sits at 30.
        assertEquals(105, fragment.dialogueList.get(30).getViewType());

        // the new question goes on in the newest conversation, with its answers as context
        recordContexts();
        ask("再来一个");
        waitFor(() -> last().getViewType() == 104 && last().getAnswerRecord() != null);
        String context = contexts.get(0);
        // The context holds the newest conversation's last question and nothing from the 甲
        // conversation.
        assertTrue(context, context.contains("乙15") && !context.contains("甲"));
    }

    @Test
    public void afterTheFreeUseANonVipIsSentToVip() throws Exception {
        // Set before hosting, so the fragment starts with the free use already spent.
        MMKV.defaultMMKV().encode("CACHE_OPERATE_FREE", true);
        host();
        ask("再问一个问题");
        // Checked right after the tap: a type 106 card is appended and no request reaches the
        // backend. The 2 s of looper time then lets the VipActivity start run.
        assertEquals(106, last().getViewType());
        assertTrue(backend.records.isEmpty());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(VipActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void stopKeepsThePartAnswered() throws Exception {
        // Each streamed piece is delayed by 300 ms, so the tap lands mid-answer.
        backend.streamPauseMillis = 300;
        host();
        ask("帮我写一段产品介绍，要简洁，突出优点，适合朋友圈");
        waitFor(() -> last().getViewType() == 104);
        // emojiLayout is the stop control; tapping it sets ChatRequestManager.stopped and hides
        // the control.
        tap(fragment.mDataBinding.emojiLayout);
        assertTrue(ChatRequestManager.stopped);
        assertEquals(View.GONE, fragment.mDataBinding.emojiLayout.getVisibility());
        Thread.sleep(400);
        shadowOf(Looper.getMainLooper()).idle(); // a piece already on its way is still shown
        // Captured after the in-flight piece is shown; a further second of sleep and idling must
        // leave it unchanged, proving no later pieces are appended.
        String part = last().getAnswer();
        Thread.sleep(1000);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(part, last().getAnswer());
        // The backend still stored the full answer, which is longer than what was shown, and the
        // free-use flag stays unset after a stop.
        assertTrue(part.length() < backend.records.get(0).answer.length());
        assertFalse(MMKV.defaultMMKV().decodeBool("CACHE_OPERATE_FREE", false));
    }

    @Test
    public void retryAfterAFailureSendsTheQuestionAgain() throws Exception {
        host();
        // Port 1 on loopback has no listener here, so the question's request fails to connect and
        // the error row appears.
        RetrofitClient.setBaseUrl("http://127.0.0.1:1/");
        ask("什么是人工智能？");
        waitFor(() -> fragment.mDataBinding.moreLayout.getVisibility() == View.VISIBLE);
        assertEquals("网络异常，请重试", fragment.mDataBinding.errorTextView.getText().toString());

        // The URL is restored before the retry tap; the backend's first record being this question
        // shows that the retry resent it.
        RetrofitClient.setBaseUrl(backend.baseUrl());
        tap(fragment.mDataBinding.moreLayout);
        waitFor(() -> last().getViewType() == 104 && last().getAnswerRecord() != null);
        assertEquals(View.GONE, fragment.mDataBinding.moreLayout.getVisibility());
        assertEquals("什么是人工智能？", backend.records.get(0).ask);
    }

    @Test
    public void historyBeforeTheCategoriesShowsTheOpeningCards() throws Exception {
        // the category list does not come (no network at the start) ...
        RetrofitClient.setBaseUrl("http://127.0.0.1:1/");
        // Hosted inline rather than through host(), whose wait for the categories would time out
        // while they cannot load.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        fragment = new DialogueFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // The real sleep lets the failing category request finish on its thread; the idle then
        // delivers its failure on the main thread.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        RetrofitClient.setBaseUrl(backend.baseUrl());
        // ... and a refreshed user loads the (empty) history: the opening cards
        AppUtils.requestUserInfo(true);
        waitFor(() -> fragment.dialogueList.size() == 2);
        assertEquals("小智助手", fragment.dialogueList.get(0).getHint());

        // a full first page, and scrolling up finds no more: the opening cards go on top
        askedEarlier("问题", 10);
        AppUtils.requestUserInfo(true);
        waitFor(() -> fragment.dialogueList.size() == 20);
        scrollToTop();
        waitFor(() -> fragment.dialogueList.size() == 22);
        assertEquals(102, fragment.dialogueList.get(0).getViewType());
        assertEquals(101, fragment.dialogueList.get(1).getViewType());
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

    /**
     * A TextView gives its text and a ViewGroup gives its children's text, each followed by a
     * newline; any other view gives an empty string. Visibility is not checked, so hidden views'
     * text is included too.
     */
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
