/*
 * Wraps the WebService endpoints used by the screens in NetworkBoundResource objects and returns
 * each one's asLiveData stream of Resource values. Apart from loadLoginDetails, which returns
 * null, each public method follows the same shape. Its createCall issues one WebService request
 * with the method's arguments. Its shouldFetch returns true whatever data it gets. Its
 * saveCallResult is empty except in splash and setAsFav, which change Firebase Cloud Messaging
 * topic subscriptions based on the response. The two injected collaborators are shared by all
 * methods, and the class keeps no other state.
 */
package com.dranonia.yalla.respository;

import android.arch.lifecycle.LiveData;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.firebase.messaging.FirebaseMessaging;
import com.dranonia.yalla.AppExecutors;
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
import com.dranonia.yalla.utils.AppConstants;
import com.dranonia.yalla.utils.AppUtils;
import com.dranonia.yalla.utils.logger.Log;
import com.dranonia.yalla.web.ApiResponse;
import com.dranonia.yalla.web.Resource;
import com.dranonia.yalla.web.WebService;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Dagger gives the same instance to every injection site in the scoped component, so nothing per
 * caller may be kept in fields.
 */
@Singleton
public class LoginRepository {

    /**
     * Builds the LiveData<ApiResponse> for every request; the anonymous resources reach it through
     * LoginRepository.this.
     */
    private final WebService webService;
    /**
     * Passed unchanged into every NetworkBoundResource constructor; this class runs no work on it
     * directly.
     */
    private final AppExecutors appExecutors;

    /**
     * Package-private, so code outside this package gets the instance through
     * LoginRepository_Factory rather than by calling new.
     */
    @Inject
    LoginRepository(AppExecutors appExecutors, WebService webService) {
        this.webService = webService;
        this.appExecutors = appExecutors;
    }

    /**
     * Sends the edited email, name, mobile and city for user_id; the response is both request and
     * result type, and nothing is kept from it because saveCallResult is empty.
     */
    public LiveData<Resource<ProfileViewModel.ResponseProfileUpdatePojo>> updateProfile(String user_id, String email, String name, String mobile, String city) {
        return new NetworkBoundResource<ProfileViewModel.ResponseProfileUpdatePojo, ProfileViewModel.ResponseProfileUpdatePojo>(appExecutors) {
            @Override
            protected void saveCallResult(@NonNull ProfileViewModel.ResponseProfileUpdatePojo item) {
            }

            @Override
            protected boolean shouldFetch(@Nullable ProfileViewModel.ResponseProfileUpdatePojo data) {
                return true;
            }

            @NonNull
            @Override
            protected LiveData<ApiResponse<ProfileViewModel.ResponseProfileUpdatePojo>> createCall() {
                // The anonymous class captures the method parameters, so they must stay
                // effectively final; reassigning user_id in updateProfile would stop this from
                // compiling.
                return LoginRepository.this.webService.updateProfile(user_id, email, name, mobile, city);
            }
        }.asLiveData();
    }

    /**
     * Requests the profile for user_id; the response object is the result type and saveCallResult
     * keeps nothing locally.
     */
    public LiveData<Resource<ProfileViewModel.ResponseProfilePojo>> getProfile(String user_id) {
        return new NetworkBoundResource<ProfileViewModel.ResponseProfilePojo, ProfileViewModel.ResponseProfilePojo>(appExecutors) {
            @Override
            protected void saveCallResult(@NonNull ProfileViewModel.ResponseProfilePojo item) {
            }

            @Override
            protected boolean shouldFetch(@Nullable ProfileViewModel.ResponseProfilePojo data) {
                return true;
            }

            @NonNull
            @Override
            protected LiveData<ApiResponse<ProfileViewModel.ResponseProfilePojo>> createCall() {
                return LoginRepository.this.webService.getProfile(user_id);
            }
        }.asLiveData();
    }

