/*
 * Declares the backend's endpoints for Retrofit: each method maps one POST path to a Call whose
 * answer is wrapped in BaseResponseBean, and RetrofitClient's getApiService returns the
 * implementation that AiApiRequests enqueues. Arguments travel three ways: @Field values form a
 * url-encoded body and need @FormUrlEncoded on the method, @Query and @Path values go into the
 * URL, and @Body sends a prebuilt RequestBody such as AiApiRequests' JSON bodies. Paths without a
 * leading slash resolve under the base URL's path, while queryAiDrawImage's leading slash resolves
 * from the host root. Some methods share a path, so the annotation decides what is sent, not the
 * method name.
 */
package network;

import com.zenlano.ai.painting.bean.AIWordRecordBean;
import com.zenlano.ai.painting.bean.AiCreateBean;
import com.zenlano.ai.painting.bean.AiCreateRecordBean;
import com.zenlano.ai.painting.bean.AiDrawBean;
import com.zenlano.ai.painting.bean.AiDrawImageBean;
import com.zenlano.ai.painting.bean.AiDrawImagesBean;
import com.zenlano.ai.painting.bean.AiDrawRecommendBean;
import com.zenlano.ai.painting.bean.AiDrawStyleBean;
import com.zenlano.ai.painting.bean.BackgroundVoiceBean;
import com.zenlano.ai.painting.bean.BaseResponseBean;
import com.zenlano.ai.painting.bean.CategoriesBean;
import com.zenlano.ai.painting.bean.ChatBean;
import com.zenlano.ai.painting.bean.CreateTaskBean;
import com.zenlano.ai.painting.bean.FeedBackBean;
import com.zenlano.ai.painting.bean.MyChatListBean;
import com.zenlano.ai.painting.bean.NovelToVideoTaskListBean;
import com.zenlano.ai.painting.bean.PayStateBean;
import com.zenlano.ai.painting.bean.PriceBean;
import com.zenlano.ai.painting.bean.SingleAiCategoryInfoBean;
import com.zenlano.ai.painting.bean.SubmitFinalTaskBean;
import com.zenlano.ai.painting.bean.SubmitSplitContentBean;
import com.zenlano.ai.painting.bean.UpdateAiDrawImageBean;
import com.zenlano.ai.painting.bean.UserBean;
import com.zenlano.ai.painting.bean.VersionControlBean;
import com.zenlano.ai.painting.bean.VideoStrategyBean;
import com.zenlano.ai.painting.bean.VoiceConfigBean;
import com.zenlano.ai.painting.bean.WeChatPayBean;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface AiPaintingApi {

    @POST("api/v1/ai_write/categories")
    Call<BaseResponseBean<List<AiCreateBean>>> getAiCreateList();

    /**
     * 创建微信支付订单
     *
     * @param product_unique_id 唯一id
     */
    @FormUrlEncoded
    @POST("api/v1/wechat/unifiedorder")
    Call<BaseResponseBean<WeChatPayBean>> createWeChatOrder(@Field("product_unique_id") String product_unique_id);

    /**
     * 获取我的ai文案列表
     *
     * @param page     第几页
     * @param per_page 每页多少条
     */
    @FormUrlEncoded
    @POST("api/v1/ai_write/ai_word_records")
    Call<BaseResponseBean<List<AiCreateRecordBean>>> getAiCreateRecord(@Field("page") int page, @Field("per_page") int per_page);

    /**
     * 获取我的上一次生成ai文案详情
     */
    @POST("api/v1/my_last_ai_word_record")
    Call<BaseResponseBean<AIWordRecordBean>> getAiWordRecord();

    /**
     * 删除我的文字转视频任务
     *
     * @param text_to_video_task_id 需要删除的任务ID
     */
    @POST("api/v1/text2video/delete")
    Call<BaseResponseBean> deleteNovelTask(@Query("text_to_video_task_id") int text_to_video_task_id);

    /**
     * Has the same empty-POST shape as getAiCreateList, but sits under api/v1/ai instead of
     * api/v1/ai_write and is answered with one CategoriesBean instead of a list.
     * AiApiRequests.getCategory wraps it and passes the answer to its callback unchanged.
     */
    @POST("api/v1/ai/categories")
    Call<BaseResponseBean<CategoriesBean>> getAiCategories();

    /**
     * 获取我的文字转视频任务信息
     */
    @POST("api/v1/text2video/get_task_info")
    Call<BaseResponseBean<SubmitSplitContentBean>> getText2VideoTaskInfo(@Body RequestBody requestBody);

    /**
     * ai对应分类角色信息
     *
     * @param category_id ai分类id
     */
    @POST("api/v1/single_ai_category_info")
    Call<BaseResponseBean<SingleAiCategoryInfoBean>> getPromptByType(@Query("category_id") int category_id);

    /**
     * The same category info as getPromptByType, under the name the article screen calls it by.
     */
    @POST("api/v1/single_ai_category_info")
    Call<BaseResponseBean<SingleAiCategoryInfoBean>> checkGenerateCount(@Query("category_id") int category_id);

    /**
     * 创建订阅支付宝订单
     *
     * @param product_unique_id 唯一id
     */
    @FormUrlEncoded
    @POST("api/v1/alipay/cycle_pay")
    Call<BaseResponseBean> createAlipayCyclePay(@Field("product_unique_id") String product_unique_id);

    /**
     * 获取图片风格
     */
    @POST("api/v1/ai_image_styles")
    Call<BaseResponseBean<List<AiDrawStyleBean>>> getDrawStyles();

    /**
     * 创建文字转视频任务
     */
    @POST("api/v1/text2video/create_task")
    Call<BaseResponseBean<CreateTaskBean>> splitTask(@Body RequestBody requestBody);

    /**
     * 获取配音音色列表
     */
    @POST("api/v1/text2video/voice_config_lists")
    Call<BaseResponseBean<List<VoiceConfigBean>>> voiceConfig();

    /**
     * AI作画页面推荐
     */
    @POST("api/v2/ai_draw_images/recommend")
    Call<BaseResponseBean<List<AiDrawRecommendBean>>> getDrawRecommends();

    /**
     * 卡通化图片
     *
     * @param image_url   图片的URL
     * @param base64_data 图片的Base64编码数据
     */
    @FormUrlEncoded
    @POST("api/v1/ali/draw_cartoon_image")
    Call<BaseResponseBean<AiDrawImageBean>> drawCartoonImage(@Field("image_url") String image_url,
                                                             @Field("base64_data") String base64_data);

    /**
     * 检查文字转视频任务绘图状态
     */
    @POST("/api/v1/text2video/query_ai_draw_image")
    Call<BaseResponseBean<AiDrawImagesBean>> queryAiDrawImage(@Body RequestBody requestBody);

    /**
     * 更新对应分镜绘图
     */
    @POST("api/v1/text2video/update_ai_draw_image")
    Call<BaseResponseBean<UpdateAiDrawImageBean>> updateAiDrawImage(@Body RequestBody requestBody);

    /**
     * 端内文生图任务
     */
    @FormUrlEncoded
    @POST("api/v1/ali/sinkin_draw_image")
    Call<BaseResponseBean<AiDrawImageBean>> drawSinkinImage(@Field("prompt") String prompt,
                                                            @Field("ai_image_style_id") int ai_image_style_id,
                                                            @Field("meta_configs_token") String meta_configs_token,
                                                            @Field("image_ratio") String image_ratio,
                                                            @Field("account_id") long account_id,
                                                            @Field("is_vip") String is_vip);

    /**
     * Sends no parameters at all, unlike checkWeChatOrderState, which names its order through
     * prepay_id. The raw BaseResponseBean leaves the answer's data untyped, so the caller reads it
     * without a declared type.
     */
    @POST("api/v1/wechat/delete")
    Call<BaseResponseBean> deleteWeChatPay();

    /**
     * Uses a v2 path and takes no arguments. The answer is read as a VersionControlBean, not as a
     * UserBean like getUserInfo.
     */
    @POST("api/v2/new_check_vip")
    Call<BaseResponseBean<VersionControlBean>> checkVip();

    /**
     * 反馈
     *
     * @param content 反馈意见
     * @param contact 联系方式
     */
    @FormUrlEncoded
    @POST("api/v1/feedback")
    Call<BaseResponseBean<FeedBackBean>> submitFeedback(@Field("content") String content,
                                                        @Field("contact") String contact);

    //获取用户信息
    @POST("api/v1/android/get_user_info")
    Call<BaseResponseBean<UserBean>> getUserInfo();

    /**
     * 创建支付宝订单
     *
     * @param product_unique_id 唯一id
     */
    @FormUrlEncoded
    @POST("api/v1/alipay/unifiedorder")
    Call<BaseResponseBean> createAlipayOrder(@Field("product_unique_id") String product_unique_id);

    /**
     * 检查微信订单是否支付完成
     *
     * @param prepay_id 创建订单时候获取的参数
     */
    @FormUrlEncoded
    @POST("api/v1/wechat/check_order_state")
    Call<BaseResponseBean<PayStateBean>> checkWeChatOrderState(@Field("prepay_id") String prepay_id);


    /**
     * Takes no arguments, and the whole price list arrives as one PriceBean. The order endpoints
     * take a product_unique_id as a form field, while this call sends nothing.
     */
    @POST("api/v1/word/products")
    Call<BaseResponseBean<PriceBean>> getPriceProducts();

    /**
     * The varargs ids become one ids[] query parameter each, so ids 3 and 5 give two values under
     * that name. The POST carries no body, and calling it with no ids sends no parameter.
     */
    @POST("api/v1/my_ai_word_records/delete")
    Call<BaseResponseBean> deleteAiWordRecords(@Query("ids[]") long... ids);

    /**
     * Shares VideoStrategyBean with getExcellentCases. The two differ only in path, guide_list
     * against excellent_case, and both sit under api/v1/video_guide with no arguments.
     */
    @POST("api/v1/video_guide/guide_list")
    Call<BaseResponseBean<VideoStrategyBean>>getVideoGuides();

    /**
     * 获取我的ai作画列表
     *
     * @param page     页数
     * @param per_page 每页多少条
     */

    @FormUrlEncoded
    @POST("api/v1/my_ai_draw_images")
    Call<BaseResponseBean<List<AiDrawBean>>> myDrawList(@Field("page") int page,
                                                               @Field("per_page") int per_page);

    /**
     * 提交最终任务
     */
    @POST("api/v1/text2video/submit_final_task")
    Call<BaseResponseBean<SubmitFinalTaskBean>> submitFinalTask(@Body RequestBody requestBody);


    /**
     * 小说转视频任务列表
     */
    @POST("api/v1/text2video/novel_to_video_task_lists")
    Call<BaseResponseBean<NovelToVideoTaskListBean>> getNovelTasks();
    /**
     * 获取对应ai对话列表
     *
     * @param id       ai分类id
     * @param page     第几页
     * @param per_page 每页多少条
     */
    @FormUrlEncoded
    @POST("api/v1/ai/categories/{id}/chats")
    Call<BaseResponseBean<MyChatListBean>> getAiWordRecords(@Path("id") String id, @Field("page") int page, @Field("per_page") int per_page);

    /**
     * 提交输入的分句
     */
    @POST("api/v1/ali/text2video/submit_split_content")
    Call<BaseResponseBean<SubmitSplitContentBean>> submitSplitContent(@Body RequestBody requestBody);

    /**
     * 视频攻略接口数据
     */
    @POST("api/v1/video_guide/excellent_case")
    Call<BaseResponseBean<VideoStrategyBean>>getExcellentCases();

    /**
     * 手动重新创建对应分镜绘图
     */
    @POST("api/v1/text2video/regenerate_ai_draw_image")
    Call<BaseResponseBean> regenerateAiDrawImage(@Body RequestBody requestBody);

    /**
     * 获取图片风格
     */
    @POST("api/v1/text2video/ai_image_styles")
    Call<BaseResponseBean<List<AiDrawStyleBean>>> imageStyle();

    /**
     * 删除我的ai作画
     */
    @POST("api/v1/delete_my_ai_draw_images/{id}")
    Call<BaseResponseBean> deleteAiDrawImage(@Path("id") int id);

    /**
     * 微信登录
     *
     * @param code 微信code
     */
    @FormUrlEncoded
    @POST("api/v1/wechat/login")
    Call<BaseResponseBean<UserBean>> loginWithWeChat(@Field("code") String code);

    /**
     * 检查支付宝订单是否支付完成
     *
     * @param out_trade_no 创建订单时候获取的参数 out_trade_no
     */
    @FormUrlEncoded
    @POST("api/v1/alipay/check_order_state")
    Call<BaseResponseBean<PayStateBean>> checkAlipayOrderState(@Field("out_trade_no") String out_trade_no);

    /**
     * Lists background sounds as BackgroundVoiceBean items under api/v1/text2video, next to
     * voiceConfig, which lists the voice choices under the same prefix. Neither takes an argument,
     * and both answer with a list.
     */
    @POST("api/v1/text2video/background_voice_lists")
    Call<BaseResponseBean<List<BackgroundVoiceBean>>> backgroundVoice();

    /**
     * The start-up activation call of the first screen. Takes no arguments and has a raw
     * BaseResponseBean result, so callers only get the status fields back.
     */
    @POST("api/v1/activate")
    Call<BaseResponseBean> activate();


    @POST("api/v1/ali/chat")
    Call<BaseResponseBean<ChatBean>> sendAiChat(@Body RequestBody requestBody);

}
