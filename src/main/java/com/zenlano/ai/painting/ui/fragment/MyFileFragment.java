/*
 * Lists the server's records for the current user in a single RecyclerView, switched among four
 * tabs. Tab 0 holds novel-to-video tasks, tab 1 has no list and only shows the empty text, and
 * tabs 2 and 3 hold word records fetched with type codes "161" and "162". Each tab's init method
 * builds a fresh adapter, layout manager and PagerHelper on the shared recycler, and its load
 * method then fills that adapter through RetrofitClient. Tabs 2 and 3 share one records list, and
 * EventBus messages and pull-to-refresh reload only the current tab. Row clicks open a follow-up
 * activity, and child clicks delete a row after a confirm dialog.
 */
package com.zenlano.ai.painting.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenlano.ai.painting.BaseFragment;
import com.zenlano.ai.painting.R;
import com.zenlano.ai.painting.bean.AIWordRecordBean;
import com.zenlano.ai.painting.bean.AiDrawImagesBean;
import com.zenlano.ai.painting.bean.BaseResponseBean;
import com.zenlano.ai.painting.bean.EventBusMessageEvent;
import com.zenlano.ai.painting.bean.MyChatListBean;
import com.zenlano.ai.painting.bean.NovelToVideoTaskListBean;
import com.zenlano.ai.painting.bean.TextToVideoTaskBean;
import com.zenlano.ai.painting.databinding.FragmentMyFileBinding;
import com.zenlano.ai.painting.ui.activity.ArticleAdaptationGenerateResultActivity;
import com.zenlano.ai.painting.ui.activity.GenerateVideoActivity;
import com.zenlano.ai.painting.ui.activity.LoginActivity;
import com.zenlano.ai.painting.ui.activity.PictureGenerateActivity;
import com.zenlano.ai.painting.ui.activity.SentenceProcessingActivity;
import com.zenlano.ai.painting.ui.activity.VideoScriptGenerateResultActivity;
import com.zenlano.ai.painting.ui.adapter.ArticleAdaptationHistoryAdapter;
import com.zenlano.ai.painting.ui.adapter.NovelToVideoHistoryAdapter;
import com.zenlano.ai.painting.ui.adapter.VideoScriptHistoryAdapter;
import com.zenlano.ai.painting.widget.GridSpacingItemDecoration;
import com.noober.background.drawable.DrawableCreator;
import com.noober.background.view.BLTextView;
import com.tencent.mmkv.MMKV;

import app.common.DensityUtil;
import app.util.AppUtils;
import network.RetrofitClient;
import network.ApiCallback;
import network.AiApiRequests;
import com.zenlano.ai.painting.utils.ToastUtils;
import app.core.ui.dialog.ConfirmDialog;
import app.core.ui.widget.placeholder.PagerHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Registered on EventBus in initPresenter and unregistered in onDestroy. A tab's init method must
 * run before its load method, because the load callbacks use the adapter and layout manager that
 * the init method last assigned.
 */
public class MyFileFragment extends BaseFragment<FragmentMyFileBinding> implements View.OnClickListener {

    /**
     * Each init method replaces these, and the load callbacks scroll the matching one back to
     * position 0 after a first-page load.
     */
    public LinearLayoutManager videoScriptLayoutManager, novelLayoutManager, articleLayoutManager;
    public VideoScriptHistoryAdapter videoScriptAdapter;
    public NovelToVideoHistoryAdapter novelAdapter;
    public ArticleAdaptationHistoryAdapter articleAdapter;
    /**
     * This is the list handed to the novel adapter. A load replaces it with the server's list and
     * a delete re-points it to the adapter's data. Row clicks index into it, so it must match the
     * adapter's rows.
     */
    public List<TextToVideoTaskBean> novelTasks;
    /**
     * Holds values 0 to 3, in the order of the button array in selectTab: buttonSort,
     * buttonDelete, buttonSelectAll, buttonUpload. The event handler and the refresh listener both
     * check it before reloading.
     */
    public int currentTab = 0;
    /**
     * Built by the three init methods and finished in the matching load callbacks. Each may still
     * be null if its tab was never opened, which is why the callbacks test them before use.
     */
    public PagerHelper novelPager, articlePager, videoScriptPager;
    /**
     * Read in onNovelItemClick as a per-task busy flag. The key is an activity's simple name
     * followed by the task id.
     */
    public MMKV kvStorage;
    /**
     * This page number starts at 1. Load-more increments it, and a tab switch, a refresh, a short
     * page or the video-script event sets it back to 1.
     */
    public int videoScriptPage = 1;
    /**
     * Both record adapters are built over this same list instance. loadRecords clears and refills
     * it in place, so the row-click listeners of whichever record tab is showing read it by
     * position.
     */
    public List<AIWordRecordBean> records = new ArrayList<>();
    /**
     * Follows the same rules as videoScriptPage, for the type "162" requests.
     */
    public int articlePage = 1;