    /**
     * Sends the access and FCM tokens along with device details, then uses the response to align
     * topic subscriptions with the stored notification setting.
     */
    public LiveData<Resource<SplashViewModel.ResponsePojo>> splash(String accessToken, String fcmToken) {
        return new NetworkBoundResource<SplashViewModel.ResponsePojo, SplashViewModel.ResponsePojo>(appExecutors) {
            @Override
            protected void saveCallResult(@NonNull SplashViewModel.ResponsePojo item) {
                // The setting is read each time a response is saved, so a change made between two
                // splash calls takes effect on the next one.
                int notificationType = AppConstants.getNotificationType();
                // Type 0 subscribes to the broadcast topic "All"; any other value unsubscribes
                // from it.
                boolean status = notificationType == 0;
                if (status) {
                    FirebaseMessaging.getInstance().subscribeToTopic("All");
                } else {
                    FirebaseMessaging.getInstance().unsubscribeFromTopic("All");
                }
                // The "All" topic has already been handled above, so a missing favourite list only
                // skips the per-vendor topics.
                List<SplashViewModel.ResponsePojo.Favourite> favourites = item.favourite;
                if (favourites == null) {
                    return;
                }
                // Each vendor id is a topic name. Type 1 subscribes to all favourite vendors, and
                // any other type unsubscribes. So type 0 gives "All" only, type 1 gives vendors
                // only, and a value such as 2 leaves both unsubscribed.
                for (SplashViewModel.ResponsePojo.Favourite e : favourites) {
                    if (notificationType == 1) {
                        FirebaseMessaging.getInstance().subscribeToTopic(e.getVendorId());
                    } else {
                        FirebaseMessaging.getInstance().unsubscribeFromTopic(e.getVendorId());
                    }
                }
            }

            @Override
            protected boolean shouldFetch(@Nullable SplashViewModel.ResponsePojo data) {
                return true;
            }

            @NonNull
            @Override
            protected LiveData<ApiResponse<SplashViewModel.ResponsePojo>> createCall() {
                // These values are read when createCall runs, not when splash is called. The
                // platform is always sent as the literal "android".
                String device = Build.VERSION.RELEASE;
                String timezone_uuid = AppUtils.getTimeZone();
                String country_code = AppUtils.getRegion();
                return LoginRepository.this.webService.splash(accessToken, fcmToken, "android", device, timezone_uuid, country_code);
            }
        }.asLiveData();
    }

    /**
     * Requests offers filtered by key, coordinates, category and distance. All of these are
     * strings and are passed through without parsing or checks.
     */
    public LiveData<Resource<HomeFragmentViewModel.ResponseOfferPojo>> offers(String user_id, String key, String latitude, String longitude, String category_id, String distance) {
        // The pipe comes before the id, so an empty id logs as "|" and a null one as "|null".
        Log.e("eeeeee", "|" + category_id);
        return new NetworkBoundResource<HomeFragmentViewModel.ResponseOfferPojo, HomeFragmentViewModel.ResponseOfferPojo>(appExecutors) {
            @Override
            protected void saveCallResult(@NonNull HomeFragmentViewModel.ResponseOfferPojo item) {
            }

            @Override
            protected boolean shouldFetch(@Nullable HomeFragmentViewModel.ResponseOfferPojo data) {
                return true;
            }

            @NonNull
            @Override
            protected LiveData<ApiResponse<HomeFragmentViewModel.ResponseOfferPojo>> createCall() {
                return LoginRepository.this.webService.offerList(user_id, key, latitude, longitude, category_id, distance);
            }
        }.asLiveData();
    }

    /**
     * Fetches the count of broadcast messages for user_id; nothing is stored from the response.
     */
    public LiveData<Resource<HomeFragmentViewModel.ResponseNotificationCountPojo>> deviceBroadCastMessageCount(String user_id) {
        return new NetworkBoundResource<HomeFragmentViewModel.ResponseNotificationCountPojo, HomeFragmentViewModel.ResponseNotificationCountPojo>(appExecutors) {
            @Override
            protected void saveCallResult(@NonNull HomeFragmentViewModel.ResponseNotificationCountPojo item) {
            }

            @Override
            protected boolean shouldFetch(@Nullable HomeFragmentViewModel.ResponseNotificationCountPojo data) {
                return true;
            }

            @NonNull
            @Override
            protected LiveData<ApiResponse<HomeFragmentViewModel.ResponseNotificationCountPojo>> createCall() {
                return LoginRepository.this.webService.deviceBroadCastMessageCount(user_id);
            }
        }.asLiveData();
    }

