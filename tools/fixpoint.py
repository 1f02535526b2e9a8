#!/usr/bin/env python3
"""Working tool (removed when pending/ is empty): compiles src/main/java + stubs/ + the files of pending/
together (kotlinc first, reading the Java sources, then javac) and drops every pending file that has an
error, until what is left compiles; then moves those files into src/main/java (git mv).
  tools/fixpoint.py [--dry] [--only PATH...]   (run `mvn -B -ntp -q compile` once before, for target/)
Errors of the last round, per file, go to target/fixpoint/errors.txt (pending files) so parts can see
what each file still misses."""
import os, re, subprocess, sys, glob, collections
ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
os.chdir(ROOT)
T = 'target/fixpoint'
os.makedirs(T, exist_ok=True)
M2 = os.path.expanduser('~/.m2/repository')
KV = '2.2.21'

def cp():
    f = T + '/cp.txt'
    if not os.path.exists(f) or os.path.getmtime(f) < os.path.getmtime('pom.xml'):
        subprocess.run(['mvn', '-B', '-ntp', '-q', 'dependency:build-classpath', '-Dmdep.outputFile=' + os.path.abspath(f)], check=True)
    jars = open(f).read().strip().split(':')
    jars += glob.glob('target/aars/main-jars/**/*.jar', recursive=True)
    return [j for j in jars if j]

def kjar(a, v=KV, g='org/jetbrains/kotlin'):
    return f'{M2}/{g}/{a}/{v}/{a}-{v}.jar'

def kotlinc_cmd():
    cpk = [kjar('kotlin-compiler-embeddable'), kjar('kotlin-stdlib'), kjar('kotlin-script-runtime'), kjar('kotlin-reflect', '1.6.10'),
           kjar('kotlin-daemon-embeddable')] + glob.glob(M2 + '/org/jetbrains/intellij/deps/trove4j/*/*.jar') + \
          glob.glob(M2 + '/org/jetbrains/kotlinx/kotlinx-coroutines-core-jvm/1.*/*.jar') + glob.glob(M2 + '/org/jetbrains/annotations/13.0/*.jar')
    cpk = [c for c in cpk if os.path.exists(c)]
    if not os.path.exists(kjar('kotlin-reflect', '1.6.10')):
        cpk += glob.glob(M2 + '/org/jetbrains/kotlin/kotlin-reflect/*/kotlin-reflect-*.jar')[:1]
    return ['java', '-Xmx2500m', '-cp', ':'.join(cpk), 'org.jetbrains.kotlin.cli.jvm.K2JVMCompiler']

def files(d, ext):
    return sorted(glob.glob(f'{d}/**/*.{ext}', recursive=True))

ERR = re.compile(r'^(?:e: )?(?:file://)?([^\s:]+\.(?:kt|java)):(\d+):(?:\d+:)? ?(?:error:)? ?(.*)$')

RUNS = collections.Counter()
def raw(tool, r):  # every round's whole output, for tools/missing.py
    RUNS[tool] += 1
    open(f'{T}/raw-{tool}-{RUNS[tool]}.txt', 'w').write(r.stdout + r.stderr)

def errs(out):
    d = collections.defaultdict(list)
    for line in out.splitlines():
        m = ERR.match(line.strip())
        if m and ('error' in line or line.startswith('e: ')):
            d[os.path.relpath(m.group(1), ROOT)].append(m.group(2) + ': ' + m.group(3))
    return d

def main():
    dry = '--dry' in sys.argv
    only = sys.argv[sys.argv.index('--only') + 1:] if '--only' in sys.argv else None
    classpath = cp()
    base_kt = files('src/main/java', 'kt') + files('stubs', 'kt')
    base_java = files('src/main/java', 'java') + files('stubs', 'java') + files('target/generated-sources/r', 'java')
    cand = set(c for c in only if os.path.exists(c)) if only else set(files('pending', 'java') + files('pending', 'kt'))
    skip = set(l.strip() for l in open('tools/javac-crashers.txt')) if os.path.exists('tools/javac-crashers.txt') else set()
    cand -= skip
    subprocess.run('rm -f ' + T + '/raw-*', shell=True)
    last = {}
    while True:
        changed = False
        while True:  # kotlinc
            kts = base_kt + sorted(c for c in cand if c.endswith('.kt'))
            jv = base_java + sorted(c for c in cand if c.endswith('.java'))
            if not kts:
                break
            subprocess.run(['rm', '-rf', T + '/k'])
            args = kotlinc_cmd() + ['-nowarn', '-jvm-target', '17', '-no-stdlib', '-no-reflect',
                   '-Xplugin=' + kjar('kotlin-compose-compiler-plugin-embeddable'),
                   '-cp', ':'.join(classpath), '-d', T + '/k'] + kts + jv
            open(T + '/kargs', 'w').write('\n'.join(args[args.index('-nowarn'):]))
            r = subprocess.run(args[:args.index('-nowarn')] + ['@' + T + '/kargs'], capture_output=True, text=True)
            raw('kotlinc', r)
            e = errs(r.stdout + r.stderr)
            bad = set(e) & cand
            for f in e:
                last[f] = e[f]
            base_bad = set(e) - cand
            if base_bad:
                print('kotlinc: errors outside pending:', sorted(base_bad)[:20], file=sys.stderr)
                print('\n'.join(f + ':' + x for f in sorted(base_bad) for x in e[f][:5]), file=sys.stderr)
                sys.exit(1)
            if r.returncode != 0 and not bad:
                print(r.stdout[-3000:], r.stderr[-3000:], file=sys.stderr); sys.exit(1)
            print(f'kotlinc: {len(kts)} kt, {len(bad)} dropped', flush=True)
            if not bad:
                break
            cand -= bad; changed = True
        while True:  # javac
            jv = base_java + sorted(c for c in cand if c.endswith('.java'))
            subprocess.run(['rm', '-rf', T + '/j']); os.makedirs(T + '/j')
            open(T + '/jargs', 'w').write('\n'.join(['-nowarn', '-Xlint:none', '-Xmaxerrs', '100000', '--release', '17', '-proc:none', '-encoding', 'UTF-8',
                                                       '-cp', ':'.join([T + '/k'] + classpath), '-d', T + '/j'] + jv))
            r = subprocess.run(['javac', '-J-Xmx2500m', '@' + T + '/jargs'], capture_output=True, text=True)
            raw('javac', r)
            e = errs(r.stdout + r.stderr)
            bad = set(e) & cand
            for f in e:
                last[f] = e[f]
            base_bad = set(e) - cand
            if base_bad:
                print('javac: errors outside pending:', file=sys.stderr)
                print('\n'.join(f + ':' + x for f in sorted(base_bad) for x in e[f][:5]), file=sys.stderr)
                sys.exit(1)
            if r.returncode != 0 and not bad:
                print(r.stdout[-3000:], r.stderr[-3000:], file=sys.stderr); sys.exit(1)
            print(f'javac: {len(jv)} java, {len(bad)} dropped', flush=True)
            if not bad:
                break
            cand -= bad; changed = True
        if not changed or not any(c.endswith('.kt') for c in cand):
            break
    with open(T + '/errors.txt', 'w') as o:
        for f in sorted(last):
            if f.startswith('pending/') and f not in cand:
                for x in last[f]:
                    o.write(f'{f}:{x}\n')
    print(f'{len(cand)} pending files compile:')
    for c in sorted(cand):
        print('  ', c)
        if not dry:
            dst = 'src/main/java/' + c[len('pending/'):]
            os.makedirs(os.path.dirname(dst), exist_ok=True)
            subprocess.run(['git', 'mv', c, dst], check=True)

main()
