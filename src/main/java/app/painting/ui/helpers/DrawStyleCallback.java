/*
 * Builds the style picker from the server's style list. It keeps the returned list as styleList
 * and puts a built-in entry with id -1 at its front. It then binds a new DrawStyleAdapter over
 * that list in a two-row horizontal grid, with DrawStyleClickListener attached. Finally it selects
 * and scrolls to the entry whose id equals the fragment's styleId. Errors and failures leave the
 * picker unchanged.
 */
package app.painting.ui.helpers;

import androidx.recyclerview.widget.GridLayoutManager;

import com.zenlano.ai.painting.R;
import com.zenlano.ai.painting.bean.AiDrawStyleBean;
import com.zenlano.ai.painting.bean.BaseResponseBean;
import com.zenlano.ai.painting.ui.adapter.DrawStyleAdapter;
import com.zenlano.ai.painting.ui.fragment.CreatePaintingFragment;

import network.ApiCallback;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class DrawStyleCallback implements ApiCallback<BaseResponseBean<List<AiDrawStyleBean>>> {
    public final CreatePaintingFragment fragment;

    public DrawStyleCallback(CreatePaintingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccessResponse(Call<BaseResponseBean<List<AiDrawStyleBean>>> call, Response<BaseResponseBean<List<AiDrawStyleBean>>> response) {
        if (response.body() == null || response.body().getData() == null) {
            return;
        }
        // The response list itself is kept and is changed in place by the insertion below.
        fragment.styleList = response.body().getData();
        // Built-in style placed first in the list
        AiDrawStyleBean bean = new AiDrawStyleBean();
        bean.setId(-1);
        // The logo field holds the numeric drawable resource id as a string.
        bean.setLogo(String.valueOf(R.drawable.ic_style_smart));
        bean.setMeta_configs_token("");
        bean.setName("智能");
        // Inserting at index 0 shifts every server style up by one, so adapter positions and
        // styleList indices stay aligned.
        fragment.styleList.add(0, bean);
        fragment.styleAdapter = new DrawStyleAdapter(fragment.styleList);
        fragment.mDataBinding.styleList.setLayoutManager(new GridLayoutManager(fragment.mContext, 2, GridLayoutManager.HORIZONTAL, false));
        fragment.mDataBinding.styleList.setAdapter(fragment.styleAdapter);
        fragment.styleAdapter.setOnItemClickListener(new DrawStyleClickListener(fragment));
        // The built-in entry also has id -1, so a styleId of -1 stands for it and the search is
        // skipped.
        if (fragment.styleId == -1) {
            return;
        }
        // Example: server styles with ids 5 and 9 and a styleId of 9 give the list [-1, 5, 9], so
        // position 2 is selected and scrolled to. An id that is not found selects nothing.
        for (int i = 0; i < fragment.styleList.size(); i++) {
            if (fragment.styleList.get(i).getId() == fragment.styleId) {
                fragment.styleAdapter.setSelectedPosition(i);
                fragment.mDataBinding.styleList.scrollToPosition(i);
                break;
            }
        }
    }

    @Override
    public void onErrorResponse(Call<BaseResponseBean<List<AiDrawStyleBean>>> call, Response<BaseResponseBean<List<AiDrawStyleBean>>> response) {

    }

    @Override
    public void onFailure(Call<?> call, Throwable t) {

    }
}
