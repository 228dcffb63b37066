/*
 * Declares the HTTP endpoints the app calls, for Retrofit to implement: server lists, VPN connect
 * and disconnect, heartbeat reports, user and expiry info, help and feedback, ad packages and
 * rewards, and named config values. Every method returns an RxJava Observable that wraps the reply
 * in BaseData. Retrofit's RxJava adapter sends the request only when that Observable is
 * subscribed.
 */
package com.free.fast.secure.sevenvpn.data.api;

import com.free.fast.secure.sevenvpn.data.entity.AdIdEntity;
import com.free.fast.secure.sevenvpn.data.entity.AdsTypeEntity;
import com.free.fast.secure.sevenvpn.data.entity.ExpireTimeEntity;
import com.free.fast.secure.sevenvpn.data.entity.FeedbackEntity;
import com.free.fast.secure.sevenvpn.data.entity.HelpEntity;
import com.free.fast.secure.sevenvpn.data.entity.RankEntity;
import com.free.fast.secure.sevenvpn.data.entity.SerialNumEntity;
import com.free.fast.secure.sevenvpn.data.entity.ServiceEntity;
import com.free.fast.secure.sevenvpn.data.entity.UserEntity;
import com.reward.baselib.data.BaseData;
import com.reward.baselib.data.OVpnEntity;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface CountryApi {

    @FormUrlEncoded
    @POST("api/country/list")
    Observable<BaseData<List<ServiceEntity>>> getService(@Field("tag") String tag);

    /**
     * Returns the OVpnEntity for the chosen country; v2Connect below takes the same four fields
     * but posts to a different path.
     */
    @FormUrlEncoded
    @POST("api/vpn_user/connect")
    Observable<BaseData<OVpnEntity>> connect(@Field("deviceId") String deviceId, @Field("username") String username, @Field("countryId") String countryId, @Field("tag") String tag);

    /**
     * Raw BaseData with no type argument, so any data in the reply is untyped; the session is
     * identified by userUseId together with deviceId.
     */
    @FormUrlEncoded
    @POST("api/vpn_user/disconnect")
    Observable<BaseData> disConnect(@Field("userUseId") String userUseId, @Field("deviceId") String deviceId);

    /**
     * Traffic counters and speeds are sent as strings, so the caller chooses their units and
     * formatting before posting.
     */
    @FormUrlEncoded
    @POST("api/vpn_user/heart")
    Observable<BaseData> markOnTime(@Field("userUseId") String userUseId, @Field("deviceId") String deviceId, @Field("sendByte") String sendByte, @Field("receiveByte") String receiveByte, @Field("inSpeed") String inSpeed, @Field("outSpeed") String outSpeed);

    @GET("api/vpn_user/userInfo")
    Observable<BaseData<UserEntity>> getUserInfo(@Query("deviceId") String deviceId);

    @GET("api/vpn_user/userExpire")
    Observable<BaseData<ExpireTimeEntity>> getExpireTime(@Query("deviceId") String deviceId);

    @GET("api/problem/list")
    Observable<BaseData<List<HelpEntity>>> getHelp(@Query("param") String param);

    @FormUrlEncoded
    @POST("api/ad_duration_rank/rank")
    Observable<BaseData<RankEntity>> getRank(@Field("deviceId") String deviceId);

    @GET("api/regulation/list")
    Observable<BaseData<List<FeedbackEntity>>> getFeedbackList(@Query("param") String param);

    @FormUrlEncoded
    @POST("api/regulation/addRegulation")
    Observable<BaseData> feedback(@Field("deviceId") String deviceId, @Field("regulationId") String regulationId, @Field("email") String email, @Field("content") String content);

    @FormUrlEncoded
    @POST("api/ad_package/packageList")
    Observable<BaseData<List<AdsTypeEntity>>> getAdsList(@Field("param") String param);

    @GET("api/userAd/config")
    Observable<BaseData<SerialNumEntity>> getSerialNum(@Query("param") String param);

    /**
     * Returns the config value for the given name as an unparsed string inside BaseData.
     */
    @GET("api/app_config/getConfig")
    Observable<BaseData<String>> getConfig(@Query("name") String name);

    /**
     * adNum is an int and is sent in the form as its decimal text; the AdIdEntity in the reply
     * carries an ad id and a duration.
     */
    @FormUrlEncoded
    @POST("api/userAd/finishPackage")
    Observable<BaseData<AdIdEntity>> watchAdOver(@Field("deviceId") String deviceId, @Field("timeStamp") String timeStamp, @Field("adNum") int adNum, @Field("adId") String adId, @Field("userUseId") String userUseId, @Field("packageId") String packageId);

    @FormUrlEncoded
    @POST("api/v2_ray/connect")
    Observable<BaseData<OVpnEntity>> v2Connect(@Field("deviceId") String deviceId, @Field("username") String username, @Field("countryId") String countryId, @Field("tag") String tag);
}