    /**
     * Fetches a page of device notifications. limit is sent as a string exactly as given.
     */
    public LiveData<Resource<MessageViewModel.ResponseMessagePojo>> getDeviceNotificationList(String user_id, String limit) {
        return new NetworkBoundResource<MessageViewModel.ResponseMessagePojo, MessageViewModel.ResponseMessagePojo>(appExecutors) {
            @Override
            protected void saveCallResult(@NonNull MessageViewModel.ResponseMessagePojo item) {
            }

            @Override
            protected boolean shouldFetch(@Nullable MessageViewModel.ResponseMessagePojo data) {
                return true;
            }

            @NonNull
            @Override
            protected LiveData<ApiResponse<MessageViewModel.ResponseMessagePojo>> createCall() {
                return LoginRepository.this.webService.getDeviceNotificationList(user_id, limit);
            }
        }.asLiveData();
    }

    /**
     * Sends the user's notification filter as the single data string; this class does not
     * interpret its format.
     */
    public LiveData<Resource<HomeViewModel.ResponseDeviceNotificationFilter>> deviceNotificationFilter(String user_id, String data) {
        return new NetworkBoundResource<HomeViewModel.ResponseDeviceNotificationFilter, HomeViewModel.ResponseDeviceNotificationFilter>(appExecutors) {
            @Override
            protected void saveCallResult(@NonNull HomeViewModel.ResponseDeviceNotificationFilter item) {
            }

            @Override
            protected boolean shouldFetch(@Nullable HomeViewModel.ResponseDeviceNotificationFilter data) {
                return true;
            }

            @NonNull
            @Override
            protected LiveData<ApiResponse<HomeViewModel.ResponseDeviceNotificationFilter>> createCall() {
                return LoginRepository.this.webService.deviceNotificationFilter(user_id, data);
            }
        }.asLiveData();
    }

    /**
     * Fetches the notification list for user_id, bounded by the limit string; the result is not
     * saved.
     */
    public LiveData<Resource<NotificationViewModel.ResponseNotificationPojo>> notifications(String user_id, String limit) {
        return new NetworkBoundResource<NotificationViewModel.ResponseNotificationPojo, NotificationViewModel.ResponseNotificationPojo>(appExecutors) {
            @Override
            protected void saveCallResult(@NonNull NotificationViewModel.ResponseNotificationPojo item) {
            }

            @Override
            protected boolean shouldFetch(@Nullable NotificationViewModel.ResponseNotificationPojo data) {
                return true;
            }

            @NonNull
            @Override
            protected LiveData<ApiResponse<NotificationViewModel.ResponseNotificationPojo>> createCall() {
                return LoginRepository.this.webService.notifications(user_id, limit);
            }
        }.asLiveData();
    }

    /**
     * Despite the method name, this calls updateToken with user_id and key; Simple is the result
     * type, so the response body carries no fields this code reads.
     */
    public LiveData<Resource<Simple>> notification(String user_id, String key) {
        return new NetworkBoundResource<Simple, Simple>(appExecutors) {
            @Override
            protected void saveCallResult(@NonNull Simple simple) {
            }

            @Override
            protected boolean shouldFetch(@Nullable Simple data) {
                return true;
            }

            @NonNull
            @Override
            protected LiveData<ApiResponse<Simple>> createCall() {
                return LoginRepository.this.webService.updateToken(user_id, key);
            }
        }.asLiveData();
    }

    /**
     * Requests one brand's details for user_id, with the caller's latitude and longitude passed as
     * strings.
     */
    public LiveData<Resource<BrandDetailsViewModel.ResponseBrandPojo>> brandDetail(String user_id, String brand_id, String latitude, String longitude) {
        return new NetworkBoundResource<BrandDetailsViewModel.ResponseBrandPojo, BrandDetailsViewModel.ResponseBrandPojo>(appExecutors) {
            @Override
            protected void saveCallResult(@NonNull BrandDetailsViewModel.ResponseBrandPojo item) {
            }

            @Override
            protected boolean shouldFetch(@Nullable BrandDetailsViewModel.ResponseBrandPojo data) {
                return true;
            }

            @NonNull
            @Override
            protected LiveData<ApiResponse<BrandDetailsViewModel.ResponseBrandPojo>> createCall() {
                return LoginRepository.this.webService.brandDetail(user_id, brand_id, latitude, longitude);
            }
        }.asLiveData();
    }

