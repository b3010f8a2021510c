/*
 * Maps Android layout resource ids to view-binding objects and back. A static table turns each
 * layout resource id into a small local id from 1 to 28. The first getDataBinder checks the root
 * view's tag against the expected "layout/<name>_0" string and builds the matching binding class.
 * getLayoutId goes the other way, from a tag string to a resource id, using a separate map with
 * the same 28 tag strings. convertBrIdToString names binding variable ids, and collectDependencies
 * supplies one further mapper from the base adapters library. All tables are static, filled once
 * when their class is initialised, and only read afterwards.
 */
package com.aldarex.thedatai;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.aldarex.thedatai.databinding.ActivityCameraBindingImpl;
import com.aldarex.thedatai.databinding.ActivityChildDiningBindingImpl;
import com.aldarex.thedatai.databinding.ActivityChildExperiencesBindingImpl;
import com.aldarex.thedatai.databinding.ActivityChildFacilitiesBindingImpl;
import com.aldarex.thedatai.databinding.ActivityChildReadsBindingImpl;
import com.aldarex.thedatai.databinding.ActivityDownloadBindingImpl;
import com.aldarex.thedatai.databinding.ActivityIntroVideoBindingImpl;
import com.aldarex.thedatai.databinding.ActivityKidsBindingImpl;
import com.aldarex.thedatai.databinding.ActivityMainBindingImpl;
import com.aldarex.thedatai.databinding.ActivityMapBindingImpl;
import com.aldarex.thedatai.databinding.ActivityNewsletterBindingImpl;
import com.aldarex.thedatai.databinding.ActivityNotificationsBindingImpl;
import com.aldarex.thedatai.databinding.ActivityPhotoViewBindingImpl;
import com.aldarex.thedatai.databinding.ActivityPoiBindingImpl;
import com.aldarex.thedatai.databinding.ActivityProfileBindingImpl;
import com.aldarex.thedatai.databinding.ActivityReadsBindingImpl;
import com.aldarex.thedatai.databinding.ActivitySplashBindingImpl;
import com.aldarex.thedatai.databinding.ActivitySwipeUpBindingImpl;
import com.aldarex.thedatai.databinding.ActivityTutorialBindingImpl;
import com.aldarex.thedatai.databinding.FragmentDiningBindingImpl;
import com.aldarex.thedatai.databinding.FragmentDiningPagerBindingImpl;
import com.aldarex.thedatai.databinding.FragmentExperiencesBindingImpl;
import com.aldarex.thedatai.databinding.FragmentExperiencesHeaderBindingImpl;
import com.aldarex.thedatai.databinding.FragmentFacilitiesBindingImpl;
import com.aldarex.thedatai.databinding.FragmentHomeBindingImpl;
import com.aldarex.thedatai.databinding.FragmentReadsBindingImpl;
import com.aldarex.thedatai.databinding.FragmentReadsHeaderBindingImpl;
import com.aldarex.thedatai.databinding.FragmentSustainabilityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The unchecked-warning suppression covers the whole class. Everything here is static lookup data
 * plus stateless overrides of the DataBinderMapper contract, so one instance can be shared freely.
 */
