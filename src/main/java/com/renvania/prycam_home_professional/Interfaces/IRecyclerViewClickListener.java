/*
 * Callback reporting a clicked view, its row position, and which target fired.
 */
package com.renvania.prycam_home_professional.Interfaces;

import android.view.View;

public interface IRecyclerViewClickListener {

    enum ClickListenerLocationEnum {Row, EditButton, Report, Home}

    void itemClicked(View view, int position, ClickListenerLocationEnum Location);
}
