#!/usr/bin/env python3
"""Working tool (removed when pending/ is empty): rewrites the README's last section, the files still in
pending/, grouped by the part that owns what each file misses (tools/names.tsv), from the output of the last
`tools/fixpoint.py --dry` run."""
import re, glob, os, collections
os.chdir(os.path.dirname(os.path.dirname(os.path.abspath(__file__))))
owner = {}
for line in open('tools/names.tsv'):
    if not line.startswith('#'):
        p = line.rstrip('\n').split('\t'); owner[p[0]] = p[3]
miss = collections.defaultdict(collections.Counter)
HEAD = re.compile(r'^([^\s:]+\.(?:java|kt)):(\d+):(?:\d+:)? ?error: ?(.*)$')
for raw in sorted(glob.glob('target/fixpoint/raw-*')):
    cur = None
    for line in open(raw, errors='replace'):
        m = HEAD.match(line.strip())
        if m:
            cur = m.group(1)
            k = re.match(r"unresolved reference '([A-Z]\w*)'", m.group(3))
            if k: miss[cur][k.group(1)] += 1
            continue
        s = re.match(r'\s*symbol:\s+(?:class|interface)\s+(\w+)', line)
        if s and cur: miss[cur][s.group(1)] += 1
WHY = {
 'ui-runtime': ('Compose runtime', 'Compose runtime names (composer, state, composable lambdas) not mapped yet.'),
 'ui-widgets': ('Compose UI, foundation, material', 'Compose UI/foundation/material names and hand-on composables not mapped or written yet.'),
 'ui-shrunk': ('Shrunk Compose helper bags', 'Shrunk helper classes of Compose (static bags) not written yet.'),
 'data': ('Room, SQLite, DataStore, WorkManager, repositories', 'Storage names (Room/SQLite/DataStore), settings stores, repositories and workers not mapped or written yet.'),
 'net': ('Providers and network', 'Provider clients, parsers and network names not written yet.'),
 'player': ('media3 and the players', 'media3 internals, player engines, cast and download names not mapped or written yet.'),
 'services': ('Remote services', 'Remote-service SDK stand-ins (Firebase, RevenueCat, sign-in, Play services) and their users not written yet.'),
 'browse': ("The project's own missing classes", "The project's own classes (view models, catalogue logic) that the first commit lacks, not written yet."),
 'other': ('Other errors', 'Other compile errors (member names, argument order, types) left after the names resolve, or only other pending files missing.'),
}
WHY.update({
 'copy-internal': ('Copies of library internals over classes in no file', 'Decompiled copies of library internals whose missing classes no served library holds under those names or publicly; they stay out where writing those would be writing the internals at length (GUIDE, "Copies of library classes"). Each file\'s reason in brackets.'),
 'java-dash': ('Files that Java cannot declare', 'Files that must override or name a member whose JVM name holds a `-` (an inline-class parameter or a Kotlin `Result`), which Java source cannot.'),
 'twin': ('Names held elsewhere in another shape', 'A missing name is held by another file in another shape; joining them would change many first-commit lines.'),
 'own-missing': ("The project's own code over classes in no file", "The project's own code that needs project classes that no file holds; built by no file in the build."),
 'suspend-missing': ('Continuations of suspend functions in no file', 'The state machine of a suspend function whose body is in no file (the function and its class in brackets).'),
 'unserved': ('Copies of SDKs that are not dependencies', "Copies of SDK internals (Firebase, Play services, Cast, billing, sign-in, appcompat ...) that are not dependencies of the build: no registry serves some (Firebase Auth, Firestore, Crashlytics), and the issues give others plain stand-ins (Cast, billing, sign-in). The copies' shrunk internals are in no file, and no built file builds them. The SDK in brackets."),
 'chain': ('Waiting only on other pending files', 'Files that wait on the named pending files (and what else each needs).'),
})
over = {}
for m in sorted(glob.glob('tools/map/w33-*.tsv')):
    for line in open(m):
        p = line.rstrip('\n').split('\t')
        if len(p) >= 3 and p[0].startswith('pending/') and p[1] in WHY: over[p[0]] = (p[1], p[2])
groups = collections.defaultdict(list)
files = sorted(glob.glob('pending/**/*.java', recursive=True) + glob.glob('pending/**/*.kt', recursive=True))
for f in files:
    c = collections.Counter()
    for n, k in miss.get(f, {}).items():
        c[owner.get(n, 'other')] += k
    g = c.most_common(1)[0][0] if c else 'other'
    names = [n for n, _ in miss.get(f, collections.Counter()).most_common(3)]
    if f in over:
        g, why = over[f]; groups[g].append(f[len('pending/'):] + ' (' + why + ')'); continue
    groups[g].append(f[len('pending/'):] + (' [' + ', '.join(names) + ']' if names else ''))
src = len(glob.glob('src/main/java/**/*.java', recursive=True) + glob.glob('src/main/java/**/*.kt', recursive=True))
out = ['## Files waiting in pending/', '',
       f'{len(files)} source files wait in `pending/` (the first commit\'s, and a few written here beside their callers; same relative path as under `src/main/java`); '
       f'{src} source files are in the build. Each was judged one by one (tools/map/w33-*.tsv, with who builds it): '
       'the group gives the kind of reason, the brackets each file\'s own. None is reached by a job\'s path.', '',
       'Files seen not to compile as they are, whatever else comes in: `UiModifier.java` (the first commit\'s copy of '
       'Compose\'s `Modifier`; its callers hold the real Modifier, which the code now names), `MeasurePolicyNode.java` and '
       'other copies that override Compose members whose JVM names hold a `-` (Java can\'t declare them), '
       '`SnapshotSubList.java` (the snapshot runtime\'s internal records), `TrackSelector.java` (two classes merged, one '
       'of them Compose pointer internals). Copies of library classes that stay out (a caller in the build uses the library itself): '
       '`ProviderAdapter.java` (16 library interfaces in one class: media3\'s TS payload readers, DataStore\'s corruption '
       'handler, Compose\'s font adapter ...; about 110 shrunk names that no library holds under those names), '
       '`TypefaceResolver.java` (Compose\'s `FontFamilyResolverImpl`, on its private members), `FloatTransition.kt` '
       '(foundation\'s `SnapFlingBehavior`), `SwitchComposables.java` (material3\'s `Tab`), `RangeAdapter.java` '
       '(foundation\'s lazy grid/pager scroll scope), `oc7.java` (the runtime\'s long-value state), `t/is.java` (media3\'s '
       'codec adapter factory merged with emoji2\'s loader), `JsonCodec.java` (kotlinx.serialization\'s JSON internals), '
       '`MultiTypeHolder.kt` (Compose\'s text-editor internals). `ComposableLambda.java` is a bag of bodies that no file '
       'builds (the files that name `ComposableLambda` mean the runtime\'s).', '']
for g in ['ui-runtime', 'ui-widgets', 'ui-shrunk', 'copy-internal', 'java-dash', 'twin', 'own-missing', 'suspend-missing', 'unserved', 'chain', 'data', 'net', 'player', 'services', 'browse', 'other']:
    if groups[g]:
        t, why = WHY[g]
        out += [f'### {t} ({len(groups[g])} files)', '', why, '', ', '.join(groups[g]), '']
r = open('README.md').read()
i = r.index('## Files waiting in pending/')
open('README.md', 'w').write(r[:i] + '\n'.join(out))
