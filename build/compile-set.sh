#!/usr/bin/env bash
# Mirrors the parts of src/main/java listed in build/compile-set.txt into $2 with symbolic links, so that Kotlin
# and javac compile just those parts with their package folders intact. usage: compile-set.sh <project> <out>
set -euo pipefail
project="$1"; out="$2"
rm -rf "$out"; mkdir -p "$out"
grep -v '^\s*\(#\|$\)' "$project/build/compile-set.txt" | sort | while read -r part; do
  covered=""
  prefix=""
  for piece in ${part//\// }; do
    prefix="${prefix:+$prefix/}$piece"
    if [ -L "$out/$prefix" ]; then covered=1; break; fi
  done
  [ -n "$covered" ] && continue
  mkdir -p "$out/$(dirname "$part")"
  ln -s "$project/src/main/java/$part" "$out/$part"
done
