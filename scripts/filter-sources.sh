#!/usr/bin/env bash
# filter-sources.sh SRC_ROOT EXCLUDED_LIST OUT_DIR
# Copies the app's sources (Kotlin and Java) into OUT_DIR, leaving out every file that
# excluded-sources.txt names (first field of each line: a path relative to the project; '#' starts a
# comment), and prints how many first-commit source files are in the build and how many are out.
set -euo pipefail
SRC=$1 LIST=$2 OUT=$3
BASE=$(cd "$(dirname "$LIST")" && pwd)
rm -rf "$OUT"; mkdir -p "$OUT"
cp -r "$SRC"/. "$OUT"/
out=0
if [ -f "$LIST" ]; then
  while read -r path _; do
    case "$path" in ''|'#'*) continue ;; esac
    rel=${path#src/main/java/}
    if [ -f "$OUT/$rel" ]; then rm -f "$OUT/$rel"; out=$((out + 1)); fi
  done < "$LIST"
fi
# first-commit files (the root commit of this repository), when git can tell
first=$(git -C "$BASE" rev-list --max-parents=0 HEAD 2>/dev/null | tail -n 1 || true)
if [ -n "$first" ]; then
  total=$(git -C "$BASE" ls-tree -r --name-only "$first" -- src/main/java | grep -cE '\.(java|kt)$' || true)
  what="first-commit source files"
else
  total=$(find "$SRC" -type f \( -name '*.java' -o -name '*.kt' \) | wc -l)
  what="source files"
fi
echo "filter-sources.sh: $((total - out)) $what in the build, $out left out (excluded-sources.txt)"
