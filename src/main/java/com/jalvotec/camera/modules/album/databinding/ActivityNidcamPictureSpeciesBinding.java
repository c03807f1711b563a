/*
 * Declares typed references to the views of the activity_nidcam_picture_species layout, among them
 * two CustomImageView instances, an EditText and a JalvotecVideoPlayer, plus a bound PictureDetail
 * variable. The static inflate and bind methods go through the data-binding library, which
 * constructs ActivityNidcamPictureSpeciesBindingImpl. That subclass finds the views, passes them
 * to this constructor, and implements setItem to store the item and request a rebind.
 */
package com.jalvotec.camera.modules.album.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvotec.camera.modules.album.R;
import com.jalvotec.camera.modules.album.data.PictureDetail;
import com.jalvotec.commonres.customview.CustomImageView;
import com.jalvotec.commonsdk.videoplayer.JalvotecVideoPlayer;

import ezy.ui.background.ShadowedLayout;
import ezy.ui.background.ShadowedLinearLayout;
import ezy.ui.background.ShadowedTextView;

/**
 * Every view field is final and set once at construction; afterwards only item changes.
 */
public abstract class ActivityNidcamPictureSpeciesBinding extends ViewDataBinding {
  @NonNull
  public final CustomImageView bigImg;

  @NonNull
  public final CustomImageView bigImgBack;

  @NonNull
  public final ShadowedLayout btnBack;

  @NonNull
  public final ShadowedLayout btnInfo;

  @NonNull
  public final TextView btnReset;

  @NonNull
  public final ShadowedTextView btnSave;

  /**
   * A binding pass never writes to this field and nothing reads from it back into item, so its
   * text is whatever the user or calling code puts there.
   */
  @NonNull
  public final EditText etSpecie;

  @NonNull
  public final LinearLayout llEditContain;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final ProgressBar myProgress;

  @NonNull
  public final ShadowedLinearLayout slSpecieConfirm;

  @NonNull
  public final ShadowedLayout slSpecieDont;

  @NonNull
  public final ShadowedLayout slSpecieNo;

  @NonNull
  public final ShadowedLayout slSpecieYes;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvSpecieConfirm;

  /**
   * Held only as a reference; a binding pass does not configure the player.
   */
  @NonNull
  public final JalvotecVideoPlayer videoPlayer;

  /**
   * Null until setItem runs. Assigning it directly skips the subclass's dirty bit and does not by
   * itself schedule a rebind.
   */
  public PictureDetail item;

  /**
   * The views arrive in alphabetical field order. The subclass casts each one from the array slot
   * mapped to its id, so the argument order and the casts must change together.
   */
  public ActivityNidcamPictureSpeciesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomImageView bigImg, CustomImageView bigImgBack,
      ShadowedLayout btnBack, ShadowedLayout btnInfo, TextView btnReset, ShadowedTextView btnSave,
      EditText etSpecie, LinearLayout llEditContain, LinearLayout llTop, ProgressBar myProgress,
      ShadowedLinearLayout slSpecieConfirm, ShadowedLayout slSpecieDont, ShadowedLayout slSpecieNo,
      ShadowedLayout slSpecieYes, TextView tvDate, TextView tvSpecieConfirm,
      JalvotecVideoPlayer videoPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bigImg = bigImg;
    this.bigImgBack = bigImgBack;
    this.btnBack = btnBack;
    this.btnInfo = btnInfo;
    this.btnReset = btnReset;
    this.btnSave = btnSave;
    this.etSpecie = etSpecie;
    this.llEditContain = llEditContain;
    this.llTop = llTop;
    this.myProgress = myProgress;
    this.slSpecieConfirm = slSpecieConfirm;
    this.slSpecieDont = slSpecieDont;
    this.slSpecieNo = slSpecieNo;
    this.slSpecieYes = slSpecieYes;
    this.tvDate = tvDate;
    this.tvSpecieConfirm = tvSpecieConfirm;
    this.videoPlayer = videoPlayer;
  }

  /**
   * The subclass stores the item, sets dirty bit 0 and requests a binding pass.
   */
  public abstract void setItem(@Nullable PictureDetail item);

  /**
   * Returns the last stored item, or null if none was set.
   */
  @Nullable
  public PictureDetail getItem() {
    return item;
  }

  /**
   * Inflates with no parent, no attachment and the default binding component.
   */
  @NonNull
  public static ActivityNidcamPictureSpeciesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated hierarchy is added to root. Otherwise root only supplies
   * layout params.
   */
  @NonNull
  public static ActivityNidcamPictureSpeciesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNidcamPictureSpeciesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by resource id and returns the binding the library creates for it.
    return ViewDataBinding.<ActivityNidcamPictureSpeciesBinding>inflateInternal(inflater, R.layout.activity_nidcam_picture_species, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityNidcamPictureSpeciesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as passing a null root and attachToRoot false.
    return ViewDataBinding.<ActivityNidcamPictureSpeciesBinding>inflateInternal(inflater, R.layout.activity_nidcam_picture_species, null, false, component);
  }

  /**
   * For a view already inflated from this layout, using the default component.
   */
  public static ActivityNidcamPictureSpeciesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNidcamPictureSpeciesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only when the library's lookup for this layout id yields this binding
    // type.
    return (ActivityNidcamPictureSpeciesBinding)bind(component, view, R.layout.activity_nidcam_picture_species);
  }
}
