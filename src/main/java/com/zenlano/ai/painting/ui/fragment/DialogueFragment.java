/*
 * Drives a chat-style question-and-answer screen whose list is a RecyclerView of DialogueBean
 * cards, told apart by view type codes. The codes are: category card with a title hint (102),
 * opening line (101), question (103), answer holding its saved record (104), conversation
 * separator (105) and free-quota notice (106). History is fetched page by page into dialogueList,
 * with requestCount as the page cursor. New questions are posted to a streaming chat endpoint
 * along with earlier question/answer pairs whose records belong to currentChatId, while chatListId
 * is the conversation id sent with the request. Login-refresh and logout events reset the cursor
 * and conversation, then reload the first page.
 */
package com.zenlano.ai.painting.ui.fragment;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.PopupWindow;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.blankj.utilcode.util.NetworkUtils;
import com.bumptech.glide.Glide;
import com.zenlano.ai.painting.BaseFragment;
import com.zenlano.ai.painting.R;
import com.zenlano.ai.painting.bean.AIWordRecordBean;
import com.zenlano.ai.painting.bean.AiChatCategoriesBean;
import com.zenlano.ai.painting.bean.BaseResponseBean;
import com.zenlano.ai.painting.bean.CategoriesBean;
import com.zenlano.ai.painting.bean.DialogueBean;
import com.zenlano.ai.painting.bean.EventBusMessageEvent;
import com.zenlano.ai.painting.bean.MyChatListBean;
import com.zenlano.ai.painting.databinding.FragmentDialogueBinding;
import com.zenlano.ai.painting.ui.activity.LoginActivity;
import com.zenlano.ai.painting.ui.activity.MainActivity;
import com.zenlano.ai.painting.ui.activity.VipActivity;
import com.zenlano.ai.painting.ui.adapter.DemoQuestionsAdapter;
import com.zenlano.ai.painting.ui.adapter.DialogueAdapter;
import com.zenlano.ai.painting.ui.adapter.SwitchAdapter;
import com.zenlano.ai.painting.widget.GridSpacingItemDecoration;
import com.zenlano.ai.painting.widget.SmoothScrollLayoutManager;
import com.tencent.mmkv.MMKV;

import app.base.screen.display.ContextHolder;
import app.common.DensityUtil;
import app.support.helper.common.CommonHelper;
import app.util.AppUtils;
import network.RequestHeaderHelper;
import network.RetrofitClient;
import network.AiApiRequests;
import network.ApiCallback;
import app.painting.ui.helpers.EmptyResponseCallback;
import app.painting.ui.helpers.CopyClickHandler;
import app.painting.ui.helpers.DialogueScrollListener;
import app.painting.ui.helpers.DialogueItemClickListener;
import app.painting.ui.helpers.DialogueKeyboardListener;
import app.painting.ui.helpers.InputTextWatcher;
import app.painting.ui.helpers.NetworkStatusListener;
import app.painting.ui.helpers.VipRedirectTask;
import app.painting.ui.helpers.ChatResponseHandler;
import app.painting.ui.helpers.ChatRetryTask;
import app.painting.ui.helpers.DialogueCategoryClickListener;
import app.painting.ui.helpers.DialogueAnimationListener;
import app.painting.ui.helpers.CategoriesCallback;
import app.ai.painting.core.util.KeyboardHelper.KeyboardObserver;
import app.ai.painting.core.util.KeyboardHelper;
import app.ai.painting.core.util.StreamResponseCallback;
import app.ai.painting.core.util.ChatRequestManager;
import com.zenlano.ai.painting.utils.ToastUtils;
import app.ai.painting.core.widget.dialog.ChatInputDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 智能问答列表
 */
public class DialogueFragment extends BaseFragment<FragmentDialogueBinding> implements View.OnClickListener {

    //适配器
    public DialogueAdapter adapter;

    // 对话集合
    public List<DialogueBean> dialogueList;
    /**
     * Created in initView; it hides the keyboard before the category popup opens and drives the
     * layout-change KeyboardObserver on the root view.
     */
    public KeyboardHelper keyboardHelper;
    /**
     * Horizontal strip of sample questions, built from demoQuestions as that field stands when
     * initView runs.
     */
    public DemoQuestionsAdapter demoQuestionsAdapter;
    public List<String> demoQuestions;
    /**
     * Registered in initView and unregistered in onDestroy; the same instance must reach both
     * calls for the unregister to match.
     */
    public NetworkUtils.OnNetworkStatusChangedListener networkListener;
    /**
     * Set to stack from the end, so a short conversation sits at the bottom of the list;
     * showWelcomeMessage also uses it to place the first card with an offset.
     */
    public SmoothScrollLayoutManager layoutManager;
    //类型分类列表
    public PopupWindow categoryPopup;
    /**
     * Created with the popup the first time it opens, from categoriesBean's list, or from null
     * when categories have not arrived yet.
     */
    public SwitchAdapter switchAdapter;
    /**
     * Slide-in animation for popupView, built once and restarted each time the category popup is
     * shown.
     */
    public TranslateAnimation popupAnimation;
    /**
     * Content view of categoryPopup, inflated once and kept so the animation can be restarted on
     * every show.
     */
    public View popupView;
    //全部分类列表
    public CategoriesBean categoriesBean;

