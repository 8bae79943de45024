/*
 * Shows the user's own drawings in a two-column staggered grid, fetched page by page from the
 * server and kept in drawList behind a DrawAdapter. initView sets up the grid, item clicks,
 * load-more and pull-to-refresh, then requests the first page. loadDrawList fetches the current
 * page and either replaces the list, appends to it, or shows the empty layout. EventBus messages
 * trigger a reload from page 1 or remove the selected item, so the registration in initPresenter
 * has to happen before such messages arrive, and it is undone in onDestroy.
 */
package com.zenlano.ai.painting.ui.fragment;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.zenlano.ai.painting.BaseFragment;
import com.zenlano.ai.painting.R;
import com.zenlano.ai.painting.bean.AiDrawBean;
import com.zenlano.ai.painting.bean.BaseResponseBean;
import com.zenlano.ai.painting.bean.EventBusMessageEvent;
import com.zenlano.ai.painting.databinding.FragmentMyWorkBinding;
import com.zenlano.ai.painting.ui.activity.DrawAndComicActivity;
import com.zenlano.ai.painting.ui.adapter.DrawAdapter;

import network.RetrofitClient;
import network.ApiCallback;

import app.painting.ui.helpers.MyWorkItemClickListener;
import app.painting.ui.helpers.MyWorkLoadMoreListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Response;

public class MyWorkFragment extends BaseFragment<FragmentMyWorkBinding> {
    /**
     * Backing list handed to the adapter in initView; a first-page response clears and refills it.
     */
    public List<AiDrawBean> drawList;
    /**
     * Position of the item to remove when a delete message arrives; only the delete branch of
     * Event reads it, after checking it against the adapter's item count.
     */
    public int selectedPosition = 0;
    /**
     * page is the page number sent with each request, and 1 means the list is replaced rather than
     * appended to; pageSize also drives the end-of-data test, so a page with fewer than 20 items
     * stops further load-more.
     */
    public int page = 1, pageSize = 20;
    public DrawAdapter adapter;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(EventBusMessageEvent event) {
        // Messages without text are ignored. Update, user refresh and logout all reset to page 1
        // and reload, so the grid is rebuilt from scratch; delete removes one item locally without
        // a request.
        if (null != event && !TextUtils.isEmpty(event.getmMessage())){
            if (TextUtils.equals("EVENT_UPDATA_MY_PAINTING", event.getmMessage())){
                page = 1;
                loadDrawList();
            }else if (TextUtils.equals("EVENT_DELETE_MY_DRAW", event.getmMessage())){
                // The bounds check keeps removeAt inside the adapter: with 3 items, only positions
                // 0 to 2 are removed. Removing the last item swaps the grid for the empty layout.
                if (selectedPosition >= 0 && adapter.getItemCount() > selectedPosition){
                    adapter.removeAt(selectedPosition);
                    if (adapter.getItemCount() < 1){
                        mDataBinding.recyclerWork.setVisibility(View.GONE);
                        mDataBinding.layoutEmpty.setVisibility(View.VISIBLE);
                    }
                }
            }else if (TextUtils.equals("EVENT_REFRESH_USER", event.getmMessage())){
                page = 1;
                loadDrawList();
            }else if (TextUtils.equals("EVENT_LOGIN_OUT", event.getmMessage())){
                page = 1;
                loadDrawList();
            }
        }
    }

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_my_work;
    }

    @Override
    public void initPresenter() {
        // EventBus throws when the same subscriber registers twice, so the check lets
        // initPresenter run again for this instance.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this); //注册EventBus
        }
    }

    @Override
    public void initView() {
        drawList = new ArrayList<>();
        adapter = new DrawAdapter(drawList);
        mDataBinding.recyclerWork.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        mDataBinding.recyclerWork.setAdapter(adapter);
        adapter.setOnItemClickListener(new MyWorkItemClickListener(this));
        adapter.getLoadMoreModule().setOnLoadMoreListener(new MyWorkLoadMoreListener(this));
        // Lets the load-more module switch itself off when the items do not fill a page.
        adapter.getLoadMoreModule().checkDisableLoadMoreIfNotFullPage();
        loadDrawList();
        mDataBinding.refreshLayout.setColorSchemeColors(Color.parseColor("#FFA55A"));
        // Pull-to-refresh resets to page 1, so the response replaces the list instead of being
        // appended.
        mDataBinding.refreshLayout.setOnRefreshListener(() -> {
            page = 1;
            loadDrawList();
        });
        mDataBinding.buttonAction.setOnClickListener(v -> startActivity(DrawAndComicActivity.class));
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this); //解除注册EventBus
        super.onDestroy();
    }

    public final void loadDrawList(){
        Call<BaseResponseBean<List<AiDrawBean>>> call = RetrofitClient.getInstance().getApiService().myDrawList(page, pageSize);
        RetrofitClient.getInstance().enqueue(new ApiCallback<BaseResponseBean<List<AiDrawBean>>>() {
            @Override
            public void onSuccessResponse(Call<BaseResponseBean<List<AiDrawBean>>> call, Response<BaseResponseBean<List<AiDrawBean>>> response) {
                // The spinner is stopped whether or not the body turns out to be usable.
                mDataBinding.refreshLayout.setRefreshing(false);
                if (null != response.body() && null != response.body().getData()){
                    // Page 1 replaces the contents of drawList and hands it to the adapter; any
                    // later page is appended and the load-more footer is marked complete.
                    if (page == 1){
                        drawList.clear();
                        drawList.addAll(response.body().getData());
                        adapter.setList(drawList);
                    }else {
                        adapter.addData(response.body().getData());
                        adapter.getLoadMoreModule().loadMoreComplete();
                    }
                    // With pageSize 20, a page of 20 items leaves load-more on, while 13 or 0
                    // items mark the end so no further page is requested.
                    if (response.body().getData() == null || response.body().getData().size() == 0 || response.body().getData().size() < pageSize){
                        adapter.getLoadMoreModule().loadMoreEnd();
                    }
                    // Visibility follows drawList, so an empty first page shows the empty layout.
                    if(drawList.isEmpty()){
                        mDataBinding.recyclerWork.setVisibility(View.GONE);
                        mDataBinding.layoutEmpty.setVisibility(View.VISIBLE);
                    }else {
                        mDataBinding.recyclerWork.setVisibility(View.VISIBLE);
                        mDataBinding.layoutEmpty.setVisibility(View.GONE);
                    }
                }else {
                    // A null body or null data counts as no works and shows the empty layout,
                    // whatever the page.
                    mDataBinding.recyclerWork.setVisibility(View.GONE);
                    mDataBinding.layoutEmpty.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onErrorResponse(Call<BaseResponseBean<List<AiDrawBean>>> call, Response<BaseResponseBean<List<AiDrawBean>>> response) {
                // A failed first page shows the empty layout; a failed later page leaves the
                // earlier pages shown.
                adapter.getLoadMoreModule().loadMoreFail();
                mDataBinding.refreshLayout.setRefreshing(false);
                if (page == 1) {
                    mDataBinding.recyclerWork.setVisibility(View.GONE);
                    mDataBinding.layoutEmpty.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<?> call, Throwable e) {
                // Same handling as onErrorResponse, for a request that produced no response at
                // all.
                adapter.getLoadMoreModule().loadMoreFail();
                mDataBinding.refreshLayout.setRefreshing(false);
                if (page == 1) {
                    mDataBinding.recyclerWork.setVisibility(View.GONE);
                    mDataBinding.layoutEmpty.setVisibility(View.VISIBLE);
                }
            }
        }, call);
    }
}
