/*
 * Declares the view holder for the subscribe layout: 65 public final view fields, a constructor
 * that stores them, and static factories. The factories either inflate layout_manager_subscribe or
 * bind an already inflated root view, and both go through ViewDataBinding, which returns the
 * binding for that layout. Callers then reach each view directly through these fields instead of
 * looking it up by id. The concrete subclass supplies the views by casting entries of its mapped
 * array and passing them to the constructor.
 */
package com.jalvotec.camera.modules.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvotec.camera.modules.camera.R;

import ezy.ui.background.ShadowedLayout;
import ezy.ui.background.ShadowedLinearLayout;
import ezy.ui.background.ShadowedTextView;

public abstract class LayoutManagerSubscribeBinding extends ViewDataBinding {
  /**
   * Every field is final and is assigned once in the constructor from a view the subclass found by
   * id. For instance, btnBasic is the view with id btn_basic, held in slot 5 of the mapped array.
   */
  @NonNull
  public final TextView btnBasic;

  @NonNull
  public final TextView btnGoBasic;

  @NonNull
  public final TextView btnGoPremium;

  @NonNull
  public final TextView btnGoStandard;

  @NonNull
  public final TextView btnPremium;

  @NonNull
  public final TextView btnService;

  @NonNull
  public final TextView btnStandard;

  /**
   * btnSubscribe and btnSubscribeBg are typed ShadowedTextView and come from slots 60 and 59. A
   * plain TextView at either id would fail the subclass cast.
   */
  @NonNull
  public final ShadowedTextView btnSubscribe;

  @NonNull
  public final ShadowedTextView btnSubscribeBg;

  @NonNull
  public final TextView btnSubscribeDesc;

  /**
   * The three flBg fields are ShadowedLayout, while the three flTab fields below are plain
   * FrameLayout.
   */
  @NonNull
  public final ShadowedLayout flBgBasic;

  @NonNull
  public final ShadowedLayout flBgPremium;

  @NonNull
  public final ShadowedLayout flBgStandard;

  @NonNull
  public final FrameLayout flTabBasic;

  @NonNull
  public final FrameLayout flTabPremium;

  @NonNull
  public final FrameLayout flTabStandard;

  /**
   * The three RecyclerViews come from slots 14, 44 and 29. This class sets no adapter or layout
   * manager on them, so callers must supply both before the lists can show items.
   */
  @NonNull
  public final RecyclerView listBasic;

  @NonNull
  public final RecyclerView listPremium;

  @NonNull
  public final RecyclerView listStandard;

  @NonNull
  public final LinearLayout llBasic;

  /**
   * llBottom comes from slot 58 and is the only LinearLayout field not named after basic, standard
   * or premium.
   */
  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llPremium;

  @NonNull
  public final LinearLayout llStandard;

  /**
   * Of the 27 sl fields, only slBasic, slStandard and slPremium are ShadowedLinearLayout, and the
   * other 24 are ShadowedLayout. Each declared type must match the inflated view, or the cast in
   * the subclass fails.
   */
  @NonNull
  public final ShadowedLinearLayout slBasic;

  @NonNull
  public final ShadowedLayout slBasicAi;

  @NonNull
  public final ShadowedLayout slBasicAialbum;

  @NonNull
  public final ShadowedLayout slBasicCloud;

  @NonNull
  public final ShadowedLayout slBasicDevice;

  @NonNull
  public final ShadowedLayout slBasicDrbird;

  @NonNull
  public final ShadowedLayout slBasicFilter;

  @NonNull
  public final ShadowedLayout slBasicRecord;

  @NonNull
  public final ShadowedLayout slBasicTransmit;

  @NonNull
  public final ShadowedLinearLayout slPremium;

  @NonNull
  public final ShadowedLayout slPremiumAi;

  @NonNull
  public final ShadowedLayout slPremiumAialbum;

  @NonNull
  public final ShadowedLayout slPremiumCloud;

  @NonNull
  public final ShadowedLayout slPremiumDevice;

  @NonNull
  public final ShadowedLayout slPremiumDrbird;

  @NonNull
  public final ShadowedLayout slPremiumFilter;

  @NonNull
  public final ShadowedLayout slPremiumRecord;

  @NonNull
  public final ShadowedLayout slPremiumTransmit;

  @NonNull
  public final ShadowedLinearLayout slStandard;

  @NonNull
  public final ShadowedLayout slStandardAi;

