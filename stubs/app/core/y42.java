// Stands in for the shrunk copy of WorkManager's androidx.work.impl.model.Dependency entity (a = work_spec_id,
// b = prerequisite_id) that the merged insert adapter binds.
package app.core;

public final class y42 {
    public final String a;
    public final String b;

    public y42(String workSpecId, String prerequisiteId) {
        this.a = workSpecId;
        this.b = prerequisiteId;
    }
}
