/*
 * Binds the layout_button layout, whose root is itself the single MaterialButton, so getRoot and
 * btnAction return the same object. bind only checks and casts the view it is given, with no id
 * lookups, and both inflate overloads route through it.
 */
package com.m9.shankoemee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.m9.shankoemee.R;

public final class LayoutButtonBinding implements ViewBinding {
  @NonNull
  private final MaterialButton rootView;

  @NonNull
  public final MaterialButton btnAction;

  private LayoutButtonBinding(@NonNull MaterialButton rootView, @NonNull MaterialButton btnAction) {
    this.rootView = rootView;
    this.btnAction = btnAction;
  }

  @Override
  @NonNull
  public MaterialButton getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutButtonBinding bind(@NonNull View rootView) {
    // Java does not enforce the @NonNull annotation at runtime, so this explicit check makes a
    // null root fail here, with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is any type other than MaterialButton.
    MaterialButton btnAction = (MaterialButton) rootView;

    return new LayoutButtonBinding((MaterialButton) rootView, btnAction);
  }
}