  @NonNull
  public final ShadowedLayout slStandardAialbum;

  @NonNull
  public final ShadowedLayout slStandardCloud;

  @NonNull
  public final ShadowedLayout slStandardDevice;

  @NonNull
  public final ShadowedLayout slStandardDrbird;

  @NonNull
  public final ShadowedLayout slStandardFilter;

  @NonNull
  public final ShadowedLayout slStandardRecord;

  @NonNull
  public final ShadowedLayout slStandardTransmit;

  /**
   * subscribeText comes from slot 61 and is a plain TextView, unlike the two ShadowedTextView
   * subscribe fields.
   */
  @NonNull
  public final TextView subscribeText;

  @NonNull
  public final TextView tvBasicCloud;

  @NonNull
  public final TextView tvBasicDevice;

  @NonNull
  public final TextView tvBasicDrbird;

  @NonNull
  public final TextView tvBasicRecord;

  @NonNull
  public final TextView tvPremiumCloud;

  @NonNull
  public final TextView tvPremiumDevice;

  @NonNull
  public final TextView tvPremiumDrbird;

  @NonNull
  public final TextView tvPremiumRecord;

  /**
   * tvPrivacy and tvTermsRules come from slots 65 and 64, the last two ids the subclass registers.
   */
  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvStandardCloud;

  @NonNull
  public final TextView tvStandardDevice;

  @NonNull
  public final TextView tvStandardDrbird;

  @NonNull
  public final TextView tvStandardRecord;

  @NonNull
  public final TextView tvTermsRules;

