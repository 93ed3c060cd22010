package com.renvania.prycam_home_professional;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renvania.prycam_home_professional.Activities.Main2Activity;
import com.renvania.prycam_home_professional.Activities.ui.add_home.ActivityAddPlug;
import com.renvania.prycam_home_professional.Activities.ui.plug_details.PlugDetails;
import com.renvania.prycam_home_professional.POJO.Plug;

import org.junit.Test;

public class PlugsTest extends AppTest {

    /**
     * Lays the list out first, through row, so that the view holder at that position exists, then
     * reads its name text.
     */
    private static String rowName(RecyclerView list, int position) {
        return ((TextView) row(list, position).findViewById(R.id.name)).getText().toString();
    }

    @Test
    public void aPlugIsAddedEditedAndDeletedFromThePlugsTab() throws Exception {
        Main2Activity main = signIn();
        ActivityAddPlug add = openAddPlug(main);
        type(add, R.id.txtNomePlug, "Cucina");
        type(add, R.id.txtSerialePlug, "pl-0001");
        click(add, R.id.imgBlu);
        click(add, R.id.btnAddCircuit);
        assertTrue(add.isFinishing());
        RecyclerView plugs = main.findViewById(R.id.plugs);
        assertTrue(TestSupport.idleUntil(() -> plugs.getAdapter().getItemCount() == 1, 5000));
        assertEquals("Cucina", rowName(plugs, 0));
        // The serial was typed as pl-0001, yet the lookup by PL-0001 must find the plug, and the
        // blue swatch picked before saving must be stored as BLU.
        Plug stored = db().getPlugBySeriale("PL-0001");
        assertEquals("BLU", stored.Colore);

        row(plugs, 0).performClick();
        PlugDetails details = TestSupport.start(awaitNext(main));
        type(details, R.id.txtNomePlug, "Bagno");
        click(details, R.id.imgRed);
        click(details, R.id.btnAddCircuit);
        assertEquals("Bagno", db().getPlugBySeriale("PL-0001").Nome);
        assertEquals("RED", db().getPlugBySeriale("PL-0001").Colore);
        // The row is expected to show the new name only after the test returns to the main screen,
        // polled for up to 5 s.
        TestSupport.returnTo(main);
        assertTrue(TestSupport.idleUntil(() -> rowName(plugs, 0).equals("Bagno"), 5000));

        // The swipe goes through the list's touch helper and must raise a dialog whose positive
        // button confirm presses. After that the list and the database must both be empty.
        swipe(plugs, 0);
        confirm();
        assertTrue(TestSupport.idleUntil(() -> plugs.getAdapter().getItemCount() == 0, 5000));
        assertEquals(0, db().getPlugs().size());
    }

    @Test
    public void anEmptyNameOrSerialShowsItsError() {
        ActivityAddPlug add = openAddPlug(signIn());
        // With nothing typed, the name field carries the required error. With a name but no
        // serial, the error moves to the serial field, and neither press stores a plug.
        click(add, R.id.btnAddCircuit);
        assertEquals(add.getString(R.string.THIS_FIELD_IS_REQUIRED), ((EditText) add.findViewById(R.id.txtNomePlug)).getError().toString());
        type(add, R.id.txtNomePlug, "Cucina");
        click(add, R.id.btnAddCircuit);
        assertEquals(add.getString(R.string.THIS_FIELD_IS_REQUIRED), ((EditText) add.findViewById(R.id.txtSerialePlug)).getError().toString());
        assertEquals(0, db().getPlugs().size());
    }
}
