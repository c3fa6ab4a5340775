/*
 * Two independent request streams each feed a switchMap. A RequestPojo on brandRequest or a
 * FavRequest on favMutable starts the matching repository call, whose Resource reaches observers
 * of getRepo or getFavLive. A new value replaces the previous call's LiveData, so only the latest
 * request's results are delivered. Both calls read the client user id from AppConstants when the
 * mapping runs, not when the request is set.
 */
package com.dranonia.yalla.ui.brand;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.arch.lifecycle.ViewModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.dranonia.yalla.common.AbsentLiveData;
import com.dranonia.yalla.model.Offeres;
import com.dranonia.yalla.respository.LoginRepository;
import com.dranonia.yalla.utils.AppConstants;
import com.dranonia.yalla.web.Resource;

import java.util.List;

import javax.inject.Inject;

/**
 * Loads a brand's offers and banners (setRequest) and adds or removes the brand as a favourite
 * (setAsFav).
 */
public class BrandDetailsViewModel extends ViewModel {

    private final MutableLiveData<RequestPojo> brandRequest = new MutableLiveData<>();
    private final MutableLiveData<FavRequest> favMutable = new MutableLiveData<>();
    private final LiveData<Resource<ResponseBrandPojo>> brandDetail;
    private final LiveData<Resource<ResponseFavAddPojo>> favLive;

    @Inject
    public BrandDetailsViewModel(LoginRepository repository) {
        // setRequest(null) maps to AbsentLiveData instead of making a repository call.
        brandDetail = Transformations.switchMap(brandRequest, request -> {
            if (request == null) {
                return AbsentLiveData.create(null);
            } else {
                // Latitude and longitude are passed on as the strings the caller gave, without
                // parsing.
                return repository.brandDetail(AppConstants.getClientUserId(), request.brandId, request.latitude, request.longitude);
            }
        });

        favLive = Transformations.switchMap(favMutable, request -> {
            if (request == null) {
                return AbsentLiveData.create(null);
            } else {
                // fav is passed as given, and the view model keeps no favourite state of its own,
                // so the caller decides whether to add or remove.
                return repository.setAsFav(AppConstants.getClientUserId(), request.id, request.fav);
            }
        });
    }

    public void setRequest(RequestPojo request) {
        // setValue must run on the main thread, and the switchMap only runs while getRepo has an
        // active observer.
        brandRequest.setValue(request);
    }

    public LiveData<Resource<ResponseBrandPojo>> getRepo() {
        return brandDetail;
    }

    public void setAsFav(String brandId, boolean isFav) {
        // Each call wraps a new FavRequest, so repeating the same brand and flag still starts
        // another request.
        favMutable.setValue(new FavRequest(brandId, isFav));
    }

    public LiveData<Resource<ResponseFavAddPojo>> getFavLive() {
        return favLive;
    }

    /**
     * The brand and the place the offer distances are measured from.
     */
    public static class RequestPojo {
        public final String brandId;
        public final String latitude;
        public final String longitude;

        public RequestPojo(String brandId, String latitude, String longitude) {
            this.brandId = brandId;
            this.latitude = latitude;
            this.longitude = longitude;
        }
    }

    private static class FavRequest {
        final String id;
        final boolean fav;

        FavRequest(String id, boolean fav) {
            this.id = id;
            this.fav = fav;
        }
    }

    /**
     * Filled by Gson from the reply, so offers and bannerImage stay null when their keys are
     * absent.
     */
    public class ResponseBrandPojo {
        @SerializedName("offers")
        @Expose
        private List<Offeres> offers;
        @SerializedName("banner_image")
        @Expose
        private List<Banner> bannerImage;

        public List<Offeres> getOffers() {
            return offers;
        }

        public List<Banner> getBannerImage() {
            return bannerImage;
        }

        /**
         * A banner picture and the page it links to (bannerUrl may lack a scheme).
         */
        public class Banner {
            @SerializedName("banner_image")
            @Expose
            private String bannerImage;
            @SerializedName("banner_url")
            @Expose
            public String bannerUrl;

            public String getBannerImage() {
                return bannerImage;
            }
        }
    }

    public class ResponseFavAddPojo {
        @SerializedName("status")
        @Expose
        public String status;
        @SerializedName("msg")
        @Expose
        public String message;
    }
}
