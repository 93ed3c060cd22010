/*
 * Holds the current list of Plug objects in LiveData and answers lookups against it by ID or
 * serial, returning either the item or its index. Set replaces the list and Add appends in place
 * before re-publishing; each lookup scans the current value from index 0, so the first match wins
 * and the list must already be set.
 */
package com.renvania.prycam_home_professional.Models;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.renvania.prycam_home_professional.POJO.Plug;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class PlugsViewModel extends ViewModel {
    public MutableLiveData<List<Plug>> plugs = new MutableLiveData<>();

    /**
     * Sets the list on the same LiveData, so the observers already attached see it.
     */
    public void Set(List<Plug> items){
        this.plugs.setValue(items);
    }

    public MutableLiveData<List<Plug>> getList(){
        return plugs;
    }

    public void Add(Plug item){
        if (this.plugs.getValue()==null) {
            List<Plug> list = new ArrayList<>();
            list.add(item);
            this.plugs.setValue(list);
        }
        else {
            // The stored list is changed in place, then set again so observers are told of the
            // change.
            List<Plug> list = this.plugs.getValue();
            list.add(item);
            this.plugs.setValue(list);
        }
    }

    public Plug GetByID(int iD) {
        List<Plug> items = this.plugs.getValue();

        for(int i=0; i < items.size(); i++) {
            Plug item = items.get(i);
            if (item.ID == iD) {
                return item;
            }
        }

        return null;
    }

    public Plug GetBySerial(String serial) {
        List<Plug> items = this.plugs.getValue();

        for(int i=0; i < items.size(); i++) {
            Plug item = items.get(i);
            // Objects.equals lets a null serial match a plug whose Seriale is null, without
            // throwing.
            if (Objects.equals(item.Seriale, serial)) {
                return item;
            }
        }

        return null;
    }

    public  Plug GetPlugByID(int plugID) {
        List<Plug> items = this.plugs.getValue();

        for(int i=0; i < items.size(); i++) {
            Plug item = items.get(i);
            if (item.ID == plugID) {
                return item;
            }
        }

        return null;
    }

    public int GetPositionBySerial(String serial) {
        List<Plug> items = this.plugs.getValue();

        for(int i=0; i < items.size(); i++) {
            Plug item = items.get(i);
            if (Objects.equals(item.Seriale, serial)) {
                return i;
            }
        }

        // -1 marks no match; for example, a serial absent from a list of three gives -1 after
        // indices 0 to 2 are checked.
        return -1;
    }

    public int GetPositionByID(int iD) {
        List<Plug> items = this.plugs.getValue();

        for(int i=0; i < items.size(); i++) {
            Plug item = items.get(i);
            if (item.ID == iD) {
                return i;
            }
        }

        return -1;
    }
}
