/*
 * Keeps a list of Installation objects in LiveData for observers; Set replaces the whole list, and
 * because the field is public, callers can also write to it directly.
 */
package com.renvania.prycam_home_professional.Models;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.renvania.prycam_home_professional.POJO.Installation;

import java.util.List;

public class HomesViewModel extends ViewModel {
    public MutableLiveData<List<Installation>> masters = new MutableLiveData<>();

    public LiveData<List<Installation>> getList() {
        return masters;
    }

    public void Set(List<Installation> mstrs) {
        masters.setValue(mstrs);
    }

}
