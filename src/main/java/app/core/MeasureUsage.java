/*
 * Three usage states; their ordinals follow declaration order, with InMeasureBlock first.
 */
package app.core;

public enum MeasureUsage {
    InMeasureBlock,
    InLayoutBlock,
    NotUsed
}
