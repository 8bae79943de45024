/*
 * Turns app-level requests into calls on the Retrofit service from RetrofitClient, and hands each
 * call, with the caller's ApiCallback, to RetrofitClient.enqueue. Some methods pass their
 * arguments straight to the service, which puts them in form fields, the query or the path. Others
 * first build a map, serialize it with Gson and wrap the JSON in a JsonRequestBody. No method
 * keeps state or reads the answer, so results reach callers only through their callbacks. The
 * single instance comes from getInstance.
 */
package network;

import com.zenlano.ai.painting.bean.AiDrawImageBean;
import com.zenlano.ai.painting.bean.AiDrawImagesBean;
import com.zenlano.ai.painting.bean.AiDrawStyleBean;
import com.zenlano.ai.painting.bean.BaseResponseBean;
import com.zenlano.ai.painting.bean.CategoriesBean;
import com.zenlano.ai.painting.bean.ChatBean;
import com.zenlano.ai.painting.bean.FeedBackBean;
import com.zenlano.ai.painting.bean.MyChatListBean;
import com.zenlano.ai.painting.bean.PayStateBean;
import com.zenlano.ai.painting.bean.SubmitFinalTaskBean;
import com.zenlano.ai.painting.bean.SubmitSplitContentBean;
import com.zenlano.ai.painting.bean.UpdateAiDrawImageBean;
import com.zenlano.ai.painting.bean.UserBean;
import com.zenlano.ai.painting.bean.WeChatPayBean;
import com.google.gson.Gson;

import app.support.helper.common.CommonHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

public class AiApiRequests {

    /**
     * volatile makes the instance written inside the lock visible to threads that read it in
     * getInstance's unlocked first check.
     */
    public static volatile AiApiRequests instance = null;

    public static AiApiRequests getInstance() {
        // The outer check skips the lock once the instance exists. The inner one stops two threads
        // that both saw null from each creating an instance.
        if (instance == null) {
            synchronized (AiApiRequests.class) {
                if (instance == null) {
                    instance = new AiApiRequests();
                }
            }
        }
        return instance;
    }

    public void requestAiChat(String content, int category, long account_id, final ApiCallback<BaseResponseBean<ChatBean>> chatCallback) {
        // Every value goes as a string, so the JSON reads like
        // {"ask":"hi","ai_category_id":"3","account_id":"10","chat_list_id":"-1"}.
        Map<String, String> params = CommonHelper.newHashMap("ask", content);
        params.put("ai_category_id", String.valueOf(category));
        params.put("account_id", String.valueOf(account_id));
        // chat_list_id is always -1 here, passed through String.valueOf like the other numbers.
        params.put("chat_list_id", String.valueOf(-1));
        Gson gson = new Gson();
        String jsonString = gson.toJson(params);
        JsonRequestBody requestBody = new JsonRequestBody(jsonString);
        // sendAiChat posts this JSON as the raw request body to api/v1/ali/chat.
        Call<BaseResponseBean<ChatBean>> call = RetrofitClient.getInstance().getApiService().sendAiChat(requestBody);
        RetrofitClient.getInstance().enqueue(chatCallback, call);
    }

    public void deleteMyAiWordRecords(long[] ids, final ApiCallback<BaseResponseBean> deleteCallback) {
        // The ids array becomes a repeated ids[] query parameter, one per id; an empty array sends
        // none.
        Call<BaseResponseBean> call = RetrofitClient.getInstance().getApiService().deleteAiWordRecords(ids);
        RetrofitClient.getInstance().enqueue(deleteCallback, call);
    }

    public void requestSinkinDrawImage(String prompt, int ai_image_style_id,
                                       String meta_configs_token,
                                       String image_ratio,
                                       long account_id,
                                       String is_vip,
                                       final ApiCallback<BaseResponseBean<AiDrawImageBean>> aiDrawImageCallback) {
        // All six values go as form fields of the same names; is_vip is a string and is sent as
        // given.
        Call<BaseResponseBean<AiDrawImageBean>> call = RetrofitClient.getInstance().getApiService().drawSinkinImage(prompt,
                ai_image_style_id,
                meta_configs_token,
                image_ratio,
                account_id,
                is_vip);
        RetrofitClient.getInstance().enqueue(aiDrawImageCallback, call);
    }

