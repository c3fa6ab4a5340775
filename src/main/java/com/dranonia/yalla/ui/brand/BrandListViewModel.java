/*
 * Turns two trigger LiveData values into repository requests through switchMap. Setting favOnly
 * loads brands for that favourites flag and the client user id, and setting cateMute loads
 * categories. A null trigger maps to an absent source, so no request is made. Each new value
 * replaces the previous source, so only the latest request's results reach observers of getRepo
 * and getCateLive. ResponseBrandPojo is the JSON shape read by Gson for brand results.
 */
package com.dranonia.yalla.ui.brand;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.arch.lifecycle.ViewModel;
import android.support.annotation.VisibleForTesting;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.dranonia.yalla.common.AbsentLiveData;
import com.dranonia.yalla.model.Brand;
import com.dranonia.yalla.respository.LoginRepository;
import com.dranonia.yalla.ui.home.viewmodel.HomeFragmentViewModel;
import com.dranonia.yalla.utils.AppConstants;
import com.dranonia.yalla.web.Resource;

import java.util.List;

import javax.inject.Inject;

public class BrandListViewModel extends ViewModel {

    /**
     * Null means no brand request; setFavOnly, reset and retry are the only writers.
     */
    @VisibleForTesting
    private final MutableLiveData<Boolean> favOnly;
    @VisibleForTesting
    private final MutableLiveData<String> cateMute;

    private final LiveData<Resource<ResponseBrandPojo>> brands;
    private final LiveData<Resource<HomeFragmentViewModel.ResponseCatePojo>> cateLive;

    @Inject
    public BrandListViewModel(LoginRepository userRepository) {

        favOnly = new MutableLiveData<>();
        cateMute = new MutableLiveData<>();

        // Runs again on every setValue, even with an unchanged value, which is how reloads are
        // triggered.
        brands = Transformations.switchMap(favOnly, fav -> {
            if (fav == null) {
                return AbsentLiveData.create(null);
            } else {
                return userRepository.brandList(fav, AppConstants.getClientUserId());
            }
        });

        // The trigger's value is used only for the null check; every non-null value calls
        // category() again.
        cateLive = Transformations.switchMap(cateMute, trigger -> {
            if (trigger == null) {
                return AbsentLiveData.create(null);
            } else {
                return userRepository.category();
            }
        });
    }

    public void setFavOnly(boolean favOnly) {
        this.favOnly.setValue(favOnly);
    }

    /**
     * Switches brands to an absent source, so no brand request is active until the next
     * setFavOnly.
     */
    public void reset() {
        this.favOnly.setValue(null);
    }

    public LiveData<Resource<ResponseBrandPojo>> getRepo() {
        return brands;
    }

    /**
     * Sends the same flag again to repeat the request. It is skipped when no flag was ever set, or
     * after reset.
     */
    void retry() {
        final Boolean input = favOnly.getValue();
        if (input != null) {
            favOnly.setValue(input);
        }
    }

    /**
     * Gson fills vendor from the "vendor" key; if the key is missing it stays null, and the
     * fragment passes that null to the grid adapter.
     */
    public class ResponseBrandPojo {

        @SerializedName("vendor")
        @Expose
        private List<Brand> vendor = null;

        /**
         * @return the Brand list
         * */
        public List<Brand> getVendor() {
            return vendor;
        }

        /**
         * @param vendor will set the Brand list
         * */
        public void setVendor(List<Brand> vendor) {
            this.vendor = vendor;
        }

    }

    public LiveData<Resource<HomeFragmentViewModel.ResponseCatePojo>> getCateLive() {
        return cateLive;
    }

    public void setCateMute(String cateMute) {
        this.cateMute.setValue(cateMute);
    }

}
