/*
 * Wraps the activity_main layout as typed references to its RelativeLayout root and ten views
 * beneath it, so callers use fields instead of repeated lookups. Both inflate overloads end in
 * bind, which resolves each view by id under the root and then builds the holder in one
 * constructor call. bind checks the ids in a fixed order and stops at the first one that is
 * absent, so a half-filled binding is never returned. All fields are final and set once, which
 * ties each binding to the one view tree it was built from.
 */
package com.m9.shankoemee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.button.MaterialButton;
import com.m9.shankoemee.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnCustomerSupport;

  @NonNull
  public final MaterialButton btnPlayGame;

  @NonNull
  public final FlexboxLayout layoutAction;

  @NonNull
  public final FlexboxLayout layoutMoreActions;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final WebView mainWebView;

  @NonNull
  public final ScrollView nestedScrollView;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVersion;

  /**
   * Private, so instances come only from bind, after every lookup has returned a non-null view.
   */
  private ActivityMainBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnCustomerSupport, @NonNull MaterialButton btnPlayGame,
      @NonNull FlexboxLayout layoutAction, @NonNull FlexboxLayout layoutMoreActions,
      @NonNull RelativeLayout main, @NonNull LinearLayout mainLayout, @NonNull WebView mainWebView,
      @NonNull ScrollView nestedScrollView, @NonNull TextView tvSubtitle,
      @NonNull TextView tvTitle, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.btnCustomerSupport = btnCustomerSupport;
    this.btnPlayGame = btnPlayGame;
    this.layoutAction = layoutAction;
    this.layoutMoreActions = layoutMoreActions;
    this.main = main;
    this.mainLayout = mainLayout;
    this.mainWebView = mainWebView;
    this.nestedScrollView = nestedScrollView;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent-derived layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so a non-null parent only supplies layout params,
    // and attaching is done by the addView below. Passing attachToParent true with a null parent
    // makes addView throw NullPointerException, so a parent is required in that case.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so when a lookup returns null and breaks out of
    // this block, id still holds the view that was missing. If both tvSubtitle and tvVersion were
    // absent, only tvSubtitle would be reported, because it is checked first.
    missingId: {
      id = R.id.btnCustomerSupport;
      MaterialButton btnCustomerSupport = ViewBindings.findChildViewById(rootView, id);
      if (btnCustomerSupport == null) {
        break missingId;
      }

      id = R.id.btnPlayGame;
      MaterialButton btnPlayGame = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayGame == null) {
        break missingId;
      }

      id = R.id.layoutAction;
      FlexboxLayout layoutAction = ViewBindings.findChildViewById(rootView, id);
      if (layoutAction == null) {
        break missingId;
      }

      id = R.id.layoutMoreActions;
      FlexboxLayout layoutMoreActions = ViewBindings.findChildViewById(rootView, id);
      if (layoutMoreActions == null) {
        break missingId;
      }

      // The root itself serves as main, with no lookup. The cast throws ClassCastException if the
      // layout's root is not a RelativeLayout, after the four ids above have passed and before the
      // ones below are checked.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.mainLayout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.mainWebView;
      WebView mainWebView = ViewBindings.findChildViewById(rootView, id);
      if (mainWebView == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      ScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      // The tvTitle field is bound from the id tv_title, unlike the camel-case ids around it.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      return new ActivityMainBinding((RelativeLayout) rootView, btnCustomerSupport, btnPlayGame,
          layoutAction, layoutMoreActions, main, mainLayout, mainWebView, nestedScrollView,
          tvSubtitle, tvTitle, tvVersion);
    }
    // Reached only through a break. getResourceName turns the numeric id into its fully qualified
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