    /**
     * Runs on the main thread because it touches views and adapters. Empty or null messages are
     * ignored. Each event reloads only when its tab is the current one, so a hidden tab is not
     * rebuilt over the shared recycler.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(EventBusMessageEvent event) {
        if (event == null || TextUtils.isEmpty(event.getmMessage())) {
            return;
        }
        // A user refresh or logout reloads the novel tasks while the novel tab is showing.
        if ((TextUtils.equals("event_novel_to_video", event.getmMessage()) || TextUtils.equals("EVENT_REFRESH_USER", event.getmMessage())) && currentTab == 0) {
            loadNovelTasks();
        } else if (TextUtils.equals("event_ai_video", event.getmMessage())) {

        } else if (TextUtils.equals("event_video_script", event.getmMessage()) && currentTab == 2) {
            // The adapter and pager are rebuilt before loading, so the reload binds to a fresh
            // adapter over the shared records list, from the first page.
            initVideoScriptList();
            videoScriptPage = 1;
            loadRecords("161", videoScriptPage);
        } else if (TextUtils.equals("event_article_adapted", event.getmMessage()) && currentTab == 3) {
            initArticleList();
            articlePage = 1;
            loadRecords("162", articlePage);
        } else if (TextUtils.equals("EVENT_LOGIN_OUT", event.getmMessage()) && currentTab == 0) {
            loadNovelTasks();
        }
    }

    @Override
    public void initPresenter() {
        // The check keeps a repeated initPresenter from registering twice, which EventBus rejects
        // by throwing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // This must be set before any novel row click, since those clicks read the busy flags from
        // it.
        kvStorage = MMKV.defaultMMKV();
    }

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_my_file;
    }

    @Override
    public void initView() {
        // Tab 1's button starts hidden, although its click handler below stays wired.
        mDataBinding.buttonDelete.setVisibility(View.GONE);
        mDataBinding.buttonSort.setOnClickListener(this);
        mDataBinding.buttonDelete.setOnClickListener(this);
        mDataBinding.buttonSelectAll.setOnClickListener(this);
        mDataBinding.buttonUpload.setOnClickListener(this);

        // The novel tab is built and loaded first to match the initial currentTab of 0. selectTab
        // is not called here, so the buttons keep their layout styling until a tab is picked.
        initNovelList();
        loadNovelTasks();

        // Pull-to-refresh reloads only the current tab, from the first page. Tab 1 has no loader,
        // so a refresh there only stops the spinner.
        mDataBinding.refreshLayout.setColorSchemeColors(ContextCompat.getColor(mContext, R.color.main_yellow));
        mDataBinding.refreshLayout.setOnRefreshListener(() -> {
            switch (currentTab) {
                case 0:
                    loadNovelTasks();
                    break;
                case 2:
                    videoScriptPage = 1;
                    loadRecords("161", videoScriptPage);
                    break;
                case 3:
                    articlePage = 1;
                    loadRecords("162", articlePage);
                    break;
                default:
                    mDataBinding.refreshLayout.setRefreshing(false);
                    break;
            }

        });
    }

    @Override
    public void onClick(View v) {
        // Every case first checks the login cache and, when it is absent, opens LoginActivity
        // without changing tabs. Otherwise the order is selectTab (which sets currentTab), then
        // init, then a page reset, then load, so the callbacks find the new adapter in place.
        switch (v.getId()) {
            case R.id.button_delete:
                if (!AppUtils.hasLoginCache()) {
                    startActivity(LoginActivity.class);
                    return;
                }
                // Tab 1 builds no list, so the recycler is hidden and the empty text shown, while
                // the previous tab's adapter stays attached but invisible.
                selectTab(1);
                mDataBinding.recyclerFiles.setVisibility(View.GONE);
                mDataBinding.textTitle.setVisibility(View.VISIBLE);
                break;
            case R.id.button_sort:
                if (!AppUtils.hasLoginCache()) {
                    startActivity(LoginActivity.class);
                    return;
                }
                selectTab(0);
                initNovelList();
                loadNovelTasks();
                break;
            case R.id.button_select_all:
                if (!AppUtils.hasLoginCache()) {
                    startActivity(LoginActivity.class);
                    return;
                }
                selectTab(2);
                initVideoScriptList();
                // The reset comes before the request so the callback takes its page == 1 branch
                // and replaces records instead of appending to them.
                videoScriptPage = 1;
                loadRecords("161", videoScriptPage);
                break;
            case R.id.button_upload:
                if (!AppUtils.hasLoginCache()) {
                    startActivity(LoginActivity.class);
                    return;
                }
                selectTab(3);
                initArticleList();
                articlePage = 1;
                loadRecords("162", articlePage);
                break;
            default:
                break;
        }
    }

    /**
     * Stores the index as currentTab and restyles all four buttons, with the position in the array
     * defining the tab numbers. An index outside 0..3 still sets currentTab but leaves every
     * button unselected. New drawables are built on each call.
     */
    public final void selectTab(int index) {
        currentTab = index;
        BLTextView[] textViews = {mDataBinding.buttonSort, mDataBinding.buttonDelete, mDataBinding.buttonSelectAll, mDataBinding.buttonUpload};
        for (int i = 0; i < textViews.length; i++) {
            if (i == index) {
                //选中状态
                textViews[i].setBackgroundDrawable(new DrawableCreator.Builder().setSolidColor(Color.parseColor("#FD7E14")).setCornersRadius(DensityUtil.dpToPx(16)).build());
                textViews[i].setTextColor(Color.parseColor("#FFFFFF"));
            } else {
                //未选中
                textViews[i].setBackgroundDrawable(new DrawableCreator.Builder().setSolidColor(Color.parseColor("#FFFFFF")).setCornersRadius(DensityUtil.dpToPx(16)).build());
                textViews[i].setTextColor(Color.parseColor("#676A72"));
            }
        }
    }

