package com.renvania.prycam_home_professional;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.widget.EditText;

import com.renvania.prycam_home_professional.Activities.ActivityLogin;
import com.renvania.prycam_home_professional.Activities.Main2Activity;
import com.renvania.prycam_home_professional.DB.DatabaseHelper;
import com.renvania.prycam_home_professional.POJO.Globals;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class SignInTest extends AppTest {

    @Test
    public void validCredentialsStoreTheUserAndOpenTheMainScreen() {
        Intent next = signIn(EMAIL, PASSWORD, false);
        assertEquals(Main2Activity.class.getName(), next.getComponent().getClassName());
        DatabaseHelper db = DatabaseHelper.openDatabase(RuntimeEnvironment.getApplication());
        assertEquals("Anna Impianti", db.getUserProfessionalByUsername(EMAIL).Denominazione);
        assertEquals(EMAIL, Globals.getInstance().user.Email);
        assertNotNull(TestSupport.start(next));
    }

    @Test
    public void aWrongPasswordShowsTheInvalidCredentialsDialog() {
        ActivityLogin login = openLogin();
        type(login, R.id.NomeUtente, EMAIL);
        type(login, R.id.Password, "Wrong#123");
        click(login, R.id.TastoLogin);
        // Waits up to 30 s for a showing dialog whose message is exactly the invalid-credentials
        // text.
        awaitDialog(login.getString(R.string.DIALOG_MESSAGE_INVALID_CREDENTIALS));
    }

    @Test
    public void anEmptyEmailIsRequiredAndSendsNothing() {
        ActivityLogin login = openLogin();
        type(login, R.id.Password, PASSWORD);
        click(login, R.id.TastoLogin);
        EditText email = login.findViewById(R.id.NomeUtente);
        assertEquals(login.getString(R.string.THIS_FIELD_IS_REQUIRED), email.getError().toString());
        assertEquals(0, backend.requests);
    }

    @Test
    public void rememberMeSignsInByItselfOnTheNextStart() throws Exception {
        signIn(EMAIL, PASSWORD, true);
        resetApp();
        ActivityLogin login = openLogin();
        // After the restart nothing is typed, so reaching the main screen comes from the
        // remembered sign-in alone.
        assertEquals(Main2Activity.class.getName(), awaitNext(login).getComponent().getClassName());
    }

    @Test
    public void anUnreachableServerSignsInOfflineWithTheStoredUser() throws Exception {
        signIn(EMAIL, PASSWORD, false);
        backend.stop();
        resetApp();
        Intent next = signIn(EMAIL, PASSWORD, false);
        assertEquals(Main2Activity.class.getName(), next.getComponent().getClassName());
        assertEquals(EMAIL, Globals.getInstance().user.Email);
    }
}