    /**
     * Created on the first delete click and reused afterwards; its confirm action starts a fresh
     * conversation.
     */
    public ChatInputDialog clearDialog;
    /**
     * Default MMKV store, assigned in initPresenter; it holds the saved category index, the
     * first-launch flag and the free-quota flag read in sendMessage.
     */
    public MMKV kv;
    //上次使用的会话id
    public int chatListId = -1;
    //历史会话记录
    public List<AIWordRecordBean> wordRecords;
    // 分类id
    public int aiCategoryId = 1;

    /**
     * Text of the last question sent or attempted. The send button refreshes it from the input
     * box, while the retry button resends it as it is, because sendMessage clears the box but not
     * this field.
     */
    public String inputText;
    //current chatId
    public int currentChatId = 0;


    // 翻页游标
    public int requestCount = 0;

    // 每页条数
    public int pageSize = 10;

    //选择具体的分类下标
    public int categoryIndex = 0;
    // 是否关闭了提示栏
    public boolean popupDismissed = false;
    // 示列是否显示
    public boolean welcomeShown = false;
    public int answerUpdateCount = 0;


    @Override
    public int getLayoutResource() {
        return R.layout.fragment_dialogue;
    }

    /**
     * Returns the fragment's binding typed as Object; the three methods below return the same
     * object.
     */
    public static Object bindingOf(DialogueFragment fragment) {
        return fragment.mDataBinding;
    }

    public static Object getDataBinding(DialogueFragment fragment) {
        return fragment.mDataBinding;
    }

    public static Object getBinding(DialogueFragment fragment) {
        return fragment.mDataBinding;
    }

    public static Object getViewBinding(DialogueFragment fragment) {
        return fragment.mDataBinding;
    }

    // 网络异常时恢复输入状态并显示重试
    public static void showNetworkError(DialogueFragment fragment) {
        // Re-enables the controls that sendMessage disabled, as restoreInputState does, but also
        // shows moreLayout so the retry case in onClick can resend the same inputText.
        fragment.mDataBinding.voiceImage.setBackgroundResource(R.drawable.shape_btn_gray100);
        fragment.mDataBinding.voiceImage.setEnabled(true);
        fragment.mDataBinding.cancelTextView.setEnabled(true);
        fragment.mDataBinding.confirmTextView.setEnabled(true);
        ((MainActivity) fragment.getActivity()).stopCreating();
        // Colours the last three characters of the message; unlike restoreInputState,
        // containerLayout is left as it is here.
        fragment.mDataBinding.errorTextView.setText(fragment.buildHighlightedText("网络异常，请重试", 3));
        fragment.mDataBinding.bottomLayout.setVisibility(View.GONE);
        fragment.mDataBinding.emojiLayout.setVisibility(View.GONE);
        fragment.mDataBinding.moreLayout.setVisibility(View.VISIBLE);
    }

    // 显示当前分类的标题和头像
    public static void showCategoryInfo(DialogueFragment fragment, AiChatCategoriesBean bean) {
        // Glide shows default_avater while the category logo is still loading.
        fragment.mDataBinding.rlyTitle.setText(bean.getTitle());
        Glide.with(fragment.mContext).load(bean.getLogo()).placeholder(R.drawable.default_avater)
                .into(fragment.mDataBinding.head);
    }

    // 窗口变暗
    public static void dimWindow(DialogueFragment fragment) {
        // Lowers the activity window's alpha to 0.3; restoreWindowAlpha sets it back to 1.0 when
        // the category popup is dismissed.
        WindowManager.LayoutParams lp = fragment.getActivity().getWindow().getAttributes();
        lp.alpha = 0.3f;
        fragment.getActivity().getWindow().setAttributes(lp);
    }

