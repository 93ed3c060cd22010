/*
 * Stores Test objects in LiveData and answers lookups on the current list: by ID, by position, and
 * all tests sharing an IDTestPoint. Set and Add publish changes to observers, while each query
 * scans the list linearly and requires it to be non-null.
 */
package com.renvania.prycam_home_professional.Models;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.renvania.prycam_home_professional.POJO.Test;

import java.util.ArrayList;
import java.util.List;

public class TestsViewModel extends ViewModel {
    public MutableLiveData<List<Test>> tests = new MutableLiveData<>();

    /**
     * Sets the list on the same LiveData, so the observers already attached see it.
     */
    public void Set(List<Test> items){
        this.tests.setValue(items);
    }

    public LiveData<List<Test>> getList(){
        return tests;
    }

    public void Add(Test item){
        if (this.tests.getValue()==null) {
            List<Test> list = new ArrayList<>();
            list.add(item);
            this.tests.setValue(list);
        }
        else {
            List<Test> list = this.tests.getValue();
            list.add(item);
            this.tests.setValue(list);
        }
    }

    public Test GetByID(int iD) {
        List<Test> items = this.tests.getValue();

        for(int i=0; i < items.size(); i++) {
            Test item = items.get(i);
            if (item.ID == iD) {
                return item;
            }
        }

        return null;
    }

    public List<Test> GetTestsByIDTestPoint(int iDTestPoint) {
        List<Test> items = this.tests.getValue();
        // A fresh list is built, so callers get an empty list rather than null when no test has
        // the point, and adding to it leaves the stored list unchanged.
        List<Test> list = new ArrayList<>();

        for(int i=0; i < items.size(); i++) {
            Test item = items.get(i);
            if (item.IDTestPoint == iDTestPoint)
                list.add(item);
        }

        return list;
    }

    public int GetPositionByID(int iD) {
        List<Test> items = this.tests.getValue();

        for(int i=0; i < items.size(); i++) {
            Test item = items.get(i);
            if (item.ID == iD) {
                return i;
            }
        }

        // -1 signals that the ID is absent.
        return -1;
    }
}
