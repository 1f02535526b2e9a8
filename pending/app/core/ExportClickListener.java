/*
 * Runs the export action on a click, but only when exportState.O(29) returns true; otherwise
 * nothing happens, not even the dismissal. It rebuilds the builder with an lua made from options
 * and a selection taken from payload.b, hands it to exportState.I, and stores payload.c in
 * host.e.H.c[1] only when host.d is 0. It then dismisses host.c.M.
 */
package app.core;

import android.view.View;

public final class ExportClickListener implements View.OnClickListener {
   public final fm7 dialogHost;
   public final dm7 exportState;
   public final tta options;
   public final om7 payload;

   public ExportClickListener(fm7 dialogHost, dm7 exportState, tta options, om7 payload) {
      this.dialogHost = dialogHost;
      this.exportState = exportState;
      this.options = options;
      this.payload = payload;
   }

   @Override
   public final void onClick(View view) {
      if (this.exportState.O(29)) {
         nua builder = this.exportState.Z().a();
         om7 item = this.payload;
         v98 selection = xy3.u(item.b);
         builder = builder.f(new lua(this.options, selection)).j(item.a.b.c, false);
         this.exportState.I(builder.b());
         String label = item.c;
         fm7 host = this.dialogHost;
         switch (host.d) {
         case 0:
            host.e.H.c[1] = label;
            break;
         default:
            break;
         }

         host.c.M.dismiss();
      }
   }
}
