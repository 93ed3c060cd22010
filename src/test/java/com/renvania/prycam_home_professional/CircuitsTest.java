/*
 * Runs the circuit screens end to end from a local installation opened on the tests screen. One
 * test adds a circuit through the form, checks its stored phase and breaker, renames it from the
 * details screen and deletes it by swipe and confirmation. The other checks that an empty rated
 * current blocks saving.
 */
package com.renvania.prycam_home_professional;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renvania.prycam_home_professional.Activities.TestActivity;
import com.renvania.prycam_home_professional.Activities.ui.add_home.ActivityAddCircuit;
import com.renvania.prycam_home_professional.Activities.ui.circuit_details.CircuitDetails;
import com.renvania.prycam_home_professional.POJO.Circuits;
import com.renvania.prycam_home_professional.POJO.Installation;
import com.renvania.prycam_home_professional.POJO.Switch;

import org.junit.Test;

import java.util.List;

public class CircuitsTest extends AppTest {

    @Test
    public void aCircuitIsAddedEditedAndDeleted() throws Exception {
        // The device kind is changed before connecting, so the phase choice in fillCircuit applies
        // and the circuit is stored on phase S.
        device.setKind("PH05-000555");
        Installation home = local("Fabbrica", "Bruni", null, 0, null, 0);
        TestActivity tests = openTests(home);
        click(fillCircuit(tests, "Luci"), R.id.btnAddCircuit);
        List<Circuits> stored = db().getCircuitByIDInstallation(home.ID);
        assertEquals(1, stored.size());
        assertEquals("S", stored.get(0).Phase);
        // fillCircuit picked the MGT-D image and spinner entries 4 and 3. The stored switch reads
        // these back as type 2, In 16, Id 30 and class A.
        Switch breaker = db().getSwitchByID(stored.get(0).IDSwitch1);
        assertEquals(2, breaker.Tipo_Interruttore);
        assertEquals(16, breaker.In);
        assertEquals(30, breaker.Id);
        assertEquals("A", breaker.ClasseIdn);
        RecyclerView circuits = tests.findViewById(R.id.circuits);
        assertTrue(TestSupport.idleUntil(() -> circuits.getAdapter().getItemCount() == 1, 5000));
        assertEquals("Luci", ((TextView) row(circuits, 0).findViewById(R.id.title)).getText().toString());

        row(circuits, 0).findViewById(R.id.btnModifyCircuit).performClick();
        CircuitDetails details = TestSupport.start(awaitNext(tests));
        type(details, R.id.textNameNewCircuit, "Luci cucina");
        click(details, R.id.btnAddCircuit);
        assertTrue(details.isFinishing());
        assertEquals("Luci cucina", db().getCircuitByIDInstallation(home.ID).get(0).Nome);
        TestSupport.returnTo(tests);
        assertTrue(TestSupport.idleUntil(() -> ((TextView) row(circuits, 0).findViewById(R.id.title)).getText().toString().equals("Luci cucina"), 5000));
        // Coming back to the list must not attach a second ItemTouchHelper, and the count is
        // checked again after the delete.
        assertEquals(1, touchHelpers(circuits));

        // swipe calls the helper's callback directly with START. The row and the stored circuit
        // are gone only after confirm presses the dialog's positive button.
        swipe(circuits, 0);
        confirm();
        assertTrue(TestSupport.idleUntil(() -> circuits.getAdapter().getItemCount() == 0, 5000));
        assertEquals(1, touchHelpers(circuits));
        assertTrue(db().getCircuitByIDInstallation(home.ID).isEmpty());
    }

    @Test
    public void aMissingRatedCurrentShowsItsError() {
        TestActivity tests = openTests(local("Villa Neri", "Neri", null, 0, null, 0));
        ActivityAddCircuit add = fillCircuit(tests, "Prese");
        // Picking entry 0 of the rated-current spinner blocks saving. The error is set on the
        // spinner's selected view, and nothing is stored.
        select(add, R.id.spnInterruttoriIn, 0);
        click(add, R.id.btnAddCircuit);
        Spinner rated = add.findViewById(R.id.spnInterruttoriIn);
        assertEquals(add.getString(R.string.THIS_FIELD_IS_REQUIRED), ((TextView) rated.getSelectedView()).getError().toString());
        assertTrue(db().getCircuits().isEmpty());
    }
}
