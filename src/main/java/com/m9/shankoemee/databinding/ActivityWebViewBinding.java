/*
 * Binds the activity_web_view layout, a RelativeLayout root that holds a WebView and a
 * ProgressBar, and exposes them as final fields. The inflate overloads produce the root view and
 * pass it to bind. bind looks up the two child ids and builds the holder only if both are found;
 * otherwise it throws a NullPointerException naming the first id that is missing.
 */
package com.m9.shankoemee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.m9.shankoemee.R;

public final class ActivityWebViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final WebView mainWebView;

  @NonNull
  public final ProgressBar progressBar;

  private ActivityWebViewBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout main,
      @NonNull WebView mainWebView, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.main = main;
    this.mainWebView = mainWebView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; addView does that afterwards, so a true flag
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // main is the root cast to RelativeLayout, so it and rootView are the same object. Because
      // it needs no lookup, it can never cause the break below.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.mainWebView;
      WebView mainWebView = ViewBindings.findChildViewById(rootView, id);
      if (mainWebView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new ActivityWebViewBinding((RelativeLayout) rootView, main, mainWebView, progressBar);
    }
    // id holds the lookup that failed, and mainWebView is checked before progress_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
