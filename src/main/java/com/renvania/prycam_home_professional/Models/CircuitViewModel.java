/*
 * Holds the Circuits list in a ViewModel's LiveData so attached observers see replacements and
 * additions, and finds a circuit by ID. Add appends to the current list in place and sets it
 * again; GetByID scans from index 0 and needs Set or Add to have stored a list first.
 */
package com.renvania.prycam_home_professional.Models;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.renvania.prycam_home_professional.POJO.Circuits;

import java.util.ArrayList;
import java.util.List;

public class CircuitViewModel extends ViewModel {
    private MutableLiveData<List<Circuits>> circuits = new MutableLiveData<>();

    public LiveData<List<Circuits>> getList() {
        return circuits;
    }

    /**
     * Sets the list on the same LiveData, so the observers already attached see it.
     */
    public void Set(List<Circuits> circs) {
        circuits.setValue(circs);
    }

    public void Add(Circuits circ) {
        if (circuits.getValue()==null) {
            // With no list yet, Add starts a new one holding just this circuit.
            List<Circuits> circs = new ArrayList<>();
            circs.add(circ);
            circuits.setValue(circs);
        }
        else {
            List<Circuits> circs = circuits.getValue();
            circs.add(circ);
            circuits.setValue(circs);
        }
    }

    public Circuits GetByID(int circuitID) {
        List<Circuits> circs = circuits.getValue();

        for(int i=0; i < circs.size(); i++) {
            Circuits circ = circs.get(i);
            if (circ.ID == circuitID) {
                return circ;
            }
        }

        return null;
    }

}
