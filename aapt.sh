#!/bin/sh
# The resources: Debian aapt over the manifest, src/main/res and every AAR's res/ (copies rewritten for aapt1),
# making tv.iptvtitan.app.R, each AAR package's R, and target/resources.ap_ that Robolectric loads.
set -e
cd "$(dirname "$0")"
rm -rf target/aar-res; mkdir -p target/aar-res target/generated-sources/r target/aar-res/_pins/values
args=""; pk=""
for a in target/aars/main/*.aar; do
  n=$(basename "$a" .aar); d=target/aar-res/$n; mkdir -p "$d"
  (cd "$d" && unzip -q -o "../../../$a" 'res/*' AndroidManifest.xml R.txt 2>/dev/null || true)
  [ -d "$d/res" ] || continue
  find "$d/res" -name '*.xml' -path '*values*' -exec sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g; /<attr name="android:lStar"\s*\/>/d' {} +
  args="$args -S $d/res"
  p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  pk="$pk:$p"
done
# pin each resource type that the libraries add, after the project's own pins
python3 - <<'PY'
import glob,re
pinned=set(re.findall(r'type="([a-z]+)"', open('src/main/res/values/public.xml').read()))
seen={}
for r in glob.glob('target/aar-res/*/R.txt'):
    for line in open(r):
        f=line.split()
        # a file resource listed in R.txt but not in the AAR's res/ (media3-ui's menu) can't be pinned
        if len(f)>=3 and f[1] in ('menu','layout','font','xml','anim','raw') and not glob.glob(r[:-5]+'res/'+f[1]+'*/'+f[2]+'.*'):
            continue
        if len(f)>=3 and f[0]=='int' and f[1] not in pinned and f[1] not in seen and f[1]!='styleable':
            seen[f[1]]=f[2]
nxt=0x0e
out=['<resources>']
for t,n in sorted(seen.items()):
    out.append(f'<public type="{t}" name="{n}" id="0x7f{nxt:02x}0000"/>'); nxt+=1
out.append('</resources>')
open('target/aar-res/_pins/values/public.xml','w').write("\n".join(out))
print("pinned", seen)
PY
aapt package -f -m -J target/generated-sources/r -M src/main/AndroidManifest.xml -S src/main/res -S target/aar-res/_pins $args --auto-add-overlay --extra-packages "${pk#:}" -I /usr/share/android-framework-res/framework-res.apk -F target/resources.ap_
