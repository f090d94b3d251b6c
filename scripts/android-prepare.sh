#!/usr/bin/env bash
# Run by the build (generate-sources): puts each unpacked AAR's classes on the class path (target/classes),
# unpacks each AAR that the build copied to target/aar-files, rewrites the <id name="x"/> tags that Debian's aapt1 refuses, and makes R and the resource APK with aapt.
set -euo pipefail
framework=${1:-/usr/share/android-framework-res/framework-res.apk}
t=target
mkdir -p "$t/classes" "$t/generated-sources/r"
res=(); pkgs=()
for f in "$t"/aar-files/*.aar; do
  d="$t/aars/$(basename "$f" .aar)"
  sum=$(cksum < "$f")
  if [ "$(cat "$d/.unpacked" 2>/dev/null)" != "$sum" ]; then
    rm -rf "$d"
    mkdir -p "$d"
    unzip -qo "$f" -d "$d"
    echo "$sum" > "$d/.unpacked"
  fi
  [ -f "$d/classes.jar" ] && { unzip -qo "$d/classes.jar" -d "$t/classes" -x 'META-INF/*' || [ $? -eq 11 ]; }
  [ -f "$d/classes.jar" ] && { unzip -qo "$d/classes.jar" 'META-INF/*.kotlin_module' -d "$t/classes" || [ $? -eq 11 ]; }
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && { unzip -qo "$j" -d "$t/classes" -x 'META-INF/*' || [ $? -eq 11 ]; }; done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E 's#<id name="([^"]+)"[^>]*/>#<item type="id" name="\1"/>#g; s#<id name="([^"]+)"[^>]*></id>#<item type="id" name="\1"/>#g' {} +
    res+=(-S "$d/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
extra=$(IFS=:; echo "${pkgs[*]}")
# Data-binding layouts reach aapt as the data-binding compiler leaves them: no <layout>/<data> wrapper (its
# namespaces go onto the root view) and no @{...} expressions; the tags the bindings look for stay.
appres="$t/app-res"
rm -rf "$appres"; cp -r src/main/res "$appres"
for f in "$appres"/layout*/*.xml; do
  grep -q '<layout' "$f" || continue
  perl -0pi -e 'my $ns = ""; if (s/<layout\b([^>]*)>//) { my $a = $1; $ns .= " $1" while $a =~ /(xmlns:\w+="[^"]*")/g; }
    s/<\/layout>//; s/<data\b[^>]*\/>//g; s/<data\b.*?<\/data>//gs; s/\s+[\w:]+="@=?\{[^"]*\}"//g;
    s/<([A-Za-z][\w.]*)/<$1$ns/;' "$f"
done
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S "$appres" "${res[@]}" $([ -d src/main/assets ] && echo -A src/main/assets) \
  -I "$framework" --extra-packages "$extra" \
  -J "$t/generated-sources/r" -F "$t/resources.ap_"
