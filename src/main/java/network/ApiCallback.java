/*
 * Outcome of an enqueued call: success and error get the Response, failure only a Throwable.
 */
package network;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 接口网络连接回调
 *
 */
public interface ApiCallback<T> {

    void onErrorResponse(Call<T> call, Response<T> response);

    void onSuccessResponse(Call<T> call, Response<T> response);

    void onFailure(Call<?> call, Throwable t);

}
