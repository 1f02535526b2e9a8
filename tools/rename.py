#!/usr/bin/env python3
"""Working tool (removed when pending/ is empty): applies the type rows of tools/map/*.tsv to the Java and
Kotlin files of pending/ and src/main/java (or the paths given):
  type<TAB>Old<TAB>pkg.Real[<TAB>File.kt,File2.java]   a name that the code uses for a real (or written)
class; with a fourth column, only in those files (one shrunk name, several classes).
Java: where Old == Real's simple name only an import is added (no line changes); else the token Old is
replaced by the simple name on the lines that use it, and the import added. Kotlin: an alias import
(`import pkg.Real as Old`), no line changes. A file that declares Old itself, or that sits in Real's
package, gets no import. Replacement text is quoted (no group references).
  tools/rename.py [--only Old,Old2] [PATH...]"""
import re, sys, glob, os
ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
os.chdir(ROOT)
rows = []
for f in sorted(glob.glob('tools/map/*.tsv')):
    for line in open(f):
        p = line.rstrip('\n').split('\t')
        if len(p) >= 3 and p[0] == 'type':
            rows.append((p[1], p[2], set(p[3].split(',')) if len(p) > 3 and p[3] else None))
if '--only' in sys.argv:
    keep = set(sys.argv[sys.argv.index('--only') + 1].split(','))
    rows = [r for r in rows if r[0] in keep]
    args = [a for a in sys.argv[1:] if a != '--only' and a != sys.argv[sys.argv.index('--only') + 1]]
else:
    args = sys.argv[1:]
paths = args or ['pending', 'src/main/java']
files = []
for p in paths:
    files += [p] if os.path.isfile(p) else glob.glob(p + '/**/*.java', recursive=True) + glob.glob(p + '/**/*.kt', recursive=True)
STR = re.compile(r'"(?:\\.|[^"\\])*"|\'(?:\\.|[^\'\\])\'')

def pkg_of(text):
    m = re.search(r'^package\s+([\w.]+)', text, re.M)
    return m.group(1) if m else ''

def add_import(text, imp, kotlin):
    line = f'import {imp}' + ('' if kotlin else ';')
    if re.search(r'^' + re.escape(line) + r'\s*$', text, re.M):
        return text
    m = list(re.finditer(r'^import .*$', text, re.M))
    if m:
        e = m[-1].end()
        return text[:e] + '\n' + line + text[e:]
    m = re.search(r'^package .*$', text, re.M)
    e = m.end() if m else 0
    return text[:e] + '\n\n' + line + text[e:]

changed_lines = 0
for f in files:
    text = open(f, encoding='utf-8').read()
    orig = text
    kotlin = f.endswith('.kt')
    pkg = pkg_of(text)
    own = os.path.basename(f).rsplit('.', 1)[0]
    for old, fq, where in rows:
        if where is not None and os.path.basename(f) not in where:
            continue
        simple = fq.rsplit('.', 1)[1]
        tok = re.compile(r'(?<![\w$.])' + re.escape(old) + r'(?![\w$])')
        body = STR.sub('""', text)
        if not tok.search(body) or own == old:
            continue
        if re.search(r'^\s*(?:public |private |protected |internal |abstract |final |open |data |sealed |static )*(?:class|interface|object|enum class|enum|typealias)\s+' + re.escape(old) + r'\b', text, re.M):
            continue
        if kotlin:
            if fq.rsplit('.', 1)[0] != pkg or simple != old:
                text = add_import(text, fq if simple == old else f'{fq} as {old}', True)
            continue
        if simple != old:
            out = []
            for line in text.split('\n'):
                if line.startswith('import ') or line.startswith('package '):
                    out.append(line); continue
                parts = []; last = 0
                for m in STR.finditer(line):
                    parts.append(tok.sub(lambda _: simple, line[last:m.start()])); parts.append(m.group(0)); last = m.end()
                parts.append(tok.sub(lambda _: simple, line[last:]))
                nl = ''.join(parts)
                if nl != line:
                    changed_lines += 1
                out.append(nl)
            text = '\n'.join(out)
        if fq.rsplit('.', 1)[0] != pkg:
            text = add_import(text, fq, False)
    if text != orig:
        open(f, 'w', encoding='utf-8').write(text)
print(f'{len(rows)} rows, {changed_lines} lines changed')
