#!/bin/bash
# Run by exec-maven-plugin in generate-sources: lays the sources that the build compiles into
# target/src-main: every file of src/main/java except those listed in left-out.txt (hard links,
# so it is quick). left-out.txt: one "path<TAB>reason" a line, paths relative to src/main/java.
set -euo pipefail
BASE="$1"
OUT="$BASE/target/src-main"
rm -rf "$OUT"; mkdir -p "$OUT"
cp -al "$BASE/src/main/java/." "$OUT/"
grep -v '^#' "$BASE/left-out.txt" | cut -f1 | while read -r f; do
  [ -n "$f" ] && rm -f "$OUT/$f"
done