@SuppressWarnings("unchecked")
public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {

  /**
   * Local ids start at 1 and never use 0, because SparseIntArray.get returns 0 for a missing key.
   * Zero therefore means "layout not handled here" in getDataBinder, which checks for a value
   * greater than 0. A new layout must take a new positive number, here 29.
   */
  private static final int LAYOUT_ACTIVITYCAMERA = 1;

  private static final int LAYOUT_ACTIVITYCHILDDINING = 2;

  private static final int LAYOUT_ACTIVITYCHILDEXPERIENCES = 3;

  private static final int LAYOUT_ACTIVITYCHILDFACILITIES = 4;

  private static final int LAYOUT_ACTIVITYCHILDREADS = 5;

  private static final int LAYOUT_ACTIVITYDOWNLOAD = 6;

  private static final int LAYOUT_ACTIVITYINTROVIDEO = 7;

  private static final int LAYOUT_ACTIVITYKIDS = 8;

  private static final int LAYOUT_ACTIVITYMAIN = 9;

  private static final int LAYOUT_ACTIVITYMAP = 10;

  private static final int LAYOUT_ACTIVITYNEWSLETTER = 11;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONS = 12;

  private static final int LAYOUT_ACTIVITYPHOTOVIEW = 13;

  private static final int LAYOUT_ACTIVITYPOI = 14;

  private static final int LAYOUT_ACTIVITYPROFILE = 15;

  private static final int LAYOUT_ACTIVITYREADS = 16;

  private static final int LAYOUT_ACTIVITYSPLASH = 17;

  private static final int LAYOUT_ACTIVITYSWIPEUP = 18;

  private static final int LAYOUT_ACTIVITYTUTORIAL = 19;

  private static final int LAYOUT_FRAGMENTDINING = 20;

  private static final int LAYOUT_FRAGMENTDININGPAGER = 21;

  private static final int LAYOUT_FRAGMENTEXPERIENCES = 22;

  private static final int LAYOUT_FRAGMENTEXPERIENCESHEADER = 23;

  private static final int LAYOUT_FRAGMENTFACILITIES = 24;

  private static final int LAYOUT_FRAGMENTHOME = 25;

  private static final int LAYOUT_FRAGMENTREADS = 26;

  private static final int LAYOUT_FRAGMENTREADSHEADER = 27;

  private static final int LAYOUT_FRAGMENTSUSTAINABILITY = 28;

  /**
   * Presized to 28, one slot per layout constant above. Keys are R.layout resource ids and values
   * are the local ids 1 to 28, which keep the switch in getDataBinder small and dense.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(28);

  static {
    // This block runs when the class is initialised, before any method of this class can be
    // called, so getDataBinder never sees a partly filled table. Each resource id is listed once;
    // a duplicate put would simply overwrite the earlier local id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldarex.thedatai.R.layout.activity_camera, LAYOUT_ACTIVITYCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldarex.thedatai.R.layout.activity_child_dining, LAYOUT_ACTIVITYCHILDDINING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldarex.thedatai.R.layout.activity_child_experiences, LAYOUT_ACTIVITYCHILDEXPERIENCES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldarex.thedatai.R.layout.activity_child_facilities, LAYOUT_ACTIVITYCHILDFACILITIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldarex.thedatai.R.layout.activity_child_reads, LAYOUT_ACTIVITYCHILDREADS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldarex.thedatai.R.layout.activity_download, LAYOUT_ACTIVITYDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldarex.thedatai.R.layout.activity_intro_video, LAYOUT_ACTIVITYINTROVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldarex.thedatai.R.layout.activity_kids, LAYOUT_ACTIVITYKIDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldarex.thedatai.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldarex.thedatai.R.layout.activity_map, LAYOUT_ACTIVITYMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldarex.thedatai.R.layout.activity_newsletter, LAYOUT_ACTIVITYNEWSLETTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldarex.thedatai.R.layout.activity_notifications, LAYOUT_ACTIVITYNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldarex.thedatai.R.layout.activity_photo_view, LAYOUT_ACTIVITYPHOTOVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldarex.thedatai.R.layout.activity_poi, LAYOUT_ACTIVITYPOI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldarex.thedatai.R.layout.activity_profile, LAYOUT_ACTIVITYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldarex.thedatai.R.layout.activity_reads, LAYOUT_ACTIVITYREADS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldarex.thedatai.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldarex.thedatai.R.layout.activity_swipe_up, LAYOUT_ACTIVITYSWIPEUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldarex.thedatai.R.layout.activity_tutorial, LAYOUT_ACTIVITYTUTORIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldarex.thedatai.R.layout.fragment_dining, LAYOUT_FRAGMENTDINING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldarex.thedatai.R.layout.fragment_dining_pager, LAYOUT_FRAGMENTDININGPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldarex.thedatai.R.layout.fragment_experiences, LAYOUT_FRAGMENTEXPERIENCES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldarex.thedatai.R.layout.fragment_experiences_header, LAYOUT_FRAGMENTEXPERIENCESHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldarex.thedatai.R.layout.fragment_facilities, LAYOUT_FRAGMENTFACILITIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldarex.thedatai.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldarex.thedatai.R.layout.fragment_reads, LAYOUT_FRAGMENTREADS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldarex.thedatai.R.layout.fragment_reads_header, LAYOUT_FRAGMENTREADSHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldarex.thedatai.R.layout.fragment_sustainability, LAYOUT_FRAGMENTSUSTAINABILITY);
  }

  /**
   * Builds the binding for one inflated root view. It maps the resource id to a local id, then
   * requires the view's tag to equal the exact tag string for that layout before calling that
   * binding's constructor with the component and view. For example, R.layout.activity_map maps to
   * 10 and selects case LAYOUT_ACTIVITYMAP. A tag of "layout/activity_map_0" then yields an
   * ActivityMapBindingImpl, while any other tag throws IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId gives 0 here, so the whole tag check is skipped and the method falls
    // through to return null instead of throwing.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be handled. A view of a layout this
      // mapper does not handle may therefore lack a tag without causing an error.
      final Object tag = view.getTag();
      // A handled layout whose root view has no tag is treated as a hard error, not as "no
      // binding". It throws RuntimeException rather than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows the same shape: compare the tag, construct on a match, otherwise throw
      // with the received tag in the message. Adding a layout means adding a constant, a table
      // entry above, a case here and a tag entry in InnerLayoutIdLookup, all with the same name.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCAMERA: {
          // equals is called on the string literal, so a tag that is not a String simply fails the
          // comparison. It leads to the IllegalArgumentException below rather than a
          // ClassCastException.
          if ("layout/activity_camera_0".equals(tag)) {
            return new ActivityCameraBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_camera is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHILDDINING: {
          if ("layout/activity_child_dining_0".equals(tag)) {
            return new ActivityChildDiningBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_child_dining is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHILDEXPERIENCES: {
          if ("layout/activity_child_experiences_0".equals(tag)) {
            return new ActivityChildExperiencesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_child_experiences is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHILDFACILITIES: {
          if ("layout/activity_child_facilities_0".equals(tag)) {
            return new ActivityChildFacilitiesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_child_facilities is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHILDREADS: {
          if ("layout/activity_child_reads_0".equals(tag)) {
            return new ActivityChildReadsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_child_reads is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDOWNLOAD: {
          if ("layout/activity_download_0".equals(tag)) {
            return new ActivityDownloadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_download is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINTROVIDEO: {
          if ("layout/activity_intro_video_0".equals(tag)) {
            return new ActivityIntroVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_intro_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYKIDS: {
          if ("layout/activity_kids_0".equals(tag)) {
            return new ActivityKidsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_kids is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAP: {
          if ("layout/activity_map_0".equals(tag)) {
            return new ActivityMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_map is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWSLETTER: {
          if ("layout/activity_newsletter_0".equals(tag)) {
            return new ActivityNewsletterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_newsletter is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTIFICATIONS: {
          if ("layout/activity_notifications_0".equals(tag)) {
            return new ActivityNotificationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notifications is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHOTOVIEW: {
          if ("layout/activity_photo_view_0".equals(tag)) {
            return new ActivityPhotoViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_photo_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOI: {
          if ("layout/activity_poi_0".equals(tag)) {
            return new ActivityPoiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_poi is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROFILE: {
          if ("layout/activity_profile_0".equals(tag)) {
            return new ActivityProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREADS: {
          if ("layout/activity_reads_0".equals(tag)) {
            return new ActivityReadsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reads is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSWIPEUP: {
          if ("layout/activity_swipe_up_0".equals(tag)) {
            return new ActivitySwipeUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_swipe_up is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTUTORIAL: {
          if ("layout/activity_tutorial_0".equals(tag)) {
            return new ActivityTutorialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tutorial is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDINING: {
          if ("layout/fragment_dining_0".equals(tag)) {
            return new FragmentDiningBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dining is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDININGPAGER: {
          if ("layout/fragment_dining_pager_0".equals(tag)) {
            return new FragmentDiningPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dining_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEXPERIENCES: {
          if ("layout/fragment_experiences_0".equals(tag)) {
            return new FragmentExperiencesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_experiences is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEXPERIENCESHEADER: {
          if ("layout/fragment_experiences_header_0".equals(tag)) {
            return new FragmentExperiencesHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_experiences_header is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFACILITIES: {
          if ("layout/fragment_facilities_0".equals(tag)) {
            return new FragmentFacilitiesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_facilities is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREADS: {
          if ("layout/fragment_reads_0".equals(tag)) {
            return new FragmentReadsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reads is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREADSHEADER: {
          if ("layout/fragment_reads_header_0".equals(tag)) {
            return new FragmentReadsHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reads_header is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUSTAINABILITY: {
          if ("layout/fragment_sustainability_0".equals(tag)) {
            return new FragmentSustainabilityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sustainability is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP, because every switch case
    // either returns or throws.
    return null;
  }

  /**
   * Overload for a layout inflated as several root views. A null or empty array returns null
   * before any lookup. Otherwise the tag is taken from the first view only, and a handled layout
   * with an untagged first view still throws RuntimeException.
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
      // No case is listed here, so for any layout, known or not, the method ends in return null
      // once the first view's tag has been found non-null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a view tag string to its R.layout resource id. A null tag returns 0 before
   * the map is touched, and the first call triggers initialisation of InnerLayoutIdLookup.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get returns null for an unknown tag. The ternary turns that into 0 before unboxing,
    // so no NullPointerException is possible here. For example, "layout/fragment_home_0" gives
    // R.layout.fragment_home, while "layout/fragment_home_1" gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name through InnerBrLookup: 0 gives "_all" and 1 gives
   * "viewModel". Any other id returns null, because SparseArray.get returns null for a missing
   * key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new one-element list on every call, holding a fresh instance of the base adapters
   * library's mapper. Nothing is cached, so callers may modify the list they receive.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested holder class, so its table is built only when sKeys is first accessed, which happens
   * on the first convertBrIdToString call. The keys 0 and 1 are the only variable ids this mapper
   * can name.
   */
  private static class InnerBrLookup {
    /**
     * Presized to 2, matching the two entries put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
    }
  }

  /**
   * Holder for the tag-to-resource map used only by getLayoutId, initialised on its first use. Its
   * keys are the same "layout/<name>_0" strings that getDataBinder compares against, so the two
   * must stay in step. A tag accepted there but missing here would make getLayoutId return 0 for
   * that layout.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Presized for the 28 tags below. A HashMap is used because the keys are strings, unlike the
     * int-keyed sparse arrays above.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(28);

    static {
      // Each entry pairs the tag with the R.layout id of the same name, the reverse of a case in
      // getDataBinder. For example, "layout/activity_camera_0" maps back to
      // R.layout.activity_camera.
      sKeys.put("layout/activity_camera_0", com.aldarex.thedatai.R.layout.activity_camera);
      sKeys.put("layout/activity_child_dining_0", com.aldarex.thedatai.R.layout.activity_child_dining);
      sKeys.put("layout/activity_child_experiences_0", com.aldarex.thedatai.R.layout.activity_child_experiences);
      sKeys.put("layout/activity_child_facilities_0", com.aldarex.thedatai.R.layout.activity_child_facilities);
      sKeys.put("layout/activity_child_reads_0", com.aldarex.thedatai.R.layout.activity_child_reads);
      sKeys.put("layout/activity_download_0", com.aldarex.thedatai.R.layout.activity_download);
      sKeys.put("layout/activity_intro_video_0", com.aldarex.thedatai.R.layout.activity_intro_video);
      sKeys.put("layout/activity_kids_0", com.aldarex.thedatai.R.layout.activity_kids);
      sKeys.put("layout/activity_main_0", com.aldarex.thedatai.R.layout.activity_main);
      sKeys.put("layout/activity_map_0", com.aldarex.thedatai.R.layout.activity_map);
      sKeys.put("layout/activity_newsletter_0", com.aldarex.thedatai.R.layout.activity_newsletter);
      sKeys.put("layout/activity_notifications_0", com.aldarex.thedatai.R.layout.activity_notifications);
      sKeys.put("layout/activity_photo_view_0", com.aldarex.thedatai.R.layout.activity_photo_view);
      sKeys.put("layout/activity_poi_0", com.aldarex.thedatai.R.layout.activity_poi);
      sKeys.put("layout/activity_profile_0", com.aldarex.thedatai.R.layout.activity_profile);
      sKeys.put("layout/activity_reads_0", com.aldarex.thedatai.R.layout.activity_reads);
      sKeys.put("layout/activity_splash_0", com.aldarex.thedatai.R.layout.activity_splash);
      sKeys.put("layout/activity_swipe_up_0", com.aldarex.thedatai.R.layout.activity_swipe_up);
      sKeys.put("layout/activity_tutorial_0", com.aldarex.thedatai.R.layout.activity_tutorial);
      sKeys.put("layout/fragment_dining_0", com.aldarex.thedatai.R.layout.fragment_dining);
      sKeys.put("layout/fragment_dining_pager_0", com.aldarex.thedatai.R.layout.fragment_dining_pager);
      sKeys.put("layout/fragment_experiences_0", com.aldarex.thedatai.R.layout.fragment_experiences);
      sKeys.put("layout/fragment_experiences_header_0", com.aldarex.thedatai.R.layout.fragment_experiences_header);
      sKeys.put("layout/fragment_facilities_0", com.aldarex.thedatai.R.layout.fragment_facilities);
      sKeys.put("layout/fragment_home_0", com.aldarex.thedatai.R.layout.fragment_home);
      sKeys.put("layout/fragment_reads_0", com.aldarex.thedatai.R.layout.fragment_reads);
      sKeys.put("layout/fragment_reads_header_0", com.aldarex.thedatai.R.layout.fragment_reads_header);
      sKeys.put("layout/fragment_sustainability_0", com.aldarex.thedatai.R.layout.fragment_sustainability);
    }
  }
}
