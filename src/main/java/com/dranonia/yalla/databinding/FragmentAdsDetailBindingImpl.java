/*
 * Binds an ad-detail screen to an Offeres model and an AdsDetailFragment. The setters store each
 * variable and mark a bit in mDirtyFlags, requestRebind schedules executeBindings, and
 * executeBindings copies the offer's fields into the captured views. The constructor first
 * captures the views from the inflated root into fields. It then builds six click listeners, each
 * carrying a source id, and _internalCallbackOnClick switches on that id to forward the click to
 * the fragment. mDirtyFlags is the state shared between the setters and executeBindings, guarded
 * by synchronized(this): 0x2 means the offer changed, 0x4 the fragment changed, and 0x8 asks for a
 * full refresh.
 */
package com.dranonia.yalla.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dranonia.yalla.R;

public class FragmentAdsDetailBindingImpl extends FragmentAdsDetailBinding implements com.dranonia.yalla.generated.callback.OnClickListener.Listener {

    /**
     * With no included layouts, mapBindings has no nested bindings to create for this screen.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to fixed slots 19 to 23 of the bindings array; for example R.id.click_here
        // lands in bindings[20], which the constructor passes on to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_banner_rl, 19);
        sViewsWithIds.put(R.id.click_here, 20);
        sViewsWithIds.put(R.id.rl_store, 21);
        sViewsWithIds.put(R.id.txt_expire, 22);
        sViewsWithIds.put(R.id.l_navigation, 23);
    }
    /**
     * Views held only by this class, each named after its slot in the bindings array (mboundView10
     * is bindings[10]); they are not passed to the superclass constructor.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.support.v7.widget.AppCompatTextView mboundView10;
    @NonNull
    private final android.support.v7.widget.AppCompatTextView mboundView11;
    @NonNull
    private final android.widget.ImageView mboundView16;
    @NonNull
    private final android.widget.ImageView mboundView17;
    @NonNull
    private final android.widget.ImageView mboundView18;
    @NonNull
    private final android.support.v7.widget.AppCompatImageView mboundView3;
    @NonNull
    private final android.support.v7.widget.AppCompatTextView mboundView7;
    @NonNull
    private final android.support.v7.widget.AppCompatTextView mboundView8;
    @NonNull
    private final android.support.v7.widget.AppCompatTextView mboundView9;
    /**
     * Bit set of pending changes: 0x2 offer, 0x4 layoutBinder, 0x8 full refresh. The -1L start
     * value is replaced by 0x8 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    /**
     * One listener per clickable view, each built with this binding and a distinct source id from
     * 1 to 6; the number in the field name is not that id (mCallback4 carries id 1).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;

    public FragmentAdsDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 24-slot array, indexes 0 to 23, from the inflated root; the private
        // constructor casts each slot to a view type, so a slot holding a different view type
        // throws ClassCastException there.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentAdsDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the count of observed local fields, which is why onFieldChange has nothing
        // to handle; the rest are the views the superclass stores.
        super(bindingComponent, root, 0
            , (android.support.v7.widget.AppCompatCheckBox) bindings[5]
            , (android.support.v7.widget.AppCompatTextView) bindings[20]
            , (android.support.v7.widget.AppCompatTextView) bindings[12]
            , (android.support.v7.widget.AppCompatImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.support.v7.widget.AppCompatTextView) bindings[22]
            , (android.support.v7.widget.AppCompatTextView) bindings[6]
            , (android.support.v7.widget.AppCompatTextView) bindings[14]
            , (android.support.v7.widget.AppCompatTextView) bindings[15]
            , (android.support.v7.widget.AppCompatTextView) bindings[4]
            , (android.support.v7.widget.AppCompatTextView) bindings[13]
            );
        // mapBindings used the tags on the layout's views to find them; each tag is reset to null
        // once its view is held in a field.
        this.chkState.setTag(null);
        this.contactNumber.setTag(null);
        this.imgBanner.setTag(null);
        this.lBrand.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.support.v7.widget.AppCompatTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.support.v7.widget.AppCompatTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView16 = (android.widget.ImageView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.ImageView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.ImageView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView3 = (android.support.v7.widget.AppCompatImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (android.support.v7.widget.AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.support.v7.widget.AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.support.v7.widget.AppCompatTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.txtFavorite.setTag(null);
        this.txtNavigation.setTag(null);
        this.txtShare.setTag(null);
        this.txtStoreName.setTag(null);
        this.txtUrl.setTag(null);
        // setRootTag records this binding on the root view, so the library can return this
        // instance for that root instead of building another.
        setRootTag(root);
        // listeners
        mCallback4 = new com.dranonia.yalla.generated.callback.OnClickListener(this, 1);
        mCallback8 = new com.dranonia.yalla.generated.callback.OnClickListener(this, 5);
        mCallback7 = new com.dranonia.yalla.generated.callback.OnClickListener(this, 4);
        mCallback6 = new com.dranonia.yalla.generated.callback.OnClickListener(this, 3);
        mCallback5 = new com.dranonia.yalla.generated.callback.OnClickListener(this, 2);
        mCallback9 = new com.dranonia.yalla.generated.callback.OnClickListener(this, 6);
        // Runs last, after every field and listener exists, so the first executeBindings pass can
        // set both the offer views and the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 alone passes both the offer mask 0xa and
                // the listener mask 0x8; any bits pending before are covered or unused.
                mDirtyFlags = 0x8L;
        }
        // Schedules executeBindings instead of running it now, so several changes in a row are
        // applied in one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit reports pending work, including 0x4 from setLayoutBinder, which no
            // executeBindings branch reads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Variable ids: 1 isLoading, 2 offer, 5 layoutBinder; any other id returns false and
        // changes nothing. The (boolean) cast unboxes, so null for id 1 throws
        // NullPointerException, and a wrong type throws ClassCastException.
        boolean variableSet = true;
        if (1 == variableId) {
            setIsLoading((boolean) variable);
        }
        else if (2 == variableId) {
            setOffer((com.dranonia.yalla.model.Offeres) variable);
        }
        else if (5 == variableId) {
            setLayoutBinder((com.dranonia.yalla.ui.home.AdsDetailFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the flag: there is no dirty bit, no notifyPropertyChanged and no rebind, and
     * executeBindings does not read mIsLoading.
     */
    public void setIsLoading(boolean IsLoading) {
        this.mIsLoading = IsLoading;
    }
    /**
     * Sets bit 0x2, which executeBindings tests with mask 0xa to refresh every offer-driven view;
     * notifyPropertyChanged(2) tells observers that variable 2 changed.
     */
    public void setOffer(@Nullable com.dranonia.yalla.model.Offeres Offer) {
        this.mOffer = Offer;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Sets bit 0x4, but no executeBindings branch tests it. The click handlers read mLayoutBinder
     * when a click arrives, so a new fragment takes effect on the next click.
     */
    public void setLayoutBinder(@Nullable com.dranonia.yalla.ui.home.AdsDetailFragment LayoutBinder) {
        this.mLayoutBinder = LayoutBinder;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the dirty bits in one locked step, so a setter running during this pass
        // marks bits for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String offerStoreName = null;
        java.lang.String offerVendorImage = null;
        boolean offerIsfavourite = false;
        java.lang.String offerGetDescription = null;
        // Fields are copied into locals once, so every view in this pass is set from the same
        // offer and fragment even if a setter runs meanwhile.
        com.dranonia.yalla.ui.home.AdsDetailFragment layoutBinder = mLayoutBinder;
        java.lang.String offerGetCity = null;
        java.lang.String offerGetOfferName = null;
        java.lang.String offerGetPhone = null;
        java.lang.String offerGetImage = null;
        boolean offerIsfavouriteInverse = false;
        java.lang.String offerGetName = null;
        java.lang.String offerStoreUrl = null;
        java.lang.String offerGetLocation = null;
        com.dranonia.yalla.model.Offeres offer = mOffer;

        // Mask 0xa is offer (0x2) or full refresh (0x8). For example, after setOffer alone, 0x2 &
        // 0xa = 0x2 refreshes the views, while 0x2 & 0x8 = 0 skips the listener block.
        if ((dirtyFlags & 0xaL) != 0) {

                // With a null offer, every string stays null and offerIsfavourite stays false, so
                // the views below receive null values and offerIsfavouriteInverse becomes true.
                if (offer != null) {
                    // read offer.storeName
                    offerStoreName = offer.getStoreName();
                    // read offer.vendorImage
                    offerVendorImage = offer.getVendorImage();
                    // read offer.isfavourite
                    offerIsfavourite = offer.isfavourite;
                    // read offer.description
                    offerGetDescription = offer.getDescription();
                    // read offer.city
                    offerGetCity = offer.getCity();
                    // read offer.offerName
                    offerGetOfferName = offer.getOfferName();
                    // read offer.phone
                    offerGetPhone = offer.getPhone();
                    // read offer.image
                    offerGetImage = offer.getImage();
                    // read offer.name
                    offerGetName = offer.getName();
                    // read offer.storeUrl
                    offerStoreUrl = offer.storeUrl;
                    // read offer.location
                    offerGetLocation = offer.getLocation();
                }


                // read !offer.isfavourite
                offerIsfavouriteInverse = !offerIsfavourite;
        }

        // Uses the same mask as the read block, so views are only pushed values that were just
        // read in this pass.
        if ((dirtyFlags & 0xaL) != 0) {

            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.chkState, offerIsfavourite);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.contactNumber, offerGetPhone);
            com.dranonia.yalla.binding.BindingAdapters.bindImage(this.imgBanner, offerGetImage, (java.lang.String)null);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, offerGetName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, offerGetOfferName);
            com.dranonia.yalla.binding.BindingAdapters.bindImage(this.mboundView3, offerVendorImage, (java.lang.String)null);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, offerGetDescription);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, offerGetLocation);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, offerGetCity);
            com.dranonia.yalla.binding.BindingAdapters.showGone(this.txtFavorite, offerIsfavouriteInverse);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtStoreName, offerStoreName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtUrl, offerStoreUrl);
        }
        // The listeners never change, so they are attached only on a full refresh (0x8), which
        // invalidateAll sets and the constructor triggers.
        if ((dirtyFlags & 0x8L) != 0) {

            this.lBrand.setOnClickListener(mCallback4);
            this.mboundView16.setOnClickListener(mCallback7);
            this.mboundView17.setOnClickListener(mCallback8);
            this.mboundView18.setOnClickListener(mCallback9);
            this.txtNavigation.setOnClickListener(mCallback5);
            this.txtShare.setOnClickListener(mCallback6);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each listener got in the constructor. The fragment is read at click
        // time, and a click does nothing while it is null. Id 1 calls brandDetail, id 2 calls
        // onClickNav, and ids 3 to 6 call onClickShare.
        switch(sourceId) {
            case 1: {
                com.dranonia.yalla.ui.home.AdsDetailFragment layoutBinder = mLayoutBinder;
                // layoutBinder != null
                boolean layoutBinderJavaLangObjectNull = false;



                layoutBinderJavaLangObjectNull = (layoutBinder) != (null);
                if (layoutBinderJavaLangObjectNull) {



                    // Id 1 comes from mCallback4 on lBrand.
                    layoutBinder.brandDetail();
                }
                break;
            }
            case 5: {
                com.dranonia.yalla.ui.home.AdsDetailFragment layoutBinder = mLayoutBinder;
                // layoutBinder != null
                boolean layoutBinderJavaLangObjectNull = false;



                layoutBinderJavaLangObjectNull = (layoutBinder) != (null);
                if (layoutBinderJavaLangObjectNull) {



                    layoutBinder.onClickShare();
                }
                break;
            }
            case 4: {
                com.dranonia.yalla.ui.home.AdsDetailFragment layoutBinder = mLayoutBinder;
                // layoutBinder != null
                boolean layoutBinderJavaLangObjectNull = false;



                layoutBinderJavaLangObjectNull = (layoutBinder) != (null);
                if (layoutBinderJavaLangObjectNull) {



                    layoutBinder.onClickShare();
                }
                break;
            }
            case 6: {
                // layoutBinder != null
                boolean layoutBinderJavaLangObjectNull = false;
                com.dranonia.yalla.ui.home.AdsDetailFragment layoutBinder = mLayoutBinder;



                layoutBinderJavaLangObjectNull = (layoutBinder) != (null);
                if (layoutBinderJavaLangObjectNull) {



                    layoutBinder.onClickShare();
                }
                break;
            }
            case 2: {
                // layoutBinder != null
                boolean layoutBinderJavaLangObjectNull = false;
                com.dranonia.yalla.ui.home.AdsDetailFragment layoutBinder = mLayoutBinder;



                layoutBinderJavaLangObjectNull = (layoutBinder) != (null);
                if (layoutBinderJavaLangObjectNull) {



                    // Id 2 comes from mCallback5 on txtNavigation.
                    layoutBinder.onClickNav();
                }
                break;
            }
            case 3: {
                com.dranonia.yalla.ui.home.AdsDetailFragment layoutBinder = mLayoutBinder;
                // layoutBinder != null
                boolean layoutBinderJavaLangObjectNull = false;



                layoutBinderJavaLangObjectNull = (layoutBinder) != (null);
                if (layoutBinderJavaLangObjectNull) {



                    layoutBinder.onClickShare();
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field: the superclass was given 0 observed local fields, so
        // there is nothing to react to.
        return false;
    }
}
