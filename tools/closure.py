#!/usr/bin/env python3
"""Working tool (removed when pending/ is empty): which pending files a pending file needs, counted from the names
it uses (a token that is another pending file's class name), and the cost of each (errors per file in
target/fixpoint/errors.txt of the last fixpoint run).
  tools/closure.py NAME...   the pending files NAME... need, directly or through others, with their errors
  tools/closure.py --cycle   the largest set of pending files that all need each other (they come in together)"""
import os, re, sys, collections
os.chdir(os.path.dirname(os.path.dirname(os.path.abspath(__file__))))
sys.setrecursionlimit(100000)
paths = collections.defaultdict(list)
for d, _, fs in os.walk('pending'):
    for f in fs:
        paths[f.split('.')[0]].append(os.path.join(d, f))
errs = collections.Counter(l.split(':')[0] for l in open('target/fixpoint/errors.txt')) \
    if os.path.exists('target/fixpoint/errors.txt') else collections.Counter()
E = {n: sum(errs[p] for p in ps) for n, ps in paths.items()}
tok = re.compile(r'(?<![\w.])[A-Za-z_][A-Za-z0-9_]*\b')  # a qualified name's last part (a.b.C) is a library's
code = re.compile(r'"(?:\\.|[^"\\\n])*"|//[^\n]*|/\*.*?\*/', re.S)  # a name only in a comment is no need
imp = re.compile(r'^import\s+([\w.]+)\.(\w+)(?:\s+as\s+(\w+))?', re.M)
KOTLIN_KEYWORDS = {'as', 'is', 'in', 'do', 'if', 'fun', 'val', 'var', 'when', 'object', 'typealias', 'by', 'get', 'set'}
def pkg(p):
    return '.'.join(p.split('/')[1:-1])
def uses(p):
    text = code.sub(' ', open(p, errors='ignore').read())  # nor in a comment or a string
    # a name imported from a package that holds no pending file of that name (a library's) is no need
    outside = {m.group(3) or m.group(2) for m in imp.finditer(text)
               if not any(pkg(q) == m.group(1) for q in paths.get(m.group(2), []))}
    if p.endswith('.kt'):
        outside |= KOTLIN_KEYWORDS  # Kotlin's `is`, `in`, `as` ... are no class names there
    return [x for x in tok.findall(imp.sub(' ', text)) if x not in outside]
D = {n: {x for p in ps for x in uses(p) if x in paths and x != n}
     for n, ps in paths.items()}

def cycle():
    idx, low, st, on, out, c = {}, {}, [], set(), [], [0]
    def visit(v):
        idx[v] = low[v] = c[0]; c[0] += 1; st.append(v); on.add(v)
        for w in D[v]:
            if w not in idx: visit(w); low[v] = min(low[v], low[w])
            elif w in on: low[v] = min(low[v], idx[w])
        if low[v] == idx[v]:
            comp = []
            while True:
                w = st.pop(); on.discard(w); comp.append(w)
                if w == v: break
            out.append(comp)
    for v in D:
        if v not in idx: visit(v)
    return max(out, key=len)

if sys.argv[1:] == ['--cycle']:
    names = cycle()
else:
    names, q = set(sys.argv[1:]), list(sys.argv[1:])
    while q:
        for d in D[q.pop()]:
            if d not in names: names.add(d); q.append(d)
for n in sorted(names, key=lambda n: -E[n]):
    print(E[n], *paths[n])
print('TOTAL', len(names), 'files', sum(E[n] for n in names), 'errors', file=sys.stderr)
