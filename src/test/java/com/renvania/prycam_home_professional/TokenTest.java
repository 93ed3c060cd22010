package com.renvania.prycam_home_professional;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

public class TokenTest extends AppTest {

    @Test
    public void theTokenIsRefreshedBeforeItExpires() {
        backend.tokenSeconds = 30;
        signIn();
        assertEquals(0, backend.hits("PATCH /api/v1/user/refresh"));
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        assertTrue(TestSupport.idleUntil(() -> backend.hits("PATCH /api/v1/user/refresh") >= 1, 10000));
        assertEquals(1, backend.hits("POST /api/v1/user/signin"));
    }

    @Test
    public void aRequestMetWithAnExpiredTokenSignsInAgainAndRepeats() {
        signIn();
        backend.clockOffsetSeconds = 1000;
        ShadowLooper.idleMainLooper(300, TimeUnit.SECONDS);
        // Volley tries an answered 401 once more; then the app signs in again and repeats the refresh.
        boolean repeated = TestSupport.idleUntil(() -> backend.hits("POST /api/v1/user/signin") == 2 && backend.hits("PATCH /api/v1/user/refresh") == 3, 10000);
        assertTrue("signin " + backend.hits("POST /api/v1/user/signin") + ", refresh " + backend.hits("PATCH /api/v1/user/refresh"), repeated);
    }
}
