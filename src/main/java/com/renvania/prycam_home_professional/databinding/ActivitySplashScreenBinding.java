/*
 * Binds the activity_splash_screen layout, exposing its root twice (as rootView through getRoot
 * and as activityStart) plus one ImageView found by id. inflate builds the tree detached,
 * optionally adds it to a parent, and passes the root to bind, which either returns a binding or
 * throws naming the missing id.
 */
package com.renvania.prycam_home_professional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvania.prycam_home_professional.R;

public final class ActivitySplashScreenBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout activityStart;

    @NonNull
    public final ImageView imageView;

    private ActivitySplashScreenBinding(@NonNull ConstraintLayout rootView,
                                        @NonNull ConstraintLayout activityStart,
                                        @NonNull ImageView imageView) {
        this.rootView = rootView;
        this.activityStart = activityStart;
        this.imageView = imageView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes the inflater return the layout root itself; attaching is left to the
        // addView below, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_splash_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySplashScreenBinding bind(@NonNull View rootView) {
        // Stops at the first missing child; id then names it in the exception.
        int id;
        missingId: {
            // The root is cast before the only lookup, so a root that is not a ConstraintLayout
            // fails with a ClassCastException before imageView is searched for.
            ConstraintLayout activityStart = (ConstraintLayout) rootView;

            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            return new ActivitySplashScreenBinding((ConstraintLayout) rootView, activityStart,
                    imageView);
        }
        // Reached only when imageView is absent, giving a message ending in :id/imageView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
