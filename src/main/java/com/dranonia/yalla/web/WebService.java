/*
 * Declares the backend calls for Retrofit to implement. Every method returns
 * LiveData<ApiResponse<...>>, the shape LiveDataCallAdapterFactory handles, so that factory must
 * be registered on the Retrofit instance. Calling a method sends nothing yet; the request goes out
 * when the returned LiveData first gets an active observer. Every parameter is a String, so ids,
 * coordinates, limits and distances travel as text. The reply types are nested classes of the view
 * models that read them.
 */
package com.dranonia.yalla.web;

import android.arch.lifecycle.LiveData;

import com.dranonia.yalla.model.Simple;
import com.dranonia.yalla.ui.brand.BrandDetailsViewModel;
import com.dranonia.yalla.ui.brand.BrandListViewModel;
import com.dranonia.yalla.ui.home.viewmodel.HomeFragmentViewModel;
import com.dranonia.yalla.ui.home.viewmodel.HomeViewModel;
import com.dranonia.yalla.ui.home.viewmodel.MessageViewModel;
import com.dranonia.yalla.ui.home.viewmodel.NotificationViewModel;
import com.dranonia.yalla.ui.home.viewmodel.ProfileViewModel;
import com.dranonia.yalla.ui.home.viewmodel.SplashViewModel;
import com.dranonia.yalla.ui.login.viewmodel.LoginViewModel;
import com.dranonia.yalla.ui.login.viewmodel.RegistrationViewModel;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * The backend's endpoints. Each is a form POST named after the method, except category; a null
 * argument leaves its field out.
 */
public interface WebService {

    /**
     * Carries the access and push tokens alongside the device_type, device, timezone_uuid and
     * country_code fields that registerSkip and register also send.
     */
    @FormUrlEncoded
    @POST("splash")
    LiveData<ApiResponse<SplashViewModel.ResponsePojo>> splash(@Field("accessToken") String accessToken, @Field("fcmToken") String fcmToken, @Field("device_type") String deviceType, @Field("device") String device, @Field("timezone_uuid") String timezoneUuid, @Field("country_code") String countryCode);

    /**
     * Registers by device id alone under unique_id. The test helper AppHost.storeSession pulls
     * user_id out of this reply's text.
     */
    @FormUrlEncoded
    @POST("registerSkip")
    LiveData<ApiResponse<LoginViewModel.ResponseLoginPojo>> registerSkip(@Field("unique_id") String uniqueId, @Field("device_type") String deviceType, @Field("device") String device, @Field("timezone_uuid") String timezoneUuid, @Field("country_code") String countryCode);

    @FormUrlEncoded
    @POST("register")
    LiveData<ApiResponse<RegistrationViewModel.ResponseRegisterPojo>> register(@Field("name") String name, @Field("email") String email, @Field("mobile") String mobile, @Field("password") String password, @Field("city") String city, @Field("key") String key, @Field("device_type") String deviceType, @Field("device") String device, @Field("timezone_uuid") String timezoneUuid, @Field("country_code") String countryCode);

    /**
     * A null category_id or distance is simply not sent, which leaves that filter off the form.
     */
    @FormUrlEncoded
    @POST("offerList")
    LiveData<ApiResponse<HomeFragmentViewModel.ResponseOfferPojo>> offerList(@Field("user_id") String userId, @Field("key") String key, @Field("latitude") String latitude, @Field("longitude") String longitude, @Field("category_id") String categoryId, @Field("distance") String distance);

    @GET("category")
    LiveData<ApiResponse<HomeFragmentViewModel.ResponseCatePojo>> category();

    @FormUrlEncoded
    @POST("deviceBroadCastMessageCount")
    LiveData<ApiResponse<HomeFragmentViewModel.ResponseNotificationCountPojo>> deviceBroadCastMessageCount(@Field("user_id") String userId);

    /**
     * limit is a String like every other field, so a page size is sent as its decimal text.
     */
    @FormUrlEncoded
    @POST("notifications")
    LiveData<ApiResponse<NotificationViewModel.ResponseNotificationPojo>> notifications(@Field("user_id") String userId, @Field("limit") String limit);

    @FormUrlEncoded
    @POST("deleteBroadcastMessage")
    LiveData<ApiResponse<NotificationViewModel.ResponseDeleteNotificationPojo>> deleteBroadcastMessage(@Field("user_id") String userId, @Field("offer_id") String offerId);

    @FormUrlEncoded
    @POST("getDeviceNotificationList")
    LiveData<ApiResponse<MessageViewModel.ResponseMessagePojo>> getDeviceNotificationList(@Field("user_id") String userId, @Field("limit") String limit);

    /**
     * Whatever structure data has, it crosses as a single form field.
     */
    @FormUrlEncoded
    @POST("deletePushNotificationMessage")
    LiveData<ApiResponse<MessageViewModel.ResponseDeletePushNotificationPojo>> deletePushNotificationMessage(@Field("user_id") String userId, @Field("data") String data);

    @FormUrlEncoded
    @POST("deviceNotificationFilter")
    LiveData<ApiResponse<HomeViewModel.ResponseDeviceNotificationFilter>> deviceNotificationFilter(@Field("user_id") String userId, @Field("data") String data);

    @FormUrlEncoded
    @POST("updateToken")
    LiveData<ApiResponse<Simple>> updateToken(@Field("user_id") String userId, @Field("key") String key);

    /**
     * brandList and brandfavList share one reply type, so one list screen can show either. The
     * tests read brandfavList's vendor array to check favourites.
     */
    @FormUrlEncoded
    @POST("brandList")
    LiveData<ApiResponse<BrandListViewModel.ResponseBrandPojo>> brandList(@Field("user_id") String userId);

    @FormUrlEncoded
    @POST("brandfavList")
    LiveData<ApiResponse<BrandListViewModel.ResponseBrandPojo>> brandfavList(@Field("user_id") String userId);

    @FormUrlEncoded
    @POST("brandDetail")
    LiveData<ApiResponse<BrandDetailsViewModel.ResponseBrandPojo>> brandDetail(@Field("user_id") String userId, @Field("brand_id") String brandId, @Field("latitude") String latitude, @Field("longitude") String longitude);

    /**
     * action chooses between adding and removing; the tests send "Add".
     */
    @FormUrlEncoded
    @POST("addBrandToFavorite")
    LiveData<ApiResponse<BrandDetailsViewModel.ResponseFavAddPojo>> addBrandToFavorite(@Field("user_id") String userId, @Field("brand_id") String brandId, @Field("action") String action);

    @FormUrlEncoded
    @POST("getProfile")
    LiveData<ApiResponse<ProfileViewModel.ResponseProfilePojo>> getProfile(@Field("user_id") String userId);

    @FormUrlEncoded
    @POST("updateProfile")
    LiveData<ApiResponse<ProfileViewModel.ResponseProfileUpdatePojo>> updateProfile(@Field("user_id") String userId, @Field("email") String email, @Field("name") String name, @Field("mobile") String mobile, @Field("city") String city);
}