  /**
   * Parameters follow the alphabetical order of the field names, not the slot order, so a subclass
   * must pass its views in exactly this sequence. Many parameters share the type TextView or
   * ShadowedLayout, so swapping two of them still compiles but wires the wrong view to a field.
   */
  public LayoutManagerSubscribeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnBasic, TextView btnGoBasic, TextView btnGoPremium, TextView btnGoStandard,
      TextView btnPremium, TextView btnService, TextView btnStandard, ShadowedTextView btnSubscribe,
      ShadowedTextView btnSubscribeBg, TextView btnSubscribeDesc, ShadowedLayout flBgBasic,
      ShadowedLayout flBgPremium, ShadowedLayout flBgStandard, FrameLayout flTabBasic,
      FrameLayout flTabPremium, FrameLayout flTabStandard, RecyclerView listBasic,
      RecyclerView listPremium, RecyclerView listStandard, LinearLayout llBasic,
      LinearLayout llBottom, LinearLayout llPremium, LinearLayout llStandard,
      ShadowedLinearLayout slBasic, ShadowedLayout slBasicAi, ShadowedLayout slBasicAialbum,
      ShadowedLayout slBasicCloud, ShadowedLayout slBasicDevice, ShadowedLayout slBasicDrbird,
      ShadowedLayout slBasicFilter, ShadowedLayout slBasicRecord, ShadowedLayout slBasicTransmit,
      ShadowedLinearLayout slPremium, ShadowedLayout slPremiumAi, ShadowedLayout slPremiumAialbum,
      ShadowedLayout slPremiumCloud, ShadowedLayout slPremiumDevice, ShadowedLayout slPremiumDrbird,
      ShadowedLayout slPremiumFilter, ShadowedLayout slPremiumRecord,
      ShadowedLayout slPremiumTransmit, ShadowedLinearLayout slStandard,
      ShadowedLayout slStandardAi, ShadowedLayout slStandardAialbum,
      ShadowedLayout slStandardCloud, ShadowedLayout slStandardDevice,
      ShadowedLayout slStandardDrbird, ShadowedLayout slStandardFilter,
      ShadowedLayout slStandardRecord, ShadowedLayout slStandardTransmit, TextView subscribeText,
      TextView tvBasicCloud, TextView tvBasicDevice, TextView tvBasicDrbird,
      TextView tvBasicRecord, TextView tvPremiumCloud, TextView tvPremiumDevice,
      TextView tvPremiumDrbird, TextView tvPremiumRecord, TextView tvPrivacy,
      TextView tvStandardCloud, TextView tvStandardDevice, TextView tvStandardDrbird,
      TextView tvStandardRecord, TextView tvTermsRules) {
    // _localFieldCount tells the base class how many observable fields to track, and the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBasic = btnBasic;
    this.btnGoBasic = btnGoBasic;
    this.btnGoPremium = btnGoPremium;
    this.btnGoStandard = btnGoStandard;
    this.btnPremium = btnPremium;
    this.btnService = btnService;
    this.btnStandard = btnStandard;
    this.btnSubscribe = btnSubscribe;
    this.btnSubscribeBg = btnSubscribeBg;
    this.btnSubscribeDesc = btnSubscribeDesc;
    this.flBgBasic = flBgBasic;
    this.flBgPremium = flBgPremium;
    this.flBgStandard = flBgStandard;
    this.flTabBasic = flTabBasic;
    this.flTabPremium = flTabPremium;
    this.flTabStandard = flTabStandard;
    this.listBasic = listBasic;
    this.listPremium = listPremium;
    this.listStandard = listStandard;
    this.llBasic = llBasic;
    this.llBottom = llBottom;
    this.llPremium = llPremium;
    this.llStandard = llStandard;
    this.slBasic = slBasic;
    this.slBasicAi = slBasicAi;
    this.slBasicAialbum = slBasicAialbum;
    this.slBasicCloud = slBasicCloud;
    this.slBasicDevice = slBasicDevice;
    this.slBasicDrbird = slBasicDrbird;
    this.slBasicFilter = slBasicFilter;
    this.slBasicRecord = slBasicRecord;
    this.slBasicTransmit = slBasicTransmit;
    this.slPremium = slPremium;
    this.slPremiumAi = slPremiumAi;
    this.slPremiumAialbum = slPremiumAialbum;
    this.slPremiumCloud = slPremiumCloud;
    this.slPremiumDevice = slPremiumDevice;
    this.slPremiumDrbird = slPremiumDrbird;
    this.slPremiumFilter = slPremiumFilter;
    this.slPremiumRecord = slPremiumRecord;
    this.slPremiumTransmit = slPremiumTransmit;
    this.slStandard = slStandard;
    this.slStandardAi = slStandardAi;
    this.slStandardAialbum = slStandardAialbum;
    this.slStandardCloud = slStandardCloud;
    this.slStandardDevice = slStandardDevice;
    this.slStandardDrbird = slStandardDrbird;
    this.slStandardFilter = slStandardFilter;
    this.slStandardRecord = slStandardRecord;
    this.slStandardTransmit = slStandardTransmit;
    this.subscribeText = subscribeText;
    this.tvBasicCloud = tvBasicCloud;
    this.tvBasicDevice = tvBasicDevice;
    this.tvBasicDrbird = tvBasicDrbird;
    this.tvBasicRecord = tvBasicRecord;
    this.tvPremiumCloud = tvPremiumCloud;
    this.tvPremiumDevice = tvPremiumDevice;
    this.tvPremiumDrbird = tvPremiumDrbird;
    this.tvPremiumRecord = tvPremiumRecord;
    this.tvPrivacy = tvPrivacy;
    this.tvStandardCloud = tvStandardCloud;
    this.tvStandardDevice = tvStandardDevice;
    this.tvStandardDrbird = tvStandardDrbird;
    this.tvStandardRecord = tvStandardRecord;
    this.tvTermsRules = tvTermsRules;
  }

  @NonNull
  public static LayoutManagerSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses whatever default component DataBindingUtil currently holds, with no parent and no
    // attach. With a null parent, the root's layout_ attributes are not resolved against any
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutManagerSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null as the parent and false for attach returns the root detached, so the caller
    // must add it to a hierarchy itself.
    return ViewDataBinding.<LayoutManagerSubscribeBinding>inflateInternal(inflater, R.layout.layout_manager_subscribe, null, false, component);
  }

  @NonNull
  public static LayoutManagerSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Use this form when a parent is known, so the root's layout parameters are built for that
    // parent. Passing attachToRoot as true also adds the root to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutManagerSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the same layout id as the other factories; only the parent and the attach flag differ.
    return ViewDataBinding.<LayoutManagerSubscribeBinding>inflateInternal(inflater, R.layout.layout_manager_subscribe, root, attachToRoot, component);
  }

  public static LayoutManagerSubscribeBinding bind(@NonNull View view) {
    // Wraps a view already inflated from layout_manager_subscribe instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutManagerSubscribeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for the view. The result is cast
    // to this type, and the cast holds only when the view came from that layout.
    return (LayoutManagerSubscribeBinding)bind(component, view, R.layout.layout_manager_subscribe);
  }
}
