/*
 * Keeps a list of Switch objects in private LiveData, exposed read-only through getList, and lets
 * callers replace it, append to it, or fetch one switch by ID. Add and GetByID read the current
 * value, and GetByID needs a non-null list.
 */
package com.renvania.prycam_home_professional.Models;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.renvania.prycam_home_professional.POJO.Switch;

import java.util.ArrayList;
import java.util.List;

public class SwitchViewModel extends ViewModel {
    private MutableLiveData<List<Switch>> switches = new MutableLiveData<>();

    public LiveData<List<Switch>> getList() {
        return switches;
    }

    /**
     * Sets the list on the same LiveData, so the observers already attached see it.
     */
    public void Set(List<Switch> items){
        this.switches.setValue(items);
    }

    public void Add(Switch item){
        if (this.switches.getValue()==null) {
            List<Switch> list = new ArrayList<>();
            list.add(item);
            this.switches.setValue(list);
        }
        else {
            List<Switch> list = this.switches.getValue();
            list.add(item);
            this.switches.setValue(list);
        }
    }

    public Switch GetByID(int iD) {
        List<Switch> items = this.switches.getValue();

        for(int i=0; i < items.size(); i++) {
            Switch item = items.get(i);
            if (item.ID == iD) {
                return item;
            }
        }

        // Null when no switch has the ID; with repeated IDs the earliest one is returned.
        return null;
    }
}
