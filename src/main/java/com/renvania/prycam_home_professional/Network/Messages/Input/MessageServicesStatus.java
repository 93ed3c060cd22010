/*
 * Wraps a list of integer flags and reads them by fixed index. Each check first requires at least
 * two entries, so a null or short list makes every check false.
 */
package com.renvania.prycam_home_professional.Network.Messages.Input;

import java.util.List;

public class MessageServicesStatus {
    public List<Integer> Status;
    public static final int INDEX_LOGIN = 0;
    public static final int INDEX_USE_APP_NOTIFICATION = 1;

    public boolean isStatusValid() {
        return Status != null && Status.size() >= 2;
    }
    public boolean isLoginEnabled()
    {
        // Comparing the Integer with 0 unboxes it, so a null entry throws NullPointerException.
        return isStatusValid() && Status.get(INDEX_LOGIN) == 0;
    }

    public boolean isNotStatusAlert(){
        return isStatusValid() && Status.get(INDEX_USE_APP_NOTIFICATION) == 1;
    }

    public boolean isNotStatusAllarm(){
        // Reads INDEX_LOGIN, not the notification index. With Status [1, 0] this is true while
        // isLoginEnabled is false.
        return isStatusValid() && Status.get(INDEX_LOGIN) == 1;
    }
}