    /**
     * Fetches the whole task list in one request with no page argument, so each load replaces the
     * list. The success, error and failure paths all finish the novel pager and stop the refresh
     * spinner.
     */
    public final void loadNovelTasks() {
        ApiCallback<BaseResponseBean<NovelToVideoTaskListBean>> callback = new ApiCallback<BaseResponseBean<NovelToVideoTaskListBean>>() {

            @Override
            public void onSuccessResponse(Call<BaseResponseBean<NovelToVideoTaskListBean>> call, Response<BaseResponseBean<NovelToVideoTaskListBean>> response) {
                // The null check covers a load that runs before initNovelList has built the pager.
                if (novelPager != null) {
                    novelPager.finish();
                }
                mDataBinding.refreshLayout.setRefreshing(false);
                // A missing body or data leaves the adapter and visibility as they were, with only
                // the indicators stopped.
                if (response.body() != null && response.body().getData() != null) {
                    novelTasks = response.body().getData().getText_to_video_tasks();
                    // Reversed in place; a null list goes to setList as is and shows the empty
                    // text below.
                    if (novelTasks != null) {
                        Collections.reverse(novelTasks);
                    }
                    novelAdapter.setList(novelTasks);
                    // Scrolling to the top makes a reload after an event or a refresh start from
                    // the first row.
                    novelLayoutManager.scrollToPositionWithOffset(0, 0);

                    // For example, an empty list or a null list from the server hides the recycler
                    // and shows the empty text, while three tasks show the list.
                    if (novelTasks != null && novelTasks.size() > 0) {
                        mDataBinding.recyclerFiles.setVisibility(View.VISIBLE);
                        mDataBinding.textTitle.setVisibility(View.GONE);
                    } else {
                        mDataBinding.recyclerFiles.setVisibility(View.GONE);
                        mDataBinding.textTitle.setVisibility(View.VISIBLE);
                    }
                }
            }

            // Errors and failures only stop the indicators, so the rows already shown stay as they
            // are.
            @Override
            public void onErrorResponse(Call<BaseResponseBean<NovelToVideoTaskListBean>> call, Response<BaseResponseBean<NovelToVideoTaskListBean>> response) {
                if (novelPager != null) {
                    novelPager.finish();
                }
                mDataBinding.refreshLayout.setRefreshing(false);
            }

            @Override
            public void onFailure(Call<?> call, Throwable t) {
                if (novelPager != null) {
                    novelPager.finish();
                }
                mDataBinding.refreshLayout.setRefreshing(false);
            }
        };
        Call call = RetrofitClient.getInstance().getApi().getNovelTasks();
        RetrofitClient.getInstance().enqueue(callback, call);
    }