    /**
     * Adds or removes a brand as a favourite on the server. Once the response is saved, it also
     * subscribes or unsubscribes the device from that brand's topic.
     */
    public LiveData<Resource<BrandDetailsViewModel.ResponseFavAddPojo>> setAsFav(String user_id, String brand_id, boolean isFav) {
        return new NetworkBoundResource<BrandDetailsViewModel.ResponseFavAddPojo, BrandDetailsViewModel.ResponseFavAddPojo>(appExecutors) {
            @Override
            protected void saveCallResult(@NonNull BrandDetailsViewModel.ResponseFavAddPojo item) {
                // Topics change only when a response item arrived. For example, isFav true with
                // brand_id "12" subscribes to topic "12", and false unsubscribes from it.
                if (item != null) {
                    if (isFav) {
                        FirebaseMessaging.getInstance().subscribeToTopic(brand_id);
                    } else {
                        FirebaseMessaging.getInstance().unsubscribeFromTopic(brand_id);
                    }
                }
            }

            @Override
            protected boolean shouldFetch(@Nullable BrandDetailsViewModel.ResponseFavAddPojo data) {
                return true;
            }

            @NonNull
            @Override
            protected LiveData<ApiResponse<BrandDetailsViewModel.ResponseFavAddPojo>> createCall() {
                // The boolean becomes the action string: true sends "Add" and false sends
                // "Remove".
                return LoginRepository.this.webService.addBrandToFavorite(user_id, brand_id,isFav?"Add":"Remove");
            }
        }.asLiveData();
    }

    /**
     * One method serves two lists; fav chooses which endpoint createCall uses.
     */
    public LiveData<Resource<BrandListViewModel.ResponseBrandPojo>> brandList(boolean fav, String user_id) {
        return new NetworkBoundResource<BrandListViewModel.ResponseBrandPojo, BrandListViewModel.ResponseBrandPojo>(appExecutors) {
            @Override
            protected void saveCallResult(@NonNull BrandListViewModel.ResponseBrandPojo item) {
            }

            @Override
            protected boolean shouldFetch(@Nullable BrandListViewModel.ResponseBrandPojo data) {
                return true;
            }

            @NonNull
            @Override
            protected LiveData<ApiResponse<BrandListViewModel.ResponseBrandPojo>> createCall() {
                // fav true asks brandfavList for the user's favourite brands; false asks brandList
                // for all brands.
                return (fav) ?
                        LoginRepository.this.webService.brandfavList(user_id) :
                        LoginRepository.this.webService.brandList(user_id);
            }
        }.asLiveData();
    }

    /**
     * Deletes one broadcast message, identified by offer_id, for user_id.
     */
    public LiveData<Resource<NotificationViewModel.ResponseDeleteNotificationPojo>> deleteBroadcastMessage(String user_id, String offer_id) {
        return new NetworkBoundResource<NotificationViewModel.ResponseDeleteNotificationPojo, NotificationViewModel.ResponseDeleteNotificationPojo>(appExecutors) {
            @Override
            protected void saveCallResult(@NonNull NotificationViewModel.ResponseDeleteNotificationPojo item) {
            }

            @Override
            protected boolean shouldFetch(@Nullable NotificationViewModel.ResponseDeleteNotificationPojo data) {
                return true;
            }

            @NonNull
            @Override
            protected LiveData<ApiResponse<NotificationViewModel.ResponseDeleteNotificationPojo>> createCall() {
                return LoginRepository.this.webService.deleteBroadcastMessage(user_id, offer_id);
            }
        }.asLiveData();
    }

