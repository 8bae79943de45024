package com.zenlano.ai.painting.utils;

import com.zenlano.ai.painting.bean.BaseResponseBean;
import com.zenlano.ai.painting.bean.PriceBean;

import network.ApiCallback;
import network.RetrofitClient;
import retrofit2.Call;
import retrofit2.Response;

/**
 * Holds the VIP price catalogue once loaded (priceInfo; priceBean is the same object under the
 * name the pay result screen reads) and loads it for a listener.
 */
public class ListenerHost {

    /**
     * Both fields stay null until a load succeeds, so readers must handle null.
     */
    public static PriceBean priceInfo;
    public static PriceBean priceBean;

    /** Told when the catalogue has been loaded. */
    public interface Listener {
        default void onPriceInfoLoaded(PriceBean priceInfo) {
        }
    }

    /** Loads the catalogue from the backend, keeps it here and tells the listener. */
    public static void getPriceInfo(Listener listener) {
        Call<BaseResponseBean<PriceBean>> call = RetrofitClient.getInstance().getApiService().getPriceProducts();
        RetrofitClient.getInstance().enqueue(new ApiCallback<BaseResponseBean<PriceBean>>() {
            @Override
            public void onSuccessResponse(Call<BaseResponseBean<PriceBean>> call, Response<BaseResponseBean<PriceBean>> response) {
                // A missing body or data leaves the stored catalogue unchanged and the listener is
                // not called. The error and failure callbacks below are empty too, so a listener
                // may never hear back.
                if (response.body() != null && response.body().getData() != null) {
                    priceInfo = response.body().getData();
                    // This is the same object, so both names always see the same catalogue.
                    priceBean = priceInfo;
                    listener.onPriceInfoLoaded(priceInfo);
                }
            }

            @Override
            public void onErrorResponse(Call<BaseResponseBean<PriceBean>> call, Response<BaseResponseBean<PriceBean>> response) {
            }

            @Override
            public void onFailure(Call<?> call, Throwable t) {
            }
        }, call);
    }
}
