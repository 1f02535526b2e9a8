/*
 * Holds one shared list, commands, that is used in two ways. The no-argument constructor starts it
 * empty with capacity 32, and each drawing method appends one path node, with the alias methods
 * forwarding to them. The list therefore grows in call order, and nodes wraps it as a
 * PathNodeList. The Trackers constructor instead fills it with WorkManager constraint controllers,
 * and toPath keeps those whose hasConstraint accepts a WorkSpec and passes their track flows to
 * StageRunner. toPath casts every element to ConstraintController, so it needs a list built by the
 * Trackers constructor.
 */
package app.core;

import android.net.ConnectivityManager;
import android.os.Build;

import java.util.ArrayList;
import java.util.Objects;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.flow.Flow;
import androidx.work.impl.constraints.NetworkRequestConstraintController;
import androidx.work.impl.constraints.controllers.BaseConstraintController;
import androidx.work.impl.constraints.controllers.BatteryChargingController;
import androidx.work.impl.constraints.controllers.BatteryNotLowController;
import androidx.work.impl.constraints.controllers.ConstraintController;
import androidx.work.impl.constraints.controllers.NetworkConnectedController;
import androidx.work.impl.constraints.controllers.NetworkMeteredController;
import androidx.work.impl.constraints.controllers.NetworkNotRoamingController;
import androidx.work.impl.constraints.controllers.NetworkUnmeteredController;
import androidx.work.impl.constraints.controllers.StorageNotLowController;
import androidx.work.impl.constraints.trackers.BatteryNotLowTracker;
import androidx.work.impl.constraints.trackers.ConstraintTracker;
import androidx.work.impl.constraints.trackers.Trackers;
import androidx.work.impl.model.WorkSpec;

public final class ShapeBuilder {

    /**
     * Elements are path nodes after the no-argument constructor and ConstraintController objects
     * after the Trackers one. No method here removes or reorders them.
     */
    public final ArrayList commands;

    /** The path commands as Compose's real path nodes (read by ImageVectorBuilder.addPath). */
    public final java.util.List nodes;

    public ShapeBuilder() {
        this.commands = new ArrayList(32);
        this.nodes = new PathNodeList(this.commands);
    }

    public ShapeBuilder(Trackers scope) {
        // getClass() throws NullPointerException when scope is null, before any tracker is read.
        scope.getClass();
        int tag = TrackerDefaults.marker;
        ConstraintTracker first = scope.getBatteryChargingTracker();
        ConstraintTracker network = scope.getNetworkStateTracker();
        ConstraintController ab = new BatteryChargingController(first);
        BatteryNotLowTracker status = scope.getBatteryNotLowTracker();
        ConstraintController ab2 = new BatteryNotLowController(status);
        ConstraintTracker second = scope.getStorageNotLowTracker();
        // Controllers for battery charging, battery not low and storage not low are always added
        // first, ahead of any network controller.
        ArrayList filters = CollectionsKt.arrayListOf(new ConstraintController[]{ab, ab2, new StorageNotLowController(second)});

        // On API 28 and up, one NetworkRequestConstraintController over the system
        // ConnectivityManager is added, giving four controllers. Older versions add four
        // controllers that share the network state tracker, seven in all.
        if (Build.VERSION.SDK_INT >= 28) {
            Object manager = scope.getContext().getSystemService("connectivity");
            manager.getClass();
            ConnectivityManager cm = (ConnectivityManager) manager;
            filters.add(new NetworkRequestConstraintController(cm, 1000L));
        } else {
            // Only the first network controller null-checks the tracker; the other three receive
            // the same reference unchecked.
            filters.addAll(CollectionsKt.listOf(new BaseConstraintController[]{
                    new NetworkConnectedController(Objects.requireNonNull(network)),
                    new NetworkUnmeteredController(network),
                    new NetworkNotRoamingController(network),
                    new NetworkMeteredController(network)}));
        }
        this.commands = filters;
        this.nodes = new PathNodeList(this.commands);
    }

    public void arcTo(float radiusX, float radiusY, float x, float y, boolean sweep) {
        // The third and fourth node arguments are fixed at 0 and false, so sweep is the only flag
        // that varies per call.
        ArcToNode node = new ArcToNode(radiusX, radiusY, 0.0F, false, sweep, x, y);
        commands.add(node);
    }

    public void close() {
        CloseNode node = CloseNode.INSTANCE;
        commands.add(node);
    }

