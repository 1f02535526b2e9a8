// Stands in for RevenueCat's internal PurchasesOrchestrator (RevenueCat is served, but billing gets a stand-in); RuleProvider's purchase-update
// kind calls its companion's handler on a null companion, as the shrunk code did.
package com.revenuecat.purchases;

import java.util.List;

public final class PurchasesOrchestrator {
    private PurchasesOrchestrator() {
    }

    public static final class Companion {
        private Companion() {
        }

        public void a(app.core.ErrorInfo errorInfo, List purchases) {
            throw new UnsupportedOperationException("RevenueCat's purchases orchestrator is not part of this build");
        }
    }
}
