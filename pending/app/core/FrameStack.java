/*
 * Keeps a growable stack of Frame objects and runs them in push order. Each frame's int and object
 * arguments are packed into two shared arrays. push appends a frame and reserves room for its
 * argument counts. execute walks the frames with a FrameCursor that tracks each frame's offset
 * into those arrays, and reset empties the stack once the walk finishes. The size, totalInts and
 * totalObjects counters record how much of each array is in use.
 */
package app.core;

import java.util.Arrays;
import kotlin.collections.ArraysKt;

public final class FrameStack extends StackBase {
    public int size;
    public int totalInts;
    public int totalObjects;
    public Frame[] frames = new Frame[16];
    public int[] ints = new int[16];
    public Object[] objects = new Object[16];

    public FrameStack() {
        super(5);
    }

    /**
     * Only the object slots in use are nulled, which releases their references. Int slots keep
     * their old values and are simply overwritten by later pushes.
     */
    public final void reset() {
        this.size = 0;
        this.totalInts = 0;
        Object[] objArr = this.objects;
        int i = this.totalObjects;
        Arrays.fill(objArr, 0, i, (Object) null);
        this.totalObjects = 0;
    }

    public final void execute(NodeOps nodeOps, ReadContext readContext, SeekContext seekContext, FailureHandler failureHandler) {
        if (!isEmpty()) {
            FrameCursor frameCursor = new FrameCursor(this);
            FrameStack frameStack = (FrameStack) frameCursor.stack;
            while (true) {
                Frame frame = frameStack.frames[frameCursor.frameIndex];
                // The frame is described before it runs, so a description is already in hand if
                // execute throws.
                FrameInfo frameInfoDescribe = frame.describe(frameCursor);
                try {
                    frame.execute(frameCursor, nodeOps, readContext, seekContext, failureHandler);
                } catch (Throwable th) {
                    // When a handler is present, a suppressed-exception record is attached to the
                    // throwable before it is rethrown. A throw skips the reset call below, so the
                    // stack keeps its frames.
                    if (failureHandler != null) {
                        AppUtils2.addSuppressedFromResult(th, new ActionTask2(frameInfoDescribe, readContext, failureHandler, 23));
                    }
                    throw th;
                }
                int index = frameCursor.frameIndex;
                // size is read again after every frame, so frames pushed during execution are also
                // run in this pass.
                int count = frameStack.size;
                if (index >= count) {
                    break;
                }
                // advance the cursor past the finished frame's arguments
                Frame finished = frameStack.frames[index];
                frameCursor.intOffset += finished.intCount;
                frameCursor.objectOffset += finished.objectCount;
                index++;
                frameCursor.frameIndex = index;
                if (index >= count) {
                    break;
                }
            }
        }
        reset();
    }

    public final boolean isEmpty() {
        return this.size == 0;
    }

    public final void push(Frame frame) {
        int i = this.size;
        Frame[] frameArr = this.frames;
        int length = frameArr.length;
        if (i == length) {
            // Frame capacity grows by its current size, capped at 1024 extra slots. For example,
            // 16 becomes 32 and 2048 becomes 3072.
            Frame[] frameArr2 = new Frame[(i > 1024 ? 1024 : i) + i];
            System.arraycopy(frameArr, 0, frameArr2, 0, i);
            this.frames = frameArr2;
        }
        int i2 = this.totalInts;
        int i3 = frame.intCount;
        int i4 = frame.objectCount;
        int i5 = i2 + i3;
        int[] iArr = this.ints;
        int length2 = iArr.length;
        if (i5 > length2) {
            int i6 = length2 > 1024 ? 1024 : length2;
            int i7 = length2 + i6;
            // The int array grows by min(length, 1024), or straight to the needed size if that is
            // larger. For example, with length 16, 14 slots used and a 5-int frame, 19 slots are
            // needed, so the array becomes 32.
            int[] iArr2 = new int[i7 >= i5 ? i7 : i5];
            ArraysKt.copyInto(iArr, iArr2, 0, 0, length2);
            this.ints = iArr2;
        }
        int i8 = this.totalObjects + i4;
        Object[] objArr = this.objects;
        int length3 = objArr.length;
        if (i8 > length3) {
            int i9 = length3 > 1024 ? 1024 : length3;
            int i10 = i9 + length3;
            Object[] objArr2 = new Object[i10 >= i8 ? i10 : i8];
            System.arraycopy(objArr, 0, objArr2, 0, length3);
            this.objects = objArr2;
        }
        Frame[] frameArr3 = this.frames;
        int i11 = this.size;
        int i12 = i11 + 1;
        this.size = i12;
        frameArr3[i11] = frame;
        this.totalInts += frame.intCount;
        this.totalObjects += i4;
    }
}
