package com.renvania.prycam_home_professional;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonObject;
import com.renvania.prycam_home_professional.Activities.ActivityLogin;
import com.renvania.prycam_home_professional.Activities.ActivityPreferences;
import com.renvania.prycam_home_professional.Activities.Main2Activity;
import com.renvania.prycam_home_professional.DB.DatabaseHelper;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

public class PreferencesTest extends AppTest {

    private ActivityPreferences openPreferences() {
        return openPreferences(false);
    }

    /**
     * remember ticks remember-me on the login screen, which the automatic sign-in test needs.
     * signIn also keeps the main screen in the inherited main field, which that test later closes.
     */
    private ActivityPreferences openPreferences(boolean remember) {
        Main2Activity main = signIn(remember);
        click(main, R.id.imagePreferences);
        ActivityPreferences preferences = TestSupport.start(awaitNext(main));
        type(preferences, R.id.txtNamePreferences, "Anna Impianti Srl");
        type(preferences, R.id.txtPhoneNumberPreferences, "+39 02 7654321");
        type(preferences, R.id.txtAddressPreferences, "Via Verdi 2");
        type(preferences, R.id.txtCityPreferences, "Torino");
        type(preferences, R.id.txtPostalCodePreferences, "10100");
        type(preferences, R.id.txtCountryPreferences, "Italy");
        return preferences;
    }

    @Test
    public void theProfileAndAChosenLogoAreSavedLocallyAndOnTheServer() {
        ActivityPreferences preferences = openPreferences();
        click(preferences, R.id.imgLogo);
        // The logo click must start a chooser intent, and both picks are delivered as results of
        // that same intent.
        Intent chooser = TestSupport.next(preferences);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // With invalid image data disallowed, Robolectric's BitmapFactory stops decoding arbitrary
        // bytes, so the first pick, plain text, yields no picture. The second pick is a real 40x40
        // PNG.
        ShadowBitmapFactory.setAllowInvalidImageData(false);
        Uri text = Uri.parse("content://media/external/file/2");
        shadowOf(preferences.getContentResolver()).registerInputStream(text, new ByteArrayInputStream("no image".getBytes()));
        shadowOf(preferences).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(text));
        Bitmap picture = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        picture.compress(Bitmap.CompressFormat.PNG, 100, png);
        Uri picked = Uri.parse("content://media/external/images/1");
        shadowOf(preferences.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(png.toByteArray()));
        shadowOf(preferences).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(picked));

        click(preferences, R.id.btnSave);
        assertTrue(TestSupport.idleUntil(preferences::isFinishing, 10000));
        JsonObject user = backend.user(EMAIL);
        assertEquals("Anna Impianti Srl", user.getAsJsonObject("details").get("businessname").getAsString());
        assertFalse(user.getAsJsonObject("details").get("logo").getAsString().isEmpty());
        assertEquals("+39 02 7654321", user.getAsJsonObject("address").get("phone").getAsString());
        DatabaseHelper db = DatabaseHelper.openDatabase(RuntimeEnvironment.getApplication());
        assertEquals("+39 02 7654321", db.getUserProfessionalByUsername(EMAIL).Telefono);
    }

    /**
     * Types the old password, the new one and its repeat, then saves. The screen closing within 10
     * s is taken as the change going through.
     */
    private static void changePassword(ActivityPreferences preferences) {
        type(preferences, R.id.txtOldPassword, PASSWORD);
        type(preferences, R.id.txtPasswordPreferences, "Cambiata#77");
        type(preferences, R.id.txtRepeatPasswordPreferences, "Cambiata#77");
        click(preferences, R.id.btnSave);
        assertTrue(TestSupport.idleUntil(preferences::isFinishing, 10000));
    }

    @Test
    public void aChangedPasswordIsTheOneTheNextSignInTakes() {
        ActivityPreferences preferences = openPreferences();
        changePassword(preferences);

        // After logging out, only the new password is typed, and the login must lead to the main
        // screen.
        ActivityLogin login = logOut(preferences);
        type(login, R.id.NomeUtente, EMAIL);
        type(login, R.id.Password, "Cambiata#77");
        click(login, R.id.TastoLogin);
        assertEquals(Main2Activity.class.getName(), awaitNext(login).getComponent().getClassName());
    }

    @Test
    public void withRememberMeTheNextStartSignsInByItselfWithTheChangedPassword() throws Exception {
        changePassword(openPreferences(true));
        // Closing the main screen and clearing static state acts as a restart. The login screen
        // must then move on to the main screen with nothing typed, by its own sign-in with the
        // changed password.
        TestSupport.close(main);
        resetApp();
        assertEquals(Main2Activity.class.getName(), awaitNext(openLogin()).getComponent().getClassName());
    }

    @Test
    public void aWrongOldPasswordIsRefused() {
        ActivityPreferences preferences = openPreferences();
        type(preferences, R.id.txtOldPassword, "Sbagliata#1");
        type(preferences, R.id.txtPasswordPreferences, "Cambiata#77");
        type(preferences, R.id.txtRepeatPasswordPreferences, "Cambiata#77");
        click(preferences, R.id.btnSave);
        TestSupport.idleUntil(() -> false, 300);
        assertEquals(PASSWORD, backend.user(EMAIL).get("password").getAsString());
        assertFalse(preferences.isFinishing());
    }

    /**
     * Presses log out and accepts the dialog. The next screen must be the login screen, which is
     * started and returned.
     */
    private static ActivityLogin logOut(ActivityPreferences preferences) {
        click(preferences, R.id.textlogout);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent next = awaitNext(preferences);
        assertEquals(ActivityLogin.class.getName(), next.getComponent().getClassName());
        return TestSupport.start(next);
    }

    @Test
    public void logOutClearsRememberMeAndReturnsToLogin() {
        ActivityPreferences preferences = openPreferences();
        DatabaseHelper db = DatabaseHelper.openDatabase(RuntimeEnvironment.getApplication());
        // The option is set directly as the string true, so the check shows that logging out
        // itself writes the string false.
        db.updateOption("remember", "true");
        logOut(preferences);
        assertEquals("false", db.getValoreByKey("remember"));
    }
}
