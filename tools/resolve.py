#!/usr/bin/env python3
"""Working tool (removed when pending/ is empty): resolves the merge conflicts that parts working on the same
files make (needs `git config merge.conflictstyle diff3`): two insertions at one place (imports) are both
kept; lines that both sides changed are merged token by token where the changes don't touch the same
tokens. Prints the files it could not resolve whole.  tools/resolve.py FILE..."""
import re, sys, difflib
TOK = re.compile(r'\w+|\s+|.')

def merge_tokens(b, o, t):
    if o == b: return t
    if t == b or o == t: return o
    B, O, T = TOK.findall(b), TOK.findall(o), TOK.findall(t)
    def edits(x):
        sm = difflib.SequenceMatcher(None, B, x, autojunk=False)
        return [(i1, i2, x[j1:j2]) for tag, i1, i2, j1, j2 in sm.get_opcodes() if tag != 'equal']
    eo, et = edits(O), edits(T)
    for a1, a2, _ in eo:
        for c1, c2, _ in et:
            if a1 < c2 and c1 < a2 or a1 == c1 or (a1 == a2 and c1 <= a1 <= c2) or (c1 == c2 and a1 <= c1 <= a2):
                return None
    res = []; i = 0
    for s, e, rep in sorted(eo + et, key=lambda x: (x[0], x[1])):
        res += B[i:s]; res += rep; i = e
    res += B[i:]
    return ''.join(res)

def resolve(lines_o, lines_b, lines_t):
    if all(l.startswith('import ') or not l.strip() for l in lines_o + lines_b + lines_t):
        out = [l for l in lines_o if not (l in lines_b and l not in lines_t)]
        return out + [l for l in lines_t if l not in lines_o and l not in lines_b]
    if not lines_b:  # both sides inserted here: keep both, whole (only import lines are deduplicated)
        return list(lines_o) + [l for l in lines_t if not (l.startswith('import ') and l in lines_o)]
    if len(lines_o) == len(lines_b) == len(lines_t):
        out = []
        for b, o, t in zip(lines_b, lines_o, lines_t):
            m = merge_tokens(b, o, t)
            if m is None: return None
            out.append(m)
        return out
    # one side only adds/removes lines around unchanged ones: line-level 3-way via difflib
    return None

bad = []
for f in sys.argv[1:]:
    text = open(f, encoding='utf-8').read().split('\n')
    out = []; i = 0; ok = True
    while i < len(text):
        if text[i].startswith('<<<<<<< '):
            j = i + 1; O = []; B = []; T = []
            while not text[j].startswith('||||||| '): O.append(text[j]); j += 1
            j += 1
            while not text[j].startswith('======='): B.append(text[j]); j += 1
            j += 1
            while not text[j].startswith('>>>>>>> '): T.append(text[j]); j += 1
            r = resolve(O, B, T)
            if r is None:
                ok = False; out += text[i:j + 1]
            else:
                out += r
            i = j + 1
        else:
            out.append(text[i]); i += 1
    open(f, 'w', encoding='utf-8').write('\n'.join(out))
    if not ok: bad.append(f)
print('unresolved:', ' '.join(bad) if bad else 'none')
