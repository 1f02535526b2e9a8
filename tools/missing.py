#!/usr/bin/env python3
"""Working tool (removed when pending/ is empty): reads the raw compiler output that tools/fixpoint.py
saved (target/fixpoint/raw-*) and lists each missing name with how often it is missing, in how many
files, and some of those files:  tools/missing.py [--members] [--top N] [--file PATH-SUBSTRING]"""
import re, sys, glob, collections, os
os.chdir(os.path.dirname(os.path.dirname(os.path.abspath(__file__))))
members = '--members' in sys.argv
top = int(sys.argv[sys.argv.index('--top') + 1]) if '--top' in sys.argv else 100000
filt = sys.argv[sys.argv.index('--file') + 1] if '--file' in sys.argv else None
cnt = collections.Counter(); where = collections.defaultdict(set)
HEAD = re.compile(r'^([^\s:]+\.(?:java|kt)):(\d+):(?:\d+:)? ?error: ?(.*)$')
for raw in [max(glob.glob(f'target/fixpoint/raw-{t}-*'), key=os.path.getsize) for t in ('kotlinc', 'javac') if glob.glob(f'target/fixpoint/raw-{t}-*')]:
    cur = None
    for line in open(raw, errors='replace'):
        m = HEAD.match(line.strip())
        if m:
            cur = m.group(1)
            if filt and filt not in cur:
                cur = None; continue
            msg = m.group(3)
            k = re.match(r"unresolved reference '([^']+)'", msg)
            if k:
                key = ('kt', k.group(1)); cnt[key] += 1; where[key].add(cur)
            elif msg.startswith('package ') and msg.endswith('does not exist'):
                key = ('package', msg.split()[1]); cnt[key] += 1; where[key].add(cur)
            continue
        if cur:
            s = re.match(r'\s*symbol:\s+(class|variable|method|interface)\s+(\S+?)(\(.*)?$', line)
            if s:
                kind = s.group(1)
                if kind in ('class', 'interface') or members:
                    key = (kind, s.group(2)); cnt[key] += 1; where[key].add(cur)
for (kind, name), n in cnt.most_common(top):
    fs = sorted(where[(kind, name)])
    print(f'{kind}\t{name}\t{n}\t{len(fs)}\t' + ' '.join(os.path.basename(f) for f in fs[:6]))
