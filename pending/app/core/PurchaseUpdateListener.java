package app.core;

import java.util.List;

import app.core.cc0;

public interface PurchaseUpdateListener {

  /**
   * Receives the update result together with the purchases it concerns.
   */
  void onPurchasesUpdated(cc0 result, List purchases);
}
