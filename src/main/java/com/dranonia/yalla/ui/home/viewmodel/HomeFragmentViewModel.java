/*
 * Drives the home screen's offer list and category list. One RequestOfferPojo in searchRequest
 * collects the search key, coordinates, address and category id. Each loadData or loadDataCate
 * overload changes some fields of the current request, or of a new one if none exists yet, and
 * sets it again. switchMap turns every new value into a repository offers call that also uses the
 * client user id and distance from AppConstants. A separate string in cateMute triggers the
 * category load, and updateToken sends the current Firebase instance token for a given user
 * through the repository.
 */
package com.dranonia.yalla.ui.home.viewmodel;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.arch.lifecycle.ViewModel;
import android.support.annotation.VisibleForTesting;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.dranonia.yalla.common.AbsentLiveData;
import com.dranonia.yalla.model.Category;
import com.dranonia.yalla.model.Offeres;
import com.dranonia.yalla.model.Simple;
import com.dranonia.yalla.respository.LoginRepository;
import com.dranonia.yalla.utils.AppConstants;
import com.dranonia.yalla.web.Resource;

import java.io.Serializable;
import java.util.List;

import javax.inject.Inject;

public class HomeFragmentViewModel extends ViewModel {

    @VisibleForTesting
    private final MutableLiveData<RequestOfferPojo> searchRequest = new MutableLiveData<>();
    @VisibleForTesting
    private final MutableLiveData<String> cateMute = new MutableLiveData<>();
    /* package */ LoginRepository userRepository;
    private final LiveData<Resource<ResponseOfferPojo>> offers;
    private final LiveData<Resource<ResponseCatePojo>> cateLive;

    /**
     * Reads the token at call time and returns a new LiveData from the repository that is separate
     * from the offers and category streams.
     */
    public LiveData<Resource<Simple>> updateToken(String clientuserId) {
        String token = FirebaseInstanceId.getInstance().getToken();
        return userRepository.notification(clientuserId, token);
    }

    @Inject
    public HomeFragmentViewModel(LoginRepository userRepository) {
        this.userRepository = userRepository;

        // A null request (the start state or after reset) gives an absent result. Otherwise,
        // fields never set are passed to offers as null: after only loadData("cafe"), latitude,
        // longitude and category_id are null.
        offers = Transformations.switchMap(searchRequest, data -> {
            if (data == null) {
                return AbsentLiveData.create(null);
            } else {
                return HomeFragmentViewModel.this.userRepository.offers(AppConstants.getClientUserId(), data.key, data.latitude, data.longitude, data.category_id, AppConstants.getDistance());
            }
        });

        // Only null-ness of the string matters; any non-null value, e.g. setCateMute("x"), loads
        // the full category list with no argument.
        cateLive = Transformations.switchMap(cateMute, data -> {
            if (data == null) {
                return AbsentLiveData.create(null);
            } else {
                return HomeFragmentViewModel.this.userRepository
                        .category();
            }
        });
    }

    /**
     * Writes into the existing request object instead of a copy, so earlier fields survive. For
     * example, loadData("12.9", "77.6", "addr") then loadData("cafe") leaves a request holding the
     * coordinates, address and key.
     */
    public void loadData(String key, boolean favOnly) {
        RequestOfferPojo requestOfferPojo = new RequestOfferPojo();
        if (searchRequest.getValue() != null) {
            requestOfferPojo = searchRequest.getValue();
        }
        requestOfferPojo.key = key;
        searchRequest.setValue(requestOfferPojo);
    }

    public void loadData(String key) {
        RequestOfferPojo requestOfferPojo = new RequestOfferPojo();
        if (searchRequest.getValue() != null) {
            requestOfferPojo = searchRequest.getValue();
        }
        requestOfferPojo.key = key;
        searchRequest.setValue(requestOfferPojo);
    }

