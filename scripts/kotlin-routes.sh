#!/usr/bin/env bash
# kotlin-routes.sh APP_SRC CLASSES CLASSPATH_FILE AROUTER_COMPILER_DIR GEN_DIR [SOURCEPATH]
# ARouter's route processor for the Kotlin route targets. javac's processor sees Java sources only, so
# this runs it (proc:only) over the compiled Kotlin classes that carry @Route, as kapt would, into
# GEN_DIR (module name "kotlin": ARouter$$Root$$kotlin, ...), which javac then compiles with the rest.
# Kotlin and Java targets use different route groups, so their ARouter$$Group$$<group> classes differ.
set -euo pipefail
SRC=$1 CLASSES=$2 CPFILE=$3 AROUTER=$4 GEN=$5 SOURCEPATH=${6:-$1}
rm -rf "$GEN"; mkdir -p "$GEN"
mapfile -t targets < <(grep -rl --include='*.kt' -E '^[[:space:]]*@(com\.alibaba\.android\.arouter\.facade\.annotation\.)?Route\(' "$SRC" | sort | while read -r f; do
  pkg=$(sed -n 's/^package[[:space:]]\+\([A-Za-z0-9_.]*\).*/\1/p' "$f" | head -n1)
  echo "$pkg.$(basename "$f" .kt)"
done)
[ ${#targets[@]} -eq 0 ] && { echo "kotlin-routes.sh: no Kotlin route targets"; exit 0; }
javac -proc:only -processor com.alibaba.android.arouter.compiler.processor.RouteProcessor \
  -processorpath "$AROUTER" -AAROUTER_MODULE_NAME=kotlin \
  -cp "$CLASSES:$(cat "$CPFILE")" -sourcepath "$SOURCEPATH" -implicit:none \
  -s "$GEN" -d "$GEN" -nowarn "${targets[@]}"
echo "kotlin-routes.sh: ${#targets[@]} Kotlin route targets"
