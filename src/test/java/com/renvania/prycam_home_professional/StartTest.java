package com.renvania.prycam_home_professional;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.renvania.prycam_home_professional.Activities.ActivityLogin;
import com.renvania.prycam_home_professional.Activities.ActivitySplashScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherShowsTheLogoThenTheLoginScreen() {
        Intent launch = TestSupport.launcherIntent();
        assertEquals(ActivitySplashScreen.class.getName(), launch.getComponent().getClassName());

        ActivitySplashScreen splash = TestSupport.start(launch);
        ImageView logo = splash.findViewById(R.id.imageView);
        assertNotNull(logo.getDrawable());

        TestSupport.returnTo(splash);
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        Intent next = TestSupport.next(splash);
        assertEquals(ActivityLogin.class.getName(), next.getComponent().getClassName());
        assertNull(TestSupport.next(splash));

        ActivityLogin login = TestSupport.start(next);
        EditText email = login.findViewById(R.id.NomeUtente);
        EditText password = login.findViewById(R.id.Password);
        assertEquals(View.VISIBLE, email.getVisibility());
        assertEquals(View.VISIBLE, password.getVisibility());
    }
}
