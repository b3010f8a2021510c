/*
 * Gives typed access to the twenty-nine views of the activity_newsletter layout and to the
 * newsletter view model bound to them. The views include eight checkboxes, five spinners from the
 * materialspinner library and four text inputs. The static inflate and bind methods all end in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_newsletter. The overloads without
 * a component supply DataBindingUtil's default one. Click wiring and setViewModel come from the
 * concrete subclass, so this class only keeps the views handed to its constructor and the current
 * model.
 */
package com.aldarex.thedatai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaredrummler.materialspinner.MaterialSpinner;
import com.aldarex.thedatai.R;
import com.aldarex.thedatai.viewmodel.activity.NewsletterActivityViewModel;

public abstract class ActivityNewsletterBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox all;

  @NonNull
  public final ImageView back;

  @NonNull
  public final GridLayout checkboxGridLayout;

  @NonNull
  public final ConstraintLayout clDaySpinner;

  @NonNull
  public final ConstraintLayout clMonthSpinner;

  @NonNull
  public final ConstraintLayout clYearSpinner;

  @NonNull
  public final MaterialSpinner countrySpinner;

  @NonNull
  public final MaterialSpinner daySpinner;

  @NonNull
  public final CheckBox dining;

  @NonNull
  public final EditText emailET;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final EditText fNameET;

  @NonNull
  public final CheckBox family;

  @NonNull
  public final CheckBox golf;

  @NonNull
  public final TextView hotelName;

  @NonNull
  public final EditText lNameET;

  @NonNull
  public final MaterialSpinner monthSpinner;

  @NonNull
  public final CheckBox nature;

  @NonNull
  public final CheckBox offers;

  @NonNull
  public final RelativeLayout rlCountry;

  @NonNull
  public final ConstraintLayout start;

  /**
   * Unlike the seven category boxes, this checkbox gets no tag or click listener from the
   * subclass; the subscribe click is attached to a separate text view.
   */
  @NonNull
  public final CheckBox subscribing;

  @NonNull
  public final TextView subscribingDesc;

  @NonNull
  public final RelativeLayout tb;

  @NonNull
  public final MaterialSpinner titleSpinner;

  @NonNull
  public final RelativeLayout titleSpinnerLayout;

  @NonNull
  public final TextView tvDoB;

  @NonNull
  public final CheckBox wellness;

  @NonNull
  public final MaterialSpinner yearSpinner;

  /**
   * Assigned by the subclass's setViewModel and handed back as is by getViewModel; it is null
   * until a model is set or after null is passed.
   */
  @Bindable
  protected NewsletterActivityViewModel mViewModel;

  /**
   * The twenty-nine view arguments arrive in a fixed order that must match the subclass's casts;
   * swapping two of the same type, such as two CheckBoxes, would still compile but bind the wrong
   * view. Each is stored once in a public final field.
   */
  protected ActivityNewsletterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox all, ImageView back, GridLayout checkboxGridLayout, ConstraintLayout clDaySpinner,
      ConstraintLayout clMonthSpinner, ConstraintLayout clYearSpinner, MaterialSpinner countrySpinner,
      MaterialSpinner daySpinner, CheckBox dining, EditText emailET, EditText etTitle,
      EditText fNameET, CheckBox family, CheckBox golf, TextView hotelName, EditText lNameET,
      MaterialSpinner monthSpinner, CheckBox nature, CheckBox offers, RelativeLayout rlCountry,
      ConstraintLayout start, CheckBox subscribing, TextView subscribingDesc, RelativeLayout tb,
      MaterialSpinner titleSpinner, RelativeLayout titleSpinnerLayout, TextView tvDoB,
      CheckBox wellness, MaterialSpinner yearSpinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.all = all;
    this.back = back;
    this.checkboxGridLayout = checkboxGridLayout;
    this.clDaySpinner = clDaySpinner;
    this.clMonthSpinner = clMonthSpinner;
    this.clYearSpinner = clYearSpinner;
    this.countrySpinner = countrySpinner;
    this.daySpinner = daySpinner;
    this.dining = dining;
    this.emailET = emailET;
    this.etTitle = etTitle;
    this.fNameET = fNameET;
    this.family = family;
    this.golf = golf;
    this.hotelName = hotelName;
    this.lNameET = lNameET;
    this.monthSpinner = monthSpinner;
    this.nature = nature;
    this.offers = offers;
    this.rlCountry = rlCountry;
    this.start = start;
    this.subscribing = subscribing;
    this.subscribingDesc = subscribingDesc;
    this.tb = tb;
    this.titleSpinner = titleSpinner;
    this.titleSpinnerLayout = titleSpinnerLayout;
    this.tvDoB = tvDoB;
    this.wellness = wellness;
    this.yearSpinner = yearSpinner;
  }

  public abstract void setViewModel(@Nullable NewsletterActivityViewModel viewModel);

  @Nullable
  public NewsletterActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityNewsletterBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component and is otherwise identical to the four-argument
    // form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewsletterBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters, and the caller adds the
    // binding's root view to it.
    return ViewDataBinding.<ActivityNewsletterBinding>inflateInternal(inflater, R.layout.activity_newsletter, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewsletterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root carries no parent layout parameters until it
    // is added to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewsletterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, which leaves the hierarchy detached.
    return ViewDataBinding.<ActivityNewsletterBinding>inflateInternal(inflater, R.layout.activity_newsletter, null, false, component);
  }

  public static ActivityNewsletterBinding bind(@NonNull View view) {
    // Wraps an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewsletterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_newsletter.
    return (ActivityNewsletterBinding)bind(component, view, R.layout.activity_newsletter);
  }
}
