/*
 * Resolves a matched pair of delimiter runs for one character. The process method decides how many
 * delimiters to consume and moves the nodes between the two runs into a new strong or plain
 * emphasis node. It then splices that node into the tree right after the opening text.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ReplacementRule implements InlineParser {
    public final char delimiterChar;

    public ReplacementRule(char delimiterChar) {
        this.delimiterChar = delimiterChar;
    }

    @Override
    public final char openingChar() {
        return this.delimiterChar;
    }

    @Override
    public final int process(DelimiterRun opening, DelimiterRun closing) {
        ArrayList openingChars = opening.characters;
        ArrayList closingChars = closing.characters;
        // rule of three: runs that may both open and close don't match when their lengths sum to a multiple of 3
        if (opening.canClose || closing.canOpen) {
            int closingLength = closing.originalLength;
            // Example: an opening run of 1 and a closing run of 2 sum to 3 while 2 is not a
            // multiple of 3, so process returns 0 and nothing is consumed.
            if (closingLength % 3 != 0 && (opening.originalLength + closingLength) % 3 == 0) {
                return 0;
            }
        }
        int size = openingChars.size();
        char delimiter = this.delimiterChar;
        int used = 2;
        MarkdownNode emphasis;
        // Two or more delimiters on both sides produce a StrongNode that uses 2 of each; otherwise
        // an EmphasisNode uses 1, so a run of 3 against a run of 1 yields plain emphasis.
        if (size >= 2 && closingChars.size() >= 2) {
            String.valueOf(delimiter);
            emphasis = new StrongNode();
        } else {
            String.valueOf(delimiter);
            emphasis = new EmphasisNode();
            used = 1;
        }
        SpanCollector spans = new SpanCollector();
        spans.addAllFrom(opening.openers(used));
        // The last text node of the opener and the first of the closer bound the content; the
        // nodes the iterator yields between them are moved into the new node, and their spans are
        // collected.
        MarkdownNode openerText = (TextNode) openingChars.get(openingChars.size() - 1);
        TextNode closerText = (TextNode) closingChars.get(0);
        MarkdownNode first = openerText.next;
        NodeRangeIterator nodes = new NodeRangeIterator(first, closerText);
        while (nodes.hasNext()) {
            MarkdownNode node = (MarkdownNode) nodes.next();
            emphasis.appendChild(node);
            spans.addAll(node.sourceSpans());
        }
        spans.addAllFrom(closing.closers(used));
        List collected = spans.spans;
        emphasis.setSourceSpans(collected == null ? Collections.EMPTY_LIST : collected);
        // insert the new node right after the opening text
        emphasis.unlink();
        MarkdownNode next = openerText.next;
        emphasis.next = next;
        if (next != null) {
            next.prev = emphasis;
        }
        emphasis.prev = openerText;
        openerText.next = emphasis;
        MarkdownNode parent = emphasis.parent = openerText.parent;
        // If the new node ends up last among its siblings, the parent's lastChild is moved to it.
        if (emphasis.next == null) {
            parent.lastChild = emphasis;
        }
        // Returns how many delimiters were consumed from each run: 2 or 1, or 0 from the early
        // return.
        return used;
    }

    @Override
    public final int minLength() {
        return 1;
    }

    @Override
    public final char closingChar() {
        return this.delimiterChar;
    }
}
