/*
 * Collects one caption row of up to 32 characters, together with the positions where its style
 * changes, and keeps earlier rows in lines. buildText turns the current row and its style changes
 * into underline, italic and color spans. buildCue stacks the earlier rows above that text. It
 * then derives the cue's horizontal position, anchor and line from baseColumn, offset, row,
 * maxRows and mode.
 */
package app.core;

import android.text.Layout;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;

import java.util.ArrayList;

public final class CaptionBuffer {
   public int baseColumn;
   /**
    * Earlier rows; buildCue writes each one, followed by a newline, above the current text.
    */
   public final ArrayList<CharSequence> lines;
   public int maxRows;
   public int mode;
   public int offset;
   public int row;
   /**
    * Style changes ordered by position; each one applies from its start up to the start of the
    * next.
    */
   public final ArrayList<CaptionStyle> styleSpans;
   public final StringBuilder text;

   public CaptionBuffer(int mode, int maxRows) {
      this.styleSpans = new ArrayList<>();
      this.lines = new ArrayList<>();
      this.text = new StringBuilder();
      this.mode = mode;
      this.styleSpans.clear();
      this.lines.clear();
      this.text.setLength(0);
      // Starts on row 15, which buildCue turns into line -2.
      this.row = 15;
      this.baseColumn = 0;
      this.offset = 0;
      this.maxRows = maxRows;
   }

   public final void appendChar(char character) {
      StringBuilder text = this.text;
      // Characters past the 32nd are dropped without notice.
      if (text.length() < 32) {
         text.append(character);
      }
   }

   public final void deleteLastChar() {
      StringBuilder text = this.text;
      int length = text.length();
      if (length > 0) {
         text.delete(length - 1, length);

         // styles that started at the removed position move back with it
         for(int i = this.styleSpans.size() - 1; i >= 0; --i) {
            CaptionStyle style = this.styleSpans.get(i);
            // The walk stops at the first style that began before the old end, so only trailing
            // styles that sat exactly at the removed position are moved.
            if (style.start != length) {
               break;
            }

            --style.start;
         }
      }

   }

   public final CaptionCue buildCue(int positionAnchor) {
      SpannableStringBuilder builder = new SpannableStringBuilder();

      for(int i = 0; i < this.lines.size(); ++i) {
         builder.append(this.lines.get(i));
         builder.append('\n');
      }

      builder.append(this.buildText());
      // Returns null when there are no earlier rows and no current text.
      if (builder.length() == 0) {
         return null;
      } else {
         // The paddings count free columns on a 32-column row, and builder.length() includes
         // earlier rows and their newlines. For example, baseColumn 4, offset 0 and 10 characters
         // give startPadding 4, endPadding 18 and paddingDelta -14.
         int startPadding = this.baseColumn + this.offset;
         int endPadding = 32 - startPadding - builder.length();
         int paddingDelta = startPadding - endPadding;
         // Integer.MIN_VALUE asks for an automatic anchor. In mode 2, text within 2 columns of
         // centered, or too long to fit, is centered (1), and text shifted right is anchored at
         // its end (2). All other text, and every other mode, anchors at its start (0). The
         // example above gives 0.
         if (positionAnchor == Integer.MIN_VALUE) {
            if (this.mode == 2 && (Math.abs(paddingDelta) < 3 || endPadding < 0)) {
               positionAnchor = 1;
            } else if (this.mode == 2 && paddingDelta > 0) {
               positionAnchor = 2;
            } else {
               positionAnchor = 0;
            }
         }

         float position;
         if (positionAnchor != 1) {
            int column = startPadding;
            if (positionAnchor == 2) {
               column = 32 - endPadding;
            }

            // Maps a column onto 0.1 to 0.9 of the width: column 4 gives 4 / 32 * 0.8 + 0.1 = 0.2.
            // Anchor 2 uses the end column 32 - endPadding instead.
            position = (float)column / 32.0F * 0.8F + 0.1F;
         } else {
            position = 0.5F;
         }

         int line = this.row;
         if (line > 7) {
            line -= 17;
         } else if (this.mode == 1) {
            line -= this.maxRows - 1;
         }

         Layout.Alignment alignment = Layout.Alignment.ALIGN_NORMAL;
         return new CaptionCue(builder, alignment, null, null, line, 1, Integer.MIN_VALUE, position, positionAnchor, Integer.MIN_VALUE, -Float.MAX_VALUE, -Float.MAX_VALUE, -Float.MAX_VALUE, false, -16777216, Integer.MIN_VALUE, 0.0F, 0);
      }
   }

   public final SpannableString buildText() {
      SpannableStringBuilder builder = new SpannableStringBuilder(this.text);
      int length = builder.length();
      int underlineStart = -1;
      int italicStart = -1;
      int currentColor = -1;
      int nextColor = -1;
      int index = 0;
      int colorStart = 0;
      // nextColor starts at -1, so text before the first color change gets no color span.
      boolean nextItalic = false;

      while(index < this.styleSpans.size()) {
         CaptionStyle style = this.styleSpans.get(index);
         boolean underline = style.underline;
         int styleId = style.style;
         // style 8 keeps the current italics and color, style 7 turns on italics only
         if (styleId != 8) {
            nextItalic = styleId == 7;
            if (styleId != 7) {
               // Every id other than 7 and 8 also ends italics and picks the color
               // CaptionDecoder.COLORS[id].
               nextColor = CaptionDecoder.COLORS[styleId];
            }
         }

         int start = style.start;
         ++index;
         int nextStart = index < this.styleSpans.size() ? this.styleSpans.get(index).start : length;
         // A style with an empty range adds no span, but the italics and color it set carry over
         // to the next style; its underline flag is dropped.
         if (start == nextStart) {
            continue;
         }

         if (underlineStart != -1 && !underline) {
            // Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted later at either edge doesn't
            // join the span; every span here uses it.
            builder.setSpan(new UnderlineSpan(), underlineStart, start, 33);
            underlineStart = -1;
         } else if (underlineStart == -1 && underline) {
            underlineStart = start;
         }

         if (italicStart != -1 && !nextItalic) {
            // StyleSpan(2) is italic.
            builder.setSpan(new StyleSpan(2), italicStart, start, 33);
            italicStart = -1;
         } else if (italicStart == -1 && nextItalic) {
            italicStart = start;
         }

         // A color span is closed only when the color changes, so consecutive styles with the same
         // color share one span.
         if (nextColor != currentColor) {
            if (currentColor != -1) {
               builder.setSpan(new ForegroundColorSpan(currentColor), colorStart, start, 33);
            }

            currentColor = nextColor;
            colorStart = start;
         }
      }

      // Spans still open at the end run to the end of the text, unless they would be empty.
      if (underlineStart != -1 && underlineStart != length) {
         builder.setSpan(new UnderlineSpan(), underlineStart, length, 33);
      }

      if (italicStart != -1 && italicStart != length) {
         builder.setSpan(new StyleSpan(2), italicStart, length, 33);
      }

      if (colorStart != length && currentColor != -1) {
         builder.setSpan(new ForegroundColorSpan(currentColor), colorStart, length, 33);
      }

      return new SpannableString(builder);
   }

   public final boolean isEmpty() {
      boolean empty;
      // A recorded style change alone is enough to make the buffer non-empty, even with no text.
      if (this.styleSpans.isEmpty() && this.lines.isEmpty() && this.text.length() == 0) {
         empty = true;
      } else {
         empty = false;
      }

      return empty;
   }
}