    public void requestText2VideoTaskInfo(int text_to_video_task_id, final ApiCallback<BaseResponseBean<SubmitSplitContentBean>> taskInfoCallback) {
        // The id stays an Integer, so Gson writes a JSON number, unlike the chat request: 5
        // becomes {"text_to_video_task_id":5}.
        Map<String, Integer> paramsMap = new HashMap<>();
        paramsMap.put("text_to_video_task_id", text_to_video_task_id);
        Gson gson = new Gson();
        String jsonString = gson.toJson(paramsMap);
        JsonRequestBody requestBody = new JsonRequestBody(jsonString);
        Call<BaseResponseBean<SubmitSplitContentBean>> call = RetrofitClient.getInstance().getApiService().getText2VideoTaskInfo(requestBody);
        RetrofitClient.getInstance().enqueue(taskInfoCallback, call);
    }

    public void wechatLogin(String code, final ApiCallback<BaseResponseBean<UserBean>> loginCallback) {
        // The code goes as the form field code to api/v1/wechat/login.
        Call<BaseResponseBean<UserBean>> call = RetrofitClient.getInstance().getApiService().loginWithWeChat(code);
        RetrofitClient.getInstance().enqueue(loginCallback, call);
    }

    /**
     * content is the problem description (required), contact how to reach the user.
     */
    public void submitFeedback(String content, String contact, final ApiCallback<BaseResponseBean<FeedBackBean>> feedbackCallback) {
        // Both values go as form fields named content and contact to api/v1/feedback.
        Call<BaseResponseBean<FeedBackBean>> call = RetrofitClient.getInstance().getApiService().submitFeedback(content, contact);
        RetrofitClient.getInstance().enqueue(feedbackCallback, call);
    }

    /**
     * Alipay order: data is the order string for PayTask, out_trade_no the trade number.
     */
    public void createOrder(String product_unique_id, final ApiCallback<BaseResponseBean> orderCallback) {
        // The answer is a raw BaseResponseBean, so the caller reads data without a declared type.
        Call<BaseResponseBean> call = RetrofitClient.getInstance().getApiService().createAlipayOrder(product_unique_id);
        RetrofitClient.getInstance().enqueue(orderCallback, call);
    }

    /**
     * Alipay auto-renew order, answered like createOrder.
     */
    public void createCycleOrder(String product_unique_id, final ApiCallback<BaseResponseBean> orderCallback) {
        // Uses the same form field as createOrder, but posts to api/v1/alipay/cycle_pay instead of
        // api/v1/alipay/unifiedorder.
        Call<BaseResponseBean> call = RetrofitClient.getInstance().getApiService().createAlipayCyclePay(product_unique_id);
        RetrofitClient.getInstance().enqueue(orderCallback, call);
    }

    public void createWeChatOrder(String product_unique_id, final ApiCallback<BaseResponseBean<WeChatPayBean>> orderCallback) {
        // Unlike the two Alipay orders, this answer is typed as WeChatPayBean.
        Call<BaseResponseBean<WeChatPayBean>> call = RetrofitClient.getInstance().getApiService().createWeChatOrder(product_unique_id);
        RetrofitClient.getInstance().enqueue(orderCallback, call);
    }

    public void requestPayStatus(String out_trade_no, final ApiCallback<BaseResponseBean<PayStateBean>> payStateCallback) {
        // Only Alipay orders are checked here, through api/v1/alipay/check_order_state. WeChat's
        // checkWeChatOrderState takes a prepay_id and has no method in this class.
        Call<BaseResponseBean<PayStateBean>> call = RetrofitClient.getInstance().getApiService().checkAlipayOrderState(out_trade_no);
        RetrofitClient.getInstance().enqueue(payStateCallback, call);
    }

    public void requestAiStyles(final ApiCallback<BaseResponseBean<List<AiDrawStyleBean>>> stylesCallback) {
        // Uses api/v1/ai_image_styles, not the separate imageStyle list under api/v1/text2video.
        Call<BaseResponseBean<List<AiDrawStyleBean>>> call = RetrofitClient.getInstance().getApiService().getDrawStyles();
        RetrofitClient.getInstance().enqueue(stylesCallback, call);
    }

    public void deletePaintingById(int id, final ApiCallback<BaseResponseBean> deleteCallback) {
        // The id fills the {id} path segment: 7 posts to api/v1/delete_my_ai_draw_images/7.
        Call<BaseResponseBean> call = RetrofitClient.getInstance().getApiService().deleteAiDrawImage(id);
        RetrofitClient.getInstance().enqueue(deleteCallback, call);
    }

    /**
     * Cartoonises the uploaded picture, given by its URL and its Base64 data.
     */
    public void requestCartoonImage(String image_url, String base64_data, final ApiCallback<BaseResponseBean<AiDrawImageBean>> cartoonCallback) {
        // Both values go as form fields to api/v1/ali/draw_cartoon_image.
        Call<BaseResponseBean<AiDrawImageBean>> call = RetrofitClient.getInstance().getApiService().drawCartoonImage(image_url, base64_data);
        RetrofitClient.getInstance().enqueue(cartoonCallback, call);
    }