    /**
     * The type code picks which adapter, layout manager, pager and page counter are used. Page 1
     * replaces the contents of records, and later pages append to the adapter. For example, type
     * "161" on page 3 that returns 2 items appends them, ends load-more, and sets videoScriptPage
     * back to 1.
     */
    public final void loadRecords(final String type, int page) {
        ApiCallback<BaseResponseBean<MyChatListBean>> callback = new ApiCallback<BaseResponseBean<MyChatListBean>>() {

            @Override
            public void onSuccessResponse(Call<BaseResponseBean<MyChatListBean>> call, Response<BaseResponseBean<MyChatListBean>> response) {
                // Only the pager of this type is finished: finishing puts its adapter on the
                // shared recycler, so the other tab's adapter must stay off it.
                if (videoScriptPager != null && TextUtils.equals(type, "161")) {
                    videoScriptPager.finish();
                }
                if (articlePager != null && !TextUtils.equals(type, "161")) {
                    articlePager.finish();
                }
                mDataBinding.refreshLayout.setRefreshing(false);
                if (response.body() != null && response.body().getData() != null) {
                    List<AIWordRecordBean> data = response.body().getData().getAi_word_records();
                    // The first page refills records in place and passes that list to the adapter.
                    // The row-click listeners, which index records, therefore see the same rows
                    // the adapter shows.
                    if (page == 1) {
                        records.clear();
                        records.addAll(data);
                        if (TextUtils.equals(type, "161")) {
                            videoScriptAdapter.setList(records);
                            videoScriptLayoutManager.scrollToPositionWithOffset(0, 0);
                        } else {
                            articleAdapter.setList(records);
                            articleLayoutManager.scrollToPositionWithOffset(0, 0);
                        }
                    } else {
                        if (TextUtils.equals(type, "161")) {
                            videoScriptAdapter.addData(data);
                            videoScriptAdapter.getLoadMoreModule().loadMoreComplete();
                        } else {
                            articleAdapter.addData(data);
                            articleAdapter.getLoadMoreModule().loadMoreComplete();
                        }

                    }
                    // The request asks for 5 items, so a page with fewer than 5 is taken as the
                    // last one. For example, a first page of 3 items ends load-more at once, while
                    // a page of exactly 5 keeps it open.
                    if (data.size() == 0 || data.size() < 5) {
                        if (TextUtils.equals(type, "161")) {
                            videoScriptAdapter.getLoadMoreModule().loadMoreEnd();
                            videoScriptPage = 1;
                        } else {
                            articleAdapter.getLoadMoreModule().loadMoreEnd();
                            articlePage = 1;
                        }
                    }
                    // Visibility follows records. An empty first page hides the recycler and shows
                    // the empty text.
                    if (records != null && records.size() > 0) {
                        mDataBinding.recyclerFiles.setVisibility(View.VISIBLE);
                        mDataBinding.textTitle.setVisibility(View.GONE);
                    } else {
                        mDataBinding.recyclerFiles.setVisibility(View.GONE);
                        mDataBinding.textTitle.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onErrorResponse(Call<BaseResponseBean<MyChatListBean>> call, Response<BaseResponseBean<MyChatListBean>> response) {
                if (videoScriptPager != null && TextUtils.equals(type, "161")) {
                    videoScriptPager.finish();
                }
                if (articlePager != null && !TextUtils.equals(type, "161")) {
                    articlePager.finish();
                }
                mDataBinding.refreshLayout.setRefreshing(false);
                // The decrement undoes the increment made by the load-more listener, so the next
                // trigger asks for the same page again. For example, if page 3 fails the counter
                // drops back to 2, and the retry raises it to 3 once more. loadMoreFail puts the
                // footer into its failed state.
                if (TextUtils.equals(type, "161")) {
                    videoScriptPage--;
                    videoScriptAdapter.getLoadMoreModule().loadMoreFail();
                } else {
                    articlePage--;
                    articleAdapter.getLoadMoreModule().loadMoreFail();
                }
            }

            @Override
            public void onFailure(Call<?> call, Throwable t) {
                if (videoScriptPager != null && TextUtils.equals(type, "161")) {
                    videoScriptPager.finish();
                }
                if (articlePager != null && !TextUtils.equals(type, "161")) {
                    articlePager.finish();
                }
                mDataBinding.refreshLayout.setRefreshing(false);
                // This failure path follows the same rule as the error path: the counter is
                // stepped back and load-more is marked failed for the type's adapter.
                if (TextUtils.equals(type, "161")) {
                    videoScriptPage--;
                    videoScriptAdapter.getLoadMoreModule().loadMoreFail();
                } else {
                    articlePage--;
                    articleAdapter.getLoadMoreModule().loadMoreFail();
                }
            }
        };
        // The arguments are the type code, the page and a fixed page size of 5. The builder's
        // pageSize of 20 is a separate value that is not sent.
        Call call = RetrofitClient.getInstance().getApi().getAiWordRecords(type, page, 5);
        RetrofitClient.getInstance().enqueue(callback, call);
    }

    /**
     * Builds a new adapter over novelTasks, which is null before the first load, and a new layout
     * manager that takes over the shared recycler from the previous tab. The pager is then built
     * and the row and child click handlers are wired. No load-more listener is set for this tab.
     */
    public final void initNovelList() {
        novelAdapter = new NovelToVideoHistoryAdapter(novelTasks);
        novelLayoutManager = new LinearLayoutManager(mContext);
        mDataBinding.recyclerFiles.setLayoutManager(novelLayoutManager);
        // All tabs share the recycler, and each init method checks the count. Three tab switches
        // therefore still leave one 12dp spacing decoration, not three.
        if (mDataBinding.recyclerFiles.getItemDecorationCount() == 0) {
            mDataBinding.recyclerFiles.addItemDecoration(new GridSpacingItemDecoration(1, DensityUtil.dpToPx(12), false));
        }
        PagerHelper.Builder builder = new PagerHelper.Builder(mDataBinding.recyclerFiles);
        builder.layoutId = R.layout.layout_empty;
        builder.adapter = novelAdapter;
        builder.pageSize = 20;
        builder.delayMillis = 1000;
        builder.spanCount = 4;
        builder.setColor(R.color.background_gray);
        builder.enableLoadMore = true;
        novelPager = builder.build();
        novelAdapter.setOnItemClickListener(this::onNovelItemClick);
        novelAdapter.setOnItemChildClickListener(this::onNovelItemChildClick);
    }

    /**
     * Routes a tapped task by its state string, compared exactly. A state that matches none of the
     * branches does nothing.
     */
    public void onNovelItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position indexes novelTasks, which holds the adapter's rows because the load and
        // delete paths keep the two lists the same.
        if (novelTasks == null || novelTasks.size() <= 0) {
            return;
        }
        TextToVideoTaskBean bean = novelTasks.get(position);
        String state = bean.getState();
        String novelTaskTitle = bean.getTitle();
        int textToVideoTaskId = bean.getId();
        List<String> sentence = bean.getSplit_content();
        List<AiDrawImagesBean> imagesBeans = bean.getAi_draw_images();
        List<String> prompts = new ArrayList<>();
        // Draw-image prompts are collected and empty ones skipped. Only the second branch sends
        // them on.
        if (imagesBeans != null && imagesBeans.size() > 0) {
            for (int i = 0; i < imagesBeans.size(); i++) {
                String prompt = imagesBeans.get(i).getPrompt();
                if (!TextUtils.isEmpty(prompt)) {
                    prompts.add(prompt);
                }
            }
        }
        Bundle bundle = new Bundle();
        // For this state, a busy flag stored under SentenceProcessingActivity's simple name plus
        // the id blocks the tap with a toast. For example, task 42 is looked up under
        // "SentenceProcessingActivity42". An unset key reads as false in MMKV, so the activity
        // opens.
        if (TextUtils.equals(state, "初始化")) {//初始化
            if (kvStorage.decodeBool(SentenceProcessingActivity.class.getSimpleName() + textToVideoTaskId)) {//如果正在分句
                ToastUtils.show("生成中，请稍后", Toast.LENGTH_SHORT);
                return;
            }
            bundle.putString("video_title", novelTaskTitle);
            bundle.putInt("text_to_video_task_id", textToVideoTaskId);
            // The cast requires getSplit_content to return an ArrayList. The same holds for the
            // cast in the next branch.
            bundle.putSerializable("split_content", (ArrayList<String>) sentence);
            startActivityCheckVip(SentenceProcessingActivity.class, bundle);
        } else if (TextUtils.equals(state, "分句完成") || TextUtils.equals(state, "图片生成中") || TextUtils.equals(state, "视频生成中") || TextUtils.equals(state, "视频生成失败")) {//分句完成 图片生成中 视频生成中 视频生成失败
            // These four states share a flag keyed by PictureGenerateActivity's simple name plus
            // the id. The failed state shows its toast but still opens the activity with the
            // sentences and prompts.
            if (kvStorage.decodeBool(PictureGenerateActivity.class.getSimpleName() + textToVideoTaskId)) {//内容生成中
                ToastUtils.show("内容生成中，请稍后再试", Toast.LENGTH_SHORT);
                return;
            }
            if (TextUtils.equals(state, "视频生成失败")) {
                ToastUtils.show("视频生成失败，请重新生成", Toast.LENGTH_SHORT);
            }
            bundle.putSerializable("video_title", novelTaskTitle);
            bundle.putInt("text_to_video_task_id", textToVideoTaskId);
            bundle.putSerializable("sentence_2", (ArrayList<String>) sentence);
            bundle.putSerializable("PROMPT", (ArrayList<String>) prompts);
            startActivityCheckVip(PictureGenerateActivity.class, bundle);
        } else if (TextUtils.equals(state, "视频生成完成")) {//视频生成完成
            // A finished task opens GenerateVideoActivity with its title and URL, and with
            // home_page set to true.
            bundle.putString("video_title", novelTaskTitle);
            bundle.putString("video_url", bean.getVideo_url());
            bundle.putBoolean("home_page", true);
            startActivityCheckVip(GenerateVideoActivity.class, bundle);
        }
    }

    /**
     * A new dialog is made for each tap, and the delete runs only when the user confirms. The
     * position is the one captured at the time of the tap.
     */
    public void onNovelItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        ConfirmDialog confirmDialog = new ConfirmDialog(mContext);
        confirmDialog.onConfirm = () -> {
            deleteNovelRecord(novelAdapter, position);
            confirmDialog.dismiss();
        };
        if (!confirmDialog.isShowing()) {
            confirmDialog.show();
        }
    }

    /**
     * The parameter shadows the field of the same name. The id is read from novelTasks at the
     * position and a delete request is sent. The row is removed only on success, while errors and
     * failures leave it in place.
     */
    public final void deleteNovelRecord(NovelToVideoHistoryAdapter novelAdapter, int position) {
        if (novelTasks != null && novelTasks.size() > 0) {
            int id = novelTasks.get(position).getId();
            ApiCallback<BaseResponseBean> callback = new ApiCallback<BaseResponseBean>() {
                @Override
                public void onSuccessResponse(Call<BaseResponseBean> call, Response<BaseResponseBean> response) {
                    ToastUtils.show("删除成功", Toast.LENGTH_SHORT);
                    // removeAt keeps the rows after it (and the adapter's footer) in step.
                    novelAdapter.removeAt(position);
                    // Re-pointing novelTasks to the adapter's data keeps the positions used by
                    // later clicks in step with the rows that remain.
                    novelTasks = novelAdapter.getData();
                    if (novelTasks.isEmpty()) {
                        mDataBinding.recyclerFiles.setVisibility(View.GONE);
                        mDataBinding.textTitle.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onErrorResponse(Call<BaseResponseBean> call, Response<BaseResponseBean> response) {

                }

                @Override
                public void onFailure(Call<?> call, Throwable t) {

                }
            };
            Call call = RetrofitClient.getInstance().getApi().deleteNovelTask(id);
            RetrofitClient.getInstance().enqueue(callback, call);
        }
    }

    /**
     * Builds the adapter for type "161" over the shared records list and wires row click,
     * child-click delete and load-more. It replaces the layout manager and pager, so it must run
     * before loadRecords with "161".
     */
    public final void initVideoScriptList() {
        videoScriptAdapter = new VideoScriptHistoryAdapter(records);
        videoScriptLayoutManager = new LinearLayoutManager(mContext);
        mDataBinding.recyclerFiles.setLayoutManager(videoScriptLayoutManager);
        if (mDataBinding.recyclerFiles.getItemDecorationCount() == 0) {
            mDataBinding.recyclerFiles.addItemDecoration(new GridSpacingItemDecoration(1, DensityUtil.dpToPx(12), false));
        }
        PagerHelper.Builder builder = new PagerHelper.Builder(mDataBinding.recyclerFiles);
        builder.layoutId = R.layout.layout_empty;
        builder.adapter = videoScriptAdapter;
        builder.pageSize = 20;
        builder.delayMillis = 1000;
        builder.spanCount = 4;
        builder.setColor(R.color.background_gray);
        builder.enableLoadMore = true;
        videoScriptPager = builder.build();
        // The row at the position is read from records, and its id, ask and answer go to
        // VideoScriptGenerateResultActivity.
        videoScriptAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (records == null || records.size() <= 0) {
                return;
            }
            AIWordRecordBean bean = records.get(position);
            Bundle bundle = new Bundle();
            bundle.putLong("video_script_id", bean.getId());
            bundle.putString("video_script_ask", bean.getAsk());
            bundle.putString("video_script_answer", bean.getAnswer());
            startActivityCheckVip(VideoScriptGenerateResultActivity.class, bundle);
        });
        videoScriptAdapter.setOnItemChildClickListener(this::onVideoScriptItemChildClick);
        // For example, after page 1 has loaded, reaching the end raises the page to 2 and requests
        // it. A failure steps it back, as loadRecords shows.
        videoScriptAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            videoScriptPage++;
            loadRecords("161", videoScriptPage);
        });
        // Load-more does not fire when the loaded rows do not fill the screen, so a short first
        // page never asks for page 2 on its own.
        videoScriptAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
    }

    /**
     * The delete uses the videoScriptAdapter field as it stands when the user confirms.
     */
    public void onVideoScriptItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        ConfirmDialog confirmDialog = new ConfirmDialog(mContext);
        confirmDialog.onConfirm = () -> {
            deleteVideoScriptRecord(videoScriptAdapter, position);
            confirmDialog.dismiss();
        };
        if (!confirmDialog.isShowing()) {
            confirmDialog.show();
        }
    }

    /**
     * Sends a one-element id array, with the id taken from records at the position. Only success
     * removes the row and may show the empty text; errors and failures change nothing.
     */
    public final void deleteVideoScriptRecord(VideoScriptHistoryAdapter videoScriptHistoryAdapter, int position) {
        if (records != null && records.size() > 0) {
            long id = records.get(position).getId();
            AiApiRequests.getInstance().deleteMyAiWordRecords(new long[]{id}, new ApiCallback<BaseResponseBean>() {
                @Override
                public void onSuccessResponse(Call<BaseResponseBean> call, Response<BaseResponseBean> response) {
                    ToastUtils.show("删除成功", Toast.LENGTH_SHORT);
                    videoScriptHistoryAdapter.removeAt(position); // records is the adapter's list
                    if (records.isEmpty()) {
                        mDataBinding.recyclerFiles.setVisibility(View.GONE);
                        mDataBinding.textTitle.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onErrorResponse(Call<BaseResponseBean> call, Response<BaseResponseBean> response) {

                }

                @Override
                public void onFailure(Call<?> call, Throwable t) {

                }
            });
        }

    }

    /**
     * Mirrors initVideoScriptList for type "162", with article keys and
     * ArticleAdaptationGenerateResultActivity. It builds over the same records list, so only the
     * record tab last built shows it.
     */
    public final void initArticleList() {
        articleAdapter = new ArticleAdaptationHistoryAdapter(records);
        articleLayoutManager = new LinearLayoutManager(mContext);
        mDataBinding.recyclerFiles.setLayoutManager(articleLayoutManager);
        if (mDataBinding.recyclerFiles.getItemDecorationCount() == 0) {
            mDataBinding.recyclerFiles.addItemDecoration(new GridSpacingItemDecoration(1, DensityUtil.dpToPx(12), false));
        }
        PagerHelper.Builder builder = new PagerHelper.Builder(mDataBinding.recyclerFiles);
        builder.layoutId = R.layout.layout_empty;
        builder.adapter = articleAdapter;
        builder.pageSize = 20;
        builder.delayMillis = 1000;
        builder.spanCount = 4;
        builder.setColor(R.color.background_gray);
        builder.enableLoadMore = true;
        articlePager = builder.build();
        articleAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (records == null || records.size() <= 0) {
                return;
            }
            AIWordRecordBean bean = records.get(position);
            Bundle bundle = new Bundle();
            bundle.putLong("article_adapted_id", bean.getId());
            bundle.putString("article_adapted_ask", bean.getAsk());
            bundle.putString("article_adapted_answer", bean.getAnswer());
            startActivityCheckVip(ArticleAdaptationGenerateResultActivity.class, bundle);
        });
        articleAdapter.setOnItemChildClickListener(this::onArticleItemChildClick);
        // Load-more raises articlePage and requests that page with the "162" type.
        articleAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            articlePage++;
            loadRecords("162", articlePage);
        });
        articleAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
    }

    /**
     * Follows the same confirm-then-delete pattern, using the articleAdapter field as it stands
     * when the user confirms.
     */
    public void onArticleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        ConfirmDialog confirmDialog = new ConfirmDialog(mContext);
        confirmDialog.onConfirm = () -> {
            deleteArticleRecord(articleAdapter, position);
            confirmDialog.dismiss();
        };
        if (!confirmDialog.isShowing()) {
            confirmDialog.show();
        }
    }

    /**
     * Behaves like deleteVideoScriptRecord for the article tab. The parameter shadows the field,
     * and the row is removed only when the request succeeds.
     */
    public final void deleteArticleRecord(ArticleAdaptationHistoryAdapter articleAdapter, int position) {
        if (records != null && records.size() > 0) {
            long id = records.get(position).getId();
            AiApiRequests.getInstance().deleteMyAiWordRecords(new long[]{id}, new ApiCallback<BaseResponseBean>() {
                @Override
                public void onSuccessResponse(Call<BaseResponseBean> call, Response<BaseResponseBean> response) {
                    ToastUtils.show("删除成功", Toast.LENGTH_SHORT);
                    articleAdapter.removeAt(position); // records is the adapter's list
                    if (records.isEmpty()) {
                        mDataBinding.recyclerFiles.setVisibility(View.GONE);
                        mDataBinding.textTitle.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onErrorResponse(Call<BaseResponseBean> call, Response<BaseResponseBean> response) {

                }

                @Override
                public void onFailure(Call<?> call, Throwable t) {

                }
            });
        }
    }

    @Override
    public void onDestroy() {
        // Unregistering here pairs with the registration in initPresenter, so no events reach the
        // fragment after it is destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
