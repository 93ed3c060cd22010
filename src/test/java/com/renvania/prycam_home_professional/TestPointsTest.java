package com.renvania.prycam_home_professional;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renvania.prycam_home_professional.Activities.ui.circuit_details.ActivityTestPoint;
import com.renvania.prycam_home_professional.Activities.ui.testpoint_details.TestPointDetails;
import com.renvania.prycam_home_professional.POJO.TestPoints;

import org.junit.Test;

import java.util.List;

public class TestPointsTest extends AppTest {

    private static String rowText(RecyclerView grid, int position, int id) {
        return ((TextView) row(grid, position).findViewById(id)).getText().toString();
    }

    @Test
    public void aTestPointIsAddedOnAPresentPlugThenEditedAndDeleted() throws Exception {
        ActivityTestPoint screen = openTestPoints(local("Villa Neri", "Neri", null, 0, null, 0));
        addTestPoint(screen, "Lampadario");
        RecyclerView grid = screen.findViewById(R.id.testpoints);
        assertTrue(TestSupport.idleUntil(() -> grid.getAdapter().getItemCount() == 1, 5000));
        assertEquals("Lampadario", rowText(grid, 0, R.id.title));
        assertEquals("Cucina", rowText(grid, 0, R.id.textNomePlugTestPoint));
        List<TestPoints> stored = db().getTestPointsByIDCircuit(db().getCircuits().get(0).ID);
        assertEquals(1, stored.get(0).Tipo);

        row(grid, 0).findViewById(R.id.btnModifyTestPoint).performClick();
        TestPointDetails details = TestSupport.start(awaitNext(screen));
        type(details, R.id.textNameNewTestPoint, "Presa forno");
        click(details, R.id.rbPresa);
        click(details, R.id.btnAddTestPoint);
        TestPoints edited = db().getTestPointsByIDCircuit(db().getCircuits().get(0).ID).get(0);
        assertEquals("Presa forno", edited.Nome);
        assertEquals(2, edited.Tipo);

        addTestPoint(screen, "Luce scala");
        assertTrue(TestSupport.idleUntil(() -> grid.getAdapter().getItemCount() == 2, 5000));
        swipe(grid, 1);
        confirm();
        assertTrue(TestSupport.idleUntil(() -> grid.getAdapter().getItemCount() == 1, 5000));

        row(grid, 0).findViewById(R.id.btnModifyTestPoint).performClick();
        TestPointDetails last = TestSupport.start(awaitNext(screen));
        click(last, R.id.imgDeleteTestPoint);
        confirm();

        assertTrue(last.isFinishing());
        assertTrue(db().getTestPointsByIDCircuit(db().getCircuits().get(0).ID).isEmpty());
    }
}