    /**
     * Changes only the location fields; key and category_id keep their earlier values.
     */
    public void loadData(String lat, String longi, String address, boolean favOnly) {
        RequestOfferPojo requestOfferPojo = new RequestOfferPojo();
        if (searchRequest.getValue() != null) {
            requestOfferPojo = searchRequest.getValue();
        }
        requestOfferPojo.latitude = lat;
        requestOfferPojo.longitude = longi;
        requestOfferPojo.adrs = address;
        searchRequest.setValue(requestOfferPojo);
    }

    public void loadData(String lat, String longi, String address) {
        RequestOfferPojo requestOfferPojo = new RequestOfferPojo();
        if (searchRequest.getValue() != null) {
            requestOfferPojo = searchRequest.getValue();
        }
        requestOfferPojo.latitude = lat;
        requestOfferPojo.longitude = longi;
        requestOfferPojo.adrs = address;
        searchRequest.setValue(requestOfferPojo);
    }

    /**
     * Returns the live request object, so changing its fields affects the next offers call but
     * emits nothing by itself.
     */
    public RequestOfferPojo getSearchValue() {
        return searchRequest.getValue();
    }

    /**
     * Mutable request shared by every loadData call; a null field means that filter has not been
     * chosen yet.
     */
    public class RequestOfferPojo {
        public String key;
        public String latitude;
        public String longitude;
        public String adrs;
        public String category_id;
    }

    /**
     * Sets the current request again, or a new empty one if none, which makes the offers call run
     * again with the same filters.
     */
    public void loadData(boolean favOnly) {
        RequestOfferPojo requestOfferPojo;
        if (searchRequest.getValue() == null) {
            requestOfferPojo = new RequestOfferPojo();
        } else {
            requestOfferPojo = searchRequest.getValue();
        }
        searchRequest.setValue(requestOfferPojo);
    }

    /**
     * Sets only the category filter and keeps key and location.
     */
    public void loadDataCate(String key) {
        RequestOfferPojo requestOfferPojo = new RequestOfferPojo();
        if (searchRequest.getValue() != null) {
            requestOfferPojo = searchRequest.getValue();
        }
        requestOfferPojo.category_id = key;
        searchRequest.setValue(requestOfferPojo);
    }

    /**
     * Null makes offers emit an absent value and discards the stored filters; the next loadData
     * starts from a new, empty request.
     */
    public void reset() {
        searchRequest.setValue(null);
    }

    public LiveData<Resource<ResponseOfferPojo>> getRepo() {
        return offers;
    }

    /**
     * Setting the same object again makes switchMap repeat the offers call; it does nothing while
     * the request is null.
     */
    void retry() {
        if (searchRequest.getValue() != null) {
            searchRequest.setValue(searchRequest.getValue());
        }
    }

    public LiveData<Resource<ResponseCatePojo>> getCateLive() {
        return cateLive;
    }

    public void setCateMute(String key) {
        cateMute.setValue(key);
    }

    /**
     * Gson maps the JSON "offer" array here; the list stays null when the key is missing.
     */
    public class ResponseOfferPojo {
        @SerializedName("offer")
        @Expose
        private List<Offeres> offer = null;

        public List<Offeres> getOffer() {
            return offer;
        }

        public void setOffer(List<Offeres> offer) {
            this.offer = offer;
        }
    }

    /**
     * Gson maps the JSON "category" array here; the list stays null when the key is missing.
     */
    public class ResponseCatePojo {
        @SerializedName("category")
        @Expose
        private List<Category> category = null;

        public List<Category> getCategory() {
            return category;
        }

        public void setCategory(List<Category> category) {
            this.category = category;
        }
    }

    /**
     * Gson reads "admin_broadcast_count" as a string, not a number.
     */
    public class ResponseNotificationCountPojo implements Serializable {

        @SerializedName("admin_broadcast_count")
        private String notificationCount;

        public String getNotificationCount() {
            return notificationCount;
        }

        public void setNotificationCount(String notificationCount) {
            this.notificationCount = notificationCount;
        }

    }

}
