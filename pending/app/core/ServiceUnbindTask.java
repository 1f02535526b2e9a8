/*
 * Runs one of two teardown steps on a service binding, chosen by kind. Kind 0 reads the binding
 * from a holder, removes its death recipient and clears the service reference. Any other kind
 * works under the binding's lock: it unbinds and releases resources unless other calls are still
 * pending.
 */
package app.core;

public final class ServiceUnbindTask extends TaskRunnable {

    public final int kind;
    public final java.lang.Object owner;

    public ServiceUnbindTask(java.lang.Object owner, int kind) {
        super();
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void execute() {
        switch (this.kind) {
            case 0:
                // In this branch the owner must be a BindingHolder, while the default branch
                // expects the owner to be the ServiceBinding itself.
                ServiceBinding binding = (ServiceBinding) ((BindingHolder) this.owner).binding;
                binding.logger.log("unlinkToDeath");
                binding.service.asBinder().unlinkToDeath(binding.deathRecipient, 0);
                binding.service = null;
                binding.connected = false;
                break;
            default:
                ServiceBinding binding2 = (ServiceBinding) this.owner;
                synchronized (binding2.lock) {
                    ServiceBinding binding3 = (ServiceBinding) this.owner;
                    // A positive counter is decremented, and teardown goes ahead only if the
                    // counter was already zero or less, or has now reached zero. For example, 2
                    // becomes 1 and the connection stays open, while 1 becomes 0 and the service
                    // is unbound.
                    if (binding3.pendingCalls.get() <= 0 || binding3.pendingCalls.decrementAndGet() <= 0) {
                        ServiceBinding binding4 = (ServiceBinding) this.owner;
                        if (binding4.service != null) {
                            binding4.logger.log("Unbind from service.");
                            ServiceBinding binding5 = (ServiceBinding) this.owner;
                            binding5.context.unbindService(binding5.connection);
                            ServiceBinding binding6 = (ServiceBinding) this.owner;
                            binding6.connected = false;
                            binding6.service = null;
                            binding6.connection = null;
                        }
                        ((ServiceBinding) this.owner).releaseResources();
                    } else {
                        binding3.logger.log("Leaving the connection open for other ongoing calls.");
                    }
                }
        }
    }
}
