package com.renvania.prycam_home_professional;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.renvania.prycam_home_professional.Activities.ActivityLogin;
import com.renvania.prycam_home_professional.Activities.ActivityServiceUnavaible;

import org.junit.Test;

public class ServiceStatusTest extends AppTest {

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
}
