package com.renvania.prycam_home_professional;

import static org.junit.Assert.assertEquals;

import android.widget.CheckBox;
import android.widget.EditText;

import com.renvania.prycam_home_professional.Activities.ActivityLogin;
import com.renvania.prycam_home_professional.Activities.ActivitySignUp;
import com.renvania.prycam_home_professional.Activities.Main2Activity;

import org.junit.Test;

public class SignUpTest extends AppTest {

    private ActivitySignUp fillForm(String email, String password, String repeat) {
        ActivityLogin login = openLogin();
        click(login, R.id.new_on_prycam_home);
        ActivitySignUp signUp = TestSupport.start(awaitNext(login));
        type(signUp, R.id.denominazioneUtenteSignUp, "Rossi Elettrica");
        type(signUp, R.id.nomeUtenteSignUp, email);
        type(signUp, R.id.passwordSignUp, password);
        type(signUp, R.id.passwordSignUpRepeat, repeat);
        type(signUp, R.id.telefonoUtenteSignUp, "+39 02 1234567");
        type(signUp, R.id.countryUtenteSignUp, "Italy");
        type(signUp, R.id.areaUtenteSignUp, "Lombardia");
        type(signUp, R.id.cityUtenteSignUp, "Milano");
        type(signUp, R.id.adressUtenteSignUp, "Via Roma 1");
        type(signUp, R.id.postalcodeUtenteSignUp, "20100");
        type(signUp, R.id.fiscalcodeUtenteSignUp, "IT01234567890");
        for (int box : new int[]{R.id.checkBox, R.id.checkBox2, R.id.checkBox3}) {
            ((CheckBox) signUp.findViewById(box)).setChecked(true);
        }
        click(signUp, R.id.tastoSignUp);
        return signUp;
    }

    @Test
    public void aNewAccountIsCreatedThenSignedIn() {
        ActivitySignUp signUp = fillForm("marco@example.com", "Nuova#2024", "Nuova#2024");
        assertEquals(Main2Activity.class.getName(), awaitNext(signUp).getComponent().getClassName());
        assertEquals("Rossi Elettrica", backend.user("marco@example.com").getAsJsonObject("details").get("businessname").getAsString());
        assertEquals("Milano", backend.user("marco@example.com").getAsJsonObject("address").get("locality").getAsString());
    }

    @Test
    public void anExistingEmailShowsTheAlreadyExistsDialog() {
        ActivitySignUp signUp = fillForm(EMAIL, "Nuova#2024", "Nuova#2024");
        awaitDialog(signUp.getString(R.string.DIALOG_MESSAGE_USERNAME_ALREADY_EXISTS));
    }

    @Test
    public void differentPasswordsShowTheFieldError() {
        ActivitySignUp signUp = fillForm("marco@example.com", "Nuova#2024", "Altra#2024");
        EditText repeat = signUp.findViewById(R.id.passwordSignUpRepeat);
        assertEquals(signUp.getString(R.string.PASSWORDS_DO_NOT_MATCH), repeat.getError().toString());
        assertEquals(null, backend.user("marco@example.com"));
    }
}
