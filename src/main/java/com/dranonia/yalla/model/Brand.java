/*
 * Gson model of a brand. Fields map to the JSON keys in @SerializedName, and only getters are
 * offered, so apart from isfavourite a Brand does not change after parsing or construction.
 */
package com.dranonia.yalla.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A brand (vendor). Passed to the brand screen as a Serializable argument.
 */
public class Brand implements Serializable {

    @SerializedName("vendor_id")
    @Expose
    private String vendorId;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("vendor_image")
    @Expose
    private String vendorImage;
    @SerializedName("category_id")
    @Expose
    private String categoryId;
    /**
     * Public and without accessors, so callers read and change it directly. It is false unless the
     * JSON carries true or code sets it.
     */
    @SerializedName("isfavourite")
    @Expose
    public boolean isfavourite;

    /**
     * Gson can call this no-argument constructor, and keys absent from the JSON leave their fields
     * null.
     */
    public Brand() {
    }

    /**
     * category2 is a second category value; the brand keeps only categoryId.
     */
    public Brand(String vendorId, String name, String vendorImage, String categoryId, String category2) {
        this.vendorId = vendorId;
        this.name = name;
        this.vendorImage = vendorImage;
        this.categoryId = categoryId;
    }

    public String getVendorId() {
        return vendorId;
    }

    public String getName() {
        return name;
    }

    public String getVendorImage() {
        return vendorImage;
    }

    public String getCategoryId() {
        return categoryId;
    }
}
