/*
 * Shows the user's creation records as a paged, pull-to-refresh list fetched from a remote API.
 * loadRecords requests the page held in page with pageSize items. A page-1 result replaces the
 * list, any later page is appended, and a page shorter than pageSize ends load-more. Swipe refresh
 * and four EventBus messages (delete, update, user refresh and logout) reset page to 1 and reload.
 * The item-click and load-more listeners receive this fragment, and an empty view replaces the
 * list when there is nothing to show or the first page fails.
 */
package com.zenlano.ai.painting.ui.fragment;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenlano.ai.painting.BaseFragment;
import com.zenlano.ai.painting.R;
import com.zenlano.ai.painting.bean.AiCreateRecordBean;
import com.zenlano.ai.painting.bean.BaseResponseBean;
import com.zenlano.ai.painting.bean.EventBusMessageEvent;
import com.zenlano.ai.painting.databinding.FragmentMyCreateBinding;
import com.zenlano.ai.painting.ui.adapter.MyCreateAdapter;
import com.zenlano.ai.painting.widget.GridSpacingItemDecoration;

import com.blankj.utilcode.util.SizeUtils;
import network.RetrofitClient;
import network.ApiCallback;
import app.painting.ui.helpers.MyCreateItemClickListener;
import app.painting.ui.helpers.MyCreateLoadMoreListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Response;

public class MyCreateFragment extends BaseFragment<FragmentMyCreateBinding> {

    /**
     * Holds the rows from the latest page-1 load; it is the list given to the adapter at creation,
     * and each page-1 result clears and refills it.
     */
    public List<AiCreateRecordBean> records;
    public MyCreateAdapter adapter;

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_my_create;
    }

    @Override
    public void initPresenter() {
        // Guarded because EventBus rejects a second registration of the same subscriber; onDestroy
        // unregisters it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(EventBusMessageEvent event) {
        if (event != null && !TextUtils.isEmpty(event.getmMessage())) {
            // These events reload the list from the first page, which replaces it.
            if (TextUtils.equals("EVENT_DELETE_MY_CREATE", event.getmMessage()) || TextUtils.equals("EVENT_UPDATA_MY_CREATE", event.getmMessage())
            || TextUtils.equals("EVENT_REFRESH_USER", event.getmMessage()) || TextUtils.equals("EVENT_LOGIN_OUT", event.getmMessage())) {
                page = 1;
                loadRecords();
            }
        }
    }

    @Override
    public void initView() {
        records = new ArrayList<>();
        adapter = new MyCreateAdapter(records);
        mDataBinding.recyclerList.setLayoutManager(new LinearLayoutManager(mContext));
        mDataBinding.recyclerList.addItemDecoration(new GridSpacingItemDecoration(1, SizeUtils.dp2px(12), false));
        mDataBinding.recyclerList.setAdapter(adapter);
        adapter.setOnItemClickListener(new MyCreateItemClickListener(this));
        adapter.getLoadMoreModule().setOnLoadMoreListener(new MyCreateLoadMoreListener(this));
        adapter.getLoadMoreModule().checkDisableLoadMoreIfNotFullPage();
        loadRecords();
        mDataBinding.refreshLayout.setColorSchemeColors(Color.parseColor("#FFA55A"));
        mDataBinding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull to refresh starts over from the first page; the callbacks turn the spinner
                // off on success, error and failure alike.
                page = 1;
                loadRecords();
            }
        });
        mDataBinding.buttonCreate.setOnClickListener(v -> {
            EventBus.getDefault().post(new EventBusMessageEvent("EVENT_SWITCH_CREATE", null));
        });
    }


    /**
     * The callbacks read page when the response arrives, not when the request was sent, so
     * changing it while a request is in flight changes how that result is treated.
     */
    public int page = 1;
    public int pageSize = 20;
    /**
     * Sends one asynchronous page request; its callbacks later update the list, the load-more
     * state and the empty view.
     */
    public final void loadRecords() {
        ApiCallback<BaseResponseBean<List<AiCreateRecordBean>>> callback = new ApiCallback<BaseResponseBean<List<AiCreateRecordBean>>>() {
            @Override
            public void onSuccessResponse(Call<BaseResponseBean<List<AiCreateRecordBean>>> call, Response<BaseResponseBean<List<AiCreateRecordBean>>> response) {
                mDataBinding.refreshLayout.setRefreshing(false);
                // A missing body or data list shows the empty view and leaves records and the
                // load-more state as they were.
                if (response.body() == null || response.body().getData() == null){
                    mDataBinding.recyclerList.setVisibility(View.GONE);
                    mDataBinding.layoutEmpty.setVisibility(View.VISIBLE);
                    return;
                }
                // Page 1 clears and refills records so that stale rows disappear; later pages
                // append to the adapter and complete the pending load-more.
                if (page == 1){
                    records.clear();
                    records.addAll(response.body().getData());
                    adapter.setList(records);
                } else {
                    adapter.addData(response.body().getData());
                    adapter.getLoadMoreModule().loadMoreComplete();
                }
                // A short page means there is no more data. With pageSize 20, a page of 13 items
                // ends load-more, while a full page of 20 leaves it open for another request.
                if (response.body().getData() == null || response.body().getData().size() == 0 || response.body().getData().size() < pageSize){
                    adapter.getLoadMoreModule().loadMoreEnd();
                }
                // Visibility follows records, which a page-1 result has just refilled.
                if (records.isEmpty()){
                    mDataBinding.recyclerList.setVisibility(View.GONE);
                    mDataBinding.layoutEmpty.setVisibility(View.VISIBLE);
                } else {
                    mDataBinding.recyclerList.setVisibility(View.VISIBLE);
                    mDataBinding.layoutEmpty.setVisibility(View.GONE);
                }
            }

            @Override
            public void onErrorResponse(Call<BaseResponseBean<List<AiCreateRecordBean>>> call, Response<BaseResponseBean<List<AiCreateRecordBean>>> response) {
                // Errors and failures mark load-more as failed. A failed first page shows the
                // empty view; a failed later page leaves the earlier pages shown.
                adapter.getLoadMoreModule().loadMoreFail();
                mDataBinding.refreshLayout.setRefreshing(false);
                if (page == 1) {
                    mDataBinding.recyclerList.setVisibility(View.GONE);
                    mDataBinding.layoutEmpty.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<?> call, Throwable e) {
                adapter.getLoadMoreModule().loadMoreFail();
                mDataBinding.refreshLayout.setRefreshing(false);
                if (page == 1) {
                    mDataBinding.recyclerList.setVisibility(View.GONE);
                    mDataBinding.layoutEmpty.setVisibility(View.VISIBLE);
                }
            }
        };
        // The untyped Call is handed to the client's enqueue together with the typed callback that
        // handles its result.
        Call call = RetrofitClient.getInstance().getApiService().getAiCreateRecord(page, pageSize);
        RetrofitClient.getInstance().enqueue(callback, call);
    }


    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
