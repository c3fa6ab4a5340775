/*
 * Holds every field of an offer as Gson parses it from the server's JSON, and the same object is a
 * Room row keyed by id. Coordinates, timestamps and dates stay raw strings; only storeType and
 * isfavourite are typed. Besides plain accessors, it derives display text from distance for the
 * list and detail screens. Being Serializable lets a whole offer be put in a Bundle.
 */
package com.dranonia.yalla.model;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.support.annotation.NonNull;
import android.text.Html;
import android.text.Spanned;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One offer of a store, as the server sends it and as Room stores it in the "Offeres" table. The
 * field order gives the column order of the generated DAO. distance is in km, as a string.
 */
@Entity(tableName = "Offeres")
public class Offeres implements Serializable {

    /**
     * Each private field has a get and set pair, which Room needs to read and write its column
     * through accessors. A new private field without both breaks Room's code generation.
     */
    @SerializedName("store_id")
    @Expose
    private String storeId;
    @SerializedName("store_name")
    @Expose
    private String storeName;
    @SerializedName("location")
    @Expose
    private String location;
    @SerializedName("city")
    @Expose
    private String city;
    @SerializedName("zip")
    @Expose
    private String zip;
    @SerializedName("phone")
    @Expose
    private String phone;
    /**
     * Latitude and longitude are strings, so any code that computes with them must parse them and
     * handle text that is not a number.
     */
    @SerializedName("latitude")
    @Expose
    private String latitude;
    @SerializedName("longitude")
    @Expose
    private String longitude;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("vendor_id")
    @Expose
    private String vendorId;
    @SerializedName("category_id")
    @Expose
    private String categoryId;
    @SerializedName("by_admin")
    @Expose
    private String byAdmin;
    @SerializedName("timestamp")
    @Expose
    private String timestamp;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("vendor_image")
    @Expose
    private String vendorImage;
    @PrimaryKey
    @NonNull
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("offer_name")
    @Expose
    private String offerName;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("image")
    @Expose
    private String image;
    @SerializedName("expiry_date")
    @Expose
    private String expiryDate;

    /**
     * The public fields from here on have no setters, and Gson and Room both write them directly.
     * distance is text, so the two distance methods print it exactly as received, with no
     * rounding.
     */
    @SerializedName("distance")
    @Expose
    public String distance;
    @SerializedName("store_url")
    @Expose
    public String storeUrl;
    /**
     * 1 = shop, 2 = online only.
     */
    @SerializedName("store_type")
    @Expose
    public int storeType;
    /**
     * Stays false when the JSON omits the key, because Gson starts from the implicit default
     * constructor.
     */
    @SerializedName("isfavourite")
    @Expose
    public boolean isfavourite;

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getZip() {
        return zip;
    }

    public void setZip(String zip) {
        this.zip = zip;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getVendorId() {
        return vendorId;
    }

    public void setVendorId(String vendorId) {
        this.vendorId = vendorId;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getByAdmin() {
        return byAdmin;
    }

    public void setByAdmin(String byAdmin) {
        this.byAdmin = byAdmin;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getVendorImage() {
        return vendorImage;
    }

    public void setVendorImage(String vendorImage) {
        this.vendorImage = vendorImage;
    }

    @NonNull
    public String getId() {
        return id;
    }

    /**
     * Room calls this setter when loading rows; the value must not be null.
     */
    public void setId(@NonNull String id) {
        this.id = id;
    }

    public String getOfferName() {
        return offerName;
    }

    public void setOfferName(String offerName) {
        this.offerName = offerName;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    /**
     * Returns the public storeType field, which is 0 when the JSON omitted store_type.
     */
    public int getStoreType() {
        return storeType;
    }

    /**
     * The vendor image, handed on as the brand image when a brand is opened from an offer.
     */
    public String getVendorImageName() {
        // Reads the same field as getVendorImage, so both names always agree.
        return vendorImage;
    }

    /**
     * Distance for the list row, the number in bold: "<b>2.50</b> Km".
     */
    public Spanned getDistanceText() {
        // Html.fromHtml parses the markup, so only the number comes out bold. A null distance
        // renders as "null Km".
        return Html.fromHtml("<b>" + distance + "</b> Km");
    }

    /**
     * Distance for the detail screen, plain: "2.50 Km".
     */
    public String getPlainDistanceText() {
        // Plain concatenation with no markup. A null distance gives "null Km".
        return distance + " Km";
    }
}
