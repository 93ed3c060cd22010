/*
 * Shows a splash image, then opens the login screen after three seconds in the foreground. The
 * image is looked up at runtime from Globals.nome plus "_w". onResume schedules the switch and
 * onPause cancels it, so leaving and returning restarts the full wait.
 */
package com.renvania.prycam_home_professional.Activities;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.renvania.prycam_home_professional.POJO.Globals;
import com.renvania.prycam_home_professional.R;

public class ActivitySplashScreen extends AppCompatActivity {

    final int timeout = 3000;
    final Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);

        ImageView img = findViewById(R.id.imageView);
        String imageName = Globals.nome + "_w";
        // getIdentifier resolves the drawable by name and returns 0 when no drawable with that
        // name exists.
        img.setImageResource(getResources().getIdentifier("com.renvania.prycam_home_professional:drawable/" + imageName, null, null));

    }

    private void scheduleGoToLoginScreen() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent( ActivitySplashScreen.this, ActivityLogin.class);
                startActivity(intent);
                finish();
            }
        },timeout);
    }

    @Override
    protected void onResume() {
        super.onResume();
        scheduleGoToLoginScreen();
    }

    @Override
    protected void onPause() {
        // Passing null removes every pending callback and message on this handler, including the
        // scheduled switch.
        handler.removeCallbacksAndMessages(null);
        super.onPause();
    }

    private static final int LOCATION_REQUEST_CODE = 0;
    private static final String [] LOCATION_PERMISSIONS = {Manifest.permission.ACCESS_FINE_LOCATION};

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }

}
