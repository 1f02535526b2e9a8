/*
 * Callback interface whose one method receives an ErrorInfo result together with a list of
 * purchases.
 */
package app.core;

import java.util.List;

import app.core.ErrorInfo;

public interface PurchaseUpdateListener {

  void onPurchasesUpdated(ErrorInfo result, List purchases);
}
