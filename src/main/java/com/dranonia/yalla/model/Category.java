/*
 * Gson model of a category. categoryId is a public field read directly, while name and image are
 * private with getters; keys absent from the JSON stay null.
 */
package com.dranonia.yalla.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * An offer category of the filter drawer.
 */
public class Category {

    @SerializedName("category_id")
    @Expose
    public String categoryId;
    @SerializedName("category_name")
    @Expose
    private String categoryName;
    @SerializedName("category_image")
    @Expose
    private String categoryImage;

    public String getCategoryName() {
        return categoryName;
    }

    public String getCategory_image() {
        return categoryImage;
    }
}
