package com.renvania.prycam_home_professional;

import android.app.Activity;
import android.content.Intent;

import com.renvania.prycam_home_professional.Network.APIManager;
import com.renvania.prycam_home_professional.Network.NetworkManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import backend.BackendStub;
import device.DeviceStub;

/**
 * The README's start command (mvn test -Dtest=AppStart): brings up the back-end stand-in on
 * loopback and points the app at it, runs the manifest's launcher under Robolectric, follows it
 * to the screen it reaches and prints that screen.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        BackendStub backend = new BackendStub(0);
        APIManager.API_SERVER_ADDRESS = backend.address();
        System.out.println("Back-end stand-in at " + backend.address());
        DeviceStub device = new DeviceStub(NetworkManager.UDP_PORT, "PH01-000123");
        NetworkManager.DEVICE_ADDRESS = "127.0.0.1";
        System.out.println("Device stand-in at 127.0.0.1:" + device.port() + " as " + device.uid);
        Activity screen = TestSupport.start(TestSupport.launcherIntent());
        System.out.println("Started " + screen.getClass().getSimpleName());
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        Intent next = TestSupport.next(screen);
        while (next != null) {
            screen = TestSupport.start(next);
            System.out.println("Opened " + screen.getClass().getSimpleName());
            next = TestSupport.next(screen);
        }
        System.out.println("Screen reached: " + screen.getClass().getSimpleName());
        System.out.print(TestSupport.dump(screen.getWindow().getDecorView()));
        backend.stop();
        device.stop();
    }
}
