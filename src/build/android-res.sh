#!/bin/bash
# android-res.sh MANIFEST APP_RES AAR_DIR FRAMEWORK_APK GEN_DIR OUT_APK CLASSES_DIR TEST_CLASSES_DIR
#  1. unzips every AAR copied by maven-dependency-plugin (AAR_DIR/files/<scope>/*.aar) into
#     AAR_DIR/<main|test>/<name>/ and extracts its classes.jar and libs/*.jar into CLASSES_DIR
#     (compile/runtime/provided scope) or TEST_CLASSES_DIR (test scope);
#  2. compiles the app's res plus the res of every main AAR into OUT_APK (binary resources for
#     Robolectric) and writes R.java for the app package and for every library package (same ids).
set -euo pipefail
MANIFEST=$1; APP_RES=$2; AAR_DIR=$3; FRAMEWORK=$4; GEN=$5; OUT=$6; CLASSES=$7; TEST_CLASSES=$8
mkdir -p "$GEN" "$(dirname "$OUT")" "$CLASSES" "$TEST_CLASSES"

shopt -s nullglob
for scope_dir in "$AAR_DIR"/files/*/; do
  scope=$(basename "$scope_dir")
  if [ "$scope" = test ]; then kind=test; dest=$TEST_CLASSES; else kind=main; dest=$CLASSES; fi
  for aar in "$scope_dir"*.aar; do
    d="$AAR_DIR/$kind/$(basename "$aar" .aar)"
    rm -rf "$d"; mkdir -p "$d"
    unzip -q -o "$aar" -d "$d"
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      # -qq: no "caution: excluded filename not matched" chatter; exit 11 = nothing left to
      # extract (a classes.jar holding only META-INF)
      if [ -f "$j" ]; then unzip -qq -o "$j" -d "$dest" -x 'META-INF/*' || [ $? -eq 11 ]; fi
    done
  done
done

APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)
args=(package -f -m --auto-add-overlay -M "$MANIFEST" -I "$FRAMEWORK" -J "$GEN" -F "$OUT")
[ -d "$APP_RES" ] && args+=(-S "$APP_RES")
# assets go into the same apk (Robolectric 4.18.1 reads no android_merged_assets key)
ASSETS=$(dirname "$MANIFEST")/assets
[ -d "$ASSETS" ] && args+=(-A "$ASSETS")
pkgs=()
while IFS= read -r m; do
  d=$(dirname "$m")
  if [ -d "$d/res" ] && [ -n "$(find "$d/res" -type f -print -quit)" ]; then args+=(-S "$d/res"); fi
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$m" | head -1)
  # a library needs its own R class when it has resources or refers to any (non-empty R.txt)
  if [ -n "$p" ] && [ "$p" != "$APP_PKG" ] && [ -s "$d/R.txt" ]; then pkgs+=("$p"); fi
done < <(find "$AAR_DIR/main" -maxdepth 2 -name AndroidManifest.xml | sort)
if [ ${#pkgs[@]} -gt 0 ]; then
  args+=(--extra-packages "$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd:)")
fi
echo "aapt ${args[*]}"
exec aapt "${args[@]}"
