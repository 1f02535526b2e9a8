// Stands in for the latch a library task signals when it has run (TaskRunner case 17): a CountDownLatch of one.
package app.core;

import java.util.concurrent.CountDownLatch;

public class CompletionSignal {
    private final CountDownLatch latch = new CountDownLatch(1);

    public void signal() {
        latch.countDown();
    }

    public void await() throws InterruptedException {
        latch.await();
    }
}
