/*
 * Drives password recovery across three screens. The login screen, with an email typed, opens the
 * recovery screen. Its send button leads to the sent-email screen, whose button returns to login.
 * Each screen is started from the intent the one before it fired, so the steps must run in this
 * order.
 */
package com.renvania.prycam_home_professional;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.renvania.prycam_home_professional.Activities.ActivityForgotPassword;
import com.renvania.prycam_home_professional.Activities.ActivityLogin;
import com.renvania.prycam_home_professional.Activities.ActivitySentEmail;

import org.junit.Test;

public class ForgotPasswordTest extends AppTest {

    @Test
    public void theRequestIsSentThenTheSentScreenLeadsBackToLogin() {
        ActivityLogin login = openLogin();
        type(login, R.id.NomeUtente, EMAIL);
        click(login, R.id.forgotpassword);
        ActivityForgotPassword forgot = TestSupport.start(awaitNext(login));
        click(forgot, R.id.tastoSendPassword);
        Intent sent = awaitNext(forgot);
        assertEquals(ActivitySentEmail.class.getName(), sent.getComponent().getClassName());
        ActivitySentEmail screen = TestSupport.start(sent);
        // The sent screen reuses the send button id for its own button, which leads back to login.
        click(screen, R.id.tastoSendPassword);
        assertEquals(ActivityLogin.class.getName(), awaitNext(screen).getComponent().getClassName());
    }
}
