/*
 * Relays a row tap in the SpinnerDialog's list to that dialog's spinner, then dismisses the
 * dialog.
 */
package app.core;

import android.view.View;
import android.widget.AdapterView;

public final class DropdownItemClickListener implements AdapterView.OnItemClickListener {
   public final SpinnerDialog popup;

   public DropdownItemClickListener(SpinnerDialog popup) {
      this.popup = popup;
   }

   @Override
   public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
      SpinnerDialog popup = this.popup;
      AdapterView spinner = popup.spinner;
      spinner.setSelection(position);
      // Replays the click only if the spinner has a listener, using the id the dialog's adapter
      // gives for that position.
      if (spinner.getOnItemClickListener() != null) {
         spinner.performItemClick(view, position, popup.adapter.getItemId(position));
      }

      popup.dismiss();
   }
}
