/*
 * Gives Android's Spannable contract an abstract base with no members added.
 */
package app.core;

import android.text.Spannable;

public abstract class AbstractSpannableText implements Spannable {}