    /**
     * Runs on the main thread because it changes views. Both handled events zero the cursor and
     * currentChatId before loadChatHistory, whose increment makes the request page 1, so its
     * first-page branch rebuilds the list. Other messages are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(EventBusMessageEvent event) {
        if (event != null && !TextUtils.isEmpty(event.getmMessage())) {
            //刷新页面和会员入口
            if (TextUtils.equals("EVENT_REFRESH_USER", event.getmMessage())) {
                //重置翻页游标
                requestCount = 0;
                // 当前会话清单id
                currentChatId = 0;
                loadChatHistory(aiCategoryId);
                // INVISIBLE rather than GONE keeps the space of the VIP entry in the layout.
                if (AppUtils.isVip()) {
                    mDataBinding.confirmTextView.setVisibility(View.INVISIBLE);
                } else {
                    mDataBinding.confirmTextView.setVisibility(View.VISIBLE);
                }
            } else if (TextUtils.equals("EVENT_LOGIN_OUT", event.getmMessage())) {
                //重置翻页游标
                requestCount = 0;
                // 当前会话清单id
                currentChatId = 0;
                loadChatHistory(aiCategoryId);
                //退出登录后显示会员入口
                mDataBinding.confirmTextView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void initPresenter() {
        // The guard keeps a repeated call from registering twice, which EventBus rejects with an
        // exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        //默认选中的问答分类
        kv = MMKV.defaultMMKV();
        // kv must be assigned before initView, which reads the first-launch flag from it. The
        // saved index chooses the category entry used for titles, opening lines and prompts, and
        // is 0 when nothing was saved.
        categoryIndex = kv.decodeInt("CACHE_CATEGORIES_CHECK", 0);
        AiApiRequests.getInstance().requestInitData(new EmptyResponseCallback(this));
    }

    @Override
    public void initView() {
        // Only hides the VIP entry; for a non-VIP user the visibility set in the layout stays.
        if (AppUtils.isVip()) {
            mDataBinding.confirmTextView.setVisibility(View.INVISIBLE);
        }
        // Backing list of the adapter: every change to it below is followed by the matching notify
        // call, or the list and the view fall out of step.
        dialogueList = new ArrayList<>();
        //键盘监听
        keyboardHelper = new KeyboardHelper(mContext);
        adapter = new DialogueAdapter(dialogueList, mContext);
        layoutManager = new SmoothScrollLayoutManager(mContext);
        layoutManager.setStackFromEnd(true);
        mDataBinding.messageRecyclerView.setLayoutManager(layoutManager);
        // One-column spacing decoration that puts 16 dp between cards.
        mDataBinding.messageRecyclerView.addItemDecoration(new GridSpacingItemDecoration(1, DensityUtil.dp2px(16), false));
        mDataBinding.messageRecyclerView.setAdapter(adapter);
        ((SimpleItemAnimator) mDataBinding.messageRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        ((SimpleItemAnimator) mDataBinding.messageRecyclerView.getItemAnimator()).setChangeDuration(0);
        //会话列表卡片上的按钮点击
        adapter.setViewClickListener(new CopyClickHandler(this));
        // 列表滚动监听
        mDataBinding.messageRecyclerView.addOnScrollListener(new DialogueScrollListener(this));
        //快捷模板选择器
        demoQuestionsAdapter = new DemoQuestionsAdapter(demoQuestions);
        mDataBinding.optionRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        mDataBinding.optionRecyclerView.setAdapter(demoQuestionsAdapter);
        //点击监听
        demoQuestionsAdapter.setOnItemClickListener(new DialogueItemClickListener(this));

        //监听按钮
        mDataBinding.cancelTextView.setOnClickListener(this);
        mDataBinding.confirmTextView.setOnClickListener(this);
        mDataBinding.closeImage.setOnClickListener(this);
        mDataBinding.sendImage.setOnClickListener(this);
        mDataBinding.voiceImage.setOnClickListener(this);
        mDataBinding.emojiLayout.setOnClickListener(this);
        mDataBinding.moreLayout.setOnClickListener(this);
        //键盘弹出/收起监听
        View root = mDataBinding.getRoot();
        if (root != null) {
            root.addOnLayoutChangeListener(new KeyboardObserver(keyboardHelper, new DialogueKeyboardListener(this)));
        }
        //输入框文字变化监听
        mDataBinding.inputEditText.addTextChangedListener(new InputTextWatcher(this));
        //输入框触摸事件，请求父容器不拦截手势
        mDataBinding.inputEditText.setOnTouchListener((v, event) -> {
            // When the text has more lines than the box shows, the parent is asked not to
            // intercept, so vertical drags scroll the text and not the page; the request is
            // withdrawn on ACTION_UP. Returning false keeps the normal EditText touch handling,
            // such as cursor placement.
            int lineCount = mDataBinding.inputEditText.getLineCount();
            //输入框的最大行数
            int maxLines = mDataBinding.inputEditText.getMaxLines();
            boolean moveScroll = lineCount > maxLines;
            if (v.getId() == R.id.input_edit_text && moveScroll) {
                v.getParent().requestDisallowInterceptTouchEvent(true);
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                }
            }
            return false;
        });
        // Kept in a field so onDestroy can unregister this exact instance.
        networkListener = new NetworkStatusListener(this);
        NetworkUtils.registerNetworkStatusChangedListener(networkListener);
        //获取分类
        AiApiRequests.getInstance().getCategory(new CategoriesCallback(this));
        //首次安装APP后，弹框一次会员界面
        if (kv.decodeBool("CACHE_FIRST_OPEN_APP", true)) {
            // The Handler uses the calling thread's looper and opens VipActivity 300 ms later. The
            // flag is written straight away, so only the first launch schedules it.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    startActivity(VipActivity.class);
                }
            }, 300);
            kv.encode("CACHE_FIRST_OPEN_APP", false);
        }
    }

    // 恢复输入状态
    public final void restoreInputState() {
        // Undoes the busy state that sendMessage sets: controls are enabled again, MainActivity's
        // creating state ends, and the progress and stop layouts are hidden. The tips bar returns
        // only if the user has not closed it with closeImage.
        mDataBinding.voiceImage.setBackgroundResource(R.drawable.shape_btn_gray100);
        mDataBinding.voiceImage.setEnabled(true);
        mDataBinding.cancelTextView.setEnabled(true);
        mDataBinding.confirmTextView.setEnabled(true);
        ((MainActivity) getActivity()).stopCreating();
        mDataBinding.bottomLayout.setVisibility(View.GONE);
        mDataBinding.emojiLayout.setVisibility(View.GONE);
        if (!popupDismissed) {
            mDataBinding.containerLayout.setVisibility(View.VISIBLE);
        }
    }

    // 高亮显示文本末尾的count个字符
    public final SpannableStringBuilder buildHighlightedText(String text, int count) {
        // count must not be greater than the text length. For "网络异常，请重试" with count of 3, the
        // last three characters, "请重试", are shown in orange.
        int n = text.length();
        // SPAN_EXCLUSIVE_INCLUSIVE lets the colour spread to text later appended at the end of the
        // builder, but not to text inserted before the span.
        SpannableStringBuilder ssb = new SpannableStringBuilder(text);
        ssb.setSpan(new ForegroundColorSpan(Color.parseColor("#FD7E14")),
                n - count, n, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        return ssb;
    }


    /**
     * 翻页加载会话历史
     *
     * @param categoryId 分类ID
     */
    public final void loadChatHistory(int categoryId) {
        // The cursor is advanced before the request, so inside the callbacks requestCount is the
        // page just asked for. Each failure path steps it back, so the same page is asked for next
        // time.
        requestCount++;
        AiApiRequests.getInstance().requestAIWordRecordList(String.valueOf(categoryId), requestCount, pageSize, new ApiCallback<BaseResponseBean<MyChatListBean>>() {
            @Override
            public void onSuccessResponse(Call<BaseResponseBean<MyChatListBean>> call, Response<BaseResponseBean<MyChatListBean>> response) {
                if (response.body() != null && response.body().getData() != null) {
                    //首页分段加载
                    if (requestCount == 1) {
                        // The first page replaces everything shown. If it is empty or missing, the
                        // category card and opening line are shown instead.
                        wordRecords = response.body().getData().getAi_word_records();
                        //返回为空时，加载示例数据
                        if (wordRecords == null || wordRecords.isEmpty()) {
                            showWelcomeMessage(DialogueFragment.this);
                        } else {
                            dialogueList.clear();
                            // Read from element 0 before the reverse, so chatListId comes from the
                            // record that ends up at the bottom of the list.
                            chatListId = wordRecords.get(0).getChat_list().getId();
                            //反转为正序
                            java.util.Collections.reverse(wordRecords);
                            for (com.zenlano.ai.painting.bean.AIWordRecordBean recordsBean : wordRecords) {
                                // Only a zero value is replaced by the first record's id, so no
                                // separator comes before the oldest record; a nonzero id left from
                                // earlier would add one there.
                                if (currentChatId == 0) {
                                    currentChatId = recordsBean.getChat_list().getId();
                                }
                                //如果是新的会话id,就增加分隔线
                                if (currentChatId != recordsBean.getChat_list().getId()) {
                                    DialogueBean spaceBean = new DialogueBean();
                                    spaceBean.setViewType(105);
                                    dialogueList.add(spaceBean);
                                    currentChatId = recordsBean.getChat_list().getId();
                                }

                                //问题
                                DialogueBean askBean = new DialogueBean();
                                // Each question card goes in just before its answer card, so the
                                // pairs keep chronological order after the reverse.
                                askBean.setViewType(103);
                                askBean.setAsk(recordsBean.getAsk());

                                //记录实体
                                DialogueBean answerBean = new DialogueBean();
                                answerBean.setViewType(104);
                                answerBean.setAnswer(recordsBean.getAnswer());
                                // The answer card keeps the whole record, and sendMessage later
                                // reads its question, answer and conversation id from it to build
                                // the context.
                                answerBean.setAnswerRecord(recordsBean);
                                dialogueList.add(askBean);
                                dialogueList.add(answerBean);
                            }

                            //刷新适配器数据源
                            adapter.notifyDataSetChanged();
                            //滚动条拉到最后，如果没有超屏，第一条默认会顶部显示
                            mDataBinding.messageRecyclerView.scrollToPosition(dialogueList.size() - 1);
                        }
                    } else {
                        // 加载更多页
                        List<AIWordRecordBean> list = response.body().getData().getAi_word_records();
                        // An empty later page means there is no older history. The cursor is then
                        // stepped back so the next request asks for the same page again.
                        if (list == null || list.isEmpty()) {
                            //没有更多数据时，在顶部补上示例卡片（只补一次）
                            if (!welcomeShown && (dialogueList.isEmpty() || dialogueList.get(0).getViewType() != 102)) {
                                welcomeShown = true;
                                //回答
                                DialogueBean answerBean = new DialogueBean();
                                answerBean.setViewType(101);
                                if (categoriesBean != null && categoriesBean.getAi_chat_categories() != null && categoriesBean.getAi_chat_categories().size() > categoryIndex && categoriesBean.getAi_chat_categories().get(categoryIndex) != null) {
                                    answerBean.setAnswer(categoriesBean.getAi_chat_categories().get(categoryIndex).getFirst_talk());
                                }
                                dialogueList.add(0, answerBean);
                                //默认顶部分类卡片
                                DialogueBean dialogueBean = new DialogueBean();
                                dialogueBean.setViewType(102);
                                if (categoriesBean != null && categoriesBean.getAi_chat_categories() != null && categoriesBean.getAi_chat_categories().size() > categoryIndex && categoriesBean.getAi_chat_categories().get(categoryIndex) != null) {
                                    dialogueBean.setHint(categoriesBean.getAi_chat_categories().get(categoryIndex).getTitle());
                                } else {
                                    dialogueBean.setHint("小智助手");
                                }
                                // Both cards go in at index 0, so the category card inserted
                                // second ends up above the opening line; together they fill
                                // positions 0 and 1, the range notified below.
                                dialogueList.add(0, dialogueBean);
                                adapter.notifyItemRangeInserted(0, 2);
                            }
                            //没有更多数据，回退页码
                            requestCount--;
                        } else {
                            //拼装间隔线,注意正序倒转
                            // Starts from the conversation of the oldest record shown, the first
                            // card with a record; currentChatId stays the conversation being sent
                            // into.
                            int lastChatId = currentChatId;
                            // If no card holds a record, lastChatId stays at currentChatId.
                            for (DialogueBean shown : dialogueList) {
                                if (shown.getAnswerRecord() != null) {
                                    lastChatId = shown.getAnswerRecord().getChat_list().getId();
                                    break;
                                }
                            }
                            int spaceCount = 0;
                            // Cards are pushed one at a time at index 0, answer first and then its
                            // question, so each question sits above its answer and the page's last
                            // record ends at the top. A separator inserted first sits between the
                            // new pair and the card that was on top before.
                            for (com.zenlano.ai.painting.bean.AIWordRecordBean recordsBean : list) {
                                //如果是新的会话id,就增加分隔线
                                if (lastChatId != recordsBean.getChat_list().getId()) {
                                    DialogueBean spaceBean = new DialogueBean();
                                    spaceBean.setViewType(105);
                                    dialogueList.add(0, spaceBean);
                                    lastChatId = recordsBean.getChat_list().getId();
                                    spaceCount++;
                                }
                                //记录实体
                                DialogueBean answerBean = new DialogueBean();
                                answerBean.setViewType(104);
                                answerBean.setAnswer(recordsBean.getAnswer());
                                answerBean.setAnswerRecord(recordsBean);
                                dialogueList.add(0, answerBean);

                                //问题卡片
                                DialogueBean askBean = new DialogueBean();
                                askBean.setViewType(103);
                                askBean.setAsk(recordsBean.getAsk());
                                dialogueList.add(0, askBean);
                            }
                            // Example: three records where the first two match the top card's
                            // conversation and the third does not give 3 × 2 + 1 = 7 new cards, at
                            // positions 0 to 6.
                            int insertedCount = list.size() * 2 + spaceCount;
                            adapter.notifyItemRangeInserted(0, insertedCount);
                        }
                    }
                } else {
                    // A missing body or data on any page steps the cursor back and replaces the
                    // whole list with the category card and opening line.
                    requestCount--;
                    showWelcomeMessage(DialogueFragment.this);
                }
            }

            @Override
            public void onErrorResponse(Call<BaseResponseBean<MyChatListBean>> call, Response<BaseResponseBean<MyChatListBean>> response) {
                //首页接口报错加载，非后续翻页的
                if (requestCount == 1) {
                    showWelcomeMessage(DialogueFragment.this);
                }
                requestCount--;
            }

            // Network-level failure, handled the same way as an error response.
            @Override
            public void onFailure(Call<?> call, Throwable t) {
                //首页接口报错加载，非后续翻页的
                if (requestCount == 1) {
                    showWelcomeMessage(DialogueFragment.this);
                }
                requestCount--;
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.deleteImage:
                // The dialog and its confirm action are created once and reused for later delete
                // clicks.
                if (clearDialog == null) {
                    clearDialog = new ChatInputDialog(mContext);
                    clearDialog.setOnButtonListener(() -> {
                        clearDialog.dismiss();
                        // Setting the id to -1 starts a new conversation on the next send, and the
                        // separator card visually closes the old one; with currentChatId reset the
                        // old conversation's answers are not sent as its context.
                        chatListId = -1;
                        currentChatId = 0;
                        DialogueBean dialogueBean = new DialogueBean();
                        dialogueBean.setViewType(105);
                        dialogueList.add(dialogueBean);
                        adapter.notifyItemChanged(dialogueList.size() - 1);
                        mDataBinding.messageRecyclerView.scrollToPosition(dialogueList.size() - 1);
                    });
                }
                clearDialog.show();
                break;
            // Restores the controls and raises the shared stop flag; sendMessage lowers it again
            // before its next request.
            case R.id.emojiLayout://停止生成
                restoreInputState();
                ChatRequestManager.stopped = true;
                break;
            case R.id.typeLayout: //选择问答类型
                //避免键盘与弹窗叠加，收起键盘
                keyboardHelper.hideKeyboard(mDataBinding.inputEditText);
                //未初始化分类列表弹窗
                if (categoryPopup == null) {
                    // Popup height is 73% of the default display height, e.g. 2400 px gives
                    // (int)(2400 × 0.73) = 1752 px. The popup, its list and the animation are
                    // built only on the first open.
                    WindowManager wm = (WindowManager) ContextHolder.getAppContext().getSystemService(Context.WINDOW_SERVICE);
                    int screenHeight;
                    if (wm == null) {
                        screenHeight = -1;
                    } else {
                        Point outSize = new Point();
                        wm.getDefaultDisplay().getSize(outSize);
                        screenHeight = outSize.y;
                    }
                    int popupHeight = (int) (screenHeight * 0.73);
                    //加载弹窗
                    popupView = LayoutInflater.from(mContext).inflate(R.layout.layout_ai_category, null);
                    // The final true makes the popup focusable; together with outside-touchable, a
                    // touch outside it dismisses it.
                    categoryPopup = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, popupHeight, true);
                    CommonHelper.setBackgroundColor(Color.TRANSPARENT, categoryPopup);
                    categoryPopup.setOutsideTouchable(true);
                    categoryPopup.setTouchable(true);
                    //设置弹窗进入退出动画
                    categoryPopup.setAnimationStyle(R.style.animation_show_anim);
                    //初始化弹出动画（分类列表）
                    popupAnimation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 1f, Animation.RELATIVE_TO_PARENT, 0f);
                    // With RELATIVE_TO_PARENT, a from-Y of 1 starts the view one full parent
                    // height below and 0 ends it in place; AccelerateInterpolator speeds the slide
                    // up towards its end.
                    popupAnimation.setInterpolator(new AccelerateInterpolator());
                    popupAnimation.setDuration(200);
                    //初始化列表
                    RecyclerView rlyCategory = popupView.findViewById(R.id.rlyCategory);
                    // Without loaded categories the adapter receives null.
                    if (categoriesBean != null && categoriesBean.getAi_chat_categories() != null) {
                        switchAdapter = new SwitchAdapter(categoriesBean.getAi_chat_categories());
                    } else {
                        switchAdapter = new SwitchAdapter(null);
                    }
                    rlyCategory.setLayoutManager(new LinearLayoutManager(mContext));
                    rlyCategory.addItemDecoration(new GridSpacingItemDecoration(1, DensityUtil.dp2px(8), false));
                    rlyCategory.setAdapter(switchAdapter);
                    //设置item监听
                    switchAdapter.setOnItemClickListener(new DialogueCategoryClickListener(this));
                    //弹出动画监听
                    popupAnimation.setAnimationListener(new DialogueAnimationListener(this));
                    //关闭时恢复窗口透明度
                    categoryPopup.setOnDismissListener(() -> {
                        // The dismiss listener is the path that brings the window's alpha back to
                        // 1.0.
                        restoreWindowAlpha();
                    });
                    //弹窗关闭按钮点击
                    popupView.findViewById(R.id.icon_pull_down).setOnClickListener(v1 -> categoryPopup.dismiss());
                }
                //显示AI对话分类列表
                categoryPopup.showAtLocation(mDataBinding.getRoot(), Gravity.BOTTOM, 0, 0);
                // Restarted on every show, after showAtLocation has attached popupView at the
                // bottom of the root view.
                popupView.startAnimation(popupAnimation);
                break;
            case R.id.confirmTextView:
                startActivity(VipActivity.class);
                break;
            case R.id.closeImage:
                // Remembered so that restoreInputState no longer brings the tips bar back.
                popupDismissed = true;
                mDataBinding.containerLayout.setVisibility(View.GONE);
                break;
            // Retry: resends inputText as kept from the last attempt without reading the input
            // box.
            case R.id.moreLayout:
                //重新发送上一次的内容
                sendMessage();
                break;
            case R.id.sendImage:
                // Only this button refreshes inputText from the input box before sending.
                inputText = mDataBinding.inputEditText.getText().toString();
                sendMessage();
                break;
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters the EventBus subscription from initPresenter and the network listener from
        // initView before the base class is torn down.
        EventBus.getDefault().unregister(this);
        NetworkUtils.unregisterNetworkStatusChangedListener(networkListener);
        super.onDestroy();
    }

    // 恢复窗口透明度
    public final void restoreWindowAlpha() {
        // Undoes dimWindow by setting the window's alpha back to fully opaque.
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = 1.0f;
        getActivity().getWindow().setAttributes(lp);
    }

    // 页码回退
    public static int decrementRequestCount(DialogueFragment fragment) {
        // Post-decrement: returns the cursor's value before it is lowered, e.g. 3 is returned and
        // requestCount becomes 2.
        return fragment.requestCount--;
    }

    // 隐藏加载，显示停止生成按钮
    public static void showStopLayout(DialogueFragment fragment) {
        // Swaps the progress layout for the stop button shown while an answer is being produced.
        fragment.mDataBinding.bottomLayout.setVisibility(View.GONE);
        fragment.mDataBinding.emojiLayout.setVisibility(View.VISIBLE);
    }


    // 显示示例对话
    public static void showWelcomeMessage(DialogueFragment fragment) {
        // 添加分类卡片和开场白到对话列表
        fragment.dialogueList.clear();
        // Any history shown is dropped. The category card (102) always comes first and the opening
        // line (101) second; the opening line has no text when the category entry is unavailable.
        DialogueBean dialogueBean = new DialogueBean();
        dialogueBean.setViewType(102);
        if (fragment.categoriesBean != null && fragment.categoriesBean.getAi_chat_categories() != null && fragment.categoriesBean.getAi_chat_categories().size() > fragment.categoryIndex && fragment.categoriesBean.getAi_chat_categories().get(fragment.categoryIndex) != null) {
            dialogueBean.setHint(fragment.categoriesBean.getAi_chat_categories().get(fragment.categoryIndex).getTitle());
        } else {
            dialogueBean.setHint("小智助手");
        }
        fragment.dialogueList.add(dialogueBean);
        DialogueBean answerBean = new DialogueBean();
        answerBean.setViewType(101);
        if (fragment.categoriesBean != null && fragment.categoriesBean.getAi_chat_categories() != null && fragment.categoriesBean.getAi_chat_categories().size() > fragment.categoryIndex && fragment.categoriesBean.getAi_chat_categories().get(fragment.categoryIndex) != null) {
            answerBean.setAnswer(fragment.categoriesBean.getAi_chat_categories().get(fragment.categoryIndex).getFirst_talk());
        }
        fragment.dialogueList.add(answerBean);
        // 刷新RecyclerView显示
        fragment.adapter.notifyDataSetChanged();
        // Places position 0 100 px from the top edge of the list.
        fragment.layoutManager.scrollToPositionWithOffset(0, 100);
    }

    /**
     * 发消息的逻辑
     */
    public final void sendMessage() {
        // Checks run in order: empty text, then login, then price mode. Any of them returns before
        // a card is added or a request is made.
        if (TextUtils.isEmpty(inputText)) {
            ToastUtils.show("内容不能为空", Toast.LENGTH_LONG);
            return;
        }
        if (!AppUtils.isLogin()) {
            startActivity(LoginActivity.class);
            return;
        }

        //高价模式下非会员跳转会员页
        if ((MainActivity.priceHigher == 2 || MainActivity.priceHigher == 3) && !AppUtils.isVip()) {
            // Applies when MainActivity.priceHigher is 2 or 3 and the user is not a VIP.
            startActivity(VipActivity.class);
            return;
        }
        //提问
        DialogueBean askBean = new DialogueBean();
        // The question card is added before the quota check, so it stays visible even when the
        // quota notice then stops the send.
        askBean.setViewType(103);
        askBean.setAsk(inputText);
        dialogueList.add(askBean);
        adapter.notifyItemInserted(dialogueList.size() - 1);
        mDataBinding.messageRecyclerView.scrollToPosition(dialogueList.size() - 1);
        //校验VIP并提示
        if (!AppUtils.isVip() && kv.decodeBool("CACHE_OPERATE_FREE", false)) {
            // Free quota used up for a non-VIP user: a notice card (106) follows the question and
            // VipRedirectTask runs 2000 ms later. The input box keeps its text and no request is
            // made.
            DialogueBean dialogueBean = new DialogueBean();
            dialogueBean.setViewType(106);
            dialogueBean.setAnswer("您的免费次数已用完...");
            dialogueList.add(dialogueBean);
            adapter.notifyItemInserted(dialogueList.size() - 1);
            mDataBinding.messageRecyclerView.scrollToPosition(dialogueList.size() - 1);
            new Handler().postDelayed(new VipRedirectTask(this), 2000);
            return;
        }
        //清空输入框
        mDataBinding.inputEditText.setText("");
        // 禁用语音按钮
        mDataBinding.voiceImage.setBackgroundResource(R.drawable.shape_btn_gray110);
        // These stay disabled until restoreInputState or showNetworkError enables them again.
        mDataBinding.voiceImage.setEnabled(false);
        // 禁用提交按钮
        mDataBinding.cancelTextView.setEnabled(false);
        mDataBinding.confirmTextView.setEnabled(false);
        // 开始创建内容
        ((MainActivity) getActivity()).startCreating();
        mDataBinding.bottomLayout.setVisibility(View.VISIBLE);
        mDataBinding.containerLayout.setVisibility(View.GONE);
        mDataBinding.moreLayout.setVisibility(View.GONE);
        //组装消息
        DialogueBean replyBean = new DialogueBean();
        //组装上下文聊天记录数据
        long userid = AppUtils.currentUser.getId();
        // Context order: an optional system entry with the category prompt, then user/assistant
        // pairs from the older to the newer answer cards, in dialogueList order.
        JSONArray contentJSONArray = new JSONArray();
        if (categoriesBean != null && categoriesBean.getAi_chat_categories() != null && categoriesBean.getAi_chat_categories().size() > categoryIndex && categoriesBean.getAi_chat_categories().get(categoryIndex) != null && !TextUtils.isEmpty(categoriesBean.getAi_chat_categories().get(categoryIndex).getPrompt())) {
            // 外部配置
            JSONObject systemJSONObject = new JSONObject();
            try {
                systemJSONObject.put("role", "system");
                systemJSONObject.put("content", categoriesBean.getAi_chat_categories().get(categoryIndex).getPrompt());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            contentJSONArray.put(systemJSONObject);
        }
        //筛选同对话的有效记录
        List<DialogueBean> dialogueBeans = new ArrayList<>();
        // Only answer cards whose record belongs to currentChatId count, so separators, questions
        // and welcome cards are skipped; after the delete reset to 0, no record matches.
        for (DialogueBean dialogue : dialogueList) {
            if (dialogue.getViewType() == 104 && dialogue.getAnswerRecord() != null && dialogue.getAnswerRecord().getChat_list().getId() == currentChatId) {
                dialogueBeans.add(dialogue);
            }
        }
        // Example: with a history count of 2 and three matching cards, the list becomes subList(1,
        // 3), the two newest; with two or fewer cards, every card is sent.
        List<DialogueBean> needSend = new ArrayList<>();
        if (categoriesBean != null && categoriesBean.getAi_chat_categories() != null && categoriesBean.getAi_chat_categories().size() > categoryIndex && categoriesBean.getAi_chat_categories().get(categoryIndex) != null && dialogueBeans.size() > categoriesBean.getAi_chat_categories().get(categoryIndex).getHistory_chat_count()) {
            // When the conversation holds more answer cards than the category's history count,
            // only the last four answer cards (fewer when the history count is lower) are sent as
            // context; each one later expands to a user and assistant pair, so four cards become
            // eight context messages.
            needSend = dialogueBeans.subList(dialogueBeans.size() - Math.min(4, categoriesBean.getAi_chat_categories().get(categoryIndex).getHistory_chat_count()), dialogueBeans.size());
        } else {
            needSend.addAll(dialogueBeans);
        }
        // Each card here adds one user entry and one assistant entry, taking the question and
        // answer stored in its record rather than the card text.
        for (DialogueBean dialogueBean : needSend) {
            if (dialogueBean.getViewType() == 104 && dialogueBean.getAnswerRecord() != null && dialogueBean.getAnswerRecord().getChat_list().getId() == currentChatId) {
                JSONObject userJSONObject = new JSONObject();
                JSONObject assistantJSONObject = new JSONObject();
                try {
                    // 上次用户提问
                    userJSONObject.put("role", "user");
                    userJSONObject.put("content", dialogueBean.getAnswerRecord().getAsk());
                    // 上次AI回复
                    assistantJSONObject.put("role", "assistant");
                    assistantJSONObject.put("content", dialogueBean.getAnswerRecord().getAnswer());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                contentJSONArray.put(userJSONObject);
                contentJSONArray.put(assistantJSONObject);
            }
        }
        //发送上下文参数
        String chatMessages = contentJSONArray.toString();
        //数据准备
        String ask = inputText;
        int globalchatId = chatListId;
        int categoryId = aiCategoryId;
        //回调注册
        ChatResponseHandler listener = new ChatResponseHandler(this, replyBean);
        //停止开关复位
        ChatRequestManager.stopped = false;
        // One OkHttpClient is built on first use and shared through ChatRequestManager; reads and
        // writes may wait up to 500 seconds, and connecting up to 120.
        if (ChatRequestManager.httpClient == null) {
            ChatRequestManager.httpClient = new OkHttpClient.Builder().readTimeout(500, TimeUnit.SECONDS).writeTimeout(500, TimeUnit.SECONDS).connectTimeout(120, TimeUnit.SECONDS).build();
        }
        // Sent as a form-encoded body; chat_list_id carries chatListId, which is -1 when no
        // conversation is open.
        FormBody.Builder formBody = new FormBody.Builder();
        formBody.add("ask", ask);
        formBody.add("account_id", String.valueOf(userid));
        formBody.add("chat_list_id", String.valueOf(globalchatId));
        formBody.add("ai_category_id", String.valueOf(categoryId));
        if (!TextUtils.isEmpty(chatMessages)) {
            formBody.add("pre_chat_messages", chatMessages);
        }
        Request.Builder requestBuilder = new Request.Builder();
        // The path is added to the Retrofit base URL as already-encoded segments, so each slash
        // starts a new path segment.
        HttpUrl.Builder urlBuilder = HttpUrl.get(RetrofitClient.getBaseUrl()).newBuilder();
        urlBuilder.addEncodedPathSegments("api/v1/ali/stream_chat");
        requestBuilder.url(urlBuilder.build());
        // Shared request headers are added before the body is attached and the request is built.
        RequestHeaderHelper.getInstance().addHeaders(requestBuilder);
        requestBuilder.post(formBody.build());
        try {
            // enqueue runs the call on OkHttp's dispatcher threads, and its results go to a
            // StreamResponseCallback wrapping the handler.
            ChatRequestManager.httpClient.newCall(requestBuilder.build()).enqueue(new StreamResponseCallback(listener));
        } catch (Exception e) {
            e.printStackTrace();
            // If building or queuing the call throws, a ChatRetryTask for this handler runs on the
            // UI thread of the handler's fragment.
            listener.fragment.getActivity().runOnUiThread(new ChatRetryTask(listener));
        }
    }
}
