/*
 * Maps layout resource ids to the data binding classes that wrap views inflated from those
 * layouts, and answers the reverse lookups that the data binding runtime asks of a mapper. A
 * request for a binding first turns the resource id into a small internal number (1 to 67) through
 * a static sparse table. It then checks that the root view carries a tag and picks one of two
 * dispatch methods by grouping that number in blocks of fifty. Each dispatch method compares the
 * view's tag with the one string its layout must carry, and either builds the matching binding
 * class or throws. Two nested tables, built only on first use, serve the other direction: tag
 * string to resource id, and binding-variable id to variable name. Every table is filled once in a
 * static initializer and is only read after that.
 */
package com.lanrato.app;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanrato.app.databinding.ActivityCallingBindingImpl;
import com.lanrato.app.databinding.ActivityEcomCartBindingImpl;
import com.lanrato.app.databinding.ActivityEcomTrackingBindingImpl;
import com.lanrato.app.databinding.ActivityEcomWishlistBindingImpl;
import com.lanrato.app.databinding.ActivityHelpBindingImpl;
import com.lanrato.app.databinding.ActivityHistoryOrderDetailBindingImpl;
import com.lanrato.app.databinding.ActivityHistoryProductDetailBindingImpl;
import com.lanrato.app.databinding.ActivityOrderHistoryBindingImpl;
import com.lanrato.app.databinding.ActivityPaymentMethodBindingImpl;
import com.lanrato.app.databinding.ActivityProductDetailsBindingImpl;
import com.lanrato.app.databinding.ActivityReviewProductBindingImpl;
import com.lanrato.app.databinding.ActivitySaveAddressBindingImpl;
import com.lanrato.app.databinding.ActivitySavedAddressListBindingImpl;
import com.lanrato.app.databinding.ActivitySubscriptionBindingImpl;
import com.lanrato.app.databinding.ActivityZoomImageBindingImpl;
import com.lanrato.app.databinding.EmptyScreenBindingImpl;
import com.lanrato.app.databinding.FragSocialBindingImpl;
import com.lanrato.app.databinding.FragmentActiveBindingImpl;
import com.lanrato.app.databinding.FragmentCartScreenBindingImpl;
import com.lanrato.app.databinding.FragmentEcomSortBottomsheetBindingImpl;
import com.lanrato.app.databinding.HelpIndexBindingImpl;
import com.lanrato.app.databinding.ItemAddressBindingImpl;
import com.lanrato.app.databinding.ItemAttributesBottomSheetBindingImpl;
import com.lanrato.app.databinding.ItemCameraBindingImpl;
import com.lanrato.app.databinding.ItemCartBindingImpl;
import com.lanrato.app.databinding.ItemColorBindingImpl;
import com.lanrato.app.databinding.ItemEcomSortBindingImpl;
import com.lanrato.app.databinding.ItemGridProductBindingImpl;
import com.lanrato.app.databinding.ItemHelpBindingImpl;
import com.lanrato.app.databinding.ItemHistoryBoxBindingImpl;
import com.lanrato.app.databinding.ItemHistoryInsideBoxBindingImpl;
import com.lanrato.app.databinding.ItemHistoryOrderDetailBindingImpl;
import com.lanrato.app.databinding.ItemHistoryOrdersBindingImpl;
import com.lanrato.app.databinding.ItemHistoryProductDetailBindingImpl;
import com.lanrato.app.databinding.ItemHomeProductsListBindingImpl;
import com.lanrato.app.databinding.ItemHtmlAttributesBindingImpl;
import com.lanrato.app.databinding.ItemImageViewBindingImpl;
import com.lanrato.app.databinding.ItemLayoutOrderBindingImpl;
import com.lanrato.app.databinding.ItemOfferBindingImpl;
import com.lanrato.app.databinding.ItemPackageDetailsBindingImpl;
import com.lanrato.app.databinding.ItemPdpHighlightsListBindingImpl;
import com.lanrato.app.databinding.ItemPdpProductsViewPagerListBindingImpl;
import com.lanrato.app.databinding.ItemPdpSpecificationsListBindingImpl;
import com.lanrato.app.databinding.ItemPdpVariantsBindingImpl;
import com.lanrato.app.databinding.ItemProductDitributionRatingBindingImpl;
import com.lanrato.app.databinding.ItemProductHistoryBindingImpl;
import com.lanrato.app.databinding.ItemProductRatingOnBindingImpl;
import com.lanrato.app.databinding.ItemProductReviewsBindingImpl;
import com.lanrato.app.databinding.ItemReviewImagesBindingImpl;
import com.lanrato.app.databinding.ItemReviewProductBindingImpl;
import com.lanrato.app.databinding.ItemReviewPurchaseProductBindingImpl;
import com.lanrato.app.databinding.ItemSavedCardsBindingImpl;
import com.lanrato.app.databinding.ItemSellerBottomSheetBindingImpl;
import com.lanrato.app.databinding.ItemSellerRatingBindingImpl;
import com.lanrato.app.databinding.ItemSubscriptionsBindingImpl;
import com.lanrato.app.databinding.ItemTrackingBindingImpl;
import com.lanrato.app.databinding.ItemVariantBindingImpl;
import com.lanrato.app.databinding.ItemVariantsBottomSheetBindingImpl;
import com.lanrato.app.databinding.ItemViewMoreSellersBindingImpl;
import com.lanrato.app.databinding.ItemWishlistBindingImpl;
import com.lanrato.app.databinding.LayoutAccountingDetailsBindingImpl;
import com.lanrato.app.databinding.LayoutBackArrowBtnHeaderBindingImpl;
import com.lanrato.app.databinding.LayoutCrossBtnHeaderBindingImpl;
import com.lanrato.app.databinding.LayoutCustomProgressBarBindingImpl;
import com.lanrato.app.databinding.QuantityBottomsheetItemBindingImpl;
import com.lanrato.app.databinding.SuccessBindingImpl;
import com.lanrato.app.databinding.ToolbarProductDetailsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Mapper for the 67 layouts listed below. It holds no instance state, so any number of instances
 * behave the same; all lookups go through static tables. To add a layout, a maintainer must add
 * five things that stay in step: a constant, an entry in INTERNAL_LAYOUT_ID_LOOKUP, a case in the
 * dispatch method chosen by (number - 1) / 50, and an entry in InnerLayoutIdLookup with the same
 * tag string the case checks. The table capacities of 67 must also be raised.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers run from 1 to 67 with no gaps, in the same order as the lookup table and the
   * two dispatch switches. Zero is never used, because SparseIntArray.get returns 0 for a missing
   * key, so 0 can stand for "layout not handled here".
   */
  private static final int LAYOUT_ACTIVITYCALLING = 1;

  private static final int LAYOUT_ACTIVITYECOMCART = 2;

  private static final int LAYOUT_ACTIVITYECOMTRACKING = 3;

  private static final int LAYOUT_ACTIVITYECOMWISHLIST = 4;

  private static final int LAYOUT_ACTIVITYHELP = 5;

  private static final int LAYOUT_ACTIVITYHISTORYORDERDETAIL = 6;

  private static final int LAYOUT_ACTIVITYHISTORYPRODUCTDETAIL = 7;

  private static final int LAYOUT_ACTIVITYORDERHISTORY = 8;

  private static final int LAYOUT_ACTIVITYPAYMENTMETHOD = 9;

  private static final int LAYOUT_ACTIVITYPRODUCTDETAILS = 10;

  private static final int LAYOUT_ACTIVITYREVIEWPRODUCT = 11;

  private static final int LAYOUT_ACTIVITYSAVEADDRESS = 12;

  private static final int LAYOUT_ACTIVITYSAVEDADDRESSLIST = 13;

  private static final int LAYOUT_ACTIVITYSUBSCRIPTION = 14;

  private static final int LAYOUT_ACTIVITYZOOMIMAGE = 15;

  /**
   * Numbers 1 to 15 are the activity layouts and 16 to 21 are the screen and fragment layouts. The
   * grouping used for dispatch ignores these kinds and looks only at the number.
   */
  private static final int LAYOUT_EMPTYSCREEN = 16;

  private static final int LAYOUT_FRAGSOCIAL = 17;

  private static final int LAYOUT_FRAGMENTACTIVE = 18;

  private static final int LAYOUT_FRAGMENTCARTSCREEN = 19;

  private static final int LAYOUT_FRAGMENTECOMSORTBOTTOMSHEET = 20;

  private static final int LAYOUT_HELPINDEX = 21;

  /**
   * Item layouts start at 22 and run past the group boundary at 50. Because of that, the item
   * layouts are split between the two dispatch methods.
   */
  private static final int LAYOUT_ITEMADDRESS = 22;

  private static final int LAYOUT_ITEMATTRIBUTESBOTTOMSHEET = 23;

  private static final int LAYOUT_ITEMCAMERA = 24;

  private static final int LAYOUT_ITEMCART = 25;

  private static final int LAYOUT_ITEMCOLOR = 26;

  private static final int LAYOUT_ITEMECOMSORT = 27;

  private static final int LAYOUT_ITEMGRIDPRODUCT = 28;

  private static final int LAYOUT_ITEMHELP = 29;

  private static final int LAYOUT_ITEMHISTORYBOX = 30;

  private static final int LAYOUT_ITEMHISTORYINSIDEBOX = 31;

  private static final int LAYOUT_ITEMHISTORYORDERDETAIL = 32;

  private static final int LAYOUT_ITEMHISTORYORDERS = 33;

  private static final int LAYOUT_ITEMHISTORYPRODUCTDETAIL = 34;

  private static final int LAYOUT_ITEMHOMEPRODUCTSLIST = 35;

  private static final int LAYOUT_ITEMHTMLATTRIBUTES = 36;

  private static final int LAYOUT_ITEMIMAGEVIEW = 37;

  private static final int LAYOUT_ITEMLAYOUTORDER = 38;

  private static final int LAYOUT_ITEMOFFER = 39;

  private static final int LAYOUT_ITEMPACKAGEDETAILS = 40;

  private static final int LAYOUT_ITEMPDPHIGHLIGHTSLIST = 41;

  private static final int LAYOUT_ITEMPDPPRODUCTSVIEWPAGERLIST = 42;

  private static final int LAYOUT_ITEMPDPSPECIFICATIONSLIST = 43;

  private static final int LAYOUT_ITEMPDPVARIANTS = 44;

  private static final int LAYOUT_ITEMPRODUCTDITRIBUTIONRATING = 45;

  private static final int LAYOUT_ITEMPRODUCTHISTORY = 46;

  private static final int LAYOUT_ITEMPRODUCTRATINGON = 47;

  private static final int LAYOUT_ITEMPRODUCTREVIEWS = 48;

  private static final int LAYOUT_ITEMREVIEWIMAGES = 49;

  /**
   * This is the last number handled by internalGetViewDataBinding0, since (50 - 1) / 50 = 49 / 50
   * = 0 in integer division.
   */
  private static final int LAYOUT_ITEMREVIEWPRODUCT = 50;

  /**
   * This is the first number handled by internalGetViewDataBinding1, since (51 - 1) / 50 = 1.
   * Renumbering the constants would move layouts between the two methods, so the switch cases
   * would have to move with them.
   */
  private static final int LAYOUT_ITEMREVIEWPURCHASEPRODUCT = 51;

  private static final int LAYOUT_ITEMSAVEDCARDS = 52;

  private static final int LAYOUT_ITEMSELLERBOTTOMSHEET = 53;

  private static final int LAYOUT_ITEMSELLERRATING = 54;

  private static final int LAYOUT_ITEMSUBSCRIPTIONS = 55;

  private static final int LAYOUT_ITEMTRACKING = 56;

  private static final int LAYOUT_ITEMVARIANT = 57;

  private static final int LAYOUT_ITEMVARIANTSBOTTOMSHEET = 58;

  private static final int LAYOUT_ITEMVIEWMORESELLERS = 59;

  private static final int LAYOUT_ITEMWISHLIST = 60;

  private static final int LAYOUT_LAYOUTACCOUNTINGDETAILS = 61;

  private static final int LAYOUT_LAYOUTBACKARROWBTNHEADER = 62;

  private static final int LAYOUT_LAYOUTCROSSBTNHEADER = 63;

  private static final int LAYOUT_LAYOUTCUSTOMPROGRESSBAR = 64;

  private static final int LAYOUT_QUANTITYBOTTOMSHEETITEM = 65;

  private static final int LAYOUT_SUCCESS = 66;

  /**
   * This is the highest number; the capacities of 67 in the tables are sized to this count. Any
   * number up to 100 still falls in group 1, but a number of 101 or more would give group 2, and
   * getDataBinder has no case for that group.
   */
  private static final int LAYOUT_TOOLBARPRODUCTDETAILS = 67;

  /**
   * The keys are R.layout resource ids, which are large and not contiguous; the values are the
   * compact internal numbers 1 to 67. A sparse array avoids an array indexed by resource id. The
   * initial capacity of 67 matches the number of entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(67);

  static {
    // Runs once when the class is initialized, so the table is full before getDataBinder can read
    // it. A layout left out here is never bound by this mapper, because getDataBinder then reads 0
    // and returns null without checking the tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_calling, LAYOUT_ACTIVITYCALLING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ecom_cart, LAYOUT_ACTIVITYECOMCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ecom_tracking, LAYOUT_ACTIVITYECOMTRACKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ecom_wishlist, LAYOUT_ACTIVITYECOMWISHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_help, LAYOUT_ACTIVITYHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_history_order_detail, LAYOUT_ACTIVITYHISTORYORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_history_product_detail, LAYOUT_ACTIVITYHISTORYPRODUCTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_history, LAYOUT_ACTIVITYORDERHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment_method, LAYOUT_ACTIVITYPAYMENTMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_details, LAYOUT_ACTIVITYPRODUCTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_review_product, LAYOUT_ACTIVITYREVIEWPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_save_address, LAYOUT_ACTIVITYSAVEADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_saved_address_list, LAYOUT_ACTIVITYSAVEDADDRESSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_subscription, LAYOUT_ACTIVITYSUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_zoom_image, LAYOUT_ACTIVITYZOOMIMAGE);
    // Each put pairs one resource id with one constant. If a later put used the same resource id,
    // it would silently replace the earlier value, so each layout must appear exactly once.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_screen, LAYOUT_EMPTYSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_social, LAYOUT_FRAGSOCIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_active, LAYOUT_FRAGMENTACTIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cart_screen, LAYOUT_FRAGMENTCARTSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ecom_sort_bottomsheet, LAYOUT_FRAGMENTECOMSORTBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.help_index, LAYOUT_HELPINDEX);
    // Item layouts follow, from 22 up; their order here only needs to match their constants, not
    // their position in the switches.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_address, LAYOUT_ITEMADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_attributes_bottom_sheet, LAYOUT_ITEMATTRIBUTESBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_camera, LAYOUT_ITEMCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cart, LAYOUT_ITEMCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_color, LAYOUT_ITEMCOLOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ecom_sort, LAYOUT_ITEMECOMSORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_grid_product, LAYOUT_ITEMGRIDPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_help, LAYOUT_ITEMHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_history_box, LAYOUT_ITEMHISTORYBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_history_inside_box, LAYOUT_ITEMHISTORYINSIDEBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_history_order_detail, LAYOUT_ITEMHISTORYORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_history_orders, LAYOUT_ITEMHISTORYORDERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_history_product_detail, LAYOUT_ITEMHISTORYPRODUCTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_products_list, LAYOUT_ITEMHOMEPRODUCTSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_html_attributes, LAYOUT_ITEMHTMLATTRIBUTES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_image_view, LAYOUT_ITEMIMAGEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_layout_order, LAYOUT_ITEMLAYOUTORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_offer, LAYOUT_ITEMOFFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_package_details, LAYOUT_ITEMPACKAGEDETAILS);
    // Order of the puts does not affect lookups, because SparseIntArray keeps its keys sorted
    // itself and searches them by binary search.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pdp_highlights_list, LAYOUT_ITEMPDPHIGHLIGHTSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pdp_products_view_pager_list, LAYOUT_ITEMPDPPRODUCTSVIEWPAGERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pdp_specifications_list, LAYOUT_ITEMPDPSPECIFICATIONSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pdp_variants, LAYOUT_ITEMPDPVARIANTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_ditribution_rating, LAYOUT_ITEMPRODUCTDITRIBUTIONRATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_history, LAYOUT_ITEMPRODUCTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_rating_on, LAYOUT_ITEMPRODUCTRATINGON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_reviews, LAYOUT_ITEMPRODUCTREVIEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_review_images, LAYOUT_ITEMREVIEWIMAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_review_product, LAYOUT_ITEMREVIEWPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_review_purchase_product, LAYOUT_ITEMREVIEWPURCHASEPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_saved_cards, LAYOUT_ITEMSAVEDCARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_seller_bottom_sheet, LAYOUT_ITEMSELLERBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_seller_rating, LAYOUT_ITEMSELLERRATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_subscriptions, LAYOUT_ITEMSUBSCRIPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tracking, LAYOUT_ITEMTRACKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_variant, LAYOUT_ITEMVARIANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_variants_bottom_sheet, LAYOUT_ITEMVARIANTSBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_more_sellers, LAYOUT_ITEMVIEWMORESELLERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wishlist, LAYOUT_ITEMWISHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_accounting_details, LAYOUT_LAYOUTACCOUNTINGDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_back_arrow_btn_header, LAYOUT_LAYOUTBACKARROWBTNHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_cross_btn_header, LAYOUT_LAYOUTCROSSBTNHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_custom_progress_bar, LAYOUT_LAYOUTCUSTOMPROGRESSBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quantity_bottomsheet_item, LAYOUT_QUANTITYBOTTOMSHEETITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.success, LAYOUT_SUCCESS);
    // This is the last of the 67 entries, matching LAYOUT_TOOLBARPRODUCTDETAILS = 67 and the
    // capacity given to the table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_product_details, LAYOUT_TOOLBARPRODUCTDETAILS);
  }

  /**
   * Builds the binding for internal numbers 1 to 50. Each case requires the view's tag to equal,
   * by String.equals, the one tag string for that layout, and then constructs that layout's
   * binding class from the component and the view. Any other tag, including one that is not a
   * String, throws IllegalArgumentException naming the layout and echoing the received tag. A
   * number with no case here, such as 51, leaves the switch and yields null. The tag is never null
   * here, because getDataBinder has already rejected a null tag.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Every case either returns or throws, so no case falls through into the next one.
    switch(internalId) {
      // Example: a view from activity_calling tagged "layout/activity_calling_0" yields an
      // ActivityCallingBindingImpl. The same view tagged "layout/activity_calling_1" throws,
      // because only the exact string ending in _0 is accepted.
      case  LAYOUT_ACTIVITYCALLING: {
        // The string literal is the receiver of equals, so a tag of another type just compares
        // unequal rather than failing with a cast. That leads to the descriptive exception below
        // instead.
        if ("layout/activity_calling_0".equals(tag)) {
          return new ActivityCallingBindingImpl(component, view);
        }
        // Building the message concatenates the received tag, which calls its toString. The
        // message therefore shows what the view actually carried, for example a mistyped layout
        // name.
        throw new IllegalArgumentException("The tag for activity_calling is invalid. Received: " + tag);
      }
      // Number 2. Every case repeats the same pattern as the first: one literal, one constructor
      // and one exception message, each naming the same layout.
      case  LAYOUT_ACTIVITYECOMCART: {
        if ("layout/activity_ecom_cart_0".equals(tag)) {
          return new ActivityEcomCartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ecom_cart is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYECOMTRACKING: {
        if ("layout/activity_ecom_tracking_0".equals(tag)) {
          return new ActivityEcomTrackingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ecom_tracking is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYECOMWISHLIST: {
        if ("layout/activity_ecom_wishlist_0".equals(tag)) {
          return new ActivityEcomWishlistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ecom_wishlist is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHELP: {
        if ("layout/activity_help_0".equals(tag)) {
          return new ActivityHelpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_help is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHISTORYORDERDETAIL: {
        if ("layout/activity_history_order_detail_0".equals(tag)) {
          return new ActivityHistoryOrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_history_order_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHISTORYPRODUCTDETAIL: {
        if ("layout/activity_history_product_detail_0".equals(tag)) {
          return new ActivityHistoryProductDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_history_product_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERHISTORY: {
        if ("layout/activity_order_history_0".equals(tag)) {
          return new ActivityOrderHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAYMENTMETHOD: {
        if ("layout/activity_payment_method_0".equals(tag)) {
          return new ActivityPaymentMethodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_payment_method is invalid. Received: " + tag);
      }
      // activity_product_details is number 10, and (10 - 1) / 50 = 0 places it in this method. Its
      // binding class is built only when the tag is exactly "layout/activity_product_details_0".
      case  LAYOUT_ACTIVITYPRODUCTDETAILS: {
        if ("layout/activity_product_details_0".equals(tag)) {
          return new ActivityProductDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_product_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREVIEWPRODUCT: {
        if ("layout/activity_review_product_0".equals(tag)) {
          return new ActivityReviewProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_review_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSAVEADDRESS: {
        if ("layout/activity_save_address_0".equals(tag)) {
          return new ActivitySaveAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_save_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSAVEDADDRESSLIST: {
        if ("layout/activity_saved_address_list_0".equals(tag)) {
          return new ActivitySavedAddressListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_saved_address_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSUBSCRIPTION: {
        if ("layout/activity_subscription_0".equals(tag)) {
          return new ActivitySubscriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_subscription is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYZOOMIMAGE: {
        if ("layout/activity_zoom_image_0".equals(tag)) {
          return new ActivityZoomImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_zoom_image is invalid. Received: " + tag);
      }
      case  LAYOUT_EMPTYSCREEN: {
        if ("layout/empty_screen_0".equals(tag)) {
          return new EmptyScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for empty_screen is invalid. Received: " + tag);
      }
      // Layouts whose file name starts with frag_ and those starting with fragment_ get separate
      // constants and separate tags. Each tag copies its own layout name exactly.
      case  LAYOUT_FRAGSOCIAL: {
        if ("layout/frag_social_0".equals(tag)) {
          return new FragSocialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_social is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTACTIVE: {
        if ("layout/fragment_active_0".equals(tag)) {
          return new FragmentActiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_active is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCARTSCREEN: {
        if ("layout/fragment_cart_screen_0".equals(tag)) {
          return new FragmentCartScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cart_screen is invalid. Received: " + tag);
      }
      // Number 20. A mismatched tag still produces an exception naming
      // fragment_ecom_sort_bottomsheet, which identifies which layout's check failed.
      case  LAYOUT_FRAGMENTECOMSORTBOTTOMSHEET: {
        if ("layout/fragment_ecom_sort_bottomsheet_0".equals(tag)) {
          return new FragmentEcomSortBottomsheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ecom_sort_bottomsheet is invalid. Received: " + tag);
      }
      case  LAYOUT_HELPINDEX: {
        if ("layout/help_index_0".equals(tag)) {
          return new HelpIndexBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for help_index is invalid. Received: " + tag);
      }
      // From here to the end of this method the cases cover item layouts 22 to 50. These are the
      // same check-then-construct steps, applied to layouts used for list rows and bottom-sheet
      // entries.
      case  LAYOUT_ITEMADDRESS: {
        if ("layout/item_address_0".equals(tag)) {
          return new ItemAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMATTRIBUTESBOTTOMSHEET: {
        if ("layout/item_attributes_bottom_sheet_0".equals(tag)) {
          return new ItemAttributesBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_attributes_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCAMERA: {
        if ("layout/item_camera_0".equals(tag)) {
          return new ItemCameraBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_camera is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCART: {
        if ("layout/item_cart_0".equals(tag)) {
          return new ItemCartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cart is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOLOR: {
        if ("layout/item_color_0".equals(tag)) {
          return new ItemColorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_color is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMECOMSORT: {
        if ("layout/item_ecom_sort_0".equals(tag)) {
          return new ItemEcomSortBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ecom_sort is invalid. Received: " + tag);
      }
      // Number 28, item_grid_product. Each call constructs a new binding object; nothing is
      // cached, so inflating the same layout twice gives two independent bindings.
      case  LAYOUT_ITEMGRIDPRODUCT: {
        if ("layout/item_grid_product_0".equals(tag)) {
          return new ItemGridProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_grid_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHELP: {
        if ("layout/item_help_0".equals(tag)) {
          return new ItemHelpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_help is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHISTORYBOX: {
        if ("layout/item_history_box_0".equals(tag)) {
          return new ItemHistoryBoxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_history_box is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHISTORYINSIDEBOX: {
        if ("layout/item_history_inside_box_0".equals(tag)) {
          return new ItemHistoryInsideBoxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_history_inside_box is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHISTORYORDERDETAIL: {
        if ("layout/item_history_order_detail_0".equals(tag)) {
          return new ItemHistoryOrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_history_order_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHISTORYORDERS: {
        if ("layout/item_history_orders_0".equals(tag)) {
          return new ItemHistoryOrdersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_history_orders is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHISTORYPRODUCTDETAIL: {
        if ("layout/item_history_product_detail_0".equals(tag)) {
          return new ItemHistoryProductDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_history_product_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEPRODUCTSLIST: {
        if ("layout/item_home_products_list_0".equals(tag)) {
          return new ItemHomeProductsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_products_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHTMLATTRIBUTES: {
        if ("layout/item_html_attributes_0".equals(tag)) {
          return new ItemHtmlAttributesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_html_attributes is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMIMAGEVIEW: {
        if ("layout/item_image_view_0".equals(tag)) {
          return new ItemImageViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_image_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLAYOUTORDER: {
        if ("layout/item_layout_order_0".equals(tag)) {
          return new ItemLayoutOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_layout_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOFFER: {
        if ("layout/item_offer_0".equals(tag)) {
          return new ItemOfferBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_offer is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPACKAGEDETAILS: {
        if ("layout/item_package_details_0".equals(tag)) {
          return new ItemPackageDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_package_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPDPHIGHLIGHTSLIST: {
        if ("layout/item_pdp_highlights_list_0".equals(tag)) {
          return new ItemPdpHighlightsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pdp_highlights_list is invalid. Received: " + tag);
      }
      // The tag must match the resource name character for character, including the long compound
      // name item_pdp_products_view_pager_list.
      case  LAYOUT_ITEMPDPPRODUCTSVIEWPAGERLIST: {
        if ("layout/item_pdp_products_view_pager_list_0".equals(tag)) {
          return new ItemPdpProductsViewPagerListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pdp_products_view_pager_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPDPSPECIFICATIONSLIST: {
        if ("layout/item_pdp_specifications_list_0".equals(tag)) {
          return new ItemPdpSpecificationsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pdp_specifications_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPDPVARIANTS: {
        if ("layout/item_pdp_variants_0".equals(tag)) {
          return new ItemPdpVariantsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pdp_variants is invalid. Received: " + tag);
      }
      // Number 45. The expected tag is built from the resource name
      // R.layout.item_product_ditribution_rating exactly as written, not from any other spelling.
      case  LAYOUT_ITEMPRODUCTDITRIBUTIONRATING: {
        if ("layout/item_product_ditribution_rating_0".equals(tag)) {
          return new ItemProductDitributionRatingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_ditribution_rating is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRODUCTHISTORY: {
        if ("layout/item_product_history_0".equals(tag)) {
          return new ItemProductHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRODUCTRATINGON: {
        if ("layout/item_product_rating_on_0".equals(tag)) {
          return new ItemProductRatingOnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_rating_on is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRODUCTREVIEWS: {
        if ("layout/item_product_reviews_0".equals(tag)) {
          return new ItemProductReviewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_reviews is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREVIEWIMAGES: {
        if ("layout/item_review_images_0".equals(tag)) {
          return new ItemReviewImagesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_review_images is invalid. Received: " + tag);
      }
      // Number 50 is the last case in this method; number 51 is handled by
      // internalGetViewDataBinding1.
      case  LAYOUT_ITEMREVIEWPRODUCT: {
        if ("layout/item_review_product_0".equals(tag)) {
          return new ItemReviewProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_review_product is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId has no case above, for example a number from 51 to 67 passed
    // here. Because getDataBinder groups by (number - 1) / 50, that does not happen for mapped
    // layouts.
    return null;
  }

  /**
   * Handles internal numbers 51 to 67, seventeen layouts, with the same check-then-construct steps
   * as internalGetViewDataBinding0. A tag mismatch throws IllegalArgumentException; a number
   * outside this range returns null.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Example: number 51 arrives here because getDataBinder computes (51 - 1) / 50 = 1.
      case  LAYOUT_ITEMREVIEWPURCHASEPRODUCT: {
        if ("layout/item_review_purchase_product_0".equals(tag)) {
          return new ItemReviewPurchaseProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_review_purchase_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSAVEDCARDS: {
        if ("layout/item_saved_cards_0".equals(tag)) {
          return new ItemSavedCardsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_saved_cards is invalid. Received: " + tag);
      }
      // Number 53. Its tag and its exception message both name item_seller_bottom_sheet; if the
      // layout were renamed, both strings and the tag map entry would need the new name.
      case  LAYOUT_ITEMSELLERBOTTOMSHEET: {
        if ("layout/item_seller_bottom_sheet_0".equals(tag)) {
          return new ItemSellerBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_seller_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSELLERRATING: {
        if ("layout/item_seller_rating_0".equals(tag)) {
          return new ItemSellerRatingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_seller_rating is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSUBSCRIPTIONS: {
        if ("layout/item_subscriptions_0".equals(tag)) {
          return new ItemSubscriptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_subscriptions is invalid. Received: " + tag);
      }
      // Number 56, item_tracking. It is constructed the same way as every other binding, from the
      // component and the root view only.
      case  LAYOUT_ITEMTRACKING: {
        if ("layout/item_tracking_0".equals(tag)) {
          return new ItemTrackingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tracking is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVARIANT: {
        if ("layout/item_variant_0".equals(tag)) {
          return new ItemVariantBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_variant is invalid. Received: " + tag);
      }
      // Number 58. The separate layouts item_variant (57) and item_variants_bottom_sheet (58) are
      // told apart only by their full tag strings.
      case  LAYOUT_ITEMVARIANTSBOTTOMSHEET: {
        if ("layout/item_variants_bottom_sheet_0".equals(tag)) {
          return new ItemVariantsBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_variants_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIEWMORESELLERS: {
        if ("layout/item_view_more_sellers_0".equals(tag)) {
          return new ItemViewMoreSellersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_view_more_sellers is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWISHLIST: {
        if ("layout/item_wishlist_0".equals(tag)) {
          return new ItemWishlistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_wishlist is invalid. Received: " + tag);
      }
      // Numbers 61 to 64 have tags that begin with "layout/layout_", repeating the word. The check
      // needs that repeated form exactly.
      case  LAYOUT_LAYOUTACCOUNTINGDETAILS: {
        if ("layout/layout_accounting_details_0".equals(tag)) {
          return new LayoutAccountingDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_accounting_details is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBACKARROWBTNHEADER: {
        if ("layout/layout_back_arrow_btn_header_0".equals(tag)) {
          return new LayoutBackArrowBtnHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_back_arrow_btn_header is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCROSSBTNHEADER: {
        if ("layout/layout_cross_btn_header_0".equals(tag)) {
          return new LayoutCrossBtnHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cross_btn_header is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCUSTOMPROGRESSBAR: {
        if ("layout/layout_custom_progress_bar_0".equals(tag)) {
          return new LayoutCustomProgressBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_custom_progress_bar is invalid. Received: " + tag);
      }
      // Number 65, quantity_bottomsheet_item. It follows the same steps as the other layouts; only
      // the tag literal and the class differ.
      case  LAYOUT_QUANTITYBOTTOMSHEETITEM: {
        if ("layout/quantity_bottomsheet_item_0".equals(tag)) {
          return new QuantityBottomsheetItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for quantity_bottomsheet_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SUCCESS: {
        if ("layout/success_0".equals(tag)) {
          return new SuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for success is invalid. Received: " + tag);
      }
      // Number 67 is the highest; (67 - 1) / 50 = 1 keeps it in this method.
      case  LAYOUT_TOOLBARPRODUCTDETAILS: {
        if ("layout/toolbar_product_details_0".equals(tag)) {
          return new ToolbarProductDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_product_details is invalid. Received: " + tag);
      }
    }
    // Reached for any number outside 51 to 67.
    return null;
  }

  /**
   * Entry point for a single root view. It translates layoutId to an internal number, requires a
   * tag on the view, and delegates to the dispatch method for the group holding that number. It
   * returns null when the layout is not one of the 67 in the table. It throws RuntimeException for
   * an untagged view and IllegalArgumentException for a wrong tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, and internal numbers start at 1, so an
    // unmapped layout id gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only mapped layouts go further. For any other layout, the tag is never read and null is
    // returned.
    if(localizedLayoutId > 0) {
      // The tag is read from the root view passed in; the dispatch methods then compare it with
      // the expected layout tag.
      final Object tag = view.getTag();
      // A missing tag fails with a RuntimeException before any binding class is built, rather than
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Bindings are split across methods in groups of 50 layouts.
      switch((localizedLayoutId - 1) / 50) {
        // Group 0: (n - 1) / 50 is 0 for n from 1 to 50. For example, n = 50 gives 49 / 50 = 0 in
        // integer division.
        case 0:  {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Group 1 covers n from 51 to 100, although n only reaches 67 here. For example, n = 67
        // gives 66 / 50 = 1.
        case 1:  {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for unmapped layouts and for any group number that has no case above.
    return null;
  }

  /**
   * Overload for a layout whose root is several views. For a null or empty array it returns null
   * at once. For a mapped layout it checks only that the first view carries a tag, and throws
   * RuntimeException if not. Every path that does not throw returns null, because none of the 67
   * layouts has a case in this overload.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view overload: 0 means the layout is not in the table.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the other views in the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned whether or not the tag was present, so this overload never yields a binding.
    return null;
  }

  /**
   * Reverse lookup from a root tag string to its R.layout id. A null tag, or one not in the map,
   * returns 0. Example: "layout/success_0" returns R.layout.success, while "layout/success_1"
   * returns 0, because only the _0 form is stored.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning here also means a null tag never triggers the building of InnerLayoutIdLookup's
    // map.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup runs its static initializer, which builds the
    // 67-entry map once. The JVM's class-initialization rules guarantee that other threads see it
    // complete.
    Integer tmpVal = InnerLayoutIdLookup.layoutIdsByTag.get(tag);
    // The Integer is unboxed only after the null check, so a missing key cannot cause a
    // NullPointerException here.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name registered under a binding-variable id, or null when the id has no entry.
   * Example: 1 gives "cartViewModel", 5 gives "viewModel", and 7 or -1 gives null, since only 0 to
   * 6 are stored.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, and no default is substituted, so callers
    // must handle null.
    String tmpVal = InnerBrLookup.brNamesById.get(localId);
    return tmpVal;
  }

  /**
   * Lists the library mapper for its base adapters as this mapper's only dependency. The list is
   * sized for exactly one element, and each call creates a new list and a new mapper instance.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The name is written fully qualified because the simple name DataBinderMapperImpl would refer
    // to this class itself.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class for the binding-variable names. Being a nested class, its table is built only
   * when convertBrIdToString first touches it, not when the outer class is loaded.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 7 matches the ids 0 to 6 put below.
     */
    static final SparseArray<String> brNamesById = new SparseArray<String>(7);

    static {
      // Ids are dense from 0 and each maps to one name; lookups match the int exactly.
      brNamesById.put(0, "_all");
      brNamesById.put(1, "cartViewModel");
      brNamesById.put(2, "progressViewModel");
      brNamesById.put(3, "toolbarviewmodel");
      brNamesById.put(4, "user");
      brNamesById.put(5, "viewModel");
      // "viewModel" (5) and "viewmodel" (6) differ only in letter case, yet they are stored as
      // separate strings under separate ids. A lookup by id never merges them.
      brNamesById.put(6, "viewmodel");
    }
  }

  /**
   * Holder for the tag-to-resource-id map used by getLayoutId, built on first access. Its keys are
   * the same tag strings the dispatch methods compare against. A tag added in one place must
   * therefore be added in both, so the forward and reverse lookups agree.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap takes 67 as an initial capacity, not a limit; extra entries would still fit, at the
     * cost of a resize.
     */
    static final HashMap<String, Integer> layoutIdsByTag = new HashMap<String, Integer>(67);

    static {
      // Each value is the R.layout id boxed to Integer, and each key is the exact string checked
      // in the matching dispatch case. Example: this key matches the literal checked for
      // LAYOUT_ACTIVITYCALLING.
      layoutIdsByTag.put("layout/activity_calling_0", R.layout.activity_calling);
      layoutIdsByTag.put("layout/activity_ecom_cart_0", R.layout.activity_ecom_cart);
      layoutIdsByTag.put("layout/activity_ecom_tracking_0", R.layout.activity_ecom_tracking);
      layoutIdsByTag.put("layout/activity_ecom_wishlist_0", R.layout.activity_ecom_wishlist);
      // Putting the same key twice would keep only the later value, so each tag must appear once,
      // just as each layout appears once in INTERNAL_LAYOUT_ID_LOOKUP.
      layoutIdsByTag.put("layout/activity_help_0", R.layout.activity_help);
      layoutIdsByTag.put("layout/activity_history_order_detail_0", R.layout.activity_history_order_detail);
      layoutIdsByTag.put("layout/activity_history_product_detail_0", R.layout.activity_history_product_detail);
      layoutIdsByTag.put("layout/activity_order_history_0", R.layout.activity_order_history);
      layoutIdsByTag.put("layout/activity_payment_method_0", R.layout.activity_payment_method);
      layoutIdsByTag.put("layout/activity_product_details_0", R.layout.activity_product_details);
      layoutIdsByTag.put("layout/activity_review_product_0", R.layout.activity_review_product);
      layoutIdsByTag.put("layout/activity_save_address_0", R.layout.activity_save_address);
      layoutIdsByTag.put("layout/activity_saved_address_list_0", R.layout.activity_saved_address_list);
      layoutIdsByTag.put("layout/activity_subscription_0", R.layout.activity_subscription);
      layoutIdsByTag.put("layout/activity_zoom_image_0", R.layout.activity_zoom_image);
      layoutIdsByTag.put("layout/empty_screen_0", R.layout.empty_screen);
      layoutIdsByTag.put("layout/frag_social_0", R.layout.frag_social);
      layoutIdsByTag.put("layout/fragment_active_0", R.layout.fragment_active);
      layoutIdsByTag.put("layout/fragment_cart_screen_0", R.layout.fragment_cart_screen);
      layoutIdsByTag.put("layout/fragment_ecom_sort_bottomsheet_0", R.layout.fragment_ecom_sort_bottomsheet);
      layoutIdsByTag.put("layout/help_index_0", R.layout.help_index);
      layoutIdsByTag.put("layout/item_address_0", R.layout.item_address);
      layoutIdsByTag.put("layout/item_attributes_bottom_sheet_0", R.layout.item_attributes_bottom_sheet);
      layoutIdsByTag.put("layout/item_camera_0", R.layout.item_camera);
      layoutIdsByTag.put("layout/item_cart_0", R.layout.item_cart);
      layoutIdsByTag.put("layout/item_color_0", R.layout.item_color);
      layoutIdsByTag.put("layout/item_ecom_sort_0", R.layout.item_ecom_sort);
      layoutIdsByTag.put("layout/item_grid_product_0", R.layout.item_grid_product);
      layoutIdsByTag.put("layout/item_help_0", R.layout.item_help);
      layoutIdsByTag.put("layout/item_history_box_0", R.layout.item_history_box);
      layoutIdsByTag.put("layout/item_history_inside_box_0", R.layout.item_history_inside_box);
      layoutIdsByTag.put("layout/item_history_order_detail_0", R.layout.item_history_order_detail);
      layoutIdsByTag.put("layout/item_history_orders_0", R.layout.item_history_orders);
      layoutIdsByTag.put("layout/item_history_product_detail_0", R.layout.item_history_product_detail);
      layoutIdsByTag.put("layout/item_home_products_list_0", R.layout.item_home_products_list);
      layoutIdsByTag.put("layout/item_html_attributes_0", R.layout.item_html_attributes);
      layoutIdsByTag.put("layout/item_image_view_0", R.layout.item_image_view);
      layoutIdsByTag.put("layout/item_layout_order_0", R.layout.item_layout_order);
      layoutIdsByTag.put("layout/item_offer_0", R.layout.item_offer);
      layoutIdsByTag.put("layout/item_package_details_0", R.layout.item_package_details);
      layoutIdsByTag.put("layout/item_pdp_highlights_list_0", R.layout.item_pdp_highlights_list);
      layoutIdsByTag.put("layout/item_pdp_products_view_pager_list_0", R.layout.item_pdp_products_view_pager_list);
      layoutIdsByTag.put("layout/item_pdp_specifications_list_0", R.layout.item_pdp_specifications_list);
      layoutIdsByTag.put("layout/item_pdp_variants_0", R.layout.item_pdp_variants);
      layoutIdsByTag.put("layout/item_product_ditribution_rating_0", R.layout.item_product_ditribution_rating);
      layoutIdsByTag.put("layout/item_product_history_0", R.layout.item_product_history);
      layoutIdsByTag.put("layout/item_product_rating_on_0", R.layout.item_product_rating_on);
      layoutIdsByTag.put("layout/item_product_reviews_0", R.layout.item_product_reviews);
      layoutIdsByTag.put("layout/item_review_images_0", R.layout.item_review_images);
      layoutIdsByTag.put("layout/item_review_product_0", R.layout.item_review_product);
      // This key begins the layouts numbered 51 and up. The map has no such grouping, since it is
      // keyed by tag alone.
      layoutIdsByTag.put("layout/item_review_purchase_product_0", R.layout.item_review_purchase_product);
      layoutIdsByTag.put("layout/item_saved_cards_0", R.layout.item_saved_cards);
      layoutIdsByTag.put("layout/item_seller_bottom_sheet_0", R.layout.item_seller_bottom_sheet);
      layoutIdsByTag.put("layout/item_seller_rating_0", R.layout.item_seller_rating);
      layoutIdsByTag.put("layout/item_subscriptions_0", R.layout.item_subscriptions);
      layoutIdsByTag.put("layout/item_tracking_0", R.layout.item_tracking);
      layoutIdsByTag.put("layout/item_variant_0", R.layout.item_variant);
      layoutIdsByTag.put("layout/item_variants_bottom_sheet_0", R.layout.item_variants_bottom_sheet);
      layoutIdsByTag.put("layout/item_view_more_sellers_0", R.layout.item_view_more_sellers);
      layoutIdsByTag.put("layout/item_wishlist_0", R.layout.item_wishlist);
      layoutIdsByTag.put("layout/layout_accounting_details_0", R.layout.layout_accounting_details);
      layoutIdsByTag.put("layout/layout_back_arrow_btn_header_0", R.layout.layout_back_arrow_btn_header);
      layoutIdsByTag.put("layout/layout_cross_btn_header_0", R.layout.layout_cross_btn_header);
      layoutIdsByTag.put("layout/layout_custom_progress_bar_0", R.layout.layout_custom_progress_bar);
      layoutIdsByTag.put("layout/quantity_bottomsheet_item_0", R.layout.quantity_bottomsheet_item);
      layoutIdsByTag.put("layout/success_0", R.layout.success);
      // This is the last of the 67 entries, matching the 67 puts in INTERNAL_LAYOUT_ID_LOOKUP and
      // the 67 switch cases.
      layoutIdsByTag.put("layout/toolbar_product_details_0", R.layout.toolbar_product_details);
    }
  }
}
