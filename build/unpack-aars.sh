#!/usr/bin/env bash
# Unpacks the AARs that libs/pom.xml copied: classes.jar (and any libs/*.jar inside) into the module's classes,
# res/ and the package name (from the AAR's manifest) into target/aar-res/<aar>/ for build/aapt.py.
set -euo pipefail
target="$1"
mkdir -p "$target/classes" "$target/aar-res"
for aar in "$target"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  work="$target/aar-res/$name"
  rm -rf "$work"; mkdir -p "$work/jars"
  unzip -q -o "$aar" 'classes.jar' 'libs/*.jar' 'res/*' 'AndroidManifest.xml' -d "$work" 2>/dev/null || true
  for jar in "$work"/classes.jar "$work"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -x 'META-INF/*.MF' 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' -d "$target/classes"
  done
  sed -n 's/.*package="\([^"]*\)".*/\1/p' "$work/AndroidManifest.xml" | head -1 > "$work/package"
  rm -rf "$work/libs" "$work/classes.jar" "$work/jars"
done
