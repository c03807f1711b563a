/*
 * Turns inflated layout views into their typed binding objects for this module's layouts, and maps
 * binding tags and binding-variable ids back to layout ids and names. A layout resource id is
 * first turned into a small local code through a static SparseIntArray. A switch on that code then
 * checks the root view's tag against one exact string and builds the matching binding class. Three
 * static tables share the same set of layouts: layout id to code, code to binding class inside the
 * switch, and tag string to layout id. They must stay in step, because the tag strings in the
 * switch and the keys in InnerLayoutIdLookup are written out separately. Layouts this class does
 * not know come back as null or 0, and collectDependencies names four other mappers for the caller
 * to consult as well.
 */
package com.jalvotec.camera.modules.album;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvotec.camera.modules.album.databinding.ActivityAiAlbumBindingImpl;
import com.jalvotec.camera.modules.album.databinding.ActivityAiReportBindingImpl;
import com.jalvotec.camera.modules.album.databinding.ActivityCaptureNidcamBindingImpl;
import com.jalvotec.camera.modules.album.databinding.ActivityFavoriteGalleryBindingImpl;
import com.jalvotec.camera.modules.album.databinding.ActivityGalleryInfoListBindingImpl;
import com.jalvotec.camera.modules.album.databinding.ActivityNidcamPictureInfoBindingImpl;
import com.jalvotec.camera.modules.album.databinding.ActivityNidcamPictureSpeciesBindingImpl;
import com.jalvotec.camera.modules.album.databinding.ActivityPictureSpeciesBindingImpl;
import com.jalvotec.camera.modules.album.databinding.ActivityPictureSpeciesInfoBindingImpl;
import com.jalvotec.camera.modules.album.databinding.ActivityPictureViewBindingImpl;
import com.jalvotec.camera.modules.album.databinding.ActivitySfMediaBindingImpl;
import com.jalvotec.camera.modules.album.databinding.DialogAiReportBindingImpl;
import com.jalvotec.camera.modules.album.databinding.DialogAlbumSelectedDateBindingImpl;
import com.jalvotec.camera.modules.album.databinding.DialogDeleteAlbumAlertBindingImpl;
import com.jalvotec.camera.modules.album.databinding.DialogDownloadOprBindingImpl;
import com.jalvotec.camera.modules.album.databinding.DialogDownloadOriginalOprBindingImpl;
import com.jalvotec.camera.modules.album.databinding.DialogDownloadProgressBindingImpl;
import com.jalvotec.camera.modules.album.databinding.DialogFirstCaptureBindingImpl;
import com.jalvotec.camera.modules.album.databinding.DialogGetOriginalFileBindingImpl;
import com.jalvotec.camera.modules.album.databinding.DialogRemoveSpecieAlertBindingImpl;
import com.jalvotec.camera.modules.album.databinding.DialogSelectVideoMotionBindingImpl;
import com.jalvotec.camera.modules.album.databinding.DialogSortAlbumBindingImpl;
import com.jalvotec.camera.modules.album.databinding.DialogTapRevealBindingImpl;
import com.jalvotec.camera.modules.album.databinding.FragmentCaptureNidcamBindingImpl;
import com.jalvotec.camera.modules.album.databinding.FragmentGalleryIndexBindingImpl;
import com.jalvotec.camera.modules.album.databinding.FragmentHighLightBindingImpl;
import com.jalvotec.camera.modules.album.databinding.ItemAiAlbumBindingImpl;
import com.jalvotec.camera.modules.album.databinding.ItemGalleryBindingImpl;
import com.jalvotec.camera.modules.album.databinding.ItemPictureBindingImpl;
import com.jalvotec.camera.modules.album.databinding.ItemPictureDateBindingImpl;
import com.jalvotec.camera.modules.album.databinding.ItemPictureDayBindingImpl;
import com.jalvotec.camera.modules.album.databinding.ItemPictureNidcamBindingImpl;
import com.jalvotec.camera.modules.album.databinding.ItemPictureSpeciesInfoBindingImpl;
import com.jalvotec.camera.modules.album.databinding.ItemTypeDayBindingImpl;
import com.jalvotec.camera.modules.album.databinding.ItemTypeMonthBindingImpl;
import com.jalvotec.camera.modules.album.databinding.LayoutHighLightBindingImpl;
import com.jalvotec.camera.modules.album.databinding.LayoutNidcamPictureInfoImgBindingImpl;
import com.jalvotec.camera.modules.album.databinding.LayoutPictureInfoImgBindingImpl;
import com.jalvotec.camera.modules.album.databinding.PopFootagesTipsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends DataBinderMapper so that resolving a layout always takes two steps: the resource id is
 * reduced to a local code, and that code picks exactly one binding constructor. Lookups hold no
 * instance state, so one instance can serve any number of calls; the only shared data are the
 * static tables, which are filled once when the class is loaded.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes run from 1 to 39 with no gaps, in the same order as the static block and the
   * switch. None may be 0, because getDataBinder reads 0 from the SparseIntArray as "layout not in
   * this module".
   */
  private static final int LAYOUT_ACTIVITYAIALBUM = 1;

  private static final int LAYOUT_ACTIVITYAIREPORT = 2;

  private static final int LAYOUT_ACTIVITYCAPTURENIDCAM = 3;

  private static final int LAYOUT_ACTIVITYFAVORITEGALLERY = 4;

  private static final int LAYOUT_ACTIVITYGALLERYINFOLIST = 5;

  private static final int LAYOUT_ACTIVITYNIDCAMPICTUREINFO = 6;

  private static final int LAYOUT_ACTIVITYNIDCAMPICTURESPECIES = 7;

  private static final int LAYOUT_ACTIVITYPICTURESPECIES = 8;

  private static final int LAYOUT_ACTIVITYPICTURESPECIESINFO = 9;

  private static final int LAYOUT_ACTIVITYPICTUREVIEW = 10;

  private static final int LAYOUT_ACTIVITYSFMEDIA = 11;

  private static final int LAYOUT_DIALOGAIREPORT = 12;

  private static final int LAYOUT_DIALOGALBUMSELECTEDDATE = 13;

  private static final int LAYOUT_DIALOGDELETEALBUMALERT = 14;

  private static final int LAYOUT_DIALOGDOWNLOADOPR = 15;

  private static final int LAYOUT_DIALOGDOWNLOADORIGINALOPR = 16;

  private static final int LAYOUT_DIALOGDOWNLOADPROGRESS = 17;

  private static final int LAYOUT_DIALOGFIRSTCAPTURE = 18;

  private static final int LAYOUT_DIALOGGETORIGINALFILE = 19;

  private static final int LAYOUT_DIALOGREMOVESPECIEALERT = 20;

  private static final int LAYOUT_DIALOGSELECTVIDEOMOTION = 21;

  private static final int LAYOUT_DIALOGSORTALBUM = 22;

  private static final int LAYOUT_DIALOGTAPREVEAL = 23;

  private static final int LAYOUT_FRAGMENTCAPTURENIDCAM = 24;

  private static final int LAYOUT_FRAGMENTGALLERYINDEX = 25;

  private static final int LAYOUT_FRAGMENTHIGHLIGHT = 26;

  private static final int LAYOUT_ITEMAIALBUM = 27;

  private static final int LAYOUT_ITEMGALLERY = 28;

  private static final int LAYOUT_ITEMPICTURE = 29;

  private static final int LAYOUT_ITEMPICTUREDATE = 30;

  private static final int LAYOUT_ITEMPICTUREDAY = 31;

  private static final int LAYOUT_ITEMPICTURENIDCAM = 32;

  private static final int LAYOUT_ITEMPICTURESPECIESINFO = 33;

  private static final int LAYOUT_ITEMTYPEDAY = 34;

  private static final int LAYOUT_ITEMTYPEMONTH = 35;

  private static final int LAYOUT_LAYOUTHIGHLIGHT = 36;

  private static final int LAYOUT_LAYOUTNIDCAMPICTUREINFOIMG = 37;

  private static final int LAYOUT_LAYOUTPICTUREINFOIMG = 38;

  private static final int LAYOUT_POPFOOTAGESTIPS = 39;

  /**
   * Maps each R.layout id to its local code. The capacity of 39 equals the number of puts below,
   * so the array never has to grow. A missing key makes get return SparseIntArray's default of 0,
   * which getDataBinder treats as unknown.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(39);

  static {
    // Adding a layout takes three matching changes: a put here with a new positive code, a case in
    // the switch of getDataBinder, and a tag entry in InnerLayoutIdLookup. Without the put, the
    // layout is never resolved here and getDataBinder returns null even if its case exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ai_album, LAYOUT_ACTIVITYAIALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ai_report, LAYOUT_ACTIVITYAIREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_capture_nidcam, LAYOUT_ACTIVITYCAPTURENIDCAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_favorite_gallery, LAYOUT_ACTIVITYFAVORITEGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gallery_info_list, LAYOUT_ACTIVITYGALLERYINFOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_nidcam_picture_info, LAYOUT_ACTIVITYNIDCAMPICTUREINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_nidcam_picture_species, LAYOUT_ACTIVITYNIDCAMPICTURESPECIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_picture_species, LAYOUT_ACTIVITYPICTURESPECIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_picture_species_info, LAYOUT_ACTIVITYPICTURESPECIESINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_picture_view, LAYOUT_ACTIVITYPICTUREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sf_media, LAYOUT_ACTIVITYSFMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ai_report, LAYOUT_DIALOGAIREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_album_selected_date, LAYOUT_DIALOGALBUMSELECTEDDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_delete_album_alert, LAYOUT_DIALOGDELETEALBUMALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_download_opr, LAYOUT_DIALOGDOWNLOADOPR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_download_original_opr, LAYOUT_DIALOGDOWNLOADORIGINALOPR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_download_progress, LAYOUT_DIALOGDOWNLOADPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_first_capture, LAYOUT_DIALOGFIRSTCAPTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_get_original_file, LAYOUT_DIALOGGETORIGINALFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_remove_specie_alert, LAYOUT_DIALOGREMOVESPECIEALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_video_motion, LAYOUT_DIALOGSELECTVIDEOMOTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sort_album, LAYOUT_DIALOGSORTALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_tap_reveal, LAYOUT_DIALOGTAPREVEAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_capture_nidcam, LAYOUT_FRAGMENTCAPTURENIDCAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gallery_index, LAYOUT_FRAGMENTGALLERYINDEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_high_light, LAYOUT_FRAGMENTHIGHLIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ai_album, LAYOUT_ITEMAIALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gallery, LAYOUT_ITEMGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_picture, LAYOUT_ITEMPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_picture_date, LAYOUT_ITEMPICTUREDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_picture_day, LAYOUT_ITEMPICTUREDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_picture_nidcam, LAYOUT_ITEMPICTURENIDCAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_picture_species_info, LAYOUT_ITEMPICTURESPECIESINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_type_day, LAYOUT_ITEMTYPEDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_type_month, LAYOUT_ITEMTYPEMONTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_high_light, LAYOUT_LAYOUTHIGHLIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_nidcam_picture_info_img, LAYOUT_LAYOUTNIDCAMPICTUREINFOIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_picture_info_img, LAYOUT_LAYOUTPICTUREINFOIMG);
    // The last put uses code 39, which is also the table's capacity, so the code range and the
    // entry count agree.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_footages_tips, LAYOUT_POPFOOTAGESTIPS);
  }

  /**
   * Lists the mappers of the modules this one depends on. The caller can use them to resolve
   * layouts this class answers with null or 0.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 matches the four adds below. A new instance of each mapper is made on
    // every call, so the result is not cached here.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // The binding library's own base-adapter mapper comes first, ahead of the three other module
    // mappers.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.jalvotec.commonres.DataBinderMapperImpl());
    result.add(new com.jalvotec.commonsdk.DataBinderMapperImpl());
    result.add(new ezy.ui.recycleview.DataBinderMapperImpl());
    return result;
  }

  /**
   * For a layout in this module, returns a new binding over the given root view once its tag
   * matches; for any other layout it returns null without touching the view. Example: layoutId
   * R.layout.item_gallery yields code 28, so the tag must be "layout/item_gallery_0", and the
   * result is a new ItemGalleryBindingImpl(component, view). With the same layoutId and tag
   * "layout/item_picture_0", it throws IllegalArgumentException rather than building another
   * layout's binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id that was never put gives 0 here, never an exception, so callers can pass ids
    // from any module.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The test is > 0 and not != 0 because every code starts at 1 and a miss returns 0. A layout
    // from another module therefore goes straight to the final return null, and its view's tag is
    // never read.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here. A null tag is a hard
      // failure for every known layout, because no binding can be chosen without it.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case has the same form: one exact string comparison, then either a return of the new
      // binding or a throw. No case falls through to the next, and no case returns null.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYAIALBUM: {
          // equals is called on the literal, not on the tag. A tag that is not a String therefore
          // just fails the comparison and ends in the IllegalArgumentException below, not a
          // ClassCastException or NullPointerException.
          if ("layout/activity_ai_album_0".equals(tag)) {
            return new ActivityAiAlbumBindingImpl(component, view);
          }
          // The message names the layout and shows the tag that arrived, so a view inflated from
          // the wrong file, or a layout renamed without changing its tag, can be seen in the stack
          // trace.
          throw new IllegalArgumentException("The tag for activity_ai_album is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAIREPORT: {
          if ("layout/activity_ai_report_0".equals(tag)) {
            return new ActivityAiReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ai_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCAPTURENIDCAM: {
          if ("layout/activity_capture_nidcam_0".equals(tag)) {
            return new ActivityCaptureNidcamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_capture_nidcam is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFAVORITEGALLERY: {
          if ("layout/activity_favorite_gallery_0".equals(tag)) {
            return new ActivityFavoriteGalleryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_favorite_gallery is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGALLERYINFOLIST: {
          if ("layout/activity_gallery_info_list_0".equals(tag)) {
            return new ActivityGalleryInfoListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gallery_info_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNIDCAMPICTUREINFO: {
          if ("layout/activity_nidcam_picture_info_0".equals(tag)) {
            return new ActivityNidcamPictureInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_nidcam_picture_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNIDCAMPICTURESPECIES: {
          if ("layout/activity_nidcam_picture_species_0".equals(tag)) {
            return new ActivityNidcamPictureSpeciesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_nidcam_picture_species is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPICTURESPECIES: {
          if ("layout/activity_picture_species_0".equals(tag)) {
            return new ActivityPictureSpeciesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_picture_species is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPICTURESPECIESINFO: {
          if ("layout/activity_picture_species_info_0".equals(tag)) {
            return new ActivityPictureSpeciesInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_picture_species_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPICTUREVIEW: {
          if ("layout/activity_picture_view_0".equals(tag)) {
            return new ActivityPictureViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_picture_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSFMEDIA: {
          if ("layout/activity_sf_media_0".equals(tag)) {
            return new ActivitySfMediaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sf_media is invalid. Received: " + tag);
        }
        // Cases continue in code order; the code of each case must equal the one its layout got in
        // the static block, or that layout would build another layout's binding.
        case  LAYOUT_DIALOGAIREPORT: {
          if ("layout/dialog_ai_report_0".equals(tag)) {
            return new DialogAiReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_ai_report is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGALBUMSELECTEDDATE: {
          if ("layout/dialog_album_selected_date_0".equals(tag)) {
            return new DialogAlbumSelectedDateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_album_selected_date is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDELETEALBUMALERT: {
          if ("layout/dialog_delete_album_alert_0".equals(tag)) {
            return new DialogDeleteAlbumAlertBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_delete_album_alert is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDOWNLOADOPR: {
          if ("layout/dialog_download_opr_0".equals(tag)) {
            return new DialogDownloadOprBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_download_opr is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDOWNLOADORIGINALOPR: {
          if ("layout/dialog_download_original_opr_0".equals(tag)) {
            return new DialogDownloadOriginalOprBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_download_original_opr is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDOWNLOADPROGRESS: {
          if ("layout/dialog_download_progress_0".equals(tag)) {
            return new DialogDownloadProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_download_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFIRSTCAPTURE: {
          if ("layout/dialog_first_capture_0".equals(tag)) {
            return new DialogFirstCaptureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_first_capture is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGETORIGINALFILE: {
          if ("layout/dialog_get_original_file_0".equals(tag)) {
            return new DialogGetOriginalFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_get_original_file is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREMOVESPECIEALERT: {
          if ("layout/dialog_remove_specie_alert_0".equals(tag)) {
            return new DialogRemoveSpecieAlertBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_remove_specie_alert is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSELECTVIDEOMOTION: {
          if ("layout/dialog_select_video_motion_0".equals(tag)) {
            return new DialogSelectVideoMotionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_video_motion is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSORTALBUM: {
          if ("layout/dialog_sort_album_0".equals(tag)) {
            return new DialogSortAlbumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_sort_album is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTAPREVEAL: {
          if ("layout/dialog_tap_reveal_0".equals(tag)) {
            return new DialogTapRevealBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_tap_reveal is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCAPTURENIDCAM: {
          if ("layout/fragment_capture_nidcam_0".equals(tag)) {
            return new FragmentCaptureNidcamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_capture_nidcam is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGALLERYINDEX: {
          if ("layout/fragment_gallery_index_0".equals(tag)) {
            return new FragmentGalleryIndexBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gallery_index is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHIGHLIGHT: {
          if ("layout/fragment_high_light_0".equals(tag)) {
            return new FragmentHighLightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_high_light is invalid. Received: " + tag);
        }
        // The item layouts use the same exact-tag check, so each recycled row view must still
        // carry its own tag when it is bound.
        case  LAYOUT_ITEMAIALBUM: {
          if ("layout/item_ai_album_0".equals(tag)) {
            return new ItemAiAlbumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ai_album is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGALLERY: {
          if ("layout/item_gallery_0".equals(tag)) {
            return new ItemGalleryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_gallery is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPICTURE: {
          if ("layout/item_picture_0".equals(tag)) {
            return new ItemPictureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_picture is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPICTUREDATE: {
          if ("layout/item_picture_date_0".equals(tag)) {
            return new ItemPictureDateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_picture_date is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPICTUREDAY: {
          if ("layout/item_picture_day_0".equals(tag)) {
            return new ItemPictureDayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_picture_day is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPICTURENIDCAM: {
          if ("layout/item_picture_nidcam_0".equals(tag)) {
            return new ItemPictureNidcamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_picture_nidcam is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPICTURESPECIESINFO: {
          if ("layout/item_picture_species_info_0".equals(tag)) {
            return new ItemPictureSpeciesInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_picture_species_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTYPEDAY: {
          if ("layout/item_type_day_0".equals(tag)) {
            return new ItemTypeDayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_type_day is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTYPEMONTH: {
          if ("layout/item_type_month_0".equals(tag)) {
            return new ItemTypeMonthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_type_month is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHIGHLIGHT: {
          if ("layout/layout_high_light_0".equals(tag)) {
            return new LayoutHighLightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_high_light is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTNIDCAMPICTUREINFOIMG: {
          if ("layout/layout_nidcam_picture_info_img_0".equals(tag)) {
            return new LayoutNidcamPictureInfoImgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_nidcam_picture_info_img is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPICTUREINFOIMG: {
          if ("layout/layout_picture_info_img_0".equals(tag)) {
            return new LayoutPictureInfoImgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_picture_info_img is invalid. Received: " + tag);
        }
        // Last case, code 39. A code with no case here, such as a new put made without a case,
        // would leave the switch and return null.
        case  LAYOUT_POPFOOTAGESTIPS: {
          if ("layout/pop_footages_tips_0".equals(tag)) {
            return new PopFootagesTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_footages_tips is invalid. Received: " + tag);
        }
      }
    }
    // Reached for layouts outside this module, when the lookup gives 0. Every known code either
    // returns a binding or throws before this line.
    return null;
  }

  /**
   * Does the reverse of the tag check: it turns a tag string into an R.layout id through
   * InnerLayoutIdLookup. Example: "layout/item_picture_0" gives R.layout.item_picture, and
   * "layout/unknown_0" gives 0. A null tag gives 0 before the map is read.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing, since an Integer missing from the map would otherwise
    // throw a NullPointerException when it is turned into an int. 0 stands for not found, as with
    // the local codes.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Handles a layout whose root is given as several views. A null or empty array gives null before
   * any lookup, and only views[0]'s tag is checked. The switch below has no cases, so for a known
   * layout the method throws if that tag is null and otherwise returns null; for any other layout
   * it returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    if (views == null || views.length == 0) {
      return null;
    }
    // Uses the same layout-to-code table as the single-view method, so the same id gives the same
    // code in both.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No code has a case here, so every known layout leaves the switch and reaches the return
      // null below.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Turns a local binding-variable id into its name. Ids not put below yield null, because
   * SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Holds the names of the binding variables this module uses, keyed by their BR ids, for
   * convertBrIdToString to read. It has only a static table and a private constructor, so it is
   * never instantiated.
   */
  public static class InnerBrLookup {
    /**
     * The capacity of 4 matches the four entries put below.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // Each BR id must keep its name, since convertBrIdToString returns whatever string is
      // stored under the id it is given.
      sKeys.put(BR._all, "_all");
      // Each further put adds one variable name. A variable left out here makes
      // convertBrIdToString return null for its id.
      sKeys.put(BR.isEditable, "isEditable");
      sKeys.put(BR.item, "item");
      sKeys.put(BR.message, "message");
    }

    /**
     * Private, so the class serves only as a holder for its static table.
     */
    private InnerBrLookup() {}
  }

  /**
   * Maps each tag string to its R.layout id for getLayoutId. It covers the same 39 layouts as
   * INTERNAL_LAYOUT_ID_LOOKUP, but in the opposite direction and with strings as keys.
   */
  public static class InnerLayoutIdLookup {
    /**
     * With an initial capacity of 39, HashMap sizes its table to 64 buckets. At the default load
     * factor of 0.75 that holds up to 48 entries, so the 39 puts below never cause a rehash.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(39);

    static {
      // Each key must equal, character for character, the literal tested in the matching case of
      // getDataBinder. If they differed, getLayoutId would return a layout id whose binder then
      // rejects the same tag with IllegalArgumentException.
      sKeys.put("layout/activity_ai_album_0", R.layout.activity_ai_album);
      sKeys.put("layout/activity_ai_report_0", R.layout.activity_ai_report);
      sKeys.put("layout/activity_capture_nidcam_0", R.layout.activity_capture_nidcam);
      sKeys.put("layout/activity_favorite_gallery_0", R.layout.activity_favorite_gallery);
      sKeys.put("layout/activity_gallery_info_list_0", R.layout.activity_gallery_info_list);
      sKeys.put("layout/activity_nidcam_picture_info_0", R.layout.activity_nidcam_picture_info);
      sKeys.put("layout/activity_nidcam_picture_species_0", R.layout.activity_nidcam_picture_species);
      sKeys.put("layout/activity_picture_species_0", R.layout.activity_picture_species);
      sKeys.put("layout/activity_picture_species_info_0", R.layout.activity_picture_species_info);
      sKeys.put("layout/activity_picture_view_0", R.layout.activity_picture_view);
      sKeys.put("layout/activity_sf_media_0", R.layout.activity_sf_media);
      sKeys.put("layout/dialog_ai_report_0", R.layout.dialog_ai_report);
      sKeys.put("layout/dialog_album_selected_date_0", R.layout.dialog_album_selected_date);
      sKeys.put("layout/dialog_delete_album_alert_0", R.layout.dialog_delete_album_alert);
      sKeys.put("layout/dialog_download_opr_0", R.layout.dialog_download_opr);
      sKeys.put("layout/dialog_download_original_opr_0", R.layout.dialog_download_original_opr);
      sKeys.put("layout/dialog_download_progress_0", R.layout.dialog_download_progress);
      sKeys.put("layout/dialog_first_capture_0", R.layout.dialog_first_capture);
      sKeys.put("layout/dialog_get_original_file_0", R.layout.dialog_get_original_file);
      sKeys.put("layout/dialog_remove_specie_alert_0", R.layout.dialog_remove_specie_alert);
      sKeys.put("layout/dialog_select_video_motion_0", R.layout.dialog_select_video_motion);
      sKeys.put("layout/dialog_sort_album_0", R.layout.dialog_sort_album);
      sKeys.put("layout/dialog_tap_reveal_0", R.layout.dialog_tap_reveal);
      sKeys.put("layout/fragment_capture_nidcam_0", R.layout.fragment_capture_nidcam);
      // Keys follow the same order as the local codes, though HashMap lookups do not depend on
      // order. A duplicate key would silently replace the earlier layout id.
      sKeys.put("layout/fragment_gallery_index_0", R.layout.fragment_gallery_index);
      sKeys.put("layout/fragment_high_light_0", R.layout.fragment_high_light);
      sKeys.put("layout/item_ai_album_0", R.layout.item_ai_album);
      sKeys.put("layout/item_gallery_0", R.layout.item_gallery);
      sKeys.put("layout/item_picture_0", R.layout.item_picture);
      sKeys.put("layout/item_picture_date_0", R.layout.item_picture_date);
      sKeys.put("layout/item_picture_day_0", R.layout.item_picture_day);
      sKeys.put("layout/item_picture_nidcam_0", R.layout.item_picture_nidcam);
      sKeys.put("layout/item_picture_species_info_0", R.layout.item_picture_species_info);
      sKeys.put("layout/item_type_day_0", R.layout.item_type_day);
      sKeys.put("layout/item_type_month_0", R.layout.item_type_month);
      sKeys.put("layout/layout_high_light_0", R.layout.layout_high_light);
      sKeys.put("layout/layout_nidcam_picture_info_img_0", R.layout.layout_nidcam_picture_info_img);
      sKeys.put("layout/layout_picture_info_img_0", R.layout.layout_picture_info_img);
      // Last entry, the 39th, matching code 39 and the last case in the switch.
      sKeys.put("layout/pop_footages_tips_0", R.layout.pop_footages_tips);
    }

    /**
     * Private, so the lookup table is reached only through the static field.
     */
    private InnerLayoutIdLookup() {}
  }
}