    /**
     * Deletes push notification messages described by the data string; the string is passed on
     * unchanged.
     */
    public LiveData<Resource<MessageViewModel.ResponseDeletePushNotificationPojo>> deletePushNotificationMessage(String user_id, String data) {
        return new NetworkBoundResource<MessageViewModel.ResponseDeletePushNotificationPojo, MessageViewModel.ResponseDeletePushNotificationPojo>(appExecutors) {
            @Override
            protected void saveCallResult(@NonNull MessageViewModel.ResponseDeletePushNotificationPojo item) {
            }

            @Override
            protected boolean shouldFetch(@Nullable MessageViewModel.ResponseDeletePushNotificationPojo data) {
                return true;
            }

            @NonNull
            @Override
            protected LiveData<ApiResponse<MessageViewModel.ResponseDeletePushNotificationPojo>> createCall() {
                return LoginRepository.this.webService.deletePushNotificationMessage(user_id, data);
            }
        }.asLiveData();
    }

    /**
     * Fetches the category list. It takes no arguments, so every call makes the same request.
     */
    public LiveData<Resource<HomeFragmentViewModel.ResponseCatePojo>> category() {
        return new NetworkBoundResource<HomeFragmentViewModel.ResponseCatePojo, HomeFragmentViewModel.ResponseCatePojo>(appExecutors) {
            @Override
            protected void saveCallResult(@NonNull HomeFragmentViewModel.ResponseCatePojo item) {
            }

            @Override
            protected boolean shouldFetch(@Nullable HomeFragmentViewModel.ResponseCatePojo data) {
                return true;
            }

            @NonNull
            @Override
            protected LiveData<ApiResponse<HomeFragmentViewModel.ResponseCatePojo>> createCall() {
                return LoginRepository.this.webService.category();
            }
        }.asLiveData();
    }

    public LiveData<Resource<LoginViewModel.ResponseLoginPojo>> loadLoginDetails(String email, String password, String unique_id) {
        return null;
    }

    /**
     * Registers a guest session from the device's unique_id, sending the same device details as
     * splash and register.
     */
    public LiveData<Resource<LoginViewModel.ResponseLoginPojo>> skipLogin(String unique_id) {

        return new NetworkBoundResource<LoginViewModel.ResponseLoginPojo, LoginViewModel.ResponseLoginPojo>(appExecutors) {
            @Override
            protected void saveCallResult(@NonNull LoginViewModel.ResponseLoginPojo item) {
            }

            @Override
            protected boolean shouldFetch(@Nullable LoginViewModel.ResponseLoginPojo data) {
                return true;
            }

            @NonNull
            @Override
            protected LiveData<ApiResponse<LoginViewModel.ResponseLoginPojo>> createCall() {
                // OS release, time zone and region are read when the call is created, so they
                // reflect the device at request time.
                String device = Build.VERSION.RELEASE;
                String timezone_uuid = AppUtils.getTimeZone();
                String country_code = AppUtils.getRegion();
                return LoginRepository.this.webService.registerSkip(unique_id, "android", device, timezone_uuid, country_code);
            }
        }.asLiveData();
    }


    /**
     * Registers a new account from the request model; the model's fields are read inside
     * createCall, not when register is called.
     */
    public LiveData<Resource<RegistrationViewModel.ResponseRegisterPojo>> register(RegistrationViewModel.RequestRegisterPojo model) {
        return new NetworkBoundResource<RegistrationViewModel.ResponseRegisterPojo, RegistrationViewModel.ResponseRegisterPojo>(appExecutors) {
            @Override
            protected void saveCallResult(@NonNull RegistrationViewModel.ResponseRegisterPojo item) {
            }

            @Override
            protected boolean shouldFetch(@Nullable RegistrationViewModel.ResponseRegisterPojo data) {
                return true;
            }

            @NonNull
            @Override
            protected LiveData<ApiResponse<RegistrationViewModel.ResponseRegisterPojo>> createCall() {
                String device = Build.VERSION.RELEASE;
                String timezone_uuid = AppUtils.getTimeZone();
                String country_code = AppUtils.getRegion();
                // The argument order must match WebService.register: name, email, mobile,
                // password, city, key, then platform, device, time zone and country code.
                return LoginRepository.this.webService.register(model.name, model.email, model.mobile, model.password, model.city, model.key, "android", device, timezone_uuid, country_code);
            }
        }.asLiveData();
    }

}
