/*
 * Maps this app's twenty data-bound layouts to their binding classes for the data binding runtime.
 * A layout resource id is first turned into a small internal id through INTERNAL_LAYOUT_ID_LOOKUP.
 * A switch on that id then checks the root view's tag and builds the matching binding. getLayoutId
 * runs the other way, from a tag string to a resource id, and convertBrIdToString names binding
 * variable ids. The lookup table, the tag strings in the switch and the keys of
 * InnerLayoutIdLookup must stay in step, so adding a layout means touching each of them.
 */
package com.dranonia.yalla;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import com.dranonia.yalla.databinding.ActivityHomeBindingImpl;
import com.dranonia.yalla.databinding.FragmentAdsDetailBindingImpl;
import com.dranonia.yalla.databinding.FragmentBrandDetailBindingImpl;
import com.dranonia.yalla.databinding.FragmentBrandListBindingImpl;
import com.dranonia.yalla.databinding.FragmentContactBindingImpl;
import com.dranonia.yalla.databinding.FragmentForgotPasswordBindingImpl;
import com.dranonia.yalla.databinding.FragmentHomeBindingImpl;
import com.dranonia.yalla.databinding.FragmentLoginBindingImpl;
import com.dranonia.yalla.databinding.FragmentMainNotificationBindingImpl;
import com.dranonia.yalla.databinding.FragmentMessageBindingImpl;
import com.dranonia.yalla.databinding.FragmentNotificationBindingImpl;
import com.dranonia.yalla.databinding.FragmentProfileBindingImpl;
import com.dranonia.yalla.databinding.FragmentRegistrationBindingImpl;
import com.dranonia.yalla.databinding.ItemBrandBindingImpl;
import com.dranonia.yalla.databinding.ItemCategoryBindingImpl;
import com.dranonia.yalla.databinding.ItemMessagesBindingImpl;
import com.dranonia.yalla.databinding.ItemNotificationBindingImpl;
import com.dranonia.yalla.databinding.ItemOfferBindingImpl;
import com.dranonia.yalla.databinding.ItemSlideBindingImpl;
import com.dranonia.yalla.databinding.ViewLoadingStateBindingImpl;
import java.lang.IllegalArgumentException;
import java.lang.Integer;
import java.lang.Object;
import java.lang.Override;
import java.lang.RuntimeException;
import java.lang.String;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Serves only the layouts listed below; getDataBinder returns null for any other layout id, and
 * collectDependencies names one further mapper to consult.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run from 1 to 20 with no gaps and no zero, because SparseIntArray.get answers 0
   * for a missing key and getDataBinder treats anything not above 0 as unknown.
   */
  private static final int LAYOUT_ACTIVITYHOME = 1;

  private static final int LAYOUT_FRAGMENTADSDETAIL = 2;

  private static final int LAYOUT_FRAGMENTBRANDDETAIL = 3;

  private static final int LAYOUT_FRAGMENTBRANDLIST = 4;

  private static final int LAYOUT_FRAGMENTCONTACT = 5;

  private static final int LAYOUT_FRAGMENTFORGOTPASSWORD = 6;

  private static final int LAYOUT_FRAGMENTHOME = 7;

  private static final int LAYOUT_FRAGMENTLOGIN = 8;

  private static final int LAYOUT_FRAGMENTMAINNOTIFICATION = 9;

  private static final int LAYOUT_FRAGMENTMESSAGE = 10;

  private static final int LAYOUT_FRAGMENTNOTIFICATION = 11;

  private static final int LAYOUT_FRAGMENTPROFILE = 12;

  private static final int LAYOUT_FRAGMENTREGISTRATION = 13;

  private static final int LAYOUT_ITEMBRAND = 14;

  private static final int LAYOUT_ITEMCATEGORY = 15;

  private static final int LAYOUT_ITEMMESSAGES = 16;

  private static final int LAYOUT_ITEMNOTIFICATION = 17;

  private static final int LAYOUT_ITEMOFFER = 18;

  private static final int LAYOUT_ITEMSLIDE = 19;

  private static final int LAYOUT_VIEWLOADINGSTATE = 20;

  /**
   * The initial capacity of 20 matches the twenty put calls below, so filling the table needs no
   * growth. Keys are R.layout resource ids and values are the internal ids above.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(20);

  static {
    // Runs once, when the class is initialised. Each resource id must appear only once, because a
    // second put for the same id would replace the first mapping.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dranonia.yalla.R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dranonia.yalla.R.layout.fragment_ads_detail, LAYOUT_FRAGMENTADSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dranonia.yalla.R.layout.fragment_brand_detail, LAYOUT_FRAGMENTBRANDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dranonia.yalla.R.layout.fragment_brand_list, LAYOUT_FRAGMENTBRANDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dranonia.yalla.R.layout.fragment_contact, LAYOUT_FRAGMENTCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dranonia.yalla.R.layout.fragment_forgot_password, LAYOUT_FRAGMENTFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dranonia.yalla.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dranonia.yalla.R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dranonia.yalla.R.layout.fragment_main_notification, LAYOUT_FRAGMENTMAINNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dranonia.yalla.R.layout.fragment_message, LAYOUT_FRAGMENTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dranonia.yalla.R.layout.fragment_notification, LAYOUT_FRAGMENTNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dranonia.yalla.R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dranonia.yalla.R.layout.fragment_registration, LAYOUT_FRAGMENTREGISTRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dranonia.yalla.R.layout.item_brand, LAYOUT_ITEMBRAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dranonia.yalla.R.layout.item_category, LAYOUT_ITEMCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dranonia.yalla.R.layout.item_messages, LAYOUT_ITEMMESSAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dranonia.yalla.R.layout.item_notification, LAYOUT_ITEMNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dranonia.yalla.R.layout.item_offer, LAYOUT_ITEMOFFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dranonia.yalla.R.layout.item_slide, LAYOUT_ITEMSLIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dranonia.yalla.R.layout.view_loading_state, LAYOUT_VIEWLOADINGSTATE);
  }

  /**
   * Builds the binding for a single-root layout. For example, R.layout.item_brand looks up to 14,
   * the view's tag must then equal layout/item_brand_0, and an ItemBrandBindingImpl is returned. A
   * layout id missing from the table looks up to 0, skips the block and returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag names the layout file and variant the root view was inflated from. It is read only
      // after the id is known, so a view from an unknown layout never needs a tag.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag cannot be matched, so this throws instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only its own tag string and otherwise throws IllegalArgumentException
      // with the tag it received, so a view inflated from one layout is never bound with another
      // layout's class.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYHOME: {
          if ("layout/activity_home_0".equals(tag)) {
            return new ActivityHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADSDETAIL: {
          if ("layout/fragment_ads_detail_0".equals(tag)) {
            return new FragmentAdsDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ads_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBRANDDETAIL: {
          if ("layout/fragment_brand_detail_0".equals(tag)) {
            return new FragmentBrandDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_brand_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBRANDLIST: {
          if ("layout/fragment_brand_list_0".equals(tag)) {
            return new FragmentBrandListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_brand_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTACT: {
          if ("layout/fragment_contact_0".equals(tag)) {
            return new FragmentContactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contact is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFORGOTPASSWORD: {
          if ("layout/fragment_forgot_password_0".equals(tag)) {
            return new FragmentForgotPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_forgot_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGIN: {
          if ("layout/fragment_login_0".equals(tag)) {
            return new FragmentLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAINNOTIFICATION: {
          if ("layout/fragment_main_notification_0".equals(tag)) {
            return new FragmentMainNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMESSAGE: {
          if ("layout/fragment_message_0".equals(tag)) {
            return new FragmentMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_message is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTIFICATION: {
          if ("layout/fragment_notification_0".equals(tag)) {
            return new FragmentNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILE: {
          if ("layout/fragment_profile_0".equals(tag)) {
            return new FragmentProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGISTRATION: {
          if ("layout/fragment_registration_0".equals(tag)) {
            return new FragmentRegistrationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_registration is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBRAND: {
          if ("layout/item_brand_0".equals(tag)) {
            return new ItemBrandBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_brand is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCATEGORY: {
          if ("layout/item_category_0".equals(tag)) {
            return new ItemCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMESSAGES: {
          if ("layout/item_messages_0".equals(tag)) {
            return new ItemMessagesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_messages is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNOTIFICATION: {
          if ("layout/item_notification_0".equals(tag)) {
            return new ItemNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOFFER: {
          if ("layout/item_offer_0".equals(tag)) {
            return new ItemOfferBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_offer is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSLIDE: {
          if ("layout/item_slide_0".equals(tag)) {
            return new ItemSlideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_slide is invalid. Received: " + tag);
        }
        // This is the last entry, internal id 20; every value stored in the lookup table has a
        // case in this switch.
        case  LAYOUT_VIEWLOADINGSTATE: {
          if ("layout/view_loading_state_0".equals(tag)) {
            return new ViewLoadingStateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_loading_state is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids not in the table, because every case above either returns or
    // throws.
    return null;
  }

  /**
   * Variant for layouts whose binding spans several root views. A null or empty array returns null
   * before any lookup, and the tag is read from the first view only.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so a known layout whose first view is tagged also ends at the
      // return below.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root view's tag string to its layout resource id. For example,
   * layout/fragment_login_0 gives R.layout.fragment_login, while a null tag or a string that is
   * not a key gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The map holds boxed Integers, so a miss comes back as null and is turned into 0 here instead
    // of being unboxed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the binding variable name for a numeric id; for example, 1 gives isLoading and 12
   * gives isFilterView. SparseArray.get yields null for any id outside 0 to 12.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers to merge with this one; here that is the mapper from the data binding
   * library's base adapters package.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 1 matches the single mapper added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * A static holder class: its map is filled only when convertBrIdToString first touches it,
   * because the language initialises a class lazily.
   */
  private static class InnerBrLookup {
    /**
     * A capacity of 13 fits ids 0 through 12; id 0, _all, is the name the binding runtime uses to
     * stand for every property at once.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(13);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "isLoading");
      sKeys.put(2, "offer");
      sKeys.put(3, "data");
      sKeys.put(4, "resource");
      sKeys.put(5, "layoutBinder");
      sKeys.put(6, "repo");
      sKeys.put(7, "banner");
      sKeys.put(8, "callback");
      sKeys.put(9, "webStatus");
      sKeys.put(10, "brand");
      sKeys.put(11, "retryCallback");
      sKeys.put(12, "isFilterView");
    }
  }

  /**
   * Holder for the tag-to-layout map, loaded on the first getLayoutId call. Its keys must equal
   * the tag strings tested in getDataBinder, or a view could resolve here yet be rejected there.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Twenty entries, one for each layout in INTERNAL_LAYOUT_ID_LOOKUP; every key ends in _0.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(20);

    static {
      sKeys.put("layout/activity_home_0", com.dranonia.yalla.R.layout.activity_home);
      sKeys.put("layout/fragment_ads_detail_0", com.dranonia.yalla.R.layout.fragment_ads_detail);
      sKeys.put("layout/fragment_brand_detail_0", com.dranonia.yalla.R.layout.fragment_brand_detail);
      sKeys.put("layout/fragment_brand_list_0", com.dranonia.yalla.R.layout.fragment_brand_list);
      sKeys.put("layout/fragment_contact_0", com.dranonia.yalla.R.layout.fragment_contact);
      sKeys.put("layout/fragment_forgot_password_0", com.dranonia.yalla.R.layout.fragment_forgot_password);
      sKeys.put("layout/fragment_home_0", com.dranonia.yalla.R.layout.fragment_home);
      sKeys.put("layout/fragment_login_0", com.dranonia.yalla.R.layout.fragment_login);
      sKeys.put("layout/fragment_main_notification_0", com.dranonia.yalla.R.layout.fragment_main_notification);
      sKeys.put("layout/fragment_message_0", com.dranonia.yalla.R.layout.fragment_message);
      sKeys.put("layout/fragment_notification_0", com.dranonia.yalla.R.layout.fragment_notification);
      sKeys.put("layout/fragment_profile_0", com.dranonia.yalla.R.layout.fragment_profile);
      sKeys.put("layout/fragment_registration_0", com.dranonia.yalla.R.layout.fragment_registration);
      sKeys.put("layout/item_brand_0", com.dranonia.yalla.R.layout.item_brand);
      sKeys.put("layout/item_category_0", com.dranonia.yalla.R.layout.item_category);
      sKeys.put("layout/item_messages_0", com.dranonia.yalla.R.layout.item_messages);
      sKeys.put("layout/item_notification_0", com.dranonia.yalla.R.layout.item_notification);
      sKeys.put("layout/item_offer_0", com.dranonia.yalla.R.layout.item_offer);
      sKeys.put("layout/item_slide_0", com.dranonia.yalla.R.layout.item_slide);
      sKeys.put("layout/view_loading_state_0", com.dranonia.yalla.R.layout.view_loading_state);
    }
  }
}
