/*
 * Declares the backend's GET endpoints as Retrofit calls, each Gson-decoded into a BaseResponse
 * wrapper.
 */
package com.brisatra.app.common.net;

import android.os.*;

import com.brisatra.app.work.model.*;
import com.brisatra.app.work.ui.user.model.*;

import java.util.*;

import retrofit2.*;
import retrofit2.converter.gson.*;
import retrofit2.http.*;

public interface ApiService {
  /**
   * Built once, when the interface is first loaded, so api.base.url must be set before that.
   * Callbacks are posted to the main looper, which lets them touch views directly.
   */
  ApiService API = new Retrofit.Builder()
      .baseUrl(System.getProperty("api.base.url", "http://localhost:8080/"))
      .addConverterFactory(GsonConverterFactory.create())
      .callbackExecutor(new Handler(Looper.getMainLooper())::post)
      .build()
      .create(ApiService.class);

  @GET("ads/single")
  Call<BaseResponse<SingleAdsBean>> getSingleAds(@Query("position") int position);

  @GET("banners")
  Call<BaseResponse<List<BannerBean>>> getBannerList();

  @GET("news")
  Call<BaseResponse<List<HelpFeedBackBean>>> getNewsList();

  @GET("goods")
  Call<BaseResponse<List<GoodsBean>>> getGoodsList(@Query("page") int page);

  /**
   * Retrofit leaves a null token out of the query string.
   */
  @GET("messages/unread")
  Call<BaseResponse<ReadBean>> isNoRead(@Query("token") String token);

  @GET("messages")
  Call<BaseResponse<List<HelpFeedBackBean>>> getMessageList(@Query("token") String token);
}
