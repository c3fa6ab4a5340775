package com.dranonia.yalla.ui.home.viewmodel;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.arch.lifecycle.ViewModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.dranonia.yalla.common.AbsentLiveData;
import com.dranonia.yalla.respository.LoginRepository;
import com.dranonia.yalla.web.Resource;

import java.util.List;

import javax.inject.Inject;

/**
 * Registers the device at start (splash). Each splash call sends one request; the result comes out
 * of getRepo.
 */
public class SplashViewModel extends ViewModel {

    private final MutableLiveData<RequestPojo> request = new MutableLiveData<>();
    private final LiveData<Resource<ResponsePojo>> repo;

    @Inject
    public SplashViewModel(LoginRepository repository) {
        repo = Transformations.switchMap(request, data -> {
            if (data == null) {
                return AbsentLiveData.create(null);
            } else {
                return repository.splash(data.accessToken, data.fcmToken);
            }
        });
    }

    /**
     * accessToken is the user id when a session exists, else the device id; fcmToken may be null.
     */
    public void splash(String accessToken, String fcmToken) {
        request.setValue(new RequestPojo(accessToken, fcmToken));
    }

    public LiveData<Resource<ResponsePojo>> getRepo() {
        return repo;
    }

    static class RequestPojo {
        final String accessToken;
        final String fcmToken;

        RequestPojo(String accessToken, String fcmToken) {
            this.accessToken = accessToken;
            this.fcmToken = fcmToken;
        }
    }

    /**
     * The user's favourite vendors and the notification filter stored on the server.
     */
    public class ResponsePojo {
        @SerializedName("favourite")
        @Expose
        public List<Favourite> favourite;

        @SerializedName("notification_filter")
        @Expose
        private int notificationFilter;

        public int getNotificationFilter() {
            return notificationFilter;
        }

        public class Favourite {
            @SerializedName("vendor_id")
            @Expose
            private String vendorId;

            public String getVendorId() {
                return vendorId;
            }
        }
    }
}
