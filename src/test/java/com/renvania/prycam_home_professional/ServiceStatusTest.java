package com.renvania.prycam_home_professional;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.renvania.prycam_home_professional.Activities.ActivityInfo;
import com.renvania.prycam_home_professional.Activities.ActivityLogin;
import com.renvania.prycam_home_professional.Activities.ActivitySentEmail;
import com.renvania.prycam_home_professional.Activities.ActivityServiceUnavaible;
import com.renvania.prycam_home_professional.Activities.TestActivity;
import com.renvania.prycam_home_professional.Activities.ValuesActivity;
import com.renvania.prycam_home_professional.Activities.ui.circuit_details.CircuitDetails;
import com.renvania.prycam_home_professional.Activities.ui.home_details.HomeDetails;
import com.renvania.prycam_home_professional.Activities.ui.plug_details.PlugDetails;
import com.renvania.prycam_home_professional.Activities.ui.testpoint_details.TestPointDetails;
import com.renvania.prycam_home_professional.Network.APIManager;
import com.renvania.prycam_home_professional.POJO.Globals;
import com.renvania.prycam_home_professional.POJO.Installation;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

public class ServiceStatusTest extends AppTest {

    /**
     * Fills in valid credentials and presses sign in, returning the login screen at once.
     */
    private ActivityLogin tryToSignIn() {
        ActivityLogin login = openLogin();
        type(login, R.id.NomeUtente, EMAIL);
        type(login, R.id.Password, PASSWORD);
        click(login, R.id.TastoLogin);
        return login;
    }

    @Test
    public void anOutageOpensTheUnavailableScreenUntilTheServerIsBack() {
        backend.login = 0;
        Intent next = awaitNext(tryToSignIn());
        assertEquals(ActivityServiceUnavaible.class.getName(), next.getComponent().getClassName());
        ActivityServiceUnavaible unavailable = TestSupport.start(next);
        TestSupport.idleUntil(() -> backend.requests >= 3, 10000);
        assertTrue(!unavailable.isFinishing());

        String server = APIManager.API_SERVER_ADDRESS;
        APIManager.API_SERVER_ADDRESS = server + "/down";
        for (int i = 0; i < 2; i++) {
            ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
            TestSupport.idleUntil(() -> false, 1000);
        }
        APIManager.API_SERVER_ADDRESS = server;

        backend.login = 1;
        assertTrue(TestSupport.idleUntil(unavailable::isFinishing, 10000));
    }

    @Test
    public void anAlertShowsTheBannerOnTheLoginScreen() {
        backend.notification = 0;
        ActivityLogin login = tryToSignIn();
        View banner = login.findViewById(R.id.LayoutAlert);
        assertTrue(TestSupport.idleUntil(() -> banner.getVisibility() == View.VISIBLE, 10000));
    }

    /** Opens and closes each screen while an alert lasts, then checks that no status check follows. */
    private void assertLeavingEndsTheStatusChecks(Intent... screens) {
        // The hit count is taken before any screen opens, so a status request made while a screen
        // is open also fails the check. The 6 s of looper time plus 1 s of idling give any pending
        // check the chance to run.
        Globals.alert = 1;
        backend.notification = 0;
        int before = backend.hits("GET /api/v1/status");
        for (Intent screen : screens) {
            TestSupport.close(TestSupport.start(screen));
        }
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        TestSupport.idleUntil(() -> false, 1000);
        assertEquals(before, backend.hits("GET /api/v1/status"));
    }

    /**
     * An explicit intent for the screen class, built on the application context.
     */
    private static Intent screen(Class<?> type) {
        return new Intent(RuntimeEnvironment.getApplication(), type);
    }

    @Test
    public void leavingAScreenDuringAnAlertEndsItsStatusChecks() {
        TestSupport.launcherIntent();
        assertLeavingEndsTheStatusChecks(screen(ActivityLogin.class), screen(ActivitySentEmail.class));
    }

    @Test
    public void leavingADeviceScreenDuringAnAlertEndsItsStatusChecks() {
        Installation home = local("Villa Neri", "Neri", null, 0, null, 0);
        connect(home);
        assertLeavingEndsTheStatusChecks(screen(ActivityInfo.class), screen(TestActivity.class).putExtra("home_id", home.ID),
                screen(ValuesActivity.class).putExtra("home_id", home.ID));
    }

    @Test
    public void leavingADetailsScreenDuringAnAlertEndsItsStatusChecks() {
        Installation home = local("Villa Neri", "Neri", null, 0, null, 0);
        // Builds a plug, a circuit and a test point through the UI before each details screen is
        // opened and closed.
        addTestPoint(openTestPoints(home), "Lampadario");
        assertLeavingEndsTheStatusChecks(screen(CircuitDetails.class), screen(PlugDetails.class), screen(TestPointDetails.class).putExtra("PROVENIENZA", "EDIT"),
                screen(HomeDetails.class).putExtra("home_id", home.ID));
    }
}
