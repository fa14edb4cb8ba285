/*
 * Keeps one view reference and runs Retrofit calls on its behalf. request shows loading and
 * enqueues the call. An answer with code 0 hands data to the caller's consumer, any other code
 * sends msg to onRequestFailed, and a transport failure calls onNetworkError.
 */
package com.brisatra.app.common.base;

import com.brisatra.app.common.net.*;

import java.util.function.*;

import retrofit2.*;

public class BasePresenter<V extends BaseView> {
  private V mView;

  public void attachView(V view) {
    mView = view;
  }

  public void detachView() {
    mView = null;
  }

  public V getView() {
    return mView;
  }

  public <T> void request(Call<BaseResponse<T>> call, Consumer<T> onSucceed) {
    mView.showLoadingView();
    call.enqueue(new Callback<BaseResponse<T>>() {
      @Override
      public void onResponse(Call<BaseResponse<T>> call, Response<BaseResponse<T>> response) {
        // Answers that arrive after detachView are dropped, so no callback reaches a destroyed
        // view.
        if (mView == null) {
          return;
        }
        mView.hideLoadingView();
        BaseResponse<T> body = response.body();
        if (body.code == 0) {
          onSucceed.accept(body.data);
        } else {
          mView.onRequestFailed(body.msg);
        }
      }

      @Override
      public void onFailure(Call<BaseResponse<T>> call, Throwable t) {
        if (mView != null) {
          mView.onNetworkError();
        }
      }
    });
  }
}