    /**
     * Sends {"text_to_video_task_id":42}: the task's pictures are final, make the video.
     */
    public void requestSubmitFinalTask(int text_to_video_task_id, final ApiCallback<BaseResponseBean<SubmitFinalTaskBean>> finalTaskCallback) {
        Map<String, Integer> paramsMap = new HashMap<>();
        paramsMap.put("text_to_video_task_id", text_to_video_task_id);
        // Builds the same JSON as requestText2VideoTaskInfo, in one step and with a fresh Gson.
        JsonRequestBody requestBody = new JsonRequestBody(new Gson().toJson(paramsMap));
        Call<BaseResponseBean<SubmitFinalTaskBean>> call = RetrofitClient.getInstance().getApiService().submitFinalTask(requestBody);
        RetrofitClient.getInstance().enqueue(finalTaskCallback, call);
    }

    /**
     * Sends {"ai_draw_image_id":7}: draw that sentence's picture again.
     */
    public void requestImageTask(int ai_draw_image_id, final ApiCallback<BaseResponseBean> regenerateCallback) {
        Map<String, Integer> paramsMap = new HashMap<>();
        paramsMap.put("ai_draw_image_id", ai_draw_image_id);
        JsonRequestBody requestBody = new JsonRequestBody(new Gson().toJson(paramsMap));
        // Its answer has no typed data; a picture's state is read through requestImageInfo.
        Call<BaseResponseBean> call = RetrofitClient.getInstance().getApiService().regenerateAiDrawImage(requestBody);
        RetrofitClient.getInstance().enqueue(regenerateCallback, call);
    }

    /**
     * Sends {"ai_draw_image_id":7}; the answer is that picture with its current result_url.
     */
    public void requestImageInfo(int ai_draw_image_id, final ApiCallback<BaseResponseBean<AiDrawImagesBean>> imageCallback) {
        Map<String, Integer> paramsMap = new HashMap<>();
        paramsMap.put("ai_draw_image_id", ai_draw_image_id);
        JsonRequestBody requestBody = new JsonRequestBody(new Gson().toJson(paramsMap));
        // queryAiDrawImage's path begins with a slash, so Retrofit resolves it from the host root
        // instead of under any path in the base URL.
        Call<BaseResponseBean<AiDrawImagesBean>> call = RetrofitClient.getInstance().getApiService().queryAiDrawImage(requestBody);
        RetrofitClient.getInstance().enqueue(imageCallback, call);
    }

    /**
     * Sends {"ai_draw_image_id":7,"result_url":"..."}: the user's own picture replaces the drawn one.
     */
    public void updateImage(Integer ai_draw_image_id, String result_url, final ApiCallback<BaseResponseBean<UpdateAiDrawImageBean>> updateCallback) {
        // Object values let the Integer id and the String URL share one map.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("ai_draw_image_id", ai_draw_image_id);
        paramsMap.put("result_url", result_url);
        JsonRequestBody requestBody = new JsonRequestBody(new Gson().toJson(paramsMap));
        Call<BaseResponseBean<UpdateAiDrawImageBean>> call = RetrofitClient.getInstance().getApiService().updateAiDrawImage(requestBody);
        RetrofitClient.getInstance().enqueue(updateCallback, call);
    }

    /**
     * The start-up activation call; its answer is not used.
     */
    public void requestInitData(final ApiCallback<BaseResponseBean> initCallback) {
        // Posts to api/v1/activate with no parameters.
        Call<BaseResponseBean> call = RetrofitClient.getInstance().getApiService().activate();
        RetrofitClient.getInstance().enqueue(initCallback, call);
    }

    public void getCategory(final ApiCallback<BaseResponseBean<CategoriesBean>> categoriesCallback) {
        // One CategoriesBean comes back, not a list.
        Call<BaseResponseBean<CategoriesBean>> call = RetrofitClient.getInstance().getApiService().getAiCategories();
        RetrofitClient.getInstance().enqueue(categoriesCallback, call);
    }

    /**
     * One page of the user's records in a chat category, newest first.
     */
    public void requestAIWordRecordList(String ai_category_id, int page, int per_page, final ApiCallback<BaseResponseBean<MyChatListBean>> recordsCallback) {
        // ai_category_id fills the {id} path segment, and page and per_page go as form fields: id
        // 3, page 2 and per_page 20 post page=2&per_page=20 to api/v1/ai/categories/3/chats.
        Call<BaseResponseBean<MyChatListBean>> call = RetrofitClient.getInstance().getApiService().getAiWordRecords(ai_category_id, page, per_page);
        RetrofitClient.getInstance().enqueue(recordsCallback, call);
    }

}
