package network;

import com.zenlano.ai.painting.bean.AiDrawImageBean;
import com.zenlano.ai.painting.bean.BaseResponseBean;
import com.zenlano.ai.painting.bean.ChatBean;
import com.zenlano.ai.painting.bean.SubmitSplitContentBean;
import com.google.gson.Gson;

import app.support.helper.common.AnalyticsHelper;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

/**
 * Builds request bodies for several endpoints and hands each Call to RetrofitClient, which
 * dispatches it asynchronously to the given callback.
 */
public class AiApiRequests {

    /**
     * This field must stay volatile for the double-checked locking in getInstance to publish a
     * fully constructed object.
     */
    public static volatile AiApiRequests instance = null;

    public static AiApiRequests getInstance() {
        // The first check skips locking once the instance exists. The second check, inside the
        // lock, stops two threads from both creating one.
        if (instance == null) {
            synchronized (AiApiRequests.class) {
                if (instance == null) {
                    instance = new AiApiRequests();
                }
            }
        }
        return instance;
    }

    /**
     * Sends a chat question as a JSON object. All values are strings, including the numeric ids.
     */
    public void requestAiChat(String content, int category, long account_id, final ApiCallback<BaseResponseBean<ChatBean>> weChatCallback) {
        Map<String, String> params = AnalyticsHelper.newHashMap("ask", content);
        params.put("ai_category_id", String.valueOf(category));
        params.put("account_id", String.valueOf(account_id));
        // Every request sends -1 for chat_list_id, whatever the caller passes.
        params.put("chat_list_id", String.valueOf(-1));
        Gson gson = new Gson();
        // Gson serialises the map as a flat JSON object. For example,
        // {"ask":"hi","ai_category_id":"2","account_id":"5","chat_list_id":"-1"}, with key order
        // depending on the map.
        String jsonString = gson.toJson(params);
        JsonRequestBody requestBody = new JsonRequestBody(jsonString);
        Call<BaseResponseBean<ChatBean>> call = RetrofitClient.getInstance().getApiService().sendAiChat(requestBody);
        RetrofitClient.getInstance().enqueue(weChatCallback, call);
    }

    /**
     * Each id becomes a repeated ids[] query parameter on the delete endpoint.
     */
    public void deleteMyAiWordRecords(long[] ids, final ApiCallback<BaseResponseBean> weChatCallback) {
        Call<BaseResponseBean> call = RetrofitClient.getInstance().getApiService().deleteAiWordRecords(ids);
        RetrofitClient.getInstance().enqueue(weChatCallback, call);
    }

    /**
     * Passes the arguments straight through as form fields in the same order. A null String
     * argument causes that field to be left out of the form.
     */
    public void requestSinkinDrawImage(String prompt, int ai_image_style_id,
                                       String meta_configs_token,
                                       String image_ratio,
                                       long account_id,
                                       String is_vip,
                                       final ApiCallback<BaseResponseBean<AiDrawImageBean>> aiDrawImageCallback) {
        Call<BaseResponseBean<AiDrawImageBean>> call = RetrofitClient.getInstance().getApiService().drawSinkinImage(prompt,
                ai_image_style_id,
                meta_configs_token,
                image_ratio,
                account_id,
                is_vip);
        RetrofitClient.getInstance().enqueue(aiDrawImageCallback, call);
    }

    /**
     * Wraps the task id in a one-key JSON object, for example {"text_to_video_task_id":42}. The
     * value is sent as a JSON number, not a string.
     */
    public void requestText2VideoTaskInfo(int text_to_video_task_id, final ApiCallback<BaseResponseBean<SubmitSplitContentBean>> guideCallback) {
        Map<String, Integer> paramsMap = new HashMap<>();
        paramsMap.put("text_to_video_task_id", text_to_video_task_id);
        Gson gson = new Gson();
        String jsonString = gson.toJson(paramsMap);
        JsonRequestBody requestBody = new JsonRequestBody(jsonString);
        Call<BaseResponseBean<SubmitSplitContentBean>> call = RetrofitClient.getInstance().getApiService().getText2VideoTaskInfo(requestBody);
        RetrofitClient.getInstance().enqueue(guideCallback, call);
    }

}
