/*
 * Assembles the parser setup from a builder. The builder's delimiter parsers come first in
 * parserFactories, followed by the registered parser for each enabled class in the set's iteration
 * order. The block and inline parser lists are taken over from the builder as the same list
 * objects, not copies.
 */
package app.core;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.BitSet;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

public final class InlineParserConfig {
    public final ArrayList parserFactories;
    public final LockObject extensions;
    public final ArrayList blockParsers;
    public final ArrayList inlineParsers;

    public InlineParserConfig(Builder2 builder) {
        ArrayList delimiterParsers = (ArrayList) builder.delimiterParsers;
        Set parserClasses = (LinkedHashSet) builder.parserClasses;
        LinkedHashSet classSet = Registry2.classSet;
        ArrayList factories = new ArrayList();
        factories.addAll(delimiterParsers);
        // Enabled classes are resolved to their registered parsers after the custom ones.
        for (Class parserClass : (Set<Class>) parserClasses) {
            factories.add(Registry2.parserByClass.get(parserClass));
        }
        this.parserFactories = factories;
        this.extensions = new LockObject(4);
        this.blockParsers = (ArrayList) builder.blockParsers;
        this.inlineParsers = (ArrayList) builder.inlineParsers;
        new LinkedHashMap();
        HashMap map = new HashMap();
        // Delimiter handlers are grouped by character into map, with the built-in '*' and '_'
        // rules going in before the builder's inline parsers.
        DelimiterUtils.addParsers(Arrays.asList(new DelimiterHandler[]{new ReplacementRule('*'), new ReplacementRule('_')}), map);
        DelimiterUtils.addParsers(this.inlineParsers, map);
        HashMap map2 = new HashMap();
        map2.put('\\', Collections.singletonList(new EscapeParser()));
        map2.put('`', Collections.singletonList(new CodeParser()));
        map2.put('&', Collections.singletonList(new EntityParser()));
        // '<' gets two handlers, with HtmlParser ahead of AutolinkParser in the list.
        map2.put('<', Arrays.asList(new InlineHandler[]{new HtmlParser(), new AutolinkParser()}));
        Set delimiterKeys = map.keySet();
        Set triggerKeys = map2.keySet();
        // Characters that can start special inline content.
        BitSet bitSet = new BitSet();
        for (Character character : (Set<Character>) delimiterKeys) {
            bitSet.set(character.charValue());
        }
        for (Character character : (Set<Character>) triggerKeys) {
            bitSet.set(character.charValue());
        }
        // Besides the delimiter and trigger characters, '[' (91), ']' (93), '!' (33) and newline
        // (10) are also marked.
        bitSet.set(91);
        bitSet.set(93);
        bitSet.set(33);
        bitSet.set(10);
    }
}
