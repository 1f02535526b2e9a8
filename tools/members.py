#!/usr/bin/env python3
"""Working tool (removed when pending/ is empty): renames members that javac found missing on a type, at
the very place javac reported, from the rows of tools/map/*.tsv:
  member<TAB>Type<TAB>old<TAB>new     `.old(` becomes `.new(` where javac found method old missing on Type
  field<TAB>Type<TAB>old<TAB>new      `.old` becomes `.new` (e.g. `.inserting` -> `.getInserting()`)
Run `tools/fixpoint.py --dry` first, and nothing in between that moves lines: this reads its saved output."""
import re, sys, glob, os, collections
ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
os.chdir(ROOT)
rows = {}
for f in sorted(glob.glob('tools/map/*.tsv')):
    for line in open(f):
        p = line.rstrip('\n').split('\t')
        if len(p) >= 4 and p[0] in ('member', 'field'):
            rows[(p[1], p[2])] = (p[0], p[3])
HEAD = re.compile(r'^([^\s:]+\.java):(\d+): error: cannot find symbol$')
edits = collections.defaultdict(dict)  # file -> line -> [(col, old, new, kind)]
for raw in sorted(glob.glob('target/fixpoint/raw-javac-*.txt')):
    L = open(raw, errors='replace').read().split('\n')
    for i, line in enumerate(L):
        m = HEAD.match(line)
        if not m or i + 4 >= len(L):
            continue
        caret = L[i + 2].find('^')
        s = re.match(r'\s*symbol:\s+(method|variable)\s+(\w+)', L[i + 3])
        loc = re.match(r'\s*location:\s+(?:variable \w+ of type|class|interface)\s+([\w.$]+)', L[i + 4])
        if not s or not loc:
            continue
        t = loc.group(1).split('<')[0].rsplit('.', 1)[-1]
        key = (t, s.group(2))
        if key not in rows:
            continue
        kind, new = rows[key]
        edits[m.group(1)].setdefault(int(m.group(2)), set()).add((caret, s.group(2), new, kind))
n = 0
for f, byline in edits.items():
    if not os.path.exists(f):
        continue
    lines = open(f, encoding='utf-8').read().split('\n')
    for ln, es in byline.items():
        text = lines[ln - 1]
        for caret, old, new, kind in sorted(es, reverse=True):
            pat = re.compile(r'\.\s*' + re.escape(old) + (r'(?=\s*\()' if kind == 'member' else r'(?![\w(])'))
            cands = [mm for mm in pat.finditer(text)]
            if not cands:
                continue
            mm = min(cands, key=lambda x: abs(x.start() - caret))
            text = text[:mm.start()] + '.' + new + text[mm.end():]
        if text != lines[ln - 1]:
            lines[ln - 1] = text; n += 1
    open(f, 'w', encoding='utf-8').write('\n'.join(lines))
print(f'{len(rows)} rows, {n} lines changed')
