/*
 * Gives typed access to the item_picture_species_info layout: eight view handles of several widget
 * types (shadowed text views and layout, image views, a circular image, an EditText and a
 * TextView) and one SpecieResult variable. A subclass implements setItem, and getItem only returns
 * mItem. The helpers without a component argument forward DataBindingUtil.getDefaultComponent() to
 * the deprecated overloads. Those overloads inflate R.layout.item_picture_species_info, or bind an
 * existing view, through ViewDataBinding.
 */
package com.jalvotec.camera.modules.album.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvotec.camera.modules.album.R;
import com.jalvotec.camera.modules.album.data.SpecieResult;

import de.hdodenhof.circleimageview.CircleImageView;

import ezy.ui.background.ShadowedLayout;
import ezy.ui.background.ShadowedTextView;

public abstract class ItemPictureSpeciesInfoBinding extends ViewDataBinding {
  @NonNull
  public final ShadowedTextView btnEdit;

  @NonNull
  public final ImageView btnJumpWiki;

  @NonNull
  public final ShadowedTextView btnSave;

  @NonNull
  public final ImageView btnSpeciesDelete;

  @NonNull
  public final CircleImageView civSpecieImage;

  @NonNull
  public final EditText etSpecie;

  @NonNull
  public final ShadowedLayout slEdit;

  @NonNull
  public final TextView tvSpecies;

  /**
   * Holds the last SpecieResult given to the subclass setter, and is null before that.
   */
  public SpecieResult mItem;

  /**
   * Stores the eight views in parameter order, so a subclass that finds them in the inflated
   * layout must pass them in this order. _localFieldCount goes straight to ViewDataBinding as the
   * number of locally observed fields.
   */
  public ItemPictureSpeciesInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShadowedTextView btnEdit, ImageView btnJumpWiki,
      ShadowedTextView btnSave, ImageView btnSpeciesDelete, CircleImageView civSpecieImage,
      EditText etSpecie, ShadowedLayout slEdit, TextView tvSpecies) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEdit = btnEdit;
    this.btnJumpWiki = btnJumpWiki;
    this.btnSave = btnSave;
    this.btnSpeciesDelete = btnSpeciesDelete;
    this.civSpecieImage = civSpecieImage;
    this.etSpecie = etSpecie;
    this.slEdit = slEdit;
    this.tvSpecies = tvSpecies;
  }

  public abstract void setItem(@Nullable SpecieResult item);

  @Nullable
  public SpecieResult getItem() {
    return mItem;
  }

  @NonNull
  public static ItemPictureSpeciesInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component DataBindingUtil currently holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPictureSpeciesInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemPictureSpeciesInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPictureSpeciesInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPictureSpeciesInfoBinding>inflateInternal(inflater, R.layout.item_picture_species_info, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemPictureSpeciesInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root view is not yet attached
    // anywhere.
    return ViewDataBinding.<ItemPictureSpeciesInfoBinding>inflateInternal(inflater, R.layout.item_picture_species_info, null, false, component);
  }

  @Deprecated
  public static ItemPictureSpeciesInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_picture_species_info.
    return (ItemPictureSpeciesInfoBinding)bind(component, view, R.layout.item_picture_species_info);
  }
}
