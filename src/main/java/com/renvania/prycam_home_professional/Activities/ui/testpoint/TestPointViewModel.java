/*
 * Holds the test point list in a LiveData that the grid observes and that Set and Add update. Add
 * modifies the current list in place.
 */
package com.renvania.prycam_home_professional.Activities.ui.testpoint;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.renvania.prycam_home_professional.POJO.TestPoints;

import java.util.ArrayList;
import java.util.List;

public class TestPointViewModel extends ViewModel{

    private MutableLiveData<List<TestPoints>> testpoints = new MutableLiveData<>();

    public LiveData<List<TestPoints>> getList() {
        return testpoints;

    }
    /**
     * Sets the list on the same LiveData, so the observers already attached see it.
     */
    public void Set(List<TestPoints>tps){
        testpoints.setValue(tps);
    }
    /**
     * On the first add a new list is created; after that the existing list is extended and set
     * again so observers are notified.
     */
    public void Add(TestPoints tp)
    {
        if(testpoints.getValue()==null) {
            List<TestPoints> tpss=new ArrayList<>();
            tpss.add(tp);
            testpoints.setValue(tpss);
        }
        else
        {
            List<TestPoints> tpss=testpoints.getValue();
            tpss.add(tp);
            testpoints.setValue(tpss);
        }
    }
    public TestPointViewModel() {}

}