    public void cubicTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        CurveToNode node = new CurveToNode(x1, y1, x2, y2, x3, y3);
        commands.add(node);
    }

    public void relativeCubicTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        // Relative variants store their offsets exactly as given. No current point is tracked or
        // resolved in this class.
        RelativeCurveTo node = new RelativeCurveTo(x1, y1, x2, y2, x3, y3);
        commands.add(node);
    }

    public void horizontalLineTo(float x) {
        HorizontalToNode node = new HorizontalToNode(x);
        commands.add(node);
    }

    public void verticalLineTo(float y) {
        VerticalToNode node = new VerticalToNode(y);
        commands.add(node);
    }

    public void lineTo(float x, float y) {
        LineToNode node = new LineToNode(x, y);
        commands.add(node);
    }

    public void relativeLineTo(float x, float y) {
        RelativeLineToNode node = new RelativeLineToNode(x, y);
        commands.add(node);
    }

    public void moveTo(float x, float y) {
        MoveToNode node = new MoveToNode(x, y);
        commands.add(node);
    }

    public void relativeMoveTo(float x, float y) {
        RelativeMoveToNode node = new RelativeMoveToNode(x, y);
        commands.add(node);
    }

    public void quadTo(float x1, float y1, float x2, float y2) {
        QuadToNode node = new QuadToNode(x1, y1, x2, y2);
        commands.add(node);
    }

    public void relativeQuadTo(float x1, float y1, float x2, float y2) {
        RelativeQuadToNode node = new RelativeQuadToNode(x1, y1, x2, y2);
        commands.add(node);
    }

    public void reflectiveCubicTo(float x1, float y1, float x2, float y2) {
        ReflectiveCurveToNode node = new ReflectiveCurveToNode(x1, y1, x2, y2);
        commands.add(node);
    }

    public void reflectiveQuadTo(float x, float y) {
        ReflectiveQuadToNode node = new ReflectiveQuadToNode(x, y);
        commands.add(node);
    }

    public void relativeReflectiveQuadTo(float x, float y) {
        RelativeReflectiveQuadToNode node = new RelativeReflectiveQuadToNode(x, y);
        commands.add(node);
    }

    public Flow toPath(WorkSpec record) {
        record.getClass();
        ArrayList matched = new ArrayList();
        ArrayList list = this.commands;
        int size = list.size();
        // toPath makes two passes: it first keeps controllers whose hasConstraint(record) is true,
        // then calls track(record.constraints) on each kept one in the same order. For example, a
        // WorkSpec that only requires charging yields one flow from BatteryChargingController.
        for (int i = 0; i < size; i++) {
            Object obj = list.get(i);
            if (((ConstraintController) obj).hasConstraint(record)) {
                matched.add(obj);
            }
        }

        ArrayList transformed = new ArrayList(CollectionsKt.collectionSizeOrDefault(matched, 10));
        int size2 = matched.size();
        for (int i = 0; i < size2; i++) {
            Object obj2 = matched.get(i);
            transformed.add(((ConstraintController) obj2).track(record.constraints));
        }

        // When no controller matches, the array is empty and StageRunner still receives it.
        Flow[] flows = (Flow[]) CollectionsKt.toList(transformed).toArray(new Flow[0]);
        return CharClassifier.wrap(new StageRunner(flows, 26));
    }

    public void relativeHorizontalLineTo(float offset) {
        RelativeHorizontalToNode node = new RelativeHorizontalToNode(offset);
        commands.add(node);
    }

    public void relativeVerticalLineTo(float offset) {
        RelativeVerticalToNode node = new RelativeVerticalToNode(offset);
        commands.add(node);
    }

    /** relativeHorizontalLineTo under the name the icon code calls it by (MediaHelpers). */
    public void horizontalLineRelative(float offset) {
        relativeHorizontalLineTo(offset);
    }

    /** relativeVerticalLineTo under the name the icon code calls it by (MediaHelpers). */
    public void verticalLineRelative(float offset) {
        relativeVerticalLineTo(offset);
    }

    // The path steps under the names the player settings icons call them by (PlayerSettingsContent2).

    public void curveTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        // Each alias only forwards, so it appends exactly the node its target method appends.
        cubicTo(x1, y1, x2, y2, x3, y3);
    }

    public void curveBy(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        relativeCubicTo(dx1, dy1, dx2, dy2, dx3, dy3);
    }

    /** A relative smooth cubic curve: its first control point reflects the previous curve's second one. */
    public void smoothCurveBy(float dx1, float dy1, float dx2, float dy2) {
        // Unlike the other aliases, this one builds its node directly rather than forwarding.
        commands.add(new RelativeReflectiveCurveToNode(dx1, dy1, dx2, dy2));
    }

    public void lineBy(float dx, float dy) {
        relativeLineTo(dx, dy);
    }

    public void horizontalTo(float x) {
        horizontalLineTo(x);
    }

    public void horizontalBy(float dx) {
        relativeHorizontalLineTo(dx);
    }

    public void verticalTo(float y) {
        verticalLineTo(y);
    }

    public void verticalBy(float dy) {
        relativeVerticalLineTo(dy);
    }
}
